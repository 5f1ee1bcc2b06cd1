/*
 * View contract for the information tab, giving its presenter a child fragment manager and a
 * lifecycle owner.
 */
package com.zennerel.emotofine.refit

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.zenderen.android.mvp.ICommonView

interface RefitIndexInformationSubContract {

    interface View : ICommonView {

        fun childFragmentManager(): FragmentManager

        fun getLifecycleOwner(): LifecycleOwner
    }
}
