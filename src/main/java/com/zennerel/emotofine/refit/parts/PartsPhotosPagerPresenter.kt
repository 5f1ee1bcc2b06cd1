/*
 * Loads a part's style list and then its photo groups, reshapes them into local groups, and turns
 * them into pager tabs and a full-screen image preview. fetchCarModelListSimple fills the style
 * state through applyStyleDetails and then calls getPhotoCategory, which zips the photo request
 * with an index list. transferInfoInCategoryList adds style data to each image, and
 * refreshCategoryList filters the result when a color is selected. getPagerAdapterInfo sends each
 * group through compositeHandler to exactly one of three DataHandlers, and image clicks flatten
 * the groups before opening PartsImagePreviewFragment. The instance registers on EventBus when
 * constructed, so onDestroy must be called to unregister it.
 */
package com.zennerel.emotofine.refit.parts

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
import com.ralrarix.motorfans.cars.img.MotorPhotoGridFragment
import com.ralrarix.motorfans.cars.img.MotorPhotoPagerAdapter
import com.ralrarix.motorfans.cars.img.hoop.CarHoopPhotoFragment
import com.ralrarix.motorfans.cars.po.MotorBarnBuryPoint
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.ralrarix.motorfans.cars.vovh.MotorImageAppearanceVHVO2
import com.ralrarix.motorfans.cars.vovh.MotorVideobookColltionVH2VO2
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.More.PublishEvent
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.MotorInfoCache
import com.ralrarix.motorfans.modules.carbarn.color.MotorColorConditionActivity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.global.dao.defaultScope
import com.ralrarix.motorfans.modules.label.MotorLabelListFragment
import com.ralrarix.motorfans.modules.label.entity.LabelRequestEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.bean.PartsStyleDetailBean
import com.zennerel.emotofine.refit.parts.photo.PartsPhotoGridFragment
import com.zennerel.emotofine.refit.parts.preview.PartsImagePreviewFragment
import com.zennerel.emotofine.refit.parts.style.PartsStyleInfoModel
import com.milero.log.time.TimeDataManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

/**
 * [PartsPhotosContract.Presenter]实现类
 */
class PartsPhotosPagerPresenter(view: PartsPhotosContract.View,
                                val goodId: String,
                                var carStyleId: String,
                                var carName: String)
    : BasePresenter<PartsPhotosContract.View>(view), PartsPhotosContract.Presenter{

    /**
     * Original image URLs from the first type "36" group. transferInfoInCategoryList clears and
     * refills this list on every call, and normalTabHandler passes it to each
     * PartsPhotoGridFragment.
     */
    private val orgUrlList by lazy { mutableListOf<String>() }

    /**
     * carId of the first image in the first type "36" group, or "" when there is no such image. It
     * is reset on every transform and handed to the grid fragments together with orgUrlList.
     */
    private var firstCarId = ""

    //支持列表
    val colorTypeList = ArrayList<Pair<String,ArrayList<CarColor>>>()

    /**
     * Passed unchanged into every MotorBarnImageExtraEntity built for the preview.
     */
    var isOnSale = true

    /**
     * Maps carId (as a string) to its style bean. applyStyleDetails replaces the map on every
     * successful style fetch. groupVideoBooksByCar and groupAppearanceByCar read it to resolve
     * names and prices, and while it is still null they fall back to empty names.
     */
    private var styleDetailMap:  HashMap<String,PartsStyleDetailBean>?=null

    /**
     * Activity-scoped ViewModel, obtained only when the view's context is an AppCompatActivity. It
     * stays null otherwise, and then the price range and appearance submissions are skipped.
     */
    var styleInfoModel: PartsStyleInfoModel? = null

    /**
     * Style beans in server order. The order sets styleOrderIndex and the order of images inside
     * each transformed group, so it must be filled before transferInfoInCategoryList runs.
     */
    var styleInfoList: ArrayList<PartsStyleDetailBean>? = null

    /**
     * Distinct non-empty modelHeight strings in insertion order. It is cleared at the start of
     * every transform, so it only ever holds values from the latest photo response.
     */
    val modelSet: LinkedHashSet<String> = LinkedHashSet()

    /**
     * Lookup source for findColorById. A color id that is not found here resolves to null and is
     * skipped.
     */
    private val  allColors: MutableList<CarColor> = ArrayList()

    /**
     * Color list with no duplicate colorId, grown by addColorIfAbsent. getColorNameByColorId and
     * both preview entry points read it.
     */
    var mColorList: ArrayList<CarColor>? = ArrayList()//所有颜色

    //标签列表
    private var labelFragment: MotorLabelListFragment? = null

    //缓存处理后的原始数据
    var originalList: ArrayList<ImageList>? = null

    //当前选中的颜色
    private var selectedColor: CarColor? = null

    //当前选中的车款
    var carStyleResultInfos: PartsStyleDetailBean? = null

    //围观列表
    private var indexDtoList: List<IndexDTO>?=null

    //构建分享内容传递类
    internal var contentBean: ContentBean?  = null
    //构建底部信息类
    internal var carBrand: CarBrand?  = null

    /**
     * Set from the first style bean only while it is still null. insertCarHoopPhoto uses it as the
     * title fallback when carName is blank.
     */
    var goodsName: String?  = null

    companion object {
        /**
         * Request code shared by the color chooser and the style chooser; onActivityResult only
         * handles results that carry this code.
         */
        const val REQUEST_CODE_COLOR_AND_STYLE = 101
    }

    /**
     * Start from an empty support list for each new presenter instance.
     */
    init {
        colorTypeList.clear()

        // Registration needs at least one @Subscribe method on this class, which
        // handleCarStyleSelectChangedEvent provides. onDestroy undoes this.
        EventBus.getDefault().register(this)
    }

    /**
     * Returns null for a null or empty id. Any other id is parsed with toInt, so a non-numeric id
     * throws NumberFormatException instead of returning null.
     */
    private fun findColorById(id: String?): CarColor? {
        if (!id.isNullOrEmpty()) {
            val intColorId = id.toInt()
            return allColors.find{ it.colorId == intColorId}
        }
        return null
    }

    /**
     * 车型支持的颜色
     *
     */
    private fun addColorTypeEntries(imageList: ImageList, subColor: LinkedHashSet<String>) {
        // Only groups of type "1" or "2" contribute entries. Example: subColor {"3","9"}, where
        // only 3 is found in allColors, adds Pair(type, [color 3]) and also merges color 3 into
        // mColorList.
        if (imageList.type == "1" || imageList.type == "2") {
            val supportColors: ArrayList<CarColor> = ArrayList()
            subColor.forEach { id ->
                val color = findColorById(id)
                if (color != null) {
                    supportColors.add(color)
                    addColorIfAbsent(color)
                }
            }
            // The pair is added whenever any ids were given, even if none of them resolved, in
            // which case it carries an empty list.
            if (subColor.isNotEmpty()) {
                colorTypeList.add(   Pair.create(imageList.type, supportColors))
            }
        }
    }

    private fun addColorIfAbsent(carColor: CarColor) {
        // Deduplicates by colorId rather than by object equality, so two instances of the same
        // color are kept only once.
        if (mColorList?.none { it?.colorId==carColor.colorId } == true) {
            mColorList?.add(carColor)
        }
    }



    /**
     * 车型
     * @param bigImageVO2 图片vo
     */
    private fun addModelHeight(bigImageVO2: BigImageVO2Impl) {
        val modelHeight = bigImageVO2.modelHeight

        // Values that are null or empty are skipped, so modelSet never holds a blank entry.
        if (!modelHeight.isNullOrEmpty()) {
            modelSet.add(modelHeight.toString())
        }
    }


    /**
     * 刷新图片分类
     * 修改数据，并显示
     */
    private fun refreshCategoryList() {
        // Without a selected color or loaded data there is nothing to filter. The caller then
        // shows originalList unchanged or shows nothing.
        val currColor = this.selectedColor ?: return
        val originalList = this.originalList ?: return

        val outImages: ArrayList<ImageList> = ArrayList()
        val appearanceAllList: MutableList<BigImageVO2Impl> = ArrayList()

        // 循环，过滤list
        for (oldIl in originalList) {
            // Builds fresh ImageList copies so that filtering never removes images from
            // originalList. A later color change can therefore bring back images that an earlier
            // filter hid.
            val refreshedIl = ImageList(oldIl.name, oldIl.type)

            // Type "22" groups are copied whole. Type "-1" groups keep only their name and type,
            // with no images, which is enough because videoHandler reads the name and not the
            // images.
            if (oldIl.type == "22") {
                // 样版间，有点特殊，结构不同，但是不需要操作数据
                refreshedIl.imgList.addAll(oldIl.imgList)
                outImages.add(refreshedIl)
            } else if (oldIl.type == "-1") {
                // 视频，由于是fragment，直接添加
                outImages.add(refreshedIl)
            } else if ("外观" == oldIl.name) {//外观点图
                for (bigImageVO2 in oldIl.imgList) {
                    if (bigImageVO2.color == null) {
                        // 没有 颜色id 时，直接显示
                        refreshedIl.imgList.add(bigImageVO2)
                        appearanceAllList.add(bigImageVO2)
                        continue
                    }
                    if (bigImageVO2.color == currColor.colorId.toString()) {
                        // 颜色id匹配时，添加
                        refreshedIl.imgList.add(bigImageVO2)
                        appearanceAllList.add(bigImageVO2)
                    }
                }
                if (refreshedIl.imgList.isNotEmpty()) {
                    outImages.add(refreshedIl)
                }
            } else {
                // 默认类型的图片，全部显示
                refreshedIl.imgList.addAll(oldIl.imgList)
                outImages.add(refreshedIl)
            }
        }
        // 给图片加上序号
        for (bigImageVO2 in appearanceAllList) {
            // Renumbers the surviving appearance images from 0 in list order. Example: three
            // matches give 0, 1, 2. indexOf finds each image's own position because the list holds
            // distinct objects.
            bigImageVO2.totalIndex=appearanceAllList.indexOf(bigImageVO2)
        }

        // 重新加载数据
        view?.displayCategoryList(outImages)
    }




    /**
     * 处理车款列表，填充分享与底部信息
     */
    private fun applyStyleDetails(data: List<PartsStyleDetailBean>) {
        // Both collections are replaced, not cleared, so each fetch rebuilds the lookup state from
        // scratch.
        styleDetailMap = HashMap<String,PartsStyleDetailBean>()
        styleInfoList = ArrayList<PartsStyleDetailBean>()

        val activity = view.attachedContext as? AppCompatActivity
        if (activity != null) {
            styleInfoModel = ViewModelProvider(activity).get(PartsStyleInfoModel::class.java)
        }
        // submitResult runs while styleInfoList is still empty. The loop below then fills this
        // same list object.
        styleInfoList?.let {
            styleInfoModel?.submitResult(it)
        }

        //分享实体
        val contentBean = ContentBean()
        //品牌实体
        val carBrand = CarBrand()

        // The content bean takes its id, content and image from the first bean that supplies them,
        // because each is written only while empty. carBrand is overwritten on every pass and so
        // ends up holding the last bean's carId and modelName.
        for (bean in data) {
            styleDetailMap?.put(bean.carId.toString(),bean)
            //车款实体
            styleInfoList?.add(bean)
            contentBean.apply{
                if (id.isNullOrEmpty()) id=bean.carId.toString()
                relationType= "car_detail"
                relatedId= goodId

            }
            carBrand.apply{
                // A null carId becomes brandId 0. A carId that cannot be parsed as an Int makes
                // toInt throw.
                brandId= bean.carId?.toInt() ?: 0
                brandName= bean.modelName
            }
            contentBean.apply{

                if (content.isNullOrEmpty()) content=bean.modelName
                if (img.isNullOrEmpty()) img=bean.goodPic
            }

            if (goodsName==null)
                goodsName=bean.modelName

            (MotorInfoCache.caches["name"] as? MotorInfoCache)?.put(goodId,bean.goodName?:"")
        }



        // The price range is read from the ViewModel only after the loop, and stays null if
        // styleInfoModel was never obtained.
        contentBean.apply{
            minPrice= styleInfoModel?.minPrice()
            maxPrice= styleInfoModel?.maxPrice()
        }
        this.contentBean = contentBean
        this.carBrand = carBrand

        //加载底部信息栏(品牌、车型、车评)
        this.view.displayBottomInfo(carBrand, contentBean, 1)
    }

    /**
     * 排除掉视频和样板间分组
     */
    internal fun excludeSpecialGroups(imageList: ArrayList<ImageList>?): ArrayList<ImageList> {
        // Returns a new list, so callers can prepend a live-shoot group without touching
        // originalList. The ImageList objects inside are still shared. A null input gives an empty
        // list.
        return ArrayList(imageList?.filter {
                "22" != it.type
            &&  "-1" != it.type
        } ?: emptyList())
    }



    private fun findLiveShootImage(lastImgTotalIndexFlag: Int): ImageList? {
        // Looks for a CarHoopPhotoFragment in the current pager adapter and asks it for an
        // ImageList. Returns null when there is no pager, the adapter is of another type, or no
        // such fragment is present.
        val pager = view?.useViewPager()
        val adapter = pager?.adapter as? MotorPhotoPagerAdapter
        val index = adapter?.fragmentList
            ?.firstOrNull { it is CarHoopPhotoFragment }
            ?.let { it as? CarHoopPhotoFragment }
            ?.useLiveShootImgInfo(lastImgTotalIndexFlag)

        return index
    }

    private fun findFirstImage(): BigImageVO2Impl? {
        // Uses the same flatten sequence as the click handlers, so "first image" means index 0
        // after the live-shoot group is prepended. The result is null when there are no groups or
        // the first group is empty.
        val originSubList = excludeSpecialGroups(originalList)
        insertLiveShootImage(originSubList)
        val mergeAllList = transferMergeAllList(originSubList)
        // 默认取第一张图片
        val oImg = if (mergeAllList.isNotEmpty()) {
            mergeAllList[0].imgList?.let {
                if (it.isNotEmpty()) mergeAllList[0].imgList[0] else null
            }
        } else null
        return oImg
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCarStyleSelectChangedEvent(event: MotorPhotoGridFGCarStyleSelectChangedEvent) {

    }

    /**
     * 颜色选择结果
     * @return 是否处理掉了此事件，false，则继续沿用框架的逻辑.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Only a RESULT_OK result with REQUEST_CODE_COLOR_AND_STYLE is handled. Missing extras or
        // extras of the wrong type cast to null, which clears the color or the style selection.
        if (resultCode == Activity.RESULT_OK) {
            when {
                requestCode == REQUEST_CODE_COLOR_AND_STYLE -> {

                    try {
                        val colorResultInfo = data?.getSerializableExtra("result_color_select") as? CarColor
                        val carStyleResultInfo =
                            data?.getSerializableExtra("result_car_select") as? PartsStyleDetailBean
                        processColorOrCarStyleSelectChangedAction(colorResultInfo, carStyleResultInfo)

                    } catch (e: Exception) {
                        // A failure while reading the extras or reloading is only logged, so the
                        // screen keeps its current data.
                        L.e(e)
                    }
                }
                else -> {
                }
            }
        }
        // Always returns false, even after handling the result, so the caller's own result
        // handling still runs.
        return false
    }

    /**
     * 处理查看颜色、车款的结果
     * @param colorResultInfo 结果-颜色
     * @param carStyleResultInfo 结果-车款
     */
    fun processColorOrCarStyleSelectChangedAction(
        colorResultInfo: CarColor?,
        carStyleResultInfo: PartsStyleDetailBean?
    ) {
        // A null color or colorId -1 means no color filter. getPhotoCategory then shows the full
        // list instead of calling refreshCategoryList.
        if (colorResultInfo == null || colorResultInfo.colorId == -1) {
            selectedColor = null
        } else {
            if (selectedColor != colorResultInfo) {
                selectedColor = colorResultInfo
            }
        }
        // A null style resets carStyleId to "0" when it was positive, so the next photo request
        // omits the carid parameter. carStyleId must be numeric here, because toInt throws
        // otherwise.
        if (carStyleResultInfo == null) {
            if (carStyleId.toInt()>0){
                carStyleId = "0"
            }
            view?.displayTitleInfo("全部款型", selectedColor?.name ?: "颜色")
            carStyleResultInfos = null
        } else {
            carStyleResultInfos = carStyleResultInfo
            // Shadows the property. The check below compares the new carId string with the stored
            // field and writes it back through this.
            val carStyleId = carStyleResultInfo.carId

            // 修改最上面的车型文字说明
            view?.displayTitleInfo(carStyleResultInfo.goodName ?: "", selectedColor?.name ?: "颜色")
            // 记录车款id
            if (this.carStyleId != carStyleId.toString()) {
                this.carStyleId = carStyleId.toString()
            }
        }

        // Always reloads photos after a selection, even when nothing changed, because originalList
        // is rebuilt from the server and not filtered locally.
        getPhotoCategory()
    }

    /**
     * 只插入车主实拍页，全部图片页不加入
     */
    private fun addGridPage(fragmentLabelList: ArrayList<Pair<Int, String>>,
                            fragments: ArrayList<Pair<Int, Fragment>>,
                            fg: MotorPhotoGridFragment) {
        // Only the car-owner tab is inserted, at position 0. The passed grid fragment is not added
        // to pages, as the doc comment above states.
        insertCarHoopPhoto(fragmentLabelList, fragments, 0)
    }

    private fun insertCarHoopPhoto(fragmentLabelList: ArrayList<Pair<Int, String>>,
                                   fragments: ArrayList<Pair<Int, Fragment>>,
                                   tabBeforeWhichIsOk: Int) {
        // The tab exists only when indexDtoList has entries. That list is refreshed on every
        // getPhotoCategory result.
        val indexList = this.indexDtoList
        if (indexList != null && indexList.isNotEmpty()) {
            // Key -1 marks this tab. The title and the fragment are inserted at the same index so
            // that the two lists stay aligned.
            fragmentLabelList.add(tabBeforeWhichIsOk, Pair(-1, "车主实拍"))
            fragments.add(tabBeforeWhichIsOk, Pair(-1,
                CarHoopPhotoFragment.newInstance(goodId,if (carName.isNullOrBlank())goodsName?:"" else carName, 100)))
        }
    }

    /**
     * Each group goes through compositeHandler, which appends titles and fragments in step. Images
     * from groups that are neither "22" nor "-1" are also collected into allImgCollection. The
     * first element of each pair is only a key and is dropped when the result is built.
     */
    override fun getPagerAdapterInfo(info: ArrayList<ImageList>?): Pair<List<Fragment>, List<String>>? {
        val pairNames = ArrayList<Pair<Int, String>>()
        val pairFragments = ArrayList<Pair<Int, Fragment>>()

        val originSubList = info

        if (originSubList != null) {
            val allImgCollection: ArrayList<BigImageVO2Impl> = ArrayList()
            for (imgGroup in originSubList) {
                compositeHandler.handle(imgGroup, pairNames, pairFragments, originSubList, allImgCollection)
            }

            if (allImgCollection.isNotEmpty()) {
                // Builds a grid over every collected image, grouped by car and color under type
                // "-10". Its click listener opens the preview using the full originalList.
                val fgAll = MotorPhotoGridFragment.newInstance(groupAppearanceByCar(allImgCollection, "-10"), "全部图片", null, "", null, "-10")
                fgAll.addDelegateItemClickListener(object : MotorPhotoGridFragment.DelegateItemClickListener {
                    override fun onItemClick(v: View?, imageItem: BigImageVO2Impl, colorSelected: CarColor?) {
                        // Two flattenings take place. mergeAllList, taken from originalList, is
                        // what the preview pages through. When a color is selected, the clicked
                        // item's totalIndex is taken from the same image in the flattened info
                        // list, matched by imgId.
                        val survivalList = this@PartsPhotosPagerPresenter.excludeSpecialGroups(originalList)
                        insertLiveShootImage(survivalList)
                        val mergeAllList = transferMergeAllList(survivalList)

                        if (colorSelected != null) {
                            val fromListSubList = this@PartsPhotosPagerPresenter.excludeSpecialGroups(info)
                            insertLiveShootImage(fromListSubList)
                            val info = this@PartsPhotosPagerPresenter.transferMergeAllList(fromListSubList)
                            for (imgGroup in info) {
                                for (bigImgVO2 in imgGroup.imgList) {
                                    if (bigImgVO2.imgId == imageItem.imgId) {
                                        imageItem.totalIndex = bigImgVO2.totalIndex
                                    }
                                }
                            }
                        }

                        // track
                        MotorLogManager.track(
                            "A_GZ0010000051",
                            Pair.create("model_id", goodId),
                            Pair.create("material_id", carStyleId),
                            Pair.create("img_id", imageItem.imgId ?: ""))

                        val contentBean: ContentBean? = contentBean
                        contentBean?.apply{
                            // Writes the current carStyleId into the shared contentBean before the
                            // preview reads it.
                            id=carStyleId

                        }
                        val carBrand: CarBrand?  = carBrand

                        val imgInfo = MotorBarnImageExtraEntity(
                            mergeAllList,
                            imageItem,
                            contentBean,
                            carBrand,
                            isOnSale,
                            mColorList,
                            colorSelected,
                            fgAll.selectModel)
                        // Fails with NumberFormatException if goodId is not numeric. A null
                        // fragment skips the preview.
                        val fragment = PartsImagePreviewFragment.create(view.attachedContext,
                            MotorBarnBuryPoint.createMotorPoint(goodId.toInt()), imgInfo)

                        if (fragment != null) {
                            val attachedContext = view.attachedContext
                            if (attachedContext != null) {
                                val activityContext: Activity? = ApplicationContext.getActivityContext(attachedContext)
                                val activity = activityContext as? AppCompatActivity
                                if (activity != null) {
                                    if (v != null) {
                                        // The shared-element name set on the clicked view has to
                                        // match the one used inside the preview for the
                                        // transitions below to pair the two views.
                                        ViewCompat.setTransitionName(v, "img_preview_share")//设置共享元素name
                                    }
                                    fragment.exitTransition=Fade()
                                    fragment.enterTransition=Fade()
                                    // Bounds, transform and image-matrix changes run together in
                                    // both directions, so the thumbnail grows into the preview and
                                    // shrinks back again.
                                    val enterTransitionSet = TransitionSet()
                                    enterTransitionSet.ordering = TransitionSet.ORDERING_TOGETHER
                                    enterTransitionSet.addTransition(ChangeBounds())
                                    enterTransitionSet.addTransition(ChangeTransform())
                                    enterTransitionSet.addTransition(ChangeImageTransform())
                                    fragment.sharedElementEnterTransition = enterTransitionSet

                                    val exitTransitionSet = TransitionSet()
                                    exitTransitionSet.ordering = TransitionSet.ORDERING_TOGETHER
                                    exitTransitionSet.addTransition(ChangeBounds())
                                    exitTransitionSet.addTransition(ChangeTransform())
                                    exitTransitionSet.addTransition(ChangeImageTransform())
                                    fragment.sharedElementReturnTransition = exitTransitionSet
                                    FragmentUtil.showWithAnim(activity.supportFragmentManager,
                                        v,
                                        R.id.fl_preview_fg,
                                        fragment,
                                        "PartsImagePreviewFragment")
                                    view.showBigImage()
                                }
                            }
                        }
                    }
                })
                addGridPage(pairNames, pairFragments, fgAll)
            } else {
                // With no normal images the car-owner tab is still inserted, provided indexDtoList
                // is non-empty.
                insertCarHoopPhoto(pairNames, pairFragments, 0)
            }
        }

        // 安全检测
        return if (pairFragments.isNotEmpty() && pairNames.isNotEmpty() && pairFragments.size == pairNames.size) {
            Pair(pairFragments.map {
                it.second
            }, pairNames.map {
                it.second
            })
        } else null
    }

    /**
     * Returns true as soon as any car in any entity has saleStatus 1, and false for an empty list.
     */
    private fun hasSaleStatus(data: List<SimpleMotorStyleModelListEntity>): Boolean {
        data.forEach {
            it.carInfoList.forEach { c ->
                if (1 == c.saleStatus)
                    return true
            }
        }
        return false
    }

    /**
     * 显示页面并加载数据
     */
    override fun fetchCarModelListSimple() {
        selectedColor?.colorId?.toString()
        val params = LinkedHashMap<String, String>()
        // The style list is requested by goodId only, whatever color or style is currently
        // selected.
        params["id"] = goodId

        val subscriber = object : CommonRetrofitSubscriber<List<PartsStyleDetailBean>>() {
            override fun onSuccess(data: List<PartsStyleDetailBean>) {
                // Order matters here: the cache and the style state must be filled before
                // getPhotoCategory, because the transform and the grouping read styleInfoList and
                // styleDetailMap.
                super.onSuccess(data)
                PartsInfoCache.applyCache(goodId,data)
                applyStyleDetails(data)
                getPhotoCategory()
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                // The retry lambda repeats the whole fetch, including the loading view that
                // onStart shows.
                view?.showErrorView { fetchCarModelListSimple() }
            }

            override fun onStart() {
                super.onStart()
                view?.showLoadingView()
            }
        }

        CarportApiManager.getApi()
            .fetchPartsModelListSimple(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(subscriber).apply {
                // Registers the subscription with the base presenter so that it can be disposed
                // together with the presenter.
                addDisposable(this)
            }
    }


    /**
     * 根据颜色id获取颜色名称
     */
    fun getColorNameByColorId(colorId: String): String {
        // Returns the name of the last matching color, or "" when colorId matches none or
        // mColorList is null.
        var colorStr = ""
        this.mColorList?.forEach {
            if (colorId==it?.colorId?.toString()) {
                colorStr = it?.name ?:""
            }
        }
        return colorStr
    }

    /**
     * 加载图片分类
     */
    override fun getPhotoCategory() {
        val stylesList= this.styleInfoList

        // An empty style list is only logged. The request still goes out, but
        // transferInfoInCategoryList will then keep only images from type "30" groups.
        if (stylesList.isNullOrEmpty()) {
            L.e("MotorPhotosPagerPresenter", "款型列表为空，可能遇到脏数据")
           //TODO 未处理款式为空
        }
        val params: MutableMap<String, String> = ArrayMap<String, String>()
        params["modelId"] = goodId
        // carid is sent only for a positive style id. toInt here runs outside the try, so a
        // non-numeric carStyleId throws to the caller.
        if (carStyleId.toInt() > 0) {
            params["carid"] = carStyleId
        }
        val imageListFlowable = loadPartsPhotos(params)
        val partsIndexDtoListFlowable = loadIndexDtoList(goodId)

        // zip emits one pair per matching emission of both sources. Each source emits a single
        // list here, so onNext runs at most once per call.
        Flowable.zip(imageListFlowable, partsIndexDtoListFlowable,
            BiFunction<ArrayList<ImageList>, List<IndexDTO>, kotlin.Pair<ArrayList<ImageList>, List<IndexDTO>>> { images, indexList ->
                kotlin.Pair(images, indexList)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<kotlin.Pair<ArrayList<ImageList>, List<IndexDTO>>>() {
                override fun onNext(t: kotlin.Pair<ArrayList<ImageList>, List<IndexDTO>>?) {
                    try {
                        indexDtoList = t?.second
                        view?.dismissStateView()
                        // A missing first element is transformed as an empty list. The transform
                        // also rewrites the shared fields such as colorTypeList, modelSet,
                        // firstCarId and orgUrlList.
                        originalList = transferInfoInCategoryList(t?.first?:ArrayList())

                        if (selectedColor == null) {
                            // 第一次加载，显示所有
                            view?.displayCategoryList(this@PartsPhotosPagerPresenter.originalList)
                        } else {
                            // 已经选择了颜色，重新显示
                            refreshCategoryList()
                        }
                    } catch (e: Exception) {
                        L.e(e)
                        // Any exception during the transform or display shows the error view,
                        // whose retry repeats only the photo request.
                        view?.showErrorView { getPhotoCategory() }
                    }

                }

                // loadPartsPhotos already turns its request failures into an empty list, so this
                // is reached only for errors outside that chain.
                override fun onError(t: Throwable?) {
                    view?.showErrorView { getPhotoCategory() }
                }

                override fun onComplete() {
                }
            }).apply {
                addDisposable(this)
            }
    }

    /**
     * 将来自后台的数据处理为app使用的局部类型
     */
    override fun transferInfoInCategoryList(data: ArrayList<ImageList>): ArrayList<ImageList> {

        // Only the first type "36" group is used. Its first image sets firstCarId and all of its
        // images supply orgUrlList. These groups are themselves left out of the returned list.
        val firstFaceLiftList = data.filter {
            it.type == "36"
        }

        val faceLiftList = if (firstFaceLiftList.isEmpty() || firstFaceLiftList[0].imgList.isNullOrEmpty()) {
            orgUrlList.clear()
            firstCarId = ""
            null
        } else {
            orgUrlList.clear()
            firstCarId = firstFaceLiftList[0].imgList[0].carId
            firstFaceLiftList[0].imgList
        }

        faceLiftList?.forEach {
            orgUrlList.add(it.orgUrl)
        }

        //没有图片的本地类型进行初步筛选
        val copyAppearanceList = data.filter {
            // && binds tighter than ||, so a group is kept when it has images and is not type
            // "36", or when it is type "-1" even if it has no images.
            it.imgList.isNotEmpty()&&it.type != "36"||
                    it.type == "-1"
        }

        val appearanceAllList: LinkedHashSet<String> = LinkedHashSet()
        val appearanceAllTempList: MutableList<BigImageVO2Impl> = ArrayList()

        val originalList = ArrayList<ImageList>()

        // 清空支持列表
        colorTypeList.clear()
        modelSet.clear()
        // 循环图片列表
        for (imageFromServer in copyAppearanceList) {

            // 上级及图片本地对象
            val imageFromLocal = ImageList(imageFromServer.name, imageFromServer.type)
            // 该分组的颜色
            val subColor: LinkedHashSet<String> = LinkedHashSet()

            // Type "30" images are all copied, in server order, before the style pass, each tagged
            // with the first style's modelName. The style pass below then enriches them but does
            // not add them again.
            if (imageFromServer.type == "30") {
                imageFromLocal.imgList.addAll(imageFromServer.imgList
                    .map {
                        it.apply {
                            brandAndCarName = styleInfoList?.firstOrNull()?.modelName
                            type = "30"
                        }
                    })
            }

            // 按车款顺序给图片补充车款信息
            styleInfoList?.forEachIndexed { styleIndex, bean ->
                val groupedImages = LinkedHashMap<String, MutableList<BigImageVO2Impl>>().apply {
                    if ("18" == imageFromServer.type) {
                        imageFromServer.imgList.forEach {
                            // Type "18" groups by carId and groupId, and every other type by carId
                            // and color, so a key such as "12,3" keeps images of one car together.
                            getOrPut("${it.carId},${it.groupId}", ::ArrayList).add(it)
                        }
                    } else {
                        imageFromServer.imgList.forEach {
                            getOrPut("${it.carId},${it.color}", ::ArrayList).add(it)
                        }
                    }
                }

                if ("2" == imageFromServer.type) {
                    // Runs once on every style pass, each time with the full grouping of this
                    // group's images.
                    styleInfoModel?.submitAppearanceDetailsPic(groupedImages)
                }

                for (entry in groupedImages) {
                    for (bigImg in entry.value) {
                        if (bigImg.carId == bean.carId.toString()) {
                            bigImg.goodPrice = bean.goodPrice ?: ""
                            bigImg.brandAndCarName = bean.goodName ?: ""
                            bigImg.carStyleImg = bean.goodPic ?: ""
                            bigImg.styleOrderIndex = styleIndex
                            bigImg.mediaCode = PicUploadType.DEFAULT.code
                            if (imageFromServer.type != "30") {
                                imageFromLocal.imgList.add(bigImg)
                            }

                            val color = bigImg.color
                            // Color ids and the image list used for numbering leave out groups
                            // "22" and "-1", matching excludeSpecialGroups.
                            if (color != null && imageFromServer.type != "22" && imageFromServer.type != "-1") {
                                appearanceAllList.add(color)
                                subColor.add(color)
                            }
                            if (imageFromServer.type != "22" && imageFromServer.type != "-1") {
                                appearanceAllTempList.add(bigImg)
                            }
                            addModelHeight(bigImg)
                        }
                    }
                }
            }

            // For type "22" the original-image URL is the display URL itself.
            if (imageFromServer.type == "22") {
                for (bigImageVO2 in imageFromLocal.imgList) {
                    // 当前图片的原图
                    bigImageVO2.imgOrgUrl = bigImageVO2.imgUrl
                }
            }

            originalList.add(imageFromLocal)
        }

        // 给图片加上序号
        for (t in appearanceAllTempList) {
            // Numbers images across all qualifying groups in style order, starting at 0.
            // transferMergeAllList later overwrites these values whenever a preview is opened.
            t.totalIndex = appearanceAllTempList.indexOf(t)
        }

        return originalList
    }

    /**
     * 将两层数组合并为一个数组，减少层次
     */
    fun transferMergeAllList(imageFromServerRemovedSpecial: ArrayList<ImageList>): ArrayList<ImageList> {
        // Works in place and returns the same list. Example: groups of sizes 2 and 3 get
        // totalIndex 0, 1 and then 2, 3, 4. Because the ImageList objects are shared, this also
        // rewrites the indices on originalList's images.
        var baseIndex = 0
        imageFromServerRemovedSpecial.forEach { groupImage ->
            groupImage.imgList.forEach { indexImage ->
                indexImage.totalIndex = baseIndex
                baseIndex++
            }
        }
        return imageFromServerRemovedSpecial
    }

    /**
     * 插入实况图
     */
    internal fun insertLiveShootImage(originSubList: ArrayList<ImageList>) {
        // Prepends the live-shoot group so that its images receive the lowest indices in
        // transferMergeAllList.
        findLiveShootImage(0)?.also {
            originSubList.add(0, it)
        }
    }

    fun click2ImgPreview(clickView: View?, imgId: String) {
        if (view == null) return
        val originSubList = excludeSpecialGroups(originalList)
        insertLiveShootImage(originSubList)
        val mergeAllList = transferMergeAllList(originSubList)
        // Searches every image after flattening. When the same imgId appears more than once, the
        // last match wins, and an unknown imgId opens nothing.
        val targetImg = mergeAllList.flatMap { it.imgList.orEmpty() }.lastOrNull { it.imgId == imgId }
        if (targetImg!=null){
            val contentBean: ContentBean? = contentBean
            contentBean?.apply{
                id=carStyleId

            }
            val carBrand: CarBrand?  = carBrand

            // Passes null in the last position, whereas the grid click paths pass the grid's
            // selectModel there.
            val imgInfo = MotorBarnImageExtraEntity(
                mergeAllList,
                targetImg,
                contentBean,
                carBrand,
                isOnSale,
                mColorList,
                selectedColor,null)

            val fragment = PartsImagePreviewFragment.create(view.attachedContext,MotorBarnBuryPoint.createMotorPoint(goodId.toInt()),imgInfo)
            if (fragment != null) {
                //加入动画
                val attachedContext = view.attachedContext
                if (attachedContext != null) {
                    val activityContext: Activity? = ApplicationContext.getActivityContext(attachedContext)
                    val activity = activityContext as? AppCompatActivity
                    if (activity != null) {
                        if (clickView != null) {
                            ViewCompat.setTransitionName(clickView, "img_preview_share")//设置共享元素name
                        }
                        fragment.exitTransition=Fade()
                        fragment.enterTransition=Fade()
                        val enterTransitionSet = TransitionSet()
                        enterTransitionSet.ordering = TransitionSet.ORDERING_TOGETHER
                        enterTransitionSet.addTransition(ChangeBounds())
                        enterTransitionSet.addTransition(ChangeTransform())
                        enterTransitionSet.addTransition(ChangeImageTransform())
                        fragment.sharedElementEnterTransition = enterTransitionSet

                        val exitTransitionSet = TransitionSet()
                        exitTransitionSet.ordering = TransitionSet.ORDERING_TOGETHER
                        exitTransitionSet.addTransition(ChangeBounds())
                        exitTransitionSet.addTransition(ChangeTransform())
                        exitTransitionSet.addTransition(ChangeImageTransform())
                        fragment.sharedElementReturnTransition = exitTransitionSet
                        // Runs when the preview fragment's view is destroyed and records a time
                        // point for the page with goodId.
                        fragment.onViewDestroyCallBack = {
                            L.d("llmsg","车辆大图的Fragment关闭了")
                            //埋点PageView
                            if (view != null){
                                TimeDataManager.instance.setTimePointData(view.attachedContext
                                    ,"P_40078",Pair.create("id", goodId))
                            }
                        }
                        FragmentUtil.showWithAnim(activity.supportFragmentManager,
                            clickView,
                            R.id.fl_preview_fg,
                            fragment,
                            "PartsImagePreviewFragment")
                        view.showBigImage()
                    }
                }
            }
        }


    }

    @Deprecated("这个值已经没有意义了")
    private fun dispatchBottomInfoClickEvent() {

    }

    /**
     * 程序生命周期结束
     */
    override fun onDestroy() {
        // Unregistering before super.onDestroy matches the registration made in init and stops
        // later events from reaching this presenter.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 分享按钮事件
     */
    override fun processShareAction() {

        // The first image is computed before the early returns, so the flatten and numbering side
        // effects happen even when sharing is skipped.
        val firstImage = findFirstImage()

        // Sharing does nothing until applyStyleDetails has set both contentBean and carBrand.
        val content = contentBean?:return
        val carBrand = carBrand?:return

        val styleInfo = carStyleResultInfos
        val title = styleInfo?.goodName?:""
        val description = "查看完整参数详情，打开示例APP"
        // With no selected style, the icon comes from the first style in the list and the target
        // uses goodId. Otherwise both come from the selected style, and the link uses its carId.
        val iconUrl = if (styleInfo==null) styleInfoList?.firstOrNull()?.goodPic?:"" else styleInfo.goodPic?:""
        val targetUrl = if (styleInfo!=null) "https://m.share-host.example/share/style-material-detail/" + (styleInfo.carId?:"") else "https://m.share-host.example/share/model-material-detail/" + goodId
        val routeId = if (styleInfo==null) "partsDepot-detail" else "partsDepot-detail-style"
        // relateId falls back to 0 when the chosen id is missing or is not an integer.
        val relateId =if (styleInfo==null) this.goodId.toIntOrNull()?:0 else styleInfo.carId?.toIntOrNull()?:0
        val config = More.ShareConfig(title, description, iconUrl, targetUrl, routeId, relateId)

        //构建小程序
        config.wechatMiniPath="/pages/webview/webview?url=https://m.garage-host.example/garage/img/"+content.relatedId+"?name=外观"
        config.type=7
        config.wechatMiniId= "YOUR_WECHAT_MINI_ID"

        val more = More.of(config, object: More.MoreItemCallback {

            // Both the custom event and a successful share post the content bean on EventBus,
            // which the comment says shows the bottom bar.
            override fun interceptCustomMoreEvent(event: PublishEvent) {
                //显示吸底条
                EventBus.getDefault().post(content)

            }
            override fun onShareSuccess(block: Boolean?, platform: String?) {
                //显示吸底条
                EventBus.getDefault().post(content)

            }

            override fun onShareStart() {}

            override fun shouldHandleWechat() = true
            override fun shouldHandleWechatTimeline() = true
            override fun shouldHandleWechatCollect() = true
            override fun getAppendData(): Any? {
                return null
            }
        })

        // Assumes the view's context is an Activity. The cast throws otherwise.
        more.show(view.attachedContext as Activity)
    }


    /**
     * 进入颜色与车款选择界面
     */
    override fun startChooseColorActivity(activity: Activity) {
        if (view != null) {
            // The chooser opens with the current color and style so that it can preselect them.
            // Its result comes back through onActivityResult.
            MotorColorConditionActivity.start(activity, REQUEST_CODE_COLOR_AND_STYLE,
                selectedColor,goodId,carStyleId)
        }
    }

    override fun startChooseStyleActivity(activity: Activity) {

        // Tracks the click and then opens the same chooser that startChooseColorActivity opens.
        MotorLogManager.track("A_40078001070", Pair.create("goods_id", goodId))

        if (view != null) {
            MotorColorConditionActivity.start(activity, REQUEST_CODE_COLOR_AND_STYLE,
                selectedColor,goodId,carStyleId)
        }
    }

    /**
     * 样板间标签处理
     */
    val videoBookHandler: DataHandler = object : DataHandler {

        override fun canHandle(imgGroup: ImageList): Boolean {
            // Matches type "22" only. Exactly one of the three handlers accepts any given group.
            return imgGroup.type == "22"
        }

        override fun handle(imgGroup: ImageList,
                            titleList: ArrayList<Pair<Int, String>>,
                            pages: ArrayList<Pair<Int, Fragment>>,
                            dataList: ArrayList<ImageList>,
                            allImgCollection: ArrayList<BigImageVO2Impl>?) {
            // Key -2. The group's images are grouped per car into collections that carry style
            // names.
            pages.add(Pair(-2, MotorVideoBookFragment.newInstance(
                groupVideoBooksByCar(imgGroup.imgList))))
            titleList.add(Pair(-2, "官方视频"))
        }
    }

    /**
     * 视频标签处理
     */
    val videoHandler: DataHandler = object : DataHandler {

        override fun canHandle(imgGroup: ImageList): Boolean {
            return imgGroup.type == "-1"
        }

        override fun handle(imgGroup: ImageList,
                            titleList: ArrayList<Pair<Int, String>>,
                            pages: ArrayList<Pair<Int, Fragment>>,
                            dataList: ArrayList<ImageList>,
                            allImgCollection: ArrayList<BigImageVO2Impl>?) {
            // The elvis operator binds tighter than <=, so this returns when the name is not an
            // integer or is not positive. Example: name "5" builds the tab, while a non-numeric
            // name is skipped.
            if (imgGroup.name.toIntOrNull() ?: 0 <= 0) {
                return
            }
            val entity = LabelRequestEntity(arrayListOf(LabelRequestEntity.Type("115", 20)),
                "car_detail", goodId)
            // The fragment is kept in labelFragment, and each call replaces the previous one.
            this@PartsPhotosPagerPresenter.labelFragment = MotorLabelListFragment.newInstance(entity, false, 1, false)
            this@PartsPhotosPagerPresenter.labelFragment?.let {
                // Int.MAX_VALUE is this tab's key, alongside -1 and -2 for the other special tabs
                // and non-negative list positions for normal groups.
                pages.add(Pair(Int.MAX_VALUE, it))
                titleList.add(Pair(Int.MAX_VALUE, "视频"))
            }
        }
    }

    /**
     * 普通标签处理
     */
    val normalTabHandler: DataHandler = object : DataHandler {

        override fun canHandle(imgGroup: ImageList): Boolean {
            // Accepts every type except "-1" and "22", so together with the two handlers above
            // every group is covered exactly once.
            return imgGroup.type != "-1"
                    && imgGroup.type != "22"
        }

        override fun handle(imgGroup: ImageList,
                            titleList: ArrayList<Pair<Int, String>>,
                            pages: ArrayList<Pair<Int, Fragment>>,
                            dataList: ArrayList<ImageList>,
                            allImgCollection: ArrayList<BigImageVO2Impl>?) {
            // Images are collected for the "all images" grid before the empty check, which simply
            // adds nothing for an empty group.
            allImgCollection?.addAll(imgGroup.imgList)
            if (imgGroup.imgList.size == 0) {
                return
            }
            val imgListCarGrouped = this@PartsPhotosPagerPresenter
                .groupAppearanceByCar(imgGroup.imgList, imgGroup.type)
            val fg = PartsPhotoGridFragment.newInstance(imgListCarGrouped, imgGroup.name,
                this@PartsPhotosPagerPresenter.styleInfoList,
                firstCarId, orgUrlList, imgGroup.type)
            fg.addDelegateItemClickListener(object : PartsPhotoGridFragment.DelegateItemClickListener {
                override fun onItemClick(v: View?, imageItem: BigImageVO2Impl, colorSelected: CarColor?) {
                    // The preview pages through dataList, the list given to getPagerAdapterInfo,
                    // after the special groups are removed and the live-shoot group is prepended.
                    val survivalList = this@PartsPhotosPagerPresenter.excludeSpecialGroups(dataList)
                    insertLiveShootImage(survivalList)
                    val mergeAllList = transferMergeAllList(survivalList)

                    contentBean?.id = carStyleId
                    val imgInfo = MotorBarnImageExtraEntity(
                        mergeAllList,
                        imageItem,
                        contentBean,
                        carBrand,
                        isOnSale,
                        mColorList,
                        colorSelected,
                        fg.selectModel)
                    val fragment = PartsImagePreviewFragment.create(view.attachedContext,
                        MotorBarnBuryPoint.createMotorPoint(goodId.toInt()), imgInfo) ?: return
                    val activityContext: Activity? = ApplicationContext.getActivityContext(view.attachedContext)
                    val activity = activityContext as? AppCompatActivity ?: return
                    FragmentUtil.showWithAnim(activity.supportFragmentManager,
                        v,
                        R.id.fl_preview_fg,
                        fragment,
                        "PartsImagePreviewFragment")
                    view.showBigImage()
                }
            })
            // The group's position in dataList becomes its key, which keeps the keys for normal
            // tabs non-negative and distinct.
            dataList.indexOf(imgGroup).let {
                pages.add(Pair(it, fg))
                titleList.add(Pair(it, imgGroup.name))
            }
        }
    }

    /**
     * 处理复合类型
     */
    private val compositeHandler = object : DataHandler {
        // Built when this property initializes, which comes after the three handler properties
        // above. Moving this declaration before them would put nulls in the list.
        val handlers = arrayListOf<DataHandler>(
            normalTabHandler, videoHandler, videoBookHandler)

        // Accepts everything and delegates. Because the inner handlers' conditions do not overlap,
        // each group produces at most one tab from here.
        override fun canHandle(imgGroup: ImageList): Boolean = true

        override fun handle(imgGroup: ImageList,
                            titleList: ArrayList<Pair<Int, String>>,
                            pages: ArrayList<Pair<Int, Fragment>>,
                            dataList: ArrayList<ImageList>,
                            allImgCollection: ArrayList<BigImageVO2Impl>?) {
            handlers.filter {
                it.canHandle(imgGroup)
            }.forEach {
                it.handle(imgGroup, titleList, pages, dataList, allImgCollection)
            }
        }
    }

    private fun groupVideoBooksByCar(list: List<BigImageVO2Impl>)
            : List<MotorVideobookColltionVH2VO2.Impl> {
        return LinkedHashMap<String, MutableList<BigImageVO2Impl>>().apply {
            // Sorts by carId as a string before grouping, so "10" comes before "9". An unknown
            // carId gets an empty name.
            list.sortedBy { it.carId }.forEach {
                getOrPut(it.carId, ::ArrayList).add(it)
            }
        }.entries.mapTo(arrayListOf()) { entry ->
            MotorVideobookColltionVH2VO2.Impl(
                styleDetailMap?.get(entry.key)?.goodName ?: "", entry.value)
        }
    }

    /**
     * 按车款与分组(或颜色)聚合图片
     */
    private fun groupAppearanceByCar(list: List<BigImageVO2Impl>, imgGroupType: String)
            : List<MotorImageAppearanceVHVO2.Impl> {
        return LinkedHashMap<String, MutableList<BigImageVO2Impl>>().apply {
            // Type "18" groups by carId and groupId, and every other type by carId and color, the
            // same keys used in transferInfoInCategoryList.
            if ( imgGroupType=="18") {
                list.sortedBy { it.carId }.forEach {
                    getOrPut("${it.carId},${it.groupId}", ::ArrayList).add(it)
                }
            } else {
                list.sortedBy { it.carId }.forEach {
                    getOrPut("${it.carId},${it.color}", ::ArrayList).add(it)
                }
            }

        }.entries.mapTo(arrayListOf()) { entry ->
            var goodName = ""
            var goodPrice : String? = null
            var colorValue = ""
            var hideColorGroupNameValue = false

            styleDetailMap?.let {
                //计算车款名称
                val carIdAndColor = entry.key.split(",")
                // The first image of the group supplies the color name and the hide-name flag.
                // carIdAndColor[0] is the carId used to look up the style.
                val firstImg = entry.value.takeIf { images -> images.isNotEmpty() }?.first()
                val color = firstImg?.color ?: ""
                hideColorGroupNameValue = firstImg?.isHideColorGroupName ?: false
                val carId = it[carIdAndColor[0]]
                carId?.let {
                    // An empty goodName falls back to modelName, and a null goodName gives "".
                    goodName = carId.goodName?.let { name -> if (name.isEmpty()) carId.modelName ?: "" else name } ?: ""
                    goodPrice = carId.goodPrice
                    colorValue = getColorNameByColorId(color)
                }
            }

            // 最底部数据， 为最低价，为最高价
            var minPrice = ""
            var maxPrice = ""

            // For type "30" only, a price range is taken from every style, not just this group's.
            // Example: prices "0", "1200", "899.5" and "abc" give min "899.5" and max "1200",
            // because unparseable prices are skipped and prices of zero or below are dropped.
            if ("30" == imgGroupType) {
                //过滤金额为零的数据
                styleDetailMap?.let { s ->
                    val priceList = mutableListOf<BigDecimal>()
                    s.entries.forEach { bigImgVO2 ->
                        bigImgVO2.value.goodPrice?.run {
                            toBigDecimalOrNull()?.run {
                                priceList.add(this)
                            }
                        }
                    }
                    priceList.filter { message ->
                        message > BigDecimal.ZERO
                    }.let {
                        minPrice = it.minOrNull()?.toPlainString() ?: ""
                        maxPrice = it.maxOrNull()?.toPlainString() ?: ""
                    }
                }

                // Writes the range onto every image in the input list, not only the images in this
                // entry, and repeats that for every entry.
                list.forEach {
                    // 给这两参数赋值
                    it.minPrice = minPrice
                    it.maxPrice = maxPrice
                }
            }

            MotorImageAppearanceVHVO2.Impl(goodName
                , goodPrice, null,  entry.value, colorValue, hideColorGroupNameValue).also { vo ->
                vo.type = imgGroupType // 记录一下类型
            }
        }
    }

    internal fun loadAdFlow(provinceName: String, city: String, requestParams: List<kotlin.Pair<String, String>>): Flowable<List<AdInfoBean>> {
        // Falls back to a single empty list when no ad flow is returned, so consumers always
        // receive one emission.
        return AdListPresenter
            .getAdFlow("121", provinceName, city, requestParams)
            ?: Flowable.just(arrayListOf())
    }

    internal fun loadImagePreviewFunctions(
        goodId: String, city: String, provinceName: String)
            : Flowable<ImagesFunctionBean> {
        return GoodsApi.Factory.getApi().getImagePreviewFunctions(LinkedHashMap<String, String>().apply {
                put("goodsId", goodId)
                put("cityName", city)
                put("provinceName", provinceName)
            }).flatMap { it.value?.let { v -> Flowable.just(v) } ?: Flowable.empty<ImagesFunctionBean>() }
    }

    /**
     * 查询底部信息栏
     */
    private fun queryBarInfo(carBrand: CarBrand, contentBean: ContentBean) {
        // Uses the context's lifecycleScope when it is a LifecycleOwner, so the launch is
        // cancelled together with that lifecycle, and otherwise uses defaultScope.
        val scope = (view.attachedContext as? LifecycleOwner)?.lifecycleScope
        (scope ?: defaultScope).launch {
            view?.displayBottomInfo(carBrand, contentBean, 1)
        }
    }

    private fun loadIndexDtoList(goodsId: String): Flowable<List<IndexDTO>> {
        // Emits one empty list and does not use goodsId. The zip in getPhotoCategory still
        // completes, and insertCarHoopPhoto then finds no entries.
        return  Flowable.just(ArrayList())
    }

    private fun loadPartsPhotos(param: Map<String,String>): Flowable<ArrayList<ImageList>> {
        // Request failures resume with an empty list, so the page shows no categories instead of
        // the error view.
        return CarportApi.Factory.getApi().getSinglePartsPhotos(param)
            .flatMap { PartsPhotosPagerPresenterRequestGroupImgInfo1(it) }
            .onErrorResumeNext(Flowable.just(ArrayList<ImageList>()))
    }

    /**
     * Strategy for turning one image group into tab entries. handle appends matching titles and
     * pages with the same key and may add images to allImgCollection.
     */
    interface DataHandler {

        /**
         * 是否能够处理
         */
        fun canHandle(imgGroup: ImageList): Boolean

        /**
         * 处理结果
         */
        fun handle(imgGroup: ImageList,
                   titleList: ArrayList<Pair<Int, String>>,
                   pages: ArrayList<Pair<Int, Fragment>>,
                   dataList: ArrayList<ImageList>,
                   allImgCollection: ArrayList<BigImageVO2Impl>?)
    }
}
