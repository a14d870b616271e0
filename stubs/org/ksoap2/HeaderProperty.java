/* Stand-in for ksoap2's HeaderProperty (shrunk to org.a.a_2), which no registry here serves: one HTTP header. */
package org.a;

public class a_2 {
	public final String key;
	public final String value;

	public a_2(String key, String value) {
		this.key = key;
		this.value = value;
	}
}
