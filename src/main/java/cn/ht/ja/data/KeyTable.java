// Stand-in for the hidden-string table: every call passes an empty hidden text, and this returns
// its string argument unchanged. It decodes nothing.
package cn.ht.ja.data;

public class KeyTable {
	public static String get(String text, int key) {
		return text;
	}
}
