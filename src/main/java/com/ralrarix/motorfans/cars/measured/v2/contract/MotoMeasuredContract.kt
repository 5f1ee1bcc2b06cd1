/*
 * Declares the view and presenter sides of a measured-vehicle screen as one pair. The presenter
 * pushes a ViewPager adapter, a tab data set and a CarDetailEntity into the view. It reads back
 * the good ID, host activity, fragment manager and current info page position from the view. Click
 * handlers receive list positions rather than items.
 */
package com.ralrarix.motorfans.cars.measured.v2.contract

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.cars.measured.v2.view.adapter.MotoMeasuredInfoPageAdapter
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

interface MotoMeasuredContract {

    interface View : ICommonView{
        fun obtainLifecycleOwner():LifecycleOwner

        fun bindVPAdapter(infoPageAdapter: MotoMeasuredInfoPageAdapter)

        fun bindRVAdapter(datasetTab: PandoraRealRvDataSet<DataSet.Data>)

        fun displayGoodInfo(bean:CarDetailEntity)

        fun obtainGoodID():String

        /**
         * 切换子界面
         */
        fun cutInfoVPPage(position: Int)

        fun obtainActivity():Activity

        fun obtainFragmentManager():FragmentManager

        /**
         * 获取当前信息页位置
         */
        fun obtainCurrentInfoPagePosition():Int

    }

    interface Presenter :IBasePresenter<View>{

        fun onCreate()
        /**
         * 获取当前选中的项目ID
         */
        fun obtainCurrentPattenID():String

        /**
         * 选中段位
         */
        fun  processPattenItemClickAction(position: Int)

        /**
         * Receives the tab labels together with an info page position, so tab setup and the page
         * choice arrive in a single call.
         */
        fun processShowTabAction(tabList:List<String>,infoPosition:Int)

        /**
         * 选中标签
         */
        fun  processTabItemClickAction(position: Int,moveInfo:Boolean)

        fun processShareAction()

        fun processOpenPhotosPageAction()

    }
}
