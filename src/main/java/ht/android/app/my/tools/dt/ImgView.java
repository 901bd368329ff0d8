package ht.android.app.my.tools.dt;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;

public class ImgView extends View {
	private Context context = null;
	
	public ImgView(Context context, int Index) {
		super(context);
		this.context = context;
		showImg(Index);
	}
	
	// Looks up the drawable "dt_<index>" by name and uses it as the background
	private void showImg(int _index) {
		ApplicationInfo appInfo = context.getApplicationInfo();
		// getIdentifier returns 0 for an unknown name, and setBackgroundResource(0) leaves the
		// view without a background.
		int resID = getResources().getIdentifier("dt_" + String.valueOf(_index), "drawable", appInfo.packageName);
		setBackgroundResource(resID);
	}
}
