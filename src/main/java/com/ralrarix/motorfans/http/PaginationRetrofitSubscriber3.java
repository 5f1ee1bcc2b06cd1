/*
 * Page-aware base for list requests. It records the page number, tells the retry listener that
 * page, and hands the listener to dispatchRetryListener on both failure paths. On a successful
 * first page, it calls onAlwaysEmpty when the body is null or an empty Collection. With
 * useExtCheckHasMore set, that call is suppressed while the ext JSON says more pages exist. Pages
 * after the first get no empty check.
 */
package com.ralrarix.motorfans.http;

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

/**
 * 列表Subscriber
 *
 * <p>封装一些处理空数据的逻辑抽象类</p>
 *
 * @param <T> 接口返回的数据实体
 */
public abstract class PaginationRetrofitSubscriber3<T> extends CommonRetrofitSubscriber<T> {
    /**
     * Page numbers start at 1, and only page 1 runs the empty-state logic.
     */
    @IntRange(from = 1)
    public final int page;
    public final OnRetryClickListener listener;
    /**
     * Always false when the two-argument constructor is used.
     */
    public final boolean useExtCheckHasMore;

    /**
     * @param page     页码
     * @param listener 如果是第一页，失败重试点击监听器
     */
    public PaginationRetrofitSubscriber3(@IntRange(from = 1) int page, OnRetryClickListener listener) {
        this.page = page;
        this.listener = listener;
        useExtCheckHasMore = false;
        // The listener may be null; when present, it is told the page here, before any result
        // arrives.
        if (null != this.listener) {
            this.listener.setPage(page);
        }
    }

    public PaginationRetrofitSubscriber3(int page, boolean useExtCheckHasMore, OnRetryClickListener listener) {
        this.page = page;
        this.listener = listener;
        this.useExtCheckHasMore = useExtCheckHasMore;
        if (null != this.listener) {
            this.listener.setPage(page);
        }
    }

    /**
     * 开始请求的的时候,触发可执行的unit,一般这里做loading的显示或者隐藏处理
     */
    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onFailure(RetrofitException error) {
        super.onFailure(error);
        // Runs after the superclass has handled a transport-level failure.
        dispatchRetryListener(listener);
    }

    @Override
    public void onFailureCode(int code, Result<T> result) {
        super.onFailureCode(code, result);
        // The same dispatch for server error codes, so both failure routes reach
        // dispatchRetryListener.
        dispatchRetryListener(listener);
    }

    @Override
    public void onSuccess(@Nullable T response, JsonElement ext) {
        super.onSuccess(response, ext);
        if (isFirstPage()) {
            if (null == response) {            // 接口返回null
                if (useExtCheckHasMore) {
                    // parseHasMore reads the ext JSON. For example, if page 1 returns null and ext
                    // says more pages exist, no empty state is shown.
                    if(!PagingResultData.Companion.parseHasMore(ext)) {
                        onAlwaysEmpty();
                    }
                }else{
                    onAlwaysEmpty();
                }
            } else if (response instanceof Collection) {
                if (((Collection) response).isEmpty()) {    // 接口返回empty list
                    if (useExtCheckHasMore) {
                        if(!PagingResultData.Companion.parseHasMore(ext)) {
                            onAlwaysEmpty();
                        }
                    }else{
                        onAlwaysEmpty();
                    }
                }
            }
        }
    }

    @Override
    public void onTokenInvalid() {
        super.onTokenInvalid();
        // Shown after the base token handling, which shows its own toast first.
        CenterToast.showToast("用户登录已失效");
    }

    public boolean isFirstPage() {
        // Example: page 2 gives false, so onSuccess skips every empty check.
        return page == 1;
    }

    /**
     * 第一页的时候，服务器返回“空”数据时，统一处理调用的方法
     */
    public abstract void onAlwaysEmpty();

    public abstract void dispatchRetryListener(OnRetryClickListener listener);

}
