/* Stand-in for Umeng share (com.umeng.socialize): no sharing service or client is reached here. A web page to share. */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
