/*
 * Declares what the web game screen's view must offer: a FragmentManager, a hook for a successful
 * game start, and result display.
 */
package com.zennerel.emotofine.refit.game

import androidx.fragment.app.FragmentManager
import com.zenderen.android.mvp.ICommonView
import com.zennerel.emotofine.refit.bean.RefitGameReportBean

public interface RefitGameWebContract{
    public interface View: ICommonView {
        fun supportFragmentManagerStr() : FragmentManager
        fun startGameSuccess(details : String)
        fun showResult(resultBean : RefitGameReportBean)
    }
}
