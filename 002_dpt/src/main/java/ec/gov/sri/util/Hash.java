/*
 * Returns the SHA-256 digest of the UTF-8 bytes of a text as 64 lowercase hex characters.
 */
package ec.gov.sri.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Resumen SHA-256 de un texto, en hexadecimal.
 */
public final class Hash {

    private Hash() {
    }

    public static String hash(String texto) {
        try {
            byte[] resumen = MessageDigest.getInstance("SHA-256").digest(texto.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : resumen) {
                // %02x formats a negative byte as unsigned, so each byte gives exactly two digits.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
