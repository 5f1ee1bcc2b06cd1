/*
 * Shows the recently browsed zones tab. It creates an AllZoneHistoryPresenter, adds list dividers,
 * and maps each ZoneIndexRecommItemVO2.Impl2 row to a view holder whose callbacks open zone
 * details, start login, or send a join request through the presenter. The list is fetched again in
 * every onResume rather than in initData. Each callback logs a tracking event with the zone's hoop
 * id and the same tag value.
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

class AllZoneHistoryFragment : AllZoneSubFragment() {
    companion object {
        fun newInstance(): AllZoneHistoryFragment {
            return AllZoneHistoryFragment()
        }
    }

    override fun getIntentInfo() {

    }

    override fun initView() {
        super.initView()
        // For each position, isLastItem decides whether the divider callback reports a last item.
        recyclerView?.addItemDecoration(Divider.generalRvDividerM94(context, 1) { isLastItem(it) })
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in initData means each return to the screen replaces the list
        // with the current browsing history.
        presenter?.fetchZoneList()

    }

    override fun initPresenter() {
        presenter = AllZoneHistoryPresenter(this)
    }

    /**
     * Only Impl2 items get this view holder creator, which matches the item type that
     * AllZoneHistoryPresenter adds to listDataSet.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        val vHCreator = ZoneIndexRecommItemVHCreator(
                object : ZoneIndexRecommItemItemInteract {
                    override fun onRecommItemClick(recomItemVO2: ZoneIndexRecommItemVO2) {
                        context?.let {
                            ZoneDetailActivity.launch(it, recomItemVO2.hoopId)
                        }

                        MotorLogManager.track(
                                "A_10284001591",
                                Pair("hoop_id", recomItemVO2.hoopId),
                                Pair("tag", "最近浏览")
                        )

                    }


                    override fun onZoneMain(recomItemVO2: ZoneIndexRecommItemVO2) {
                        // Inside the anonymous object, this is the interaction object, so thiz
                        // holds the fragment for its context and presenter.
                        var thiz = this@AllZoneHistoryFragment
                        if (thiz.context == null) {
                            return
                        }

                        MotorLogManager.track(
                                "A_60193001806",
                                Pair("hoop_id", recomItemVO2.hoopId),
                                Pair("tag", "最近浏览")
                        )

                        // Logged-out users are sent to login before any status check and before
                        // the join flow.
                        if (!IUserInfoHolder.userInfo.hasLogin()) {
                            //未登录
                            Utility.startLogin(thiz.context)
                        } else {
                            //是否加过该圈子
                            if (recomItemVO2.getStatus() == 1) {
                                // Status 1 opens the leader explanation page and returns early,
                                // which skips the verify-status check below.
                                WebActivityStarter.startLeaderExplain(
                                        thiz.requireContext(), recomItemVO2.getHoopId(),
                                        recomItemVO2.getName()
                                )
                                return
                            }
                            //是否通过
                            if (recomItemVO2.getVerifyStatus() == 0) {
                                // Verify status 0 shows a confirm dialog. Only the positive button
                                // sends a join request, and the negative handler's body is empty.
                                CommonDialog.newBuilder(thiz.context)
                                        .content("您未加入该摩友圈，是否加入并申请圈主？")
                                        .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                                            override fun onNegativeClicked(commonDialog: CommonDialog?, view: View?) {

                                            }
                                        })
                                        .positive("是", object : CommonDialog.OnPositiveClickedListener() {
                                            override fun onPositiveClicked(commonDialog: CommonDialog?, view: View?) {
                                                // Passes the uid as a string, the item and 1.
                                                // onAddZone makes the same call with 3.
                                                presenter?.sendZoneJoinRequest(IUserInfoHolder.userInfo.uid.toString(), recomItemVO2, 1)

                                            }
                                        })
                                        .build().showDialog()
                            } else {
                                // Any verify status other than 0 opens the zone detail directly.
                                if (null != thiz.context) {
                                    ZoneDetailActivity.launch(thiz.context!!, recomItemVO2.hoopId)
                                }

                            }
                        }

                    }

                    override fun onAddZone(recomItemVO2: ZoneIndexRecommItemVO2) {
                        val userInfo = IUserInfoHolder.userInfo
                        // Login is judged here by uid being above zero, whereas onZoneMain uses
                        // hasLogin().
                        if (userInfo.uid > 0) {
                            // Verify status 0 sends a join request with 3, and any other status
                            // opens the zone detail.
                            if (recomItemVO2.verifyStatus == 0) {
                                presenter
                                        ?.sendZoneJoinRequest(userInfo.uid.toString(), recomItemVO2, 3)
                            } else {
                                context?.let {
                                    ZoneDetailActivity.launch(it, recomItemVO2.hoopId)
                                }

                            }

                        } else {
                            Utility.startLogin(context)
                        }

                        // Logged after the branches, so the event is recorded whether or not the
                        // user is logged in, with the same event id that onZoneMain uses.
                        MotorLogManager.track(
                                "A_60193001806",
                                Pair("hoop_id", recomItemVO2.hoopId),
                                Pair("tag", "最近浏览")
                        )
                    }
                })
        dataSet.registerDVRelation(ZoneIndexRecommItemVO2.Impl2::class.java, vHCreator)

    }

    private fun isLastItem(position: Int): Boolean {
        // Counts only rows in listDataSet. With 5 rows, positions 0 to 4 return false and position
        // 5 or above returns true. If the presenter is missing or is not an
        // AllZoneHistoryPresenter, the count is 0, so every position returns true.
        return position + 1 > ((presenter as? AllZoneHistoryPresenter)?.listDataSet?.dataCount ?: 0)
    }

}
