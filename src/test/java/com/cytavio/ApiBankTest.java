/*
 * Tests ApiBank's text and byte encryption: random text encryption, repeatable text encryption and
 * byte round trips. `init` runs once before all tests, so each test finds an environment already
 * set up with the id "M100".
 */
package com.cytavio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * One test a job, through ApiBank and SseNative's own loader with the stand-in SDK.
 */
public class ApiBankTest {

	@BeforeClass
	public static void init() {
		ApiBank.initEnv("M100");
	}

	@Test
	public void loadsLibrariesAndInitEnv() {
		// The empty id must not return "0". The next line sets "M100" again, so later tests run
		// with the same id that `@BeforeClass` set.
		assertNotEquals("0", ApiBank.initEnv(""));
		assertEquals("0", ApiBank.initEnv("M100"));
	}

	@Test
	public void encryptsRandomlyAndDecrypts() {
		String first = ApiBank.commonEncrypt("hello 你好");
		String second = ApiBank.commonEncrypt("hello 你好");
		// The two ciphers of one text differ, yet both must decrypt back to that text.
		assertNotEquals(first, second);
		assertEquals("hello 你好", ApiBank.commonDecrypt(first));
		assertEquals("hello 你好", ApiBank.commonDecrypt(second));
	}

	@Test
	public void encryptsWithoutRandom() {
		String cipher = ApiBank.commonEncryptNoRandom("hello");
		// Two calls on the same text must give the same cipher.
		assertEquals(cipher, ApiBank.commonEncryptNoRandom("hello"));
		assertEquals("hello", ApiBank.commonDecrypt(cipher));
	}

	@Test
	public void encryptsAndDecryptsBytes() {
		// The input holds zero, 0xff and 0x80 bytes, which are not valid text.
		byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 0, (byte) 0xff, 10, (byte) 0x80};
		assertArrayEquals(picture, ApiBank.commonDecryptBytes(ApiBank.commonEncryptBytes(picture)));
		// The text's cipher, decrypted as bytes, must equal `getBytes()` in the platform's default
		// charset.
		assertArrayEquals("你好".getBytes(), ApiBank.commonDecryptBytes(ApiBank.commonEncrypt("你好")));
	}
}
