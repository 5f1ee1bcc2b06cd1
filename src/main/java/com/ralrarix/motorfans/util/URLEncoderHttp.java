package com.ralrarix.motorfans.util;

import androidx.annotation.Nullable;

import java.nio.charset.Charset;

/**
 * Percent-encodes the characters of an address that may not stand in a URL (spaces, Chinese
 * text…) and leaves its structure (":/?#&=" and the like, and existing "%XX") as it is.
 */
public final class URLEncoderHttp {

    private static final String KEEP = "-_.~:/?#[]@!$&'()*+,;=%";

    private URLEncoderHttp() {
    }

    public static String encode(@Nullable String url, String charsetName) {
        if (url == null) return "";
        Charset charset = Charset.forName(charsetName);
        StringBuilder out = new StringBuilder(url.length());
        for (int i = 0; i < url.length(); ) {
            int cp = url.codePointAt(i);
            int len = Character.charCount(cp);
            if (cp < 128 && (Character.isLetterOrDigit(cp) || KEEP.indexOf(cp) >= 0)) {
                out.append((char) cp);
            } else {
                for (byte b : url.substring(i, i + len).getBytes(charset)) {
                    out.append('%').append(String.format("%02X", b & 0xff));
                }
            }
            i += len;
        }
        return out.toString();
    }
}
