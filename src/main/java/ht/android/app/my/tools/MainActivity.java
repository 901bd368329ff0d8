/*
 * Launcher screen: it runs the GameJni and GameTools setup calls, then wires each menu button to
 * start its own screen.
 */
package ht.android.app.my.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.ht.tools.GameJni;
import cn.ht.tools.GameTools;

import ht.android.app.my.tools.dt.DT_F_Activity;
import ht.android.app.my.tools.dt.DT_H_Activity;
import ht.android.app.my.tools.dt.DT_L_Activity;
import ht.android.app.my.tools.dt.DT_T_Activity;

/**
 * Launcher screen: the main menu, one button per menu. It starts the game hooks, and the back key
 * goes to GameJni.ExitGame.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		GameJni.init(this);
		GameTools.InitGame(this);
		// Buttons are wired only after both setup calls, so no tap can open a screen before them;
		// each id must exist in main_activity, or findViewById returns null and wiring it throws.
		open(R.id.btn_rw, RWActivity.class);
		open(R.id.btn_jn, JNActivity.class);
		open(R.id.btn_renw, RENWActivity.class);
		open(R.id.btn_xl, XLActivity.class);
		open(R.id.btn_zhs, ZHSActivity.class);
		open(R.id.btn_jq, JQActivity.class);
		open(R.id.btn_dt_t, DT_T_Activity.class);
		open(R.id.btn_dt_h, DT_H_Activity.class);
		open(R.id.btn_dt_l, DT_L_Activity.class);
		open(R.id.btn_dt_f, DT_F_Activity.class);
	}

	private void open(int id, final Class<?> target) {
		findViewById(id).setOnClickListener(
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// target is final so the anonymous listener can capture it.
					startActivity(new Intent(MainActivity.this, target));
				}
			}
		);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so the default back behaviour of finishing this activity does not
		// run; GameJni.ExitGame alone decides what happens.
		GameJni.ExitGame();
	}
}
