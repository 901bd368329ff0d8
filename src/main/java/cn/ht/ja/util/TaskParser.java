package cn.ht.ja.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskParser {

	/** Whole numbers, with an optional minus sign. */
	public static boolean isNumeric(String text) {
		return text != null && text.matches("-?[0-9]+");
	}

	public static boolean isNumber(String text) {
		return isNumeric(text);
	}

	/** A list that can still be changed. */
	public static List<String> toList(String[] items) {
		return new ArrayList<>(Arrays.asList(items));
	}
}
