/* Stand-in for ksoap2's HttpTransportSE: POSTs the envelope as SOAP 1.1 and reads the reply's body into it. */
package org.ksoap2.transport;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.HeaderProperty;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HttpTransportSE {
	private final String url;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope, List<HeaderProperty> headers) throws Exception {
		SoapObject request = envelope.bodyOut;
		String xml = "<v:Envelope xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\"><v:Body><n:" + request.name + " xmlns:n=\"" + request.namespace + "\">";
		for (Map.Entry<String, Object> property : request.properties.entrySet()) {
			xml += "<" + property.getKey() + ">" + property.getValue() + "</" + property.getKey() + ">";
		}
		xml += "</n:" + request.name + "></v:Body></v:Envelope>";

		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		connection.setRequestProperty("SOAPAction", soapAction);
		for (HeaderProperty header : headers) {
			connection.setRequestProperty(header.key, header.value);
		}
		OutputStream out = connection.getOutputStream();
		out.write(xml.getBytes("UTF-8"));
		out.close();

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Node body = factory.newDocumentBuilder().parse(connection.getInputStream()).getElementsByTagNameNS("*", "Body").item(0);
		Element element = next(body.getFirstChild());
		SoapObject reply = new SoapObject(element.getNamespaceURI(), element.getLocalName());
		for (Element child = next(element.getFirstChild()); child != null; child = next(child.getNextSibling())) {
			reply.addProperty(child.getLocalName(), child.getTextContent());
		}
		envelope.bodyIn = reply;
	}

	private static Element next(Node node) {
		while (node != null && !(node instanceof Element)) {
			node = node.getNextSibling();
		}
		return (Element) node;
	}
}
