package com.tornero.game.util;

import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;

public class TimeHelper {

	private static final int SECONDS_IN_MINUTE = 60;
	private static final int SECONDS_IN_HOUR = 60 * SECONDS_IN_MINUTE;
	private static final int SECONDS_IN_DAY = 24 * SECONDS_IN_HOUR;

	// localised unit suffixes, re-read when the language changes
	private static String dayUnit;
	private static String hourUnit;
	private static String minuteUnit;
	private static String secondUnit;

	public static void localizationChanged() {
		dayUnit = GameLocalisation.instance.format(I18nLib.TIME_UNIT_DAY);
		hourUnit = GameLocalisation.instance.format(I18nLib.TIME_UNIT_HOUR);
		minuteUnit = GameLocalisation.instance.format(I18nLib.TIME_UNIT_MINUTE);
		secondUnit = GameLocalisation.instance.format(I18nLib.TIME_UNIT_SECOND);
	}

	/**
	 * Remaining time with units, showing the two largest units: "2d 5h", "1h 20m", "7m 30s", "45s".
	 * A zero second unit is left out ("1h", "7m").
	 */
	public static String getRemainingTimeString(float seconds) {
		int totalSeconds = (int) Math.ceil(seconds);

		int days = totalSeconds / SECONDS_IN_DAY;
		int hours = (totalSeconds % SECONDS_IN_DAY) / SECONDS_IN_HOUR;
		int minutes = (totalSeconds % SECONDS_IN_HOUR) / SECONDS_IN_MINUTE;
		int secs = totalSeconds % SECONDS_IN_MINUTE;

		if (days > 0) {
			return getUnitsString(days, dayUnit, hours, hourUnit);
		} else if (hours > 0) {
			return getUnitsString(hours, hourUnit, minutes, minuteUnit);
		} else if (minutes > 0) {
			return getUnitsString(minutes, minuteUnit, secs, secondUnit);
		}
		return secs + secondUnit;
	}

	private static String getUnitsString(int major, String majorUnit, int minor, String minorUnit) {
		if (minor == 0) {
			return major + majorUnit;
		}
		return major + majorUnit + " " + minor + minorUnit;
	}

	/**
	 * Remaining time as hours, minutes and seconds: "01:20:05".
	 */
	public static String getRemainingTimeColonString(int seconds) {
		return twoDigits(seconds / SECONDS_IN_HOUR) + ":" + getRemainingTimeColonStringShort(seconds % SECONDS_IN_HOUR);
	}

	/**
	 * Remaining time as minutes and seconds: "05:12" (an hour or more shows as "75:00").
	 */
	public static String getRemainingTimeColonStringShort(int seconds) {
		int minutes = seconds / SECONDS_IN_MINUTE;
		int secs = seconds % SECONDS_IN_MINUTE;

		return twoDigits(minutes) + ":" + twoDigits(secs);
	}

	private static String twoDigits(int value) {
		return value < 10 ? "0" + value : "" + value;
	}
}
