/* Replacement for ksoap2, written for this game from its score client: a SOAP 1.1 request over HTTP
 * and the first value of the answer. */
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * POSTs the envelope's request to the URL with its SOAPAction and parses the answer into it; an
 * HTTP error throws.
 */
public class HttpTransportSE {

	private static final int TIMEOUT_MILLIS = 20000;

	private final String mUrl;

	public HttpTransportSE(String pUrl) {
		mUrl = pUrl;
	}

	public void call(String pSoapAction, SoapSerializationEnvelope pEnvelope) throws IOException {
		final byte[] request = pEnvelope.writeRequest().getBytes(StandardCharsets.UTF_8);
		final HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
		try {
			connection.setConnectTimeout(TIMEOUT_MILLIS);
			connection.setReadTimeout(TIMEOUT_MILLIS);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connection.setRequestProperty("SOAPAction", "\"" + pSoapAction + "\"");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(request);
			}
			final int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + status + " from " + mUrl);
			}
			try (InputStream in = connection.getInputStream()) {
				pEnvelope.parseResponse(in);
			}
		} finally {
			connection.disconnect();
		}
	}
}
