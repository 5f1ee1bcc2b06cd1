/*
 * View contract for the shop details page: it exposes its Lifecycle and receives the tab list to
 * build, plus a signal that a refresh has ended.
 */
package com.ralrarix.motorfans.modules.mall.main.home.shop;

import androidx.lifecycle.Lifecycle;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.mall.dto.ChosenTabEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface Contract {
    interface ShopDetailsView extends ICommonView {
        @NotNull
         Lifecycle lifecycleCtr();

        void initTabData(@NotNull List<? extends ChosenTabEntity> data);

        void refreshFinish();
    }
}
