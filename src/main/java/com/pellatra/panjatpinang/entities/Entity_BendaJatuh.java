/*
 * Moves one falling object, picked at random from five sprites, down the screen. setBendaJatuh
 * chooses the type and a left or right start and puts all five sprites there; bjUpdate then moves
 * only the chosen sprite 4 units per call and sets onScreen false once it passes
 * GAME_SCREEN_HEIGHT. Each sprite carries an invisible child rectangle, exposed by getters, whose
 * bounds follow the sprite. setBendaJatuh must run before bjUpdate, since the type is -1 until
 * then. The activity and context are static, so every instance shares the ones from the latest
 * constructor.
 */
package com.pellatra.panjatpinang.entities;

import android.content.Context;

import com.pellatra.panjatpinang.Define;
import com.pellatra.panjatpinang.Utils;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.ui.activity.BaseGameActivity;

public class Entity_BendaJatuh implements Define{

    /**
     * Set from the constructor's context by a cast, so that context must be a BaseGameActivity or
     * construction throws ClassCastException.
     */
    private static BaseGameActivity activity;
    private static Context context;
    
    private Rectangle RctBJ;

    /**
     * Holds -1 until setBendaJatuh assigns a random type.
     */
    private int BendaJatuh_Type = -1;
    
    private boolean onScreen = false;
    private float posXLeft = POS_X_LEFT_BJ;
    private float posXRigth = POS_X_RIGHT_BJ;
    /**
     * Negative start Y; bjUpdate raises it step by step toward GAME_SCREEN_HEIGHT.
     */
    private float posY = -120;
    
    /**
     * Position of the active sprite: setBendaJatuh sets both, bjUpdate advances CurY.
     */
    private float CurX, CurY;
    
    private Sprite SprEmber, SprKerdus, SprMagicJar, SprPayung, SprTas;
        
    private Rectangle RctEmber, RctKerdus, RctMagicJar, RctPayung, RctTas;

    
    public Entity_BendaJatuh(Sprite sprEmber, Sprite sprKerdus, Sprite sprMagicJar, Sprite sprPayung, Sprite sprTas, Context con) {
        
        context = con;
        activity = (BaseGameActivity)con;            
        
        SprEmber = sprEmber;
        SprKerdus = sprKerdus;
        SprMagicJar = sprMagicJar;
        SprPayung = sprPayung;
        SprTas = sprTas;
        
        // As children, the rectangles use the sprite's local coordinates and move with it. Each
        // starts at x 0, half the sprite's height down; Ember covers full width and a third of the
        // height, Kerdus half the width and half the height, the rest full width and half the
        // height. For a 60x90 sprite the Ember rectangle sits at (0,45), 60 wide and 30 high.
        RctEmber = new Rectangle(0, sprEmber.getHeight()/2, sprEmber.getWidth(), sprEmber.getHeight()/3, activity.getEngine().getVertexBufferObjectManager());
        // Hidden, so it draws nothing but keeps its geometry.
        RctEmber.setVisible(false);
        
        RctKerdus = new Rectangle(0, sprKerdus.getHeight()/2, sprKerdus.getWidth()/2, sprKerdus.getHeight()/2, activity.getEngine().getVertexBufferObjectManager());
        RctKerdus.setVisible(false);
        
        RctMagicJar = new Rectangle(0, sprMagicJar.getHeight()/2, sprMagicJar.getWidth(), sprMagicJar.getHeight()/2, activity.getEngine().getVertexBufferObjectManager());
        RctMagicJar.setVisible(false);
        
        RctPayung = new Rectangle(0, sprPayung.getHeight()/2, sprPayung.getWidth(), sprPayung.getHeight()/2, activity.getEngine().getVertexBufferObjectManager());
        RctPayung.setVisible(false);
        
        RctTas = new Rectangle(0, sprTas.getHeight()/2, sprTas.getWidth(), sprTas.getHeight()/2, activity.getEngine().getVertexBufferObjectManager());
        RctTas.setVisible(false);
        
        
        SprEmber.attachChild(RctEmber);
        SprKerdus.attachChild(RctKerdus);
        SprMagicJar.attachChild(RctMagicJar);
        SprPayung.attachChild(RctPayung);
        SprTas.attachChild(RctTas);
        
                
        // All five sprites wait at y -100 until setBendaJatuh places them.
        SprEmber.setPosition(0, -100);
        SprKerdus.setPosition(0, -100);
        SprMagicJar.setPosition(0, -100);
        SprPayung.setPosition(0, -100);
        SprTas.setPosition(0, -100);
                
        
    }
    
    public void setBendaJatuh (){
        
        // Five types, one for each sprite and each case in bjUpdate.
        BendaJatuh_Type = Utils.getRandomValue(0, 4);            
        // A random 1 starts the object on the left, anything else on the right; only Payung and
        // Tas are mirrored for the left side and reset to unflipped for the right.
        if (Utils.getRandomValue(0, 1) == 1){

            // All five sprites move to the start, not just the chosen one, so a sprite left over
            // from the previous fall goes back to the start as well.
            SprEmber.setPosition(posXLeft, posY);
            SprKerdus.setPosition(posXLeft, posY);
            SprMagicJar.setPosition(posXLeft, posY);
            SprPayung.setFlippedHorizontal(true);
            SprPayung.setPosition(posXLeft, posY);
            SprTas.setFlippedHorizontal(true);
            SprTas.setPosition(posXLeft, posY);            
            
            CurY = posY;
            CurX = posXLeft;
            
        }else {
            
            SprEmber.setPosition(posXRigth, posY);
            SprKerdus.setPosition(posXRigth, posY);
            SprMagicJar.setPosition(posXRigth, posY);
            SprPayung.setFlippedHorizontal(false);
            SprPayung.setPosition(posXRigth, posY);
            SprTas.setFlippedHorizontal(false);
            SprTas.setPosition(posXRigth, posY);  
            
            CurY = posY;
            CurX = posXRigth;
            
        }
        // Marked on screen at once, before the first bjUpdate.
        onScreen = true;
        Utils.TRACE("ini bikin objek");
    }
    
    public void bjUpdate () {
        
        // A fixed 4 units per call, whatever the frame time. From -120, if GAME_SCREEN_HEIGHT were
        // 800, CurY first exceeds it on call 231, at 804.
        CurY = CurY + 4;
        
        // Only the chosen sprite is moved; the other four stay at the start, and a type that
        // matches no case moves nothing while CurY still grows.
        switch (BendaJatuh_Type) {
            
            case BJ_TYPE_EMBER : 
                SprEmber.setPosition(CurX, CurY);
                break;

            case BJ_TYPE_KERDUS : 
                SprKerdus.setPosition(CurX, CurY);
                break;

            case BJ_TYPE_MAGIC_JAR : 
                SprMagicJar.setPosition(CurX, CurY);
                break;

            case BJ_TYPE_PAYUNG : 
                SprPayung.setPosition(CurX, CurY);
                break;

            case BJ_TYPE_TAS : 
                SprTas.setPosition(CurX, CurY);
                break;

            default : break;

        }
        
        // onScreen is rewritten on every call, so a value set through setOnScreen lasts only until
        // the next bjUpdate.
        if(CurY > GAME_SCREEN_HEIGHT) {

            onScreen = false;

        }else {

            onScreen = true;

        }        
    }

    /**
     * @return the BendaJatuh_Type
     */
    public int getBendaJatuh_Type() {
        return BendaJatuh_Type;
    }

    /**
     * @param BendaJatuh_Type the BendaJatuh_Type to set
     */
    public void setBendaJatuh_Type(int BendaJatuh_Type) {
        // Changes which sprite the next bjUpdate moves without placing it at the start.
        this.BendaJatuh_Type = BendaJatuh_Type;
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
    public void setCurX(float CurX) {
        this.CurX = CurX;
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
    public void setCurY(float CurY) {
        // Takes effect on the next bjUpdate, which adds 4 to CurY before placing the sprite.
        this.CurY = CurY;
    }

    /**
     * @return the RctPayung
     */
    public Rectangle getRctPayung() {
        return RctPayung;
    }

    /**
     * @param RctPayung the RctPayung to set
     */
    public void setRctPayung(Rectangle RctPayung) {
        // Replaces only the field: the new rectangle is not attached to SprPayung, and the old one
        // stays its child.
        this.RctPayung = RctPayung;
    }

    /**
     * @return the SprEmber
     */
    public Sprite getSprEmber() {
        return SprEmber;
    }

    /**
     * @param SprEmber the SprEmber to set
     */
    public void setSprEmber(Sprite SprEmber) {
        // Replaces only the reference: RctEmber stays attached to the earlier sprite, while
        // bjUpdate moves the new one.
        this.SprEmber = SprEmber;
    }

    /**
     * @return the SprKerdus
     */
    public Sprite getSprKerdus() {
        return SprKerdus;
    }

    /**
     * @param SprKerdus the SprKerdus to set
     */
    public void setSprKerdus(Sprite SprKerdus) {
        this.SprKerdus = SprKerdus;
    }

    /**
     * @return the SprMagicJar
     */
    public Sprite getSprMagicJar() {
        return SprMagicJar;
    }

    /**
     * @param SprMagicJar the SprMagicJar to set
     */
    public void setSprMagicJar(Sprite SprMagicJar) {
        this.SprMagicJar = SprMagicJar;
    }

    /**
     * @return the SprPayung
     */
    public Sprite getSprPayung() {
        return SprPayung;
    }

    /**
     * @param SprPayung the SprPayung to set
     */
    public void setSprPayung(Sprite SprPayung) {
        this.SprPayung = SprPayung;
    }

    /**
     * @return the SprTas
     */
    public Sprite getSprTas() {
        return SprTas;
    }

    /**
     * @param SprTas the SprTas to set
     */
    public void setSprTas(Sprite SprTas) {
        this.SprTas = SprTas;
    }

    /**
     * @return the RctEmber
     */
    public Rectangle getRctEmber() {
        return RctEmber;
    }

    /**
     * @param RctEmber the RctEmber to set
     */
    public void setRctEmber(Rectangle RctEmber) {
        this.RctEmber = RctEmber;
    }

    /**
     * @return the RctKerdus
     */
    public Rectangle getRctKerdus() {
        return RctKerdus;
    }

    /**
     * @param RctKerdus the RctKerdus to set
     */
    public void setRctKerdus(Rectangle RctKerdus) {
        this.RctKerdus = RctKerdus;
    }

    /**
     * @return the RctMagicJar
     */
    public Rectangle getRctMagicJar() {
        return RctMagicJar;
    }

    /**
     * @param RctMagicJar the RctMagicJar to set
     */
    public void setRctMagicJar(Rectangle RctMagicJar) {
        this.RctMagicJar = RctMagicJar;
    }

    /**
     * @return the RctTas
     */
    public Rectangle getRctTas() {
        return RctTas;
    }

    /**
     * @param RctTas the RctTas to set
     */
    public void setRctTas(Rectangle RctTas) {
        this.RctTas = RctTas;
    }

    /**
     * @return the onScreen
     */
    public boolean isOnScreen() {
        return onScreen;
    }

    /**
     * @param onScreen the onScreen to set
     */
    public void setOnScreen(boolean onScreen) {
        this.onScreen = onScreen;
    }

}
