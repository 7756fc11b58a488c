/*
 * Covers the score screens, with Player's score service running for each test. Winning and then
 * submitting through the name dialog saves the time and name locally, sends them online and opens
 * the leaderboard. Also tested are the leaderboard's online top ten and offline high score, the
 * no-connection message and the check-in text. Each test gets a fresh in-memory service.
 */
package com.pellatra.panjatpinang.states;

import static com.pellatra.panjatpinang.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import java.util.List;

import android.app.AlertDialog;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import com.pellatra.panjatpinang.Game;
import com.pellatra.panjatpinang.database.ScoreDbHelper;
import com.pellatra.panjatpinang.database.ScoreSVC;
import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

	private HttpServer service;

	@Before
	public void startTheService() throws Exception {
		service = startScoreService();
	}

	@After
	public void stopTheService() {
		stopScoreService(service);
	}

	@Test
	public void submitSavesTheTimeAndNameSendsThemAndOpensTheLeaderboard() throws Exception {
		// Keeps the panel's texts from the win so the test can show that Cancel changes nothing.
		State_GamePlay game = win();
		List<String> shown = shownTexts(Game.SprTimer);
		AlertDialog dialog = tapSubmit(game);
		assertEquals("Submit Score", shadowOf(dialog).getTitle().toString());
		// Cancel closes the dialog without saving, sending or leaving the game.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		play(0.1);
		assertFalse(dialog.isShowing());
		assertEquals(shown, shownTexts(Game.SprTimer));
		assertNull(opened(game));
		assertFalse(new ScoreDbHelper(game).isContent());

		// The second dialog's view is the name field; OK saves the time and name, sends them, and
		// opens the leaderboard.
		dialog = tapSubmit(game);
		((EditText) shadowOf(dialog).getView()).setText("Ana");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		play(0.1);
		// Float.parseFloat skips the two leading spaces of the shown time. The saved and sent
		// times must match that two-decimal text to within 0.005.
		float time = Float.parseFloat(shown.get(1));
		ScoreDbHelper table = new ScoreDbHelper(game);
		assertEquals(time, Float.parseFloat(table.getLatestScore()), 0.005);
		assertEquals("Ana", table.getLatestName());
		// A new client reads the service's list, which holds only Ana's row.
		String[][] online = new ScoreSVC().getTopTen();
		assertEquals(1, online.length);
		assertEquals("Ana", online[0][0]);
		assertEquals(time, Float.parseFloat(online[0][1]), 0.005);
		assertFalse(Game.mscBgmGameplay.isPlaying());
		assertEquals(State_Leaderboard.class, opened(game));
		assertNull(opened(game));
	}

	@Test
	public void anEmptyNameIsSavedAndSentAsPlayer() throws Exception {
		State_GamePlay game = win();
		// Submitting with an empty name field stores and sends Player instead.
		tapSubmit(game).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		play(0.1);
		assertEquals("Player", new ScoreDbHelper(game).getLatestName());
		assertEquals("Player", new ScoreSVC().getTopTen()[0][0]);
	}

	@Test
	public void theLeaderboardListsTheOnlineTopTenAndTheOfflineHighScore() throws Exception {
		ScoreSVC client = new ScoreSVC();
		client.sendScore("Ana", 12.5f);
		client.sendScore("Budi", 9.25f);
		client.sendScore("Cahyani Dewi Lestari", 20f);
		State_Leaderboard board = open(State_Leaderboard.class);
		// The HUD shows two headers, then name and time pairs with the lowest time first. Times
		// are padded to two decimals even though 12.5 was sent, and the long name is shown whole.
		assertEquals(Arrays.asList("Nama", "Score", "Budi", "9.25", "Ana", "12.50", "Cahyani Dewi Lestari", "20.00"),
				shownTexts(board.getEngine().getCamera().getHUD()));
		// While the service is up, no alert is shown.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		back(board);
		assertEquals(State_MainMenu.class, opened(board));

		// Once a local high score exists, the leaderboard's scene adds an Offline High Score block
		// with its name and two-decimal time.
		new ScoreDbHelper(board).insertScore(12.5f).insertNama("Ana");
		board = open(State_Leaderboard.class);
		List<String> offline = shownTexts(board.getEngine().getScene().getLastChild());
		assertEquals(Arrays.asList("Offline High Score", "Ana", "12.50"), offline);
	}

	@Test
	public void withoutTheServiceTheLeaderboardSaysNoConnection() throws Exception {
		// With no service, the leaderboard shows a No Internet Connection alert and the text No
		// Connection in its scene.
		stopScoreService(service);
		State_Leaderboard board = open(State_Leaderboard.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("No Internet Connection", shadowOf(dialog).getMessage().toString());
		assertTrue(shownTexts(board.getEngine().getScene().getLastChild()).contains("No Connection"));
		// Starts a new service so that stopTheService has a running one to stop.
		service = startScoreService();
	}

	@Test
	public void theCheckinTellsTheTimeWithTwoDecimals() {
		// The check-in log line ends with the time formatted to two decimals.
		open(State_GamePlay.class).onCheckinClicked(12.5f);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("HeyzapLib");
		assertTrue(logs.get(logs.size() - 1).msg.endsWith("Yes I Got 12.50seconds, Can U Beat My Highscore?"));
	}

	/**
	 * Opens a game after the cooldown, lets the loading finish, then climbs until victory. The
	 * local table starts empty, so the win shows Submit.
	 */
	private static State_GamePlay win() {
		rest();
		State_GamePlay game = open(State_GamePlay.class);
		play(0.5);
		GamePlayTest.climbToTheTop(game);
		return game;
	}

	private static AlertDialog tapSubmit(State_GamePlay game) {
		rest();
		int dialogs = ShadowDialog.getShownDialogs().size();
		// Submit is tapped at (160, 423). The tap must add exactly one shown dialog, and that name
		// dialog is returned.
		tap(game, 160, 415 + 8);
		assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}
}
