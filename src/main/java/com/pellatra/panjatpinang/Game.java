/*
 * Holds the game's shared fonts, textures, sprites and music as static fields and builds them on
 * demand. Each image loader creates a bitmap texture atlas, cuts regions from asset files at fixed
 * pixel offsets, hands the atlas to the engine, then wraps the regions in sprites that other code
 * reads directly. setContext must run first, because every loader goes through the stored activity
 * and context. Loading calls several of these methods, one group per step, so the fields of a
 * group stay null until its step has run. A few loaders skip work once built, while the others
 * rebuild and overwrite their fields on every call.
 */
package com.pellatra.panjatpinang;

import android.content.Context;
import android.graphics.Color;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Gets the unqualified constants it uses, such as asset paths, atlas sizes and button positions,
 * from Data and Define.
 */
public class Game implements Data, Define {

    private static Context context;
    private static BaseGameActivity activity;

    /**
     * The same object is stored twice: once as a plain Context for asset access, and once cast to
     * BaseGameActivity for the engine and its managers. Passing a Context that is not a
     * BaseGameActivity throws ClassCastException here.
     */
    public static void setContext(Context context) {
        Game.context = context;
        Game.activity = (BaseGameActivity) context;
    }

    /**
     * common function
     */
    public static void loadTexture(Texture texture) {
        // Registers the atlas with the engine's texture manager so its pixels are loaded for
        // drawing; every loader calls this only after all regions for that atlas have been cut
        // from it.
        activity.getEngine().getTextureManager().loadTexture(texture);
    }

    public static void loadFont(Font font) {
        // The font counterpart of loadTexture: each font loader calls it once the font object has
        // been built.
        activity.getEngine().getFontManager().loadFont(font);
    }

    /**
     * variable declaration
     */
    // font
    private static ITexture TexFontSmall;
    private static ITexture TexFontMedium;
    private static ITexture TexFontBig;

    public static Font FntSmall;
    public static Font FntMedium;
    public static Font FntBig;

    // source img
    private static BitmapTextureAtlas TexImgGameplayBackground;
    private static BitmapTextureAtlas TexImgGunung, TexImgSukses, TexImgGagal;

    private static ITextureRegion TreImgGameplayBackground, TreImgGunung;

    // // untuk background
    public static Sprite SprImgBGAwan1;
    public static Sprite SprImgBGAwan2;
    public static Sprite SprImgBGAwan3;
    public static Sprite SprImgBGBukitHitam;
    public static Sprite SprImgGunung;
    public static Sprite SprImgBGPohonCoklat;
    public static Sprite SprImgBGPohonHijau;
    public static Sprite SprImgBGPucuk;

    private static ITextureRegion TreImgBGAwan1;
    private static ITextureRegion TreImgBGAwan2;
    private static ITextureRegion TreImgBGAwan3;
    private static ITextureRegion TreImgBGBukitHitam;
    private static ITextureRegion TreImgBGPohonCoklat;
    private static ITextureRegion TreImgBGPohonHijau;
    private static ITextureRegion TreImgBGPucuk;

    private static BitmapTextureAtlas TexImgBGAwan1;
    private static BitmapTextureAtlas TexImgBGAwan2;
    private static BitmapTextureAtlas TexImgBGAwan3;
    private static BitmapTextureAtlas TexImgBGBukitHitam;
    private static BitmapTextureAtlas TexImgBGPohonCoklat;
    private static BitmapTextureAtlas TexImgBGPohonHijau;
    private static BitmapTextureAtlas TexImgBGPucuk;

    private static ITextureRegion TreImgGagal;
    private static ITextureRegion TreImgSukses;
    public static Sprite SprGagal; // pop up gagal
    public static Sprite SprSukses; // pop up sukses

    public static Sprite SprImgBGUtama;
    private static ITextureRegion TreImgBGUtama;
    private static BitmapTextureAtlas TexImgBGUtama;


    // // untuk button pada gameplay
    private static ITextureRegion TreImgBtnPanjat;
    private static ITextureRegion TreImgBtnSwitch;
    private static ITextureRegion TreImgBtnRestart;

    private static BitmapTextureAtlas TexImgButtonGameplay;
    private static BitmapTextureAtlas TexImgBtnRestart;

    public static Sprite SprBtnPanjat, SprBtnSwitch, SprBtnRestart;

    // // untuk item benda jatuh
    public static Sprite sprKerdus;
    private static BitmapTextureAtlas TexItemBendaJatuh;
    /**
     * All five item regions share the single TexItemBendaJatuh atlas, side by side along its top
     * edge; loadBendaJatuh holds the offsets.
     */
    private static ITextureRegion TreItemKerdus, TreItemEmber, TreItemMagicjar, TreItemPayung, TreItemTas;

    // // pinang dan main char
    public static Sprite SprPinang;
    private static BitmapTextureAtlas TexImgPinang, TexMainchar, TexMaincharLompat;
    private static ITextureRegion TreImgPinang;

    /**
     * TleMainchar is cut into a SPR_MC_COLUMN by SPR_MC_ROW grid of frames, and both AspMainchar
     * and FlipAspMainChar animate from it.
     */
    public static TiledTextureRegion TleMainchar, TleMaincharLompat;
    public static AnimatedSprite AspMainchar, FlipAspMainChar, AspMaincharLompat;

    // // untuk splash dan menu
    public static Sprite SprImgGameplayBackground;
    public static Sprite SprImgLoadingBg;

    private static BitmapTextureAtlas TexImgLoadingBg, TexIndikator;
    /**
     * TexIndikator holds both the indicator bar and its point marker, while TexImgLoadingBg holds
     * only the loading screen image.
     */
    private static ITextureRegion TreImgLoadingBg, TreIndikatorGaris, TreIndikatorPoint;

    public static Sprite SprIndikatorGaris, SprIndikatorPoint;

    /**
     * Each track stays null until its loader succeeds, because the loaders catch and only log
     * creation failures.
     */
    public static Music mscBgmMenu;        // Musik
    public static Music mscBgmGameplay;      // Musik
    public static Music mscSoundKejatuhan; // Suara
    public static Music mscSoundVictory; // Suara

    // // untuk heads up display
    public static HUD hud;

    // // untuk timer
    public static Sprite SprTimer, sprTas, sprEmber, sprMagicjar, sprPayung;

    // untuk timer
    private static BitmapTextureAtlas TexImgTimer;
    private static ITextureRegion TreImgTimer;

    // // untuk scoring
    public static Text txtScore;


    /**
     * Method to load all assets of application
     */
    public static void loadBgLoading() {
        Utils.TRACE("load : loading bg");
        // The null check makes this a one-time load: later calls keep the existing atlas, region
        // and sprite and build nothing new.
        if (TexImgLoadingBg == null) {
            TexImgLoadingBg = new BitmapTextureAtlas(activity.getTextureManager(), IMG_BG_LOADING_TEX_WIDTH, IMG_BG_LOADING_TEX_HEIGHT);
            // The image sits at the atlas origin, so IMG_BG_LOADING_TEX_WIDTH and
            // IMG_BG_LOADING_TEX_HEIGHT must be at least the image's size.
            TreImgLoadingBg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexImgLoadingBg, context.getAssets(), IMG_LOADING_BG, 0, 0);
            // load background image
            loadTexture(TexImgLoadingBg);
            SprImgLoadingBg = new Sprite(0, 0, TreImgLoadingBg, activity.getVertexBufferObjectManager());
        }
    }

    // load musik
    public static void loadBgmMenu() {
        Utils.TRACE("load music menu");

        try {
            // If creation throws, the exception is only logged and mscBgmMenu keeps its previous
            // value, which is null on the first call.
            mscBgmMenu = MusicFactory.createMusicFromAsset(activity.getMusicManager(), context, SND_BGM_MENU);
            // Background music is set to repeat until it is stopped.
            mscBgmMenu.setLooping(true);
        } catch (Exception e) {
            Utils.TRACE(e);
        }
    }

    // load musik
    public static void loadBgmGameplay() {
        Utils.TRACE("load music gameplay");

        try {
            // One try block covers all three tracks, so a failure stops the ones after it. For
            // example, if the gameplay music asset cannot be opened, neither mscSoundKejatuhan nor
            // mscSoundVictory is created.
            mscBgmGameplay = MusicFactory.createMusicFromAsset(activity.getMusicManager(), context, SND_BGM_GAMEPLAY);
            mscBgmGameplay.setLooping(true);

            mscSoundKejatuhan = MusicFactory.createMusicFromAsset(activity.getMusicManager(), context, SND_SOUND_KEJATUHAN);
            // The two sound effects are set to play once per start rather than loop.
            mscSoundKejatuhan.setLooping(false);

            mscSoundVictory = MusicFactory.createMusicFromAsset(activity.getMusicManager(), context, SND_SOUND_VICTORY);
            mscSoundVictory.setLooping(false);
        } catch (Exception e) {
            Utils.TRACE(e);
        }
    }

    public static void loadFontSmall() {
        Utils.TRACE("load font small");
        // Guarded like loadBgLoading: only the first call builds the small font, and later calls
        // return without changes.
        if (TexFontSmall == null) {
            TexFontSmall = new BitmapTextureAtlas(activity.getTextureManager(), FNT_TEX_WIDTH, FNT_TEX_HEIGHT, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            // After the asset name come the size, anti-aliasing switched on, and the glyph color,
            // here white.
            FntSmall = FontFactory.createFromAsset(activity.getFontManager(), TexFontSmall, context.getAssets(), FONT_STYLE, FONT_SIZE_SMALL, true, Color.WHITE);

            loadFont(FntSmall);
        }
    }

    public static void loadFontMedium() {
        Utils.TRACE("load font medium");
        // There is no null guard, so each call builds a new atlas and font and replaces FntMedium,
        // unloading the one it replaces. It runs in both the main menu and the gameplay loading
        // lists. This font uses plain BILINEAR and black text; the other two use premultiplied
        // alpha and white.
        if (FntMedium != null) FntMedium.unload();
        TexFontMedium = new BitmapTextureAtlas(activity.getTextureManager(), FNT_TEX_WIDTH, FNT_TEX_HEIGHT, TextureOptions.BILINEAR);
        FntMedium = FontFactory.createFromAsset(activity.getEngine().getFontManager(), TexFontMedium, context.getAssets(), FONT_STYLE, FONT_SIZE_MEDIUM, true, Color.BLACK);

        loadFont(FntMedium);
    }

    public static void loadFontBig() {
        Utils.TRACE("load font Big");

        // No guard and no unload here, so each call creates a fresh texture and font and
        // overwrites TexFontBig and FntBig.
        TexFontBig = new BitmapTextureAtlas(activity.getTextureManager(), FNT_TEX_WIDTH, FNT_TEX_HEIGHT, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        FntBig = FontFactory.createFromAsset(activity.getFontManager(), TexFontBig, context.getAssets(), FONT_STYLE, FONT_SIZE_BIG, true, Color.WHITE);

        loadFont(FntBig);
    }

    public static void loadGameplayBg() {
        Utils.TRACE("load gameplay background");

        // bg gameplay
        TexImgGameplayBackground = new BitmapTextureAtlas(activity.getTextureManager(), IMG_BG_GAMEPLAY_TEX_WIDTH, IMG_BG_GAMEPLAY_TEX_HEIGHT, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The mountain region is cut from this same atlas at x = 320. So the background image must
        // fit within the 320 pixels to its left, and IMG_BG_GAMEPLAY_TEX_WIDTH must cover 320 plus
        // the mountain's width.
        TreImgGameplayBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexImgGameplayBackground, context.getAssets(), IMG_BG_GAMEPLAY_UTAMA, 0, 0);
        // gunung merapi
        TreImgGunung = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexImgGameplayBackground, context.getAssets(), IMG_BG_GUNUNG, 320, 0);

        // bg utama
        TexImgBGUtama = new BitmapTextureAtlas(activity.getTextureManager(), IMG_BG_GAMEPLAY_LATAR_WIDTH, IMG_BG_GAMEPLAY_LATAR_HEIGHT, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The main backdrop gets its own atlas, sized by the LATAR constants, separate from the
        // one holding the background and the mountain.
        TreImgBGUtama = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexImgBGUtama, context.getAssets(), IMG_BG_LATAR, 0, 0);

        // load background image
        loadTexture(TexImgGameplayBackground);
        // Both atlases are loaded only after all their regions are cut. The three sprites are then
        // built at (0, 0), where they stay unless other code moves them.
        loadTexture(TexImgBGUtama);

        SprImgGameplayBackground = new Sprite(0, 0, TreImgGameplayBackground, activity.getEngine().getVertexBufferObjectManager());
        SprImgGunung = new Sprite(0, 0, TreImgGunung, activity.getEngine().getVertexBufferObjectManager());
        SprImgBGUtama = new Sprite(0, 0, TreImgBGUtama, activity.getEngine().getVertexBufferObjectManager());
    }

    public static void loadInterfaceGameplay() {

        Utils.TRACE("load interface gameplay");

        // button
        TexImgButtonGameplay = new BitmapTextureAtlas(activity.getTextureManager(), BTN_GAMEPLAY_TEX_WIDTH, BTN_GAMEPLAY_TEX_HEIGHT, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        TreImgBtnPanjat = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexImgButtonGameplay, context.getAssets(), IMG_BTN_PANJAT, 0, 0);
        // The climb and switch buttons share one atlas, with the switch image starting at x = 80.
        // So the IMG_BTN_PANJAT image must be at most 80 pixels wide to avoid overlapping it.
        TreImgBtnSwitch = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexImgButtonGameplay, context.getAssets(), IMG_BTN_SWITCH, 80, 0);

        // + button retart
        TexImgBtnRestart = new BitmapTextureAtlas(activity.getTextureManager(), IMG_BTN_RESTART_WIDTH, IMG_BTN_RESTART_HEIGHT, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        TreImgBtnRestart = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexImgBtnRestart, context.getAssets(), IMG_BTN_RESTART, 0, 0);

        // pinang
        TexImgPinang = new BitmapTextureAtlas(activity.getTextureManager(), IMG_PINANG_TEX_WIDTH, IMG_PINANG_TEX_HEIGHT, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        TreImgPinang = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexImgPinang, context.getAssets(), IMG_PINANG, 0, 0);


        // timer
        TexImgTimer = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The timer, indicator and failure popup atlases use literal sizes instead of constants:
        // 512 by 512 here, and 512 by 256 for the indicator.
        TreImgTimer = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexImgTimer, context.getAssets(), IMG_TIMER, 0, 0);

        // indikator
        TexIndikator = new BitmapTextureAtlas(activity.getTextureManager(), 512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        TreIndikatorGaris = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexIndikator, context.getAssets(), IMG_INDIKATOR_INTERFACE, 0, 0);
        // The point marker starts at x = 48 in the indicator atlas, so the bar image must be at
        // most 48 pixels wide.
        TreIndikatorPoint = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexIndikator, context.getAssets(), IMG_INDIKATOR_POINT, 48, 0);

        // pop up sukses dan gagal
        TexImgSukses = new BitmapTextureAtlas(activity.getTextureManager(), IMG_SUKSES_WIDTH, IMG_SUKSES_HEIGHT, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        TexImgGagal = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        // Each popup image sits at the origin of its own atlas; only the success atlas is sized by
        // constants.
        TreImgSukses = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexImgSukses, context.getAssets(), IMG_MC_SUKSES, 0, 0);
        TreImgGagal = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexImgGagal, context.getAssets(), IMG_MC_GAGAL, 0, 0);


        // All seven atlases created above are loaded together, after every region has been cut and
        // before any sprite is built from them.
        loadTexture(TexImgButtonGameplay);
        loadTexture(TexImgPinang);
        loadTexture(TexIndikator);
        loadTexture(TexImgTimer);
        loadTexture(TexImgSukses);
        loadTexture(TexImgGagal);
        loadTexture(TexImgBtnRestart);

        SprPinang = new Sprite(0, 0, TreImgPinang, activity.getVertexBufferObjectManager());
        // The switch and climb buttons take x then y from the two-element BUTTON_SWITCH_POS and
        // BUTTON_PANJAT_POS arrays, while the restart button is fixed at (5, 25).
        SprBtnSwitch = new Sprite(BUTTON_SWITCH_POS[0], BUTTON_SWITCH_POS[1], TreImgBtnSwitch, activity.getVertexBufferObjectManager());
        SprBtnPanjat = new Sprite(BUTTON_PANJAT_POS[0], BUTTON_PANJAT_POS[1], TreImgBtnPanjat, activity.getEngine().getVertexBufferObjectManager());
        SprBtnRestart = new Sprite(5, 25, TreImgBtnRestart, activity.getEngine().getVertexBufferObjectManager());

        SprIndikatorGaris = new Sprite(10, 100, TreIndikatorGaris, activity.getEngine().getVertexBufferObjectManager());
        SprIndikatorPoint = new Sprite(0, 0, TreIndikatorPoint, activity.getEngine().getVertexBufferObjectManager());

        // The point is placed from the bar's position and size: x = bar x + half the point's width
        // + 1, and y = bar y - 8 + bar height. For example, with the bar at (10, 100), a
        // 30-pixel-wide point and a 300-pixel-tall bar, it lands at (26, 392), near the bar's
        // bottom.
        SprIndikatorPoint.setPosition(SprIndikatorGaris.getX() + SprIndikatorPoint.getWidth() / 2 + 1
                , SprIndikatorGaris.getY() - 8 + SprIndikatorGaris.getHeight());

        // The timer and both popups are built at the origin; nothing in this method positions
        // them.
        SprTimer = new Sprite(0, 0, TreImgTimer, activity.getEngine().getVertexBufferObjectManager());

        SprSukses = new Sprite(0, 0, TreImgSukses, activity.getEngine().getVertexBufferObjectManager());
        SprGagal = new Sprite(0, 0, TreImgGagal, activity.getEngine().getVertexBufferObjectManager());
    }
	
	/**
	 * There is no null guard, so each call builds a new atlas and new item sprites and replaces
	 * the static references, unloading the atlas it replaces. The gameplay loading list calls
	 * this twice.
	 */
	public static void loadBendaJatuh() {
		// benda jatuh
        if (TexItemBendaJatuh != null) TexItemBendaJatuh.unload();
        TexItemBendaJatuh = new BitmapTextureAtlas(activity.getTextureManager(), ITEM_TEX_WIDTH, ITEM_TEX_HEIGHT, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The regions sit along y = 0 at these x offsets: Ember at 0, Kerdus at 60, Magicjar at
        // 150, Payung at 214 and Tas at 288. Each image must end before the next one starts, so
        // Kerdus, for example, can be at most 90 pixels wide. ITEM_TEX_WIDTH must be at least 288
        // plus the width of Tas.
        TreItemEmber = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexItemBendaJatuh, context.getAssets(), IMG_ITEM_EMBER, 0, 0);
        TreItemKerdus = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexItemBendaJatuh, context.getAssets(), IMG_ITEM_KERDUS, 60, 0);
        TreItemMagicjar = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexItemBendaJatuh, context.getAssets(), IMG_ITEM_MAGICJAR, 150, 0);
        TreItemPayung = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexItemBendaJatuh, context.getAssets(), IMG_ITEM_PAYUNG, 214, 0);
        TreItemTas = BitmapTextureAtlasTextureRegionFactory.createFromAsset(TexItemBendaJatuh, context.getAssets(), IMG_ITEM_TAS, 288, 0);

        loadTexture(TexItemBendaJatuh);

        sprEmber = new Sprite(0, 0, TreItemEmber, activity.getVertexBufferObjectManager());
        sprKerdus = new Sprite(0, 0, TreItemKerdus, activity.getVertexBufferObjectManager());
        sprMagicjar = new Sprite(0, 0, TreItemMagicjar, activity.getVertexBufferObjectManager());
        sprPayung = new Sprite(0, 0, TreItemPayung, activity.getVertexBufferObjectManager());
        sprTas = new Sprite(0, 0, TreItemTas, activity.getVertexBufferObjectManager());
	}

	/**
	 * Like most loaders here it has no guard, so each call creates a new atlas, a new tiled region
	 * and both animated sprites.
	 */
	public static void loadMainchar() {
		// mascot
        TexMainchar = new BitmapTextureAtlas(activity.getTextureManager(), SPR_MAIN_CHAR_WIDTH, SPR_MAIN_CHAR_HEIGHT, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The atlas area is split into SPR_MC_COLUMN by SPR_MC_ROW equal tiles, and an animated
        // sprite's current tile index selects which frame it shows.
        TleMainchar = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(TexMainchar, context.getAssets(), SPR_MAIN_CHAR, 0, 0, SPR_MC_COLUMN, SPR_MC_ROW);

        loadTexture(TexMainchar);
        // Both animated sprites share one tiled region, so they have the same frames and frame
        // count.
        AspMainchar = new AnimatedSprite(0, 0, TleMainchar, activity.getVertexBufferObjectManager());
        FlipAspMainChar = new AnimatedSprite(0, 0, TleMainchar, activity.getVertexBufferObjectManager());
        // Only the second sprite is mirrored left to right; the first keeps the sheet's
        // orientation.
        FlipAspMainChar.setFlippedHorizontal(true);
	}	
}
