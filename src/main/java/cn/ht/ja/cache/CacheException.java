/*
 * An unchecked exception with no message, cause or state of its own.
 */
package cn.ht.ja.cache;

public class CacheException extends RuntimeException {
}
