/*
 * A ListView that lets the user stretch a blank header at the top or a footer at the bottom by
 * dragging past the edge, then springs it back. onScroll records the visible range; onTouchEvent
 * grows the header or footer while the finger moves, and on release starts a one-thread scheduler
 * that posts a message every 3 ms. The handler shrinks the view one pixel per message and stops
 * the scheduler when done. Only the footer's spring-back ends with a call to the listener's
 * onLoadMore.
 */
package cn.ht.ja.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 列表框的底层，可以实现下拉、上拉后回弹的功能，
 * 上拉回弹结束后通知监听者。
 */
public class PullRefreshListView extends ListView implements
		AbsListView.OnScrollListener {
	private ControlBar listener;
	/**
	 * pulling marks a drag that began at an edge; refreshing records whether the last move
	 * stretched the header (true) or the footer, and picks which one springs back.
	 */
	private boolean pulling, refreshing;
	private int startY, firstVisibleItem,
			lastVisibleItem, totalItems;

	private View headerView;                        // 下拉时头部添加的view
	private LinearLayout footerView;                // 上拉时底部添加的view
	private ScheduledExecutorService scheduler;        // 回弹动画的定时器
	private Handler scrollHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// shutdownNow stops new ticks, but messages already queued still arrive; this drops
			// them.
			if (scheduler.isShutdown()) {
				return;
			}
			if (msg.what == 101) {
				AbsListView.LayoutParams params = (AbsListView.LayoutParams) headerView
						.getLayoutParams();
				// One pixel per 3 ms tick, so a 120 pixel header takes about 360 ms to close.
				params.height--;
				headerView.setLayoutParams(params);
				headerView.invalidate();
				if (params.height <= 0) {
					scheduler.shutdownNow();
				}
			} else if (msg.what == 100) {
				AbsListView.LayoutParams params = (AbsListView.LayoutParams) footerView
						.getLayoutParams();
				params.height--;
				// Requires footerView to hold at least one child; the footer returns to wrap its
				// content once it shrinks to that child's height.
				if (params.height <= footerView.getChildAt(0).getHeight()) {
					params.height = AbsListView.LayoutParams.WRAP_CONTENT;
				}
				footerView.setLayoutParams(params);
				footerView.invalidate();
				// WRAP_CONTENT is negative, so either test ends the animation once the footer is
				// back to its content size.
				if ((params.height <= 0)
						|| (params.height == AbsListView.LayoutParams.WRAP_CONTENT)) {
					scheduler.shutdownNow();
					// The listener is null when the list was built with the AttributeSet
					// constructor.
					if (listener != null)
						listener.onLoadMore();
				}
			}
		}
	};

	public PullRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public PullRefreshListView(Context context, ControlBar listener) {
		super(context);
		this.listener = listener;
		initViews();
	}

	/**
	 * 类的初始化，包括监听、头尾view
	 */
	private final void initViews() {
		try {
			this.setOnScrollListener(this);
			headerView = new View(getContext());
			headerView.setBackgroundColor(android.graphics.Color.WHITE);
			headerView.setLayoutParams(new AbsListView.LayoutParams(
					LayoutParams.MATCH_PARENT, 0));
			addHeaderView(headerView);
			footerView = new LinearLayout(getContext());
			footerView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			footerView.setOrientation(LinearLayout.VERTICAL);
			footerView.setBackgroundColor(android.graphics.Color.WHITE);
			footerView.setLayoutParams(new AbsListView.LayoutParams(
					LayoutParams.MATCH_PARENT, 0));
			super.addFooterView(footerView);
		} catch (RenderException ex) {
		}
	}

	/**
	 * 向底端添加一个组件
	 * @param item 添加的组件本身
	 */
	public void addFooterItem(View item) {
		try {
			footerView.addView(item);
		} catch (RenderException ex) {
		}
	}

	/**
	 * 从底部移除一个组件
	 * @param item 移除的组件本身
	 */
	public void removeFooterItem(View item) {
		try {
			footerView.removeView(item);
		} catch (RenderException e) {
		}
	}

	/**
	 * 记录可见项的位置和总数
	 * @param view 滚动的列表对象
	 * @param firstVisibleItem 第一个可见项的位置
	 * @param visibleItemCount 可见项的个数
	 * @param totalItemCount 总项数
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
						 int visibleItemCount, int totalItemCount) {
		try {
			this.firstVisibleItem = firstVisibleItem;
			// lastVisibleItem is one past the last visible position: first 5 with 10 visible gives
			// 15, which meets a total of 15 at the bottom.
			this.lastVisibleItem = firstVisibleItem + visibleItemCount;
			this.totalItems = totalItemCount;
		} catch (RenderException e) {
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 * 监听屏幕触点事件
	 * @param event  屏幕触点对象
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (firstVisibleItem == 0 || lastVisibleItem >= totalItems) {
				pulling = true;
				startY = (int) event.getY();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			if (!pulling)
				break;
			if (scheduler != null)
				scheduler.shutdownNow();
			scheduler = Executors.newScheduledThreadPool(1);
			// The task runs on the pool thread and only sends messages; the handler changes the
			// views on the thread that created this list.
			scheduler.scheduleAtFixedRate(new Runnable() {

				@Override
				public void run() {
					try {
						Message msg = scrollHandler
								.obtainMessage(refreshing ? 101
										: 100);
						msg.sendToTarget();
					} catch (RenderException ex) {
					}
				}
			}, 0, 3, TimeUnit.MILLISECONDS);
			pulling = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// A drag that began away from the edges starts pulling once the list reaches one,
			// measuring from that point.
			if (!pulling && (firstVisibleItem == 0 || lastVisibleItem >= totalItems)) {
				pulling = true;
				startY = (int) event.getY();
			}
			int nowY;															// 根据手指本身的偏移拉动
			int offset;
			int originalHeight;
			int newHeight;
			if (pulling) {
				nowY = (int) event.getY();
				offset = nowY - startY;
				if (firstVisibleItem == 0 && offset > 0) {
					refreshing = true;
					// The height is 0.6 of the finger travel: a 100 pixel drag gives a 60 pixel
					// header.
					newHeight = (int) (offset * 0.6F);
					headerView
							.setLayoutParams(new AbsListView.LayoutParams(
									LayoutParams.MATCH_PARENT, newHeight));
					headerView.invalidate();
				} else {
					refreshing = false;
					// Either direction stretches the footer: an offset of -50 adds 30 pixels to
					// its first child's height.
					if (offset > 0)
						newHeight = (int) (offset * 0.6F);
					else
						newHeight = -(int) (offset * 0.6F);
					originalHeight = footerView.getChildAt(0).getHeight();
					newHeight += originalHeight;
					footerView.setLayoutParams(new AbsListView.LayoutParams(
							LayoutParams.MATCH_PARENT, newHeight));
					footerView.invalidate();
				}
			}
			break;
		}
		return super.onTouchEvent(event);
	}
}
