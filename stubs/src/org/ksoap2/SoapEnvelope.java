/* Replacement for ksoap2, written for this game from its score client: a SOAP 1.1 request over HTTP
 * and the first value of the answer. */
package org.ksoap2;

public class SoapEnvelope {

	public static final int VER11 = 110;
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	public final int version;

	public SoapEnvelope(int pVersion) {
		version = pVersion;
	}
}
