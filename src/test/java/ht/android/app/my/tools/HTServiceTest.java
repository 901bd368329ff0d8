/*
 * Reads the bundled tables through HTService at the edges of their ranges, using the Robolectric
 * application's resources. It also pins what the lookups return just outside those ranges: zero,
 * the word 错误 or an empty string.
 */
package ht.android.app.my.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import ht.android.app.my.tools.domain.Element;
import ht.android.app.my.tools.service.HTService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The table reads at their ends (figures from the placeholder tables). */
@RunWith(RobolectricTestRunner.class)
public class HTServiceTest {

	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void experienceTableFromLevel0To175() {
		assertEquals(72996000L, HTService.getJYbyDJ(res, 0, 175));
		// A goal of 176 is past the table and yields 0 rather than an exception.
		assertEquals(0L, HTService.getJYbyDJ(res, 0, 176));
	}

	@Test
	public void levelReachedStopsAt175() {
		assertEquals("目标等级 : 0\t\t剩余经验 ： 99", HTService.getDJbyDJandJY(res, 0, 99));
		// 72996000 is the total from the previous test, so spending exactly all of it lands on 175
		// with nothing left over.
		assertEquals("目标等级 : 175\t\t剩余经验 ： 0", HTService.getDJbyDJandJY(res, 0, 72996000L));
		assertEquals("目标等级 : 175\t\t剩余经验 ： 5", HTService.getDJbyDJandJY(res, 175, 5));
		// A starting level past the table returns the error word instead of a sentence.
		assertEquals("错误", HTService.getDJbyDJandJY(res, 176, 5));
	}

	@Test
	public void skillTableSumsLevelsAfterTheFirst() {
		Element all = HTService.getSMDataByLv(res, 0, 175);
		assertEquals(57134000L, all.Exp);
		assertEquals(12350800, all.Money);
		// Equal ends sum nothing, so both experience and money come back as zero.
		Element none = HTService.getSMDataByLv(res, 5, 5);
		assertEquals(0L, none.Exp);
		assertEquals(0, none.Money);
	}

	@Test
	public void storyEntriesAreCountedFrom1To24() {
		assertTrue(HTService.getJQInfoByIndex(res, 1).startsWith("剧情 1\r\n"));
		assertTrue(HTService.getJQInfoByIndex(res, 24).startsWith("剧情 24\r\n"));
		// Index 25 is past the last entry and gives an empty string.
		assertEquals("", HTService.getJQInfoByIndex(res, 25));
	}

	@Test
	public void onlyDigitsCountAsANumber() {
		assertTrue(HTService.isNum("007"));
		// The empty string counts as a number here, while a minus sign or a decimal point does
		// not.
		assertTrue(HTService.isNum(""));
		assertFalse(HTService.isNum("-1"));
		assertFalse(HTService.isNum("1.5"));
	}
}
