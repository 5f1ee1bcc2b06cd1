/* Stand-in for the short-video SDK template engine internals (com.aliyun.svideosdk.ae): the licence that signs server requests. No licence is held here: each
 * request for a token or bundle is refused (IllegalStateException). */
package com.aliyun.svideosdk.ae;

public final class License {
    private static final License INSTANCE = new License();

    private License() {
    }

    public static License instance() {
        return INSTANCE;
    }

    public String _getToken(String param) {
        throw new IllegalStateException("no licence");
    }

    public String _getUserBundle() {
        throw new IllegalStateException("no licence");
    }
}
