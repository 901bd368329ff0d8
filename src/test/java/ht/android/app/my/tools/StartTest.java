/*
 * Walks the navigation that starts at MainActivity. One test checks the main menu's captions, the
 * start-up hook logs and the toast on the first back press. The other clicks through every submenu
 * and checks which screen each button starts. Screens.open asserts the started intent's class and
 * then builds that screen from the intent, so nested menus are reached by opening from the
 * activity it returns.
 */
package ht.android.app.my.tools;

import static ht.android.app.my.tools.Screens.open;
import static ht.android.app.my.tools.Screens.start;
import static ht.android.app.my.tools.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import ht.android.app.my.tools.dt.*;
import ht.android.app.my.tools.jn.*;
import ht.android.app.my.tools.renw.*;
import ht.android.app.my.tools.rw.*;
import ht.android.app.my.tools.xl.*;
import ht.android.app.my.tools.zhs.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void mainMenuStartsTheHooksAndBackAsksBeforeExit() {
		MainActivity main = start(MainActivity.class);
		assertEquals("人物", text(main, R.id.btn_rw));
		assertEquals("地图四", text(main, R.id.btn_dt_f));
		// The init tag only has to have logged something, but the ad tag's first line must be
		// exactly init, so nothing may log under that tag before it.
		assertTrue(ShadowLog.getLogsForTag("init").size() > 0);
		assertEquals("init", ShadowLog.getLogsForTag("ADJY_HT").get(0).msg);
		// The only call of ExitAD in the test run: its second call ends the process.
		main.onBackPressed();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void everyMenuOpensEachOfItsScreens() {
		MainActivity main = start(MainActivity.class);
		// Each returned submenu is the source for its own buttons, because findViewById searches
		// only that activity's views.
		Activity rw = open(main, R.id.btn_rw, RWActivity.class);
		open(rw, R.id.btn_rw_dj, RWDJActivity.class);
		open(rw, R.id.btn_rw_jy, RWJYActivity.class);
		open(rw, R.id.btn_rw_sj, RWSJActivity.class);
		Activity jn = open(main, R.id.btn_jn, JNActivity.class);
		open(jn, R.id.btn_jn_sm, JNSMActivity.class);
		open(jn, R.id.btn_jn_bp, JNBPActivity.class);
		Activity fz = open(jn, R.id.btn_jn_fz, JNFZActivity.class);
		open(fz, R.id.btn_jn_fz_bp, JNFZBPActivity.class);
		open(fz, R.id.btn_jn_fz_npc, JNFZNPCActivity.class);
		Activity renw = open(main, R.id.btn_renw, RENWActivity.class);
		open(renw, R.id.btn_renw_sm, RENWSMActivity.class);
		open(renw, R.id.btn_renw_bp, RENWBPActivity.class);
		open(renw, R.id.btn_renw_rwl, RENWRWLActivity.class);
		Activity xl = open(main, R.id.btn_xl, XLActivity.class);
		Activity xlRw = open(xl, R.id.btn_xl_rw, RWXLActivity.class);
		open(xlRw, R.id.btn_xl_rw_fgl, XLRWFGLActivity.class);
		open(xlRw, R.id.btn_xl_rw_ff, XLRWFFActivity.class);
		Activity xlXg = open(xl, R.id.btn_xl_xg, XLXGActivity.class);
		open(xlXg, R.id.btn_xl_rw_gf, XLXGGFActivity.class);
		// This button's id is also used on the previous submenu; ids only need to be unique within
		// one screen.
		open(xlXg, R.id.btn_xl_rw_ff, XLXGFFActivity.class);
		// This button leads straight to a calculator, with no further submenu in between.
		open(xl, R.id.btn_xl_mn, XLFYActivity.class);
		Activity zhs = open(main, R.id.btn_zhs, ZHSActivity.class);
		open(zhs, R.id.btn_sj, ZHSSJActivity.class);
		open(zhs, R.id.btn_cz, ZHSCZActivity.class);
		open(zhs, R.id.btn_bbh, ZHSXLActivity.class);
		open(zhs, R.id.btn_cj, ZHSCJActivity.class);
		// The JQ and map menus' own screens are walked in TextAndMapTest.
		open(main, R.id.btn_jq, JQActivity.class);
		open(main, R.id.btn_dt_t, DT_T_Activity.class);
		open(main, R.id.btn_dt_h, DT_H_Activity.class);
		open(main, R.id.btn_dt_l, DT_L_Activity.class);
		open(main, R.id.btn_dt_f, DT_F_Activity.class);
	}
}
