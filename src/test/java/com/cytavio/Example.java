package com.cytavio;

/**
 * Example: initialises with a merchant id, then encrypts and decrypts a text with each call.
 * Arguments: the merchant id, the text.
 */
public class Example {

	/**
	 * Needs two arguments; with fewer, args[0] or args[1] throws ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) throws Exception {
		System.out.println("initEnv: " + ApiBank.initEnv(args[0]));
		String cipher = ApiBank.commonEncrypt(args[1]);
		System.out.println("commonEncrypt: " + cipher);
		System.out.println("commonDecrypt: " + ApiBank.commonDecrypt(cipher));
		System.out.println("commonEncryptNoRandom: " + ApiBank.commonEncryptNoRandom(args[1]));
		// UTF-8 on both sides keeps the printed text equal to the input whatever the default
		// charset.
		String bytes = ApiBank.commonEncryptBytes(args[1].getBytes("UTF-8"));
		System.out.println("commonEncryptBytes: " + bytes);
		System.out.println("commonDecryptBytes: " + new String(ApiBank.commonDecryptBytes(bytes), "UTF-8"));
	}
}
