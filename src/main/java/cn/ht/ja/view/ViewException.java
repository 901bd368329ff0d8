/*
 * Unchecked exception with no members; BannerView catches and ignores it.
 */
package cn.ht.ja.view;

public class ViewException extends RuntimeException {
}
