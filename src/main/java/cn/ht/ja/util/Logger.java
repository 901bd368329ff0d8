/*
 * Info-level logging helpers; String.valueOf logs a null message as the text "null".
 */
package cn.ht.ja.util;

import android.util.Log;

public class Logger {

	public static void logMessage(String tag, String message) {
		Log.i(tag, String.valueOf(message));
	}

	public static void logSafely(String message) {
		logMessage("Logger", message);
	}
}
