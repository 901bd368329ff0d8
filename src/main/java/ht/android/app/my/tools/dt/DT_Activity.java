/*
 * Full-screen image viewer: shows an ImgView for the "index" extra, defaulting to 1 when absent.
 */
package ht.android.app.my.tools.dt;

import android.app.Activity;
import android.os.Bundle;

public class DT_Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new ImgView(getApplicationContext(),getIntent().getIntExtra("index",1)));
	}
}
