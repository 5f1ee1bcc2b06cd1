package com.ralrarix.motorfans.modules.mine.address

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView

/**
 * Contract between the address management screen and AddressManagePresenter.
 */
interface AddressManageContract {
    interface View : ICommonView

    interface Presenter : IBasePresenter<View>
}
