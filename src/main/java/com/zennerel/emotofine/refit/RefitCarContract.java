/*
 * MVP contract whose View supplies non-null tag, search goods id and search type strings, plus a
 * LifecycleOwner.
 */
package com.zennerel.emotofine.refit;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface RefitCarContract {

    interface View extends ICommonView {

        @NotNull
        String getTagStr();

        @NotNull
        String getSearchGoodId();

        @NotNull
        String getSearchType();

        @NotNull
        LifecycleOwner getLifeOwner();

    }
}
