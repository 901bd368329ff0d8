package cn.ht.ja.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The stored values' encoding (Base64 of the UTF-8 text) and its reverse; null stays null.
 */
public class Util {

	public static String encodeValue(String value) {
		return value == null ? null
				: Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}

	public static String resolveValue(String value) {
		return value == null ? null
				: new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
	}

	public static boolean isEmptyString(String value) {
		return TextUtils.isEmpty(value);
	}
}
