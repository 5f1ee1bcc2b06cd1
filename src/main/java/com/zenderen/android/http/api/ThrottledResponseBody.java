/*
 * Wraps a response body so that its bytes are read no faster than a set rate, using a token
 * bucket. ThrottledSource earns tokens from elapsed time, and each read can take at most the
 * tokens it holds. Length and type pass straight through from the wrapped body, and only source()
 * is throttled.
 */
package com.zenderen.android.http.api;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/**
 * 按令牌桶方式限制读取速度的ResponseBody
 */
public class ThrottledResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final int maxBytesPerSecond;
    private BufferedSource throttledSource;

    public ThrottledResponseBody(ResponseBody responseBody, int maxBytesPerSecond) {
        this.responseBody = responseBody;
        this.maxBytesPerSecond = maxBytesPerSecond;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so every caller shares one buffer and one token bucket.
        if (throttledSource == null) {
            Source sleepingSource = new ThrottledSource(responseBody.source());
            throttledSource = Okio.buffer(sleepingSource);
        }
        return throttledSource;
    }

    public class ThrottledSource implements Source {

        private final Source source;
        /**
         * tokenBytes starts at 0, so the first read always goes through the refill branch.
         */
        private long tokenBytes;
        private long lastTokenTime;

        public ThrottledSource(Source source) {
            this.source = source;
            tokenBytes = 0;
            lastTokenTime = System.nanoTime();
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {

            long bytesRead = 0L;
            // A read never asks the underlying source for more than the tokens held: with 8192
            // bytes requested and 500 tokens, it reads at most 500.
            long toRead = Math.min(byteCount, tokenBytes);
            if (toRead > 0) {
                bytesRead = source.read(sink, toRead);
                tokenBytes -= bytesRead;
            } else {
                // 按经过的时间补充可读取的字节数
                long nowTime = System.nanoTime();
                // Elapsed nanoseconds become seconds and then bytes: 0.5 s at 1000 bytes per
                // second earns 500 tokens, and the cast rounds down.
                long additionalBytes = (long) ((nowTime - lastTokenTime) / 1e9 * maxBytesPerSecond);
                // lastTokenTime moves only when at least one byte is earned, so fractions of a
                // byte carry into the next refill instead of being lost.
                if (additionalBytes > 0) {
                    tokenBytes += additionalBytes;
                    lastTokenTime = nowTime;
                }
                if (tokenBytes > 0) {
                    // Recurses once tokens exist, so the actual read goes through the first
                    // branch.
                    bytesRead = read(sink, byteCount);
                }
            }
            return bytesRead;
        }

        @Override
        public Timeout timeout() {
            return source.timeout();
        }

        @Override
        public void close() throws IOException {
            source.close();
        }
    }
}
