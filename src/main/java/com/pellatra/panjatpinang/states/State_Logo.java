/*
 * Shows a splash screen with a logo centred on a white background, then moves to State_Ucapan once
 * Config.LOGO_DURATION seconds have passed. onCreateEngineOptions loads the Heyzap SDK, and
 * onActivityResult forwards activity results to it. onCreateResources loads the logo texture
 * before onCreateScene uses its size to centre the sprite.
 */
package com.pellatra.panjatpinang.states;

import android.content.Intent;

import com.pellatra.panjatpinang.Config;
import com.pellatra.panjatpinang.Data;
import com.pellatra.panjatpinang.Define;
import com.heyzap.sdk.HeyzapLib;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.color.Color;

public class State_Logo extends SimpleBaseGameActivity implements
		Define {
	private Camera mCamera;
	private BitmapTextureAtlas TexLogo;
	private ITextureRegion TreLogo;
	private Scene mScene;
	private Sprite SprLogo;
	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, GAME_SCREEN_WIDTH,
				GAME_SCREEN_HEIGHT);
		EngineOptions en = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(GAME_SCREEN_WIDTH,
						GAME_SCREEN_HEIGHT), mCamera);
		// The Heyzap SDK is loaded while the engine options are built, before any resources or
		// scene exist.
		HeyzapLib.load(this);
		return en;
	}
	@Override
	protected void onCreateResources() {
		// The atlas size comes from Data; the logo image must fit within it.
		TexLogo = new BitmapTextureAtlas(
				getTextureManager(), Data.LOGO_TEX_WIDTH, Data.LOGO_TEX_HEIGHT);
		TreLogo = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(TexLogo, this,
						Data.IMG_AGD_LOGO_LOCATION, 0,
						0);
		TexLogo.load();
	}

	@Override
	protected Scene onCreateScene() {
		// FPSLogger periodically logs the frame rate.
		mEngine.registerUpdateHandler(new FPSLogger());
		mScene = new Scene();
		mScene.setBackground(new Background(Color.WHITE));
		
		// Centres the logo on (160, 240); for example, a region 200 wide gives x = 160 - 100 = 60.
		final float centerX = 160 - TreLogo
				.getWidth() * 0.5f;
		final float centerY = 240 - TreLogo
				.getHeight() * 0.5f;
		
		SprLogo = new Sprite(centerX,
				centerY, TreLogo,
				mEngine.getVertexBufferObjectManager());
		
		mScene.attachChild(SprLogo);
		
		//pindah ke state ucapan
		mEngine.registerUpdateHandler(new TimerHandler(
				Config.LOGO_DURATION, new ITimerCallback() {
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						Intent ucapan = new Intent(
								State_Logo.this,
								State_Ucapan.class);
						startActivity(ucapan);
						finish();
					}
				}));
		
		return mScene;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Heyzap sees the result first, then normal activity handling continues.
		HeyzapLib.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
}
