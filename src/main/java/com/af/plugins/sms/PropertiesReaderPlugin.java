/*
 * Reads one key from a properties file at the classpath root, optionally re-decoding the value as
 * UTF-8 or parsing it as a JSON object. read loads the file afresh on every call, and the other
 * methods build on read and strToUTF8. Load errors are only printed, so callers see null.
 */
package com.af.plugins.sms;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.json.JSONObject;

/**
 * 
 *（读取配置文件）
 * 
 */
public class PropertiesReaderPlugin {
	/**
	 * 
	 * 返回值类型: String
	 * 参数说明:propsName 配置文件名称,key 配置变量名称 return String 配置变量值
	 *
	 */
	public String read(String propsName, String key) {
		Properties props = new Properties();
		// The leading slash resolves the name from the classpath root, whatever this class's
		// package is.
		try (InputStream in = this.getClass().getResourceAsStream("/" + propsName)) {
			if (in == null) {
				throw new FileNotFoundException("/" + propsName);
			}
			props.load(in);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// If the file is missing or unreadable, props stays empty and null is returned.
		return props.getProperty(key);
	}

	/**
	 * 
	 * 返回值类型: String 参数说明:propsName
	 * 是配置文件名称,key 是配置变量名称 return 中文配置变量值
	 *
	 */
	public String readToUTF8(String propsName, String key) {
		String value = read(propsName, key);
		return strToUTF8(value);
	}

	/**
	 * 
	 * 返回值类型: JSONObject 参数说明:propsName
	 * 是配置文件名称key 是配置变量名称 return JSONObject 对象
	 *
	 */
	public JSONObject readTojson(String propsName, String key) {
		String value = read(propsName, key);
		JSONObject json = null;
		if (null != value) {
			try {
				// Invalid JSON is printed and null is returned, so null means either a missing key
				// or a bad value.
				json = new JSONObject(strToUTF8(value));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return json;
	}

	public String strToUTF8(String str) {
		if (null != str) {
			try {
				str = new String(str.getBytes("iso8859-1"), "utf-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return str;
	}
	
	public static void main(String[] args) {
		PropertiesReaderPlugin t = new PropertiesReaderPlugin();
		System.out.println(t.readToUTF8("bank.properties", "411706")); 
		System.out.println(t.readTojson("bank.properties", "411706")); 
	}
}
