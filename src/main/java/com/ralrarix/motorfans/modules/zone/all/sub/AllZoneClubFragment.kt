/*
 * Shows the club list supplied by AllZoneClubPresenter in a recycler view, with an alphabet
 * SideBar and a sticky header kept in step with it. initView looks up the side bar and the sticky
 * container and adds a divider. initListener uses the sticky container with !!, so it must run
 * after initView has found it. Touching a side bar letter scrolls the list to the matching
 * province section, and the sticky listener sends the header's position back to the side bar as
 * the selected letter. onDataSetMounted binds each item class to its view holder creator and
 * routes clicks to zone detail, login, join requests or web pages, tracking most of them.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.all.HotBrandZoneRecVO2
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import com.ralrarix.motorfans.ui.widget.rv.sticky.FakeStickyHeaderContainer
import com.ralrarix.motorfans.ui.widget.rv.sticky.StickyDecorationV2
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * 全部俱乐部列表
 */
class AllZoneClubFragment: AllZoneSubFragment() {
    companion object {
        /**
         * Label passed to setChoosed when the stuck header is the hot collection rather than a
         * province section.
         */
        const val hotTitile = "热"
        fun newInstance():AllZoneClubFragment{
            return AllZoneClubFragment()
        }
    }
    var sideBar2: SideBar? = null
    var stickyHeaderContainer:FakeStickyHeaderContainer? = null
    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.fragment_zone_all
    }

    /**
     * A null pluss is passed straight through to az; the bar is made visible either way.
     */
    override fun bindSideBarInfo(pluss: Array<SideBar.LetterPlus>?) {
        sideBar2?.visibility = View.VISIBLE
        sideBar2?.az = pluss
        sideBar2?.enableSelected(true)
    }

    override fun initListener() {
        // Walks the items while counting their index and scrolls to the first
        // RegionalSubSectionVO2.Impl whose provinceInitials equal the letter, with offset 0 so
        // that section starts at the top. Passing a hot collection scrolls to 0, but the walk goes
        // on, so a later match wins. With [hot, A at 1, B at 7] and letter B, it scrolls to 0 and
        // then to 7. A letter with no section, such as hotTitile, leaves the list at the top.
        sideBar2?.setOnTouchingLetterChangedListener { letter ->
            val items = presenter?.dataSet?.dataSet ?: return@setOnTouchingLetterChangedListener
            // scroll to the section of the touched letter; the hot section sits at the top
            var index = 0
            for (data in items) {
                if (data is RegionalSubSectionVO2.Impl && data.provinceInitials == letter) {
                    (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
                    return@setOnTouchingLetterChangedListener
                }
                if (data is ZoneHotCollectionVO2.Impl) {
                    (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                }
                index++
            }
        }

        sideBar2?.itemLookup= object : SideBar.ItemLookup {
            // The three colors are resolved once, when the lookup is created; each is null if the
            // fragment has no context, and decor then skips that setter.
            val selectedTextColor: Int? = this@AllZoneClubFragment.getContext()?.let { ContextCompat.getColor(it, R.color.cffffff) }
            val normalTextColor: Int? = this@AllZoneClubFragment.getContext()?.let { ContextCompat.getColor(it, R.color.th1) }
            val selectedBackgroundColor: Int? = this@AllZoneClubFragment.getContext()?.let { ContextCompat.getColor(it, R.color.cFEAF38_C7C9D0) }
            // Selected letters get both text and background colors; unselected ones get only the
            // normal text color, and no background color is set for them.
            override fun decor(index: Int, letter: CharSequence, selected: Boolean, delegate: SideBar.LookupDecorDelegate) {
                if (selected) {
                    selectedTextColor?.let { delegate.setTextColor(it) }
                    selectedBackgroundColor?.let { delegate.setBackgroundColor(it) }
                } else {
                    normalTextColor?.let { delegate.setTextColor(it) }
                }
                delegate.setBgAntiAlias(true)
            }

        }
        // The position is the item now held as sticky header; it is mapped back to a side bar
        // choice so scrolling and the bar agree. Any exception from the lookup is logged and
        // swallowed, so a stale index does not crash the scroll.
        stickyHeaderContainer!!.setOnStickyListener { position ->
            try {
                val dataByIndex: Any? = presenter?.dataSet?.getDataByIndex(position)
                if (dataByIndex is RegionalSubSectionVO2.Impl) {
                    sideBar2?.setChoosed(dataByIndex.provinceInitials)
                }
                if (dataByIndex is ZoneHotCollectionVO2.Impl) {
                    sideBar2?.setChoosed(hotTitile)
                }
            } catch (e: Exception) {
                L.e(e)
            }
        }
        // Section headers and the hot collection are the sticky items; these are the same two
        // types the sticky listener checks, so the two must be changed together.
        recyclerView?.addItemDecoration(object : StickyDecorationV2(stickyHeaderContainer!!){
            override fun needStickyForPosition(position: Int): Boolean {
                val dataByIndex: Any? = presenter?.dataSet?.getDataByIndex(position)
                if (dataByIndex is RegionalSubSectionVO2.Impl) {
                    return true
                }
                if (dataByIndex is ZoneHotCollectionVO2.Impl) {
                    return true
                }
                return false
            }
        })

    }

    override fun initView() {
        super.initView()
        sideBar2 = view?.findViewById<SideBar>(com.ralrarix.motorfans.R.id.vSideBar)
        stickyHeaderContainer = view?.findViewById<FakeStickyHeaderContainer>(com.ralrarix.motorfans.R.id.fake_stick_header)
        // The predicate is true for section headers, the hot collection and the position equal to
        // count, one past the last item; with count 10, position 10 is included.
        recyclerView?.addItemDecoration(Divider.generalRvDividerM94(context, 1) { position ->
            presenter?.dataSet?.getDataByIndex(position) is RegionalSubSectionVO2.Impl
                    || presenter?.dataSet?.getDataByIndex(position) is ZoneHotCollectionVO2.Impl
                    || position == presenter?.dataSet?.count
        })
        // Adds a right margin of 4, converted with toPx against the recycler view. This only
        // happens when the params are FrameLayout.LayoutParams; they are assigned back so the
        // change takes effect.
        val layoutParams = recyclerView?.layoutParams as? FrameLayout.LayoutParams
        layoutParams?.run {
            recyclerView?.let { this.setMargins(0,0,4f.toPx(it).toInt(),0) }
            recyclerView?.layoutParams=this
        }
    }

    override fun initPresenter() {
        // The listeners below reach dataSet and sendZoneJoinRequest through this presenter.
        presenter = AllZoneClubPresenter(this)
    }

    override fun getIntentInfo() {

    }

    override fun initData() {

    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        // Hot collection items open zone detail; a null zone id becomes an empty string. The
        // tracking runs even when there is no context.
        dataSet.registerDVRelation(ZoneHotCollectionVO2.Impl::class.java, ZoneHotCollectionVHCreator(object: ZoneHotCollectionItemInteract {
            override fun onItemClick(item: HotBrandZoneRecVO2, position: Int) {
                context?.run {
                    ZoneDetailActivity.launch(this, item.getZoneId()?:"")
                }
                MotorLogManager.track("A_60193002364", Pair("hoop_id", item.getZoneId()), Pair("tag", "俱乐部"))
            }

        }))
        // The top join item only opens the join page; its click is not tracked.
        dataSet.registerDVRelation(ZoneClubTopJoinVO2.Impl::class.java, ZoneClubTopJoinVHCreator(object : ZoneClubTopJoinItemInteract {
            override fun onJoinClick() {
                WebActivityStarter.startJoinClubDetail(context)
            }
        }))
        dataSet.registerDVRelation(RegionalSubSectionVO2.Impl::class.java, RegionalSubSectionVHCreator())

        // One creator serves recommendation items and carries three click paths: main button, add
        // button and item body.
        val zoneitemCreator = ZoneIndexRecommItemVHCreator(object : ZoneIndexRecommItemItemInteract {
            // Tracks first, then sends logged-out users to login. Status 1 opens the leader
            // explanation page. Otherwise, verifyStatus 0 asks for confirmation before a join
            // request, and any other verifyStatus opens zone detail. Nothing runs without a
            // context.
            override fun onZoneMain(recomItemVO2: ZoneIndexRecommItemVO2) {
                context?.run {
                    MotorLogManager.track("A_10282001924", Pair("hoop_id", recomItemVO2.hoopId), Pair("tag", "俱乐部"))
                    if (!IUserInfoHolder.userInfo.hasLogin()) {
                        Utility.startLogin(this)
                        return
                    }

                    if (recomItemVO2.status == 1) {
                        WebActivityStarter.startLeaderExplain(this, recomItemVO2.hoopId,recomItemVO2.name)
                    } else {
                        if (recomItemVO2.verifyStatus == 0) {
                            CommonDialog.newBuilder(this@AllZoneClubFragment.context)
                                    .content("您未加入该摩友圈，是否加入并申请圈主？")
                                    .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                                        override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {}
                                    })
                                    .positive("是", object : CommonDialog.OnPositiveClickedListener() {
                                        override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                                            // The uid is sent as a string; the last argument is 1
                                            // here and 3 in onAddZone.
                                            presenter?.sendZoneJoinRequest(IUserInfoHolder.userInfo.uid.toString(), recomItemVO2, 1)
                                        }
                                    })
                                    .build().showDialog()
                        } else {
                            this@AllZoneClubFragment.context?.let {
                                ZoneDetailActivity.launch(it, recomItemVO2.hoopId)
                            }
                        }

                    }
                }
            }

            // Login is judged here by uid > 0 rather than hasLogin. verifyStatus 0 sends a join
            // request directly, without a dialog, and any other value opens detail. The tracking
            // call runs after every branch, login included.
            override fun onAddZone(recomItemVO2: ZoneIndexRecommItemVO2) {
                recomItemVO2.run {
                    val userInfo = IUserInfoHolder.userInfo
                    if (userInfo.uid>0){
                        if (this.verifyStatus == 0) {
                            presenter?.sendZoneJoinRequest(userInfo.uid.toString(), this, 3)
                        } else this@AllZoneClubFragment.context?.let {
                            ZoneDetailActivity.launch(it, this.hoopId)
                        }
                    }else{
                        Utility.startLogin(this@AllZoneClubFragment.getContext())
                    }
                    MotorLogManager.track("A_60193001806", Pair("hoop_id", recomItemVO2.hoopId), Pair("tag", "俱乐部"))
                }
            }

            // Opens zone detail when a context exists and always tracks the click.
            override fun onRecommItemClick(recomItemVO2: ZoneIndexRecommItemVO2) {
                this@AllZoneClubFragment.getContext()?.run {
                    ZoneDetailActivity.launch(this, recomItemVO2.hoopId)
                }
                MotorLogManager.track("A_10284001591", Pair("hoop_id", recomItemVO2.hoopId), Pair("tag", "俱乐部"))

            }
        })
        // The four registrations map each item class to its creator.
        dataSet.registerDVRelation(ZoneIndexRecommItemVO2.Impl::class.java,zoneitemCreator)

    }



}
