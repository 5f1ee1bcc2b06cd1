/*
 * Shows the hot list of zones in a RecyclerView and turns taps on each row into navigation, join
 * requests or login prompts. initPresenter pairs the fragment with an AllZoneHotPresenter,
 * initView adds a divider, and onDataSetMounted registers ZoneIndexRecommItemVO2.Impl rows with a
 * view-holder creator whose callbacks are defined here. Join and owner-application requests go
 * back through the presenter, while detail and web pages are launched directly. The callbacks also
 * send tracking events carrying the zone's hoopId.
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

class AllZoneHotPageFragment : AllZoneSubFragment() {
    companion object {
        fun newInstance(): AllZoneHotPageFragment {
            return AllZoneHotPageFragment()
        }
    }

    /**
     * Left empty, like initData and initListener below: the hot page reads no arguments and wires
     * no listeners beyond the row callbacks registered in onDataSetMounted.
     */
    override fun getIntentInfo() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * The base setup runs first so recyclerView can exist before the divider is added; if it is
     * still null, no divider is added.
     */
    override fun initView() {
        super.initView()
        this.recyclerView?.addItemDecoration(
            Divider.generalRvDividerM94(
                context,
                1
            ) { false })
    }

    /**
     * The row callbacks call presenter?.sendZoneJoinRequest, so while presenter is null those taps
     * send nothing.
     */
    override fun initPresenter() {
        this.presenter = AllZoneHotPresenter(this)
    }

    /**
     * Binds the Impl class to this creator, so every row of that class that the presenter adds is
     * drawn with the callbacks below.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        ZoneIndexRecommItemVHCreator(
            itemInteract = object : ZoneIndexRecommItemItemInteract {
                override fun onAddZone(recomItemVO2: ZoneIndexRecommItemVO2) {
                    // A uid above zero counts as logged in; zero or a negative uid sends the user
                    // to login and no request is made.
                    val userId = IUserInfoHolder.userInfo.uid
                    if (userId > 0) {
                        // verifyStatus 0 sends a join request with 3 as the last argument; any
                        // other value opens the zone detail page instead of joining.
                        if (recomItemVO2.verifyStatus == 0) {
                            presenter?.sendZoneJoinRequest(
                                userId.toString(),
                                recomItemVO2,
                                3
                            )
                        } else {
                            context?.let {
                                ZoneDetailActivity.launch(
                                    it,
                                    recomItemVO2.hoopId
                                )
                            }
                        }
                    } else {
                        Utility.startLogin(context)
                    }
                    // Sent on every call, even when the user was only redirected to login.
                    MotorLogManager.track(
                        "A_60193001806",
                        Pair("hoop_id", recomItemVO2.hoopId),
                        Pair("tag", "热门")
                    )
                }

                // The first event and the launch need a context; the second event is sent even
                // when context is null.
                override fun onRecommItemClick(recomItemVO2: ZoneIndexRecommItemVO2) {
                    context?.let {
                        MotorLogManager.track(
                            "A_10282001589",
                            Pair("id", recomItemVO2.hoopId)
                        )
                        ZoneDetailActivity.launch(it, recomItemVO2.hoopId)
                    }
                    MotorLogManager.track(
                        "A_10284001591",
                        Pair("hoop_id", recomItemVO2.hoopId),
                        Pair("tag", "热门")
                    )
                }

                // The return inside this let leaves onZoneMain itself because let is inline, so a
                // logged-out tap only sends the event and starts login.
                override fun onZoneMain(recomItemVO2: ZoneIndexRecommItemVO2) {
                    context?.let {
                        MotorLogManager.track(
                            "A_10282001924",
                            Pair("hoop_id", recomItemVO2.hoopId),
                            Pair("tag", "热门")
                        )
                        if (!IUserInfoHolder.userInfo.hasLogin()) {
                            Utility.startLogin(it)
                            return
                        }

                        // Only status 1 reaches the leader explanation page below; any other
                        // status either asks to join (verifyStatus 0) or opens the detail page,
                        // then returns.
                        if (recomItemVO2.status != 1) {
                            if (recomItemVO2.verifyStatus == 0) {
                                // Cancel does nothing; confirming sends a join request with 1 as
                                // the last argument, reading the uid at the moment Yes is pressed.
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
                            return
                        }

                        WebActivityStarter.startLeaderExplain(
                            it,
                            recomItemVO2.hoopId,
                            recomItemVO2.name
                        )
                    }
                }

            }
        ).also {
            // also hands back the creator unchanged, so it is registered right after construction.
            dataSet.registerDVRelation(ZoneIndexRecommItemVO2.Impl::class.java, it)
        }
    }
}
