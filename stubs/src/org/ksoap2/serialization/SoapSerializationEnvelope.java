/* Replacement for ksoap2, written for this game from its score client: a SOAP 1.1 request over HTTP
 * and the first value of the answer. */
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes the request as a SOAP 1.1 envelope, each property an element holding its value as text,
 * and reads the first value inside the answer's response element.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

	/** Puts the properties in the call's namespace, as .NET services expect. */
	public boolean dotNet;

	private SoapObject mRequest;
	private Object mResponse;

	public SoapSerializationEnvelope(int pVersion) {
		super(pVersion);
	}

	public void setOutputSoapObject(Object pSoapObject) {
		mRequest = (SoapObject) pSoapObject;
	}

	public Object getResponse() {
		return mResponse;
	}

	public String writeRequest() {
		final StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		xml.append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\"><soap:Body>");
		final String call = dotNet ? mRequest.getName() : "n0:" + mRequest.getName();
		xml.append('<').append(call).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
				.append(escape(mRequest.getNamespace())).append("\">");
		for (Map.Entry<String, Object> property : mRequest.getProperties().entrySet()) {
			xml.append('<').append(property.getKey()).append('>').append(escape(String.valueOf(property.getValue())))
					.append("</").append(property.getKey()).append('>');
		}
		xml.append("</").append(call).append("></soap:Body></soap:Envelope>");
		return xml.toString();
	}

	/**
	 * Throws on a SOAP fault or an answer that is not an envelope.
	 */
	public void parseResponse(InputStream pIn) throws IOException {
		try {
			final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			final Node body = factory.newDocumentBuilder().parse(pIn).getElementsByTagNameNS(ENV, "Body").item(0);
			final Element response = firstElement(body);
			if ("Fault".equals(response.getLocalName())) {
				throw new IOException("SOAP fault: " + response.getTextContent().trim());
			}
			final Element value = firstElement(response);
			mResponse = (value != null ? value : response).getTextContent();
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException("Not a SOAP answer", e);
		}
	}

	private static Element firstElement(Node pParent) {
		for (Node node = pParent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				return (Element) node;
			}
		}
		return null;
	}

	private static String escape(String pText) {
		return pText.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
