/*
 * Shows a list of brand zones in a RecyclerView next to an alphabetic SideBar and keeps the two in
 * step in both directions. Touching a letter scrolls to that letter's section, and scrolling moves
 * the SideBar selection to the letter of the first visible item. onDataSetMounted registers a view
 * holder creator for hot-brand rows, section headers and brand-zone items. The click handlers log
 * events, open zone details, ask for login or send join requests through the presenter, whose
 * dataSet and alphaSectionMap supply all positions used here.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.all.HotBrandZoneListItemInteract
import com.ralrarix.motorfans.modules.zone.all.HotBrandZoneListVHCreator
import com.ralrarix.motorfans.modules.zone.all.HotBrandZoneListVO2
import com.ralrarix.motorfans.modules.zone.all.HotBrandZoneRecVO2
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecItemConfig
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Brand tab of the all-zones screen; list data, letter sections and join requests come from
 * AllZoneBrandPresenter, and this class handles views and user actions.
 */
class AllZoneBrandFragment(): AllZoneSubFragment() {
    companion object {
        fun newInstance(): AllZoneBrandFragment {
            return AllZoneBrandFragment()
        }
    }

    override fun setContentViewId(): Int = com.ralrarix.motorfans.R.layout.mf_zone_brand_zone_list_fragment

    override fun getIntentInfo() {
        //do nothing
    }

    override fun initPresenter() {
        // The presenter gets this fragment so it can call back, for example through
        // bindSideBarInfo, once the letter data is ready.
        presenter = AllZoneBrandPresenter(this)
    }

    override fun initView() {
        super.initView()
        // Looked up after super.initView so the fragment's view is already inflated; if it is
        // missing, every later SideBar call is skipped through the safe calls.
        brandSideBar = view?.findViewById(com.ralrarix.motorfans.R.id.vSideBar)
        // Whether a divider is drawn under a row is decided per position by shouldShowDivider.
        recyclerView?.addItemDecoration(
            Divider.generalRvDividerM94(context, 1, this::shouldShowDivider)
        )
    }

    override fun initData() {
    }

    override fun initListener() {
        brandSideBar?.setOnTouchingLetterChangedListener(this::scrollToLetter)

        brandSideBar?.setItemLookup(object : SideBar.ItemLookup {
            // Colours are resolved once, when the lookup is built; without a context they stay
            // null and decor leaves that colour unchanged.
            private val selectedTextColor = context?.run { ContextCompat.getColor(this, R.color.cffffff) }
            private val normalTextColor = context?.run { ContextCompat.getColor(this, R.color.th1) }
            private val selectedBgColor = context?.run { ContextCompat.getColor(this, R.color.c333333_C7C9D0) }

            override fun decor(position: Int, letter: CharSequence, isSelected: Boolean, delegate: SideBar.LookupDecorDelegate) {
                if (isSelected) {
                    selectedTextColor?.run { delegate.setTextColor(selectedTextColor) }
                    selectedBgColor?.run { delegate.setBackgroundColor(selectedBgColor) }
                } else {
                    normalTextColor?.run { delegate.setTextColor(normalTextColor) }
                }
                // Anti-aliasing is turned on for every letter, whether or not it is selected.
                delegate.setBgAntiAlias(true)
            }
        })

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                presenter?.run {
                    dataSet?.run {
                        // An empty or unmounted data set leaves the SideBar selection untouched.
                        if (count > 0) {
                            (recyclerView.layoutManager as? LinearLayoutManager)?.run {
                                // Only the first visible row decides the letter, and only rows
                                // that implement ILetterIndexItem change it, so scrolling past
                                // other rows keeps the previous letter highlighted.
                                val p = findFirstVisibleItemPosition()
                                if (p >= 0 && p < count) {
                                    val vo = getDataByIndex(p)
                                    if (vo is ILetterIndexItem) {
                                        brandSideBar?.setChoosed(vo.letterStr)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
    }


    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        /*region hot brand vo*/
        run {
            val listener = object : HotBrandZoneListItemInteract {
                override fun onChildItemClick(position: Int, zoneRecVO2: HotBrandZoneRecVO2) {
                    // Rows with ad info are reported through ad tracking instead of the event log;
                    // both paths still open the zone below.
                    if (null != zoneRecVO2.getAdInfoBean()) {
                        AdTrack.trackAdInfoClick(zoneRecVO2.getAdInfoBean())
                    } else {
                        MotorLogManager.track("A_60193002364", Pair.create("hoop_id", zoneRecVO2.getZoneId()), Pair.create("tag", tagName))
                    }
                    // Nothing is opened when the zone id is null; requireContext throws if the
                    // fragment is no longer attached.
                    zoneRecVO2.getZoneId()?.run {
                        requireContext().let {
                            ZoneDetailActivity.launch(it, this)
                        }
                    }
                }

            }
            dataSet.registerDVRelation(HotBrandZoneListVO2.Impl::class.java,
                    HotBrandZoneListVHCreator(listener))
        }
        /*endregion hot brand vo*/
        /*region section vo*/
        run {
            val config = RegionalSubSectionConfig(getDp(20), 0, 12F)
            dataSet.registerDVRelation(RegionalSubSectionVO2.Impl::class.java,
                    RegionalSubSectionVHCreator(config))
        }
        /*endregion section vo*/
        /*region 品牌馆item*/
        run {
            val listener = object : ZoneIndexRecommItemItemInteract {
                override fun onAddZone(recomItemVO2: ZoneIndexRecommItemVO2) {
                    //判断是否登录
                    val userInfo = IUserInfoHolder.userInfo
                    // A uid above 0 counts as logged in here; users without one are sent to login
                    // and nothing is joined.
                    if (userInfo.uid > 0) {
                        //verifyStatus,0=未加入
                        if (recomItemVO2.verifyStatus == 0) {
                            // Join requests here pass 3 as the last argument, while the
                            // zone-master dialog below passes 1.
                            presenter?.sendZoneJoinRequest(userInfo.uid.toString(), recomItemVO2, 3)
                        } else {
                            context?.let { ZoneDetailActivity.launch(it, recomItemVO2.hoopId) }
                        }
                    } else {
                        Utility.startLogin(context)
                    }
                    // The event is logged on every path, including the redirect to login.
                    MotorLogManager.track("A_60193001806", Pair("hoop_id", recomItemVO2.hoopId), Pair("tag", tagName))

                }

                // Opens the zone detail screen for the clicked item and logs the click with this
                // tab's tag.
                override fun onRecommItemClick(recomItemVO2: ZoneIndexRecommItemVO2) {
                    context?.let { ZoneDetailActivity.launch(it, recomItemVO2.hoopId) }
                    MotorLogManager.track("A_10284001591", Pair("hoop_id", recomItemVO2.hoopId), Pair("tag", tagName))
                }

                override fun onZoneMain(recomItemVO2: ZoneIndexRecommItemVO2) {
                    //status,1=圈主
                    val context = context
                    // Both the event log and any further action need an attached context; without
                    // one the tap is ignored.
                    context?.let {
                        MotorLogManager.track(
                                "A_10282001924",
                                Pair("hoop_id", recomItemVO2.hoopId),
                                Pair("tag", tagName)
                        )
                        // Uses hasLogin rather than the uid check used in onAddZone.
                        if (!IUserInfoHolder.userInfo.hasLogin()) {
                            Utility.startLogin(it)
                        } else {
                            if (recomItemVO2.status == 1) {//是圈主
                                WebActivityStarter.startLeaderExplain(it, recomItemVO2.hoopId, recomItemVO2.name)
                            } else {
                                //非圈主
                                if (recomItemVO2.verifyStatus == 0) {//未加入
                                    // The user is asked before anything happens; choosing the
                                    // negative button only closes the dialog, and the positive one
                                    // sends the join request.
                                    CommonDialog.newBuilder(context)
                                            .content("您未加入该摩友圈，是否加入并申请圈主？")
                                            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                                                override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {

                                                }
                                            })
                                            .positive("是", object : CommonDialog.OnPositiveClickedListener() {

                                                override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                                                    presenter?.sendZoneJoinRequest(IUserInfoHolder.userInfo.uid.toString(), recomItemVO2, 1)//1代表申请圈主加入
                                                }
                                            })
                                            .build()
                                            .showDialog()
                                } else {
                                    // Users who are not zone masters but have already joined are
                                    // taken to the zone instead of getting the dialog.
                                    ZoneDetailActivity.launch(it, recomItemVO2.hoopId)
                                }
                            }
                        }
                    }
                }

            }

            val config = ZoneIndexRecItemConfig(getDp(17))
            dataSet.registerDVRelation(ZoneIndexRecommItemVO2.Impl::class.java, ZoneIndexRecommItemVHCreator(listener, false, config))
        }
        /*endregion 品牌馆*/

    }

    /**
     * Sent as the "tag" value with every tracking event in this fragment.
     */
    private val tagName: String = "品牌"

    /**
     * A row gets a divider when the row after it is a section header, or when the row itself is a
     * section header or the hot-brand row; positions at or past count always return true. For
     * example, with [Section, Brand, Brand, Section]: 0 gives true, 1 gives false (next is Brand),
     * and 2 gives true (next is Section).
     */
    private fun shouldShowDivider(position: Int): Boolean {

        val count = presenter?.dataSet?.count ?: 0
        if (position < count) {
            if (position >= count) {
                return false;
            } else {
                presenter?.dataSet?.getDataByIndex(position + 1)?.run {
                    if (this is RegionalSubSectionVO2.Impl) {
                        return true;
                    }
                }
                presenter?.dataSet?.getDataByIndex(position)?.run {
                    if (this is RegionalSubSectionVO2.Impl || this is HotBrandZoneListVO2.Impl) {
                        return true;
                    }
                }
                return false;
            }
        }

        return true;
    }

    /**
     * Null until initView finds it in the layout; the scroll listener, the letter callback and
     * bindSideBarInfo all go through this reference.
     */
    private var brandSideBar: SideBar? = null

    /**
     * Called with the letters for the current data; the SideBar becomes visible only here, and
     * enabling selection lets setChoosed from the scroll listener highlight a letter.
     */
    override fun bindSideBarInfo(pluss: Array<SideBar.LetterPlus>?) {
        brandSideBar?.visibility = View.VISIBLE
        brandSideBar?.setAz(pluss)
        brandSideBar?.enableSelected(true)
    }

    /**
     * Letters missing from alphaSectionMap, or a null presenter, fall back to position 0, the top
     * of the list.
     */
    private fun scrollToLetter(letter: String) {
        val position: Int = presenter?.run {
            alphaSectionMap?.get(letter)
        } ?: 0
        (recyclerView?.layoutManager as? LinearLayoutManager)?.run {
            // An offset of 0 puts the section's first row flush with the top of the list, not
            // merely somewhere in view.
            scrollToPositionWithOffset(position, 0)
        }
    }
}
