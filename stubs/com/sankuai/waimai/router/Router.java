/* Stand-in for WMRouter's Router facade: holds the root handler that Router.init was given. */
package com.sankuai.waimai.router;

import android.content.Context;

import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriRequest;

public final class Router {
    private static RootUriHandler sRootHandler;

    private Router() {
    }

    public static void init(RootUriHandler rootHandler) {
        // Here a second call replaces the handler; WMRouter keeps the first.
        sRootHandler = rootHandler;
    }

    public static RootUriHandler getRootHandler() {
        if (sRootHandler == null) throw new IllegalStateException("Router.init was not called");
        return sRootHandler;
    }

    public static void startUri(UriRequest request) {
        getRootHandler().startUri(request);
    }

    public static void startUri(Context context, String uri) {
        startUri(new DefaultUriRequest(context, uri));
    }
}
