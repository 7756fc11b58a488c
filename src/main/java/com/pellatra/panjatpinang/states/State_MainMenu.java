/*
 * Builds the main menu: a static background with an animated layer, the title, four navigation
 * buttons and a Heyzap check-in button, all nested under the background sprite.
 * onCreateEngineOptions sets Game's context and enables music, which onCreateResources needs for
 * Game.loadBgmMenu. onCreateScene starts the menu music and registers the activity as the scene's
 * touch listener. onSceneTouchEvent hit-tests the buttons in a fixed order, and each navigation
 * button starts another activity and finishes this one. The back key exits.
 */
package com.pellatra.panjatpinang.states;

import android.content.Intent;
import android.view.KeyEvent;

import com.pellatra.panjatpinang.CoolDownButton;
import com.pellatra.panjatpinang.Data;
import com.pellatra.panjatpinang.Define;
import com.pellatra.panjatpinang.Game;
import com.pellatra.panjatpinang.Utils;
import com.heyzap.sdk.HeyzapLib;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class State_MainMenu extends SimpleBaseGameActivity implements
		Define, Data, IOnSceneTouchListener {

	private Camera mCamera;
	private BitmapTextureAtlas TexBg,
			TexButton, TexImgJudul, TexImgBg;
	private TiledTextureRegion TleBg;
	private ITextureRegion TreButtonPlay,
			TreButtonHighscore, TreButtonCredit,
			TreImgJudul, treButtonHelp;
	private Scene mScene;
	private AnimatedSprite AspBg;
	private Sprite SprBtnPlay, SprBtnCredit,
			SprBtnScore, sprButtonHelp, sprImgJudul;
	private BitmapTextureAtlas texButtonHelp;

	private BitmapTextureAtlas TexImgHeyzap;
	private ITextureRegion TreImgHeyzap;
	private Sprite SprImgHeyzap;
	private Sprite sprImgBg;
	private ITextureRegion TreImgBg;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Game's context must be set before Game.loadBgmMenu runs in onCreateResources.
		Game.setContext(this);
		mCamera = new Camera(0, 0, GAME_SCREEN_WIDTH,
				GAME_SCREEN_HEIGHT);
		EngineOptions en = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(GAME_SCREEN_WIDTH,
						GAME_SCREEN_HEIGHT), mCamera);
		// The engine provides its music manager only when music is enabled here, and the menu
		// music depends on that.
		en.getAudioOptions().setNeedsMusic(true);
		HeyzapLib.load(this);
		return en;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		HeyzapLib.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreateResources() {
		TexImgBg = new BitmapTextureAtlas(
				this.getTextureManager(), MENU_BACK_TEX_WIDTH, MENU_BACK_TEX_HEIGHT,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TreImgBg = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(TexImgBg,
						this.getAssets(),
						IMG_MENU_UTAMA, 0,
						0);

		TexBg = new BitmapTextureAtlas(
				this.getTextureManager(), MENU_BACK_TEX_WIDTH, MENU_BACK_TEX_HEIGHT,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Cuts the sprite sheet into a grid of SPR_MAIN_MENU_COLUMN by SPR_MAIN_MENU_ROW frames
		// for AspBg.
		TleBg = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(TexBg,
						this.getAssets(),
						SPR_MENU_UTAMA, 0,
						0, SPR_MAIN_MENU_COLUMN, SPR_MAIN_MENU_ROW);

		TexButton = new BitmapTextureAtlas(
				this.getTextureManager(), BUTTON_TEX_WIDTH, BUTTON_TEX_HEIGHT,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		texButtonHelp = new BitmapTextureAtlas(
				this.getTextureManager(), 64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		treButtonHelp = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texButtonHelp,
						this.getAssets(),
						IMG_MENU_BUTTON_HELP,
						0, 0);
		// The Play, Leaderboard and Credit images are packed side by side in TexButton at x = 0,
		// 107 and 212. Each image has to fit its slot, and the last has to end within
		// BUTTON_TEX_WIDTH, or the regions overlap.
		TreButtonPlay = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(TexButton, this,
						IMG_MENU_BUTTON_PLAY,
						0, 0);
		TreButtonHighscore = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(
						TexButton,
						this,
						IMG_MENU_BUTTON_LEADER,
						107, 0);
		TreButtonCredit = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(
						TexButton,
						this,
						IMG_MENU_BUTTON_CREDIT,
						212, 0);

		TexImgJudul = new BitmapTextureAtlas(
				this.getTextureManager(), 256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TreImgJudul = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(TexImgJudul,
						this.getAssets(),
						IMG_LOGO_PANJAT_PINANG, 0, 0);

		TexImgHeyzap = new BitmapTextureAtlas(
				this.getTextureManager(), 128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TreImgHeyzap = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(
						TexImgHeyzap,
						this.getAssets(),
						BTN_IMG_HEYZAP,
						0, 0);
		// Loads the menu music that onCreateScene starts.
		Game.loadBgmMenu();

		TexBg.load();
		TexImgBg.load();
		TexButton.load();
		texButtonHelp.load();
		TexImgJudul.load();
		TexImgHeyzap.load();
	}

	@Override
	protected Scene onCreateScene() {
		mEngine.registerUpdateHandler(new FPSLogger());
		// Of the navigation buttons, only Play stops this music before leaving the menu.
		Game.mscBgmMenu.play();
		mScene = new Scene();

		sprImgBg = new Sprite(0, 0, TreImgBg,
				mEngine.getVertexBufferObjectManager());

		AspBg = new AnimatedSprite(0, 0, TleBg,
				mEngine.getVertexBufferObjectManager());
		// Plays the first entries of the speed and frame tables, looping.
		AspBg.animate(SPR_MAIN_MENU_SPEED[0],
				SPR_MAIN_MENU_FRAME[0], true);

		SprBtnPlay = new Sprite(
				BUTTON_PLAY_POS[0],
				BUTTON_PLAY_POS[1],
				TreButtonPlay,
				mEngine.getVertexBufferObjectManager());
		SprBtnCredit = new Sprite(
				BUTTON_CREDIT_POS[0],
				BUTTON_CREDIT_POS[1],
				TreButtonCredit,
				mEngine.getVertexBufferObjectManager());
		SprBtnScore = new Sprite(
				BUTTON_SCORE_POS[0],
				BUTTON_SCORE_POS[1],
				TreButtonHighscore,
				mEngine.getVertexBufferObjectManager());

		sprButtonHelp = new Sprite(
				BUTTON_HELP_POS[0],
				BUTTON_HELP_POS[1],
				treButtonHelp,
				mEngine.getVertexBufferObjectManager());

		sprImgJudul = new Sprite(0, 0, TreImgJudul,
				mEngine.getVertexBufferObjectManager());

		SprImgHeyzap = new Sprite(0, 0, TreImgHeyzap,
				mEngine.getVertexBufferObjectManager());
		// Keeps the Heyzap button 10 units from the left edge and centred vertically on y = 240.
		SprImgHeyzap.setPosition(
				10,
				240 - (SprImgHeyzap.getHeight() / 2));
		mScene.setOnSceneTouchListener(this);

		// Only sprImgBg is a direct child of the scene, so the other sprites all attach to it and
		// draw in this order, with later ones on top.
		mScene.attachChild(sprImgBg);
		mScene.getLastChild().attachChild(AspBg);
		mScene.getLastChild().attachChild(sprImgJudul);
		mScene.getLastChild().attachChild(SprBtnPlay);
		mScene.getLastChild().attachChild(SprBtnCredit);
		mScene.getLastChild().attachChild(SprBtnScore);
		mScene.getLastChild().attachChild(sprButtonHelp);
		mScene.getLastChild().attachChild(SprImgHeyzap);

		return mScene;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene,
			TouchEvent event) {
		boolean retour = false;

		// Touches are handled only when the shared CoolDownButton check passes; otherwise the
		// method returns false.
		if (CoolDownButton.getSharedInstance()
				.checkValidity()) {

			synchronized (this) {

				// Every touch action, whether down, move or up, is tested against the button
				// rectangles in this order, and only the first match acts.
				if (Utils.isInRect(event.getX(),
						event.getY(), SprBtnPlay.getX(),
						SprBtnPlay.getY(),
						SprBtnPlay.getWidth(),
						SprBtnPlay.getHeight())) {
					Game.mscBgmMenu.stop();
					Intent game = new Intent(this,
							State_GamePlay.class);
					startActivity(game);
					finish();

				} else if (Utils.isInRect(event.getX(),
						event.getY(),
						SprBtnCredit.getX(),
						SprBtnCredit.getY(),
						SprBtnCredit.getWidth(),
						SprBtnCredit.getHeight())) {

					Intent credit = new Intent(this,
							State_Credit.class);
					startActivity(credit);
					finish();

				} else if (Utils.isInRect(event.getX(),
						event.getY(),
						SprBtnScore.getX(),
						SprBtnScore.getY(),
						SprBtnScore.getWidth(),
						SprBtnScore.getHeight())) {

					Intent score = new Intent(this,
							State_Leaderboard.class);
					startActivity(score);
					finish();

				} else if (Utils.isInRect(event.getX(),
						event.getY(),
						sprButtonHelp.getX(),
						sprButtonHelp.getY(),
						sprButtonHelp.getWidth(),
						sprButtonHelp.getHeight())) {

					Intent help = new Intent(this,
							State_Help.class);
					startActivity(help);
					finish();

				} else if (Utils.isInRect(event.getX(),
						event.getY(),
						SprImgHeyzap.getX(),
						SprImgHeyzap.getY(),
						SprImgHeyzap.getWidth(),
						SprImgHeyzap.getHeight())) {
					// The check-in opens Heyzap without finishing the menu, unlike the other
					// buttons.
					onCheckinClicked();

				}
				// Reported as handled whenever the cooldown check passes, even if no button was
				// hit.
				retour = true;
			}
		}
		return retour;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retour = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Utils.TRACE("exit pake back");
			// Back finishes the menu and returns true, so super.onKeyDown is not called for it.
			finish();
			retour = true;
			return retour;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void onCheckinClicked() {
		HeyzapLib.checkin(this);
	}

}
