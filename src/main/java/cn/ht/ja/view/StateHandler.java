/*
 * Handler subclass adding only four state codes, 1 to 4, with no message handling of its own.
 */
package cn.ht.ja.view;

import android.os.Handler;

/**
 * 状态常量。
 */
public class StateHandler extends Handler {
	public static final int STATE_SHOWN = 1;
	public static final int STATE_HIDDEN = 2;
	public static final int STATE_LOADING = 3;
	public static final int STATE_DONE = 4;
}
