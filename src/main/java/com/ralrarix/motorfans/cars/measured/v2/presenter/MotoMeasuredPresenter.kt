/*
 * Drives the measured-car screen. onCreate wires the tab-strip adapter, then fetches the good's
 * base info, keeps only the car models that support measurement, and builds one pager fragment per
 * model. The selected model defaults to the first measurable one, and the share dialog, the photos
 * page, the current-id lookup and the switch event posted on model clicks all read it. Tab taps
 * mark one tab selected and log it, and when the user makes the tap they also scroll the visible
 * pager fragment. processShowTabAction replaces the tab contents wholesale. The share and photo
 * actions do nothing until the load has selected a model.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import android.text.TextUtils
import android.util.Pair
import androidx.fragment.app.Fragment
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity
import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredFragmentCutEvent
import com.ralrarix.motorfans.cars.measured.v2.contract.MotoMeasuredContract
import com.ralrarix.motorfans.cars.measured.v2.view.adapter.MotoMeasuredInfoPageAdapter
import com.ralrarix.motorfans.cars.measured.v2.view.fragment.MotoMeasuredInfoFragment
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredTabItemInteract
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredTabItemVHCreator
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredTabItemVO
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.Transformation
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

internal class MotoMeasuredPresenter(view: MotoMeasuredContract.View) : BasePresenter<MotoMeasuredContract.View>(view)
    , MotoMeasuredContract.Presenter {

    /**
     * Null until a load yields at least one measurable model. After that it holds the first model,
     * and processPattenItemClickAction replaces it only for in-range positions.
     */
    private var selectedCarModel: CarModelInfoEntity? = null
    /**
     * Holds whatever the fetch returned, including null.
     */
    private var carDetail: CarDetailEntity? = null
    private fun getShareDialog(): More? {
        // Returns null when no model is selected, so processShareAction then shows nothing.
        return selectedCarModel?.let {

            // The title joins brand, model name and guide price, or 暂无报价 when goodPrice is empty.
            // TextUtils.concat yields a CharSequence, hence the toString below.
            val des = TextUtils.concat(it.brandName,
                    it.goodsCarName, ",指导价",
                    if (TextUtils.isEmpty(it.goodPrice)) "暂无报价" else Transformation
                            .getPriceStr(it.goodPrice))
            val shareConfig: More.ShareConfig = More.ShareConfig(des.toString(),
                    "全量信息、高清大图、完整配置、附近经销商、评测、资讯", it.goodPic,
                    "https://m.carshare.example/share/mode-detail/" + it.carId,
                    "car_detail", it.goodId)

            shareConfig.wechatMiniPath = "/pages_A/car-model-detail/model-detail?id=" + it.carId

            shareConfig.type = 7
            shareConfig.wechatMiniId = "WECHAT_MINI_PROGRAM_ID"

            // Supplies the dialog's logging context: a fixed reality type, this car's id, empty
            // relation fields and a page id.
            More.of(shareConfig,object :BuryPointContextWrapper(){
                override fun createContextDataInternal(pageId: String?): MutableList<android.util.Pair<String, String>> {
                    val result = mutableListOf<android.util.Pair<String, String>>()
                    result.add(android.util.Pair.create("reality_type", "car_detail"))
                    result.add(android.util.Pair.create("reality_id", it.carId.toString()))
                    result.add(android.util.Pair.create("relation_type", ""))
                    result.add(android.util.Pair.create("relation_id", ""))
                    result.add(android.util.Pair.create("pageId", "P_40695"))
                    return result
                }

                override fun transferKeyInternal(pageId: String?): MutableSet<BuryPoint> {
                    // Only the share transfer key maps to its own bury point. Any other page id
                    // falls through to the base wrapper.
                    if ("MoreDialog_transfer_share" == pageId) {
                        return mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                    }
                    return super.transferKeyInternal(pageId)
                }
            })
        }
    }

    /**
     * 初始化"tab导航栏"的RV适配器
     *
     */
    private fun setupTabAdapter() {
        // Taps from the tab list count as user clicks, so the visible info page also scrolls to
        // the tapped tab.
        tabDataSet.registerDVRelation(MotoMeasuredTabItemVO.Impl::class.java,
                MotoMeasuredTabItemVHCreator(object : MotoMeasuredTabItemInteract {
                    override fun onItemClick(position: Int) {
                        processTabItemClickAction(position, true)
                    }
                }))
        view.bindRVAdapter(tabDataSet)
    }

    /**
     * 加载车型数据
     *
     */
    private fun loadCarInfo() {
        view.showLoadingDialog()

        val params = HashMap<String, String>()
        params["type"] = "1"
        // Area and province come from the cached location, read once when the request is built.
        params["areaName"] = LocationManager.getInstance().locationCache.cityName
        params["provinceName"] = LocationManager.getInstance().locationCache.province
        params["publicityType"] = "1"

        // The returned disposable is registered through addDisposable so the presenter tracks the
        // request.
        CarportApiManager.getApi()
                .getMotorBaseInfo(view.obtainGoodID(), params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<CarDetailEntity>() {
                    // The dialog is dismissed here, in onError and in onSuccess.
                    override fun onComplete() {
                        super.onComplete()
                        view.dismissLoadingDialog()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.dismissLoadingDialog()
                    }

                    override fun onSuccess(data: CarDetailEntity?) {
                        super.onSuccess(data)
                        view.dismissLoadingDialog()
                        // Stored even when null. In that case no models are collected, but an
                        // empty pager adapter is still bound.
                        carDetail = data
                        carDetail?.run {
                            view.displayGoodInfo(this)
                            // Because run is inline, this return exits onSuccess itself. With no
                            // car list, no model is selected and the pager adapter is never bound.
                            if (carList.isNullOrEmpty()) return

                            // Flattens every group's carInfoList, skipping null or empty lists,
                            // and keeps in order only the models with isSupportMeasured true.
                            for (carModelListEntity in carList) {
                                val infoList = carModelListEntity.carInfoList
                                if (null == infoList || infoList.isEmpty()) continue
                                infoList.filter {
                                    it.isSupportMeasured
                                }.forEach {
                                    pattenList.add(it)
                                }
                            }
                        }
                        // With no measurable model, the selection stays null and no fragments are
                        // created.
                        if (pattenList.isNotEmpty()) {
                            selectedCarModel = pattenList[0]
                            var lastIndex = pattenList.lastIndex
                            // Each fragment gets its model id plus the next model's name, or an
                            // empty string for the last one. For models named A, B, C the
                            // fragments receive (A, B), (B, C) and (C, empty).
                            pattenList.forEachIndexed { index, carModelInfoEntity ->
                                val patten: String = if (index == lastIndex) {
                                    ""
                                } else {
                                    pattenList[index + 1].goodsCarName
                                }
                                infoFragmentList.add(MotoMeasuredInfoFragment
                                        .newInstance(carModelInfoEntity.carId.toString(), patten))
                            }
                        }
                        // First access here creates the lazy adapter after both lists are filled,
                        // from the same list instances it was given.
                        view.bindVPAdapter(infoPageAdapter)
                    }
                })
                ?.let { addDisposable(it) }
    }

    override fun onCreate() {
        // The tab data set is registered and bound to the view before the car-info request starts.
        setupTabAdapter()
        loadCarInfo()
    }

    override fun processOpenPhotosPageAction() {
        // Does nothing until a model is selected.
        selectedCarModel?.apply {
            MotorPhotosPagerActivity.actionStartForStyle(view.obtainActivity(),
                    this.goodId, this.carId, this.goodsCarName)
        }
    }

    /**
     * 选择车型
     *
     */
    override fun processPattenItemClickAction(position: Int) {
        // An out-of-range position keeps the previous selection, yet the switch event is still
        // posted with the current id.
        if (position >= 0 && position < pattenList.size) {
            selectedCarModel = pattenList[position]
        }
        EventBus.getDefault().post(MotoMeasuredFragmentCutEvent(obtainCurrentPattenID()))
    }

    /**
     * 显示tab导航栏
     *
     * @param tabList       导航列表
     * @param lastPosition  最后一次选中的下标
     */
    override fun processShowTabAction(tabList: MutableList<String>, lastPosition: Int) {
        // The tabs are rebuilt inside one transaction that is closed silently, then a single
        // notifyChanged refreshes the view. An empty list leaves the tabs cleared.
        tabDataSet.startTransaction()
        tabDataSet.clearAllData()
        if (!tabList.isNullOrEmpty()) {
            tabList.forEach {
                tabDataSet.add(MotoMeasuredTabItemVO.Impl(it))
            }
        }
        tabDataSet.endTransactionSilently()
        tabDataSet.notifyChanged()

        // Restores the last selected tab without scrolling the page, since click_by_user is false
        // here.
        processTabItemClickAction(lastPosition, false)
    }

    /**
     * Tab导航栏点击事件
     *
     * @param clickedPosition
     * @param click_by_user command could be executed by click user or not. if click by user, then the content
     * of the current page will scroll to the item which you choose, or it is just only to select tab.
     */
    override fun processTabItemClickAction(clickedPosition: Int, click_by_user: Boolean) {
        //设置选中item的状态
        for (index in 0 until (tabDataSet.dataSet as RealDataSet).dataCount) {
            ((tabDataSet.dataSet as RealDataSet).getDataByIndex(index) as? MotoMeasuredTabItemVO.Impl)?.apply {
                // Only the item at clickedPosition becomes selected. An out-of-range position
                // clears every item and logs nothing.
                selected = (clickedPosition == index)
                if (selected) {
                    // Logs the tab text with the selected model id, which is empty before any
                    // model is selected.
                    MotorLogManager.track("A_40695004302",
                            Pair("tag", tabStr), Pair("car_id", obtainCurrentPattenID()))
                }
            }
        }

        // 如果是用户点击，则将当前页的内容滚动到点击的标签位置
        if (click_by_user) {
            // The tab index is used as the scroll target inside the visible page. The page index
            // is bounds-checked against infoFragmentList, and fragments of other types are
            // skipped.
            val currentPosition = view.obtainCurrentInfoPagePosition()
            if (currentPosition >= 0 && currentPosition < infoFragmentList.size) {
                (infoFragmentList[currentPosition] as? MotoMeasuredInfoFragment)?.autoScrollToPosition(clickedPosition)
            }
        }
    }

    override fun obtainCurrentPattenID(): String {
        // Returns an empty string when no model is selected.
        return selectedCarModel?.carId?.toString() ?: ""
    }

    override fun processShareAction() {
        getShareDialog()?.show(view.obtainActivity())
    }

    /**
     * tab导航栏的数据集
     *
     */
    private val tabDataSet: PandoraRealRvDataSet<DataSet.Data> by lazy {
        // processTabItemClickAction depends on this being built over Pandora.real(), because it
        // casts dataSet to RealDataSet.
        PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    }

    /**
     * viewpager的页面列表
     *
     */
    private val infoFragmentList: MutableList<Fragment> by lazy {
        // Holds one fragment per entry of pattenList, at the same index.
        mutableListOf<Fragment>()
    }
    private val infoPageAdapter: MotoMeasuredInfoPageAdapter by lazy {
        MotoMeasuredInfoPageAdapter(view.obtainFragmentManager(), infoFragmentList, pattenList)
    }

    /**
     * 车型数据集
     *
     */
    private val pattenList: MutableList<CarModelInfoEntity> by lazy {
        // Holds the measurable models in fetch order. The list is only ever appended to, so
        // another load would add to the existing entries.
        mutableListOf<CarModelInfoEntity>()
    }
}
