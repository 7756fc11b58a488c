/*
 * Checks the local score table through ScoreDbHelper on Robolectric's application context. It
 * covers the empty table's defaults, that saving a score and a name keeps a single row, and which
 * times count as a high score. A lower or equal time is a high score.
 */
package com.pellatra.panjatpinang.database;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoreDbHelperTest {

	private Context context;
	private ScoreDbHelper table;

	@Before
	public void createTheTable() {
		context = RuntimeEnvironment.getApplication();
		// Every test reads and writes through the helper that CreateTable gives back.
		table = new ScoreDbHelper(context).CreateTable();
	}

	@Test
	public void theTableKeepsTheScoreAndTheName() {
		assertFalse(table.isContent());
		// Before any insert, the latest score and the latest name both read as the string "0",
		// while getHighScore gives null rather than a row.
		assertEquals("0", table.getLatestScore());
		assertEquals("0", table.getLatestName());
		assertNull(table.getHighScore());
		table.insertScore(12.5f);
		table.insertNama("Ana");
		assertTrue(table.isContent());
		assertEquals("12.5", table.getLatestScore());
		assertEquals("Ana", table.getLatestName());
		assertArrayEquals(new String[] {"12.5", "Ana"}, table.getHighScore());
	}

	@Test
	public void insertScoreAndInsertNamaKeepOneRow() {
		// The inserts chain, and the later score 9.25 and name Budi replace Ana's values instead
		// of adding a second row.
		table.insertNama("Ana").insertScore(12.5f).insertScore(9.25f).insertNama("Budi");
		assertEquals(1, rows());
		assertArrayEquals(new String[] {"9.25", "Budi"}, table.getHighScore());
	}

	@Test
	public void aHighScoreIsATimeNotWorseThanTheStoredOne() {
		// With no stored time, any time counts as a high score, even 99.
		assertTrue(table.isHighScore(99f));
		table.insertScore(12.5f);
		assertTrue(table.isHighScore(12.5f));
		assertTrue(table.isHighScore(12.25f));
		assertFalse(table.isHighScore(12.75f));
	}

	private int rows() {
		// Counts the rows in the database file itself, dbdbdb, without going through the helper's
		// own readers.
		SQLiteDatabase db = context.openOrCreateDatabase("dbdbdb", Context.MODE_PRIVATE, null);
		try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM scoreTable", null)) {
			cursor.moveToFirst();
			return cursor.getInt(0);
		} finally {
			db.close();
		}
	}
}
