/*
 * Hosts the interest tab of the all-zones screen with an `AllZoneFavPresenter`. Once the data set
 * is mounted, it binds recommended-zone items to a view-holder creator. Item clicks either open
 * the zone detail page, send a join request through the presenter, or send the user to login, and
 * each handler logs a tracking event.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class AllZoneFavPageFragment : AllZoneSubFragment() {
    override fun initView() {
        super.initView()
        recyclerView?.addItemDecoration(Divider.generalRvDividerM94(context, 1) {
            false
        })
    }

    override fun getIntentInfo() {

    }

    override fun initPresenter() {
        presenter = AllZoneFavPresenter(this)
    }

    override fun initData() {

    }

    override fun initListener() {


    }


    /**
     * Only `ZoneIndexRecommItemVO2.Impl` items get a view holder here.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        val recomItemVHCreator = ZoneIndexRecommItemVHCreator(object :ZoneIndexRecommItemItemInteract{
            // The detail page opens only while a context is attached, but the event is tracked
            // either way.
            override fun onRecommItemClick(recomItemVO2: ZoneIndexRecommItemVO2) {
                getContext()?.let{
                    ZoneDetailActivity.launch(it,recomItemVO2.hoopId)
                }
                MotorLogManager.track("A_10284001591", Pair("hoop_id", recomItemVO2.hoopId), Pair("tag", "兴趣"))
            }

            // Here a positive uid counts as logged in. An unverified membership (`verifyStatus` 0)
            // sends a join request with code 3, while any other status opens the detail page.
            // Every branch, login included, is tracked.
            override fun onAddZone(recomItemVO2: ZoneIndexRecommItemVO2) {
                val userInfo=IUserInfoHolder.userInfo
                if(userInfo.uid>0){
                    if(recomItemVO2.verifyStatus==0){
                        presenter?.sendZoneJoinRequest(userInfo.uid.toString(),recomItemVO2,3)
                    }else{
                        getContext()?.let { ZoneDetailActivity.launch(it,recomItemVO2.hoopId) }
                    }
                }else{
                    Utility.startLogin(getContext())
                }
                MotorLogManager.track("A_60193001806", Pair("hoop_id", recomItemVO2.hoopId), Pair("tag", "兴趣"))
            }

            // The whole handler, tracking included, runs only with a context. Unlike `onAddZone`,
            // it checks login with `hasLogin()`.
            override fun onZoneMain(recomItemVO2: ZoneIndexRecommItemVO2) {
                context?.let {
                   MotorLogManager.track("A_10282001924", Pair("hoop_id", recomItemVO2.hoopId), Pair("tag", "兴趣"))
                    val userInfo=IUserInfoHolder.userInfo
                    if(!userInfo.hasLogin()) Utility.startLogin(it)
                    else {
                        // `status` 1 opens the leader explanation page and returns, skipping the
                        // membership check below.
                        if(recomItemVO2.status==1){
                            WebActivityStarter.startLeaderExplain(
                                    it,recomItemVO2.hoopId,recomItemVO2.name)
                            return
                        }
                        // With `verifyStatus` 0 a confirmation dialog appears, and only "是" sends
                        // a join request, with code 1. "取消" just closes it.
                        if(recomItemVO2.verifyStatus==0){
                            CommonDialog.newBuilder(context).content("您未加入该摩友圈，是否加入并申请圈主？")
                                    .negative("取消",object :CommonDialog.OnNegativeClickedListener(){
                                        override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {

                                        }
                                    }).positive("是",object :CommonDialog.OnPositiveClickedListener(){
                                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                                            presenter?.sendZoneJoinRequest(IUserInfoHolder.userInfo.uid.toString(),recomItemVO2,1)
                                        }
                                    }).build().showDialog()
                        }else{
                            getContext()?.let { ZoneDetailActivity.launch(it,recomItemVO2.hoopId) }
                        }
                    }
                }
            }
        })
        dataSet.registerDVRelation(ZoneIndexRecommItemVO2.Impl::class.java,recomItemVHCreator)

    }

    companion object {

        fun newInstance(): AllZoneFavPageFragment {
            return AllZoneFavPageFragment()
        }
    }
}
