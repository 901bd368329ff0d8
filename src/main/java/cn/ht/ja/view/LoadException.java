/*
 * Unchecked exception declaring no members, so it has no message.
 */
package cn.ht.ja.view;

public class LoadException extends RuntimeException {
}
