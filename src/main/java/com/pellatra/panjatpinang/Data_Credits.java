package com.pellatra.panjatpinang;

public interface Data_Credits {

	String TXT_PROJECT_MANAGER = "Project Manager";
	String TXT_PROJECT_MANAGER_NAME = "Alex Sample";

	String TXT_GAME_DESIGNER = "Game Designer";
	String TXT_GAME_DESIGNER_NAME = "Blake Sample";
	
	String TXT_PROGRAMMER = "Programmer";
	String TXT_PROGRAMMER_NAME = "Casey Sample";

	String TXT_2D_ARTIST = "2D Artist";
	String TXT_2D_ARTIST_NAME1 = "Drew Sample";
	String TXT_2D_ARTIST_NAME2 = "Emery Sample";
	String TXT_2D_ARTIST_NAME3 = "Finley Sample";
	String TXT_2D_ARTIST_NAME4 = "Gray Sample";

	String TXT_SOUND_ENGINEER = "Sound Engineer";
	String TXT_SOUND_ENGINEER_NAME1 = "Harper Sample";
	String TXT_SOUND_ENGINEER_NAME2 = "Jordan Sample";

	String TXT_SPECIAL_THANKS = "Special Thanks To";
	String TXT_SPECIAL_THANKS_NAME1 = "Kendall Sample";

	String TXT_SUPPORTED_BY = "Supported By";
	String TXT_SUPPORTED_BY_NAME1 = "Sample College of Informatics";

	/**
	 * Embedded newlines split the greeting into five lines, and each line after the first begins
	 * with a space.
	 */
	String TXT_UCAPAN = "ExampleStudio\n mengucapkan\n selamat hari kemerdekaan\n Republik Indonesia\n ke-67";

	String TXT_COPYRIGHT = "Copyright";
	/**
	 * The escape is the copyright sign, U+00A9.
	 */
	String TXT_COPYRIGHT_NAME1 = "Copyright \u00a9 ExampleStudio.example";
	String TXT_COPYRIGHT_NAME2 = "2012";
}
