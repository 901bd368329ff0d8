/*
 * Unchecked, stateless exception that Converters.copy throws when reflective copying of a record
 * fails.
 */
package cn.ht.ja.cache;

public class DbException extends RuntimeException {
}
