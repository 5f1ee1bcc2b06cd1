/*
 * Shows zones grouped by region in a list with a letter side bar, sticky group headers and
 * dividers, where the presenter supplies the data set and this fragment supplies the views and
 * reactions. initView looks up the side bar and the sticky header container and decorates the
 * list. initListener links the two: touching a letter scrolls the list, and a newly stuck header
 * moves the side bar's selection. It dereferences stickyHeader2 with !!, so initView must have run
 * first. onDataSetMounted maps each row type to its view-holder creator and wires clicks to
 * navigation, login, join requests and tracking.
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
import com.ralrarix.motorfans.modules.account.UserInfoEntity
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

class AllZoneRegionalFragment : AllZoneSubFragment() {
    
    /**
     * Null until initView finds it; every later use is null-safe, so a layout without the view
     * just disables the letter bar.
     */
    private var sideBar3: SideBar? = null
    /**
     * Found in initView and then forced non-null when the sticky decoration is built in
     * initListener.
     */
    private var stickyHeader2: FakeStickyHeaderContainer? = null

    companion object {
        fun newInstance(): AllZoneRegionalFragment {
            return AllZoneRegionalFragment()
        }
    }

    override fun initPresenter() {
        presenter = AllZoneRegionalPresenter(this@AllZoneRegionalFragment)
    }

    /**
     * Turns on selection so decor below receives selected = true for the chosen letter.
     */
    override fun bindSideBarInfo(pluss: Array<SideBar.LetterPlus>?) {
        sideBar3?.visibility = View.VISIBLE
        sideBar3?.setAz(pluss)
        sideBar3?.enableSelected(true)
    }

    override fun initListener() {
        // Walks the data set in order while counting positions, and stops at the first regional
        // header whose provinceInitials equals the touched letter. A hot-collection row met on the
        // way scrolls to the top first. For rows [hot, A header, a1, a2, B header], touching "B"
        // scrolls to 0 and then to 4. If no header matches, nothing more scrolls.
        sideBar3?.setOnTouchingLetterChangedListener { s ->
            presenter?.dataSet?.dataSet?.let {
                var position = 0
                for (data in it) {
                    if (data is RegionalSubSectionVO2.Impl && data.provinceInitials == s) {
                        (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position,0)
                        return@let
                    }
                    if (data is ZoneHotCollectionVO2.Impl) {
                        (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0,0)
                    }
                    position++
                }
            }

        }

        sideBar3?.setItemLookup(object :SideBar.ItemLookup{
            // The colors are resolved once, when the lookup is created; with no context they stay
            // null and that styling is skipped.
            val selectedTextColor: Int? = getContext()?.let {
                ContextCompat.getColor(it,R.color.cffffff)
            }

            val normalTextColor: Int? = getContext()?.let {
                ContextCompat.getColor(it,R.color.th1)
            }
            val selectedBgColor: Int? = getContext()?.let {
                ContextCompat.getColor(it,R.color.cFEAF38_C7C9D0)
            }

            // Selected letters get both a text and a background color. Unselected letters only get
            // their text color, so their background is whatever the delegate already has.
            // Anti-aliasing is set for every letter.
            override fun decor(i: Int, letter: CharSequence, selected: Boolean, delegate: SideBar.LookupDecorDelegate) {
                if(selected){
                    selectedTextColor?.let {
                        delegate.setTextColor(it)
                    }
                    selectedBgColor?.let {
                        delegate.setBackgroundColor(it)
                    }
                }else{
                    normalTextColor?.let {
                        delegate.setTextColor(it)
                    }
                }
                delegate.setBgAntiAlias(true)
            }
        })

        stickyHeader2?.setOnStickyListener { position ->
            try {
                //吸顶分组变化时，同步侧边栏选中的字母
                when(val data = presenter?.dataSet?.getDataByIndex(position)){
                    is RegionalSubSectionVO2.Impl->sideBar3?.setChoosed(data.provinceInitials)
                    is ZoneHotCollectionVO2.Impl->sideBar3?.setChoosed("热")
                }
            }catch (e:Exception){
                // Any exception while reading the stuck position is logged instead of being thrown
                // out of the scroll callback.
                L.e(e)
            }
        }

        //省份分组与热门分组的标题吸顶
        val stickyDecoration = object : StickyDecorationV2(stickyHeader2!!) {
            // Plain let, not ?.let, so a missing presenter or data set passes null in, fails both
            // checks and returns false.
            override fun needStickyForPosition(position: Int): Boolean {
                presenter?.dataSet?.getDataByIndex(position).let {
                    return it is RegionalSubSectionVO2.Impl
                            || it is ZoneHotCollectionVO2.Impl
                }
            }

        }
        // Added on every initListener call; each call adds another decoration.
        recyclerView?.addItemDecoration(stickyDecoration)

    }

    /**
     * No intent arguments are read by this fragment.
     */
    override fun getIntentInfo() {

    }


    /**
     * The layout must contain vSideBar and fake_stick_header, which initView looks up by id.
     */
    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.fragment_zone_all
    }

    override fun initData() {

    }



    /**
     * recyclerView is inherited and is used only after super.initView has run.
     */
    override fun initView() {
        super.initView()
        sideBar3 = view?.findViewById(com.ralrarix.motorfans.R.id.vSideBar)
        stickyHeader2 = view?.findViewById(com.ralrarix.motorfans.R.id.fake_stick_header)
        // Header rows always report true. Other rows report true only when their position equals
        // the data set count, so with count 10 the row at 9 gets false. With no presenter both
        // type checks pass and null == position is false.
        recyclerView?.addItemDecoration(Divider.generalRvDividerM94(context,1) { position ->
            val isLast = if(presenter?.dataSet?.getDataByIndex(position) !is RegionalSubSectionVO2.Impl
                    &&presenter?.dataSet?.getDataByIndex(position) !is ZoneHotCollectionVO2.Impl){
                presenter?.dataSet?.count==position
            }else{
                true
            }

            isLast
        })
        (recyclerView?.layoutParams as? FrameLayout.LayoutParams)?.apply {
            recyclerView?.let {
                setMargins(0,0,4f.toPx(it).toInt(),0)
            }
            recyclerView?.layoutParams = this
        }
    }

    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {

        // Each registration maps one VO class to the creator that builds its view holder; rows of
        // an unregistered class have no mapping here.
        dataSet.registerDVRelation(
                ZoneHotCollectionVO2.Impl::class.java,
                ZoneHotCollectionVHCreator(object : ZoneHotCollectionItemInteract{
                    // Opens the zone detail with the zone id, or an empty string when it is null.
                    // Tracking runs even when there is no context.
                    override fun onItemClick(vo: HotBrandZoneRecVO2, position: Int) {
                        this@AllZoneRegionalFragment.context?.let {
                            ZoneDetailActivity.launch(it,vo.getZoneId()?:"")
                        }
                       MotorLogManager.track("A_60193002364",
                                Pair("hoop_id",vo.getZoneId()) ,
                                Pair("tag","地域")
                        )
                    }
                })
        )

        // Section headers are registered without any interaction callback.
        dataSet.registerDVRelation(
                RegionalSubSectionVO2.Impl::class.java,
                RegionalSubSectionVHCreator()
        )

        dataSet.registerDVRelation(
                ZoneIndexRecommItemVO2.Impl::class.java,
                ZoneIndexRecommItemVHCreator(object : ZoneIndexRecommItemItemInteract{

                    // A uid above zero is taken as logged in. verifyStatus 0 sends a join request
                    // with type 3, and any other status opens the detail page. Tracking runs in
                    // every branch, including the login redirect.
                    override fun onAddZone(recomItemVO2: ZoneIndexRecommItemVO2) {
                        val userInfoEntity : UserInfoEntity = IUserInfoHolder.userInfo
                        if(userInfoEntity.getUid() > 0){
                            if (recomItemVO2.verifyStatus == 0) {//0是加入
                                this@AllZoneRegionalFragment.presenter?.sendZoneJoinRequest(userInfoEntity.getUid().toString(), recomItemVO2,3)
                            } else {
                                this@AllZoneRegionalFragment.context?.let {
                                    ZoneDetailActivity.launch(it, recomItemVO2.hoopId)
                                }
                            }
                        }else{
                            Utility.startLogin(this@AllZoneRegionalFragment.getContext())
                        }

                        MotorLogManager.track("A_60193001806",
                                Pair("hoop_id",recomItemVO2.hoopId) ,
                                Pair("tag","地域")
                        )
                    }

                    // Always opens the detail page, then tracks the click.
                    override fun onRecommItemClick(recomItemVO2: ZoneIndexRecommItemVO2) {
                        this@AllZoneRegionalFragment.getContext()?.let {
                            ZoneDetailActivity.launch(it, recomItemVO2.hoopId)
                        }
                        MotorLogManager.track("A_10284001591",
                                Pair("hoop_id",recomItemVO2.hoopId) ,
                                Pair("tag","地域")
                        )
                    }

                    // Returns before tracking when there is no context. Logged-out users go to
                    // login. Status 1 opens the leader explanation page. Otherwise, a non-member
                    // is asked whether to join and apply to be the circle's owner, and a member
                    // goes straight to the detail page.
                    override fun onZoneMain(recomItemVO2: ZoneIndexRecommItemVO2) {
                        val context = this@AllZoneRegionalFragment.context?: return
                        MotorLogManager.track("A_10282001924",
                                Pair("hoop_id",recomItemVO2.hoopId),
                                Pair("tag","地域"))
                        if(!IUserInfoHolder.userInfo.hasLogin()) {
                            Utility.startLogin(context)
                        } else if (recomItemVO2.status == 1) {
                            WebActivityStarter.startLeaderExplain(context, recomItemVO2.hoopId, recomItemVO2.name)
                        } else {
                            if(recomItemVO2.verifyStatus==0) {
                                CommonDialog.newBuilder(this@AllZoneRegionalFragment.context).content("您未加入该摩友圈，是否加入并申请圈主？")
                                        .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                                            // Cancel adds no action of its own.
                                            override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {

                                            }

                                        })
                                        .positive("是", object : CommonDialog.OnPositiveClickedListener() {
                                            override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                                                // The uid is read when "yes" is tapped, not when the
                                                // dialog opens, and the request uses type 1.
                                                this@AllZoneRegionalFragment.presenter?.sendZoneJoinRequest(IUserInfoHolder.userInfo.getUid().toString(), recomItemVO2, 1)
                                            }

                                        })
                                        .build().showDialog()
                            }else{
                                this@AllZoneRegionalFragment.context?.let {
                                    ZoneDetailActivity.launch(it, recomItemVO2.hoopId)
                                }
                            }
                        }
                    }
                })
        )

    }


}
