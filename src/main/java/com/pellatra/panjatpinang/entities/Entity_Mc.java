package com.pellatra.panjatpinang.entities;

import android.content.Context;

import com.pellatra.panjatpinang.Define;
import com.pellatra.panjatpinang.Game;
import com.pellatra.panjatpinang.Utils;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * AspMc and the position and swap flags are static, so the static methods act on the sprite from
 * the last construction.
 */
public class Entity_Mc implements Define {

    private static AnimatedSprite AspMc;
    private static BaseGameActivity activity;
    private static Context context;
    /**
     * 2 means the right side and 3 the left, as mcUpdate uses them.
     */
    public static int CurrentPos = MC_POS_RIGHT;
    public static int CurrentState = MC_STATE_BERDIRI;
    public static boolean isSwap = false;
    private float CurX, CurY;
    public float rctX;
    private int leftPosX, rigthPosX;
    public Rectangle RctMc;

    public Entity_Mc(AnimatedSprite spr, Context con, float curX, float curY) {

        context = con;
        activity = (BaseGameActivity) con;
        AspMc = spr;
        CurX = curX;
        CurY = curY;

        RctMc = new Rectangle(AspMc.getX() + 106, AspMc.getY() + 36, AspMc.getWidth() - (AspMc.getWidth() / 3), AspMc.getHeight() / 3, activity.getEngine().getVertexBufferObjectManager());
        RctMc.setVisible(false);

        AspMc.attachChild(RctMc);

        // Reset on every construction because the static values outlive earlier instances.
        CurrentPos = MC_POS_RIGHT;
        CurrentState = MC_STATE_BERDIRI;

        AspMc.setPosition(curX, curY);

    }

    /**
     * Only starts the swap animation; the sprite actually changes side in mcUpdate once that
     * animation stops.
     */
    public static void switchPosition(int Cur_Pos) {
        CurrentPos = Cur_Pos;
        isSwap = true;
        setAnim(SPR_ANIME_SWAP, 0);
    }

    /**
     * Both cases show AspMainchar and hide FlipAspMainChar. Any other value changes CurrentPos
     * only.
     */
    public static void setMcPosition (int pos){

        CurrentPos = pos;

        switch (CurrentPos) {

            case MC_POS_RIGHT:
                Utils.TRACE("cek tombol switch : pindah ke kanan");
                Game.FlipAspMainChar.setVisible(false);
                Game.AspMainchar.setVisible(true);
            break;

            case MC_POS_LEFT:
                Utils.TRACE("cek tombol switch : pindah ke kiri");
                Game.FlipAspMainChar.setVisible(false);
                Game.AspMainchar.setVisible(true);
            break;
        }


    }

    /**
     * Call each frame. Nothing moves until isSwap is set and the swap animation has finished, and
     * isSwap is cleared so this runs once per swap.
     */
    public void mcUpdate() {

        switch (CurrentPos) {
            case MC_POS_RIGHT:
                if (isSwap && !AspMc.isAnimationRunning()) {
                    AspMc.setFlippedHorizontal(false);
                    // rigthPosX and leftPosX are 0 until their setters are called.
                    AspMc.setPosition(rigthPosX, CurY);
                    CurX = rigthPosX;
                    AspMc.setFlippedHorizontal(false);
                    Entity_Mc.setAnim(SPR_ANIME_IDLE, 0);
                    isSwap = false;
                    // RctMc is the sprite's child, so its x is the constructor's offset from the sprite.
                    RctMc.setX(106);
                }
                break;
            case MC_POS_LEFT:
                if (isSwap && !AspMc.isAnimationRunning()) {
                    AspMc.setFlippedHorizontal(true);
                    AspMc.setPosition(leftPosX, CurY);
                    CurX = leftPosX;
                    AspMc.setFlippedHorizontal(true);
                    Entity_Mc.setAnim(SPR_ANIME_IDLE, 0);
                    isSwap = false;
                    RctMc.setX(0);
                }
                break;
        }
    }

    public void setVisible(boolean bol) {
        AspMc.setVisible(bol);
    }

    /**
     * anim indexes SPR_MC_SPEED and SPR_MC_ANIM_FRAME, so it must be valid for both arrays.
     */
    public static void setAnim(int anim, boolean loop) {

        AspMc.animate(SPR_MC_SPEED[anim], SPR_MC_ANIM_FRAME[anim], loop);
    }

    public static void setAnim(int anim, int count) {

        AspMc.animate(SPR_MC_SPEED[anim], SPR_MC_ANIM_FRAME[anim], count);
    }

    /**
     * @return the AspMc
     */
    public AnimatedSprite getAspMc() {
        return AspMc;
    }

    /**
     * @param aspMc the AspMc to set
     */
    public void setAspMc(AnimatedSprite aspMc) {
        AspMc = aspMc;
    }

    /**
     * @return the CurX
     */
    public float getCurX() {
        return CurX;
    }

    /**
     * @param CurX the CurX to set
     */
    public void setCurX(float curX) {
        CurX = curX;
    }

    /**
     * @return the CurY
     */
    public float getCurY() {
        return CurY;
    }

    /**
     * @param CurY the CurY to set
     */
    public void setCurY(float curY) {
        CurY = curY;
    }

    /**
     * @return the RctMc
     */
    public Rectangle getRctMc() {
        return RctMc;
    }

    /**
     * @param RctMc the RctMc to set
     */
    public void setRctMc(Rectangle rctMc) {
        RctMc = rctMc;
    }

    /**
     * @return the CurrentPos
     */
    public int getCurrentPos() {
        return CurrentPos;
    }

    /**
     * @param CurrentPos the CurrentPos to set
     */
    public void setCurrentPos(int currentPos) {
        CurrentPos = currentPos;
    }

    /**
     * @return the CurrentState
     */
    public int getCurrentState() {
        return CurrentState;
    }

    /**
     * @param CurrentState the CurrentState to set
     */
    public void setCurrentState(int currentState) {
        CurrentState = currentState;
    }

    /**
     * @return the leftPosX
     */
    public int getLeftPosX() {
        return leftPosX;
    }

    /**
     * @param leftPosX the leftPosX to set
     */
    public void setLeftPosX(int leftPosX) {
        this.leftPosX = leftPosX;
    }

    /**
     * @return the rigthPosX
     */
    public int getRigthPosX() {
        return rigthPosX;
    }
        /**
         * Also stores the value in the public field rctX, which reflects the last call.
         */
        public float getRctX() {
            rctX = RctMc.getX();
        return rctX;
    }

    /**
     * @param rctX the rctX to set
     */
    public void setRctX(float rctX) {
        this.rctX = rctX;
    }

    /**
     * @param rigthPosX the rigthPosX to set
     */
    public void setRigthPosX(int rigthPosX) {
        this.rigthPosX = rigthPosX;
    }

    /**
     * @return the isSwap
     */
    public static boolean isSwap() {
        return isSwap;
    }
    
    public static boolean isAnimationRunning (){
        return AspMc.isAnimationRunning();
    }

    /**
     * @param aIsSwap the isSwap to set
     */
    public static void setSwap(boolean aIsSwap) {
        isSwap = aIsSwap;
    }
}
