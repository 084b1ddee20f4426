package com.wellerio.core.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding for the request field x and the response body. The AES key is the first 16
 * bytes of SHA-256(key). The text is Base64 (NO_WRAP) of a random 16-byte IV followed by the
 * ciphertext.
 */
public class AESUtil2 {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * android.util.Base64 skips characters outside the alphabet instead of failing, so the text is
     * checked first.
     */
    private static final Pattern BASE64 = Pattern.compile("[A-Za-z0-9+/]*={0,2}");

    public static String encrypt(String plain, String key) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, aesKey(key), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + encrypted.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Throws on any text that encrypt did not make: not Base64, shorter than an IV and one block
     * (44 characters), or bad padding. HttpUtil then keeps the body as it came.
     */
    public static String decrypt(String data, String key) throws GeneralSecurityException {
        if (data.length() < 44 || data.length() % 4 != 0 || !BASE64.matcher(data).matches()) {
            throw new GeneralSecurityException("not an encrypted text");
        }
        byte[] raw = Base64.decode(data, Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, aesKey(key), new IvParameterSpec(raw, 0, 16));
        return new String(cipher.doFinal(raw, 16, raw.length - 16), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec aesKey(String key) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, 0, 16, "AES");
    }
}
