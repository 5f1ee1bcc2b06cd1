/*
 * Passes the ext JSON of each successful response to haveNextPage when ext is a JSON object; no
 * empty-state handling is done.
 */
package com.ralrarix.motorfans.http;

import com.zenderen.android.log.L;
import com.google.gson.JsonElement;

import org.jetbrains.annotations.Nullable;

/**
 * 分页的增强器，只提供了解析 ext ：hasMore 的功能，
 * 但是没写onAlwaysEmpty()处理空数据的逻辑
 *
 * @param <T> 接口返回的数据实体
 */
public abstract class PaginationRetrofitSubscriber7<T> extends CommonRetrofitSubscriber<T> {
    @Override
    public void onSuccess(T response, @Nullable JsonElement ext) {
        super.onSuccess(response, ext);
        if (null != ext) {
            // Exceptions thrown by haveNextPage are caught and logged, so a subclass parsing error
            // does not escape onSuccess.
            try {
                if (ext.isJsonObject()) {
                    // ext非null，并且是对象
                    haveNextPage(ext);
                }
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    public abstract void haveNextPage(@Nullable JsonElement ext);
}
