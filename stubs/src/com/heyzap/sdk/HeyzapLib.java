/* Stand-in for the Heyzap SDK, an ad and social service that is not rebuilt here: it logs each
 * check-in with its message and does nothing more. */
package com.heyzap.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class HeyzapLib {

	private static final String TAG = "HeyzapLib";

	public static void load(Context pContext) {
	}

	public static void checkin(Context pContext) {
		Log.i(TAG, "checkin");
	}

	public static void checkin(Context pContext, String pMessage) {
		Log.i(TAG, "checkin: " + pMessage);
	}

	public static void onActivityResult(int pRequestCode, int pResultCode, Intent pData) {
	}
}
