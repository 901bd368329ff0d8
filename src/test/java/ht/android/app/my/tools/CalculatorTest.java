/*
 * Drives each calculator screen the way a user would: it starts the screen under Robolectric,
 * types into its input fields through Screens and reads the result fields back as strings, so each
 * assertion covers both the arithmetic and the exact text the screen writes. No button is pressed,
 * so each screen must recalculate as soon as its fields change. Some expected figures check one
 * another across tests. The last test checks the layouts themselves rather than any result.
 */
package ht.android.app.my.tools;

import static ht.android.app.my.tools.Screens.start;
import static ht.android.app.my.tools.Screens.text;
import static ht.android.app.my.tools.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import ht.android.app.my.tools.jn.*;
import ht.android.app.my.tools.renw.*;
import ht.android.app.my.tools.rw.*;
import ht.android.app.my.tools.xl.*;
import ht.android.app.my.tools.zhs.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each calculator shows its results for typed input (figures from the placeholder tables). */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

	@Test
	public void rwdjShowsTheExperienceBetweenTwoLevels() {
		Activity s = start(RWDJActivity.class);
		type(s, R.id.et_now, "1");
		type(s, R.id.et_goal, "3");
		// The next test relies on this figure: 830 experience at level 1 reaches level 3 with 830
		// - 820 = 10 left over.
		assertEquals("820", text(s, R.id.et_jy));
	}

	@Test
	public void rwjyShowsTheLevelReachedAndTheExperienceLeft() {
		Activity s = start(RWJYActivity.class);
		type(s, R.id.et_dj_now, "1");
		type(s, R.id.et_jy_now, "830");
		// The whole sentence is compared, including the two tab characters and the full-width
		// colon after 剩余经验, so any change to the message format breaks this assertion.
		assertEquals("目标等级 : 3\t\t剩余经验 ： 10", text(s, R.id.et_dj_goal));
	}

	@Test
	public void rwsjShowsTheValuesOfALevel() {
		Activity s = start(RWSJActivity.class);
		// One typed level fills four separate result fields at once.
		type(s, R.id.et_dj_now, "78");
		assertEquals("53", text(s, R.id.et_sj_jn));
		assertEquals("12178000", text(s, R.id.et_sj_jq));
		assertEquals("24", text(s, R.id.et_sj_zhs));
		assertEquals("39000", text(s, R.id.et_sj_cg));
	}

	@Test
	public void jnsmSumsExperienceAndMoneyOverTheLevels() {
		Activity s = start(JNSMActivity.class);
		type(s, R.id.et_dj_now, "0");
		type(s, R.id.et_dj_goal, "2");
		assertEquals("750", text(s, R.id.et_jy));
		assertEquals("330", text(s, R.id.et_jq));
	}

	@Test
	public void jnbpShowsTheRatingGainAndTheRatio() {
		Activity s = start(JNBPActivity.class);
		type(s, R.id.et_dj_now, "1");
		type(s, R.id.et_dj_goal, "3");
		type(s, R.id.et_bp_dj, "3");
		assertEquals("3500", text(s, R.id.et_bp_yj));
		// The ratio is expected with a single decimal place, so a change in number formatting
		// shows up here.
		assertEquals("0.6", text(s, R.id.et_sj));
	}

	@Test
	public void jnfzbpHalvesTheMoneyAndCounts() {
		Activity s = start(JNFZBPActivity.class);
		type(s, R.id.et_dj_now, "2");
		type(s, R.id.et_dj_goal, "4");
		assertEquals("2150", text(s, R.id.et_jy));
		assertEquals("425", text(s, R.id.et_jq));
		assertEquals("7", text(s, R.id.et_xh_bg));
		assertEquals("23", text(s, R.id.et_bg));
	}

	@Test
	public void jnfznpcSumsTheLevelsGained() {
		Activity s = start(JNFZNPCActivity.class);
		type(s, R.id.et_dj_now, "3");
		type(s, R.id.et_dj_goal, "5");
		assertEquals("4189", text(s, R.id.et_jy));
		assertEquals("789", text(s, R.id.et_jq));
		assertEquals("3", text(s, R.id.et_rq));
	}

	@Test
	public void renwsmShowsTheFirstBand() {
		Activity s = start(RENWSMActivity.class);
		type(s, R.id.et_dj, "20");
		assertEquals("60200", text(s, R.id.et_jy));
		assertEquals("18400", text(s, R.id.et_jq));
	}

	@Test
	public void renwbpShowsThreeFractions() {
		Activity s = start(RENWBPActivity.class);
		type(s, R.id.et_dj, "11");
		// Each result is a numerator and a denominator joined by a slash as text, not a decimal
		// value.
		assertEquals("30115/26", text(s, R.id.et_ql));
		assertEquals("12185/21", text(s, R.id.et_xw));
		assertEquals("14960/31", text(s, R.id.et_xxw));
	}

	@Test
	public void renwrwlSumsTheRingsWithTheirTenthRule() {
		Activity s = start(RENWRWLActivity.class);
		type(s, R.id.et_dj, "60");
		type(s, R.id.et_dj_now, "9");
		type(s, R.id.et_dj_goal, "10");
		// The three inputs are one level and the two ends of a range, and all three must be typed
		// before the result appears.
		assertEquals("14850", text(s, R.id.et_ren_jy));
	}

	@Test
	public void xlrwfglAndXlrwffDifferOnlyInTheMoney() {
		Activity fgl = start(XLRWFGLActivity.class);
		Activity ff = start(XLRWFFActivity.class);
		// Both screens get identical input and must agree on these four fields; only the money
		// field, checked after the loop, may differ.
		for (Activity s : new Activity[] {fgl, ff}) {
			type(s, R.id.et_dj_now, "0");
			type(s, R.id.et_dj_goal, "2");
			type(s, R.id.et_jy_now, "0");
			assertEquals("360", text(s, R.id.et_jy));
			assertEquals("30", text(s, R.id.et_dj));
			assertEquals("300", text(s, R.id.et_bg));
			assertEquals("180", text(s, R.id.et_zc_goal));
		}
		// Money is shown in units of 万 with the suffix attached; 108万 is one and a half times 72万
		// for the same input.
		assertEquals("108万", text(fgl, R.id.et_jq));
		assertEquals("72万", text(ff, R.id.et_jq));
	}

	@Test
	public void xlxgRaisesOrLowersTheDamage() {
		Activity gf = start(XLXGGFActivity.class);
		type(gf, R.id.et_sh_now, "100");
		type(gf, R.id.et_dj, "1");
		// The three fields are joined with spaces into one string, so a failure message shows all
		// three values at once.
		assertEquals("128 86 107", text(gf, R.id.et_zk) + " " + text(gf, R.id.et_bk) + " " + text(gf, R.id.et_sh_goal));
		Activity ff = start(XLXGFFActivity.class);
		type(ff, R.id.et_sh_now, "100");
		type(ff, R.id.et_dj, "1");
		assertEquals("112 74 93", text(ff, R.id.et_zk) + " " + text(ff, R.id.et_bk) + " " + text(ff, R.id.et_sh_goal));
	}

	@Test
	public void xlfyShowsBothPercentages() {
		Activity s = start(XLFYActivity.class);
		type(s, R.id.et_zj_dj, "11");
		type(s, R.id.et_zj_fs, "1");
		type(s, R.id.et_df_dj, "10");
		type(s, R.id.et_df_fk, "0");
		// Both percentages carry exactly two decimal places and a percent sign.
		assertEquals("60.95%", text(s, R.id.et_wxl));
		assertEquals("62.17%", text(s, R.id.et_yxl));
	}

	@Test
	public void zhssjSumsTheLevelsGained() {
		Activity s = start(ZHSSJActivity.class);
		type(s, R.id.et_now, "1");
		type(s, R.id.et_goal, "3");
		assertEquals("650", text(s, R.id.et_jy));
	}

	@Test
	public void zhsxlShowsExperienceAndRuns() {
		Activity s = start(ZHSXLActivity.class);
		type(s, R.id.et_dj_now, "1");
		type(s, R.id.et_jy_now, "0");
		type(s, R.id.et_dj_goal, "3");
		assertEquals("500", text(s, R.id.et_jy));
		assertEquals("人物65级 约需跑1次100环", text(s, R.id.et_yq));
	}

	@Test
	public void everyFieldHasItsCaptionRightBeforeIt() {
		// Fourteen layouts are checked, and each must hold its fields in the first child of its
		// root.
		int[] layouts = {R.layout.rw_dj_activity, R.layout.rw_jy_activity, R.layout.rw_sj_activity,
				R.layout.jn_sm_activity, R.layout.jn_bp_activity, R.layout.jn_fz_bp_activity,
				R.layout.jn_fz_npc_activity, R.layout.renw_sm_activity, R.layout.renw_bp_activity,
				R.layout.renw_rwl_activity, R.layout.xl_rw_fgl_activity, R.layout.xl_xg_js_activity,
				R.layout.xl_fy_activity, R.layout.zhs_xl_activity};
		for (int layout : layouts) {
			// Inflating with a null parent needs no window; the Robolectric application context is
			// enough to resolve each layout.
			ViewGroup screen = (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
			// Only direct children of the root's first child are examined, so fields nested deeper
			// are not checked.
			ViewGroup column = (ViewGroup) screen.getChildAt(0);
			for (int i = 0; i < column.getChildCount(); i++) {
				if (column.getChildAt(i) instanceof EditText) {
					EditText field = (EditText) column.getChildAt(i);
					// For a field at index 0 this asks for index -1, which ViewGroup answers with
					// null, so the next assertion fails with the field's hint as its message.
					View caption = column.getChildAt(i - 1);
					// An EditText is itself a TextView, so it is excluded explicitly, and a field
					// placed directly after another field fails.
					assertTrue(field.getHint().toString(), caption instanceof TextView && !(caption instanceof EditText));
					// The caption's text must equal the field's hint exactly.
					assertEquals(field.getHint().toString(), ((TextView) caption).getText().toString());
				}
			}
		}
	}
}
