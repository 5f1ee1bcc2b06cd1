package com.zennerel.emotofine.refit.game

import com.zenderen.android.mvp.ICommonView

interface RefitGameChallengeContract {
    /**
     * Implemented by the view that receives the picked city and province and is asked to start
     * location.
     */
    interface View :ICommonView{
        fun setSelectCityAndProvince(city:String,province:String)
        fun startLocation()

    }

}
