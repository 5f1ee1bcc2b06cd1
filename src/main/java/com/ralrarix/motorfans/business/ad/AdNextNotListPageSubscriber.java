/*
 * Next-page ad subscriber for results that are not lists. dataToDataList always returns null, so
 * no list rows are built from the result.
 */
package com.ralrarix.motorfans.business.ad;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;

public class AdNextNotListPageSubscriber<T> extends AdNextPageRetrofitSubscriber<T>{

    public AdNextNotListPageSubscriber() {

    }

    @Nullable
    public List<DataSet.Data> dataToDataList(@Nullable T result) {
        return null;
    }
}
