/*
 * Declares the view role PartsSearchActivity implements, extending the common view interface.
 */
package com.zennerel.emotofine.refit.parts

import com.zenderen.android.mvp.ICommonView

interface PartsSearchContract {

    interface View : ICommonView
}
