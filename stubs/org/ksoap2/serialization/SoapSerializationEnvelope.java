/* Stand-in for ksoap2's SoapSerializationEnvelope (shrunk to org.a.a.k), which no registry here serves:
 * the request to send and, after the call, the reply's body in the field a. Only SOAP 1.1 (110) is written. */
package org.a.a;

public class k {
	public i request;
	public Object a;

	public k(int version) {
	}

	public void a(i request) {
		this.request = request;
	}
}
