/*
 * Shows a paged list of driving schools with an optional image ad and a three-part filter bar, and
 * hands loading, paging and ad work to DrivingSchoolPresenter. Each filter popup writes its choice
 * onto the presenter and then reloads. When the first sort id is "2", the reload goes through a
 * location check instead: success refreshes the list, and failure swaps the list for a single
 * location-permission error item. initView creates the presenter, binds the recycler view and
 * registers for EventBus location events. Every later call reaches the presenter through a
 * null-safe call.
 */
package com.ralrarix.motorfans.cars.driving.school

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.driving.DrivingLocationChangedEvent
import com.ralrarix.motorfans.cars.driving.view.DrivingFilterView
import com.ralrarix.motorfans.cars.driving.view.DrivingFirstSortPopup
import com.ralrarix.motorfans.cars.driving.view.DrivingSchoolContractDialog
import com.ralrarix.motorfans.cars.driving.view.DrivingSecondSortPopup
import com.ralrarix.motorfans.cars.driving.view.DrivingThirdPopup
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentMainDrivingSchoolBinding
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationChecker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

class DrivingSchoolFragment : BaseDataBindingFragment<FragmentMainDrivingSchoolBinding>(), DrivingSchoolContract.View {
    /**
     * Stays null until initPresenter runs from initView. Because every use goes through ?., calls
     * made before then do nothing.
     */
    var presenter: DrivingSchoolPresenter? = null

    /**
     * Read when wiring load-more paging and when the location check fails. Both uses are
     * null-safe.
     */
    override var loadMoreSupport: LoadMoreSupport? = null

    override var mLifecycleOwner: LifecycleOwner = this

    /**
     * Built lazily on the first location check or permission jump, so attachedContext is read only
     * at that point.
     */
    private val locationChecker by lazy { LocationChecker(attachedContext, this) }
    /**
     * Built once and reused, so the same callback object is passed to startCheckThenAuto on every
     * location check.
     */
    private val locationCheckerCallBack by lazy {
        object: LocationChecker.CheckerCallback {
            override fun onSuccess(cache: LocationCache) {
                dismissLoadingDialog()
                // Auto checking is stopped and the callback removed before refreshing, so the
                // checker stops reporting once a location has been obtained.
                processStopCheckLocationPermissionAction()
                presenter?.refresh()
            }

            override fun onFailed(errCode: Int) {
                dismissLoadingDialog()
                presenter?.let {
                    dismissStateView()
                    // Replace the list with a single location permission error item
                    it.dataSet.startTransaction()
                    it.dataSet.clearAllData()
                    it.dataSet.add(LocationPermissionErrorVO2.Impl("为展示您附近的驾校"))
                    it.dataSet.endTransaction()
                    it.dataSet.notifyChanged()
                    loadMoreSupport?.setNoMore(false)
                }
            }
        }
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * A null bean hides the ad view. Otherwise the view is shown and the bean's cover image is
     * loaded into it.
     */
    override fun displayImageAd(bean: AdInfoBean?) {
        binding?.let {
            if (null == bean) it.ivAd.gone() else {
                it.ivAd.visible()
                ImageLoader.adapterLoadImg2(it.ivAd, bean.coverImage, 5)
            }
        }
    }

    /**
     * Shows the loading view, then requests the list with true and queries the image ad
     * separately.
     */
    override fun initData() {
        showLoadingView()
        presenter?.fetchSchoolList(true)
        presenter?.queryImageAD()
    }

    override fun initListener() {
        // Each load-more event calls fetchSchoolList with its default argument.
        loadMoreSupport?.setOnLoadMoreListener { presenter?.fetchSchoolList() }
        binding?.llFilter?.setOnDrivingFilterClickListener(object : DrivingFilterView.OnDrivingFilterClickListener{
            override fun onFirstClick() {
                val drivingFirstSortPopup = DrivingFirstSortPopup(context)

                // Passes the current first sort id, or an empty string when there is no presenter.
                drivingFirstSortPopup.showAsDropDown(binding?.llFilter,presenter?.firstSortBy ?:"")
                drivingFirstSortPopup.setOnDismissListener {
                    binding?.vShadowView?.visibility = View.GONE
                    // The second argument is true whenever firstSortBy is not "1". For example, it
                    // is true after picking "2" and false while "1" is selected.
                    binding?.llFilter?.dismissFilterView(0, "1" != presenter?.firstSortBy)
                }

                binding?.vShadowView?.visibility = View.VISIBLE

                // Logs the chosen name and stores the id. Id "2" reloads through the location
                // check, whose success callback refreshes the list. Any other id first stops a
                // pending auto check and then refreshes immediately.
                drivingFirstSortPopup.callBack = { firstSortId, firstSortName ->
                    binding?.llFilter?.displayFirstFilterView(firstSortName)
                    presenter?.run {
                        MotorLogManager.track("A_JKBD0535004089", android.util.Pair.create("tag", firstSortName))
                        if ("2" == firstSortId) {
                            this.firstSortBy = firstSortId
                            processCheckLocationPermissionAction()
                        } else {
                            this.firstSortBy = firstSortId
                            processStopCheckLocationPermissionAction()
                            refresh()
                        }
                    }
                }
            }

            override fun onSecondClick() {
                val popup = DrivingSecondSortPopup(context)

                popup.showAsDropDown(binding?.llFilter,presenter?.secondSortBy ?:"")
                popup.setOnDismissListener {
                    binding?.vShadowView?.visibility = View.GONE
                    binding?.llFilter?.dismissFilterView(1)
                }

                binding?.vShadowView?.visibility = View.VISIBLE

                // An empty selection resets secondSortBy to "" and restores the "驾照类型" label with
                // false. Otherwise the names are joined with "/" for the label and the ids with
                // "," for the query. For example, ("a","X") and ("b","Y") give the label "X/Y" and
                // secondSortBy "a,b".
                popup.callBack = { firstList ->
                    presenter?.run {
                        if (firstList.isEmpty()) {
                            secondSortBy = ""
                            binding?.llFilter?.displaySecondFilterView("驾照类型", false)
                        } else {
                            val sortTitleStringBuilder = StringBuilder()
                            val sortStringBuilder = StringBuilder()
                            for (pair in firstList) {
                                if (sortTitleStringBuilder.isEmpty()) {
                                    sortTitleStringBuilder.append(pair.second)
                                    sortStringBuilder.append(pair.first)
                                } else {
                                    sortTitleStringBuilder.append("/")
                                    sortTitleStringBuilder.append(pair.second)

                                    sortStringBuilder.append(",")
                                    sortStringBuilder.append(pair.first)
                                }
                            }
                            binding?.llFilter?.displaySecondFilterView(sortTitleStringBuilder.toString())
                            secondSortBy = sortStringBuilder.toString()
                        }

                        // A filter change under sort "2" also goes through the location check
                        // rather than a direct refresh.
                        if ("2" == this.firstSortBy) {
                            processCheckLocationPermissionAction()
                        } else {
                            refresh()
                        }
                    }
                }
            }

            override fun onThirdClick() {
                val popup = DrivingThirdPopup(context)

                popup.showAsDropDown(binding?.llFilter,presenter?.serviceType ?:"", presenter?.specialType ?:"")
                popup.setOnDismissListener {
                    binding?.vShadowView?.visibility = View.GONE
                    binding?.llFilter?.dismissFilterView(2, presenter?.hasSelectFilter() ?: false)
                }

                binding?.vShadowView?.visibility = View.VISIBLE

                // serviceType and specialType each become either "" or the comma-joined ids of
                // their list. The filter label is marked active when either one is non-empty.
                popup.callBack = { secondList, thirdList ->
                    presenter?.run {
                        if (secondList.isEmpty()) {
                            this.serviceType = ""
                        } else {
                            this.serviceType = joinPairFirsts(secondList)
                        }

                        if (thirdList.isEmpty()) {
                            this.specialType = ""
                        } else {
                            this.specialType = joinPairFirsts(thirdList)
                        }

                        if (serviceType.isEmpty() && specialType.isEmpty()) {
                            binding?.llFilter?.displayThirdFilterView("筛选", false)
                        }else {
                            binding?.llFilter?.displayThirdFilterView("筛选", true)
                        }
                        if ("2" == this.firstSortBy) {
                            processCheckLocationPermissionAction()
                        } else {
                            refresh()
                        }
                    }
                }
            }

        })
    }

    override fun initPresenter() {
        presenter = DrivingSchoolPresenter(this)
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        // The presenter must exist before bindRv, so it is created here, right before the recycler
        // view is bound.
        initPresenter()
        binding?.vRecyclerView?.let { presenter?.bindRv(it) }

        binding?.ivAd?.setOnClickListener {
            presenter?.processImageADClickAction()
        }

        // Binds a StateView over the list container with a custom empty layout. The apply button
        // in that layout sends users who are not logged in to login and returns early. Only
        // logged-in users get the contract dialog.
        binding?.flListContent?.let {
            val stateView = StateView.bind(it)
            stateView.setEmptyResource(R.layout.empty_driving_agency)
            stateView.emptyView?.findViewById<View>(R.id.vApplyBtnTV)?.setOnClickListener {
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(stateView.context)
                    return@setOnClickListener
                }
                DrivingSchoolContractDialog(stateView.context).show()
            }

            this.stateView = stateView
        }
    }

    override fun processCheckLocationPermissionAction() {
        // Either branch of locationCheckerCallBack dismisses this dialog when the check ends.
        showLoadingDialog("加载中..", true)
        locationChecker.startCheckThenAuto(locationCheckerCallBack)
    }

    override fun processOpenLocationPermissionAction() {
        // Delegates to the checker with a message asking the user to enable location service and
        // permission.
        locationChecker.errorJump("获取位置信息可以为您找到附近的驾校，请开启定位服务与权限（设置-应用-摩托范-权限）")
    }

    override fun processStopCheckLocationPermissionAction() {
        // Called before direct refreshes so that an earlier auto check cannot later trigger its
        // callback.
        locationChecker.closeAutoCheckAndRemoveCallback()
    }

    /**
     * Joins the first element of each pair with commas. For example, ("1","A") and ("3","B") give
     * "1,3", and an empty list gives "".
     */
    fun joinPairFirsts(firstList:ArrayList<Pair<String, String>>): String {
        val firstIds = StringBuilder()
        for (pair in firstList) {
            if (firstIds.isEmpty()) {
                firstIds.append(pair.first)
            } else {
                firstIds.append(",").append(pair.first)
            }
        }
        return firstIds.toString()
    }

    companion object {
        fun newInstance(): DrivingSchoolFragment {
            return DrivingSchoolFragment()
        }
    }

    /**
     * Delivered on the main thread. An event whose city name equals the presenter's current city
     * is ignored. Otherwise the presenter's location is set from the event's province and city
     * with 1. The list then reloads, through the location check under sort "2" or else with
     * refresh(true).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationRefresh(drivingLocationChangedEvent: DrivingLocationChangedEvent) {
        presenter?.run {
            if (this.locationPO.cityName == drivingLocationChangedEvent.city.name) {
                L.d("DrivingSchoolFragment", "位置一样，不刷新")
                return
            }
            this.locationPO.setData(drivingLocationChangedEvent.province, drivingLocationChangedEvent.city, 1)
            if ("2" == this.firstSortBy) {
                processCheckLocationPermissionAction()
            } else {
                refresh(true)
            }
        }
    }

    override fun onDestroyView() {
        // Unregistering here matches the registration in initView. EventBus throws when the same
        // subscriber registers twice, and a recreated view runs initView again.
        EventBus.getDefault().unregister(this)

        super.onDestroyView()
    }

    override fun onDestroy() {
        // Presenter cleanup happens in onDestroy, after the view has already been torn down.
        presenter?.onDestroy()

        super.onDestroy()
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_main_driving_school
    }
}
