/*
 * Holds game-wide settings: resolution-level codes and the one in use, debug and logo-time values,
 * and mutable screen-size fields.
 */
package com.pellatra.panjatpinang;

public class Config {
	public static final int GAME_RES_HD        = 2;
	public static final int GAME_RES_XLARGE    = 3;
	public static final int GAME_RES_MID       = 1;
	public static final int GAME_RES_MINI      = 0;
	
	public static final int GAME_RES_USE       = GAME_RES_MID;
	
	public static int GAME_SCREEN_WIDTH;
	public static int GAME_SCREEN_HEIGHT;
	
	public static final boolean DEBUG = true;
	public static final int LOGO_DURATION = 3;
}
