/*
 * Unchecked exception that Preferences catches to fall back to defaults.
 */
package cn.ht.ja.util;

public class PrefsException extends RuntimeException {
}
