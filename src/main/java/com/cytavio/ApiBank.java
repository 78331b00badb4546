/*
 * Wraps the single native entry point SseNative.processCmd in static helpers. Each helper passes a
 * fixed command code and its input in an Object array, then casts the native result. The first use
 * of SseNative runs its static initializer, which prepares the native libraries.
 */
package com.cytavio;

import javax.xml.bind.DatatypeConverter;

public class ApiBank {

	/**
	 * 初始化加密库，传入商户号
	 * @param appId
	 * @return String型，返回执行结果
	 */
	public static String initEnv(String appId) {
		String ret = (String)SseNative.processCmd(0xA0A0, new String[]{appId});
		return ret;
	}
	
	/**
	 * 加密
	 * @param plaintxt
	 */
	public static String commonEncrypt(String plaintxt) {
		String ret = (String)SseNative.processCmd(0xA0A1, new String[]{plaintxt});
		return ret;
	}
	
	/**
	 * 解密
	 * @param serverResponseData
	 */
	public static String commonDecrypt(String serverResponseData) {
		String ret = (String)SseNative.processCmd(0xA0A2, new String[]{serverResponseData});
		return ret;
	}
	
	/**
	 * 解密，返回byte数组
	 * @param serverResponseData
	 */
	public static byte[] commonDecryptBytes(String serverResponseData){
		// Uses the same command code as commonDecrypt, so only the handling of the result differs.
		String ret = (String)SseNative.processCmd(0xA0A2, new String[]{serverResponseData});
		byte[] tmp;
		try{
			tmp = DatatypeConverter.parseBase64Binary(ret);
		}catch(RuntimeException e){
			// If Base64 parsing throws, the raw decrypted string is returned as bytes in the
			// platform default charset.
			tmp = ret.getBytes();
		}
		return tmp;
	}
	
	
	/**
	 * 不随机加密，输入相同时输出相同
	 * @param plaintxt
	 */
	public static String commonEncryptNoRandom(String plaintxt) {
		String ret = (String)SseNative.processCmd(0xA0A3, new String[]{plaintxt});
		return ret;
	}
	
	/**
	 * 加密二进制，例如图片
	 * @param plain
	 */
	public static String commonEncryptBytes(byte[] plain){
		// The length travels as a decimal string beside the array; a 2048-byte image sends "2048".
		// A null array fails here with NullPointerException before the native call.
		String ret = (String)SseNative.processCmd(0xA0A4, new Object[]{plain, Integer.toString(plain.length)});
		return ret;
	}
	
}
