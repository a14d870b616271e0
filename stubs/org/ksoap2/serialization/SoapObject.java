/* Stand-in for ksoap2's SoapObject (shrunk to org.a.a.i), which no registry here serves:
 * an element in a namespace whose properties are its child elements' texts. */
package org.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class i {
	public final String namespace;
	public final String name;
	public final Map<String, Object> properties = new LinkedHashMap<String, Object>();

	public i(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public void b(String name, Object value) {
		properties.put(name, value);
	}

	public String c(String name) {
		return String.valueOf(properties.get(name));
	}

	@Override
	public String toString() {
		return name + properties;
	}
}
