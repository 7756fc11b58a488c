/*
 * Shows a scrolling credits screen in a fixed-portrait AndEngine activity. onCreateResources loads
 * the background, title and logo textures and two fonts. onCreateScene stacks centred headings and
 * names in a HUD that starts below the screen. An update handler moves that HUD up each frame and
 * wraps it back to the bottom once the last logo has passed the top. Touching the scene sets
 * manualScrolling, which pauses the automatic scroll and hands the touch to a scroll detector that
 * drags the HUD; the Back key returns to the main menu.
 */
package com.pellatra.panjatpinang.states;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;

import com.pellatra.panjatpinang.Data;
import com.pellatra.panjatpinang.Data_Credits;
import com.pellatra.panjatpinang.Define;
import com.pellatra.panjatpinang.Utils;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Unqualified constants such as GAME_SCREEN_WIDTH, IMG_BG_CREDIT and FONT_SIZE_SMALL come in
 * through the implemented interfaces.
 */
public class State_Credit extends SimpleBaseGameActivity implements Data,
		Define, Data_Credits  {

	private Camera mCamera;
	/**
	 * Parent of every credit sprite and text, so moving this one entity scrolls the whole list
	 * while the children keep their layout positions relative to it.
	 */
	private HUD hudMainHud;
	private Scene mScene;
	//-------------tempat texture
	private BitmapTextureAtlas texBg;
	private BitmapTextureAtlas texLogoAgd;
	private BitmapTextureAtlas texJudul;
	private BitmapTextureAtlas texFontSmall;
	private BitmapTextureAtlas texFontMed; 
	private BitmapTextureAtlas texTmptTulisan;
	private ITextureRegion treBg;
	private ITextureRegion treLogoAgd;
	private ITextureRegion treJudul;
	private static Font fontMedium;
	private static Font fontSmall;
	
	private Sprite sprBg;
	private Sprite sprLogoAgd;
	private Sprite sprJudul;
	private static ScrollDetector mScrollDetector;
	/**
	 * True while a finger is on the scene; the update handler skips automatic scrolling while it
	 * is set, and onCreateScene resets it to false.
	 */
	private static boolean manualScrolling;
	private static Text txtPM;
	private static Text txtPMname;
	private static Text txtGameDesigner;
	private static Text txtGameDesignerName;
	private static Text txtProgrammer;
	private static Text txtProgrammerName;
	private static Text txtArtist;
	private static Text txtArtisName1;
	private static Text txtArtisName2;
	private static Text txtArtisName3;
	private static Text txtArtisName4;
	private static Text txtSoundEngineer;
	private static Text txtSoundEngineer1;
	private static Text txtSoundEngineer2;
	private static Text txtSpecialThanks;
	private static Text txtSpecialThanksName1;
	private static Text txtSupportBy;
	private static Text txtSupportByName1;
	private static Text txtCopyright;
	private static Text txtCopyrightName1;
	private static Text txtCopyrightName2;

    @Override
    public EngineOptions onCreateEngineOptions() {
        // The scroll code treats y = 480 as the bottom edge of this camera's view, independently
        // of GAME_SCREEN_HEIGHT.
        mCamera = new Camera(0, 0, GAME_SCREEN_WIDTH, GAME_SCREEN_HEIGHT);
        final EngineOptions en = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(GAME_SCREEN_WIDTH, GAME_SCREEN_HEIGHT), mCamera);
        return en;
    }
	@Override
	protected void onCreateResources() {
		// Each image is placed at 0,0 in its own atlas, so each atlas must be at least as large as
		// the asset it holds.
		texLogoAgd = new BitmapTextureAtlas(getTextureManager(), 256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		treLogoAgd = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				texLogoAgd, getAssets(), IMG_LOGO_AGD_CREDIT, 0, 0);
		texJudul = new BitmapTextureAtlas(getTextureManager(), 256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		treJudul = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				texJudul, getAssets(), IMG_LOGO_PANJAT_PINANG,
				0, 0);
		texBg = new BitmapTextureAtlas(getTextureManager(), 512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		treBg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				texBg, getAssets(), IMG_BG_CREDIT,
				0, 0);
		// Each font renders its glyphs into its own atlas, using plain bilinear filtering rather
		// than the premultiplied-alpha option used for the images.
		texFontMed = new BitmapTextureAtlas(getTextureManager(), FNT_TEX_WIDTH, FNT_TEX_HEIGHT,
				TextureOptions.BILINEAR);
		texFontSmall = new BitmapTextureAtlas(getTextureManager(), FNT_TEX_WIDTH, FNT_TEX_HEIGHT,
				TextureOptions.BILINEAR);
		fontMedium = FontFactory.createFromAsset(getFontManager(), texFontMed,
				getAssets(), FONT_STYLE, FONT_SIZE_MEDIUM, true,
				Color.BLACK);
		fontSmall = FontFactory.createFromAsset(getFontManager(), texFontSmall,
				getAssets(), FONT_STYLE, FONT_SIZE_SMALL, true,
				Color.BLACK);
		
		
		// Textures and fonts are loaded here so that the sprites and texts built in onCreateScene
		// have something to draw; the font calls load the two font atlases.
		texLogoAgd.load();
		texBg.load();
		texJudul.load();
		fontMedium.load();
		fontSmall.load();

	}
    @Override
    protected Scene onCreateScene() {
		// Logs the frame rate while this screen runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		mScene = new Scene();
		hudMainHud = new HUD();
		manualScrolling = false;

		// The background goes on the scene rather than the HUD, so it stays fixed while the
		// credits move over it.
		sprBg = new Sprite(0, 0, treBg, mEngine.getVertexBufferObjectManager());
		mScene.attachChild(sprBg);

		sprJudul = new Sprite(0, 0, treJudul, mEngine
				.getVertexBufferObjectManager());
		// Subtracting half the width centres each entry on x = 160; the title sits at y = 100 in
		// HUD coordinates.
		sprJudul
				.setPosition(160 - sprJudul.getWidth() / 2, 100);

		txtPM = new Text(0,0,fontMedium,"Project Manager", mEngine.getVertexBufferObjectManager());
		// Each heading sits 40 px below the bottom of the entry above it, and each name 10 px
		// below its heading or the previous name. For a title 64 px tall this gives y = 100 + 64 +
		// 40 = 204.
		txtPM.setPosition(160 - txtPM.getWidth() / 2, sprJudul.getY() + sprJudul.getHeight() + 40);
		
		txtPMname = new Text(0,0,fontSmall,"Rudi Setiawan", mEngine.getVertexBufferObjectManager());
		txtPMname.setPosition(160 - txtPMname.getWidth() / 2, txtPM.getY() + txtPM.getHeight() + 10);
		
		txtGameDesigner = new Text(0,0,fontMedium,"Game Designer", mEngine.getVertexBufferObjectManager());
		txtGameDesigner.setPosition(160 - txtGameDesigner.getWidth() / 2, txtPMname.getY() + txtPMname.getHeight() + 40);
		
		txtGameDesignerName = new Text(0,0,fontSmall,"Hendra Gunawan", mEngine.getVertexBufferObjectManager());
		txtGameDesignerName.setPosition(160 - txtGameDesignerName.getWidth() / 2, txtGameDesigner.getHeight() + txtGameDesigner.getY() + 10);
		txtProgrammer = new Text(0,0,fontMedium,"Programmer", mEngine.getVertexBufferObjectManager());
		txtProgrammer.setPosition(160 - txtProgrammer.getWidth() / 2, txtGameDesignerName.getHeight() + txtGameDesignerName.getY() + 40);
		
		txtProgrammerName = new Text(0,0,fontSmall,"Yusuf Hidayat", mEngine.getVertexBufferObjectManager());
		txtProgrammerName.setPosition(160 - txtProgrammerName.getWidth() / 2, txtProgrammer.getHeight() + txtProgrammer.getY() + 10);
		txtArtist = new Text(0,0,fontMedium,"2D Artist", mEngine.getVertexBufferObjectManager());
		txtArtist.setPosition(160 - txtArtist.getWidth() / 2, txtProgrammerName.getY() + txtProgrammerName.getHeight() + 40);
		
		txtArtisName1 = new Text(0,0,fontSmall,"Dimas Saputra", mEngine.getVertexBufferObjectManager());
		txtArtisName1.setPosition(160 - txtArtisName1.getWidth() / 2, txtArtist.getHeight() + txtArtist.getY() + 10);
		
		txtArtisName2 = new Text(0,0,fontSmall,"Eko Purnomo", mEngine.getVertexBufferObjectManager());
		txtArtisName2.setPosition(160 - txtArtisName2.getWidth() / 2, txtArtisName1.getHeight() + txtArtisName1.getY() + 10);
		
		txtArtisName3 = new Text(0,0,fontSmall,"Andi Kurniawan", mEngine.getVertexBufferObjectManager());
		txtArtisName3.setPosition(160 - txtArtisName3.getWidth() / 2, txtArtisName2.getHeight() + txtArtisName2.getY() + 10);
		
		txtArtisName4 = new Text(0,0,fontSmall,"Rizal Hakim", mEngine.getVertexBufferObjectManager());
		txtArtisName4.setPosition(160 - txtArtisName4.getWidth() / 2, txtArtisName3.getHeight() + txtArtisName3.getY() + 10);
		
		txtSoundEngineer = new Text(0,0,fontMedium,"Sound Engineer", mEngine.getVertexBufferObjectManager());
		txtSoundEngineer.setPosition(160 - txtSoundEngineer.getWidth() / 2, txtArtisName4.getY() + txtArtisName4.getHeight() +40);
		
		txtSoundEngineer1 = new Text(0,0,fontSmall,"Fajar Nugroho", mEngine.getVertexBufferObjectManager());
		txtSoundEngineer1.setPosition(160 - txtSoundEngineer1.getWidth() / 2, txtSoundEngineer.getHeight() + txtSoundEngineer.getY() +10);
		
		txtSoundEngineer2 = new Text(0,0,fontSmall,"Wahyu Santoso", mEngine.getVertexBufferObjectManager());
		txtSoundEngineer2.setPosition(160 - txtSoundEngineer2.getWidth() / 2, txtSoundEngineer1.getHeight() + txtSoundEngineer1.getY() +10);
		txtSpecialThanks = new Text(0,0,fontMedium,"Special Thanks To", mEngine.getVertexBufferObjectManager());
		txtSpecialThanks.setPosition(160 - txtSpecialThanks.getWidth() / 2, txtSoundEngineer2.getHeight() + txtSoundEngineer2.getY() + 40);
		
		txtSpecialThanksName1 = new Text(0,0,fontSmall,"Joko Susilo", mEngine.getVertexBufferObjectManager());
		txtSpecialThanksName1.setPosition(160 - txtSpecialThanksName1.getWidth() / 2, txtSpecialThanks.getY() + txtSpecialThanks.getHeight() +10);
		txtSupportBy = new Text(0,0,fontMedium,"Supported By", mEngine.getVertexBufferObjectManager());
		txtSupportBy.setPosition(160 - txtSupportBy.getWidth() / 2, txtSpecialThanksName1.getY() + txtSpecialThanksName1.getHeight() + 40);
		
		txtSupportByName1 = new Text(0,0,fontSmall,"Example Institute of Technology", mEngine.getVertexBufferObjectManager());
		txtSupportByName1.setPosition(160 - txtSupportByName1.getWidth() / 2, txtSupportBy.getHeight() + txtSupportBy.getY() +10);
		txtCopyright = new Text(0,0,fontMedium,"Copyright", mEngine.getVertexBufferObjectManager());
		txtCopyright.setPosition(160 - txtCopyright.getWidth() / 2, txtSupportByName1.getHeight() + txtSupportByName1.getY() + 40);
		
		txtCopyrightName1 = new Text(0,0,fontSmall,"Copyright \u00a9 StudioName.example", mEngine.getVertexBufferObjectManager());
		txtCopyrightName1.setPosition(160 - txtCopyrightName1.getWidth() / 2, txtCopyright.getHeight() + txtCopyright.getY() +10);
		
		txtCopyrightName2 = new Text(0,0,fontSmall,"2012", mEngine.getVertexBufferObjectManager());
		txtCopyrightName2.setPosition(160 - txtCopyrightName2.getWidth() / 2, txtCopyrightName1.getHeight() + txtCopyrightName1.getY() +10);
		sprLogoAgd = new Sprite(0, 0, treLogoAgd, mEngine
				.getVertexBufferObjectManager());
		// The logo is placed last, so its bottom edge (getY + getHeight) is the full height of the
		// credits used by both wrap checks.
		sprLogoAgd.setPosition(160 - sprLogoAgd.getWidth() / 2, txtCopyrightName2.getY() + txtCopyrightName2.getHeight() + 40);
		// Attach order does not affect layout, since every position was already set above.
		hudMainHud.attachChild(sprJudul);
		
		hudMainHud.attachChild(txtPM);
		hudMainHud.attachChild(txtPMname);
		
		hudMainHud.attachChild(txtGameDesigner);
		hudMainHud.attachChild(txtGameDesignerName);
		
		hudMainHud.attachChild(txtProgrammer);
		hudMainHud.attachChild(txtProgrammerName);
		
		hudMainHud.attachChild(txtArtist);
		hudMainHud.attachChild(txtArtisName1);
		hudMainHud.attachChild(txtArtisName2);
		hudMainHud.attachChild(txtArtisName3);
		hudMainHud.attachChild(txtArtisName4);
		
		hudMainHud.attachChild(txtSoundEngineer);
		hudMainHud.attachChild(txtSoundEngineer1);
		hudMainHud.attachChild(txtSoundEngineer2);
		
		hudMainHud.attachChild(txtSpecialThanks);
		hudMainHud.attachChild(txtSpecialThanksName1);
		
		hudMainHud.attachChild(txtSupportBy);
		hudMainHud.attachChild(txtSupportByName1);
		
		hudMainHud.attachChild(txtCopyright);
		hudMainHud.attachChild(txtCopyrightName1);
		hudMainHud.attachChild(txtCopyrightName2);
		
		
		hudMainHud.attachChild(sprLogoAgd);

		// start the credits just below the bottom of the screen
		hudMainHud.setPosition(hudMainHud.getScaleCenterX(), 480);
		// Setting the HUD on the camera draws it over the scene.
		mCamera.setHUD(hudMainHud);
		
		mScene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Automatic scrolling runs only while no finger is down.
				if(!manualScrolling){
					// restart from the bottom once the logo has scrolled past the top
					if(hudMainHud.getY() < - (sprLogoAgd.getY() + sprLogoAgd.getHeight())){
						// For example, with the logo's bottom at 1200 the HUD jumps back to 480
						// once its Y drops below -1200, which is when the logo has fully left the
						// top.
						hudMainHud.setPosition(hudMainHud.getX(), 480);
					}else{
						Utils.TRACE("masuk 2" + hudMainHud.getY());
						// The step scales with frame time, so the speed stays near 60 px per
						// second whatever the frame rate. At 0.02 s per frame the HUD moves 480 ×
						// 0.02 / 8 = 1.2 px.
						hudMainHud.setPosition(hudMainHud.getX(), (hudMainHud.getY() - (float)getDropDistance(8, pSecondsElapsed)));
					}
				}
			}
			
		});
		
		mScene.setOnSceneTouchListener(new IOnSceneTouchListener(){

			@Override
			public boolean onSceneTouchEvent(Scene pScene,
					TouchEvent pSceneTouchEvent) {
				// Only ACTION_UP resumes auto-scroll. Down and move events both pause it and go to
				// the detector, which needs the whole sequence to measure drag distances.
				if (pSceneTouchEvent.isActionUp()) {
					manualScrolling = false;
				} else {
					manualScrolling = true;
					mScrollDetector.onTouchEvent(pSceneTouchEvent);
				}
				
				// Returning true marks every scene touch as handled.
				return true;
			}
			
		});
		mScrollDetector = new SurfaceScrollDetector(new ScrollDetector.IScrollDetectorListener(){

			@Override
			public void onScroll(ScrollDetector pScollDetector,
					int pPointerID, float pDistanceX, float pDistanceY) {
				// The HUD snaps back to 480 if it is above the top limit or has been dragged below
				// the bottom of the screen. The check uses the Y from before this drag, so one
				// step can carry it past a limit, and the next onScroll call then resets it.
				if(hudMainHud.getY() < - (sprLogoAgd.getY() + sprLogoAgd.getHeight()) || hudMainHud.getY() > 480){
					hudMainHud.setPosition(hudMainHud.getX(), 480);
				}else{
					
					// pDistanceY is positive when the finger moves down, so the credits follow the
					// finger.
					hudMainHud.setPosition(hudMainHud.getX(), (hudMainHud.getY() + pDistanceY));
				}
				
			}

			@Override
			public void onScrollStarted(ScrollDetector pScollDetector,
					int pPointerID, float pDistanceX, float pDistanceY) {
				 
				
			}

			@Override
			public void onScrollFinished(ScrollDetector pScollDetector,
					int pPointerID, float pDistanceX, float pDistanceY) {
				
			}
			
		});
		
		mScrollDetector.setEnabled(true);
		// Keeps the move and up events that follow an ACTION_DOWN going to the scene touch
		// listener, so a drag is not lost partway through.
		mScene.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		
		return mScene;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens a new main-menu activity and finishes this one; the event is then still
		// passed on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		
			Intent menu = new Intent(this, State_MainMenu.class);
			startActivity(menu);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
    
    /**
     * Returns how far to move in mSeconds so that 480 px is covered in dropRate seconds. For
     * example, dropRate 8 with mSeconds 0.5 gives 480 × 0.5 / 8 = 30. dropRate must be nonzero,
     * since zero divides to infinity or NaN.
     */
    public static double getDropDistance(double dropRate, float mSeconds) {
		return (480.0F * mSeconds / dropRate);
	}

}
