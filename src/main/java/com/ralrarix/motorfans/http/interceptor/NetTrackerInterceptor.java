/*
 * An OkHttp interceptor that times calls to one API host and reports slow, sampled or VIP-user
 * requests, error status codes and suspect JSON replies to the event logger. intercept adds the
 * queue wait taken from a RetrofitRequest tag to the measured network time and then picks at most
 * one report branch. For readable plaintext bodies with a status below 300, it reads the body
 * without consuming it and pushes a TrackEvent through the emitter built in the constructor. The
 * subscriber parses that body on an io thread. The static isVipUser and randomNum are read on each
 * call.
 */
package com.ralrarix.motorfans.http.interceptor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.zenderen.android.http.BaseData;
import com.zenderen.android.http.NetLoggingEventListener;
import com.zenderen.android.log.L;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.GsonUtil;
import com.fenrovio.libdataanalysis.NetTracker;
import com.milero.log.EventManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import org.jetbrains.annotations.NotNull;

public class NetTrackerInterceptor implements Interceptor {
    public static final Charset charset = StandardCharsets.UTF_8;
    /**
     * 是否为vip用户
     */
    public static boolean isVipUser = false;

    /**
     * 采集的几率
     */
    public static int randomNum = 0;

    public NetTrackerInterceptor() {
        // No subscribeOn is applied, so subscribing runs the create lambda on the calling thread.
        // The emitter is therefore set before the constructor returns, and intercept relies on it
        // being non-null.
        Observable.<TrackEvent>create(emitter -> setEmitter(emitter)).unsubscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<TrackEvent>() {
            @Override
            public void onSubscribe(Disposable d) { }

            @Override
            public void onNext(TrackEvent o) {
                // Parse or logging failures are swallowed here, so one bad body does not end
                // delivery of later events.
                try {
                    // 无法解析的返回或 code 为 -1 / 1010 时上报
                    BaseData baseData = GsonUtil.fromJson(TrackEvent.getBody(o), BaseData.class);
                    boolean isMatch = baseData == null
                            || "-1".equals(baseData.code) || "1010".equals(baseData.code);

                    if (isMatch){
                        EventManager.getInstance().updateLogPair("S_00000000000082"
                                ,   Pair.create("url", TrackEvent.getUrl(o))
                                ,   Pair.create("data", parseRequestBody(TrackEvent.getRequest(o)))
                                ,   Pair.create("res", TrackEvent.getBody(o))
                        );
                    }
                } catch (Exception ignore) {}
            }

            @Override
            public void onError(Throwable e) { }

            @Override
            public void onComplete() { }
        });
    }

    /**
     * Holds the serialized emitter, so onNext calls from concurrent OkHttp threads are delivered
     * one at a time.
     */
    public ObservableEmitter<TrackEvent> emitter;

    public final Random random = new Random();

    /**
     * True only for an encoding this class cannot decode. For example, "br" gives true, while
     * "gzip", "identity" or a missing header gives false.
     */
    public static boolean isEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity")
                && !contentEncoding.equalsIgnoreCase("gzip");
    }

    @NotNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        Context ctx = ApplicationContext.getApplicationContext();
        // Requests to other hosts, and calls made before the application context exists, pass
        // through untouched.
        if (TextUtils.isEmpty(url)
                || !url.contains("https://api.service.example/")
                || ctx == null) {
            return chain.proceed(request);
        }

        Response response = null;
        long time = 0;
        try {
            long waitMs = 0;
            // The tag's timestamp marks when the call was created, so waitMs is time spent before
            // reaching this interceptor. For example, a tag at 1000 and now at 1250 gives 250 ms.
            // If proceed then takes 2800 ms, time is 3050.
            NetLoggingEventListener.RetrofitRequest retrofitRequest = request.tag(NetLoggingEventListener.RetrofitRequest.class);
            if (retrofitRequest != null){
                waitMs = System.currentTimeMillis() - retrofitRequest.getTimeMillis();
            }

            long startNanos = System.nanoTime();
            response = chain.proceed(request);
            long endNanos = System.nanoTime();
            long tookMs = (endNanos - startNanos) / 1_000_000;
            time = waitMs + tookMs;

            if (retrofitRequest != null){
                L.d("retrofit-monitor", url + ";  wait:[" + waitMs + " ms], whole:[" + time + "ms]");
            }

            // The branches are exclusive. VIP users report every call (2001). Otherwise a call of
            // 3000 ms or more reports (2000), as in the 3050 example. Otherwise randomNum is a
            // rate out of 10000: with 50, nextInt(10000) < 50 picks about 0.5% of calls, and 0
            // disables sampling.
            if (isVipUser) {
                EventManager.getInstance().updateLogPair("S_00000000000082"
                        ,   Pair.create("url",  url)
                        ,   Pair.create("time", String.valueOf(time))
                        ,   Pair.create("apptype", "2001")
                        ,   Pair.create("data", parseRequestBody(request))
                );
            } else if (time >= 3000) {//超过3s，上传采样日志
                EventManager.getInstance().updateLogPair("S_00000000000082"
                        ,   Pair.create("url",  url)
                        ,   Pair.create("time", String.valueOf(time))
                        ,   Pair.create("apptype", "2000")
                        ,   Pair.create("data", parseRequestBody(request))
                );
            } else if (randomNum > 0 && random.nextInt(10000) < randomNum) {
                EventManager.getInstance().updateLogPair("S_00000000000082"
                        ,   Pair.create("url",  url)
                        ,   Pair.create("time", String.valueOf(time))
                        ,   Pair.create("apptype", "2002")
                        ,   Pair.create("data", parseRequestBody(request))
                );
            }
        } catch (IOException e) {
            // Only IOExceptions are logged, and they are rethrown so the caller still sees the
            // failure.
            EventManager.getInstance().updateLogPair("S_00000000000035", Pair.create("res", e.getMessage()));
            throw e;
        }

        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return response;
        }
        long contentLength = responseBody.contentLength();

        int code = response.code();
        // Redirect and error statuses are reported by code alone, and their body is never read.
        if (code>=300 && code<=599){
            String req = parseRequestBody(request);
            String res = "resCode=" + code;
            EventManager.getInstance().updateLogPair("S_00000000000082"
                    ,   Pair.create("apptype", String.valueOf(response.code()))
                    ,   Pair.create("url",  url)
                    ,   Pair.create("data", req)
                    ,   Pair.create("res",  res));
        } else {
            Headers headers = response.headers();
            // Bodies are read only if the response promises content and is identity or gzip
            // encoded.
            if (HttpHeaders.promisesBody(response) && !isEncoded(response.headers())) {
                BufferedSource source = responseBody.source();
                // Loading into the source's buffer leaves the bytes unread, so the downstream
                // caller still receives the whole body. Later reads use clones for the same
                // reason.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.getBuffer();

                if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                    // Decompresses from a clone into a new buffer, so the original stays intact
                    // for the caller.
                    try (GzipSource gzippedResponseBody = new GzipSource(buffer.clone())) {
                        buffer = new Buffer();
                        buffer.writeAll(gzippedResponseBody);
                    }
                }
                Charset charset = NetTrackerInterceptor.charset;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    // Uses the charset from Content-Type, falling back to UTF-8 when none is
                    // declared.
                    charset = contentType.charset(charset);
                }

                if (!isPlaintext(buffer)) {
                    return response;
                }

                // A length of 0 means a declared empty body. An unknown length (-1) still goes on
                // to tracking.
                if (contentLength != 0 && charset != null) {
                    try {
                        String s = buffer.clone().readString(charset);
                        // Any failure while decoding or emitting is ignored, so tracking never
                        // changes the returned response.
                        emitter.onNext(new TrackEvent(url, s, request));
                    } catch (Exception ignore) { }
                }
            }
        }
        return response;
    }


    public static boolean isPlaintext(Buffer buffer) {
        return NetTracker.INSTANCE.isPlaintext(buffer);
    }

    private void setEmitter(ObservableEmitter<TrackEvent> e) throws Exception {
        this.emitter = e.serialize();
    }

    @NonNull
    public static String parseRequestBody(Request request){
        return NetTracker.INSTANCE.parseRequestBody(request);
    }

    /**
     * Carries the url, decoded body and original request to the subscriber, which reads them
     * through the static getters.
     */
    public static class TrackEvent {
        public final String url;
        public final String body;
        public final Request request;

        public TrackEvent(String url, String body, Request request) {
            this.url = url;
            this.body = body;
            this.request = request;
        }

        public static Request getRequest(TrackEvent event){
            return event.request;
        }

        public static String getBody(TrackEvent event){
            return event.body;
        }

        public static String getUrl(TrackEvent event){
            return event.url;
        }
    }
}
