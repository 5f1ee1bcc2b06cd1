/* Stand-in for WMRouter's DefaultRootUriHandler. With no annotation processor here, it reads the pages
 * at first use: each activity that the app's manifest declares and that carries @RouterUri or
 * @RouterRegex. A request opens the page whose path (or regex) matches, after the page's interceptors;
 * a page that isn't exported refuses requests from outside the app (403); no match ends in 404. */
package com.sankuai.waimai.router.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.sankuai.waimai.router.annotation.RouterRegex;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.sankuai.waimai.router.core.Debugger;
import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.core.UriResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class DefaultRootUriHandler extends RootUriHandler {
    private final String mDefaultScheme;
    private final String mDefaultHost;
    private final Map<String, Page> mPaths = new HashMap<>();
    private final List<Page> mRegexPages = new ArrayList<>();
    private boolean mLoaded;

    public DefaultRootUriHandler(Context context) {
        this(context, null, null);
    }

    public DefaultRootUriHandler(Context context, String defaultScheme, String defaultHost) {
        super(context);
        mDefaultScheme = defaultScheme == null ? "" : defaultScheme;
        mDefaultHost = defaultHost == null ? "" : defaultHost;
        addChildHandler(new PageHandler());
    }

    /** One page: the activity and how requests reach it. */
    private static final class Page {
        final Class<?> activity;
        final String scheme;
        final String host;
        final Pattern regex;
        final int priority;
        final boolean exported;
        final List<UriInterceptor> interceptors = new ArrayList<>();

        Page(Class<?> activity, String scheme, String host, Pattern regex, int priority, boolean exported,
             Class<? extends UriInterceptor>[] interceptors) {
            this.activity = activity;
            this.scheme = scheme;
            this.host = host;
            this.regex = regex;
            this.priority = priority;
            this.exported = exported;
            for (Class<? extends UriInterceptor> k : interceptors) {
                try {
                    this.interceptors.add(k.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("interceptor " + k + " has no public no-arg constructor", e);
                }
            }
        }
    }

    static String normalizePath(String path) {
        if (path == null) return "/";
        return path.startsWith("/") ? path : "/" + path;
    }

    private synchronized void loadPages() {
        if (mLoaded) return;
        mLoaded = true;
        Context context = getContext();
        ActivityInfo[] activities = null;
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            activities = info.activities;
        } catch (PackageManager.NameNotFoundException e) {
            Debugger.w("no package info: %s", e);
        }
        if (activities == null) return;
        for (ActivityInfo a : activities) {
            Class<?> cls;
            try {
                cls = Class.forName(a.name, false, context.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            RouterUri uri = cls.getAnnotation(RouterUri.class);
            if (uri != null) {
                Page page = new Page(cls, uri.scheme(), uri.host(), null, 0, uri.exported(), uri.interceptors());
                for (String p : uri.path()) mPaths.put(normalizePath(p), page);
            }
            RouterRegex regex = cls.getAnnotation(RouterRegex.class);
            if (regex != null) {
                mRegexPages.add(new Page(cls, "", "", Pattern.compile(regex.regex()), regex.priority(),
                        regex.exported(), regex.interceptors()));
            }
        }
        Collections.sort(mRegexPages, (l, r) -> r.priority - l.priority);
    }

    private boolean schemeHostMatch(Uri uri, String scheme, String host) {
        String s = uri.getScheme() == null ? "" : uri.getScheme();
        String h = uri.getHost() == null ? "" : uri.getHost();
        boolean any = "*".equals(mDefaultScheme);
        if (!TextUtils.isEmpty(scheme) && !scheme.equals(s)) return false;
        if (!TextUtils.isEmpty(host) && !host.equals(h)) return false;
        if (TextUtils.isEmpty(scheme) && !any && !mDefaultScheme.equals(s)) return false;
        if (TextUtils.isEmpty(host) && !"*".equals(mDefaultHost) && !mDefaultHost.equals(h)) return false;
        return true;
    }

    private Page find(UriRequest request) {
        loadPages();
        Uri uri = request.getUri();
        String path = normalizePath(uri.getPath());
        Page page = mPaths.get(path);
        if (page != null && schemeHostMatch(uri, page.scheme, page.host)) return page;
        for (Page p : mRegexPages) {
            if (p.regex.matcher(path).matches() || p.regex.matcher(uri.toString()).matches()) return p;
        }
        return null;
    }

    private final class PageHandler extends UriHandler {
        @Override
        protected boolean shouldHandle(UriRequest request) {
            return find(request) != null;
        }

        @Override
        protected void handleInternal(final UriRequest request, final UriCallback callback) {
            final Page page = find(request);
            Integer from = request.getField(Integer.class, DefaultUriRequest.FIELD_FROM);
            if (!page.exported && from != null && from == DefaultUriRequest.FROM_EXTERNAL) {
                callback.onComplete(UriResult.CODE_FORBIDDEN);
                return;
            }
            List<UriInterceptor> chain = request.isSkipInterceptors()
                    ? Collections.<UriInterceptor>emptyList() : page.interceptors;
            intercept(chain, 0, request, new UriCallback() {
                @Override
                public void onNext() {
                    callback.onComplete(open(request, page));
                }

                @Override
                public void onComplete(int resultCode) {
                    callback.onComplete(resultCode);
                }
            });
        }
    }

    private int open(UriRequest request, Page page) {
        Intent intent = new Intent(request.getContext(), page.activity);
        intent.setData(request.getUri());
        android.os.Bundle extras = request.getField(android.os.Bundle.class, DefaultUriRequest.FIELD_INTENT_EXTRA);
        if (extras != null) intent.putExtras(extras);
        try {
            if (request instanceof DefaultUriRequest) ((DefaultUriRequest) request).startActivity(intent);
            else if (request.getContext() instanceof android.app.Activity) request.getContext().startActivity(intent);
            else request.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return UriResult.CODE_SUCCESS;
        } catch (android.content.ActivityNotFoundException e) {
            Debugger.w("cannot open %s: %s", request, e);
            return UriResult.CODE_NOT_FOUND;
        } catch (RuntimeException e) {
            Debugger.w("cannot open %s: %s", request, e);
            return UriResult.CODE_ERROR;
        }
    }
}
