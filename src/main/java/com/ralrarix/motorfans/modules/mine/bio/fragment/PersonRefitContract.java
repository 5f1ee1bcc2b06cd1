/*
 * Declares the view side of a contract. Through it a caller reads the view's lifecycle, two
 * strings, and the uid and name of the owner being looked at.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment;

import androidx.lifecycle.Lifecycle;

import com.zenderen.android.mvp.ICommonView;

import org.jetbrains.annotations.NotNull;

public interface PersonRefitContract {
    interface View extends ICommonView {

        @NotNull
        Lifecycle lifecycleCtr();

        @NotNull
        String getTagStr();
        @NotNull
        String getTypeStr();
        /**
         * 主人的uid
         * @return
         */
        @NotNull
        String getLookUid();
        @NotNull
        String getLookUName();//主人的名称
    }
}
