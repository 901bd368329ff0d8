/*
 * Follows the story, summon and map screens to what they finally show. Story buttons lead to
 * numbered entries, summon screens to rendered text, and map buttons to drawable resources,
 * checked by the resource each background was created from. The last test builds ImgView directly
 * with an index to check its lookup without any screen.
 */
package ht.android.app.my.tools;

import static ht.android.app.my.tools.Screens.open;
import static ht.android.app.my.tools.Screens.start;
import static ht.android.app.my.tools.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import ht.android.app.my.tools.dt.DT_Activity;
import ht.android.app.my.tools.dt.DT_F_Activity;
import ht.android.app.my.tools.dt.DT_H_Activity;
import ht.android.app.my.tools.dt.DT_L_Activity;
import ht.android.app.my.tools.dt.DT_T_Activity;
import ht.android.app.my.tools.dt.ImgView;
import ht.android.app.my.tools.jq.JQ1Activity;
import ht.android.app.my.tools.jq.JQ2Activity;
import ht.android.app.my.tools.jq.JQ3Activity;
import ht.android.app.my.tools.jq.JQInfoActivity;
import ht.android.app.my.tools.zhs.ZHSCJActivity;
import ht.android.app.my.tools.zhs.ZHSCZActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextAndMapTest {

	@Test
	public void eachStoryButtonShowsItsEntry() {
		Activity jq = start(JQActivity.class);
		int[][] ids = {
				{R.id.btn_gh, R.id.btn_jl, R.id.btn_xz1, R.id.btn_xz2, R.id.btn_sll, R.id.btn_xm, R.id.btn_xl,
						R.id.btn_xbl, R.id.btn_zq},
				{R.id.btn_gy, R.id.btn_nw, R.id.btn_zz, R.id.btn_bjwk, R.id.btn_bgj, R.id.btn_xt, R.id.btn_zj},
				{R.id.btn_bj, R.id.btn_mj, R.id.btn_bx, R.id.btn_pl, R.id.btn_st, R.id.btn_ps, R.id.btn_fs,
						R.id.btn_sc}};
		// entries mirrors ids row by row: the last button of the first menu shows entry 24, not 9,
		// so the numbering does not simply follow button order.
		int[][] entries = {{1, 2, 3, 4, 5, 6, 7, 8, 24}, {9, 10, 11, 12, 13, 14, 15},
				{16, 17, 18, 19, 20, 21, 22, 23}};
		// The three story menus are opened once and reused, and each button opens a fresh
		// JQInfoActivity.
		Activity[] menus = {open(jq, R.id.btn_jq1, JQ1Activity.class), open(jq, R.id.btn_jq2, JQ2Activity.class),
				open(jq, R.id.btn_jq3, JQ3Activity.class)};
		for (int m = 0; m < 3; m++) {
			for (int b = 0; b < ids[m].length; b++) {
				Activity info = open(menus[m], ids[m][b], JQInfoActivity.class);
				// Each entry begins with its number followed by CRLF, so 剧情 1 cannot match 剧情 10.
				assertTrue(text(info, R.id.info).startsWith("剧情 " + entries[m][b] + "\r\n"));
			}
		}
	}

	@Test
	public void summonTextsShowAsFormattedText() {
		String growth = text(start(ZHSCZActivity.class), R.id.info);
		String scenes = text(start(ZHSCJActivity.class), R.id.info);
		assertTrue(growth.startsWith("召唤兽成长"));
		assertTrue(scenes.startsWith("召唤兽场景"));
		// No raw h3 or p tag may remain, which shows the markup was turned into formatted text
		// rather than shown as source.
		assertFalse(growth.contains("<h3>") || scenes.contains("<p>"));
	}

	@Test
	public void eachMapButtonShowsItsMap() {
		Class<?>[] menus = {DT_T_Activity.class, DT_H_Activity.class, DT_L_Activity.class, DT_F_Activity.class};
		// Map numbers run on across menus, so button b of menu m shows dt_(first[m] + b); for
		// example, the second menu's third button shows dt_9.
		int[] first = {1, 7, 16, 23};
		for (int m = 0; m < menus.length; m++) {
			@SuppressWarnings("unchecked")
			Activity menu = start((Class<Activity>) menus[m]);
			// The buttons sit two levels below the content view, and their child order is taken as
			// button order.
			ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
			buttons = (ViewGroup) buttons.getChildAt(0);
			for (int b = 0; b < buttons.getChildCount(); b++) {
				Activity map = open(menu, buttons.getChildAt(b).getId(), DT_Activity.class);
				View img = ((ViewGroup) map.findViewById(android.R.id.content)).getChildAt(0);
				// Robolectric's drawable shadow supplies the background's resource id, which is
				// turned back into its entry name for the comparison.
				assertEquals("dt_" + (first[m] + b), map.getResources().getResourceEntryName(
						shadowOf(img.getBackground()).getCreatedFromResId()));
			}
		}
	}

	@Test
	public void imgViewLooksTheMapUpByIndex() {
		ImgView known = new ImgView(RuntimeEnvironment.getApplication(), 29);
		assertEquals(R.drawable.dt_29, shadowOf(known.getBackground()).getCreatedFromResId());
		// Index 12 yields no background at all rather than a fallback image.
		assertNull(new ImgView(RuntimeEnvironment.getApplication(), 12).getBackground());
	}
}
