// Stand-in for the analytics service's client, which no registry serves with this call: it
// records each event in the log instead of sending it.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	public static void onEvent(Context context, String event, String label, int count) {
		Log.i("MobclickAgent", event + " " + label + " x" + count);
	}
}
