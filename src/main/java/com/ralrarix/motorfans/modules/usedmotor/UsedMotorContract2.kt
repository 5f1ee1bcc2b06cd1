/*
 * Defines the contract between the used-motor screen and its presenter. The View extends
 * ICommonView and ParentHost, so one implementation takes data sets, detail lookups, verification
 * text and blacklist status, and also receives scroll and toolbar calls. The Presenter is bound to
 * that View through IBasePresenter and sends its list and blacklist results back through these
 * methods.
 */
package com.ralrarix.motorfans.modules.usedmotor

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.modules.detail.bean.UrlParamBean
import com.ralrarix.motorfans.modules.usedmotor.fragment.UsedMotorFragmentContract

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

import java.util.ArrayList

interface UsedMotorContract2 {

    interface View : ICommonView ,ParentHost{

        /**
         * Hands the View the wrapped data set that its list shows.
         */
        fun onDataSetMounted(pivotList: PandoraWrapperRvDataSet<DataSet.Data>)

        fun setChildFragment(fragment: UsedMotorFragmentContract.View?)

        fun isCurrentPager(fragment: UsedMotorFragmentContract.View?):Boolean

        fun motorShareConfig(): More.ShareConfig?

        fun getUsedMotorDetail(paperId: Int): UsedMotorDetailEntity?

        fun onGetDetails()

        fun showVerifyFailedDesc(currentFollow: String, auditFailed: Boolean)

        fun setUsedMotorList(usedCount: Int, cityList: ArrayList<String>)

        /**
         * Receives the blacklist status after either presenter blacklist action.
         */
        fun updateBlacklistStatus(status: Int)

        /**
         * Fixed group keys shared by View implementations and anything that builds or looks up the
         * data-set groups.
         */
        companion object{
            const val GROUP_REPORT:String="report"
            const val GROUP_INFO1:String="info1"
            const val GROUP_INFO2:String="info2"
            const val GROUP_INFO3:String="info3"

            const val MSG_GROUP :String="MSG_GROUP"
            const val RECOMMEND_GROUP :String="RECOMMEND_GROUP"
        }
    }

    interface ParentHost{
        /**
         * setDarkStatusIcon defaults to false, so callers can leave it out; the other values must
         * all be given on every call.
         */
        fun onScroll(progress: Float,
                     alphaColor: Int,
                     number: String,
                     callPhone: String,
                     showMore: Boolean,
                     carName: String,
                     setDarkStatusIcon: Boolean = false)

        fun addUsedMotorDetailEntity(entity: UsedMotorDetailEntity)

        fun hideToolBar()
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * loadMore tells whether the results extend the current list or replace it.
         */
        fun getUsedMotorList(loadMore: Boolean, param: UrlParamBean?, usedCount: Int, cityName: String)

        fun processAddBlacklistAction(blackUserId: Int, resourceType:String)

        fun processRemoveBlacklistAction(blackUserId: Int, resourceType:String)
    }
}
