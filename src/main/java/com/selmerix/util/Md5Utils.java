/*
 * Digests UTF-8 text, or streams a file through MD5 in 8 KB chunks to compare against an expected
 * value. Both paths format the 16-byte digest as 32 lower-case hex characters.
 */
package com.selmerix.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 digests as lower-case hex.
 */
public class Md5Utils {

    public static String md5(String text) {
        if (text == null) return null;
        MessageDigest digest = newDigest();
        return hex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * True when the file exists and its MD5 equals md5 (case ignored).
     */
    public static boolean verify(File file, String md5) {
        if (file == null || !file.isFile() || md5 == null) return false;
        MessageDigest digest = newDigest();
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) digest.update(buffer, 0, n);
            // Case is ignored, so an upper-case expected digest also matches; any read failure
            // returns false instead of throwing.
            return md5.equalsIgnoreCase(hex(digest.digest()));
        } catch (Exception e) {
            return false;
        } finally {
            FileUtils.closeQuietly(in);
        }
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            // Java platforms are required to provide MD5, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        // Masking with 0xff turns a negative byte such as -1 into 255, printed as ff rather than a
        // sign-extended value.
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
