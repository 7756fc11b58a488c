/*
 * Spreads asset loading over several calls. setLoadingType picks one of the fixed step lists and
 * resets the counters. Each updateLoading call then runs one step through loadItem, which
 * dispatches to a Game loader, and advances Loading_Cur_Progress. isLoadingActive reports whether
 * steps remain, so a caller can loop on it, and the two counters give the progress as a fraction.
 */
package com.pellatra.panjatpinang;

public class Loading {

    // fungsi pada loading yang type
    public static final int LOADING_TYPE_APP_OPEN = 0;
    /**
     * Type codes passed to setLoadingType to choose a step list.
     */
    public static final int LOADING_TYPE_MAIN_MENU = 1;
    public static final int LOADING_TYPE_GAMEPLAY = 2;
    public static final int LOADING_TYPE_GAMEPLAY_OPEN = 3;

    // untuk pensetingan pada loading
    private static final int LOADING_SUB_TYPE_LOGO = 0;
    /**
     * Step codes used in the lists below; loadItem maps each one to a Game loader.
     */
    private static final int LOADING_SUB_TYPE_WALLPAPER = 1;
    private static final int LOADING_SUB_TYPE_MAIN_MENU_INTERFACE = 2;
    private static final int LOADING_SUB_TYPE_MAIN_MENU_BUTTON = 3;
    private static final int LOADING_SUB_TYPE_FONT_SMALL = 4;
    private static final int LOADING_SUB_TYPE_FONT_MEDIUM = 5;
    private static final int LOADING_SUB_TYPE_FONT_BIG = 6;
    private static final int LOADING_SUB_TYPE_INTERFACE = 7;
    private static final int LOADING_SUB_TYPE_MC = 8;
    private static final int LOADING_SUB_TYPE_BACKGROUND = 9;
    private static final int LOADING_SUB_TYPE_ITEM = 10;
    private static final int LOADING_SUB_TYPE_GAME_BUTTON = 11;
    private static final int LOADING_SUB_TYPE_SOUND_GAMEPLAY = 12;

    // variable pada loading
    public static int Loading_Type_Current = LOADING_TYPE_APP_OPEN;
    /**
     * Both counters start at 0, so isLoadingActive returns false until setLoadingType sets a
     * maximum.
     */
    public static int Loading_Max_Progress = 0;
    public static int Loading_Cur_Progress = 0;

    // // isi pada loading type
    public static final int[] LOADING_TYPE_APP_OPEN_LIST_ITEM = {LOADING_SUB_TYPE_LOGO,
            LOADING_SUB_TYPE_WALLPAPER, LOADING_SUB_TYPE_FONT_SMALL};
    /**
     * The first two main menu steps have no branch in loadItem, so the medium font is the only
     * thing this list actually loads.
     */
    public static final int[] LOADING_TYPE_MAIN_MENU_LIST_ITEM = {LOADING_SUB_TYPE_MAIN_MENU_INTERFACE,
    	LOADING_SUB_TYPE_MAIN_MENU_BUTTON, LOADING_SUB_TYPE_FONT_MEDIUM};
    /**
     * Seven gameplay steps, so Loading_Max_Progress becomes 7; the item step appears twice, so
     * loadBendaJatuh runs twice per gameplay load.
     */
    public static final int[] LOADING_TYPE_GAMEPLAY_LIST_ITEM = {LOADING_SUB_TYPE_BACKGROUND, 
    	LOADING_SUB_TYPE_INTERFACE, LOADING_SUB_TYPE_ITEM, LOADING_SUB_TYPE_MC, LOADING_SUB_TYPE_SOUND_GAMEPLAY,
        LOADING_SUB_TYPE_ITEM, LOADING_SUB_TYPE_FONT_MEDIUM};


    // // function untuk meload data pada loading
    public static void setLoadingType(int type) {
        // 0 = loading 1= main menu perama kali 2=gameplay
        Loading_Type_Current = type;
        // Resetting progress to 0 lets a new type start over, even after an earlier load has
        // finished.
        Loading_Cur_Progress = 0;

        switch (Loading_Type_Current) {
            case LOADING_TYPE_APP_OPEN:
                Loading_Max_Progress = LOADING_TYPE_APP_OPEN_LIST_ITEM.length;
                break;
            case LOADING_TYPE_MAIN_MENU:
                Loading_Max_Progress = LOADING_TYPE_MAIN_MENU_LIST_ITEM.length;
                break;
            case LOADING_TYPE_GAMEPLAY:
                Loading_Max_Progress = LOADING_TYPE_GAMEPLAY_LIST_ITEM.length;
                break;
        }
    }

    public static boolean isLoadingActive() {
        // For gameplay, this turns false once the seventh updateLoading call has raised Cur to 7.
        return Loading_Max_Progress > Loading_Cur_Progress;
    }

    public static void updateLoading() {
        // Runs the step at index Loading_Cur_Progress, so call it only while isLoadingActive is
        // true; once Cur equals the list length, the array access throws
        // ArrayIndexOutOfBoundsException.
        switch (Loading_Type_Current) {
            case LOADING_TYPE_APP_OPEN:
                loadItem(LOADING_TYPE_APP_OPEN_LIST_ITEM[Loading_Cur_Progress]);
                break;
            case LOADING_TYPE_MAIN_MENU:
                loadItem(LOADING_TYPE_MAIN_MENU_LIST_ITEM[Loading_Cur_Progress]);
                break;
            case LOADING_TYPE_GAMEPLAY:
                loadItem(LOADING_TYPE_GAMEPLAY_LIST_ITEM[Loading_Cur_Progress]);
                break;
        }
        // Progress advances even when the step loaded nothing.
        Loading_Cur_Progress++;
    }

    static void loadItem(int type) {
        // A code with an empty branch or no branch at all does nothing here, yet updateLoading
        // still counts it as a completed step.
        switch (type) {
            case LOADING_SUB_TYPE_LOGO:
                break;
            case LOADING_SUB_TYPE_WALLPAPER:
                break;
            case LOADING_SUB_TYPE_FONT_SMALL:
                Game.loadFontSmall();
                break;
            case LOADING_SUB_TYPE_FONT_MEDIUM:
                Game.loadFontMedium();
                break;
            case LOADING_SUB_TYPE_FONT_BIG:
                Game.loadFontBig();
                break;
            case LOADING_SUB_TYPE_INTERFACE:
                Game.loadInterfaceGameplay();
                break;
            case LOADING_SUB_TYPE_MC:
                Game.loadMainchar();
                break;
            case LOADING_SUB_TYPE_BACKGROUND:
				Game.loadGameplayBg();
                break;
            case LOADING_SUB_TYPE_ITEM:
				Game.loadBendaJatuh();
                break;
                
            case LOADING_SUB_TYPE_SOUND_GAMEPLAY:
				Game.loadBgmGameplay();
                break;
        }
    }

}
