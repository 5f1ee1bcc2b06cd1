/* Stand-in for WMRouter's UriHandler: runs its interceptors in order, then handles the request itself,
 * or passes it on (onNext) when it doesn't apply. */
package com.sankuai.waimai.router.core;

import java.util.ArrayList;
import java.util.List;

public abstract class UriHandler {
    private final List<UriInterceptor> mInterceptors = new ArrayList<>();

    public UriHandler addInterceptor(UriInterceptor interceptor) {
        if (interceptor != null) mInterceptors.add(interceptor);
        return this;
    }

    public void handle(final UriRequest request, final UriCallback callback) {
        if (!shouldHandle(request)) {
            callback.onNext();
            return;
        }
        List<UriInterceptor> chain = request.isSkipInterceptors() ? new ArrayList<>() : mInterceptors;
        intercept(chain, 0, request, new UriCallback() {
            @Override
            public void onNext() {
                handleInternal(request, callback);
            }

            @Override
            public void onComplete(int resultCode) {
                callback.onComplete(resultCode);
            }
        });
    }

    /** Runs chain[index..] and then done.onNext(), unless an interceptor completes the request. */
    protected static void intercept(final List<UriInterceptor> chain, final int index, final UriRequest request,
                                    final UriCallback done) {
        if (index >= chain.size()) {
            done.onNext();
            return;
        }
        chain.get(index).intercept(request, new UriCallback() {
            @Override
            public void onNext() {
                intercept(chain, index + 1, request, done);
            }

            @Override
            public void onComplete(int resultCode) {
                done.onComplete(resultCode);
            }
        });
    }

    protected abstract boolean shouldHandle(UriRequest request);

    protected abstract void handleInternal(UriRequest request, UriCallback callback);
}
