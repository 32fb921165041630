package com.nordaro.fswl.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encoding between app and server: AES/ECB/PKCS5Padding under the first 16 bytes of
 * SHA-256(key as UTF-8). Parameter maps travel as a URL-encoded query string, encrypted and
 * Base64-encoded without line breaks; response bodies travel as raw cipher bytes. The server
 * stand-in uses the inverse methods of this same class.
 */
public final class DataCipher {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final String UTF_8 = "UTF-8";

    private DataCipher() {
    }

    /**
     * Serialises params as k=v&amp;k=v (URL-encoded, UTF-8, in the map's iteration order; a null
     * value counts as ""), encrypts it and returns it as Base64 without line breaks.
     */
    public static String encrypt(Map<String, String> params, String key) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(urlEncode(entry.getKey())).append('=').append(urlEncode(entry.getValue()));
        }
        byte[] cipherBytes = encrypt(key, query.toString().getBytes(Charset.forName(UTF_8)));
        return Base64.encodeToString(cipherBytes, Base64.NO_WRAP);
    }

    /**
     * Inverse of {@link #encrypt(Map, String)}: the parameters in their original order.
     */
    public static Map<String, String> decryptParams(String encoded, String key) {
        byte[] plain = decrypt(key, Base64.decode(encoded, Base64.DEFAULT));
        Map<String, String> params = new LinkedHashMap<>();
        String query = new String(plain, Charset.forName(UTF_8));
        if (query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                params.put(urlDecode(pair), "");
            } else {
                params.put(urlDecode(pair.substring(0, eq)), urlDecode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    /**
     * Encrypts raw bytes (the server stand-in's response bodies).
     */
    public static byte[] encrypt(String key, byte[] plain) {
        return run(Cipher.ENCRYPT_MODE, key, plain);
    }

    /**
     * Decrypts raw cipher bytes (a response body) and returns the plain bytes.
     *
     * @throws IllegalArgumentException when the data does not decrypt under this key
     */
    public static byte[] decrypt(String key, byte[] data) {
        return run(Cipher.DECRYPT_MODE, key, data);
    }

    private static byte[] run(int mode, String key, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, secretKey(key));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("DataCipher: " + e.getMessage(), e);
        }
    }

    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(Charset.forName(UTF_8)));
        return new SecretKeySpec(digest, 0, 16, "AES");
    }

    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, UTF_8);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, UTF_8);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
