/*
 * Shows a static help image in a fixed-portrait AndEngine activity: onCreateResources loads the
 * background texture, onCreateScene places it at the origin, and the Back key returns to the main
 * menu.
 */
package com.pellatra.panjatpinang.states;

import android.content.Intent;
import android.view.KeyEvent;

import com.pellatra.panjatpinang.Data;
import com.pellatra.panjatpinang.Define;
import com.pellatra.panjatpinang.Utils;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class State_Help extends SimpleBaseGameActivity implements Data,
		Define {

	private Camera mCamera;
	private Scene mScene;
	private BitmapTextureAtlas texBg;
	private ITextureRegion treBg;
	private Sprite sprBg;

	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, GAME_SCREEN_WIDTH, GAME_SCREEN_HEIGHT);
		final EngineOptions en = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(
						GAME_SCREEN_WIDTH, GAME_SCREEN_HEIGHT), mCamera);
		return en;
	}

	@Override
	protected void onCreateResources() {
		// The help image sits at 0,0, so it must fit within this 512 × 512 atlas.
		texBg = new BitmapTextureAtlas(getTextureManager(), 512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		treBg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texBg,
				getAssets(), IMG_BG_HELP, 0, 0);
		texBg.load();
	}

	@Override
	protected Scene onCreateScene() {
		mScene = new Scene();
		sprBg = new Sprite(0, 0, treBg, mEngine.getVertexBufferObjectManager());
		// The background is the only entity, so this screen has no touch handling or updates.
		mScene.attachChild(sprBg);
		return mScene;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back opens a new main-menu activity, finishes this one and returns true, which stops the
		// superclass from handling the key as well; all other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Utils.TRACE("exit pake back");
			Intent menu = new Intent(this, State_MainMenu.class);
			startActivity(menu);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
