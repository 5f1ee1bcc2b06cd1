/*
 * Builds the zone detail header row for a Pandora-driven RecyclerView. createViewHolder inflates
 * the data-bound layout, chains a tracking context under the parent one, and returns a holder that
 * owns two nested lists: one of topic labels and one of ad banners. Each setData call stores the
 * VO, hands it to the binding, and toggles the owner, membership, license-price and license-trade
 * sections. It then rebuilds the banner and topic lists and flushes pending bindings. Click
 * handlers read the last stored VO, and the rank screen opens only after a login check passes.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.LicensePlateTradesGroup
import com.ralrarix.motorfans.api.forum.bean.zone.LicensePriceGroup
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhZoneDetailHeaderBinding
import com.ralrarix.motorfans.databinding.BusinessChildViewBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.global.widget.AnyLabel2VHCreator
import com.ralrarix.motorfans.modules.global.widget.AnyLabel2VO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.rank.ZonePersonRankActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

/**
 * Factory for the zone header holder; each createViewHolder call builds a new holder with its own
 * nested data sets and adapters, while interact, parentContextWrapper, lifecycleOwner and share
 * are shared by every holder it creates.
 */
class ZoneDetailHeaderVHCreator : ViewHolderCreator {

    /**
     * Nullable, and every call through it is null-safe, so with null the join, license and "more"
     * clicks only log tracking events or do nothing.
     */
    private val interact: ZoneDetailHeaderItemInteract?
    val parentContextWrapper: BuryPointContextWrapper
    /**
     * Passed to the banner holder creator so banner rows can follow this lifecycle.
     */
    private val lifecycleOwner: LifecycleOwner
    /**
     * Consulted only when the user has joined the zone: true shows the share icon, while false or
     * null hide it; non-members never see it.
     */
    val share: Boolean?


    constructor(interact: ZoneDetailHeaderItemInteract?,
                parentContextWrapper: BuryPointContextWrapper,
                lifecycleOwner: LifecycleOwner,
                share: Boolean? = true) : super() {
        this.interact = interact
        this.parentContextWrapper = parentContextWrapper
        this.lifecycleOwner = lifecycleOwner
        this.share = share
    }

    /**
     * The returned holder also implements IReactiveViewHolder, exposing its bound VO as reactive
     * data.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ZoneDetailHeaderVO2, AppVhZoneDetailHeaderBinding> {
        val binding = DataBindingUtil.inflate<AppVhZoneDetailHeaderBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_zone_detail_header,
                parent, false)

        // Adds no context fields of its own; wrapBy chains it under parentContextWrapper, and it
        // is handed to the layout as the bp variable.
        val bpContext = object : BuryPointContextWrapper() {
            override fun createContextDataInternal(field: String?): List<Pair<String, String>> {
                return Collections.emptyList()
            }
        }
        bpContext.wrapBy(parentContextWrapper)

        binding.bp = bpContext

        val holder = object : DataBindingViewHolder<ZoneDetailHeaderVO2, AppVhZoneDetailHeaderBinding>(binding),
                IReactiveViewHolder<ZoneDetailHeaderVO2> {

            // Latest bound VO; click listeners set in init read it at click time, so they always
            // act on the most recent setData.
            var mData: ZoneDetailHeaderVO2? = null

            // Each holder gets its own data sets, so header instances never share nested list
            // content.
            val dataSet = PandoraRealRvDataSet<AnyLabel2VO2.TopicLabel2>(Pandora.real())
            val dataSetBanner = PandoraRealRvDataSet<AdBannerListVO2.Impl>(Pandora.real())

            var adapter = RvAdapter2<PandoraRealRvDataSet<AnyLabel2VO2.TopicLabel2>>(dataSet)
            var adapter2 = object : RvAdapter2<PandoraRealRvDataSet<AdBannerListVO2.Impl>>(dataSetBanner) {}

            init {
                // Stable ids let the adapter keep item identity across setData replacements.
                adapter.setHasStableIds(true)
                // Links the data set to the adapter so changes to the topic data reach the list.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                binding.topicRecycler.adapter = adapter
                binding.topicRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.topicRecycler.setItemAnimator(null)
                binding.topicRecycler.addItemDecoration(Divider.space(6.toPx(context)).setPadding(binding.topicRecycler, 0, 0, 15.toPx(context), 15.toPx(context)))

                // Maps TopicLabel2 items to AnyLabel2VHCreator; labelItemInteract2 is null when
                // interact is null.
                dataSet.registerDVRelation(AnyLabel2VO2.TopicLabel2::class.java,
                        AnyLabel2VHCreator(interact?.labelItemInteract2))

                Pandora.bind2RecyclerViewAdapter(dataSetBanner.dataSet, adapter2)
                // Safe call because the binding field is nullable; nested scrolling is turned off
                // so the inner list does not join the outer list's nested scrolling.
                binding.bannerRecycler?.apply {
                    this.isNestedScrollingEnabled = false

                    this.adapter = adapter2
                    this.layoutManager = LinearLayoutManager(context)
                    this.itemAnimator = null
                }

                val impl = AdBannerListItemInteract.Impl()

                // Banner rows get four padding values of 15, 0, 15, 0 and a default height of 75dp
                // converted to pixels.
                val bannerConfig: AdBannerConfig = AdBannerConfig().apply {
                    paddingList = listOf(15, 0, 15, 0)
                    defaultHeight = Utility.dip2px(75f)
                }

                dataSetBanner.registerDVRelation(AdBannerListVO2.Impl::class.java,
                        AdBannerListVHCreator(impl, bannerConfig, lifecycleOwner))

                // Members go to the rank screen flagged "1"; non-members trigger the join
                // callback, which is skipped while mData is null.
                binding.leftLayout.setOnClickListener{
                    MotorLogManager.track("A_10286004019")
                    if (mData?.zoneInfo?.isJoinZone == true) {
                        toDetail(mData?.zoneInfo, "1")
                    } else {
                        mData?.let { it1 -> interact?.onJoinClicked(it1) }
                    }
                }

                // Always opens the rank screen with the default flag "0", whatever the membership
                // state.
                binding.rightLayout.setOnClickListener {
                    MotorLogManager.track("A_10286004019")
                    toDetail(mData?.zoneInfo)
                }
                binding.layoutBusiness.setOnClickListener {
                    mData?.let { it1 -> interact?.onLicenseBusinessDetail(it1, "更多") }
                }
            }
            private fun onJoinNumClick(itemInteract: ZoneDetailHeaderItemInteract?, v: View) =
                    interact?.onJoinNumClick()

            private fun onExpValueClick(v: View) {

            }
            // Branches on data.joinState rather than zoneInfo.isJoinZone, using the VO captured
            // when the listener was set.
            private fun onLevelLayoutClick(data: ZoneDetailHeaderVO2, itemInteract: ZoneDetailHeaderItemInteract?, v: View) {
                if (data.joinState == 1) {
                    toDetail(data.zoneInfo, "1")
                } else {
                    interact?.onJoinClicked(data)
                }
            }

            // A null zoneInfo makes this a no-op.
            private fun openZoneRank(zoneInfo: ZoneInfo?, hasJoinZone: String?) {
                if (zoneInfo != null) {
                    ZonePersonRankActivity.newInstance(context, zoneInfo, hasJoinZone)
                }
            }

            // Keeps useful ads sorted by position and wraps them all in a single banner row. For
            // example, positions 3, 1, 2 with the position-2 ad not useful become one row holding
            // 1 then 3. A null or empty result hides the banner list.
            fun bindBannerList() {
                mData?.adList?.filter { it.isUseful }?.sortedBy { it.position }?.takeIf { it.isNotEmpty() }?.let {
                    binding.bannerRecycler.visible()

                    // Clearing first keeps the banner data set at exactly one row across rebinds.
                    dataSetBanner.clearAllData()
                    dataSetBanner.add(AdBannerListVO2.Impl(it))
                } ?: binding.bannerRecycler.gone()
            }

            // setData replaces the whole topic list; a null or empty topic list hides the recycler
            // instead.
            fun bindTopicList() {
                mData?.zoneRelatedTopicList?.takeIf { it.isNotEmpty() }?.let { entities ->
                    binding.topicRecycler.visible()
                    dataSet.setData(ArrayList<AnyLabel2VO2.TopicLabel2>().apply {
                        entities.forEach {
                            add(AnyLabel2VO2.TopicLabel2(it))
                        }
                    })

                } ?: binding.topicRecycler.gone()
            }

            // Rebuilds the trades row from scratch so repeated binds do not stack views. Each
            // group gets zero width and weight 1, so in a LinearLayout parent three groups each
            // take a third of the width.
            fun bindLicenseTrades(list: List<LicensePlateTradesGroup>) {
                binding.licenseView.removeAllViews()
                list.forEach { data ->
                    val tradesGroup = data
                    val itemLayout = FrameLayout(context)
                    val inflater = LayoutInflater.from(context)
                    val viewBinding = DataBindingUtil.inflate<BusinessChildViewBinding>(inflater,R.layout.business_child_view, null, false)
                    // The captured tradesGroup gives each item its own label: the plate place plus
                    // a fixed suffix, matching the title text.
                    itemLayout.setOnClickListener {
                        mData?.let { it1 ->
                            interact?.onLicenseBusinessDetail(it1,"${tradesGroup.licensePlatePlace}牌照")
                        }
                    }
                    viewBinding.tag.text = tradesGroup.licensePlateProvince
                    viewBinding.title.text = "${tradesGroup.licensePlatePlace}牌照"
                    viewBinding.tradeCnt.text = tradesGroup.tradeCntStr

                    var lp: LinearLayout.LayoutParams = LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp.weight = 1f
                    itemLayout.setPadding(getDp(0), 0, getDp(0), 0)
                    itemLayout.addView(viewBinding.root)
                    binding.licenseView.addView(itemLayout, lp)
                }
            }

            // Rebuilds the price area: each card gets a 15dp top margin, and a 1dp separator
            // follows every card but the last, so three groups yield three cards and two lines. A
            // disclaimer is appended after the loop in every case.
            fun bindLicensePrices(list: List<LicensePriceGroup>) {
                binding.layoutLicense.removeAllViews()
                val sources = mutableListOf<String>()
                list.forEachIndexed { index, data ->
                    val cardView = LicensePriceCardView(context)
                    cardView.setData(data, object : LicensePriceCardView.Action {
                        // Forwards to interact, then logs the city-based tag and the zone id as
                        // hoop_id, which is null when the zone id is missing.
                        override fun onMoreClick(data: LicensePriceGroup) {
                            interact?.onLicenseMoreClick(data)
                            MotorLogManager.track("A_10286004219", Pair("tag", "${data.cityName}今日参考价"), Pair("hoop_id", mData?.zoneInfo?.id?.toString()))
                        }
                    })
                    var lp: LinearLayout.LayoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp.setMargins(0, getDp(15),0, 0)
                    binding.layoutLicense.addView(cardView, lp)

                    if(index < list.size-1){
                        var lp: LinearLayout.LayoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(1))
                        lp.setMargins(0, getDp(15), 0, 0)
                        val line = View(context)
                        line.setBackgroundColor(Color.parseColor("#EAEEF4"))
                        binding.layoutLicense.addView(line, lp)
                    }

                    // Collects non-empty sources without duplicates in first-seen order, so
                    // sources A, B, A read as A、B in the disclaimer.
                    data.source?.takeIf { it.isNotEmpty() }?.let {
                        if (!sources.contains(it)) sources.add(it)
                    }
                }
                val disclaimer = TextView(context).apply {
                    setTextColor(Color.parseColor("#CCCCCC"))
                    textSize = 10f
                    text = "*以上数据来源于“${sources.joinToString("、")}”，仅供参考"
                }
                var lp: LinearLayout.LayoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.setMargins(getDp(15),getDp(12),getDp(15),getDp(12))
                binding.layoutLicense.addView(disclaimer, lp)
            }

            // The login check runs first, and openZoneRank runs only once all checks pass;
            // hasJoinZone defaults to "0".
            fun toDetail(zoneInfo: ZoneInfo?, hasJoinZone: String? = "0") {
                CheckableJobs.getInstance().next(HasLoginCheckJob(context, true))
                        .onAllCheckLegal { openZoneRank(zoneInfo, hasJoinZone) }
                        .start()
            }

            @SuppressLint("ResourceType")
            override fun setData(data: ZoneDetailHeaderVO2?) {
                // super stores the data in the base holder before the local copy and binding
                // variable are updated.
                super.setData(data)
                this.mData = data
                binding.vo = data
                // All section toggling is skipped for null data; only the banner and topic steps
                // below still run, and they hide both lists.
                mData?.let { data ->
                    binding.layoutHead.setPadding(0,binding.layoutHead.paddingTop,0,Utility.dip2px(data.bottomPadding.toFloat()))

                    // When the owner slot is open, the avatar is hidden and the placeholder is
                    // shown; otherwise the avatar loads and forwards clicks to onJoinNumClick.
                    if (data.canApplyOwner) {
                        binding.zoneOwnerImg.gone()
                        binding.noneOwner.visible()
                    } else {
                        ImageLoader.adapterLoadAvatar(binding.zoneOwnerImg, data.ownerAvatar)
                        binding.zoneOwnerImg.setOnClickListener {
                            onJoinNumClick(interact, it)
                        }
                        binding.zoneOwnerImg.visible()
                        binding.noneOwner.gone()
                    }

                    // Membership flips two groups of views at once: members see the level and
                    // week-rank views, while non-members see the join icon, lock views and moment
                    // layout.
                    if (data.zoneInfo.isJoinZone) {
                        binding.ivAdd.gone()
                        binding.mineHeadLockImg.gone()
                        binding.levelLayout.visible()
                        binding.lockTv.gone()
                        binding.momentLayout.gone()
                        binding.weekRankLayout.visible()
                        if(share==true){
                            binding.ivShare.visible()
                        }else{
                            binding.ivShare.gone()
                        }
                    } else {
                        binding.ivAdd.setImageResource(R.drawable.icon_zone_detail_join)
                        binding.ivAdd.visible()
                        binding.ivShare.gone()
                        binding.mineHeadLockImg.visible()
                        binding.levelLayout.gone()
                        binding.lockTv.visible()
                        binding.momentLayout.visible()
                        binding.weekRankLayout.gone()
                    }

                    // Listeners are reassigned on every bind so they capture the current data.
                    binding.expValue.setOnClickListener {
                        onExpValueClick(it)
                    }

                    binding.levelLayout.setOnClickListener {
                        onLevelLayoutClick(data, interact, it)
                    }

                    // This avatar comes from the globally held user info, not from the VO.
                    ImageLoader.adapterLoadImg(binding.mineHeadImg, IUserInfoHolder.userInfo.avatar)
                    // The activation level arrives as a string; non-numeric or missing values pass
                    // null.
                    binding.mineLevel.initData2(mData?.activationInfoBean?.activationLevel?.toIntOrNull(), false)
                    // An empty or null price tab list hides the license area instead of binding
                    // it.
                    data.zoneInfo.licensePriceTabs?.takeIf { it.isNotEmpty() }?.let {
                        binding.layoutLicense.visible()
                        bindLicensePrices(it)
                    }?:binding.layoutLicense.gone()

                    // Same show-or-hide rule for plate trades, driving the layoutBusiness section.
                    data.zoneInfo.licensePlateTrades?.takeIf { it.isNotEmpty() }?.let {
                        binding.layoutBusiness.visible()
                        bindLicenseTrades(it)
                    }?:binding.layoutBusiness.gone()
                }
                bindBannerList()
                bindTopicList()
                // Applies the binding changes immediately instead of on the next frame, so sizes
                // are correct before layout.
                binding.executePendingBindings()
            }


            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Exposes the bound VO as reactive data, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out ZoneDetailHeaderVO2>? {
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: ZoneDetailHeaderVO2, propertyId: Int) {
            }

        }

        // Gives layout expressions access to the holder and the interact callbacks.
        binding.vh=holder
        binding.itemInteract=interact
        return holder
    }


}
