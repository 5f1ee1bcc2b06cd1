/*
 * View side of the chosen-tab page contract: it supplies a lifecycle owner and receives the tab
 * list to build, plus a signal that a refresh has ended.
 */
package com.ralrarix.motorfans.modules.mall.main.home.chosen;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.mall.dto.ChosenTabEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Contract {
    interface View extends ICommonView {
        @NotNull
         LifecycleOwner getLifeOwner();

        void initTabData(@NotNull List<? extends ChosenTabEntity> data);

        void refreshFinish();
    }
}
