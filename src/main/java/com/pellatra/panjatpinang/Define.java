/*
 * Collects game constants: reference screen sizes, scroll rates, state and item codes, sprite
 * animation tables and on-screen positions. Frame and speed tables are parallel arrays built once
 * when the interface initializes, and position fields are scaled through Utils at that same
 * moment.
 */
package com.pellatra.panjatpinang;

public interface Define{
	
	int GAME_SCREEN_WIDTH_SMALL = 240;
	int GAME_SCREEN_HEIGHT_SMALL = 320;
	int GAME_SCREEN_WIDTH_NORMAL = 320;
	int GAME_SCREEN_HEIGHT_NORMAL = 480;
	int GAME_SCREEN_WIDTH_LARGE = 480;
	int GAME_SCREEN_HEIGHT_LARGE = 800;
	int GAME_SCREEN_WIDTH_XLARGE = 800;
	int GAME_SCREEN_HEIGHT_XLARGE = 1280;
	
	int GAME_SCREEN_WIDTH = 320;
	int GAME_SCREEN_HEIGHT = 480;
	
	int GAME_RATIO_SCREEN_WIDTH = 320;
	int GAME_RATIO_SCREEN_HEIGHT = 480;
	 
	/**
	 * Each map rate is five times the matching pixel rate: 0.25 gives 1.25, 0.4 gives 2, and 0.5
	 * gives 2.5.
	 */
	float PENURUNAN_PIXEL_EASY = 0.25f;
	float PENURUNAN_PIXEL_MEDIUM = 0.4f;
	float PENURUNAN_PIXEL_HIGH = 0.5f;
	
	float PENURUNAN_MAP_EASY = 1.25f;
	float PENURUNAN_MAP_MEDIUM = 2f;
	float PENURUNAN_MAP_HIGH = 2.5f;
	
	float CHAR_MOVE_SPEED = 2f;
	
	float MAP_MOVE_SPEED = 10f;
	
	
	int MC_STATE_BERDIRI = 0;
	int MC_STATE_NAIK = 1;
	
	int MC_POS_RIGHT = 2;
	
	/**
	 * Item codes cover 0 through 4 with no gaps, and EMBER takes 0.
	 */
	int BJ_TYPE_KERDUS = 1;
	int BJ_TYPE_EMBER = 0;
	int BJ_TYPE_MAGIC_JAR = 2;
	int BJ_TYPE_PAYUNG = 3;
	int BJ_TYPE_TAS = 4;
	
	int SPR_MAIN_MENU_ROW = 1;
	int SPR_MAIN_MENU_COLUMN = 5;
	int[][] SPR_MAIN_MENU_FRAME = initSprMainMenuFrame();
	/**
	 * Fills the single row with frames 0 to 4, matching the five entries of SPR_MAIN_MENU_SPEED.
	 */
	static int[][] initSprMainMenuFrame(){
		
		int[][] a = new int[SPR_MAIN_MENU_ROW][SPR_MAIN_MENU_COLUMN];
		a[0] = new int[]{0,1,2,3,4};
		
		return a;
	}
	
	long[][] SPR_MAIN_MENU_SPEED = new long[][]{{100,100,100,100,100}};
	
	/**
	 * Evaluated once, at interface initialization, so these keep whatever Utils returns then;
	 * later calls do not update them.
	 */
	int POS_X_LEFT_BJ = Utils.getRatioW(35);
	int POS_X_RIGHT_BJ = Utils.getRatioW(200);
	
	int MC_POS_LEFT = 3;
	
	int SPR_MC_LOMPAT_ROW = 1;
	int SPR_MC_LOMPAT_COLUMN = 9;
	
	int SPR_ANIME_NAIK = 0;
	int SPR_ANIME_SWAP = 1;
	int SPR_ANIME_LOMPAT = 2;
	int SPR_ANIME_IDLE = 3;
	int SPR_ANIME_SAKIT = 4;
	
	int SPR_MC_ROW = 5;
	int SPR_MC_COLUMN = 5;
	int[][] SPR_MC_ANIM_FRAME = initSprMcAnimFrame();
	/**
	 * Rows are indexed by the SPR_ANIME codes and have different lengths (5, 5, 9, 2, 3), so the
	 * array is jagged rather than SPR_MC_COLUMN wide; frames 8, 9 and 13 each appear in two rows.
	 */
	static int[][] initSprMcAnimFrame(){
		int[][] a = new int[SPR_MC_ROW][];
		a[0] = new int[]{9,10,11,12,13};
		a[1] = new int[]{13,14,15,16,17};
		a[2] = new int[]{0,1,2,3,4,5,6,7,8};
		a[3] = new int[]{8,9};
		a[4] = new int[]{18,19,20};
		return a;
	}
	/**
	 * Each speed row must have the same length as the frame row it pairs with.
	 */
	long[][] SPR_MC_SPEED = new long[][]{{100,100,100,100,100},{100,100,100,100,100},{100,100,100,100,100,100,100,100,100},{100,100},{100,100,100}};
	float[] BUTTON_PANJAT_POS = new float[]{Utils.getRatioW(230), Utils.getRatioH(400)};
	float[] BUTTON_SWITCH_POS = new float[]{Utils.getRatioW(10), Utils.getRatioH(400)};
	int[] MAIN_CHAR_POS = new int[]{ Utils.getRatioW(80), Utils.getRatioH(160)};
	int[] MAIN_CHAR_POS_SWAP = new int[]{ Utils.getRatioW(-36), Utils.getRatioW(80)};
	
	int[] BUTTON_PLAY_POS = new int[]{Utils.getRatioW(20), Utils.getRatioH(280)};
	int[] BUTTON_CREDIT_POS = new int[]{Utils.getRatioW(20), Utils.getRatioH(368)};
	int[] BUTTON_SCORE_POS = new int[]{Utils.getRatioW(98), Utils.getRatioH(325)};
	int[] BUTTON_HELP_POS = new int[]{Utils.getRatioW(113), Utils.getRatioH(414)};
	
	int[] TIME_SCORE_POS = new int[]{Utils.getRatioW(10), Utils.getRatioH(20)};
	int[] TXT_YOUR_SCORE_POS =new int[]{Utils.getRatioW(120), Utils.getRatioH(267)};
	int[] TXT_HIGH_SCORE_POS =new  int[]{Utils.getRatioW(120), Utils.getRatioH(310)};
}
