/*
 * Builds a pop-up panel sized from the screen: a ViewFlipper with a bitmap background, a square
 * icon overlapping its top-right corner, a two-pixel gray divider under it and a bottom bar with a
 * bitmap background and gray text. The constructor takes the smaller of the screen width and the
 * height minus 100 as screenWidth. buildLayout derives panelWidth and panelHeight from it and
 * calls buildFlipper before placing the other children relative to the flipper's id. The constants
 * also supply BannerView's message code, delay and label id.
 */
package cn.ht.ja.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.ht.ja.cache.DataStore;
import cn.ht.ja.sync.OS;
import cn.ht.ja.sync.RemoteConfigClient;
import cn.ht.ja.util.FileHelper;

/**
 * 由ViewFlipper、右上角图片、分隔线和底部文字栏组成的弹出框控件。
 */
public class FlipBannerView extends RelativeLayout{
	/** 消息、延迟和控件id */
	public static final int MSG_UPDATE = 0x64;
	/**
	 * MSG_UPDATE and DELAY_MS drive BannerView's dim timer; the ID constants count up from ID_ROOT
	 * so each child gets a distinct id.
	 */
	public static final int DELAY_MS = 5000;
	public static final int ID_ROOT = 10000;
	public static final int ID_CLOSE = ID_ROOT + 1;
	public static final int ID_SPACER = ID_ROOT + 2;
	public static final int ID_ICON = ID_ROOT + 3;
	public static final int ID_TEXT = ID_ROOT + 4;
	public static final int ID_DIVIDER_TOP = ID_ROOT + 5;
	public static final int ID_DIVIDER_BOTTOM = ID_ROOT + 6;
	public static final int ID_LABEL = ID_ROOT + 7;
	public static final int ID_FLIPPER = ID_ROOT + 8;
	/**
	 * Static, so every instance overwrites them; buildLayout and buildFlipper read them right
	 * after the constructor sets screenWidth.
	 */
	public static int screenWidth, maxSize, panelWidth, panelHeight;
	private ViewFlipper flipper;							// 弹出框主体
	private int densityDpi;						// 加载弹出框时判断分辨率的高和低

	/** 创建弹出框，边长取屏幕宽度和高度减100中较小的一个 */
	public FlipBannerView(Context context) {
		super(context);
		DisplayMetrics displayMetrics = context.getResources()
				.getDisplayMetrics();
		screenWidth = displayMetrics.widthPixels;
		// Example: 720x1280 gives availableHeight 1180, so screenWidth stays 720; 1280x720 gives
		// 620.
		int availableHeight = displayMetrics.heightPixels - 100;
		if (screenWidth > availableHeight)
			screenWidth = availableHeight;
		densityDpi = context.getResources().getDisplayMetrics().densityDpi;
		buildLayout(context);
	}

	/** 创建弹出框，填充RelativeLayout这个界面控件 */
	private final void buildLayout(Context context) {
		RelativeLayout.LayoutParams lparam;
		// From screenWidth 720: panelWidth 540, panelHeight 2160/7 = 308 after integer division.
		panelWidth = screenWidth * 3 / 4;
		panelHeight = screenWidth * 3 / 7;
		// 右上角图片的布局
		lparam = new RelativeLayout.LayoutParams(panelHeight / 5,
				panelHeight / 5);

		// 弹出框主体
		buildFlipper(context, panelWidth, panelHeight);
		this.addView(flipper);

		// 右上角的图片
		ImageView close = new ImageView(context);
		Bitmap closeIcon = ViewUtils.createIcon(panelHeight / 5);
		close.setAdjustViewBounds(true);
		close.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		close.setImageBitmap(closeIcon);

		// These rules use the id set in buildFlipper, so buildFlipper must run first.
		lparam.addRule(RelativeLayout.ALIGN_TOP, flipper.getId());
		lparam.addRule(RelativeLayout.ALIGN_RIGHT, flipper.getId());
		// With panelHeight 308 this is -924/64 = -14, so the icon reaches 14 pixels into the
		// flipper's 15 pixel top and right margins and stays inside this layout.
		lparam.rightMargin = panelHeight * -3 / 64;
		lparam.topMargin = panelHeight * -3 / 64;
		close.setLayoutParams(lparam);
		close.setId(ID_ICON);
		addView(close);

		lparam = new RelativeLayout.LayoutParams(panelWidth,2);									// flipper下方的分隔线
		ImageView lineB = new ImageView(context);
		lparam.addRule(RelativeLayout.BELOW, flipper.getId());
		// Same right margin as the flipper, so the divider and the bar line up with its right
		// edge.
		lparam.rightMargin = panelHeight * 3 / 64 + 1;
		lineB.setBackgroundColor(android.graphics.Color.GRAY);
		lineB.getBackground().setAlpha(230);
		lineB.setId(ID_DIVIDER_BOTTOM);
		lineB.setLayoutParams(lparam);
		addView(lineB);
																									// 底部文字栏
		lparam = new RelativeLayout.LayoutParams(panelWidth,
				panelHeight / 9);
		RelativeLayout bottomBar = new RelativeLayout(context);
		lparam.addRule(RelativeLayout.BELOW, lineB.getId());
		lparam.rightMargin = panelHeight * 3 / 64 + 1;
		bottomBar.setLayoutParams(lparam);
		String path = BannerView.cacheRoot + DataStore.insert("", 149);
		// A missing file triggers unpacking of the asset archive before the bitmap is loaded.
		if (!FileHelper.fileExists(path))
			FileHelper.unpackAssetArchive(context);
		Bitmap barBitmap = ViewUtils.loadBitmap(
				BannerView.cacheRoot + RemoteConfigClient.subSequence(1617, ""));
		BitmapDrawable barBackground = new BitmapDrawable(barBitmap);
		bottomBar.setBackgroundDrawable(barBackground);
		bottomBar.getBackground().setAlpha(200);
		TextView bottomText = new TextView(context);
		bottomText.setText(RemoteConfigClient.subSequence(90, ""));
		bottomText.setTextColor(android.graphics.Color.GRAY);
		if (densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {
			bottomText.setTextSize(9);
		} else if (densityDpi > DisplayMetrics.DENSITY_MEDIUM && densityDpi <= DisplayMetrics.DENSITY_HIGH) {
			bottomText.setTextSize(11);
		} else if (densityDpi > DisplayMetrics.DENSITY_HIGH && densityDpi <= DisplayMetrics.DENSITY_XHIGH) {
			bottomText.setTextSize(12);
		} else if (densityDpi > DisplayMetrics.DENSITY_XHIGH && densityDpi < DisplayMetrics.DENSITY_XXHIGH) {
			bottomText.setTextSize(13);
		}
		bottomText.setId(ID_DIVIDER_TOP);
		bottomBar.setGravity(Gravity.CENTER_HORIZONTAL);
		bottomBar.addView(bottomText);

		// 添加底部文字栏
		this.addView(bottomBar);
	}

	/** 弹出框主体
	 * 界面布局、底色、四周的padding；
	 */
	private final void buildFlipper(Context context, int width, int height) {
		// With height 308: 308 + 38 - 30 + 3 = 319 pixels tall.
		RelativeLayout.LayoutParams lparam = new RelativeLayout.LayoutParams(width,
				height + height / 8 - height / 10 + 3);
		flipper = new ViewFlipper(context);
		lparam.topMargin = panelHeight * 3 / 64 + 1;
		lparam.rightMargin = panelHeight * 3 / 64 + 1;
		flipper.setId(ID_FLIPPER);
		// With height 308 the padding is 15 left and right, 38 top and 0 bottom.
		flipper.setPadding(height / 20, height / 8,
				height / 20, 0);													// 四周的Padding及底板图片
		String path = BannerView.cacheRoot + DataStore.insert("", 150);
		if (!FileHelper.fileExists(path))
			FileHelper.unpackAssetArchive(context);
		Bitmap bitmap = ViewUtils.loadBitmap(
				BannerView.cacheRoot + OS.replace("", 282));
		BitmapDrawable bitmapdrawable = new BitmapDrawable(bitmap);
		flipper.setBackgroundDrawable(bitmapdrawable);
		flipper.getBackground().setAlpha(230);
		flipper.setLayoutParams(lparam);
	}
}
