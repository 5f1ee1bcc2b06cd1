/*
 * Shows the user's own zones and handles taps on their rows. initPresenter pairs the fragment with
 * AllZoneMinePresenter, initView adds a divider, and onDataSetMounted maps
 * ZoneIndexRecommMineItemVO2.Impl rows to a view-holder creator whose callbacks are defined here.
 * A row tap opens the zone detail page and then clears the pending mark on every row with the same
 * hoopId. The zone-main tap checks login and status before asking to join, opening details or
 * opening the leader explanation page.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommMineItemItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommMineItemVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommMineItemVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class AllZoneMinePageFragment : AllZoneSubFragment() {
    companion object {
        fun newInstance(): AllZoneMinePageFragment {
            return AllZoneMinePageFragment()
        }
    }

    /**
     * Left empty, like initData and initListener: the page reads no arguments and wires no
     * listeners outside the row callbacks.
     */
    override fun getIntentInfo() {

    }

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun initView() {
        super.initView()
        // Divider is named with its full package here, so the file needs no import for it.
        this.recyclerView?.addItemDecoration(
            com.ralrarix.motorfans.modules.global.Divider.generalRvDividerM94(
                context,
                1
            ) { false })
    }

    /**
     * Row callbacks reach the presenter through presenter?, so they send nothing while it is null.
     */
    override fun initPresenter() {
        this.presenter = AllZoneMinePresenter(this)
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        // Only the Impl class is registered, so rows must be added as
        // ZoneIndexRecommMineItemVO2.Impl to be drawn with these callbacks.
        dataSet.registerDVRelation(
            ZoneIndexRecommMineItemVO2.Impl::class.java,
            ZoneIndexRecommMineItemVHCreator(itemInteract = object : ZoneIndexRecommMineItemItemInteract {
                override fun onRecommItemClick(recomItemVO2: ZoneIndexRecommMineItemVO2) {
                    context?.let {
                        ZoneDetailActivity.launch(it, recomItemVO2.hoopId)
                    }
                    // Sent even without a context, unlike the launch above.
                    MotorLogManager.track(
                        "A_10284001591",
                        Pair("hoop_id", recomItemVO2.hoopId),
                        Pair("tag", "我的")
                    )
                    // Scans every row, not just the tapped one, so all items sharing this hoopId
                    // lose their pending mark; items of other types are skipped by the is-check.
                    dataSet.startTransaction()
                    for (dataObj in dataSet.getDataSet()) {
                        if (dataObj is ZoneIndexRecommMineItemVO2) {
                            if (dataObj.hoopId == recomItemVO2.hoopId) {
                                dataObj.updateStatusPending(false)
                            }
                        }
                    }

                    // The list is also sent notifyChanged so the rows whose pending mark changed
                    // are refreshed.
                    dataSet.endTransaction()
                    dataSet.notifyChanged()

                }

                // The whole body needs a context; the return inside let leaves onZoneMain because
                // let is inline, so a logged-out user gets only the tracking event and the login
                // screen.
                override fun onZoneMain(recomItemVO2: ZoneIndexRecommMineItemVO2) {

                    context?.let {
                        MotorLogManager.track("A_60193001806", Pair("hoop_id", recomItemVO2.hoopId),Pair("tag","我的"))

                        if (!IUserInfoHolder.userInfo.hasLogin()) {
                            Utility.startLogin(it)
                            return
                        }

                        // Status 1 opens the leader explanation page; otherwise verifyStatus 0
                        // asks for confirmation before a join request with 1 as the last argument,
                        // and any other verifyStatus opens the zone detail page.
                        if (recomItemVO2.status != 1) {
                            if (recomItemVO2.verifyStatus == 0) {
                                // Cancel has no action, so dismissing changes nothing; the uid is
                                // read when Yes is pressed, not when the dialog opens.
                                CommonDialog.newBuilder(context)
                                    .content("您未加入该摩友圈，是否加入并申请圈主？")
                                    .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                                        override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {

                                        }
                                    }).positive("是", object : CommonDialog.OnPositiveClickedListener() {
                                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                                            presenter?.sendZoneJoinRequest(
                                                IUserInfoHolder.userInfo.uid.toString(),
                                                recomItemVO2,
                                                1
                                            )
                                        }
                                    }).build().showDialog()
                            } else {
                                context?.let { it1 ->
                                    ZoneDetailActivity.launch(
                                        it1,
                                        recomItemVO2.hoopId
                                    )
                                }
                            }
                        } else {
                            WebActivityStarter.startLeaderExplain(
                                it,
                                recomItemVO2.hoopId,
                                recomItemVO2.name
                            )
                        }

                    }

                }

            })
        )
    }
}
