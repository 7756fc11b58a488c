/*
 * Runs one climbing round on the AndEngine activity lifecycle: onCreateEngineOptions sets the
 * camera, onCreateResources loads fonts and the score database, and onCreateScene registers this
 * object as the per-frame handler and enters the loading state. onUpdate then drives a small state
 * machine in StateCurrent. Loading finishes, the falling objects are built and switchState sets up
 * the scene and HUDs. In game, each frame advances time, drops objects and handles hits.
 * onSceneTouchEvent handles climb, switch and restart taps, and when the indicator reaches the top
 * bar it shows the result through cekScore. On game over, Submit calls submitScore, which stores
 * and sends the score and opens the leaderboard.
 */
package com.pellatra.panjatpinang.states;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.pellatra.panjatpinang.CoolDownButton;
import com.pellatra.panjatpinang.Data;
import com.pellatra.panjatpinang.Define;
import com.pellatra.panjatpinang.Game;
import com.pellatra.panjatpinang.Loading;
import com.pellatra.panjatpinang.Utils;
import com.pellatra.panjatpinang.database.ScoreDbHelper;
import com.pellatra.panjatpinang.database.ScoreSVC;
import com.pellatra.panjatpinang.entities.Entity_BendaJatuh;
import com.pellatra.panjatpinang.entities.Entity_Mc;
import com.heyzap.sdk.HeyzapLib;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.color.Color;

/**
 * Once onCreateScene registers this object, the engine calls onUpdate every frame. Scene taps
 * arrive through onSceneTouchEvent. Define and Data supply the constants used here, such as screen
 * size, speeds and character states.
 */
public class State_GamePlay extends SimpleBaseGameActivity implements
		Define, Data, IUpdateHandler, IOnSceneTouchListener {
	/********************************************************************
	 * Method and Data from Andengine Core 
	 * 	(onCreateResources, onCreateScene, onUpdate, reset)
	 ********************************************************************/
	
	/* Engine and Scene Gameplay */
	private Camera			mCamera;
	/**
	 * onCreateScene attaches an empty child Scene to this root. Later sprites go onto
	 * getLastChild(), which is that child again once the loading background, attached after it,
	 * has been detached.
	 */
	private Scene			Scene_Gameplay;
	public State_GamePlay 	_instance;

	
/*********************************************************************
 * DATA
 *********************************************************************/
	
	/* DATA - HUD */
	private HUD	HudMainHud;
	/**
	 * Replaces HudMainHud on the camera once the top is reached. initMc fills it with the result
	 * sprites and texts, and the touch handler moves the restart button into it.
	 */
	private HUD	endHud;
	
	/* COMPONENT  - Entity */
	private Entity_Mc mcR;
	/**
	 * Null during the loading state; onUpdate creates it just before switching to the game, and
	 * switchState attaches its sprites.
	 */
	private Entity_BendaJatuh entityBJ;
	
	/* HELPER */
	private String mValue; //helper untuk input nama
	/**
	 * Holds one of the STATE_GAMEPLAY_ values; both onUpdate and onSceneTouchEvent branch on it.
	 */
	private int   StateCurrent	 					= 0;
	
	/* DATA - Time */
	private float	second							= 0;
	/**
	 * Seconds spent climbing. It grows with second but is never shown as minutes, and it is the
	 * value cekScore shows and submitScore stores and sends.
	 */
	private float 	score 							= 0;
	/**
	 * Set by the first climb tap and cleared on reaching the top; second and score only grow while
	 * it is true.
	 */
	private boolean counter							= false;
	private Text 	time;
	private Text 	scoreNya;
	private Text	txtScore;
	private Text	txtHighScore;
	private Text	highScore;
	private Text	txtSubmit;
	private float	rctXPos;
	/**
	 * Counts down frames, not seconds, so its pace depends on frame rate. It is static, so its
	 * value carries over into the new instance a restart starts.
	 */
	private static 	int	  timerCountdown 			= 10;
					    
	/* Database */
	private ScoreDbHelper scoreDb;
	private ScoreSVC	  scoreSvc;
			
	/**
	 * Values for StateCurrent; STATE_GAMEPLAY_MENU has no branch in either switch.
	 */
	private static final int	STATE_GAMEPLAY_LOADING 				= 0;
	private static final int	STATE_GAMEPLAY_INGAME 				= 1;
	private static final int	STATE_GAMEPLAY_MENU 				= 2;
	private static final int	STATE_GAMEPLAY_GAMEOVER				= 3;
	
	
	/* font */
	private Font	font;
	private Font	fontSubmit;
	private ITexture texFont;
	private ITexture texFontSubmit;
	
	/**
	 * Set in onCreateResources; submitScore builds its dialog, text field and keyboard lookup from
	 * it.
	 */
	private Context context;
	

/***************************************************************
 * AndEngine Framework - LifeCycle
 **************************************************************/
	@Override
	public EngineOptions onCreateEngineOptions() {
		Utils.TRACE("masuk ke onCreateEngine");
		_instance = this;
		
		// The camera covers the fixed game size, and RatioResolutionPolicy scales it to the device
		// while keeping its aspect ratio.
		this.mCamera = new Camera(0, 0, GAME_SCREEN_WIDTH, GAME_SCREEN_HEIGHT);
		EngineOptions en =  new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
								new RatioResolutionPolicy(GAME_SCREEN_WIDTH, GAME_SCREEN_HEIGHT), mCamera);
		// Music support must be requested here, before the engine starts, for the Game music
		// objects played later to work.
		en.getAudioOptions().setNeedsMusic(true);
		
		HeyzapLib.load(this);
		return en;
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Heyzap sees the result first, then the normal activity handling runs.
		HeyzapLib.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void onCheckinClicked(float score) {
		// For example, a score of 12.5 gives "Yes I Got 12.50seconds, ...". String.format uses the
		// default locale, so the decimal separator may be a comma.
		HeyzapLib.checkin(this, "Yes I Got " + (String.format("%.02f", score)) + "seconds, Can U Beat My Highscore?");
    }


	@Override
	protected void onCreateResources() {
		Utils.TRACE("StateGame : onCreateResources");
		
		// Game needs the context before any of its sprites or sounds are loaded during the loading
		// state.
		Game.setContext(this);
		this.context = this;
		
		// font
		texFontSubmit = new BitmapTextureAtlas(this.getTextureManager(), FNT_TEX_WIDTH,FNT_TEX_HEIGHT,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		texFont = new BitmapTextureAtlas(this.getTextureManager(), FNT_TEX_WIDTH, FNT_TEX_HEIGHT,	TextureOptions.BILINEAR);
		
		font = FontFactory.createFromAsset(this.getFontManager(), this.texFont, this.getAssets(), FONT_STYLE, 16f, true, android.graphics.Color.BLACK);
		fontSubmit = FontFactory.create(this.getFontManager(), this.texFontSubmit, 16f, android.graphics.Color.WHITE);
		
		font.load();
		fontSubmit.load();
		
		// The database helper and its table must exist before cekScore and the game-over tap read
		// from them.
		this.scoreSvc = new ScoreSVC();
		this.scoreDb = new ScoreDbHelper(this);
		scoreDb.CreateTable();
	}
	

	@Override
	protected Scene onCreateScene() {
		// FPSLogger writes the frame rate to logcat.
		mEngine.registerUpdateHandler(new FPSLogger()); // menaruh hasil fps di logcat
		mEngine.registerUpdateHandler(this);
		
		Scene_Gameplay = new Scene();
		// This empty child is the container every game sprite is attached to.
		Scene_Gameplay.attachChild(new Scene());
		Scene_Gameplay.setOnSceneTouchListener(this);
		Scene_Gameplay.setTouchAreaBindingOnActionDownEnabled(true);
		Scene_Gameplay.setColor(Color.WHITE);
		
		//load background loading
		Game.loadBgLoading();
		// Attaching the loading background after the child scene puts it on top until it is
		// detached.
		switchState(STATE_GAMEPLAY_LOADING);
		
		return Scene_Gameplay;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		switch(StateCurrent){
		case(STATE_GAMEPLAY_LOADING):{
			// Loading advances one step per frame. When it ends, entityBJ must exist before
			// switchState(STATE_GAMEPLAY_INGAME), because that attaches its sprites.
			if(Loading.isLoadingActive()){ //loading belum selesai.
				Loading.updateLoading();
			}
			else{
				entityBJ = new Entity_BendaJatuh(Game.sprEmber, Game.sprKerdus, Game.sprMagicjar, Game.sprPayung, Game.sprTas, this);
				// Puts the ember sprite at (-300, -300), outside the camera's view, which starts
				// at 0,0.
				entityBJ.getSprEmber().setPosition(-300.0f, -300.0f);
				switchState(STATE_GAMEPLAY_INGAME);
			}
		} break;
		case(STATE_GAMEPLAY_INGAME):{
			
			// mcR is created by initMc inside switchState, so it is set before the first in-game
			// frame.
			mcR.mcUpdate();
			
		   if(counter){
			   second += pSecondsElapsed;
			   score +=  pSecondsElapsed;
			  
			   // Minutes and whole seconds without zero padding. For example, second = 75.4 gives
			   // 75.4/60 → 1 and 75.4%60 → 15, so "1:15", while 65 seconds shows "1:5".
			   time.setText(((int)(second / 60)) + ":" + ((int)(second % 60)));
			   Utils.TRACE("time asli: : "+second);
			   Utils.TRACE("time pake mili : "+((int)(second / 60)) + ":" + ((int)(second % 60)));
		   }
			
			/** timer kejatuhan **/
			if(timerCountdown == 0){ //kejatuhan.
				entityBJ.setBendaJatuh();
				timerCountdown = Utils.getRandomValue(40);
			}
			
			/* klo gak blum gak kjatuhan, jadi gak ngurangin timer */
			if(!entityBJ.isOnScreen() && mcR.getCurrentState() == MC_STATE_NAIK){
				timerCountdown--;
			}
			
			entityBJ.bjUpdate();
			
			// A sprite hidden by a hit becomes visible again once it has fallen past the bottom of
			// the screen.
			if(entityBJ.getSprEmber().getY() >= GAME_SCREEN_HEIGHT)
				entityBJ.getSprEmber().setVisible(true);
			
			if(entityBJ.getSprMagicJar().getY() >= GAME_SCREEN_HEIGHT)
				entityBJ.getSprMagicJar().setVisible(true);
			
			if(entityBJ.getSprKerdus().getY() >= GAME_SCREEN_HEIGHT)
				entityBJ.getSprKerdus().setVisible(true);
			
			if(entityBJ.getSprPayung().getY() >= GAME_SCREEN_HEIGHT)
				entityBJ.getSprPayung().setVisible(true);
			
			if(entityBJ.getSprTas().getY() >= GAME_SCREEN_HEIGHT)
				entityBJ.getSprTas().setVisible(true);
			
			/*** collision ***/
			/* Case 1 */
			if(mcR.getRctMc().collidesWith(entityBJ.getRctEmber())){
				Game.mscSoundKejatuhan.play();
				Entity_Mc.isSwap = false;
				Entity_Mc.setAnim(SPR_ANIME_SAKIT, 1);
				/* efek garis kejatuhan */
				float x           = Game.SprIndikatorPoint.getX();
				float y 		  = Game.SprIndikatorPoint.getY();
				
				// The point moves down only while it is at or above the bottom limit, the line's y
				// + height - 8. The limit is checked before the move, so one hit may carry it up
				// to a penalty past the limit.
				if(y <= Game.SprIndikatorGaris.getY() - 8 + Game.SprIndikatorGaris.getHeight())
					Game.SprIndikatorPoint.setPosition(x, y + PENURUNAN_PIXEL_MEDIUM);
				else
					y = Game.SprIndikatorGaris.getY() - 8 + Game.SprIndikatorGaris.getHeight();
				
				/* efek tertekannya gunung */
				float yMap = Game.SprImgGameplayBackground.getY();
				// Starting from the bottom-aligned y set in switchState, for example -800 for an
				// 1280-high image on a 480 screen, -800 >= -800 holds, so the map moves up by the
				// penalty. Further hits leave it once it is below that value.
				if(yMap >= 0 - (Game.SprImgGameplayBackground.getHeight() - GAME_SCREEN_HEIGHT))
					Game.SprImgGameplayBackground.setPosition(0.0f, yMap - PENURUNAN_MAP_MEDIUM);
				else
					yMap = 0 - (Game.SprImgGameplayBackground.getHeight() - GAME_SCREEN_HEIGHT);
				
				// The sprite is hidden so the hit is not shown again; the check above makes it
				// visible once it has passed the screen bottom.
				entityBJ.getSprEmber().setVisible(false);
			}
			
			/* Case 2 */
			if(mcR.getRctMc().collidesWith(entityBJ.getRctMagicJar())){
				Game.mscSoundKejatuhan.play();
				Entity_Mc.setAnim(SPR_ANIME_SAKIT, 1);
				/* efek garis kejatuhan */
				float x           = Game.SprIndikatorPoint.getX();
				float y 		  = Game.SprIndikatorPoint.getY();
				
				if(y <= Game.SprIndikatorGaris.getY() - 8 + Game.SprIndikatorGaris.getHeight())
					Game.SprIndikatorPoint.setPosition(x, y + PENURUNAN_PIXEL_HIGH);
				else
					y = Game.SprIndikatorGaris.getY() - 8 + Game.SprIndikatorGaris.getHeight();
				
				/* efek tertekannya gunung */
				float yMap = Game.SprImgGameplayBackground.getY();
				if(yMap >= 0 - (Game.SprImgGameplayBackground.getHeight() - GAME_SCREEN_HEIGHT))
					Game.SprImgGameplayBackground.setPosition(0.0f, yMap - PENURUNAN_MAP_HIGH);
				else
					yMap = 0 - (Game.SprImgGameplayBackground.getHeight() - GAME_SCREEN_HEIGHT);
				
				entityBJ.getSprMagicJar().setVisible(false);
			}
			
			/* Case 3 */
			if(mcR.getRctMc().collidesWith(entityBJ.getRctKerdus())){
				Game.mscSoundKejatuhan.play();
				Entity_Mc.setAnim(SPR_ANIME_SAKIT, 1);
				/* efek garis kejatuhan */
				float x           = Game.SprIndikatorPoint.getX();
				float y 		  = Game.SprIndikatorPoint.getY();
				
				if(y <= Game.SprIndikatorGaris.getY() - 8 + Game.SprIndikatorGaris.getHeight())
					Game.SprIndikatorPoint.setPosition(x, y + PENURUNAN_PIXEL_EASY);
				else
					y = Game.SprIndikatorGaris.getY() - 8 + Game.SprIndikatorGaris.getHeight();
				
				/* efek tertekannya gunung */
				float yMap = Game.SprImgGameplayBackground.getY();
				if(yMap >= 0 - (Game.SprImgGameplayBackground.getHeight() - GAME_SCREEN_HEIGHT))
					Game.SprImgGameplayBackground.setPosition(0.0f, yMap - PENURUNAN_MAP_EASY);
				else
					yMap = 0 - (Game.SprImgGameplayBackground.getHeight() - GAME_SCREEN_HEIGHT);
				
				entityBJ.getSprKerdus().setVisible(false);
			}
			
			/* Case 4 */
			if(mcR.getRctMc().collidesWith(entityBJ.getRctPayung())){
				Game.mscSoundKejatuhan.play();
				Entity_Mc.setAnim(SPR_ANIME_SAKIT, 1);
				/* efek garis kejatuhan */
				float x           = Game.SprIndikatorPoint.getX();
				float y 		  = Game.SprIndikatorPoint.getY();
				
				if(y <= Game.SprIndikatorGaris.getY() - 8 + Game.SprIndikatorGaris.getHeight())
					Game.SprIndikatorPoint.setPosition(x, y + PENURUNAN_PIXEL_MEDIUM);
				else
					y = Game.SprIndikatorGaris.getY() - 8 + Game.SprIndikatorGaris.getHeight();
				
				/* efek tertekannya gunung */
				float yMap = Game.SprImgGameplayBackground.getY();
				if(yMap >= 0 - (Game.SprImgGameplayBackground.getHeight() - GAME_SCREEN_HEIGHT))
					Game.SprImgGameplayBackground.setPosition(0.0f, yMap - PENURUNAN_MAP_MEDIUM);
				else
					yMap = 0 - (Game.SprImgGameplayBackground.getHeight() - GAME_SCREEN_HEIGHT);
				
				entityBJ.getSprPayung().setVisible(false);
			}
			
			/* Case 5 */
			if(mcR.getRctMc().collidesWith(entityBJ.getRctTas())){
				Game.mscSoundKejatuhan.play();
				Entity_Mc.setAnim(SPR_ANIME_SAKIT, 1);
				/* efek garis kejatuhan */
				float x           = Game.SprIndikatorPoint.getX();
				float y 		  = Game.SprIndikatorPoint.getY();
				
				if(y <= Game.SprIndikatorGaris.getY() - 8 + Game.SprIndikatorGaris.getHeight())
					Game.SprIndikatorPoint.setPosition(x, y + PENURUNAN_PIXEL_HIGH);
				else
					y = Game.SprIndikatorGaris.getY() - 8 + Game.SprIndikatorGaris.getHeight();
				
				/* efek tertekannya gunung */
				float yMap = Game.SprImgGameplayBackground.getY();
				if(yMap >= 0 - (Game.SprImgGameplayBackground.getHeight() - GAME_SCREEN_HEIGHT))
					Game.SprImgGameplayBackground.setPosition(0.0f, yMap - PENURUNAN_MAP_HIGH);
				else
					yMap = 0 - (Game.SprImgGameplayBackground.getHeight() - GAME_SCREEN_HEIGHT);
				
				entityBJ.getSprTas().setVisible(false);
			}
			
			}break; // ends ingame
			// switchState has no game-over branch, so this only stores the state again each frame.
			// The result screen is built by the touch handler.
			case(STATE_GAMEPLAY_GAMEOVER):{
				switchState(STATE_GAMEPLAY_GAMEOVER);
			}break; //	ends gameover
		}
	}
	
	/**
	 * IUpdateHandler requires this method; there is nothing to reset.
	 */
	@Override
	public void reset() {}

	private void switchState(int newState) {
		StateCurrent = newState;
		
		switch(StateCurrent){
			case (STATE_GAMEPLAY_LOADING):{
				Scene_Gameplay.attachChild(Game.SprImgLoadingBg);
				Loading.setLoadingType(Loading.LOADING_TYPE_GAMEPLAY);
			}break;
			case (STATE_GAMEPLAY_INGAME):{
				Utils.TRACE("detach loading bg dari scene");
				// With the loading background gone, getLastChild() is the inner scene again. The
				// attach order below is the draw order: backgrounds first, then falling objects,
				// then the character added in initMc.
				Scene_Gameplay.detachChild(Game.SprImgLoadingBg);
				Scene_Gameplay.getLastChild().attachChild(Game.SprImgBGUtama);
				
				Scene_Gameplay.getLastChild().attachChild(Game.SprImgGunung);
				Scene_Gameplay.getLastChild().attachChild(Game.SprImgGameplayBackground);
				// Aligns the bottom of each tall image with the bottom of the screen. For example,
				// a height of 1280 on a 480 screen gives y = -800.
				Game.SprImgGunung.setPosition(0.0f, 0.0f - (Game.SprImgGunung.getHeight() - GAME_SCREEN_HEIGHT));
				Game.SprImgGameplayBackground.setPosition(0.0f, 0.0f - (Game.SprImgGameplayBackground.getHeight() - GAME_SCREEN_HEIGHT));
				
				//Entity BJ
				Scene_Gameplay.getLastChild().attachChild(entityBJ.getSprEmber());
				Scene_Gameplay.getLastChild().attachChild(entityBJ.getSprKerdus());
				Scene_Gameplay.getLastChild().attachChild(entityBJ.getSprMagicJar());
				Scene_Gameplay.getLastChild().attachChild(entityBJ.getSprPayung());
				Scene_Gameplay.getLastChild().attachChild(entityBJ.getSprTas());
				
				Game.mscBgmGameplay.play();
				
				/* init Time and score */
				time = new Text(
						Game.SprIndikatorGaris.getX()+TIME_SCORE_POS[0],
						Game.SprIndikatorGaris.getY()-TIME_SCORE_POS[1],
						font, "00000000000", mEngine.getVertexBufferObjectManager());
				
				// Both HUDs must exist before initMc, which fills endHud.
				HudMainHud = new HUD();
				endHud     = new HUD();
				
				/* utk onscreen = HUD */
				HudMainHud.attachChild(Game.SprBtnRestart);
				HudMainHud.attachChild(Game.SprBtnPanjat);
				HudMainHud.attachChild(Game.SprBtnSwitch);
				HudMainHud.attachChild(Game.SprIndikatorGaris);
				HudMainHud.attachChild(Game.SprIndikatorPoint);
				HudMainHud.attachChild(time);
				
				mCamera.setHUD(HudMainHud);
				
				initMc();
				// Replaces the placeholder with zero time before the first frame updates it.
				time.setText("0:0");
				Utils.TRACE("Gameplay : switchSTATE STATE_GAMEPLAY INGAME");
			}break;
		}
	}

	/**
	 * Creates the character only on the first call, then builds the result-screen texts centred on
	 * x = 160.
	 */
	private void initMc(){
		if(mcR == null){
			mcR = new Entity_Mc(Game.AspMainchar, this, MAIN_CHAR_POS[0], MAIN_CHAR_POS[1]);

			mcR.setLeftPosX(MAIN_CHAR_POS_SWAP[0]);
			mcR.setRigthPosX(MAIN_CHAR_POS_SWAP[1]);					
			Scene_Gameplay.getLastChild().attachChild(Game.AspMainchar);
		}
		
		txtScore = new Text(0, 0, font, "Score", mEngine.getVertexBufferObjectManager());
		// Centring: a width of 60 gives x = 160 - 30 = 130.
		txtScore.setPosition(160.0f - txtScore.getWidth()/2, Utils.getRatioH(280));
		
		// The score texts are made with room for 10 characters: two spaces and a time up to 99999.99.
		scoreNya = new Text(0,0, font, "00000", 10, mEngine.getVertexBufferObjectManager());
		scoreNya.setPosition(160.0f - scoreNya.getWidth()/2, txtScore.getY()+txtScore.getHeight()+10);
		
		txtHighScore = new Text(0, 0, font, "New High Score", mEngine.getVertexBufferObjectManager());
		txtHighScore.setPosition(160.0f - txtHighScore.getWidth()/2, Utils.getRatioH(280));
		
		highScore = new Text(0,0, font, "00000", 10, mEngine.getVertexBufferObjectManager());
		highScore.setPosition(160.0f - highScore.getWidth()/2, txtHighScore.getY()+txtHighScore.getHeight()+10);

		txtSubmit = new Text(0, 0, font, "submit", mEngine.getVertexBufferObjectManager());
		txtSubmit = new Text(0, 0, fontSubmit, "Submit", mEngine.getVertexBufferObjectManager());
		// Submit uses the white font and sits lower than the score texts.
		txtSubmit.setPosition(160.0f - txtSubmit.getWidth()/2, Utils.getRatioH(415));
		
		// Both banners stay attached, and cekScore decides which is visible. The texts go onto
		// SprTimer, the last child, so their positions are relative to it.
		endHud.attachChild(Game.SprSukses);
		endHud.attachChild(Game.SprGagal);
		Game.SprSukses.setVisible(false);
		endHud.attachChild(Game.SprTimer);
		endHud.getLastChild().attachChild(txtScore);
		endHud.getLastChild().attachChild(scoreNya);
		
		endHud.getLastChild().attachChild(txtHighScore);
		endHud.getLastChild().attachChild(highScore);
		
		endHud.getLastChild().attachChild(txtSubmit);
		
		// The character becomes visible only after initMc has finished building the end screen.
		mcR.setVisible(true);
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, final TouchEvent event) {
		switch(StateCurrent){
			case(STATE_GAMEPLAY_INGAME):{
				// sentuhan diabaikan selama cooldown tombol belum habis
				if(!CoolDownButton.getSharedInstance().checkValidityNoDelay()){
					return false;
				}
				synchronized (this) {
					//START ENGINE PANJAT MC
					//Condition 1. Action is Panjat + idle + Masih posisi di bawah Target bar indikator				
					if(Utils.isInRect(event.getX(), event.getY(), Game.SprBtnPanjat.getX(), Game.SprBtnPanjat.getY(), Game.SprBtnPanjat.getWidth(), Game.SprBtnPanjat.getHeight())
							&& !Entity_Mc.isAnimationRunning() && Game.SprIndikatorPoint.getY() >= Game.SprIndikatorGaris.getY()){
						// The first tap only stands the character up and starts the timer; it does
						// not move anything.
						if(Entity_Mc.CurrentState == MC_STATE_BERDIRI){ //miring ---> Tegak(diam)
			                   Entity_Mc.setAnim(SPR_ANIME_LOMPAT, 0);
			                   Entity_Mc.CurrentState = MC_STATE_NAIK;
			                   counter = true;
						}
						else{
							//action : Mc Panjat ke atas jika sudah di posisi tegak + diposisi bawah
			                   if(!Entity_Mc.isSwap())
					                   Entity_Mc.setAnim(SPR_ANIME_NAIK, 0);
			                   
						/* ++ Ketinggian Point Indikcator +++ 
						 *  ketinggian point indikator harus berkaitan dengan posisi gunung. Jadi titik point tertekan
						 */
			            //karena ke atas, y dikurangi
						float x           = Game.SprIndikatorPoint.getX();
						float y 		  = Game.SprIndikatorPoint.getY();
						Game.SprIndikatorPoint.setPosition(x, y - CHAR_MOVE_SPEED);
			
						/* ++ Latar Gunung  +++
						 * Tertekan saat main charnya mendaki gunung
						 */
						Game.SprImgGameplayBackground.setPosition(0, Game.SprImgGameplayBackground.getY()+MAP_MOVE_SPEED);
						}
							
						/**
						 * Win Positon
						 * ketika sudah mencapai puncak gunung
						 * **/
						if(Game.SprIndikatorPoint.getY() <= Game.SprIndikatorGaris.getY()){
							counter = false;
							Game.mscBgmGameplay.stop();
							Game.mscSoundVictory.play();
							// The state is set directly, not through switchState, because the end
							// screen is built here instead.
							StateCurrent = STATE_GAMEPLAY_GAMEOVER;

							// The restart button moves from the main HUD to the end HUD before the
							// camera shows it, and is centred on x = 160.
							HudMainHud.detachChild(Game.SprBtnRestart);
							endHud.attachChild(Game.SprBtnRestart);
							mCamera.setHUD(endHud);
							Game.SprBtnRestart.setPosition(160.0f - Game.SprBtnRestart.getWidth()/2, Utils.getRatioH(345));
							
							// Runs after counter is cleared, so it reads the final score.
							cekScore();
						}
					}
				
					//BUTTON SWITCH POSITION
					/**
					 * Aksi ini hanya mengganti posisi dari Main Charnya saja
					 **/
					else if(Utils.isInRect(event.getX(), event.getY(), Game.SprBtnSwitch.getX(), Game.SprBtnSwitch.getY(), Game.SprBtnSwitch.getWidth(), Game.SprBtnSwitch.getHeight())){

						Utils.TRACE("cek tombol switch");
						// Switching is ignored while the character is still leaning
						// (MC_STATE_BERDIRI). The shift of 160 is half the screen width.
						if(Entity_Mc.CurrentState != MC_STATE_BERDIRI){
								// Only the collision rectangle RctMc is shifted here; what the
								// sprite does is up to Entity_Mc.switchPosition.
								switch (Entity_Mc.CurrentPos) {
								case MC_POS_RIGHT: { //gerak dari kiri ke kanan
									this.rctXPos= mcR.getRctX();
									mcR.RctMc.setX(this.rctXPos+160);
									
									Entity_Mc.switchPosition(MC_POS_LEFT); 
								} break;
								case MC_POS_LEFT: { // gerak dari kanan ke kiri
									this.rctXPos= mcR.getRctX();
									mcR.RctMc.setX(this.rctXPos-160);
									
									Entity_Mc.switchPosition(MC_POS_RIGHT); 
									Utils.TRACE("pindah1 : gerak dari kiri ke kanan");
								}  break;
								}
							
						}
					}	
					/** restart **/
					else if(Utils.isInRect(event.getX(), event.getY(), Game.SprBtnRestart.getX(), Game.SprBtnRestart.getY(), Game.SprBtnRestart.getWidth(), Game.SprBtnRestart.getHeight())){
						// Starts a fresh copy of this activity and closes this one. Static fields
						// such as timerCountdown keep their values in the new copy.
						Intent restart = new Intent(this,State_GamePlay.class);
						startActivity(restart);
						finish();
					}
				}//end condition - Touch Panjat dan Swap
			}break;
			case(STATE_GAMEPLAY_GAMEOVER):{
				// A tap is a down and an up; only the down acts, so one tap opens one dialog or game.
				if(!event.isActionDown()){
					break;
				}
				if(Utils.isInRect(event.getX(), event.getY(), Game.SprBtnRestart.getX(), Game.SprBtnRestart.getY(), Game.SprBtnRestart.getWidth(), Game.SprBtnRestart.getHeight())){
					Intent restart = new Intent(this,State_GamePlay.class);
					startActivity(restart);
					finish();
				}
				else if(Utils.isInRect(event.getX(), event.getY(), txtSubmit.getX(), txtSubmit.getY(), txtSubmit.getWidth(), txtSubmit.getHeight())){
					// Submit is hidden when the score is not a high score, but the tap area is
					// still checked. This test keeps such taps from opening the dialog.
					if(scoreDb.isHighScore(score)){
						submitScore();
					}
				}
			}break;
		}
		return true;
	}
	
	/**
	 * When the database has content, the score is compared with it. With an empty database, any
	 * finished round counts as a new high score.
	 */
	private void cekScore(){
		if(scoreDb.isContent()){
			if(scoreDb.isHighScore(score)){
				Game.SprSukses.setVisible(true);
				Game.SprGagal.setVisible(false);
				txtHighScore.setVisible(true);
				// Two leading spaces and two decimals: 83.456 becomes "  83.46", which fits the
				// 10-character capacity set in initMc.
				highScore.setText("  "+(String.format("%.02f", score)));
				highScore.setVisible(true);
				txtScore.setVisible(false);
				scoreNya.setVisible(false);
			}else{
				Game.SprGagal.setVisible(true);
				Game.SprBtnRestart.setVisible(true);
				highScore.setVisible(false);
				txtHighScore.setVisible(false);
				txtScore.setVisible(true);
				scoreNya.setText("  "+(String.format("%.02f", score)));
				scoreNya.setVisible(true);
				// Only the non-high-score branch hides Submit.
				txtSubmit.setVisible(false);
			}
		}else{
			Game.SprSukses.setVisible(true);
			Game.SprGagal.setVisible(false);
			txtHighScore.setVisible(true);
			highScore.setText("  "+(String.format("%.02f", score)));
			highScore.setVisible(true);
			txtScore.setVisible(false);
			scoreNya.setVisible(false);
		}
	}
	
	@Override
	public boolean onKeyDown(int KeyCode, KeyEvent KeyEvent1){
		boolean onKey = false;
		// Back stops the gameplay music, opens the main menu and closes this activity; returning
		// true consumes the key.
		if(KeyCode == KeyEvent.KEYCODE_BACK){
				Game.mscBgmGameplay.stop();
				Utils.TRACE("pindah ke menu pake back");
				Intent i = new Intent(this,State_MainMenu.class);
				startActivity(i);
				finish();
				onKey = true;
		}	else{
			onKey = super.onKeyDown(KeyCode, KeyEvent1);
		}
		return onKey;
	}
	
	/**
	 * Called from the touch handler. runOnUiThread moves the dialog work to the Android main
	 * thread, where dialogs must be built.
	 */
	public void submitScore(){
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AlertDialog.Builder alert = new AlertDialog.Builder(context);

				alert.setTitle("Submit Score");
				alert.setMessage("Masukkan Nama");

				// Set an EditText view to get user input 
				final EditText input = new EditText(context);
				input.setInputType(InputType.TYPE_CLASS_TEXT);
				alert.setView(input);
				

				alert.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				  	mValue = input.getText().toString();
				  	// An empty name is stored and sent as "Player".
				  	if(mValue.isEmpty()){
				  		mValue = "Player";
				  	}
				  	// Score and name are written locally in two calls, then sent through ScoreSVC,
				  	// and only after that is the leaderboard opened.
				  	scoreDb.insertScore(score);
				  	scoreDb.insertNama(mValue);
				  	scoreSvc.sendScore(mValue, score);
				  	Game.mscBgmGameplay.stop();
				  	Intent score = new Intent(State_GamePlay.this,State_Leaderboard.class);
					startActivity(score);
					finish();
			  }
				});

				// Cancel only closes the dialog; the game stays in the game-over state, so Submit
				// can be tapped again.
				alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				}
				});
				
				AlertDialog dialog =  alert.create();
				// Focus and the soft keyboard are requested once the dialog is showing, so the
				// name can be typed at once.
				dialog.setOnShowListener(new DialogInterface.OnShowListener() {
				    @Override
				    public void onShow(DialogInterface dialog) {
				    	input.requestFocus();
				        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
				    }
				});
				
				dialog.show();
			}
		});
	}

}
