/*
 * Declares what a list view must supply: a lifecycle, type, tag and brand-car filter strings, and
 * an optional parent fragment. It also declares a callback that reports a count of deleted
 * entries.
 */
package com.ralrarix.motorfans.modules.mine.record;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MyPublishRefitContract {
    interface View extends ICommonView {

        @NotNull
        Lifecycle lifecycleCtr();

        @NotNull
        String getTypeStr();

        @NotNull
        String getTagStr();

        @NotNull
        String getBrandCarId();

        void deleteDataCnt(int cnt);

        @Nullable Fragment getFragmentParent();
    }
}
