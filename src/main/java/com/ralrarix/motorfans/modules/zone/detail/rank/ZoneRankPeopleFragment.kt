/*
 * Shows a zone's weekly ranking of members: a header with zone info and the current user's rank, a
 * top-three podium, and a list of everyone else. initView binds the recycler first and then
 * creates the presenter, which asks for the week list and for the user's zone info. listWeekDay
 * picks the newest week, records it in entity through setDateName, and only then requests that
 * week's ranking, which comes back in userWeekActivation. Choosing another week in the date popup
 * also goes through setDateName and then updateData, so entity is the shared state that decides
 * which week is queried. Joining the zone, whether through the add button or an EventBus event,
 * calls myActivationInfo again.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.util.MImmersionBar
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.base.LoadMoreSupport
import com.google.android.material.appbar.AppBarLayout
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.DateUtils
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.getThousandCount
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentZoneRankPeopleBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ActivationRankListBean
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.QueryHoopInfoBean
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.UserWeekActivationBean
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ZoneListWeekDayBean
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Acts as the contract's View, so the presenter reports its results through listWeekDay,
 * userWeekActivation and queryHoopInfoBean.
 */
class ZoneRankPeopleFragment : BaseDataBindingFragment<FragmentZoneRankPeopleBinding>(), ZoneRankPeopleContract.View {

    override fun setContentViewId(): Int = R.layout.fragment_zone_rank_people

    var zoneRankPeoplePresenter: ZoneRankPeoplePresenter? = null

    /**
     * Stays null until listWeekDay runs, and until then date clicks cannot build the popup.
     */
    var zoneListWeekDayBean: ZoneListWeekDayBean? = null

    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    var popupWindow: ZoneRankDatePopupWindow? = null

    private var loadMoreSupport: LoadMoreSupport? = null

    /**
     * The week currently chosen. Only setDateName writes it, and both ranking requests read its
     * startTime.
     */
    var entity: ZoneListWeekDayBean.WeekDayListEntity? = null

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData() {
    }

    override fun initListener() {
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val alpha = Math.abs(verticalOffset).toFloat() / getDp(80)
            (activity as? ZonePersonRankActivity)?.apply {
                setAlphas(alpha, 1)
            }
        })
        binding?.dateTv?.setOnClickListener {
            // The popup is built once, at the first click after the week list has arrived. Later
            // listWeekDay results do not rebuild it.
            if (null == popupWindow && null != zoneListWeekDayBean) {
                popupWindow = context?.let { it1 ->
                    ZoneRankDatePopupWindow.create(
                        it1, zoneListWeekDayBean?.weekDayList
                    )
                }
                // The distance-time label stays visible only when the chosen week starts at the
                // same time as the first, newest entry. setDateName must run before updateData so
                // that the request uses the new startTime.
                popupWindow?.onSelectClickListener = {
                    // 选最新的
                    zoneListWeekDayBean?.weekDayList?.firstOrNull()?.apply {
                        if (it.startTime == this.startTime) {
                            binding?.distanceTimeTv?.visible()
                        } else {
                            binding?.distanceTimeTv?.gone()
                        }
                    }
                    binding?.dateTv?.text = setDateName(it)
                    updateData()
                }
            }
            // The popup receives the current selection, so nothing is shown until some week has
            // been set.
            if (null != entity) {
                popupWindow?.showAsDropDown(binding?.dateTv, entity)
                // Only hides the shadow; it is not made visible anywhere in this class.
                popupWindow?.setOnDismissListener {
                    binding?.vShadowView?.gone()
                }
            }

        }
        binding?.ivAdd?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                (activity as? ZonePersonRankHost)?.apply {
                    // After the host's addZone callback runs, the user's zone info is requested
                    // again so the header reflects the join.
                    this.addZone {
                        zoneRankPeoplePresenter?.myActivationInfo(this@ZoneRankPeopleFragment.zoneInfo?.id.toString())
                    }
                }
            }

        })
        binding?.certValue?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                WebActivityStarter.startMotorAuth(context)
            }

        })
        binding?.rewardsMoreBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                context?.let {
                    WebActivityStarter.startZoneRankRewards(it)
                }
            }
        })
    }

    /**
     * Does not request the ranking itself; that request waits for listWeekDay so it can use the
     * newest week's startTime.
     */
    override fun initPresenter() {
        zoneRankPeoplePresenter = ZoneRankPeoplePresenter(this)
        zoneRankPeoplePresenter?.listWeekDay()
        zoneRankPeoplePresenter?.myActivationInfo(zoneInfo?.id.toString())
    }

    override fun initView() {
        // The recycler and data set are bound before the presenter is created, so results arriving
        // early have somewhere to go.
        initRecycler()
        initPresenter()
    }

    fun initRecycler() {
        // Each view-object class is mapped to a holder creator: rank rows, and a state view 300dp
        // tall used for the empty case.
        binding?.let { binding ->
            dataSet.registerDVRelation(ZoneRankVO2.Impl::class.java, ZoneRankVHCreator(null))
            dataSet.registerDVRelation(StateViewVO2.Impl::class.java,
                StateViewVH2.Creator2(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Utility.dip2px(300f)
                )
            )
            val adapter = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
            binding.rankRv.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
            // The RecyclerView receives the adapter wrapped by LoadMoreSupport, not the RvAdapter2
            // itself. The no-more footer text says ties in weekly activity are ordered by total
            // activity.
            loadMoreSupport = LoadMoreSupport.attachedTo(binding.rankRv)
                .withAdapter(adapter)

            binding.rankRv.adapter = loadMoreSupport?.adapter
            loadMoreSupport?.setNoMoreStr("周活跃值相同时，按用户获得的总活跃值排序", false, Color.parseColor("#ff999999"))
        }
        binding?.rankRv?.addItemDecoration(
            Divider.generalRvDividerM48(context, 1) lambda@{
                // The predicate is true for index count-1 and for any later position. For example,
                // with 5 items it is true from position 4 on.
                if (it > dataSet.count - 2) {
                    return@lambda true
                } else {
                    return@lambda false
                }
            }
        )

    }

    override fun listWeekDay(data: ZoneListWeekDayBean) {
        // Order matters here: setDateName sets entity to the first week before the ranking request
        // reads entity's startTime.
        updateDistanceTime(leftHour = data.leftHours)
        binding?.dateTv?.text = data.weekDayList?.firstOrNull()?.let { setDateName(it) }
        zoneListWeekDayBean = data
        zoneRankPeoplePresenter?.listUserWeekActivation(zoneInfo?.id?.toString() ?: "",entity?.startTime.toString())
    }

    /**
     * Converts leftHours to text. Null or non-numeric input counts as 0. At 24 or more it splits
     * into days and hours, so 50 gives 2天2小时. Below 24, anything under 1 shows as 1, so "0" gives
     * 1小时, and otherwise the raw string is used.
     */
    private fun updateDistanceTime(leftHour: String?) {
        var str = ""
        if ((leftHour?.toIntOrNull() ?: 0) >= 24) {
            str = "${((leftHour?.toIntOrNull() ?: 0) / 24).toString()}天${
                ((leftHour?.toIntOrNull() ?: 0) - ((leftHour?.toIntOrNull()
                    ?: 0) / 24) * 24).toString()
            }小时"
        } else if ((leftHour?.toIntOrNull() ?: 0) < 24) {
            str = "${(if ((leftHour?.toIntOrNull() ?: 0) < 1) 1 else leftHour).toString()}小时"
        }
        binding?.distanceTimeTv?.text = "距离结束还有$str"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check keeps a second onCreate from registering twice. Registration
        // lasts from onCreate to onDestroy, not just while the view exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        MImmersionBar.resume(this, null, true)
        // The collapsed header is the status bar height plus 90dp, with 30dp used in place of the
        // status bar when there is no activity. topView is sized to that same status bar height.
        binding?.mallBrandHeadScroll?.setMinimumHeight(if (activity != null) (MImmersionBar.getStatusBarHeight(activity!!) + getDp(90))
        else (getDp(30) + getDp(90)))
        binding?.topView?.apply {
            this.layoutParams = this.layoutParams?.apply {
                this.height = if (activity != null) MImmersionBar.getStatusBarHeight(activity!!)
                else getDp(30)
            }
        }
    }

    /**
     * Has a side effect: it stores the week in entity. A missing or unparsable start or end time
     * is passed to DateUtils as 0L.
     */
    fun setDateName(entity: ZoneListWeekDayBean.WeekDayListEntity): String {
        this.entity = entity
        return "${DateUtils.getDateStr(entity.startTime?.toLongOrNull() ?: 0L)} - ${
            DateUtils.getDateStr(entity.endTime?.toLongOrNull() ?: 0L)
        }"
    }

    /**
     * Read from the host activity on every access, and null when the activity is not a
     * ZonePersonRankHost.
     */
    val zoneInfo: ZoneInfo?
        get() {
            return (activity as? ZonePersonRankHost)?.zoneInfo
        }

    fun updateData() {
        zoneRankPeoplePresenter?.listUserWeekActivation(zoneInfo?.id?.toString() ?: "",entity?.startTime.toString())
    }

    override fun userWeekActivation(bean: ActivationRankListBean) {
        binding?.apply {
            // With no own rank, the rank text shows "0".
            this.myRankValue.text = bean.myRank?.activationRank ?: "0"
            ImageLoader.adapterLoadImg(this.mineRankHead, bean.myRank?.avatar)
            this.myName.text = bean.myRank?.userName
            this.activationValue.text = bean.myRank?.activation
            this.myIcon.initData(bean.myRank?.activationLevel?.toIntOrNull(),bean.myRank?.memberType)
        }

        // An empty list is treated the same as a null one and leads to the empty-state view.
        var rankList: List<UserWeekActivationBean>? = bean.rankList?.takeIf {
            it.isNotEmpty()
        }
        if (rankList != null) {
            // the first three go to the header, the rest to the list
            if (rankList.size > 2) {
                binding?.topLayout?.visible()
                rankList.apply {
                    binding?.firstIcon?.initData(this[0].activationLevel?.toIntOrNull(),this[0].memberType)
                    ImageLoader.adapterLoadImg(binding?.rankImgFirst, this[0].avatar)
                    binding?.firstName?.text = this[0].userName
                    binding?.firstActivation?.text = this[0].activationStr
                    binding?.rankImgFirst?.setOnClickListener {
                        // A uid that is missing or non-numeric opens the profile with -1.
                        UserBio2Activity.startActivity(context, this[0].uid?.toIntOrNull() ?: -1)
                    }
                    binding?.secondIcon?.initData(this[1].activationLevel?.toIntOrNull(),this[1].memberType)
                    ImageLoader.adapterLoadImg(binding?.rankImgSecond, this[1].avatar)
                    binding?.secondName?.text = this[1].userName
                    binding?.secondActivation?.text = this[1].activationStr
                    binding?.rankImgSecond?.setOnClickListener {
                        UserBio2Activity.startActivity(context, this[1].uid?.toIntOrNull() ?: -1)
                    }
                    binding?.threeIcon?.initData(this[2].activationLevel?.toIntOrNull(),this[2].memberType)
                    ImageLoader.adapterLoadImg(binding?.rankImgThree, this[2].avatar)
                    binding?.threeName?.text = this[2].userName
                    binding?.threeActivation?.text = this[2].activationStr
                    binding?.rankImgThree?.setOnClickListener {
                        UserBio2Activity.startActivity(context, this[2].uid?.toIntOrNull() ?: -1)
                    }
                }
                rankList = rankList.subList(3, rankList.size)
            } else {
                binding?.topLayout?.gone()
            }
            // Each result replaces the whole list rather than appending to it.
            dataSet.clearAllData()
            dataSet.addAll(rankList.map {
                ZoneRankVO2.Impl(it)
            })
            dataSet.notifyChanged()
        } else {
            dataSet.clearAllData()
            dataSet.add(StateViewVO2.Impl(2))
            dataSet.notifyChanged()
            binding?.topLayout?.gone()
        }
    }

    /**
     * Delivered on the main thread, so the presenter call and any view updates happen on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent) {
        zoneRankPeoplePresenter?.myActivationInfo(zoneInfo?.id.toString())
    }

    override fun queryHoopInfoBean(bean: QueryHoopInfoBean) {
        // Day counts below 10000 are shown as received, and anything larger becomes 9999+. A
        // non-numeric value counts as 0, so its raw text is shown.
        binding?.joinDay?.text =
            "加圈${if ((bean.joinHoopDays?.toIntOrNull() ?: 0) < 10000) bean.joinHoopDays else "9999+"}天"
        // The bundled background is set first and then used as the placeholder while the remote
        // backgroundImg loads.
        binding?.topBg?.let { ImageLoader.loadDrawableRes(it, R.drawable.zone_top_bg) }
        ImageLoader.Factory.with(context).loadImg(
            binding?.topBg, bean.backgroundImg, R.drawable.zone_top_bg
        )
        // Non-members see the add button; members see their join days and their own rank rows
        // instead.
        if (bean.isJoinZone) {
            binding?.ivAdd?.gone()
            binding?.joinDay?.visible()
            binding?.myInfoLine?.visible()
            binding?.myInfoLayout?.visible()
        } else {
            binding?.ivAdd?.visible()
            binding?.joinDay?.gone()
            binding?.myInfoLine?.gone()
            binding?.myInfoLayout?.gone()
        }
        binding?.zoneName?.text = bean.hoopName ?: ""
        // The member count is formatted by getThousandCount, and car zones also append the count
        // of certified owners.
        binding?.peopleTv?.text = "${bean.hoopMemberCnt.toString().getThousandCount()}成员${
            if (bean.isCarZone) "·${bean.certifiedCarCnt}认证车主" else ""
        }"
        // In a car zone where the user's car is not certified, the certification link is shown,
        // and a trailing separator is added to the people text before it.
        if (!bean.isCertCar && bean.isCarZone) {
            binding?.certValue?.visible()
            binding?.peopleTv?.text = "${binding?.peopleTv?.text}·"
        } else {
            binding?.certValue?.gone()
        }
    }
}
