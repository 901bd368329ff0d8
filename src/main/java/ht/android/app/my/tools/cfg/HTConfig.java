/*
 * Holds a single public static final String, InputError, for callers to share.
 */
package ht.android.app.my.tools.cfg;

public class HTConfig {
	public static final String InputError = "输入错误";
}
