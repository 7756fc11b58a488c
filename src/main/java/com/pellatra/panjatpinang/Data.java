/*
 * Centralizes asset paths and texture sizes as constants. Paths are built by joining folder
 * prefixes with file names. Every field is a compile-time constant, so its value is inlined into
 * the classes that use it, and changing one means recompiling those classes.
 */
package com.pellatra.panjatpinang;

public interface Data {
	
	/**
	 * Folder prefixes end with a slash because file names are appended directly; SND_BGM_MENU
	 * becomes snd/bgm_menu.ogg.
	 */
	String SND_LOCATION = "snd/";
	String SND_BGM_MENU = SND_LOCATION+"bgm_menu.ogg";
	String SND_BGM_GAMEPLAY = SND_LOCATION+"bgm_gameplay.ogg";
	String SND_SOUND_KEJATUHAN = SND_LOCATION+"kejatuhan_barang.ogg"; 
	String SND_SOUND_VICTORY = SND_LOCATION+"celebrating_victory.ogg";
	
	/**
	 * The three FONT_TEXT entries are label strings, not paths.
	 */
	String FONT_LOCATION = "fnt/";
	String FONT_STYLE = FONT_LOCATION+"Imagica.ttf";
	String FONT_TEXT_START = "Start";
	String FONT_TEXT_CREDIT = "Credit";
	String FONT_TEXT_SCORE = "Highscore";
	
	/**
	 * Main menu assets sit one level deeper: IMG_MENU_BUTTON_PLAY resolves to
	 * gfx/menu/utama/button/tombol_play.png.
	 */
	String IMG_MENU_FOLDER_LOCATION = "gfx/menu/";
	String IMG_MENU_LOC = IMG_MENU_FOLDER_LOCATION+"utama/";
	String IMG_MENU_SPR_LOCATION = IMG_MENU_FOLDER_LOCATION+"BG_Anim_strip5.png.png";
	String IMG_MENU_BACKGROUND_LOCATION = IMG_MENU_FOLDER_LOCATION+"menu_bg_dummy.png";
	String IMG_MENU_BACKGROUND_BORDER = IMG_MENU_FOLDER_LOCATION+"menu_border.png";
	String IMG_MENU_BUTTON_LOC = IMG_MENU_LOC+"button/";
	String IMG_MENU_BUTTON_PLAY = IMG_MENU_BUTTON_LOC+"tombol_play.png";
	String IMG_MENU_BUTTON_HELP = IMG_MENU_BUTTON_LOC+"tombol_help.png";
	String IMG_MENU_BUTTON_CREDIT = IMG_MENU_BUTTON_LOC+"tombol_credit.png";
	String IMG_MENU_BUTTON_LEADER = IMG_MENU_BUTTON_LOC+"tombol_leader.png";
	String IMG_MENU_UTAMA = IMG_MENU_LOC+"img_bg.png";
	String SPR_MENU_UTAMA = IMG_MENU_LOC+"spr_bg.png";
	/**
	 * In-game item images, including the timer icon, share the item subfolder under gfx/game/img/.
	 */
	String IMG_INGAME_FOLDER_LOCATION = "gfx/game/img/";
	String IMG_INGAME_ITEM_FOLDER_LOCATION = IMG_INGAME_FOLDER_LOCATION+"item/";
	String IMG_ITEM_KERDUS = IMG_INGAME_ITEM_FOLDER_LOCATION+"kerdus.png";
	String IMG_ITEM_EMBER = IMG_INGAME_ITEM_FOLDER_LOCATION+"ember.png";
	String IMG_ITEM_MAGICJAR = IMG_INGAME_ITEM_FOLDER_LOCATION+"magicjar.png";
	String IMG_ITEM_PAYUNG = IMG_INGAME_ITEM_FOLDER_LOCATION+"payung.png";
	String IMG_ITEM_TAS = IMG_INGAME_ITEM_FOLDER_LOCATION+"tas.png";
	String IMG_TIMER = IMG_INGAME_ITEM_FOLDER_LOCATION+"timer.png";
	String IMG_INGAME_BGGAME_FOLDER_LOCATION = IMG_INGAME_FOLDER_LOCATION+"bg_Gameplay/";
	/**
	 * Restart sits in its own btn folder, while the climb and swap buttons resolve directly under
	 * gfx/game/img/.
	 */
	String IMG_INGAME_BUTTON_LOC = "gfx/game/btn/";
	String IMG_BTN_RESTART = IMG_INGAME_BUTTON_LOC+"tombol_restart.png";
	/**
	 * Pixel size of the restart button, kept next to its path.
	 */
	int IMG_BTN_RESTART_HEIGHT = 64;
	int IMG_BTN_RESTART_WIDTH = 64;
	String IMG_BTN_PANJAT = IMG_INGAME_FOLDER_LOCATION+"button_climb.png";
	String IMG_BTN_SWITCH = IMG_INGAME_FOLDER_LOCATION+"button_swap.png";
	/**
	 * These three resolve to the same strings as IMG_MENU_BUTTON_PLAY, _LEADER and _CREDIT; they
	 * write the button folder out instead of using IMG_MENU_BUTTON_LOC.
	 */
	String IMG_BTN_PLAY = IMG_MENU_LOC+"button/tombol_play.png";
	String IMG_BTN_LEADERBOARD = IMG_MENU_LOC+"button/tombol_leader.png";
	String IMG_BTN_CREDIT = IMG_MENU_LOC+"button/tombol_credit.png";
	String IMG_INDIKATOR_INTERFACE = IMG_INGAME_FOLDER_LOCATION+"indikator.png";
	String IMG_INDIKATOR_POINT = IMG_INGAME_FOLDER_LOCATION+"point.png";
	/**
	 * Equals SPR_INGAME_FOLDER_LOCATION plus spr_mc.png, but is written out before that prefix is
	 * declared.
	 */
	String SPR_MAIN_CHAR = "gfx/game/"+"spr/"+"spr_mc.png";
	String SPR_INGAME_FOLDER_LOCATION = "gfx/game/spr/";
	String IMG_BG_GAMEPLAY = IMG_INGAME_FOLDER_LOCATION+"bg_play1.png";
	/**
	 * Resolves to gfx/menu/help/help_screen.png, in the same folder that IMG_HELP_LOC names below.
	 */
	String IMG_BG_HELP = IMG_MENU_FOLDER_LOCATION+"help/help_screen.png";
	String IMG_BG_GAMEPLAY_UTAMA = IMG_INGAME_BGGAME_FOLDER_LOCATION+"bg_gameplay.png";
	String IMG_BG_LATAR = IMG_INGAME_BGGAME_FOLDER_LOCATION+"latar.png";
	String IMG_BG_PUCUK = IMG_INGAME_BGGAME_FOLDER_LOCATION+"pucuk_pinang.png";
	String IMG_BG_AWAN2 = IMG_INGAME_BGGAME_FOLDER_LOCATION+"awan2.png";
	String IMG_BG_AWAN3 = IMG_INGAME_BGGAME_FOLDER_LOCATION+"awan3.png";
	String IMG_BG_POHON_HIJAU = IMG_INGAME_BGGAME_FOLDER_LOCATION+"layer_pohon_hijau.png";
	String IMG_BG_POHON_COKLAT = IMG_INGAME_BGGAME_FOLDER_LOCATION+"layer_pohon_coklat.png";
	String IMG_BG_BUKIT_HITAM = IMG_INGAME_BGGAME_FOLDER_LOCATION+"layer_bukit_hitam.png";
	String IMG_BG_GUNUNG = IMG_INGAME_BGGAME_FOLDER_LOCATION+"layer_gunung_merapi.png";
	/**
	 * Credit assets are split: the text frame and logo come from the credits menu folder, and the
	 * background comes from gfx/game/img/.
	 */
	String IMG_CREDIT_LOC = IMG_MENU_FOLDER_LOCATION+"credits/";
	String IMG_TEMPAT_TULISAN = IMG_CREDIT_LOC+"tempat.png";
	String IMG_BG_CREDIT = IMG_INGAME_FOLDER_LOCATION+"credit_bg.png";
	String IMG_AGD_LOGO_LOCATION = IMG_INGAME_FOLDER_LOCATION+"agd_logo.png";
	String IMG_LOGO_PANJAT_PINANG = IMG_MENU_FOLDER_LOCATION+"judul.png";
	String IMG_LOGO_AGD_CREDIT = IMG_CREDIT_LOC+"logo_agd.png";
	
	String IMG_HELP_LOC = IMG_MENU_FOLDER_LOCATION+"help/";
	String IMG_LEADERBOARD_LOC = IMG_MENU_FOLDER_LOCATION+"leaderboard/";
	String IMG_LEADERBOARD_BG = IMG_LEADERBOARD_LOC+"bg.png";
	String IMG_LEADERBOARD_PAPER = IMG_LEADERBOARD_LOC+"paper.png";
	String IMG_LEADERBOARD_PIALA = IMG_LEADERBOARD_LOC+"piala.png";
	String IMG_FONT_LEADERBOARD = IMG_LEADERBOARD_LOC+"font.png";
	
	/**
	 * A .jpg written as a full literal rather than built from a folder prefix.
	 */
	String IMG_LOADING_BG = "gfx/game/img/bg_loading.jpg";

	/**
	 * Texture sizes come in width/height pairs; the gameplay background is twice as tall as it is
	 * wide, and its latar layer is four times as tall.
	 */
	int IMG_BG_GAMEPLAY_TEX_HEIGHT = 2048;
	int IMG_BG_GAMEPLAY_TEX_WIDTH = 1024;
	int IMG_BG_GAMEPLAY_LATAR_HEIGHT = 2048;
	int IMG_BG_GAMEPLAY_LATAR_WIDTH = 512;

	int MENU_BACK_TEX_HEIGHT = 512;
	int MENU_BACK_TEX_WIDTH = 2048;
	/**
	 * The main sprite sheet is 1600 square, unlike the power-of-two sizes around it; the jump
	 * sheet is 4096 by 512.
	 */
	int SPR_MAIN_CHAR_WIDTH = 1600;
	int SPR_MAIN_CHAR_HEIGHT = 1600;
	int SPR_MAIN_CHAR_LOMPAT_WIDTH = 4096;
	int SPR_MAIN_CHAR_LOMPAT_HEIGHT = 512;

	int IMG_SUKSES_WIDTH = 512;
	int IMG_SUKSES_HEIGHT = 512;
	int BTN_GAMEPLAY_TEX_WIDTH = 256;
	int BTN_GAMEPLAY_TEX_HEIGHT = 256;
	int ITEM_TEX_WIDTH = 512;
	int ITEM_TEX_HEIGHT = 128;
	int BUTTON_TEX_WIDTH = 512;
	int BUTTON_TEX_HEIGHT = 128;
	int LOGO_TEX_HEIGHT = 512;
	int LOGO_TEX_WIDTH = 512;
	int IMG_BG_LOADING_TEX_WIDTH = 512;
	int IMG_BG_LOADING_TEX_HEIGHT = 512;
	int INDIKATOR_TEX_WIDTH = 256;
	int INDIKATOR_TEX_HEIGHT = 256;
	int IMG_PINANG_TEX_WIDTH = 512;
	int IMG_PINANG_TEX_HEIGHT = 512;
	int FNT_TEX_HEIGHT = 256;
	int FNT_TEX_WIDTH = 256;
	
	/**
	 * Result images for success and failure, plus the pinang image, all under gfx/game/img/.
	 */
	String IMG_MC_SUKSES = IMG_INGAME_FOLDER_LOCATION+"success.png";
	String IMG_MC_GAGAL = IMG_INGAME_FOLDER_LOCATION+"failure.png";
	String IMG_PINANG = IMG_INGAME_FOLDER_LOCATION+"pinang.png";
	int FONT_SIZE_BIG = 36;
	int FONT_SIZE_MEDIUM = 24;
	int FONT_SIZE_SMALL = 12;

	String BTN_IMG_HEYZAP = "gfx/menu/utama/button/tombol_heyzap.png";
}
