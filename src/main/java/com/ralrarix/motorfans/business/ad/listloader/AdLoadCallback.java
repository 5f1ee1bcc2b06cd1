/*
 * Receives the result of an ad load. Success carries a typed value, the list-ready view objects
 * and the raw JSON response, which may be null. Failure carries a RetrofitException.
 */
package com.ralrarix.motorfans.business.ad.listloader;

import com.zenderen.android.http.RetrofitException;
import com.google.gson.JsonElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;

public interface AdLoadCallback<T> {
    /**
     * 加载广告成功
     * @param clickListener 广告点击监听
     */
    void onSuccess(T clickListener,@NotNull List<? extends DataSet.Data> viewObjects,@Nullable JsonElement originResponse);

    /**
     * 加载广告失败
     */
    void onFailed(@NotNull RetrofitException exception);
}
