/* Stand-in for the short-video demo's HTTP helper (com.aliyun.ugsv.common.httpfinal): holds one OkHttp
 * client once initOkHttpFinal has run. */
package com.aliyun.ugsv.common.httpfinal;

import okhttp3.OkHttpClient;

public final class QupaiHttpFinal {
    private static final QupaiHttpFinal INSTANCE = new QupaiHttpFinal();
    private OkHttpClient client;

    private QupaiHttpFinal() {
    }

    public static QupaiHttpFinal getInstance() {
        return INSTANCE;
    }

    public synchronized void initOkHttpFinal() {
        if (client == null) client = new OkHttpClient();
    }

    public synchronized OkHttpClient getOkHttpClient() {
        initOkHttpFinal();
        return client;
    }
}
