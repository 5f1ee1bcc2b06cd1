/*
 * Declares the screen contract for the mall's other tab: tab data setup, hiding tabs,
 * scroll-to-top, refresh completion and a lifecycle owner.
 */
package com.ralrarix.motorfans.modules.mall.main.home.other

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.mall.dto.SelfMallTabEntity

interface Contract{
    interface View: ICommonView{
        fun goneTab()
        fun initTabData(list:List<SelfMallTabEntity>,isOne:Boolean = false)
        fun otherScrollToTop()
        fun refreshFinish()
        fun getLifeOwner() : LifecycleOwner
    }
}
