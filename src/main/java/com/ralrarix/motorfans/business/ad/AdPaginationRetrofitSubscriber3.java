/*
 * Paged request subscriber built on the ad next-page base. It stores the requested page and pushes
 * that page into the retry listener at construction. On a network failure or an error code it
 * calls the base and then hands the listener to the subclass through dispatchRetryListener. On
 * success for page 1, a null or empty result can trigger onAlwaysEmpty, optionally only when the
 * JSON also reports no more data. An invalid token shows a toast after the base handling runs.
 */
package com.ralrarix.motorfans.business.ad;

import androidx.annotation.CallSuper;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.zenderen.android.http.PagingResultData;
import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.util.CenterToast;
import com.google.gson.JsonElement;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import java.util.Collection;

public abstract class AdPaginationRetrofitSubscriber3<T> extends AdNextPageRetrofitSubscriber<T> {
    /**
     * 默认false，不支持扩展校验是否有更多数据
     */
    public final boolean useExtCheckHasMore;
    /**
     * 请求页码
     */
    @IntRange(from = 1)
    public final int page;
    @Nullable
    public final OnRetryClickListener listener;

    /**
     * 构造
     *
     * @param page     请求页码
     * @param listener 页面加载
     */
    public AdPaginationRetrofitSubscriber3(int page, @Nullable OnRetryClickListener listener) {
        this.page = page;
        this.listener = listener;
        // The two-argument form always turns off the JSON has-more check.
        useExtCheckHasMore = false;
        // The listener learns the page before any response arrives. A null listener is allowed and
        // skipped.
        if (null != this.listener) {
            this.listener.setPage(this.page);
        }
    }

    /**
     * 构造
     *
     * @param page               请求页码
     * @param useExtCheckHasMore 是否扩展校验是否有更多数据
     * @param listener           页面加载
     */
    public AdPaginationRetrofitSubscriber3(int page, boolean useExtCheckHasMore, @Nullable OnRetryClickListener listener) {
        this.page = page;
        this.listener = listener;
        this.useExtCheckHasMore = useExtCheckHasMore;
        if (null != this.listener) {
            this.listener.setPage(this.page);
        }
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
    }

    /**
     * 是否是第一页
     *
     * @return true，第一页
     */
    public boolean isFirstPage() {
        // Pages count from 1, as the @IntRange on page says, so only page 1 is first.
        return this.page == 1;
    }

    @Override
    public void onFailure(RetrofitException e) {
        super.onFailure(e);
        // The listener passed here may be null, so overrides must handle null. The same hand-off
        // happens on both failure paths.
        dispatchRetryListener(listener);
    }

    @Override
    public void onFailureCode(int code, Result shortInfo) {
        super.onFailureCode(code, shortInfo);
        dispatchRetryListener(listener);
    }

    public abstract void dispatchRetryListener(OnRetryClickListener listener);

    @Override
    public void onSuccess(@Nullable T t, JsonElement jsonElement) {
        super.onSuccess(t, jsonElement);
        // Empty handling applies to the first page only. An empty later page reaches no callback
        // here.
        if (isFirstPage()) {
            // Example: page 1, t null, extended check off leads to onAlwaysEmpty. With the check
            // on and parseHasMore true, nothing is called.
            if (t == null) {
                if (useExtCheckHasMore) {
                    if (!PagingResultData.Companion.parseHasMore(jsonElement)) {
                        onAlwaysEmpty();
                    }
                } else {
                    onAlwaysEmpty();
                }

            } else if (t instanceof Collection && ((Collection) t).isEmpty()) {
                // Example: page 1, an empty list, the extended check on and parseHasMore false
                // leads to onAlwaysEmpty.
                if (useExtCheckHasMore) {
                    /*
                     * 通过PagingResultData解析是否有更多的补位广告
                     */
                    if (!PagingResultData.Companion.parseHasMore(jsonElement)) {
                        onAlwaysEmpty();
                    }
                } else {
                    onAlwaysEmpty();
                }
            }

        }

    }

    public abstract void onAlwaysEmpty();

    @Override
    public void onTokenInvalid() {
        super.onTokenInvalid();
        // The toast is shown after the base class has handled the invalid token.
        CenterToast.showToast("用户登录已失效");
    }
}
