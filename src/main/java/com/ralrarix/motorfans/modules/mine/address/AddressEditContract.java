/*
 * MVP contract for address editing. The presenter adds nothing to the base presenter. The view
 * receives the fetched order address list, which may be null.
 */
package com.ralrarix.motorfans.modules.mine.address;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface AddressEditContract {
    interface Presenter extends IBasePresenter<View> {

    }

    interface View extends ICommonView {
        void orderAddressList(@Nullable List<OrderAddressEntity> data);
    }
}
