/*
 * Checks the three ways of reading a key from bank.properties. read gives the raw value,
 * readToUTF8 the decoded text, and readTojson a JSON object. A missing key gives null from each of
 * them.
 */
package com.af.plugins.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PropertiesReaderPluginTest {

	private final PropertiesReaderPlugin plugin = new PropertiesReaderPlugin();

	@Test
	public void readsBankProperties() throws Exception {
		String raw = plugin.read("bank.properties", "411706");
		String text = plugin.readToUTF8("bank.properties", "411706");
		// The raw value holds each UTF-8 byte as one Latin-1 character, so re-encoding the decoded
		// text reproduces it.
		assertEquals(new String(text.getBytes("UTF-8"), "ISO-8859-1"), raw);
		assertEquals("中国银行", new org.json.JSONObject(text).getString("name"));
		assertEquals("北京", plugin.readTojson("bank.properties", "411706").getString("city"));
	}

	@Test
	public void missingKeyGivesNull() {
		assertNull(plugin.read("bank.properties", "nope"));
		assertNull(plugin.readToUTF8("bank.properties", "nope"));
		assertNull(plugin.readTojson("bank.properties", "nope"));
	}
}
