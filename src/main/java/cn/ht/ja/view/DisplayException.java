/*
 * Unchecked exception declaring no members, so it carries no message.
 */
package cn.ht.ja.view;

public class DisplayException extends RuntimeException {
}
