/* Replacement for ksoap2, written for this game from its score client: a SOAP 1.1 request over HTTP
 * and the first value of the answer. */
package org.ksoap2.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A call: its namespace, its name and its named values, in the order they were added.
 */
public class SoapObject {

	private final String mNamespace;
	private final String mName;
	private final Map<String, Object> mProperties = new LinkedHashMap<String, Object>();

	public SoapObject(String pNamespace, String pName) {
		mNamespace = pNamespace;
		mName = pName;
	}

	public SoapObject addProperty(String pName, Object pValue) {
		mProperties.put(pName, pValue);
		return this;
	}

	public String getNamespace() {
		return mNamespace;
	}

	public String getName() {
		return mName;
	}

	public Map<String, Object> getProperties() {
		return mProperties;
	}
}
