/*
 * Builds a floating label whose background bitmap and text size follow the screen density, and
 * swaps between a brighter and a dimmer background as the user touches it. The constructor picks
 * bitmap file names for the density tier into static fields, loads the bright one from under
 * cacheRoot (unpacking the asset archive first if the file is missing) and queues a delayed
 * message, whose handler later applies the dim bitmap. dispatchTouchEvent applies the bright
 * bitmap on press and restarts the delay on release. The static fields are shared, so the static
 * apply methods use whatever the most recent constructor set.
 */
package cn.ht.ja.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ht.ja.cache.DataStore;
import cn.ht.ja.sync.OS;
import cn.ht.ja.sync.RemoteConfigClient;
import cn.ht.ja.util.FileHelper;

/**
 * 带背景图的悬浮热点控件，背景图和文字大小随屏幕密度变化。
 * 按下时换成较亮的背景，5秒后换回较暗的背景。
 */
public class BannerView extends RelativeLayout {
	/**
	 * Static and set by every constructor; the static apply methods read it to unpack assets, so a
	 * BannerView must have been constructed before they are called.
	 */
	private static Context appContext;		/*背景图不存在时用于解压资源的上下文*/
	private TextView label;					/*热点文字*/
	/**
	 * Both names are static, so each new instance overwrites them for all instances and for the
	 * static apply methods.
	 */
	private static String brightBackgroundName;			/*较亮的背景*/
	private static String dimBackgroundName;				/*较暗的背景*/

	private int densityDpi;							/*加载热点时判断分辨率的高和低*/

	/** 背景图片文件路径的前缀 */
	public static final String cacheRoot;
	static {
		// Stays empty if a ViewException is thrown; FlipBannerView also builds its bitmap paths
		// from this prefix.
		String dirn = "";
		try {
			dirn = FileHelper.getAppRootPath()
					+ OS.replace("", 285);
		} catch (ViewException ex) {
		}
		cacheRoot = dirn;
	}

	/** 5秒后把热点换成较暗的背景 */
	private Handler hideHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
				// Only this message is handled; it is sent DELAY_MS (5000) ms after construction
				// or after the last release.
				case FlipBannerView.MSG_UPDATE:						/*5秒后变暗*/
					applyDimBackground(label);
					break;
				}
			} catch (ViewException ex) {
			}
		}
	};

	/** 构建悬浮热点界面 */
	public BannerView(Context context) {
		super(context);
		BannerView.appContext = context.getApplicationContext();
		DisplayMetrics displayMetrics = context.getResources()
				.getDisplayMetrics();
		densityDpi = displayMetrics.densityDpi;
		// These defaults remain only when densityDpi is above DENSITY_XXHIGH, since no branch
		// below matches.
		dimBackgroundName = DataStore.insert("", 44);
		brightBackgroundName = RemoteConfigClient.subSequence(222, "");

		// 热点文字
		label = new TextView(context);
		label.setText(OS.replace("", -3));
		label.setTextColor(android.graphics.Color.WHITE);

		// 根据屏幕分辨率的不同修改文字的大小、长宽
		int height = 60;				// 根据分辨率做区分
		if (densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {		// mdpi及以下
			height = 30;
			dimBackgroundName = RemoteConfigClient.subSequence(9, "");
			brightBackgroundName = OS.replace("", -30);
			label.setTextSize(7);
		} else if (densityDpi > DisplayMetrics.DENSITY_MEDIUM && densityDpi <= DisplayMetrics.DENSITY_HIGH) {	// hdpi
			height = 40;
			dimBackgroundName = RemoteConfigClient.subSequence(1225, "");
			brightBackgroundName = RemoteConfigClient.subSequence(6, "");
			label.setTextSize(9);
		} else if (densityDpi > DisplayMetrics.DENSITY_HIGH && densityDpi <= DisplayMetrics.DENSITY_XHIGH) {	// xhdpi
			dimBackgroundName = DataStore.insert("", 144);
			brightBackgroundName = RemoteConfigClient.subSequence(187, "");
			label.setTextSize(10);
		} else if (densityDpi > DisplayMetrics.DENSITY_XHIGH && densityDpi <= DisplayMetrics.DENSITY_XXHIGH) {	// xxhdpi
			height = 90;
			dimBackgroundName = DataStore.insert("", 98);
			brightBackgroundName = RemoteConfigClient.subSequence(141, "");
			label.setTextSize(11);
		}

		// 设置热点的布局
		RelativeLayout.LayoutParams layerParams = new RelativeLayout.LayoutParams(
				height, height * 2);
		label.setGravity(Gravity.CENTER_VERTICAL);
		label.setPadding(5, 0, 0, 0);
		label.setLayoutParams(layerParams);
		String bkgroundPicPath = BannerView.cacheRoot
				+ String.valueOf(BannerView.brightBackgroundName);
		if (!FileHelper.fileExists(bkgroundPicPath))
			FileHelper.unpackAssetArchive(BannerView.appContext);

		// 设置热点默认的Background
		Bitmap pictureBack = ViewUtils.loadBitmap(cacheRoot + String.valueOf(brightBackgroundName));
		// Unlike the apply methods, no alpha is set here.
		BitmapDrawable picBackground = new BitmapDrawable(pictureBack);
		label.setBackgroundDrawable(picBackground);

		label.setClickable(true);
		label.setId(FlipBannerView.ID_TEXT);
		this.addView(label);

		// 5秒后换成较暗的背景
		hideHandler.removeMessages(FlipBannerView.MSG_UPDATE);
		hideHandler.sendMessageDelayed(hideHandler.obtainMessage(FlipBannerView.MSG_UPDATE), FlipBannerView.DELAY_MS);
	}

	/** 取消尚未执行的变暗消息，重新开始5秒计时
	 *
	 * @param hideHandler 控件创建时新建的handler
	 */
	public static void scheduleHide(Handler hideHandler) {
		try {
			// Removing first keeps a single pending dim message, so each release restarts the 5
			// second count instead of adding another.
			hideHandler.removeMessages(FlipBannerView.MSG_UPDATE);
			hideHandler.sendMessageDelayed(hideHandler.obtainMessage(FlipBannerView.MSG_UPDATE), FlipBannerView.DELAY_MS);
		} catch (ViewException ex) {
		}
	}

	/** 把热点的背景图设置为较亮的背景
	 *
	 * @param label 热点的文字控件
	 */
	public static void applyBrightBackground(TextView label) {
		String bkgroundPicPath = BannerView.cacheRoot
				+ String.valueOf(BannerView.brightBackgroundName);
		if (!FileHelper.fileExists(bkgroundPicPath))
			FileHelper.unpackAssetArchive(BannerView.appContext);
		Bitmap pictureBack = ViewUtils.loadBitmap(cacheRoot
				+ String.valueOf(BannerView.brightBackgroundName));
		BitmapDrawable picBackground = new BitmapDrawable(pictureBack);
		label.setBackgroundDrawable(picBackground);
		label.getBackground().setAlpha(230);
	}

	/** 把热点的背景图设置为较暗的背景
	 *
	 * @param label 热点的文字控件
	 */
	public static void applyDimBackground(TextView label) {
		String bkgroundPicPath = BannerView.cacheRoot
				+ String.valueOf(BannerView.dimBackgroundName);
		if (!FileHelper.fileExists(bkgroundPicPath))
			FileHelper.unpackAssetArchive(BannerView.appContext);
		Bitmap pictureBack = ViewUtils.loadBitmap(cacheRoot
				+ String.valueOf(BannerView.dimBackgroundName));
		BitmapDrawable picBackground = new BitmapDrawable(pictureBack);
		label.setBackgroundDrawable(picBackground);
		label.getBackground().setAlpha(127);
	}

	/** 按下时变亮，抬起时重新开始变暗的计时，其他事件默认处理
	 * @param ev 触点事件
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean returnValue = false;
		try {
			// The background changes first and the event then goes on to the children as usual; a
			// swallowed ViewException yields false.
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN: // 按下
				applyBrightBackground(label);
				break;
			case MotionEvent.ACTION_UP: // 抬起
				scheduleHide(hideHandler);
				break;
			default:
				break;
			}
			returnValue = super.dispatchTouchEvent(ev);
		} catch (ViewException ex) {
		}
		return returnValue;
	}
}
