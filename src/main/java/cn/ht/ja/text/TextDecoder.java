// Stand-in for the hidden-string table: every call passes an empty hidden text, and this returns
// its string argument unchanged. It decodes nothing.
package cn.ht.ja.text;

public class TextDecoder {
	public static String decode(String text, int key) {
		return text;
	}
}
