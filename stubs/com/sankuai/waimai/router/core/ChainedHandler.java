/* Stand-in for WMRouter's ChainedHandler: offers a request to each child handler in turn; 404 when none
 * takes it. */
package com.sankuai.waimai.router.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Children run in the order added; the library's addChildHandler also takes a priority, and higher
 * priorities go first.
 */
public class ChainedHandler extends UriHandler {
    private final List<UriHandler> mHandlers = new ArrayList<>();

    public ChainedHandler addChildHandler(UriHandler handler) {
        if (handler != null) mHandlers.add(handler);
        return this;
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        return true;
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        next(0, request, callback);
    }

    protected void next(final int index, final UriRequest request, final UriCallback callback) {
        if (index >= mHandlers.size()) {
            callback.onComplete(UriResult.CODE_NOT_FOUND);
            return;
        }
        mHandlers.get(index).handle(request, new UriCallback() {
            @Override
            public void onNext() {
                next(index + 1, request, callback);
            }

            @Override
            public void onComplete(int resultCode) {
                callback.onComplete(resultCode);
            }
        });
    }
}
