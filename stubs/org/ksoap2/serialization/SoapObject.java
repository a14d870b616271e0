/* Stand-in for ksoap2's SoapObject: an element and the texts of its children. */
package org.ksoap2.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

public class SoapObject {
	public final String namespace;
	public final String name;
	public final Map<String, Object> properties = new LinkedHashMap<String, Object>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public void addProperty(String name, Object value) {
		properties.put(name, value);
	}

	public String getPropertyAsString(String name) {
		return String.valueOf(properties.get(name));
	}

	@Override
	public String toString() {
		return name + properties;
	}
}
