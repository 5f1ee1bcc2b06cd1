/*
 * Reuses MotorsComparePresenter unchanged, passing the view, the head data set and the compare
 * scene straight through.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.result

import com.ralrarix.motorfans.modules.carbarn.compare.result.vovh.ResultHeadDataSet

class MotorsConfigsPresenter(v: MotorsCompareContract.View, dataSet: ResultHeadDataSet, @CompareScene scene: Int) :
        MotorsComparePresenter(v, dataSet,scene)
