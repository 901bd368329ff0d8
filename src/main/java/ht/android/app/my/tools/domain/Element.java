/*
 * Plain mutable holder pairing a long Exp with an int Money; both fields are public.
 */
package ht.android.app.my.tools.domain;

public class Element {
	public long Exp = 0;
	public int Money = 0;
	
	public Element(long _Exp, int _Money) {
		Exp = _Exp;
		Money = _Money;
	}
}
