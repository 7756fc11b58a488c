/*
 * Plays State_GamePlay through Player's taps and engine clock. It covers the loading, climbing,
 * swapping sides, falling items, the restart button, Back, and winning at the top with or without
 * a new high score. Tap places are in the 320x480 camera. rest waits out the buttons' real-time
 * cooldown before each tap that has to count. The assertions read the sprites and state from the
 * static fields of Game and Entity_Mc.
 */
package com.pellatra.panjatpinang.states;

import static com.pellatra.panjatpinang.Player.*;
import static org.junit.Assert.*;

import java.util.List;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.audio.music.Music;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.pellatra.panjatpinang.Game;
import com.pellatra.panjatpinang.Loading;
import com.pellatra.panjatpinang.database.ScoreDbHelper;
import com.pellatra.panjatpinang.entities.Entity_Mc;

@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {

	/**
	 * Climb is tapped at the lower right and Swap at the lower left of the camera.
	 */
	static final float CLIMB_X = 270, CLIMB_Y = 440, SWAP_X = 50, SWAP_Y = 440;
	/**
	 * The item countdown is static: when the last game left it at 0, an item falls as soon as the
	 * climb begins, before the climber stands. It has passed after this many seconds; until the
	 * climber stands no other falls, and the next needs over a second to reach the climber.
	 */
	static final double FIRST_ITEM_PASSED = 2.7;

	private State_GamePlay game;

	@Before
	public void openTheGame() {
		// The shared cooldown runs on real time and may still be running from a previous test, so
		// without this wait the first taps in the new game would be ignored.
		rest();
		game = open(State_GamePlay.class);
	}

	@Test
	public void playShowsTheLoadingThenTheClimb() throws Exception {
		Scene scene = game.getEngine().getScene();
		// Right after setup the loading background is the scene's last child. At 0.05 s the
		// loading has started but not finished, and by 0.55 s the background is detached.
		assertSame(Game.SprImgLoadingBg, scene.getLastChild());
		play(0.05);
		assertTrue(Loading.isLoadingActive() && Loading.Loading_Cur_Progress > 0);
		assertSame(Game.SprImgLoadingBg, scene.getLastChild());
		play(0.5);
		assertNull(Game.SprImgLoadingBg.getParent());
		HUD hud = game.getEngine().getCamera().getHUD();
		for (Entity shown : new Entity[] {Game.SprBtnPanjat, Game.SprBtnSwitch, Game.SprBtnRestart,
				Game.SprIndikatorGaris, Game.SprIndikatorPoint}) {
			assertSame(hud, shown.getParent());
		}
		// The climber and the mountain background hang on the scene's first child, while the
		// buttons and the progress bar sit on the HUD.
		assertSame(scene.getChildByIndex(0), Game.AspMainchar.getParent());
		assertSame(scene.getChildByIndex(0), Game.SprImgGameplayBackground.getParent());
		assertTrue(Game.mscBgmGameplay.isPlaying());
		// The clock is the HUD's last child and reads 0:0 until climbing starts; it reads 0:2
		// about 2.1 s of engine time after the first Climb tap.
		Text clock = (Text) hud.getLastChild();
		assertEquals("0:0", clock.getText().toString());

		// Lets the first item fall past, so that no hit changes the point or the mountain measured
		// below.
		play(FIRST_ITEM_PASSED);
		tap(game, CLIMB_X, CLIMB_Y);
		// The first Climb tap only sets the climber's state to 1. The next tap, after 1 s of
		// engine time and the cooldown, moves the point's y up by 2 and the mountain's y down by
		// 10.
		assertEquals(1, Entity_Mc.CurrentState);
		play(1);
		float point = Game.SprIndikatorPoint.getY(), mountain = Game.SprImgGameplayBackground.getY();
		rest();
		tap(game, CLIMB_X, CLIMB_Y);
		assertEquals(point - 2, Game.SprIndikatorPoint.getY(), 0.001);
		assertEquals(mountain + 10, Game.SprImgGameplayBackground.getY(), 0.001);
		play(1.1);
		assertEquals("0:2", clock.getText().toString());

		// Child 0 of the climber is the box read here. After a swap to the left (x -36, flipped)
		// and back (x 80), that box must be where it started.
		Entity hitbox = Game.AspMainchar.getChildByIndex(0);
		float hitboxX = hitbox.getX();
		rest();
		tap(game, SWAP_X, SWAP_Y);
		play(0.6);
		assertEquals(-36, Game.AspMainchar.getX(), 0.001);
		assertTrue(Game.AspMainchar.isFlippedHorizontal());
		rest();
		tap(game, SWAP_X, SWAP_Y);
		play(0.6);
		assertEquals(80, Game.AspMainchar.getX(), 0.001);
		assertEquals(hitboxX, hitbox.getX(), 0.001);

		Sprite[] items = {Game.sprEmber, Game.sprKerdus, Game.sprMagicjar, Game.sprPayung, Game.sprTas};
		Sprite falling = null;
		// Polls for up to 10 s of engine time for an item whose y is on screen, between -100 and
		// 480. Items fall only at x 35 or 200, and they move down.
		for (int i = 0; i < 100 && falling == null; i++) {
			play(0.1);
			for (Sprite item : items) {
				if (item.getY() > -100 && item.getY() < 480) {
					falling = item;
				}
			}
		}
		assertNotNull(falling);
		assertTrue(falling.getX() == 35 || falling.getX() == 200);
		float y = falling.getY();
		play(0.1);
		assertTrue(falling.getY() > y);

		rest();
		// Tapping 32 px right of and below (5, 25) hits Restart. That reopens State_GamePlay and
		// finishes this activity.
		tap(game, 5 + 32, 25 + 32);
		assertEquals(State_GamePlay.class, opened(game));
		assertTrue(game.isFinishing());
	}

	@Test
	public void backStopsTheMusicAndOpensTheMenu() throws Exception {
		play(0.5);
		back(game);
		assertFalse(Game.mscBgmGameplay.isPlaying());
		assertEquals(State_MainMenu.class, opened(game));
	}

	@Test
	public void reachingTheTopWinsWithANewHighScore() throws Exception {
		play(0.5);
		Text clock = (Text) game.getEngine().getCamera().getHUD().getLastChild();
		climbToTheTop(game);
		assertFalse(Game.mscBgmGameplay.isPlaying());
		String time = clock.getText().toString();
		// After the win the clock stays frozen through two more seconds.
		play(2);
		assertEquals(time, clock.getText().toString());
		assertSame(game.getEngine().getCamera().getHUD(), Game.SprBtnRestart.getParent());
		assertTrue(Game.SprSukses.isVisible());
		// The result panel SprTimer shows a header, then the time as two spaces followed by digits
		// with two decimals, then Submit, which appears only for a new high score.
		List<String> shown = shownTexts(Game.SprTimer);
		assertEquals(3, shown.size());
		assertEquals("New High Score", shown.get(0));
		assertTrue(shown.get(1).matches("  \\d+\\.\\d\\d"));
		assertEquals("Submit", shown.get(2));

		rest();
		// The tap at (160, 377) reopens the game once. The second opened() is null because
		// getNextStartedActivity takes the intent off the queue.
		tap(game, 160, 345 + 32);
		assertEquals(State_GamePlay.class, opened(game));
		assertNull(opened(game));
	}

	@Test
	public void aTimeWorseThanTheStoredOneShowsTheScoreWithoutSubmit() {
		// Stores 0.5 s, which the long climb cannot beat, so the win shows Score and the failure
		// sprite, without Submit.
		new ScoreDbHelper(game).CreateTable().insertScore(0.5f);
		play(0.5);
		climbToTheTop(game);
		assertTrue(Game.SprGagal.isVisible());
		assertFalse(Game.SprSukses.isVisible());
		List<String> shown = shownTexts(Game.SprTimer);
		assertEquals(2, shown.size());
		assertEquals("Score", shown.get(0));
		assertTrue(shown.get(1).matches("  \\d+\\.\\d\\d"));
		assertTrue(Game.SprBtnRestart.isVisible());
	}

	@Test
	public void theClimbWaitsForItsAnimationAndTheSwapForTheClimberToStand() {
		play(0.5);
		// A Swap tap before the climber has stood up is ignored.
		tap(game, SWAP_X, SWAP_Y);
		play(1);
		assertFalse(Entity_Mc.isSwap());
		assertEquals(80, Game.AspMainchar.getX(), 0.001);

		play(FIRST_ITEM_PASSED);
		rest();
		tap(game, CLIMB_X, CLIMB_Y);
		float point = Game.SprIndikatorPoint.getY();
		rest();
		// A second Climb tap before the engine clock has advanced does nothing, since the first
		// animation is still running. One second later the next tap moves the point up by 2.
		tap(game, CLIMB_X, CLIMB_Y);
		assertEquals(point, Game.SprIndikatorPoint.getY(), 0.001);
		play(1);
		rest();
		tap(game, CLIMB_X, CLIMB_Y);
		assertEquals(point - 2, Game.SprIndikatorPoint.getY(), 0.001);
	}

	@Test
	public void anItemThatHitsPushesThePointAndTheMountainDownByItsAmounts() {
		play(0.5);
		// Starts the climb without letting the first item pass, then runs up to 60 s of engine
		// time until a hit moves the point.
		tap(game, CLIMB_X, CLIMB_Y);
		float point = Game.SprIndikatorPoint.getY(), mountain = Game.SprImgGameplayBackground.getY();
		for (int i = 0; i < 1200 && Game.SprIndikatorPoint.getY() == point; i++) {
			play(0.05);
		}
		Sprite[] items = {Game.sprEmber, Game.sprKerdus, Game.sprMagicjar, Game.sprPayung, Game.sprTas};
		float[] pointPush = {0.4f, 0.25f, 0.5f, 0.4f, 0.5f}, mountainPush = {2, 1.25f, 2.5f, 2, 2.5f};
		int hit = 0;
		// The item that hit is the first hidden one in the list, and that choice picks its
		// expected pushes. Each item pushes the point down by a fifth of what it pushes the
		// mountain up, for example 0.4 and 2.
		while (items[hit].isVisible()) {
			hit++;
		}
		assertEquals(point + pointPush[hit], Game.SprIndikatorPoint.getY(), 0.001);
		assertEquals(mountain - mountainPush[hit], Game.SprImgGameplayBackground.getY(), 0.001);
		assertTrue(Game.mscSoundKejatuhan.isPlaying());
		// A hit also plays the falling sound and shows one of the climber's tiles from index 18
		// on.
		assertTrue(Game.AspMainchar.getCurrentTileIndex() >= 18);
	}

	@Test
	public void theLoadingListsLoadEachStepThroughTheLoaders() {
		play(0.5);
		// Game needs the activity as its context before the loaders are driven by hand.
		Game.setContext(game);
		// Each loading type takes a fixed number of updateLoading steps: 3 for app open, 3 for the
		// main menu and 7 for gameplay. Each reload creates new font, sprite and music objects.
		assertEquals(3, loadAll(Loading.LOADING_TYPE_APP_OPEN));
		assertNotNull(Game.FntSmall);
		Font medium = Game.FntMedium;
		assertEquals(3, loadAll(Loading.LOADING_TYPE_MAIN_MENU));
		assertNotSame(medium, Game.FntMedium);
		Sprite climber = Game.AspMainchar, climb = Game.SprBtnPanjat, item = Game.sprTas;
		Music music = Game.mscBgmGameplay;
		assertEquals(7, loadAll(Loading.LOADING_TYPE_GAMEPLAY));
		assertNotSame(climber, Game.AspMainchar);
		assertNotSame(climb, Game.SprBtnPanjat);
		assertNotSame(item, Game.sprTas);
		assertNotSame(music, Game.mscBgmGameplay);
		assertFalse(Loading.isLoadingActive());
	}

	/**
	 * Drives one loading type to its end by hand and counts the updateLoading calls that took.
	 */
	private static int loadAll(int type) {
		Loading.setLoadingType(type);
		int steps = 0;
		while (Loading.isLoadingActive()) {
			Loading.updateLoading();
			steps++;
		}
		return steps;
	}

	/** Taps Climb until the game is won; it is won just when the point reaches the bar's top. */
	static void climbToTheTop(State_GamePlay game) {
		// Each tap waits out the cooldown and then 0.55 s of engine time, with up to 300 taps
		// tried. After every tap the check requires victory music to play exactly when the point's
		// y is at or above the bar's y.
		for (int i = 0; i < 300 && !Game.mscSoundVictory.isPlaying(); i++) {
			rest();
			tap(game, CLIMB_X, CLIMB_Y);
			assertEquals(Game.SprIndikatorPoint.getY() <= Game.SprIndikatorGaris.getY(), Game.mscSoundVictory.isPlaying());
			play(0.55);
		}
		assertTrue(Game.mscSoundVictory.isPlaying());
	}
}
