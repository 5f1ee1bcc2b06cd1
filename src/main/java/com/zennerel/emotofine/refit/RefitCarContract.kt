/*
 * Lets the refit car list presenter read lifecycle, search and tab values from its screen.
 */
package com.zennerel.emotofine.refit

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.ICommonView

interface RefitCarContract {
	interface View : ICommonView {
		fun getLifeOwner(): LifecycleOwner
		fun getSearchGoodId(): String
		fun getSearchType(): String
		fun getTagStr(): String
	}
}
