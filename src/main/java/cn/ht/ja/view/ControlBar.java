package cn.ht.ja.view;

/**
 * Told by {@link PullRefreshListView} when a pull up has bounced back, to load more items.
 */
public interface ControlBar {
	void onLoadMore();
}
