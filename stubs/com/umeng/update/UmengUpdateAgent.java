// Stand-in for the update server's client: it keeps the Wi-Fi flag, and an update check finds no
// newer version here and logs that.
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
	private static boolean updateOnlyWifi = true;

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}

	public static void update(Context context) {
		Log.i("UmengUpdateAgent", "no newer version (update only on Wi-Fi: " + updateOnlyWifi + ")");
	}
}
