/*
 * Page-aware base for responses wrapped in PagerBean. It records the page, gives the retry
 * listener that page, and passes the listener to dispatchRetryListener after each failure hook. On
 * page 1, it calls onAlwaysEmpty when the PagerBean or its list is null or empty. Unlike the
 * Collection-based variants, it overrides the one-argument onSuccess and never reads ext.
 */
package com.ralrarix.motorfans.http;

import androidx.annotation.CallSuper;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.zenderen.android.http.Result;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.util.CenterToast;
import com.ralrarix.motorfans.api.PagerBean;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import java.util.List;

/**
 * 列表Subscriber
 *
 * <p>封装一些处理空数据的逻辑抽象类</p>
 *
 * @param <T> 是 PagerBean 内容器的泛型
 */
public abstract class PaginationRetrofitSubscriber4<T> extends CommonRetrofitSubscriber<PagerBean<T>> {
    @IntRange(from = 1)
    public final int page;
    public final OnRetryClickListener listener;

    /**
     * @param page     页码
     * @param listener 如果是第一页，失败重试点击监听器
     */
    public PaginationRetrofitSubscriber4(@IntRange(from = 1) int page, OnRetryClickListener listener) {
        this.page = page;
        this.listener = listener;
        // The listener may be null; the page is set on it once, at construction.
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
        // Called after the superclass reports the failure; the error-code route below does the
        // same.
        dispatchRetryListener(listener);
    }

    @Override
    public void onFailureCode(int code, Result<PagerBean<T>> result) {
        super.onFailureCode(code, result);
        dispatchRetryListener(listener);
    }

    @Override
    public void onSuccess(@Nullable PagerBean<T> response) {
        super.onSuccess(response);
        if (isFirstPage()) {
            if (null == response) {
                onAlwaysEmpty();    // data字段为null
            } else {
                // An empty list on page 2 or later does not trigger onAlwaysEmpty; only page 1
                // decides the empty state.
                List<T> list = response.getList();
                if (null == list || list.isEmpty()) {
                    onAlwaysEmpty();    // data字段的list为null或空
                }
            }
        }
    }

    @Override
    public void onTokenInvalid() {
        super.onTokenInvalid();
        // Added after the toast shown by the base token handling.
        CenterToast.showToast("用户登录已失效");
    }

    public boolean isFirstPage() {
        // page is final, so this answer stays fixed for the subscriber's lifetime.
        return page == 1;
    }

    /**
     * 第一页的时候，服务器返回“空”数据时，统一处理调用的方法
     */
    public abstract void onAlwaysEmpty();

    public abstract void dispatchRetryListener(OnRetryClickListener listener);

}
