/*
 * Declares a view type that extends ICommonView and exposes a LifecycleOwner.
 */
package com.zennerel.emotofine.refit.parts

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.ICommonView

interface RefitIndexPartsSubContract {

    interface View  : ICommonView{

        fun getLifecycleOwner(): LifecycleOwner
    }
}
