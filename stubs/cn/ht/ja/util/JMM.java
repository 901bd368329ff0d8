// Stand-in for the ad service's manager, which is not rebuilt: it only logs its calls.
package cn.ht.ja.util;

import android.app.Activity;
import android.util.Log;

public class JMM {
	private JMM() {
	}

	public static JMM getInstance(Activity activity, int type, String key, int count) {
		Log.i("JMM", "getInstance " + type + " " + key + " " + count);
		return new JMM();
	}

	public void set(Object listener, boolean first, boolean second) {
		Log.i("JMM", "set " + first + " " + second);
	}

	public void start() {
		Log.i("JMM", "start");
	}
}
