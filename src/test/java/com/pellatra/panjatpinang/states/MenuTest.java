/*
 * Opens the logo, greeting, menu, help and credits screens. It checks what each shows, when it
 * moves on, and where its taps and Back lead. It also tests the shared button cooldown and
 * Utils.isInRect. Places are in the 320x480 camera, so (160, 240) is the middle of the screen.
 */
package com.pellatra.panjatpinang.states;

import static com.pellatra.panjatpinang.Player.*;
import static org.junit.Assert.*;

import android.view.MotionEvent;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.pellatra.panjatpinang.CoolDownButton;
import com.pellatra.panjatpinang.Game;
import com.pellatra.panjatpinang.Utils;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void theLogoShowsOnWhiteThenTheGreetingOpens() throws Exception {
		State_Logo logo = open(State_Logo.class);
		Scene scene = logo.getEngine().getScene();
		// The logo sits on white, centred at (160, 240). The greeting opens between 2.9 s and 3.1
		// s, and the logo activity then finishes.
		assertSame(Color.WHITE, scene.getBackground().getColor());
		Sprite sprite = (Sprite) scene.getLastChild();
		assertEquals(160, sprite.getX() + sprite.getWidth() / 2, 0.001);
		assertEquals(240, sprite.getY() + sprite.getHeight() / 2, 0.001);
		play(2.9);
		assertNull(opened(logo));
		play(0.2);
		assertEquals(State_Ucapan.class, opened(logo));
		assertTrue(logo.isFinishing());
	}

	@Test
	public void theGreetingShowsItsTextCentredThenTheMenuOpens() throws Exception {
		State_Ucapan greeting = open(State_Ucapan.class);
		Sprite background = (Sprite) greeting.getEngine().getScene().getLastChild();
		Text text = (Text) background.getLastChild();
		assertTrue(text.getText().toString().contains("\n mengucapkan\n"));
		// The text's position is relative to its background sprite, so adding both offsets gives
		// the screen centre.
		assertEquals(160, background.getX() + text.getX() + text.getWidth() / 2, 0.001);
		assertEquals(240, background.getY() + text.getY() + text.getHeight() / 2, 0.001);
		play(3.9);
		assertNull(opened(greeting));
		play(0.2);
		assertEquals(State_MainMenu.class, opened(greeting));
	}

	@Test
	public void theMenuOpensEachScreenAndChecksInWithoutLeaving() throws Exception {
		rest();
		State_MainMenu menu = open(State_MainMenu.class);
		// The menu background is an animated sprite under the scene's last child. By 0.25 s it has
		// moved from tile 0 to tile 2.
		AnimatedSprite background = (AnimatedSprite) menu.getEngine().getScene().getLastChild().getChildByIndex(0);
		assertEquals(0, background.getCurrentTileIndex());
		play(0.25);
		assertEquals(2, background.getCurrentTileIndex());
		assertTrue(Game.mscBgmMenu.isPlaying());

		// The check-in place at (60, 240) only logs "checkin" under HeyzapLib and opens nothing.
		tap(menu, 60, 240);
		assertEquals("checkin", ShadowLog.getLogsForTag("HeyzapLib").get(0).msg);
		assertNull(opened(menu));
		// The first Play tap falls inside the cooldown that the check-in tap started, so it is
		// ignored. After rest, the next tap opens the game, stops the menu music and finishes the
		// menu.
		tap(menu, 70, 300);
		assertNull(opened(menu));
		assertFalse(menu.isFinishing());
		rest();
		tap(menu, 70, 300);
		assertEquals(State_GamePlay.class, opened(menu));
		assertFalse(Game.mscBgmMenu.isPlaying());
		assertTrue(menu.isFinishing());

		// The leaderboard, credits and help places, each tried from a fresh menu once the cooldown
		// has passed.
		float[][] places = {{148, 345}, {70, 388}, {145, 434}};
		Class<?>[] screens = {State_Leaderboard.class, State_Credit.class, State_Help.class};
		for (int i = 0; i < places.length; i++) {
			rest();
			menu = open(State_MainMenu.class);
			tap(menu, places[i][0], places[i][1]);
			assertEquals(screens[i], opened(menu));
			assertTrue(menu.isFinishing());
		}

		menu = open(State_MainMenu.class);
		// Back on the menu finishes it without opening another screen.
		back(menu);
		assertTrue(menu.isFinishing());
		assertNull(opened(menu));
	}

	@Test
	public void helpShowsItsImageAndBackOpensTheMenu() throws Exception {
		State_Help help = open(State_Help.class);
		Sprite image = (Sprite) help.getEngine().getScene().getLastChild();
		assertEquals(0, image.getX(), 0);
		// The help image fills the whole 320x480 camera, starting at x 0.
		assertEquals(320, image.getWidth(), 0);
		assertEquals(480, image.getHeight(), 0);
		back(help);
		assertEquals(State_MainMenu.class, opened(help));
		assertTrue(help.isFinishing());
	}

	@Test
	public void theCreditsScrollUpAndStartAgainFromTheBottom() throws Exception {
		State_Credit credits = open(State_Credit.class);
		HUD column = credits.getEngine().getCamera().getHUD();
		// The credits column is the HUD. It starts at y 480 and rises about 60 per second, then
		// jumps back to 480 once the logo, its last child, has passed above the top.
		assertEquals(480, column.getY(), 0);
		play(1);
		assertEquals(420, column.getY(), 1);
		Sprite logo = (Sprite) column.getLastChild();
		float top = -(logo.getY() + logo.getHeight());
		float before;
		// Steps 16 ms at a time until y stops falling, which marks the jump back. At that point
		// before holds the last y ahead of the jump.
		do {
			before = column.getY();
			play(0.016);
		} while (column.getY() < before);
		assertTrue(before < top);
		assertEquals(480, column.getY(), 0);
		back(credits);
		assertEquals(State_MainMenu.class, opened(credits));
	}

	@Test
	public void aDragMovesTheCreditsAndOutOfRangeSnapsThemBack() {
		State_Credit credits = open(State_Credit.class);
		HUD column = credits.getEngine().getCamera().getHUD();
		play(1);
		float y = column.getY();
		// Dragging up 50 moves the column with the finger, and it holds there while the finger
		// stays down. After release the column scrolls on, about 60 further in a second.
		touch(credits, MotionEvent.ACTION_DOWN, 160, 300);
		touch(credits, MotionEvent.ACTION_MOVE, 160, 250);
		assertEquals(y - 50, column.getY(), 0.01);
		play(1);
		assertEquals(y - 50, column.getY(), 0.01);
		touch(credits, MotionEvent.ACTION_UP, 160, 250);
		play(1);
		assertEquals(y - 110, column.getY(), 1);

		// Dragging down 200 pushes the column below 480. The next move snaps it back to exactly
		// 480.
		touch(credits, MotionEvent.ACTION_DOWN, 160, 100);
		touch(credits, MotionEvent.ACTION_MOVE, 160, 300);
		assertTrue(column.getY() > 480);
		touch(credits, MotionEvent.ACTION_MOVE, 160, 310);
		assertEquals(480, column.getY(), 0);
	}

	@Test
	public void theCooldownLetsOneCheckThroughInItsWindow() throws Exception {
		rest();
		// The cooldown is a single shared instance. checkValidity passes once, and right after
		// that both kinds of check fail. checkValidityNoDelay passes 400 ms later. checkValidity
		// still fails 250 ms after that and passes 250 ms later still.
		CoolDownButton cooldown = CoolDownButton.getSharedInstance();
		assertTrue(cooldown.checkValidity());
		assertFalse(cooldown.checkValidity());
		assertFalse(cooldown.checkValidityNoDelay());
		Thread.sleep(400);
		assertTrue(cooldown.checkValidityNoDelay());
		Thread.sleep(250);
		assertFalse(cooldown.checkValidity());
		Thread.sleep(250);
		assertTrue(cooldown.checkValidity());
	}

	@Test
	public void isInRectCountsItsEdges() {
		// The top-left corner and the bottom-right corner (40 = 10 + 30, 60 = 20 + 40) count as
		// inside, while points just past either edge do not.
		assertTrue(Utils.isInRect(10, 20, 10, 20, 30, 40));
		assertTrue(Utils.isInRect(40, 60, 10, 20, 30, 40));
		assertFalse(Utils.isInRect(9.9f, 30, 10, 20, 30, 40));
		assertFalse(Utils.isInRect(20, 60.1f, 10, 20, 30, 40));
	}
}
