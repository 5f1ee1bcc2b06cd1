/*
 * MVP contract for the lucky-bag prize address form. fetchAddressInfo loads any saved address,
 * which the View shows through bindUserInfo, possibly with null. updateAddressInfo submits the
 * form as a string-to-string map, and the View learns of success through notifyCommitSuccess.
 */
package com.ralrarix.motorfans.modules.live.gift.address;

import com.zenderen.android.mvp.IBasePresenter;
import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyBagAddressInfoEntity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AddGiftAddressContract {

    interface Presenter extends IBasePresenter<AddGiftAddressContract.View> {

        void updateAddressInfo(@NotNull Map<String, String> params);

        void fetchAddressInfo();
    }

    interface View extends ICommonView {

        void notifyCommitSuccess();

        void bindUserInfo(@Nullable LiveLuckyBagAddressInfoEntity addressInfoEntity);
    }

}
