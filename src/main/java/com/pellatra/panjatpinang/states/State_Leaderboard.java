/*
 * Shows the leaderboard screen, with the online top-ten scores on the camera's HUD and the offline
 * high score from the local database on the scene. The activity lifecycle runs
 * onCreateEngineOptions first, which builds the camera. onCreateResources then loads the textures
 * and the shared small font and creates the HUD and the dialog builder that onCreateScene relies
 * on. onCreateScene asks ScoreSVC for the top ten and lays out one name/score row per entry, or
 * shows a dialog and an on-screen notice when the result is null. It then reads the latest offline
 * name and score from ScoreDbHelper. The back key returns to the main menu.
 */
package com.pellatra.panjatpinang.states;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.pellatra.panjatpinang.Data;
import com.pellatra.panjatpinang.Define;
import com.pellatra.panjatpinang.Utils;
import com.pellatra.panjatpinang.database.ScoreDbHelper;
import com.pellatra.panjatpinang.database.ScoreSVC;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.color.Color;

public class State_Leaderboard extends
		SimpleBaseGameActivity implements
		Define, Data {
	/**
	 * Created once in onCreateResources and reused by noConnection, so that method must not run
	 * before resources are created.
	 */
	private AlertDialog.Builder alert;
	private Sprite sprBg, sprPaper, sprPiala, sprFont;
	private BitmapTextureAtlas texBg, texPaper, texPiala, texFont;
	private ITextureRegion treBg, trePaper, trePiala, treFont;
	private Camera mCamera;
	private HUD hud;
	private Scene mScene;
	private ScoreSVC scoreSvc;
	private ScoreDbHelper scoreDb;
		
	private Text namaOnline;
	private Text namaOffline;
	private Text offLineHighScore;
	private Text txtNoConnection;
	
	private Text scoreOffline;
	private Text scoreOnline;
	
	/**
	 * Slots for the online rows, where index i holds row i of the top-ten result from ScoreSVC.
	 */
	private Text[] onlineNama = new Text[10];
	private Text[] onlineScore = new Text[10];
	private BitmapTextureAtlas texFontSmall;
	/**
	 * Static font shared by every Text on this screen, including the score rows on the HUD; it
	 * draws glyphs in black.
	 */
	private static Font fontSmall;
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		// RatioResolutionPolicy scales the GAME_SCREEN_WIDTH by GAME_SCREEN_HEIGHT camera to the
		// display while keeping its aspect ratio.
		mCamera = new Camera(0, 0, GAME_SCREEN_WIDTH,
				GAME_SCREEN_HEIGHT);
		EngineOptions en = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(GAME_SCREEN_WIDTH,
						GAME_SCREEN_HEIGHT), mCamera);
		return en;
	}
	
	@Override
	protected void onCreateResources() {
		//Texture
		texBg = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		texPaper = new BitmapTextureAtlas(this.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		texPiala = new BitmapTextureAtlas(this.getTextureManager(), 256,128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		texFont =   new BitmapTextureAtlas(this.getTextureManager(), 256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		treFont =  BitmapTextureAtlasTextureRegionFactory.createFromAsset(texFont, this.getAssets(),IMG_FONT_LEADERBOARD, 0, 0);
		
		treBg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texBg, this.getAssets(),IMG_LEADERBOARD_BG, 0, 0);
		trePaper = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texPaper, this.getAssets(),IMG_LEADERBOARD_PAPER, 0, 0);
		trePiala = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texPiala, this.getAssets(),IMG_LEADERBOARD_PIALA, 0, 0);
		
		texFontSmall = new BitmapTextureAtlas(this.getTextureManager(), FNT_TEX_WIDTH, FNT_TEX_HEIGHT, TextureOptions.BILINEAR);
		fontSmall = FontFactory.createFromAsset(this.getFontManager(), texFontSmall, this.getAssets(), FONT_STYLE, FONT_SIZE_SMALL, true, Color.BLACK_ABGR_PACKED_INT);
		
		// Atlases and the font must be loaded into GPU memory before the sprites and texts built
		// in onCreateScene can draw.
		texFont.load();
		texBg.load();
		texPaper.load();
		texPiala.load();
		fontSmall.load();
		
		// The HUD is attached to the camera, so it draws above the scene and stays fixed on
		// screen; it is created here so that onCreateScene can attach rows to it.
		hud = new HUD();
		mCamera.setHUD(hud);
		
		alert = new AlertDialog.Builder(this);
	}
	
	private void noConnection(){
		// Android dialogs must be built and shown on the UI thread, so the work is posted there
		// instead of running on the engine's thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The dialog cannot be dismissed with back, and the Ok listener is empty, so
				// pressing Ok only closes it.
				alert.setMessage("No Internet Connection")
				.setCancelable(false)
				.setNegativeButton("Ok",
						new DialogInterface.OnClickListener() {
					public void onClick(
							DialogInterface dialog,
							int which) {
					}
				});
				alert.show();
			}
		});
		
	}
	
	@Override
	protected Scene onCreateScene() {
		mScene = new Scene();
		
		sprBg = new Sprite(0, 0, treBg, mEngine.getVertexBufferObjectManager());
		sprPaper = new Sprite(0, 0, trePaper, mEngine.getVertexBufferObjectManager());
		sprPiala = new Sprite(Utils.getRatioW(180), 0, trePiala, mEngine.getVertexBufferObjectManager());
		sprFont = new Sprite(0,0,treFont, mEngine.getVertexBufferObjectManager());
		// Only sprBg is a direct child of the scene, so every later getLastChild() call returns
		// sprBg. All other entities become its children and draw in attach order, with later ones
		// on top.
		mScene.attachChild(sprBg);
		mScene.getLastChild().attachChild(sprFont);
		mScene.getLastChild().attachChild(sprPiala);
		mScene.getLastChild().attachChild(sprPaper);
		
		txtNoConnection = new Text(0, 0, fontSmall, "No Connection",this.mEngine.getVertexBufferObjectManager());
		namaOnline = new Text(Utils.getRatioW(72), Utils.getRatioH(90), fontSmall, "Nama",this.mEngine.getVertexBufferObjectManager());
		scoreOnline = new Text(Utils.getRatioW(210), Utils.getRatioH(90), fontSmall, "Score",this.mEngine.getVertexBufferObjectManager());
		hud.attachChild(namaOnline);
		hud.attachChild(scoreOnline);
		scoreSvc = new ScoreSVC();
		// Each row is read as [name, score-string]; a null result counts as no connection.
		String[][] hasil = scoreSvc.getTopTen();
		if(hasil !=null){
			for(int i =0; i<hasil.length; i++){
				// A Text's character capacity is fixed by its initial string unless one is given, and
				// longer setText calls throw. The name row holds 15 characters or the whole name when
				// it is longer; the score placeholder allows scores up to 13.
				onlineNama[i] = new Text(0, 0, fontSmall, "aaaaaaaaaaaaaaa", Math.max(15, hasil[i][0].length()),this.mEngine.getVertexBufferObjectManager());
				// Rows stack down from ratioH(120) in steps of ratioH(25), so for example row 3
				// sits at ratioH(120) + 3 * ratioH(25).
				onlineNama[i].setPosition(Utils.getRatioW(72), Utils.getRatioH(120)+Utils.getRatioH(25)*i);
				onlineScore[i] = new Text(0,0, fontSmall, "0000000000000",this.mEngine.getVertexBufferObjectManager());
				onlineScore[i].setPosition(Utils.getRatioW(210), Utils.getRatioH(120)+Utils.getRatioH(25)*i);
				hud.attachChild(onlineNama[i]);
				hud.attachChild(onlineScore[i]);		
				String nama = hasil[i][0];
				// Float.parseFloat throws NumberFormatException if the score string is not
				// numeric.
				float score = Float.parseFloat(hasil[i][1]);	
				onlineNama[i].setText(nama);
				// Two decimals, so a score of 87.5 shows as "87.50".
				onlineScore[i].setText(""+String.format("%.02f",score));
			}
		}else{
			noConnection();	
			// Subtracting half the text width centres the notice on x = 160, at y = 240.
			txtNoConnection.setPosition(160 -txtNoConnection.getWidth()/2, 240);
			txtNoConnection.setColor(Color.BLACK);
			mScene.getLastChild().attachChild(txtNoConnection);
		}
		
		scoreDb = new ScoreDbHelper(this);
		// Table setup runs before getLatestScore and getLatestName read from it.
		scoreDb.CreateTable();
		// Float.parseFloat throws if the stored score string is not numeric.
		float num = Float.parseFloat(scoreDb.getLatestScore());
		offLineHighScore = new Text(0, 0, fontSmall, "Offline High Score",this.mEngine.getVertexBufferObjectManager());
		offLineHighScore.setPosition(160 -offLineHighScore.getWidth()/2, Utils.getRatioH(410));
		// The name text is fixed at construction and never changed with setText, so the character
		// capacity limit does not come into play here.
		namaOffline = new Text(0, 0, fontSmall, scoreDb.getLatestName(),this.mEngine.getVertexBufferObjectManager());
		// Placed 10 units below the bottom edge of the "Offline High Score" heading.
		namaOffline.setPosition(Utils.getRatioW(80), offLineHighScore.getY()+offLineHighScore.getHeight()+10);
		scoreOffline = new Text(0, 0, fontSmall, ""+String.format("%.02f",num),this.mEngine.getVertexBufferObjectManager());
		// The score starts ratioW(100) past the right edge of the name, so it moves right as the
		// name gets longer.
		scoreOffline.setPosition(namaOffline.getX() + namaOffline.getWidth()+ Utils.getRatioW(100), namaOffline.getY());
		mScene.getLastChild().attachChild(offLineHighScore);
		mScene.getLastChild().attachChild(namaOffline);
		mScene.getLastChild().attachChild(scoreOffline);
		
		return mScene;
	}
			
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the main menu and finishes this activity; the key event is still passed on to
		// super afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent menu = new Intent(this,
					State_MainMenu.class);
			startActivity(menu);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
