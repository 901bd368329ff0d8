/*
 * Robolectric checks of how the calculator screens treat input: each test starts a screen through
 * Screens, types into its fields and reads the results back. Some screens keep the last result
 * when input is blank, non-numeric or out of range, others clear it, and one reports its limit
 * with a toast.
 */
package ht.android.app.my.tools;

import static ht.android.app.my.tools.Screens.start;
import static ht.android.app.my.tools.Screens.text;
import static ht.android.app.my.tools.Screens.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import ht.android.app.my.tools.jn.JNFZBPActivity;
import ht.android.app.my.tools.jn.JNFZNPCActivity;
import ht.android.app.my.tools.renw.RENWBPActivity;
import ht.android.app.my.tools.renw.RENWRWLActivity;
import ht.android.app.my.tools.renw.RENWSMActivity;
import ht.android.app.my.tools.rw.RWDJActivity;
import ht.android.app.my.tools.rw.RWJYActivity;
import ht.android.app.my.tools.rw.RWSJActivity;
import ht.android.app.my.tools.xl.XLFYActivity;
import ht.android.app.my.tools.xl.XLRWFGLActivity;
import ht.android.app.my.tools.xl.XLXGGFActivity;
import ht.android.app.my.tools.zhs.ZHSXLActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Range checks and bad input: which screens keep the last result and which clear it. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorRulesTest {

	@Test
	public void rwScreensKeepTheLastResultOnBadInput() {
		Activity dj = start(RWDJActivity.class);
		type(dj, R.id.et_now, "1");
		type(dj, R.id.et_goal, "3");
		// Blank, non-numeric, 176 and zero goals each leave the 820 found for levels 1 to 3 in
		// place; the input doubles as the assertion message.
		for (String bad : new String[] {"", "3a", "176", "0"}) {
			type(dj, R.id.et_goal, bad);
			assertEquals(bad, "820", text(dj, R.id.et_jy));
		}
		Activity jy = start(RWJYActivity.class);
		type(jy, R.id.et_dj_now, "1");
		type(jy, R.id.et_jy_now, "830");
		// 830 experience at level 1 reaches level 3 with 830 - 820 = 10 left, and typing 0
		// afterwards leaves that line in place.
		type(jy, R.id.et_jy_now, "0");
		assertEquals("目标等级 : 3\t\t剩余经验 ： 10", text(jy, R.id.et_dj_goal));
	}

	@Test
	public void rwsjBandsAndCaps() {
		Activity s = start(RWSJActivity.class);
		type(s, R.id.et_dj_now, "19");
		assertEquals("无", text(s, R.id.et_sj_jn));
		assertEquals("", text(s, R.id.et_sj_zhs));
		assertEquals("0", text(s, R.id.et_sj_cg));
		type(s, R.id.et_dj_now, "121");
		assertEquals("无", text(s, R.id.et_sj_jn));
		assertEquals("29292000", text(s, R.id.et_sj_jq));
		assertEquals("55", text(s, R.id.et_sj_zhs));
		// Level 123 reads 30000000; later 175 gives 87500, and 176 keeps that value rather than
		// clearing it.
		type(s, R.id.et_dj_now, "123");
		assertEquals("30000000", text(s, R.id.et_sj_jq));
		type(s, R.id.et_dj_now, "175");
		assertEquals("87500", text(s, R.id.et_sj_cg));
		type(s, R.id.et_dj_now, "176");
		assertEquals("87500", text(s, R.id.et_sj_cg));
	}

	@Test
	public void jnfzbpClearsOnBadInputButKeepsOnAnUnparsableNumber() {
		Activity s = start(JNFZBPActivity.class);
		type(s, R.id.et_dj_now, "2");
		type(s, R.id.et_dj_goal, "4");
		// 99999999999 is past the int range and cannot be parsed, so the 2150 stays; 161 clears
		// the result instead.
		type(s, R.id.et_dj_goal, "99999999999");
		assertEquals("2150", text(s, R.id.et_jy));
		type(s, R.id.et_dj_goal, "161");
		assertEquals("", text(s, R.id.et_jy));
		type(s, R.id.et_dj_goal, "160");
		// A blank current level clears the other result field too, unlike the rw screens.
		type(s, R.id.et_dj_now, "");
		assertEquals("", text(s, R.id.et_bg));
	}

	@Test
	public void jnfznpcStopsAtLevel40WithAToast() {
		Activity s = start(JNFZNPCActivity.class);
		type(s, R.id.et_dj_now, "0");
		type(s, R.id.et_dj_goal, "40");
		assertEquals("752400", text(s, R.id.et_jy));
		assertEquals("188", text(s, R.id.et_rq));
		// 40 is the last goal accepted here: 41 shows the limit toast and clears the experience.
		type(s, R.id.et_dj_goal, "41");
		assertEquals("向NPC学习最高只能学习到40级", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(s, R.id.et_jy));
	}

	@Test
	public void renwsmLevelBands() {
		Activity s = start(RENWSMActivity.class);
		// Rows are level, expected et_jy and expected et_jq, taken at both sides of each band
		// edge: 39/40, 69/70, 99/100 and 155 to 157.
		int[][] bands = {{39, 101240, 22200}, {40, 169600, 117000}, {69, 246160, 148900},
				{70, 381000, 223000}, {99, 476700, 254900}, {100, 640000, 388000},
				{155, 821500, 436400}, {156, 993760, 497440}, {157, 997720, 499132},
				{175, 1069000, 529624}};
		for (int[] band : bands) {
			type(s, R.id.et_dj, String.valueOf(band[0]));
			assertEquals("jy " + band[0], String.valueOf(band[1]), text(s, R.id.et_jy));
			assertEquals("jq " + band[0], String.valueOf(band[2]), text(s, R.id.et_jq));
		}
		for (String bad : new String[] {"19", "176"}) {
			type(s, R.id.et_dj, bad);
			// Joining both fields checks that 19 and 176 each leave both empty.
			assertEquals("", text(s, R.id.et_jy) + text(s, R.id.et_jq));
		}
	}

	@Test
	public void renwScreensClearOutsideTheirLevels() {
		Activity bp = start(RENWBPActivity.class);
		type(bp, R.id.et_dj, "175");
		assertEquals("65375/26", text(bp, R.id.et_ql));
		type(bp, R.id.et_dj, "10");
		assertEquals("", text(bp, R.id.et_ql));
		Activity rwl = start(RENWRWLActivity.class);
		type(rwl, R.id.et_dj_now, "0");
		type(rwl, R.id.et_dj_goal, "2");
		// A level of 60 gives 6750 and 59 clears it; a goal of 301 clears it even with 60
		// restored.
		type(rwl, R.id.et_dj, "60");
		assertEquals("6750", text(rwl, R.id.et_ren_jy));
		type(rwl, R.id.et_dj, "59");
		assertEquals("", text(rwl, R.id.et_ren_jy));
		type(rwl, R.id.et_dj, "60");
		type(rwl, R.id.et_dj_goal, "301");
		assertEquals("", text(rwl, R.id.et_ren_jy));
	}

	@Test
	public void xlScreensClearOutsideTheirLevels() {
		Activity fgl = start(XLRWFGLActivity.class);
		type(fgl, R.id.et_dj_now, "0");
		type(fgl, R.id.et_dj_goal, "2");
		type(fgl, R.id.et_jy_now, "400");
		assertEquals("0", text(fgl, R.id.et_jy));
		// Across the three xl screens 26 is rejected in each tested field, and rejection clears
		// the results.
		type(fgl, R.id.et_dj_goal, "26");
		assertEquals("", text(fgl, R.id.et_jy) + text(fgl, R.id.et_jq));
		Activity xg = start(XLXGGFActivity.class);
		type(xg, R.id.et_sh_now, "100");
		type(xg, R.id.et_dj, "0");
		assertEquals("100", text(xg, R.id.et_sh_goal));
		type(xg, R.id.et_dj, "26");
		assertEquals("", text(xg, R.id.et_sh_goal));
		Activity fy = start(XLFYActivity.class);
		type(fy, R.id.et_zj_dj, "10");
		type(fy, R.id.et_zj_fs, "0");
		type(fy, R.id.et_df_dj, "12");
		type(fy, R.id.et_df_fk, "1");
		// Both percentages carry two decimals.
		assertEquals("48.60%", text(fy, R.id.et_wxl));
		assertEquals("47.63%", text(fy, R.id.et_yxl));
		type(fy, R.id.et_df_fk, "26");
		assertEquals("", text(fy, R.id.et_wxl) + text(fy, R.id.et_yxl));
	}

	@Test
	public void zhsxlRejectsTooMuchCurrentExperience() {
		Activity s = start(ZHSXLActivity.class);
		type(s, R.id.et_dj_now, "1");
		type(s, R.id.et_dj_goal, "3");
		// 210 current experience is rejected and reported in et_yq; 209 is accepted and needs 291
		// more, so the total for levels 1 to 3 here is 209 + 291 = 500.
		type(s, R.id.et_jy_now, "210");
		assertEquals("", text(s, R.id.et_jy));
		assertEquals("当前经验填写错误", text(s, R.id.et_yq));
		type(s, R.id.et_jy_now, "209");
		assertEquals("291", text(s, R.id.et_jy));
	}
}
