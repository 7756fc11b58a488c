/*
 * Shows a full-screen greeting message over a background image, then after a fixed delay opens the
 * main menu activity and closes itself. The engine calls onCreateEngineOptions, then
 * onCreateResources, then onCreateScene in that order, so the texture regions and font loaded in
 * the second step are ready when the scene builds its sprite and text.
 */
package com.pellatra.panjatpinang.states;

import android.content.Intent;

import com.pellatra.panjatpinang.Data;
import com.pellatra.panjatpinang.Data_Credits;
import com.pellatra.panjatpinang.Define;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class State_Ucapan extends SimpleBaseGameActivity implements Data, Define, Data_Credits{

	private Camera mCamera;
	private Scene mScene;

	private BitmapTextureAtlas texFont, texBg;
	private Font font;

	private ITextureRegion treBg;

	private Sprite sprBg;

	private Text ucapan;

	@Override
	public EngineOptions onCreateEngineOptions()
	{
		// RatioResolutionPolicy keeps this aspect ratio on any screen, adding borders rather than
		// stretching.
		mCamera=new Camera(0.0F, 0.0F, GAME_SCREEN_WIDTH, GAME_SCREEN_HEIGHT);
		final EngineOptions en=new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, 
				new RatioResolutionPolicy(GAME_SCREEN_WIDTH, GAME_SCREEN_HEIGHT), this.mCamera);

		return en;
	}

	@Override
	protected void onCreateResources()
	{
		texBg=new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The image is placed at atlas position (0,0), so it must fit within the 512x512 atlas.
		treBg=BitmapTextureAtlasTextureRegionFactory.createFromAsset(texBg, this.getAssets(), IMG_TEMPAT_TULISAN, 0, 0);

		texFont=new BitmapTextureAtlas(this.getTextureManager(), FNT_TEX_WIDTH, FNT_TEX_HEIGHT, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Glyphs are drawn at size 16, antialiased and black, into texFont.
		font=FontFactory.createFromAsset(this.getFontManager(), texFont, this.getAssets(), FONT_STYLE, 16, true, android.graphics.Color.BLACK);

		texBg.load();
		font.load();
	}

	@Override
	protected Scene onCreateScene() 
	{
		mScene=new Scene();
		mScene.setBackground(new Background(Color.WHITE));

		sprBg=new Sprite(0, 0, treBg, mEngine.getVertexBufferObjectManager());
		// Centers horizontally around x=160. For example, a 300-wide image gets x = 160 - 150 =
		// 10.
		sprBg.setPosition(160.0F-(sprBg.getWidth()/2), 0);

		ucapan=new Text(0, 0, font, "Kelapa Studio\n mengucapkan\n selamat hari kemerdekaan\n Republik Indonesia\n ke-67", mEngine.getVertexBufferObjectManager());
		// The text becomes a child of the sprite, so this center point (160,240) is measured from
		// the sprite's top-left corner, not from the scene.
		ucapan.setPosition(160.0F-(ucapan.getWidth()/2), 240.0F-(ucapan.getHeight()/2));
		ucapan.setHorizontalAlign(HorizontalAlign.CENTER);

		mScene.attachChild(sprBg);
		// getLastChild returns sprBg, which was just attached, so the text moves with the sprite
		// and is drawn on top of it.
		mScene.getLastChild().attachChild(ucapan);

		// A TimerHandler without auto-reset fires once, four seconds after registration.
		mEngine.registerUpdateHandler(new TimerHandler(4,new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler)
			{
				Intent menu=new Intent(State_Ucapan.this, State_MainMenu.class);
				startActivity(menu);
				// finish removes this activity, so Back from the menu does not return to the
				// greeting.
				finish();
			}
		}));

		return mScene;
	}
}
