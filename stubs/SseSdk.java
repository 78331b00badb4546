/* Stand-in for the vendor's native encryption SDK: the work of sse_win_sdk.dll's processCmd, done with javax.crypto. */
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SseSdk {

	private static SecretKeySpec key;

	public static Object processCmd(int command, Object[] parameters) throws Exception {
		switch (command) {
		case 0xA0A0:
			String appId = (String) parameters[0];
			if (appId.isEmpty()) {
				return "error: empty appId";
			}
			key = new SecretKeySpec(Arrays.copyOf(sha256(new byte[0], appId.getBytes("UTF-8")), 16), "AES");
			return "0";
		case 0xA0A1:
			return encrypt(((String) parameters[0]).getBytes("UTF-8"), false);
		case 0xA0A2:
			byte[] data = Base64.getDecoder().decode((String) parameters[0]);
			return new String(cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(data, 16)).doFinal(data, 16, data.length - 16), "UTF-8");
		case 0xA0A3:
			return encrypt(((String) parameters[0]).getBytes("UTF-8"), true);
		case 0xA0A4:
			byte[] plain = Arrays.copyOf((byte[]) parameters[0], Integer.parseInt((String) parameters[1]));
			return encrypt(Base64.getEncoder().encode(plain), false);
		}
		throw new IllegalArgumentException("unknown command " + command);
	}

	/** Base64 of the IV and the ciphertext; the IV is random, or derived from the key and input. */
	private static String encrypt(byte[] plain, boolean fixedIv) throws Exception {
		byte[] iv = new byte[16];
		if (fixedIv) {
			iv = Arrays.copyOf(sha256(key.getEncoded(), plain), 16);
		} else {
			new SecureRandom().nextBytes(iv);
		}
		byte[] out = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(plain);
		byte[] all = Arrays.copyOf(iv, 16 + out.length);
		System.arraycopy(out, 0, all, 16, out.length);
		return Base64.getEncoder().encodeToString(all);
	}

	private static Cipher cipher(int mode, byte[] iv) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, key, new IvParameterSpec(iv));
		return cipher;
	}

	private static byte[] sha256(byte[] salt, byte[] data) throws Exception {
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		digest.update(salt);
		return digest.digest(data);
	}
}
