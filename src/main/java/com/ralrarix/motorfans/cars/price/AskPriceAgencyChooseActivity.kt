/*
 * Lets the user pick up to five dealers from a list split into two tabs, then either submits a
 * pending ask-price request or hands the choice back to the caller. Each tab index (0 or 1) has
 * its own agency list and selection in AskAgencyLruCache. initData and the tab buttons copy one
 * tab's cached list into dataSet, which feeds the RecyclerView, and checking a row updates both
 * the row's isCheck flag and that tab's selection in the cache. currentTab decides which cache
 * slot every read and write uses. ctrPresenter, built in initView, reports exposures and clicks of
 * the listed agencies.
 */
package com.ralrarix.motorfans.cars.price

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.business.ad.vh.AdAgencyVO
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.constant.AskPriceDto
import com.ralrarix.motorfans.cars.price.vh.AskAgencyItemVH2
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityAskPriceAgencyChooseBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Meant to be opened through the companion's actionStartForResult helpers. Its result extras are
 * RESULT_TYPE (the tab index), RESULT_TO_UPDATE, and RESULT_DISMISS after a successful submit.
 */
class AskPriceAgencyChooseActivity : DataBindingActivity<ActivityAskPriceAgencyChooseBinding>() {

    /**
     * Created in initView; every other use is a null-safe call, so reporting is simply skipped
     * while it is null.
     */
    var ctrPresenter: CtrRecyclerPresenter? = null

    /**
     * Holds only the active tab's list; each tab switch replaces it whole, so selection state
     * lives in the Agency objects and the cache, not in the rows.
     */
    private val dataSet: PandoraRealRvDataSet<Agency> = PandoraRealRvDataSet(Pandora.real())
    var disposableHelper: RxDisposableHelper = RxDisposableHelper()
    /**
     * Index of the cache slot in use: 0 or 1. It starts at 0, matching initData, which loads slot
     * 0.
     */
    private var currentTab = 0
    /**
     * Read lazily from the launching intent; it defaults to true when the extra is missing.
     */
    private val extraDisplayTab: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_TAB_DISPLAY, true)
    }

    private val agreePrivacy: Boolean by lazy {
        // Defaults to true; a false value makes the ask button cancel instead of submitting.
        intent.getBooleanExtra(EXTRA_HAS_PRIVACY, true)
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.activity_ask_price_agency_choose
    }

    override fun initData(savedInstanceState: Bundle?) {
        // applyDisplayState runs before setData, so rows are flagged before their first bind. An
        // empty cache shows the state view's empty text.
        val caches: List<Agency> = AskAgencyLruCache.getCacheInfo(0)

        applyDisplayState(caches)
        dataSet.setData(caches)
        if (caches.isEmpty()) {
            showEmptyView()
        }
        dataSet.notifyChanged()
        ctrPresenter?.collectItem()
    }

    override fun initListener() {
        binding?.vRecommendTV?.setOnClickListener {
            // An early return on the active tab avoids reloading the same list and logging a
            // second tab event.
            if (currentTab == 0) return@setOnClickListener
            currentTab = 0
            binding?.vRecommendTV?.setTextColor(resources.getColor(R.color.cfe3c08))
            binding?.vRecommendTV?.background =
                resources.getDrawable(R.drawable.bg_ffebe5_radius_45)
            binding?.vNearByTV?.setTextColor(resources.getColor(R.color.c666D7F_cbbbbbb))
            binding?.vNearByTV?.background =
                resources.getDrawable(R.drawable.bg_f8f9fb_radius_45)

            // Unlike initData, tab switches do not call applyDisplayState on the newly loaded
            // list.
            val caches: List<Agency> = AskAgencyLruCache.getCacheInfo(0)

            dataSet.setData(caches)
            if (caches.isEmpty()) {
                showEmptyView()
            } else {
                // Needed because the other tab may have left the empty view showing.
                dismissStateView()
            }
            dataSet.notifyChanged()
            MotorLogManager.track(
                "A_40221001230",
                Pair("tag", "推荐")
            )
            // Called after notifyChanged so exposure collection sees the newly loaded list.
            ctrPresenter?.collectItem()
        }

        binding?.vNearByTV?.setOnClickListener {
            if (currentTab == 1) return@setOnClickListener
            currentTab = 1
            binding?.vNearByTV?.setTextColor(resources.getColor(R.color.cfe3c08))
            binding?.vNearByTV?.background =
                resources.getDrawable(R.drawable.bg_ffebe5_radius_45)
            binding?.vRecommendTV?.setTextColor(resources.getColor(R.color.c666D7F_cbbbbbb))
            binding?.vRecommendTV?.background =
                resources.getDrawable(R.drawable.bg_f8f9fb_radius_45)

            // Same steps as the recommend tab, mirrored for slot 1.
            val caches: List<Agency> = AskAgencyLruCache.getCacheInfo(1)

            dataSet.setData(caches)
            if (caches.isEmpty()) {
                showEmptyView()
            } else {
                dismissStateView()
            }
            dataSet.notifyChanged()
            MotorLogManager.track(
                "A_40221001230",
                Pair("tag", "附近")
            )
            ctrPresenter?.collectItem()
        }

        binding?.vAskButtonTV?.setOnClickListener {
            // Without privacy consent, the activity returns RESULT_CANCELED and closes before any
            // selection check or upload. The toast is shown after finish is called.
            if (agreePrivacy.not()) {
                setResult(Activity.RESULT_CANCELED)
                finish()
                CenterToast.showToast("请勾选《用户隐私保护协议》")
                return@setOnClickListener
            }
            // Records a click for every checked row before the upload is triggered.
            collectCheckedAgencies()

            val selectedAgencies = AskAgencyLruCache.getCacheSelectInfo(currentTab)
            // A selection is only required when the list has rows; on an empty tab the user can
            // continue with nothing selected.
            if (dataSet.count > 0) {
                if (selectedAgencies.isEmpty()) {
                    CenterToast.showToast("请选择经销商")
                    return@setOnClickListener
                }
            }

            CtrRecyclerPresenter.triggerUpload()

            // The pair's first element is the request DTO and its second is the extra config.
            // shopIds is overwritten with the current tab's selected ids before the branch below.
            val askCache = AskAgencyLruCache.getAskInfo()
            askCache?.first?.shopIds =
                AskAgencyLruCache.getSelectIds(currentTab)

            // The request is submitted only when all three checks pass. For example, an unverified
            // phone instead returns RESULT_OK with RESULT_TO_UPDATE true, so the caller can carry
            // on the flow itself.
            if (askCache != null && !askCache.first.checkParamsFalse() && askCache.second.isPhoneVerify) {

                askCache.let {
                    submitAskInfo(it)
                }

            } else {
                Intent().apply {
                    putExtra(RESULT_TYPE, currentTab)
                    putExtra(RESULT_TO_UPDATE, true)
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
            }

            CtrRecyclerPresenter.triggerUpload()
        }
    }

    override fun initView() {
        binding?.vContentFL?.let {
            // The state view wraps the content frame; showEmptyView and dismissStateView toggle
            // it.
            this.stateView = StateView.bind(it).apply {
                setEmptyViewText(
                    """当前城市没有销售该品牌的经销商，
调整城市位置试试看！"""
                )
            }
        }

        binding?.vTitleBar?.let {
            it.setTitle("询底价")
            it.displayLeft(R.drawable.ic_back) { v: View? -> onBackPressed() }
            it.hideRight()
        }

        dataSet.registerDVRelation(
            AdAgencyVO::class.java,
            AskAgencyItemVH2.Creator(object : AskAgencyItemVH2.ItemInteract {
                override fun onCheckedChangedListener(position: Int, isCheck: Boolean) {

                }

                override fun onItemClickListener(position: Int) {
                }
            })
        )

        dataSet.registerDVRelation(
            Agency::class.java,
            AskAgencyItemVH2.Creator(
                object : AskAgencyItemVH2.ItemInteract {
                    // The limit is read from the cache for the current tab. With 5 already
                    // selected, checking a sixth shows the toast and returns, so that agency's
                    // isCheck stays false and nothing is logged.
                    override fun onCheckedChangedListener(position: Int, isCheck: Boolean) {
                        if (isCheck) {
                            val count = AskAgencyLruCache.getCacheSelectInfo(currentTab).size
                            if (count >= 5) {
                                CenterToast.showToast("最多可选5家经销商", Toast.LENGTH_LONG, false)
                                return
                            }
                            updateAgencyCheck(position, isCheck)
                        } else {
                            updateAgencyCheck(position, isCheck)
                        }
                        // Logs the car id, or an empty string when there is no pending ask info.
                        val agencyCacheInfo = AskAgencyLruCache.getAskInfo()
                        MotorLogManager.track(
                            "A_40221002288",
                            Pair("car_id", agencyCacheInfo?.first?.carId ?: ""),
                            Pair("tag", if (isCheck) "勾选" else "取消"),
                            Pair("tab", if (currentTab == 0) "推荐" else "附近"))
                    }

                    override fun onItemClickListener(position: Int) {
                    }
                })
        )
        val rvAdapter = RvAdapter2(dataSet)
        // Binds the adapter to realDataSet, so notifyChanged on dataSet reaches the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, rvAdapter)
        binding?.vAgencyRV?.run {
            layoutManager = LinearLayoutManager(this@AskPriceAgencyChooseActivity.context)
            adapter = rvAdapter
            // With the animator removed, full-list notifyChanged calls redraw without item
            // animations.
            itemAnimator = null
            addItemDecoration(
                Divider.generalRvDividerM14(this@AskPriceAgencyChooseActivity.context, 1) {
                    it == dataSet.count
                })

            ctrPresenter = CtrRecyclerPresenter(this,
                NormalCtrCollectListener { dataSet.dataSet },
                "P_40021",
                "A_40221001078",
                lifecycle)

            val map = ArrayMap<Class<*>, CtrDataHandler<*>>()

            // The config is captured once, here. The handler below reads currentTab each time it
            // runs, so the tag follows tab switches.
            val config = AskAgencyLruCache.getAskInfo()?.second
            map[Agency::class.java] = object : CtrDataHandler<Agency>() {
                override fun handle(ctrBuilder: CtrBuilder, t: Agency) {
                    ctrBuilder.setCity(config?.latAndLonEntity?.city)
                    ctrBuilder.setRealityType("query_price")
                    ctrBuilder.setTag(if (currentTab == 0) "推荐" else "附近")
                    ctrBuilder.setGoodsId(config?.carId ?: "")
                }
            }

            ctrPresenter?.appendCtrDataHandler(map)
        }

        binding?.llTab?.visibility = if (extraDisplayTab) View.VISIBLE else View.GONE


    }

    /**
     * Reports every row that is currently checked, not only the one just toggled. It runs after
     * each toggle and again before submit.
     */
    private fun collectCheckedAgencies() {
        dataSet.realDataSet.forEach {
            if (it.isCheck) {
                ctrPresenter?.onCtrClick(it)
            }
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    override fun initPresenter() {
    }

    /**
     * Going back still returns RESULT_OK with the current tab, but sets RESULT_TO_UPDATE to false.
     */
    override fun onBackPressed() {
        Intent().apply {
            putExtra(RESULT_TYPE, currentTab)
            putExtra(RESULT_TO_UPDATE, false)
            setResult(Activity.RESULT_OK, this)
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Cancels a submit that is still in flight, so its callbacks cannot run on a destroyed
        // activity.
        disposableHelper.dispose()
        super.onDestroy()
    }

    private fun applyDisplayState(caches: List<Agency>) {
        // Only acts when the tab bar is hidden. It changes the cached Agency objects themselves,
        // not copies.
        if (!extraDisplayTab) {
            caches.forEach {
                it.isDisplay = false
            }
        }
    }

    private fun submitAskInfo(pair: kotlin.Pair<AskPriceDto, AskExtraConfig>) {
        showLoadingDialog()
        // The request runs on the IO scheduler set up by RxSchedulers.applyFlowableIo, with the
        // loading dialog shown until a callback arrives.
        AskApi.Factory.getInstance().updateAskInfo(pair.first.toRequestParams())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<AskResultEntity>>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // On failure or an invalid token, only the dialog is closed, so the user stays
                    // on this screen and can press ask again.
                    dismissLoadingDialog()
                }

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                    dismissLoadingDialog()
                }

                override fun onSuccess(datas: List<AskResultEntity>?) {
                    super.onSuccess(datas)
                    dismissLoadingDialog()
                    AskPriceExtraEntity().apply {
                        val config = pair.second
                        brandId = config.brandId
                        goodsId = config.goodId

                        // Compares the chosen city with the cached location's city name. A null
                        // chosen city against any cached name gives true.
                        isOtherCity =
                            config.latAndLonEntity?.city != LocationManager.getInstance().locationCache.cityName

                        // Both ends of the price range are set to the single carPrice.
                        minPrice = config.carPrice
                        maxPrice = config.carPrice

                        city = config.latAndLonEntity?.city ?: ""
                        province = config.latAndLonEntity?.province ?: ""

                        config.latAndLonEntity?.let {
                            lat = it.lat
                            lon = it.lon
                        }

                    }.let {
                        AskPriceSuccessActivity.actionStart(this@AskPriceAgencyChooseActivity.context, it)
                    }

                    // RESULT_DISMISS is only set on this success path.
                    val intent = Intent().apply {
                        putExtra(RESULT_DISMISS, true)
                        putExtra(RESULT_TYPE, currentTab)
                    }
                    setResult(Activity.RESULT_OK, intent)

                    this@AskPriceAgencyChooseActivity.finish()
                }
            }).let {
                // The disposable is kept so onDestroy can cancel the request.
                if (it != null) {
                    disposableHelper.addDisposable(it)
                }
            }
    }

    private fun updateAgencyCheck(position: Int, isCheck: Boolean) {
        // The check flag is changed inside a start/end transaction, then notifyChanged refreshes
        // the list.
        dataSet.startTransaction()
        val agency: Agency = dataSet.getDataByIndex(position)
        agency.isCheck = isCheck
        if (isCheck) {
            // Adding and removing go to the currentTab slot, so each tab keeps its own selection.
            AskAgencyLruCache.addSelectAgency(currentTab, agency)
        } else {
            AskAgencyLruCache.removeAgency(currentTab, agency)
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
        collectCheckedAgencies()
    }

    companion object {
        const val EXTRA_TAB_DISPLAY = "extra_tab"
        const val EXTRA_HAS_PRIVACY = "extra_privacy"
        const val RESULT_TYPE = "current_type"
        const val RESULT_DISMISS = "dismiss"
        const val RESULT_TO_UPDATE = "update"

        /**
         * Does nothing when context is null. isTabDisplayed defaults to true, and agreePrivacy
         * must always be passed.
         */
        fun actionStartForResult(
            context: AppCompatActivity?,
            requestCode: Int,
            isTabDisplayed: Boolean = true,
            agreePrivacy: Boolean,
        ) {
            context?.apply {
                Intent(this, AskPriceAgencyChooseActivity::class.java)
                    .apply {
                        putExtra(EXTRA_TAB_DISPLAY, isTabDisplayed)
                        putExtra(EXTRA_HAS_PRIVACY, agreePrivacy)
                    }
                    .let {
                        this.startActivityForResult(it, requestCode)
                    }
            }

        }

        fun actionStartForResult(
            fragment: Fragment?,
            requestCode: Int,
            isTabDisplayed: Boolean = true,
            agreePrivacy: Boolean,
        ) {
            fragment?.apply {
                // Uses the fragment's context, and the fragment's startActivityForResult, so the
                // result goes to that fragment's onActivityResult.
                Intent(this.context, AskPriceAgencyChooseActivity::class.java)
                    .apply {
                        putExtra(EXTRA_TAB_DISPLAY, isTabDisplayed)
                        putExtra(EXTRA_HAS_PRIVACY, agreePrivacy)
                    }
                    .let {
                        this.startActivityForResult(it, requestCode)
                    }
            }

        }
    }
}
