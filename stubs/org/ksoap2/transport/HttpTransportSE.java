/* Stand-in for ksoap2's HttpTransportSE (shrunk to org.a.b.b), which no registry here serves:
 * POSTs a SOAP 1.1 envelope to the url and reads the first element of the reply's Body into the envelope. */
package org.a.b;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.a.a.i;
import org.a.a.k;
import org.a.a_2;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class b {
	private final String url;

	public b(String url) {
		this.url = url;
	}

	public void a(String soapAction, k envelope, List<a_2> headers) throws Exception {
		i request = envelope.request;
		String xml = "<v:Envelope xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\"><v:Body><n:" + request.name + " xmlns:n=\"" + request.namespace + "\">";
		for (Map.Entry<String, Object> property : request.properties.entrySet()) {
			String text = String.valueOf(property.getValue()).replace("&", "&amp;").replace("<", "&lt;");
			xml += "<" + property.getKey() + ">" + text + "</" + property.getKey() + ">";
		}
		xml += "</n:" + request.name + "></v:Body></v:Envelope>";

		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		connection.setRequestProperty("SOAPAction", soapAction);
		for (a_2 header : headers) {
			connection.setRequestProperty(header.key, header.value);
		}
		OutputStream out = connection.getOutputStream();
		out.write(xml.getBytes("UTF-8"));
		out.close();

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Node body = factory.newDocumentBuilder().parse(connection.getInputStream()).getElementsByTagNameNS("*", "Body").item(0);
		Element element = next(body.getFirstChild());
		i reply = new i(element.getNamespaceURI(), element.getLocalName());
		for (Element child = next(element.getFirstChild()); child != null; child = next(child.getNextSibling())) {
			reply.b(child.getLocalName(), child.getTextContent());
		}
		envelope.a = reply;
	}

	private static Element next(Node node) {
		while (node != null && !(node instanceof Element)) {
			node = node.getNextSibling();
		}
		return (Element) node;
	}
}
