/* Stand-in for ksoap2's SoapSerializationEnvelope: the request and, after the call, the reply's body. */
package org.ksoap2.serialization;

public class SoapSerializationEnvelope {
	public SoapObject bodyOut;
	public Object bodyIn;

	public SoapSerializationEnvelope(int version) {
	}

	public void setOutputSoapObject(SoapObject request) {
		bodyOut = request;
	}
}
