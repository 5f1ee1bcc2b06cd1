package com.ralrarix.motorfans.modules.mine.address

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView

/**
 * Contract between the modify-order-address screen and AddressModifyPresenter.
 */
interface AddressModifyContract {
    interface View : ICommonView

    interface Presenter : IBasePresenter<View>
}
