// Stand-in for the ad service's entry point, which is not rebuilt: it only logs the call.
package cn.ht.pd.main;

import android.app.Activity;
import android.util.Log;

public class PInstance {
	public static void start(Activity activity) {
		Log.i("PInstance", "start " + activity.getClass().getSimpleName());
	}
}
