/*
 * Shows a full-screen photo preview for one good, identified by the goodId passed in the intent.
 * initData first checks the id, then loadCarModelList fetches and caches the style list, and
 * applyModelList flattens it into styleModelList and builds a price, brand and content summary.
 * Only after that does loadGoodsImgList fetch the photo groups. filterImageGroups matches those
 * photos against styleModelList, so the style list must already be filled. The results go into the
 * activity-scoped StyleInfoModel, and a MotorImgPreviewContainerF fragment is attached; request
 * subscriptions are disposed in onDestroy and the cache is released in finish.
 */
package com.ralrarix.motorfans.modules.carbarn.display.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.StatusBarUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.MotorBarnImageExtraEntity
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.cars.bean.StyleInfoModel
import com.ralrarix.motorfans.cars.po.MotorBarnBuryPoint
import com.ralrarix.motorfans.cars.price.GoodInfoCache
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.MotorInfoCache
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.util.upload.PicUploadType

/**
 * 摩托车图片预览容器
 */
class MotorImgPreviewContainerActivity : CommonActivity() {
    /**
     * Must parse as an Int, or initData finishes the activity before any request is made.
     */
    private var goodId: String = ""
    /**
     * Passed through unchanged to MotorImgPreviewContainerF.newInstance as the initial tab.
     */
    private var firstTabIndex: Int = 0
    private var motorCompareTag: String? = null
    /**
     * Holds both request subscriptions so they can be disposed together in onDestroy.
     */
    private val disposableHelper = RxDisposableHelper()
    private var styleInfoModel: StyleInfoModel? = null//公用信息容器
    /**
     * Every carInfo of the response, flattened in response order. A style's index here becomes
     * styleOrderIndex on its matched images.
     */
    private var styleModelList = arrayListOf<MotorStyleModelEntity>()
    private var contentBean: ContentBean? = null
    private var carBrand: CarBrand? = null
    /**
     * True when any style has saleStatus 1. It decides whether the price range comes from status-1
     * or status-2 styles, and it is passed into the preview extra entity.
     */
    private var hasOnSaleStyle: Boolean = true
    private var topBarView: View? = null

    companion object {
        const val EXTRA_GOOD_ID = "extra_good_id"
        const val EXTRA_FIRST_TAB_INDEX = "extra_first_tab_index"
        const val EXTRA_MOTOR_COMPARE_TAG = "extra_motor_compare_tag"

        /**
         * A null motorCompareTag is still put as an extra, so getIntentInfo reads it back as null.
         */
        fun start(
            context: Context,
            goodId: String,
            firstTabIndex: Int = 0,
            motorCompareTag: String? = null
        ) {
            val intent = Intent(context, MotorImgPreviewContainerActivity::class.java)
            intent.putExtra(EXTRA_GOOD_ID, goodId)
            intent.putExtra(EXTRA_FIRST_TAB_INDEX, firstTabIndex)
            intent.putExtra(EXTRA_MOTOR_COMPARE_TAG, motorCompareTag)
            context.startActivity(intent)
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_motor_img_preview_container
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        intent?.apply {
            // A missing goodId becomes empty, which then fails the numeric check in initData.
            goodId = getStringExtra(EXTRA_GOOD_ID) ?: ""
            firstTabIndex = getIntExtra(EXTRA_FIRST_TAB_INDEX, 0)
            motorCompareTag = getStringExtra(EXTRA_MOTOR_COMPARE_TAG)
        }
    }

    override fun decorRootView(rootView: View?): View {
        return if (rootView != null) {
            // The state view (loading, empty, error) is bound to the layout's container. Without a
            // root view the activity's own rootView is returned unbound.
            stateView = StateView.bind(rootView.findViewById(R.id.vStateContainerFL))
            rootView
        } else {
            this.rootView
        }
    }

    override fun setStatusBarColor() {
        StatusBarUtil.setActionBarColorByIntInActivity(
            this,
            ContextCompat.getColor(this, com.zennerel.emotofine.R.color.c000000),
            false
        )
    }

    override fun initPresenter() {
    }

    override fun initView() {
        // Scoped to this activity; applyModelList, filterImageGroups and showPreviewFragment
        // publish their results into this one instance.
        styleInfoModel = ViewModelProvider(this).get(StyleInfoModel::class.java)
        topBarView = findViewById(R.id.vActivityTopBarRL)
        stateView?.apply {
            setBackgroundRes(com.zennerel.emotofine.R.color.c000000)
            setEmptyResource(R.layout.empty_car_img_preview_list)
            setLoadingResource(R.layout.base_loading_view_black)
        }
        setStatusBarColor()
    }

    /**
     * Non-numeric ids are rejected here because showPreviewFragment converts goodId to an Int for
     * the bury point.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // goodId 不是数字时直接关闭
        if (goodId.toIntOrNull() == null) {
            finish()
            return
        }
        loadCarModelList()
    }

    override fun onDestroy() {
        disposableHelper.dispose()
        super.onDestroy()
    }

    /**
     * Releases the GoodInfoCache entry stored in loadCarModelList. The close button and the
     * fragment's destroy callback both go through this path.
     */
    override fun finish() {
        GoodInfoCache.releaseCache(goodId)
        super.finish()
    }

    /**
     * 加载车款列表，成功后缓存结果并继续加载图片
     */
    private fun loadCarModelList() {
        val map = mutableMapOf<String, String>()
        map["goodId"] = goodId
        map["color"] = ""
        map["isFromAskPrice"] = "0"

        // Flowable on IO schedulers; onStart shows the loading view before the request runs.
        val subscribeWith = CarportApiManager.getApi().fetchCarModelListSimple(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<SimpleMotorStyleModelListEntity>>() {
                // Network failure shows an error view whose retry reruns the whole chain from the
                // style list.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    this@MotorImgPreviewContainerActivity.showErrorView { retryFromFailure() }
                }

                override fun onStart() {
                    super.onStart()
                    this@MotorImgPreviewContainerActivity.showLoadingView()
                }

                override fun onSuccess(data: List<SimpleMotorStyleModelListEntity>) {
                    super.onSuccess(data)
                    // No styles means no photo request is made; the empty view is final unless the
                    // screen is reopened.
                    if (data.isEmpty()) {
                        this@MotorImgPreviewContainerActivity.showEmptyView()
                        return
                    }
                    // Exceptions from caching or from building the summary show an error view with
                    // a retry. loadGoodsImgList only subscribes here, so its own failures are
                    // handled in its subscriber.
                    try {
                        GoodInfoCache.applyCache(goodId, data)

                        applyModelList(data)
                        loadGoodsImgList()
                    } catch (e: Exception) {
                        this@MotorImgPreviewContainerActivity.showErrorView { retryFromError() }
                    }
                }

                private fun retryFromFailure() {
                    this@MotorImgPreviewContainerActivity.loadCarModelList()
                }

                private fun retryFromError() {
                    this@MotorImgPreviewContainerActivity.loadCarModelList()
                }
            })
        subscribeWith?.also { disposableHelper.addDisposable(it) }
    }

    /**
     * 加载全局图片
     */
    private fun loadGoodsImgList() {
        val requestApi = CarportApi.Factory.getApi()
        val locationManager = BusinessLocationManager.SingleHolder.getInstance()
        val carportBusiness = locationManager.carportBusiness
        // The city and province of the current business location are sent along with goodId.
        val map = ArrayMap<String, String>()
        map["goodId"] = goodId
        map["provinceName"] = carportBusiness.provinceName
        map["cityName"] = carportBusiness.cityName
        val subscribeWith = requestApi.getSingleMotorPhotos(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ArrayList<ImageList>>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    this@MotorImgPreviewContainerActivity.showErrorView { retryLoadGoodsImgList() }
                }

                override fun onSuccess(data: ArrayList<ImageList>?) {
                    super.onSuccess(data)
                    // A null body is treated as an empty list. If nothing survives filtering, the
                    // empty view is shown instead of the preview.
                    val imgList = filterImageGroups(data ?: arrayListOf())
                    if (imgList.isEmpty()) {
                        this@MotorImgPreviewContainerActivity.showEmptyView()
                        return
                    }
                    // 数据不为空，展示预览
                    this@MotorImgPreviewContainerActivity.dismissStateView()
                    showPreviewFragment(imgList)
                }

                private fun retryLoadGoodsImgList() {
                    this@MotorImgPreviewContainerActivity.loadGoodsImgList()
                }
            })
        subscribeWith?.also { disposableHelper.addDisposable(it) }
    }

    /**
     * 将车款列表数据解析到款式model
     */
    private fun applyModelList(data: List<SimpleMotorStyleModelListEntity>) {
        // Replaced rather than cleared, so a retry does not append the styles a second time.
        styleModelList = arrayListOf()
        styleInfoModel?.originMotorStyleList?.value = data
        //车款数据转换成内容数据
        val bean = ContentBean()
        val brand = CarBrand()
        // Zero means the price is not yet set; if no style matches the chosen sale status, both
        // prices stay at 0.
        var minPrice = 0
        var maxPrice = 0
        hasOnSaleStyle = hasOnSaleModel(data)

        data.forEach {
            it.carInfoList.forEach carPort@{ carInfo ->
                styleModelList.add(carInfo)

                if (hasOnSaleStyle) {
                    // Example: on-sale prices 0, 8000, 6000. The 0 sets min to 0, 8000 replaces it
                    // because min is still 0, and 6000 falls in 1 until 8000, giving min 6000 and
                    // max 8000.
                    if (1 == carInfo.saleStatus) {//在售车型
                        if (
                            minPrice == 0 ||
                            carInfo.intGoodPrice() in 1 until minPrice
                        ) minPrice = carInfo.intGoodPrice()

                        if (maxPrice < carInfo.intGoodPrice()) maxPrice = carInfo.intGoodPrice()

                        // contentDesc keeps the price text of the first matching style.
                        if (bean.contentDesc.isNullOrEmpty()) bean.contentDesc = carInfo.goodPrice
                    }
                } else {
                    // With no on-sale style, only saleStatus 2 styles set the range, using a plain
                    // comparison instead of the positive-range check above.
                    if (2 == carInfo.saleStatus) {
                        if (
                            minPrice == 0 ||
                            minPrice > carInfo.intGoodPrice()
                        ) minPrice = carInfo.intGoodPrice()

                        if (maxPrice < carInfo.intGoodPrice()) maxPrice = carInfo.intGoodPrice()

                        if (bean.contentDesc.isNullOrEmpty()) bean.contentDesc = carInfo.goodPrice
                    }
                }
                // id, content and img come from the first style only. brandId and brandName are
                // overwritten on every pass, so the last style wins.
                if (bean.id.isNullOrEmpty()) bean.id = carInfo.carId.toString()
                bean.relationType = "car_detail"
                bean.relatedId = goodId
                brand.brandId = carInfo.brandId.toInt()
                brand.brandName = carInfo.brandName
                if (bean.content.isNullOrEmpty()) bean.content = carInfo.goodsCarName
                if (bean.img.isNullOrEmpty()) bean.img = carInfo.goodPic
                (MotorInfoCache.caches["name"] as MotorInfoCache?)?.put(goodId, carInfo.goodName)

            }
        }
        bean.minPrice = minPrice.toString()
        bean.maxPrice = maxPrice.toString()
        contentBean = bean
        carBrand = brand
        // Publishes the flattened style list after the summary fields are set.
        styleInfoModel?.submitResult(styleModelList)
    }

    /**
     * 是否存在 saleStatus 为 1 的车款
     */
    private fun hasOnSaleModel(data: List<SimpleMotorStyleModelListEntity>): Boolean {
        // Returns at the first status-1 style found in any group.
        data.forEach { entity ->
            entity.carInfoList.forEach {
                if (1 == it.saleStatus) return true
            }
        }
        return false
    }

    override fun initListener() {
        findViewById<View>(R.id.vActivityCloseIV)?.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * 展示全局的预览大图容器
     */
    private fun showPreviewFragment(imgList: ArrayList<ImageList>) {
        // The first image of the first group becomes the big image. contentBean and carBrand are
        // only set once applyModelList has finished.
        val bigImage = imgList.firstOrNull()?.imgList?.firstOrNull()
        val saveEntity = if (null != bigImage && contentBean != null && carBrand != null) {
            MotorBarnImageExtraEntity(
                imgList,
                bigImage,
                contentBean!!,
                carBrand!!,
                hasOnSaleStyle,
                arrayListOf(),
                null,
                null
            )
        } else null

        if (null == saveEntity) {
            this@MotorImgPreviewContainerActivity.showEmptyView()
            return
        }
        styleInfoModel?.submitPreviewExtraEntity(saveEntity)
        // The activity's top bar is hidden once the preview takes over the screen.
        topBarView?.visibility = View.GONE

        val burryPoint = MotorBarnBuryPoint.createMotorPoint(goodId.toIntOrNull() ?: 0)

        val containerF = MotorImgPreviewContainerF.newInstance(burryPoint, null, firstTabIndex, motorCompareTag, true)
        // Destroying the fragment's view closes the activity, which also releases the good's
        // cache.
        containerF.onViewDestroyCallBack = {
            finish()
        }

        // commitAllowingStateLoss lets the commit go ahead even after state has been saved, at the
        // risk of the transaction not being restored.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.vContainerFL,
                containerF,
                MotorImgPreviewContainerF::class.java.simpleName
            ).commitAllowingStateLoss()
    }

    /**
     * 过滤空分组及类型为 36、-1、22 的分组，并按车款重新组装图片
     */
    private fun filterImageGroups(data: ArrayList<ImageList>): ArrayList<ImageList> {
        val result: ArrayList<ImageList> = arrayListOf()
        // Drops groups with no images and those of types 36, -1 and 22.
        val `do` = data.filter {
            it.imgList.isNotEmpty() &&
                    "36" != it.type &&
                    "-1" != it.type &&
                    "22" != it.type
        }
        `do`.forEach {
            val newEntity = ImageList(it.name, it.type)
            // Groups are visited once per style, in style order. Type 18 images are keyed by carId
            // and groupId; all others by carId and color.
            styleModelList.forEachIndexed { index, entity ->
                val keyBy = if ("18" == it.type) {
                    it.imgList.groupBy { it1 ->
                        "${it1.carId},${it1.groupId}"
                    }
                } else {
                    it.imgList.groupBy { it1 ->
                        "${it1.carId},${it1.color}"
                    }
                }
                // Type 2 groupings are submitted to the model once for each style.
                if (it.type == "2") {//详细外观图
                    styleInfoModel?.submitAppearanceDetailsPic(keyBy)
                }

                // Only images whose carId matches the current style are copied, tagged with that
                // style's fields and appended. With styles of carId 5 and 7 and images of carId 7,
                // 5 and 9, the new group holds the 5, then the 7, and drops the 9.
                keyBy.values.forEach { item ->
                    item.forEach { entity2 ->
                        if (entity2.carId == entity.carId.toString()) {
                            entity2.goodPrice = entity.goodPrice ?: ""
                            entity2.brandAndCarName = entity.goodsCarName ?: ""
                            entity2.carStyleImg = entity.goodPic ?: ""
                            entity2.saleStatus = entity.saleStatus
                            entity2.styleOrderIndex = index
                            entity2.sittingHeight = entity.sittingHeight
                            entity2.mediaCode = PicUploadType.DEFAULT.code
                            newEntity.imgList.add(entity2)
                        }
                    }
                }
            }

            // Groups in which no image matched any style are left out.
            if (newEntity.imgList.isNotEmpty()) {
                result.add(newEntity)
            }
        }

        // Numbers all images across groups in one sequence. Groups of 3 and 2 images get 0–2 and
        // 3–4.
        var totalIndex = 0
        result.forEach {
            it.imgList.forEach { entity ->
                entity.totalIndex = totalIndex
                totalIndex++
            }
        }
        // The model receives the same list that is returned to the preview.
        styleInfoModel?.submitAppearanceOriginImgList(result)
        return result
    }
}
