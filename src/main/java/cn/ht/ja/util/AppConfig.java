package cn.ht.ja.util;

import android.content.Context;

/**
 * Holds the application context for the library.
 */
public class AppConfig {

	private static final AppConfig INSTANCE = new AppConfig();

	private Context context;

	public static AppConfig getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		this.context = context.getApplicationContext();
	}
}
