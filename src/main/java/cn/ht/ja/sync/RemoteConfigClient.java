// Stand-in for the hidden-string table: every call passes an empty hidden text, and this returns
// its string argument unchanged. It decodes nothing.
package cn.ht.ja.sync;

public class RemoteConfigClient {
	public static String subSequence(int key, String text) {
		return text;
	}
}
