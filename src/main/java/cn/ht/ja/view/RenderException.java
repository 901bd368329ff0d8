/*
 * Unchecked exception with no members; PullRefreshListView catches and drops it.
 */
package cn.ht.ja.view;

public class RenderException extends RuntimeException {
}
