/*
 * Loads a vehicle's style list, then its photo groups, the first page of owner shots and the
 * introduction images, and turns them into the titles and fragments of a tabbed photo pager and
 * into full-screen image previews. Control runs from fetchCarModelListSimple through
 * onStyleModelsLoaded to getPhotoCategory. That zips three requests and passes the groups through
 * transferInfoInCategoryList before the view shows them. The view then asks getPagerAdapterInfo
 * for pages, where the DataHandler objects turn each group into a tab. Style and colour choices
 * arrive through onActivityResult or an EventBus event; both end in
 * processColorOrCarStyleSelectChangedAction, which fetches the groups again. State is shared
 * through mutable fields and through BigImageVO2Impl objects whose totalIndex several methods
 * rewrite in place.
 */
package com.ralrarix.motorfans.cars.img

import android.app.Activity
import android.content.Intent
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.TransitionSet
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.FragmentUtil
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.api.carport.goods.GoodsApi
import com.ralrarix.motorfans.api.carport.goods.bean.ImagesFunctionBean
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.MotorBarnImageExtraEntity
import com.ralrarix.motorfans.cars.MotorVideoBookFragment
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.bean.MotorPhotoGridFGCarStyleSelectChangedEvent
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.cars.bean.StyleInfoModel
import com.ralrarix.motorfans.cars.img.hoop.CarHoopPhotoFragment
import com.ralrarix.motorfans.cars.po.MotorBarnBuryPoint
import com.ralrarix.motorfans.cars.price.GoodInfoCache
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.ralrarix.motorfans.cars.vovh.MotorImageAppearanceVHVO2
import com.ralrarix.motorfans.cars.vovh.MotorVideobookColltionVH2VO2
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.utils.ConstantUtil
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.MotorInfoCache
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.color.MotorColorConditionActivity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.display.container.MotorImgPreviewContainerF
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.global.dao.defaultScope
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.label.MotorLabelListFragment
import com.ralrarix.motorfans.modules.label.entity.LabelRequestEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.milero.log.time.TimeDataManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.Pair as KPair

/**
 * A carStyleId of "0" or less means all styles. carStyleId is parsed with toInt in
 * getPhotoCategory and processColorOrCarStyleSelectChangedAction, so a non-numeric value throws
 * there. goodId is parsed the same way in openImagePreview.
 */
class MotorPhotosPagerPresenter(
    view: Contract.View,
    val goodId: String,
    var carStyleId: String, // 车型ID
    var carName: String,
) : BasePresenter<Contract.View>(view), Contract.Presenter {
    companion object {
        /**
         * Both chooser entry points use this one request code, and onActivityResult acts only on
         * results that carry it.
         */
        const val REQUEST_CODE_COLOR_AND_STYLE = 101
    }

    /**
     * Refilled by onStyleModelsLoaded, keyed by carId as a string. buildImageAppearanceItems and
     * buildVideoBookItems look up style names and prices here; before the first load the map is
     * null, so those lookups give blank names.
     */
    var styleModelMap: HashMap<String, MotorStyleModelEntity>? =
        null // key:carId

    /**
     * Obtained only when the view's context is an AppCompatActivity. Otherwise it stays null and
     * every submit call on it is skipped.
     */
    var styleInfoModel: StyleInfoModel? = null // ViewModel

    /**
     * Every style of every returned entry, flattened in server order. In
     * transferInfoInCategoryList a style's position here sets styleOrderIndex and the order of
     * images inside each group. It must be loaded before groups are transformed, or every group
     * comes out empty.
     */
    var styleInfoList: ArrayList<MotorStyleModelEntity>? = null
    /**
     * Set in getPhotoCategory's onNext. It is the base for colour filtering, the preview lists and
     * the share image.
     */
    var originalList: ArrayList<ImageList>? = null // 服务端(经过一轮转换处理)返回的原始数据

    /**
     * 可选的颜色列表
     */
    var mColorList: ArrayList<CarColor>? = ArrayList()

    /**
     * 选中的颜色数据，通过颜色详情页回传过来
     */
    var selectedColor: CarColor? = null

    /**
     * Filled by onStyleModelsLoaded. carBrand carries the last style's brand, and goodsName is
     * taken once, from the first style.
     */
    var carBrand: CarBrand? = null
    var goodsName: String? = null

    /**
     * 用于全部图片页面-》分图预览
     */
    var contentBean: ContentBean? = null

    /**
     * canHandle picks the groups a handler accepts, and handle appends matching entries to
     * titleList and pages so both lists stay the same size. The Int in each Pair is a tag (group
     * index, -1, -2, Int.MIN_VALUE or Int.MAX_VALUE); getPagerAdapterInfo never sorts by it, so
     * tab order is insertion order.
     */
    interface DataHandler {
        fun handle(
            imgGroup: ImageList,
            titleList: ArrayList<Pair<Int, String>>,
            pages: ArrayList<Pair<Int, Fragment>>,
            dataList: ArrayList<ImageList>,
            allImgCollection: ArrayList<BigImageVO2Impl>? = null // 全部图片
        )

        fun canHandle(imgGroup: ImageList):Boolean
    }

    val videoBookHandler: DataHandler = object : DataHandler {
        override fun handle(
            imgGroup: ImageList,
            titleList: ArrayList<Pair<Int, String>>,
            pages: ArrayList<Pair<Int, Fragment>>,
            dataList: ArrayList<ImageList>,
            allImgCollection: ArrayList<BigImageVO2Impl>?
        ) {
            // Tagged -2; the items are grouped per style by buildVideoBookItems.
            pages.add(Pair(-2, MotorVideoBookFragment.newInstance(buildVideoBookItems(imgGroup.imgList))))
            titleList.add(Pair(-2, "官方视频"))
        }

        override fun canHandle(imgGroup: ImageList):Boolean {
            // moveVideoGroupToEnd puts the type "22" group last before the handlers run, so this
            // tab ends the list. insertAllImagesTab relies on that when it checks the last title.
            return "22" == imgGroup.type
        }
    }

    /**
     * 视频列表
     */
    val videoHandler: DataHandler = object : DataHandler {
        override fun handle(
            imgGroup: ImageList,
            titleList: ArrayList<Pair<Int, String>>,
            pages: ArrayList<Pair<Int, Fragment>>,
            dataList: ArrayList<ImageList>,
            allImgCollection: ArrayList<BigImageVO2Impl>?
        ) {
            // The elvis binds tighter than the comparison, so the tab is added only when the group
            // name parses as a positive integer: "3" adds it, while "0" or a non-numeric name does
            // not.
            if (imgGroup.name.toIntOrNull() ?: 0 > 0) {
                val typeList = ArrayList<LabelRequestEntity.Type>().also {
                    // The type code and count are passed to the label request unchanged, along
                    // with the "car_detail" relation and goodId.
                    it.add(LabelRequestEntity.Type("115", 20))
                }
                val entity = LabelRequestEntity(typeList, "car_detail", goodId)
                // The instance is kept in labelListFragment and is replaced each time the pager is
                // rebuilt.
                labelListFragment =
                    MotorLabelListFragment.newInstance(entity, false, 1, false)
                labelListFragment?.let {
                    pages.add(Pair(Int.MAX_VALUE, it))
                    titleList.add(Pair(Int.MAX_VALUE, "视频"))
                }
            }
        }

        override fun canHandle(imgGroup: ImageList): Boolean {
            return "-1" == imgGroup.type
        }
    }
    var labelListFragment: MotorLabelListFragment? = null // 实例引用

    val normalTabHandler: DataHandler = object : DataHandler {
        override fun handle(
            imgGroup: ImageList,
            titleList: ArrayList<Pair<Int, String>>,
            pages: ArrayList<Pair<Int, Fragment>>,
            dataList: ArrayList<ImageList>,
            allImgCollection: ArrayList<BigImageVO2Impl>?
        ) {
            // Images in a type "60" group are clones of type "2" images made by
            // buildSpaceImageGroup. Leaving them out keeps the same picture from appearing twice
            // in the all-images grid.
            if ("60" != imgGroup.type) {
                allImgCollection?.addAll(imgGroup.imgList)
            }
            // An empty group produces no tab, but its images, if any had been added above, still
            // count toward the all-images grid.
            if (imgGroup.imgList.isNotEmpty()) {
                // sortedImgList goes only to the type "1" grid; every other grid gets an empty
                // list.
                val gridFragment = MotorPhotoGridFragment.newInstance(
                    buildImageAppearanceItems(imgGroup.imgList, imgGroup.type),
                    imgGroup.name,
                    styleInfoList,
                    videoBookCarId,
                    orgUrlList,
                    imgGroup.type,
                    if (imgGroup.type == "1") sortedImgList else emptyList(),
                    selectedColor,
                    goodId,
                    carStyleId
                )
                gridFragment.addDelegateItemClickListener(object : MotorPhotoGridFragment.DelegateItemClickListener {
                    override fun onItemClick(clickedView: View?, data: BigImageVO2Impl, carColor: CarColor?) {
                        // On click, the list is rebuilt from this build's dataList without the
                        // non-image groups, plus the owner-shot group. transferMergeAllList then
                        // numbers totalIndex across all of them, so the preview can page from
                        // group to group.
                        val list = transferMergeAllList(
                            copyNormalGroups(dataList).also {
                                appendLiveShootGroup(it)
                            }
                        )
                        openImagePreview(
                            clickedView,
                            MotorBarnImageExtraEntity(
                                list,
                                data,
                                contentBean,
                                carBrand,
                                isOnSale,
                                mColorList,
                                carColor,
                                gridFragment.selectModel,
                                gridFragment.selectSpaceGroup
                            )
                        )
                    }
                })
                // The tag is the group's position in dataList; indexOf compares with equals, so
                // equal groups would share the first index.
                val index = dataList.indexOf(imgGroup)
                pages.add(Pair(index, gridFragment))
                titleList.add(Pair(index, imgGroup.name))
            }
        }

        override fun canHandle(imgGroup: ImageList): Boolean {
            // Excludes the same four types as copyNormalGroups. With the other two handlers'
            // rules, each type is claimed by at most one handler, and types "36" and "42" by none,
            // so they never get a tab.
            return !(
                    (imgGroup.type == "-1")
                            || (imgGroup.type == "22")
                            || (imgGroup.type == "36")
                            || (imgGroup.type == "42")
                    )
        }
    }

    /**
     * Dispatcher used by getPagerAdapterInfo: it runs every handler whose canHandle accepts the
     * group, in the list's order.
     */
    private val dataHandler = object : DataHandler {

        override fun canHandle(imgGroup: ImageList): Boolean {
            return true
        }

        // The order only matters if several handlers match; under the current canHandle rules at
        // most one does.
        val handlers = arrayListOf(
            normalTabHandler,
            videoHandler,
            videoBookHandler
        )

        override fun handle(
            imgGroup: ImageList,
            titleList: ArrayList<Pair<Int, String>>,
            pages: ArrayList<Pair<Int, Fragment>>,
            dataList: ArrayList<ImageList>,
            allImgCollection: ArrayList<BigImageVO2Impl>?
        ) {
            handlers.filter {
                it.canHandle(imgGroup)
            }.forEach { it.handle(imgGroup, titleList, pages, dataList, allImgCollection) }
        }

    }

    /**
     * 车主实拍首页数据
     */
    var carHoopList: List<IndexDTO>? = null

    /**
     * 类型 36 分组的原图地址
     */
    val orgUrlList: MutableList<String> by lazy {
        // Filled in transferInfoInCategoryList from the first type "36" group's images and passed
        // to every grid fragment.
        ArrayList<String>()
    }

    /**
     * Set in transferInfoInCategoryList from type "42" images, filtered by the selected style and
     * ordered by style position. It also adds its colours to the type "1" colour set.
     */
    var sortedImgList: List<BigImageVO2Impl> = emptyList()
    /**
     * The carId of the first image in the first type "36" group, or "" when that group is missing
     * or empty.
     */
    var videoBookCarId: String = ""

    /**
     * 是否还在售
     */
    @Deprecated("这个值已经没有意义了")
    var isOnSale = true

    /**
     * 车型介绍的详情
     */
    var introduceInfoList: List<ImageInfo> = emptyList()

    /**
     * 模特身高集合
     */
    val modelSet = LinkedHashSet<String>()

    /**
     * Holds "踏板" and/or "座桶" as found by buildSpaceImageGroup, and is cleared on each of its
     * calls.
     */
    val spaceGroupList: ArrayList<String> = ArrayList()
    /**
     * Collects the colorExps of styles during transferInfoInCategoryList. findColorById resolves
     * colour ids only against this list.
     */
    private val allColorList: ArrayList<CarColor> = ArrayList()

    /**
     * [type, CarColorList]
     */
    val colorTypeList = ArrayList<Pair<String, ArrayList<CarColor>>>()

    /**
     * EventBus keeps a registered subscriber until it is unregistered, which onDestroy does;
     * handleCarStyleSelectChangedEvent is reached only through this registration.
     */
    init {
        colorTypeList.clear()
        EventBus.getDefault().register(this)
    }

    override fun fetchCarModelListSimple() {
        // The selected colour's id is sent as a string, or as "" when no colour is chosen.
        val selectColor = if (selectedColor != null) {
            selectedColor!!.colorId.toString()
        } else {
            ""
        }
        val params = mapOf(
            "goodId" to goodId,
            "color" to selectColor,
            "isFromAskPrice" to "0"
        )
        // On success the steps run in order: price cache, style fields, then the photo request.
        // getPhotoCategory depends on the styles being loaded first.
        addDisposable(
            CarportApiManager.getApi()
                .fetchCarModelListSimple(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<SimpleMotorStyleModelListEntity>>() {
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingView()
                    }

                    override fun onSuccess(data: List<SimpleMotorStyleModelListEntity>) {
                        super.onSuccess(data)
                        // 处理价格信息
                        GoodInfoCache.applyCache(goodId, data)
                        // Must come before getPhotoCategory, because the group transform reads
                        // styleInfoList, styleInfoModel and styleModelMap.
                        onStyleModelsLoaded(data)
                        getPhotoCategory()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // Retry reruns the whole chain, style list included.
                        view?.showErrorView {
                            fetchCarModelListSimple()
                        }
                    }
                })
        )
    }

    private fun onStyleModelsLoaded(data: List<SimpleMotorStyleModelListEntity>) {
        // Fresh containers on each load, so styles from an earlier load do not remain.
        styleModelMap = HashMap()
        styleInfoList = ArrayList()
        (view.attachedContext as? AppCompatActivity)?.let {
            styleInfoModel = ViewModelProvider(it).get(StyleInfoModel::class.java)
        }
        styleInfoList?.let { list -> styleInfoModel?.submitResult(list) }
        // The ViewModel receives the raw response entries as they arrived, before flattening.
        styleInfoModel?.originMotorStyleList?.value = data

        val contentBean = ContentBean()
        val carBrand = CarBrand()

        var minPrice = 0
        var maxPrice = 0
        // Picks which saleStatus feeds the price range: status 1 when any style has it, otherwise
        // status 2. Styles with other statuses are skipped for prices.
        val fetchOnSale = hasOnSaleStyle(data)
        for (dataItem in data) {
            for (carInfoItem in dataItem.carInfoList) {
                styleModelMap?.put(carInfoItem.carId.toString(), carInfoItem)
                styleInfoList?.add(carInfoItem)
                if (fetchOnSale) {
                    if (carInfoItem.saleStatus == 1) {
                        // Once minPrice is set, a zero price cannot lower it. For prices 15000, 0
                        // and 12000, minPrice goes to 15000, skips 0, drops to 12000, and maxPrice
                        // ends at 15000.
                        if (0 == minPrice || carInfoItem.intGoodPrice() in 1 until minPrice) {
                            minPrice = carInfoItem.intGoodPrice()
                        }
                        if (maxPrice < carInfoItem.intGoodPrice()) {
                            maxPrice = carInfoItem.intGoodPrice()
                        }
                        if (contentBean.contentDesc.isNullOrEmpty()) {
                            contentBean.contentDesc = carInfoItem.goodPrice
                        }
                    }
                } else {
                    if (carInfoItem.saleStatus == 2) {
                        // Unlike the on-sale branch, a zero price here can become minPrice; the
                        // next nonzero price then replaces it, because 0 == minPrice holds again.
                        if (0 == minPrice || minPrice > carInfoItem.intGoodPrice()) {
                            minPrice = carInfoItem.intGoodPrice()
                        }
                        if (maxPrice < carInfoItem.intGoodPrice()) {
                            maxPrice = carInfoItem.intGoodPrice()
                        }
                        if (contentBean.contentDesc.isNullOrEmpty()) {
                            contentBean.contentDesc = carInfoItem.goodPrice
                        }
                    }
                }
                // id, content and img keep the first non-empty value found; relationType and
                // relatedId are the same on every pass.
                if (contentBean.id.isNullOrEmpty()) {
                    contentBean.id = carInfoItem.carId.toString()
                }
                contentBean.relationType = "car_detail"
                contentBean.relatedId = goodId
                // Overwritten on every style, so the last style's brand wins; brandId goes through
                // toInt.
                carBrand.brandId = carInfoItem.brandId.toInt()
                carBrand.brandName = carInfoItem.brandName
                if (contentBean.content.isNullOrEmpty()) {
                    contentBean.content = carInfoItem.goodsCarName
                }
                if (contentBean.img.isNullOrEmpty()) {
                    contentBean.img = carInfoItem.goodPic
                }
                // Set only while null and never reset here, so a reload keeps the first name.
                if (this.goodsName == null) {
                    this.goodsName = carInfoItem.brandName + " " + carInfoItem.goodName
                }

                // The last style's goodName is stored under goodId; processShareAction reads it
                // back by contentBean.relatedId, which equals goodId.
                val cache = (MotorInfoCache.caches["name"] as MotorInfoCache?)
                cache?.put(goodId, carInfoItem.goodName)
            }
        }
        // Both stay 0 when no style matched the chosen saleStatus.
        contentBean.minPrice = minPrice.toString()
        contentBean.maxPrice = maxPrice.toString()
        this.contentBean = contentBean
        this.carBrand = carBrand
        launchQueryBarFunction(carBrand, contentBean)
    }

    /**
     * Returns true at the first style with saleStatus 1.
     */
    private fun hasOnSaleStyle(data: List<SimpleMotorStyleModelListEntity>): Boolean {
        for (dataItem in data) {
            for (carInfoItem in dataItem.carInfoList) {
                if (1 == carInfoItem.saleStatus) return true
            }
        }
        return false
    }

    fun launchQueryBarFunction(carBrand: CarBrand, contentBean: ContentBean) {
        val scope = (view.attachedContext as? LifecycleOwner)?.lifecycleScope
        (scope ?: defaultScope).launch {
        }
    }

    override fun getPhotoCategory() {
        // Only logs and carries on; with no styles, transferInfoInCategoryList puts no images into
        // any group.
        if (styleInfoList.isNullOrEmpty()) {
            L.e("MotorPhotosPagerPresenter", "款型列表为空，可能遇到脏数据")
        }
        val carportBusiness = BusinessLocationManager.SingleHolder.instance.carportBusiness
        val params = ArrayMap<String, String>().apply {
            put("goodId", goodId)
            // carId is sent only for a positive style id; toInt throws on a non-numeric
            // carStyleId.
            if (carStyleId.toInt() > 0) {
                put("carId", carStyleId)
            }
            put("provinceName", carportBusiness.provinceName)
            put("cityName", carportBusiness.cityName)
        }

        // 分图信息
        val horizontalPart = requestGroupImgInfo(params)
        // 车主实拍
        val verticalPart = requestCarHoopFirstPage(goodId)
        // 介绍图信息
        val verticalPart2 = requestIntroduceInfo(goodId, carStyleId)

        // zip emits once it has one item from each source. Each request falls back to an empty
        // list on error, so one failed request leaves its part empty and does not fail the page.
        addDisposable(
            Flowable.zip(horizontalPart, verticalPart, verticalPart2) { t1, t2, t3 ->
                Triple(t1, t2, t3)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : org.reactivestreams.Subscriber<Triple<ArrayList<ImageList>, List<IndexDTO>, List<ImageInfo>>>,
                        DisposableSubscriber<Triple<ArrayList<ImageList>, List<IndexDTO>, List<ImageInfo>>>() {
                    override fun onNext(t: Triple<ArrayList<ImageList>, List<IndexDTO>, List<ImageInfo>>?) {
                        try {
                            // Stored before the transform because getPagerAdapterInfo later reads
                            // carHoopList and introduceInfoList when the view builds its pages.
                            carHoopList = t?.second
                            introduceInfoList = t?.third ?: emptyList()
                            view?.dismissStateView()
                            // The transform rewrites shared fields such as sortedImgList, the
                            // colour lists and modelSet. An exception from it lands in the catch
                            // below and shows the retry view.
                            originalList = transferInfoInCategoryList(t?.first ?: ArrayList())
                            // Without a colour the full transformed list is shown; with one, a
                            // colour-filtered copy built from originalList is shown.
                            if (selectedColor == null) {
                                view?.displayCategoryList(originalList)
                            } else {
                                buildColorFilteredCategories()
                            }
                        } catch (ex: Exception) {
                            L.e(ex)
                            view?.showErrorView {
                                getPhotoCategory()
                            }
                        }
                    }

                    // Shows a retry view that runs the photo request again.
                    override fun onError(t: Throwable?) {
                        view?.showErrorView {
                            getPhotoCategory()
                        }
                    }

                    override fun onComplete() {

                    }

                })
        )
    }

    /**
     * 按选中颜色过滤分组
     */
    private fun buildColorFilteredCategories() {
        // 走到这说明就是已经选择了颜色了,需要展示相应选中色之后的分组
        val selectedColor: CarColor = selectedColor ?: return
        // Needs both a selected colour and loaded groups; otherwise nothing is displayed.
        val originalList: ArrayList<ImageList> = originalList ?: return
        val copyList: ArrayList<ImageList> = ArrayList()
        // 外观图，用于重排 totalIndex
        val mAppearanceLst = ArrayList<BigImageVO2Impl>()
        for (imageList in originalList) {
            val copyInfo = ImageList(imageList.name, imageList.type)
            // Each group is a new ImageList, but its images are the same objects as in
            // originalList.
            if ("22" == imageList.type) {
                // 视频书
                copyInfo.imgList.addAll(imageList.imgList)
                copyList.add(copyInfo)
            } else if ("-1" == imageList.type) {
                // 视频
                copyList.add(copyInfo)
            } else {
                // 图片
                if ("外观" == imageList.name) {
                    // Filtering applies only to the group named "外观"; images with no colour always
                    // stay. With colorId 5, images coloured "5", null and "7" keep the first two.
                    for (imgInfo in imageList.imgList) {
                        val imgColor = imgInfo.color
                        if (imgColor == null || imgColor == selectedColor.colorId.toString()) {
                            copyInfo.imgList.add(imgInfo)
                            mAppearanceLst.add(imgInfo)
                        }
                    }
                    // The appearance group is dropped when no image matches the colour.
                    if (copyInfo.imgList.isNotEmpty()) {
                        copyList.add(copyInfo)
                    }
                } else {
                    copyInfo.imgList.addAll(imageList.imgList)
                    copyList.add(copyInfo)
                }
            }
        }
        // Numbers the kept appearance images 0, 1, 2… Since they are shared with originalList,
        // their totalIndex changes there too. indexOf uses equals, so equal images get the first
        // index.
        mAppearanceLst.forEach {
            it.totalIndex = mAppearanceLst.indexOf(it)
        }
        view?.displayCategoryList(copyList)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun processShareAction() {
        // Computed before the early returns; it renumbers totalIndex on the shared images as a
        // side effect.
        val first = getFirstPreviewImage()

        // Sharing does nothing until onStyleModelsLoaded has set both fields.
        val contentBean = contentBean ?: return
        val carBrand = carBrand ?: return
        val cache = (MotorInfoCache.caches["name"] as MotorInfoCache?)
        // The name comes from the cache filled in onStyleModelsLoaded, and is "" when it is
        // missing.
        val carName = cache?.read(contentBean.relatedId, "") ?: ""
        val shareTitle = carBrand.brandName + " " + carName + " 超清大图"
        val shareImgUrl = first?.imgUrl ?: ConstantUtil.SHARE_LOGO_URL
        val shareLink = "https://m.share.example/garage/share-car-detail/${contentBean.relatedId}"

        val config = More.ShareConfig(
            shareTitle, "外观、细节、骑姿、车主实拍..来示例应用看更多车辆实拍",
            shareImgUrl, shareLink, "car_detail", contentBean.relatedId.toIntOrNull() ?: 0
        )
        config.wechatMiniPath = "/pages/webview/webview?url=https://m.web.example/garage/img/${contentBean.relatedId}?name=外观"
        config.type = 7
        config.wechatMiniId = "YOUR_WECHAT_MINI_ID"
        More.of(config)
            .show(view.attachedContext as Activity)
    }

    /**
     * Builds parallel lists of tags with titles and tags with fragments, and returns only their
     * second values. It returns null when there are no pages or the two lists differ in size.
     */
    override fun getPagerAdapterInfo(b: ArrayList<ImageList>?): Pair<List<Fragment>, List<String>>? {

        val allImgCollection = ArrayList<BigImageVO2Impl>() // 全部图片
        val titleList = ArrayList<Pair<Int, String>>() // size和viewpager的adapt配对
        val pages = ArrayList<Pair<Int, Fragment>>() // size和viewpager的adapt配对
        // Reorders b in place, so the official video group is handled last and its tab ends up
        // last.
        moveVideoGroupToEnd(b)
        if (b != null) {
            b.forEach { item ->
                dataHandler.handle(item, titleList, pages, b, allImgCollection)
            }

            // The all-images tab exists only when normal groups supplied images; without it the
            // owner-shot tab goes first.
            if (allImgCollection.isNotEmpty()) {
                val gridFragment = MotorPhotoGridFragment.newInstance(
                    buildImageAppearanceItems(allImgCollection, "-10"), "全部图片", groupType = "-10"
                )
                gridFragment.addDelegateItemClickListener(object : MotorPhotoGridFragment.DelegateItemClickListener {
                    override fun onItemClick(clickedView: View?, data: BigImageVO2Impl, carColor: CarColor?) {
                        // 设置totalIndex
                        val list = transferMergeAllList(
                            copyNormalGroups(originalList).also {
                                appendLiveShootGroup(it)
                            }
                        )

                        // With a colour, the clicked item's index is taken from the merged list of
                        // the shown groups b, matched by group type and imgId; the last match
                        // wins.
                        if (carColor != null) {
                            val newList: ArrayList<ImageList> = copyNormalGroups(b)
                            appendLiveShootGroup(newList)
                            val tmpList = transferMergeAllList(newList)
                            tmpList.forEach {
                                it.imgList.forEach { img ->
                                    if (it.type == data.realGroupId && img.imgId == data.imgId) {
                                        data.totalIndex = img.totalIndex
                                    }
                                }
                            }
                        }
                        // Tracking event with the goods, style, shop, owner-shot and image ids;
                        // null ids are sent as "".
                        MotorLogManager.track(
                            "A_40078001074",
                            Pair("goods_id", goodId),
                            Pair("car_id", data.carId),
                            Pair("shop_id", data.shopId),
                            Pair("reality_id", data.essayId ?: ""), Pair("img_id", data.imgId ?: "")
                        )
                        // Passes the presenter's contentBean, because the local contentBean name
                        // would not reach it inside this listener.
                        openImagePreview(
                            clickedView,
                            MotorBarnImageExtraEntity(
                                list,
                                data,
                                this@MotorPhotosPagerPresenter.contentBean,
                                carBrand,
                                isOnSale,
                                mColorList,
                                carColor,
                                gridFragment.selectModel,
                                gridFragment.selectSpaceGroup
                            )
                        )
                    }
                })
                // Places "全部图片" before the official video tab if there is one, and the owner-shot
                // tab just before it.
                insertAllImagesTab(titleList, pages, gridFragment)
            } else {
                // No all-images tab: the owner-shot tab, if there is data, is inserted at the
                // front.
                insertCarHoopTab(titleList, pages, 0)
            }
        }
        // The introduction tab always goes first, tagged Int.MIN_VALUE, even when b is null.
        introduceInfoList.takeIf { it.isNotEmpty() }?.let {
            titleList.add(0, Pair(Int.MIN_VALUE, "一图看懂"))
            pages.add(0, Pair(Int.MIN_VALUE, MotorIntroduceFragment.newInstance(it)))
        }
        if (pages.isNotEmpty() && titleList.isNotEmpty() && pages.size == titleList.size) {
            return Pair<List<Fragment>, List<String>>(
                pages.map { it.second },
                titleList.map { it.second }
            )
        }
        return null
    }

    /**
     * 把官方视频分组移到最后
     */
    fun moveVideoGroupToEnd(dataList: ArrayList<ImageList>?) {
        // Removes every type "22" group while iterating and appends the last one found: [A, V, B]
        // becomes [A, B, V].
        dataList?.iterator()?.let { iterator ->
            var videoGroup: ImageList? = null
            while (iterator.hasNext()) {
                val item = iterator.next()
                if ("22" == item.type) {
                    iterator.remove()
                    videoGroup = item
                }
            }
            videoGroup?.let { dataList.add(it) }
        }
    }

    /**
     * 按款型和颜色（或分组）聚合图片
     */
    fun buildImageAppearanceItems(datas: List<BigImageVO2Impl>, type: String)
            : List<MotorImageAppearanceVHVO2.Impl> {
        // Type "18" groups by style and groupId, all others by style and colour. sortedBy compares
        // carId strings, so "12" sorts before "3". groupBy keeps first-seen order, so entries
        // follow that sorted order.
        val lstImList = if ("18" == type) {
            val dimensionImageMap = datas.sortedBy { it.carId }
                .groupBy { it.carId + "," + it.groupId }
            dimensionImageMap
        } else {
            val colorImageMap = datas.sortedBy { it.carId }
                .groupBy { it.carId + "," + it.color }
            colorImageMap
        }
        val dataList = ArrayList<MotorImageAppearanceVHVO2.Impl>()
        val iterator = lstImList.iterator()
        while (iterator.hasNext()) {
            val itemData = iterator.next()
            var isHideColorName = false
            var carStyleName = ""
            var goodPrice: String? = null
            var goodsState: Int? = null
            var colorName = ""
            var actionInfo: String? = null // 步板信息和桶型信息特需要的参数
            var bucketInfo: String? = null // 步板信息和桶型信息特需要的参数

            styleModelMap?.let {
                // The style id is the key's part before the comma; the colour comes from the
                // entry's first image.
                val carStyleId = itemData.key.split(",")[0]
                val carColorId = itemData.value.getOrNull(0)?.color ?: ""
                // The colour name is hidden when the entry's first image asks for that.
                isHideColorName = (itemData.value.getOrNull(0)?.isHideColorGroupName ?: false)
                it[carStyleId]?.let { carStyle ->
                    carStyleName = carStyle.goodsCarName
                    goodPrice = carStyle.goodPrice
                    goodsState = carStyle.saleStatus
                    colorName = getColorNameByColorId(carColorId)

                    // Pedal and bucket details are filled only for type "60" grids.
                    if ("60" == type) {
                        actionInfo = carStyle.pedalAreaInfo
                        bucketInfo = carStyle.bucketVolumeInfo
                    }
                }
            }
            val item = MotorImageAppearanceVHVO2.Impl(
                carStyleName,
                goodPrice,
                goodsState,
                itemData.value,
                colorName,
                isDisplayColorName = !isHideColorName,
                pedalAreaInfo = actionInfo,
                bucketVolumeInfo = bucketInfo
            )
            dataList.add(item)
        }
        return dataList
    }

    /**
     * Scans the whole list, so the last matching colour wins; returns "" when nothing matches or
     * the list is null.
     */
    fun getColorNameByColorId(colorId: String): String {
        var colorName = ""
        mColorList?.let {
            for (item in it) {
                if (colorId == item?.colorId?.toString()) {
                    colorName = item.name ?: ""
                }
            }
        }
        return colorName
    }

    /**
     * 插入全部图片页，官方视频页保持在最后
     */
    fun insertAllImagesTab(
        titles: ArrayList<Pair<Int, String>>,
        pages: ArrayList<Pair<Int, Fragment>>,
        fg: MotorPhotoGridFragment
    ) {
        // Relies on the official video tab being last. [外观, 官方视频] becomes [外观, 全部图片, 官方视频], and
        // the owner-shot tab then goes in at 3 - 2 = 1: [外观, 车主实拍, 全部图片, 官方视频].
        if ("官方视频" == titles.last().second) {
            pages.add(pages.size - 1, Pair(-1, fg))
            titles.add(titles.size - 1, Pair(-1, "全部图片"))
            insertCarHoopTab(titles, pages, titles.size - 2)
        } else {
            pages.add(Pair(-1, fg))
            titles.add(Pair(-1, "全部图片"))
            insertCarHoopTab(titles, pages, titles.size - 1)
        }
    }

    /**
     * 有车主实拍数据时插入车主实拍页
     */
    fun insertCarHoopTab(
        titles: ArrayList<Pair<Int, String>>,
        pages: ArrayList<Pair<Int, Fragment>>,
        insertIndex: Int
    ) {
        // Inserted only when the first page had items. The name is carName unless it is blank,
        // then goodsName; 100 is passed through unchanged.
        carHoopList?.let {
            if (carHoopList != null && carHoopList!!.isNotEmpty()) {
                titles.add(insertIndex, Pair(-1, "车主实拍"))
                pages.add(
                    insertIndex,
                    Pair(
                        -1, CarHoopPhotoFragment.newInstance(
                            goodId,
                            if (this.carName.isBlank()) {
                                goodsName ?: ""
                            } else {
                                this.carName
                            },
                            100
                        )
                    )
                )
            }
        }
    }

    fun buildVideoBookItems(list: List<BigImageVO2Impl>): List<MotorVideobookColltionVH2VO2.Impl> {
        // One entry per carId in string order; the title is "" for a carId not in styleModelMap.
        return list.sortedBy { it.carId }
            .groupBy { it.carId }
            .map { entry ->
                MotorVideobookColltionVH2VO2.Impl(
                    styleModelMap?.get(entry.key)?.goodsCarName ?: "", entry.value
                )
            }
    }

    /**
     * 处理颜色或款型切换
     */
    fun processColorOrCarStyleSelectChangedAction(
        colorResultInfo: CarColor?,
        carStyleResultInfo: MotorStyleModelEntity?
    ) {
        // A null colour, or colorId -1, clears the selection; any other colour becomes
        // selectedColor.
        if (colorResultInfo != null && colorResultInfo.colorId != -1) {
            if (this.selectedColor != colorResultInfo) {
                this.selectedColor = colorResultInfo
            }
        } else {
            this.selectedColor = null
        }

        // A null style means all styles: carStyleId becomes "0", and the title shows "全部款型" with
        // the colour name, or "颜色" when no colour is set.
        if (null == carStyleResultInfo) {
            val i = carStyleId.toInt()
            if (i > 0) {
                carStyleId = "0"
            }
            view?.displayTitleInfo(
                "全部款型",
                selectedColor?.name ?: "颜色"
            )
        } else {
            val carId = carStyleResultInfo.carId
            view?.displayTitleInfo(
                carStyleResultInfo.goodsCarName,
                selectedColor?.name ?: "颜色"
            )
            if (carStyleId != carId.toString()) {
                this.carStyleId = carId.toString()
            }
        }
        // Always refetches the groups with the new style and colour.
        getPhotoCategory()
    }

    fun copyNormalGroups(imageList: ArrayList<ImageList>?): ArrayList<ImageList> {
        // Keeps the same groups as normalTabHandler.canHandle, type "60" included. Group objects
        // are shared, not copied.
        val list = ArrayList<ImageList>()
        imageList?.forEach {
            if ((it.type != "22")
                && (it.type != "-1")
                && (it.type != "36")
                && (it.type != "42")
            ) {
                list.add(it)
            }
        }
        return ArrayList(list)
    }

    /* 按分组顺序为所有图片重排 totalIndex */
    fun transferMergeAllList(data: ArrayList<ImageList>): ArrayList<ImageList> {
        // Numbers images across groups in place, in order, and returns the same list. Groups of 2
        // and 1 images get 0, 1 and 2; each image's realGroupId becomes its group's type.
        var index = 0
        data.forEach { imageList ->
            for (item in imageList.imgList) {
                item.realGroupId = imageList.type
                item.totalIndex = index
                index++
            }
        }
        return data
    }

    /**
     * 全部图片 - 大图预览
     */
    fun click2ImgPreview(clickView: View?, imgId: String) {
        // Nothing to preview into without a view.
        if (view == null) {
            return
        }
        val fullImgList = transferMergeAllList(copyNormalGroups(originalList).also {
            appendLiveShootGroup(it)
        })

        var curr: BigImageVO2Impl? = null
        // The last image with a matching imgId wins; if none matches, no preview opens.
        fullImgList.forEach {
            it.imgList?.let { imgList ->
                for (item in imgList) {
                    if (item.imgId == imgId) {
                        curr = item
                    }
                }
            }
        }
        curr?.let {
            openImagePreview(
                clickView, MotorBarnImageExtraEntity(
                    fullImgList,
                    it, contentBean, carBrand, isOnSale, mColorList, selectedColor, null
                )
            )
        }
    }

    fun addColorIfAbsent(carColor: CarColor) {
        // Deduplicates by colorId; a null mColorList stays null and nothing is added.
        var contains = mColorList?.isNotEmpty() == true && mColorList?.find { it?.colorId == carColor.colorId } != null
        if (contains.not()) {
            mColorList?.add(carColor)
        }
    }

    /**
     * 追加车主实拍分组
     */
    fun appendLiveShootGroup(list: ArrayList<ImageList>) {
        // The owner-shot group comes from the pager's owner-shot fragment and is added only when
        // one is found.
        findLiveShootImgInfo(0)?.run {
            list.add(this)
        }
    }

    /**
     * 从车主实拍页获取实拍图分组
     */
    fun findLiveShootImgInfo(lastImgTotalIndexFlag: Int): ImageList? {
        (view?.useViewPager()?.adapter as? MotorPhotoPagerAdapter)?.run {
            // Returns the first CarHoopPhotoFragment's group, or null when there is no such
            // fragment or the adapter is not a MotorPhotoPagerAdapter.
            for (fg in this.fragmentList) {
                if (fg is CarHoopPhotoFragment) {
                    return fg.useLiveShootImgInfo(lastImgTotalIndexFlag)
                }
            }
        }
        return null
    }

    fun getFirstPreviewImage(): BigImageVO2Impl? {
        val fullImgList = transferMergeAllList(copyNormalGroups(originalList).also {
            appendLiveShootGroup(it)
        })

        // Only the first group's first image is used; if that group is empty the result is null,
        // even when later groups have images.
        if (fullImgList.isNotEmpty()) {
            val first =
                fullImgList[0].imgList?.getOrNull(0)
            return first
        }

        return null
    }

    fun addColorTypeEntry(imageList: ImageList, subColor: LinkedHashSet<String>) {
        // Only groups of type "1" and "2" feed the colour filter.
        if (!(imageList.type == "1" || imageList.type == "2")) {
            return
        }
        val list = ArrayList<CarColor>()
        for (colorId in subColor) {
            findColorById(colorId)?.run {
                list.add(this)
                addColorIfAbsent(this)
            }
        }
        // An entry is added whenever the group had colour ids, even if none resolved, so its list
        // can be empty.
        if (subColor.isNotEmpty()) {
            colorTypeList.add(Pair.create(imageList.type, list))
        }
    }

    fun findColorById(id: String?): CarColor? {
        if (id.isNullOrEmpty()) {
            return null
        }
        // toInt throws on a non-numeric id.
        val intId = id.toInt()
        for (color in allColorList) {
            if (color.colorId == intId) {
                return color
            }
        }
        return null
    }

    fun collectModelHeight(bigImageVO2Impl: BigImageVO2Impl) {
        // Blank heights are skipped; the LinkedHashSet drops duplicates and keeps first-seen
        // order.
        bigImageVO2Impl.modelHeight?.takeIf {
            it.isNotEmpty()
        }.let {
            it?.run {
                modelSet.add(this)
            }
        }
    }

    /**
     * Turns raw server groups into the displayed groups. It pulls sort images (type "42") and
     * video-book images (type "36") out into fields, adds the space group, and rebuilds each
     * group's images in style order with style details copied onto every image. It also rebuilds
     * the colour lists, the model heights and the global totalIndex numbering.
     */
    override fun transferInfoInCategoryList(data: ArrayList<ImageList>): ArrayList<ImageList> {
        val stylePosition: HashMap<String, Int> = HashMap()
        // The first position of each carId; putIfAbsent ignores later duplicates, and
        // stylePosition lacks any carId not in the list.
        styleInfoList?.forEachIndexed { index, motorStyleModelEntity ->
            stylePosition.putIfAbsent(motorStyleModelEntity.carId.toString(), index)
        }

        val sortTagList: List<ImageList> = data.filter {
            it.type == "42"
        }
        val allSortImgTags = ArrayList<BigImageVO2Impl>()
        sortTagList.forEach {
            allSortImgTags.addAll(it.imgList)
        }

        // 按型号过滤开始
        val filterOnCarId = allSortImgTags.filter {
            // With a positive carStyleId only that style's images are kept; otherwise all are.
            // With carStyleId "7", an image of car "8" is dropped. Images whose carId is not in
            // stylePosition sort as position 0.
            !(carStyleId.toLongOrNull()?.takeIf { id -> id > 0 } != null && it.carId != carStyleId)
        }
        // 按款型顺序排序
        this.sortedImgList = filterOnCarId.sortedWith(compareBy { stylePosition[it.carId] ?: 0 })

        val videoBookList = data.filter { it.type == "36" }
        // Only the first type "36" group is used.
        val videoBookImgList = if (videoBookList.isEmpty()) null else videoBookList[0].imgList
        if (videoBookImgList.isNullOrEmpty()) {
            orgUrlList.clear()
            videoBookCarId = ""
        } else {
            orgUrlList.clear()
            videoBookCarId = videoBookList[0].imgList[0].carId
            videoBookList[0].imgList.forEach {
                orgUrlList.add(it.orgUrl)
            }
        }

        val visibleCatalogData = ArrayList<ImageList>()
        data.forEach {
            // && binds tighter than ||: a group is kept when it has images and is neither "36" nor
            // "42", and a type "-1" group is kept even when empty.
            if (it.imgList.isNotEmpty() && it.type != "36" && it.type != "42"
                || (it.type == "-1")
            ) {
                visibleCatalogData.add(it)
            }
        }

        // Adds the "60" space group to visibleCatalogData before the loop, so its cloned images
        // get the same style details as every other group.
        buildSpaceImageGroup(visibleCatalogData)


        // 按颜色统计展示的数据源
        val colorRangeSet = LinkedHashSet<String>()
        val originList = ArrayList<BigImageVO2Impl>()
        val visibleList = ArrayList<ImageList>()
        // Cleared on each run so repeated transforms do not pile up entries.
        colorTypeList.clear()
        modelSet.clear()
        visibleCatalogData.forEachIndexed { typePosition, imageList ->
            val newImageList = ImageList(imageList.name, imageList.type)
            val typeWiseColorRangeSet = LinkedHashSet<String>()
            // One pass per style: images whose carId matches the style are appended, so each new
            // group is ordered by style. Images of styles not in styleInfoList are left out.
            styleInfoList?.forEachIndexed { index, carInfo ->
                val dataList = LinkedHashMap<String, ArrayList<BigImageVO2Impl>>()
                // The grouping is rebuilt on every style pass with the same keys as
                // buildImageAppearanceItems.
                val iterator = if ("18" == imageList.type) {
                    imageList.imgList.iterator()
                        .forEach {
                            dataList.getOrPut("${it.carId},${it.groupId}",
                                defaultValue = {
                                    arrayListOf()
                                }).add(it)
                        }
                } else {
                    imageList.imgList.iterator()
                        .forEach {
                            dataList.getOrPut("${it.carId},${it.color}",
                                defaultValue = {
                                    arrayListOf()
                                }).add(it)
                        }
                }

                // 分组类型为 2 时提交给 ViewModel
                if ("2" == imageList.type) {
                    // Type "2" groupings go to the ViewModel once per style pass.
                    styleInfoModel?.submitAppearanceDetailsPic(dataList)
                }

                carInfo.colorExps?.takeIf { it.isNotEmpty() }?.run {
                    allColorList.addAll(this)
                }

                dataList.forEach {
                    for (bigImageVO2Impl in it.value) {
                        // carId on images is a string, so the style's id is compared as a string.
                        if (bigImageVO2Impl.carId == carInfo.carId.toString()) {
                            bigImageVO2Impl.goodPrice = carInfo.goodPrice ?: ""
                            bigImageVO2Impl.brandAndCarName = carInfo.goodsCarName ?: ""
                            bigImageVO2Impl.carStyleImg = carInfo.goodPic ?: ""
                            bigImageVO2Impl.saleStatus = carInfo.saleStatus
                            // styleOrderIndex is the style's position in styleInfoList.
                            bigImageVO2Impl.styleOrderIndex = index
                            bigImageVO2Impl.sittingHeight = carInfo.sittingHeight

                            bigImageVO2Impl.pedalInfo = carInfo.pedalInfo ?: ""
                            bigImageVO2Impl.bucketInfo = carInfo.bucketInfo ?: ""
                            bigImageVO2Impl.mediaCode = PicUploadType.DEFAULT.code
                            bigImageVO2Impl.realGroupId = imageList.type
                            newImageList.imgList.add(bigImageVO2Impl)
                            var color = bigImageVO2Impl.color
                            // Colours are collected only from groups other than "22" and "-1".
                            if (color != null && (imageList.type != "22" && imageList.type != "-1")) {
                                colorRangeSet.add(color)
                                typeWiseColorRangeSet.add(color)
                            }
                            // originList holds the same images in display order for the totalIndex
                            // numbering below.
                            if (imageList.type != "22" && imageList.type != "-1") {
                                originList.add(bigImageVO2Impl)
                            }
                            collectModelHeight(bigImageVO2Impl)
                        }
                    }
                }
            }

            // 视频组的处理
            if (imageList.type == "22") {
                for (imgInfo in newImageList.imgList) {
                    // Video group images use imgUrl as their original URL.
                    imgInfo.imgOrgUrl = imgInfo.imgUrl
                }
            }

            // 外观分组补充排序图的颜色
            if (imageList.type == "1") {
                // Colours of the sort images are added to the type "1" colour set.
                sortedImgList.forEach {
                    it.color?.let { color ->
                        typeWiseColorRangeSet.add(color)
                    }
                }
            }

            // Adds this group's colour entry when it is of type "1" or "2".
            addColorTypeEntry(imageList, typeWiseColorRangeSet)
            visibleList.add(newImageList)
        }

        // totalIndex becomes the image's position among all image groups in display order; indexOf
        // compares with equals, so equal images get the first index.
        originList.forEach {
            it.totalIndex = originList.indexOf(it)
        }
        styleInfoModel?.run {
            // The same list is handed to the ViewModel and returned.
            submitAppearanceOriginImgList(visibleList)
        }
        return visibleList
    }

    /**
     * Runs on the main thread. It passes a null colour, so a style change made from the grid also
     * clears the colour selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCarStyleSelectChangedEvent(event: MotorPhotoGridFGCarStyleSelectChangedEvent) {
        processColorOrCarStyleSelectChangedAction(null, event.carStyle)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Acts only on an OK result for this request code, and always returns false.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CODE_COLOR_AND_STYLE) {
                try {
                    // A missing or wrongly typed extra becomes null, which clears the colour or
                    // switches to all styles.
                    val extraColorInfo = data
                        ?.getSerializableExtra("result_color_select")
                    val resultColor = extraColorInfo as? CarColor

                    val carStyleResultInfo = data
                        ?.getSerializableExtra("result_car_select")
                    val carStyleType = carStyleResultInfo as? MotorStyleModelEntity
                    processColorOrCarStyleSelectChangedAction(resultColor, carStyleType)
                } catch (ex: Exception) {
                    L.e(ex)
                }
            }
        }
        return false
    }

    /**
     * 打开大图预览
     */
    fun openImagePreview(clickView: View?, extraEntity: MotorBarnImageExtraEntity) {
        try {
            // The entry goes to the ViewModel before the preview fragment is created.
            styleInfoModel?.run {
                submitPreviewExtraEntity(extraEntity)
            }
            // goodId.toInt throws on a non-numeric id, and the catch below swallows it, so no
            // preview opens.
            val buryingPoint = MotorBarnBuryPoint.createMotorPoint(goodId.toInt())
            val fragment = MotorImgPreviewContainerF.newInstance(
                buryingPoint, carStyleId
            )
            view.attachedContext?.run {
                // Shown only when the context resolves to an AppCompatActivity.
                ApplicationContext.getActivityContext(this)?.run {
                    (this as? AppCompatActivity)?.run {
                        if (null != clickView) {
                            // Names the clicked view for the shared-element transition.
                            ViewCompat.setTransitionName(clickView, "img_preview_share");
                        }
                        fragment.setExitTransition(Fade())
                        fragment.enterTransition = Fade()
                        // addTransition returns the same set, so let yields the set with all three
                        // transitions.
                        val enterTransition =
                            TransitionSet().setOrdering(TransitionSet.ORDERING_TOGETHER)
                                .let {
                                    it.addTransition(ChangeBounds())
                                    it.addTransition(ChangeTransform())
                                    it.addTransition(ChangeImageTransform())
                                }

                        fragment.sharedElementEnterTransition = enterTransition

                        val exitTransition =
                            TransitionSet().setOrdering(TransitionSet.ORDERING_TOGETHER)
                                .let {
                                    it.addTransition(ChangeBounds())
                                    it.addTransition(ChangeTransform())
                                    it.addTransition(ChangeImageTransform())
                                }
                        fragment.sharedElementReturnTransition = exitTransition

                        // When the preview closes, a time point is recorded with goodId.
                        fragment.onViewDestroyCallBack = {
                            L.d("llmsg", "车辆大图的Fragment关闭了")
                            view?.let {
                                TimeDataManager.instance.setTimePointData(
                                    view.attachedContext, "P_40078",
                                    Pair.create("id", goodId)
                                )
                            }
                        }
                        // Shown in fl_preview_fg, then the view is told a big image is open.
                        FragmentUtil.showWithAnim(
                            supportFragmentManager, clickView,
                            com.ralrarix.motorfans.R.id.fl_preview_fg, fragment, "MotorImagePreviewFragment"
                        )
                        view.showBigImage()
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Builds the "空间" group (type "60") from space-tagged type "2" images, inserts it into
     * dataList, and records in spaceGroupList which space kinds occur.
     */
    fun buildSpaceImageGroup(dataList: MutableList<ImageList>) {
        spaceGroupList.clear()

        (dataList.find { it.type == "2" })?.run {
            // Keeps images whose tag maps to a space group; only the first type "2" group is
            // searched.
            val filteredImgList = imgList.filter {
                Contract.spaceGroupOfTag(it.tag) != null
            }

            // Clones let the new group be changed without touching type "2" images; images whose
            // clone throws are logged and dropped.
            val copyFiltered = filteredImgList.mapNotNull {
                try {
                    it.clone()
                } catch (e: Exception) {
                    L.e(e)
                    null
                }
            }

            // Returns with spaceGroupList empty when no space images exist.
            if (copyFiltered.isEmpty()) {
                return@buildSpaceImageGroup
            }

            val imgList = ImageList("空间", "60")
            // Sorted by the totalIndex the clones carry from earlier numbering.
            copyFiltered.sortedBy { it.totalIndex }.forEach {
                imgList.imgList.add(it)
            }

            // Goes right after the first type "1" group, or first when there is none. [1, 2]
            // becomes [1, 60, 2].
            val pos = dataList.indexOfFirst {
                it.type == "1"
            }.let {
                if (it >= 0) {
                    it + 1
                } else {
                    0
                }
            }

            dataList.add(pos, imgList)


            // 记录展示的空间图类型
            if (copyFiltered.isNotEmpty()) {
                // Records "踏板" and "座桶" when at least one image maps to them.
                val shouldShowPedal = copyFiltered.find {
                    Contract.spaceGroupOfTag(it.tag) == "踏板"
                } != null
                if (shouldShowPedal) {
                    spaceGroupList.add("踏板")
                }
            }
            if (copyFiltered.isNotEmpty()) {
                val shouldShowSeat = copyFiltered.find {
                    Contract.spaceGroupOfTag(it.tag) == "座桶"
                } != null
                if (shouldShowSeat) {
                    spaceGroupList.add("座桶")
                }
            }
        }
    }

    /**
     * Tracks the tap, then opens the chooser; its result comes back through onActivityResult with
     * REQUEST_CODE_COLOR_AND_STYLE.
     */
    override fun startChooseStyleActivity(activity: Activity) {
        MotorLogManager.track(
            "A_40078001070",
            Pair("goods_id", goodId)
        )
        if (view != null) {
            MotorColorConditionActivity.start(
                activity,
                REQUEST_CODE_COLOR_AND_STYLE,
                this.selectedColor,
                this.goodId, carStyleId
            )
        }
    }

    /**
     * Same chooser as the style entry, without tracking.
     */
    override fun startChooseColorActivity(activity: Activity) {
        if (view != null) {
            MotorColorConditionActivity.start(
                activity,
                REQUEST_CODE_COLOR_AND_STYLE,
                this.selectedColor,
                this.goodId, carStyleId
            )
        }
    }

    fun requestGroupImgInfo(params: Map<String, String>): Flowable<ArrayList<ImageList>> {
        // A null value or any error gives an empty list, so zip still emits.
        return CarportApi.Factory.getApi().getSingleMotorPhotos(params)
            .flatMap { result -> Flowable.just(result.value ?: ArrayList()) }
            .onErrorResumeNext(Flowable.just(ArrayList()))
    }

    fun requestCarHoopFirstPage(goodsId: String): Flowable<List<IndexDTO>> {
        val map = LinkedHashMap<String, String>()
        map["goodsId"] = goodsId
        // Requests only the first page of 20 items.
        map["page"] = "1"
        map["limit"] = "20"
        return CarportApi.Factory.getApi().getCarHoopPhotoList(map)
            .flatMap { result -> Flowable.just(result.value ?: ArrayList<IndexDTO>()) }
            .onErrorResumeNext(Flowable.just(ArrayList<IndexDTO>()))
    }

    fun requestIntroduceInfo(goodsId: String, styleId: String): Flowable<List<ImageInfo>> {
        val map = LinkedHashMap<String, String>()
        map["goodsId"] = goodsId
        // carId is added only when styleId parses to a positive number.
        styleId.toIntOrNull()?.takeIf {
            it > 0
        }.let { carId ->
            carId?.run {
                map["carId"] = carId.toString()
            }
        }
        return CarportApi.Factory.getApi().getMotorIntroduce(map)
            .flatMap<List<ImageInfo>> { result -> RequestIntroduceInfoMapper(result) }
            .onErrorResumeNext(Flowable.just<List<ImageInfo>>(emptyList()))
    }

    fun publishImagePreviewFunction(goodId: String, cityName: String, provinceName: String): Flowable<ImagesFunctionBean> {
        val map = LinkedHashMap<String, String>()
        map["goodsId"] = goodId
        map["cityName"] = cityName
        map["provinceName"] = provinceName
        // Has no error fallback, so failures reach the subscriber.
        return GoodsApi.Factory.getApi().getImagePreviewFunctions(map)
            .flatMap { result -> Flowable.just(result.value) }
    }

    fun requestAdList(provinceName: String, cityName: String, actionParams: List<KPair<String, String>>): Flowable<List<AdInfoBean>> {
        // A null flow from AdListPresenter becomes an empty list.
        return AdListPresenter.getAdFlow("121", provinceName, cityName, actionParams) ?: Flowable.just(ArrayList())
    }

}
