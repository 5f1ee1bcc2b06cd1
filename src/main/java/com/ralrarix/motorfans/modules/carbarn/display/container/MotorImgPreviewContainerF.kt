/*
 * Hosts a three-page image preview (big image, color comparison, model comparison) in a ViewPager
 * and acts as the data host its child pages read through IMotorImgPreviewHost. initView reads the
 * launch arguments, takes the preview entity from the activity-scoped StyleInfoModel and builds
 * the pages, scheduling its own removal when no entity or big-image page exists. initData either
 * reuses the image list the model already holds or fetches it for the first goods id, fills the
 * ordered color set, and in both cases posts containerDataReady on the model. Top-bar clicks go
 * through companion helpers to back navigation, the big-image page's download action and a share
 * dialog, while removeContainer undoes the black status bar set in onAttach.
 */
package com.ralrarix.motorfans.modules.carbarn.display.container

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.ui.ViewPagerFixed
import com.zenderen.android.util.FragmentUtil
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.StatusBarUtil
import com.flyco.tablayout.MotorSlidingTabLayout
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.MotorBarnImageExtraEntity
import com.ralrarix.motorfans.cars.bean.StyleInfoModel
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity
import com.ralrarix.motorfans.cars.po.MotorBarnBuryPoint
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.MotorInfoCache
import com.ralrarix.motorfans.modules.carbarn.display.MotorImagePreviewFragment
import com.ralrarix.motorfans.modules.carbarn.display.compare.color.MotorImgPreviewImgF
import com.ralrarix.motorfans.modules.carbarn.display.compare.motor.MotorPreviewMotorF
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.spdao.DayNightDao
import com.zennerel.emotofine.R
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Child pages reach allImgList and colorSet via useAllImgList and useColorSet; both are filled
 * here by initData or fetchGoodsImages, not by the pages themselves.
 */
class MotorImgPreviewContainerF : CommonFragment(),IMotorImgPreviewHost {
    private var tabLayout: MotorSlidingTabLayout? = null
    private var viewPager: ViewPagerFixed? = null
    /**
     * Shown only while the big-image tab is selected; its click forwards to that page's download
     * action.
     */
    private var downloadView: View? = null//下载按钮
    private var downloadPicView: View? = null//分享按钮
    private var topBarView: View? = null //顶部工具栏

    private var styleInfoModel: StyleInfoModel? = null
    private var imageExtraEntity: MotorBarnImageExtraEntity? = null
    /**
     * Holds the car id argument, which newInstance stores as null when the caller passes "-1"; it
     * is used as reality_id in the share context data and returned by useExtraStyleId.
     */
    private var styleId: String? = null
    /**
     * Null when the arguments lack it; setupViewPager then falls back to
     * MotorBarnBuryPoint.createMotorPoint(1).
     */
    private var buryPoint: MotorBarnBuryPoint? = null
    /**
     * 初始打开的 tab 索引（TAB_BIG_IMG/TAB_COLOR_COMPARE/TAB_MOTOR_COMPARE）
     */
    private var initTabIndex: Int = 0
    /**
     * 车型对比 Tab 使用的 tag
     */
    private var motorCompareTag: String? = null
    /**
     * 所有图片数据是否已加载完成
     */
    private var allImgDataReady: Boolean = false

    /** 所有图片数据 */
    private var allImgList: ArrayList<ImageList>? = null

    /** 颜色集合 */
    val colorSet: LinkedHashSet<String> = LinkedHashSet()

    /**
     * Holds the image request subscription so onDestroyView can dispose it together with any other
     * added ones.
     */
    private val disposableHelper = RxDisposableHelper()

    companion object {
        const val EXTRA_BURY_POINT = "bury_point"
        const val EXTRA_CAR_ID = "car_id"
        const val EXTRA_INIT_TAB_INDEX = "init_tab_index"
        const val EXTRA_MOTOR_COMPARE_TAG = "motor_compare_tag"
        const val EXTRA_ALL_IMG_DATA_READY = "all_img_data_ready"

        // Tab 索引常量
        const val TAB_BIG_IMG = 0      // 大图模式
        const val TAB_COLOR_COMPARE = 1 // 颜色对比
        const val TAB_MOTOR_COMPARE = 2 // 车型对比

        // Packs every launch option into arguments, which initView reads back; for example carId
        // "-1" is stored as null, so styleId stays null and the share context gets an empty
        // reality_id.
        fun newInstance(
            barnBuryPoint: MotorBarnBuryPoint,
            carId: String?,
            initTabIndex: Int = TAB_BIG_IMG,
            motorCompareTag: String? = null,
            isAllImgDataReady: Boolean = false
        ): MotorImgPreviewContainerF {
            return MotorImgPreviewContainerF().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_BURY_POINT, barnBuryPoint)
                    putString(EXTRA_CAR_ID, if ("-1" == carId) null else carId)
                    putInt(EXTRA_INIT_TAB_INDEX, initTabIndex)
                    putString(EXTRA_MOTOR_COMPARE_TAG, motorCompareTag)
                    putBoolean(EXTRA_ALL_IMG_DATA_READY, isAllImgDataReady)
                }
            }
        }

        /**
         * 根视图未变且仍 attach 时，移除自身。
         */
        private fun closeIfAttached(
            container: MotorImgPreviewContainerF,
            currentView: View
        ) {
            // The close runs later from a posted runnable; if the fragment's view was replaced or
            // destroyed since postClose captured it, the request is dropped.
            if (container.view !== currentView) {
                return
            }
            // Skips a fragment that is no longer added to its manager.
            if (!container.isAdded) {
                return
            }
            container.removeContainer()
        }

        // Closing goes through the activity's back dispatcher, so the host's registered back
        // handling decides what actually closes.
        private fun handleBackClick(container: MotorImgPreviewContainerF, v: View) {
            container.activity?.onBackPressedDispatcher?.onBackPressed()
        }

        private fun handleDownloadClick(container: MotorImgPreviewContainerF, v: View) {
            // Download acts only on the big-image page; getItem returns the instance from the
            // adapter's own list rather than creating a new one.
            val vp = container.viewPager ?: return
            val pagerAdapter = vp.adapter as? MotorImgPreviewPagerAdapter
            val currentFragment = pagerAdapter?.getItem(vp.currentItem)
            if (currentFragment is MotorImagePreviewFragment) {
                currentFragment.processDownloadPicClickAction()
            }
        }

        private fun handleShareClick(container: MotorImgPreviewContainerF, v: View) {
            container.showShareDialog()
        }
    }


    override fun initView() {
        try {
            tabLayout = rootView?.findViewById(com.ralrarix.motorfans.R.id.ftablayout)
            viewPager = rootView?.findViewById(com.ralrarix.motorfans.R.id.viewPager)
            downloadView = rootView?.findViewById(com.ralrarix.motorfans.R.id.vDownLoadIV)
            downloadPicView = rootView?.findViewById(com.ralrarix.motorfans.R.id.ivDownloadPic)
            topBarView = rootView?.findViewById(com.ralrarix.motorfans.R.id.vTopBarRL)

            // 读取 Bundle 参数
            buryPoint = arguments?.getParcelable(EXTRA_BURY_POINT)
            // Passing null as default keeps styleId null both when the argument is missing and
            // when it was stored as null.
            styleId = arguments?.getString(EXTRA_CAR_ID, null)
            // Out-of-range values are accepted here and clamped later in setupViewPager.
            initTabIndex = arguments?.getInt(EXTRA_INIT_TAB_INDEX, 0) ?: 0
            motorCompareTag = arguments?.getString(EXTRA_MOTOR_COMPARE_TAG)
            allImgDataReady = arguments?.getBoolean(EXTRA_ALL_IMG_DATA_READY, false) ?: false

            // 初始化 ViewModel
            initStyleModel()
            // Comes from the activity-scoped model; when it is null, setupViewPager schedules
            // removal of the container.
            imageExtraEntity = styleInfoModel?.previewExtraEntityValue

            // Must follow the argument reads above, since it uses buryPoint, motorCompareTag,
            // initTabIndex and imageExtraEntity.
            setupViewPager()
        } catch (th: Exception) {
            // ignore
        }
    }
    /**
     * 初始化 StyleInfoModel ViewModel
     */
    fun initStyleModel() {
        // Only the first call while attached obtains the model; later calls keep it, and on a
        // detached fragment it stays null, leaving imageExtraEntity null too.
        if (styleInfoModel == null && isAdded) {
            try {
                styleInfoModel = ViewModelProvider(requireActivity())[StyleInfoModel::class.java]
            } catch (e: Exception) {
                L.e("MotorImgPreviewContainerF", "init ViewModel failed: ${e.message}")
            }
        }
    }

    override fun initData() {
        // 1. 获取ViewModel
        val styleModel = ViewModelProvider(requireActivity())[StyleInfoModel::class.java]

        // 2. 数据已加载完成，直接从ViewModel读取（无需网络请求）
        if (allImgDataReady) {
            // The model already holds the full list, so it is reused and no request is made;
            // colors are collected before the ready signal, so observers find the set filled.
            allImgList = styleModel.appearanceOriginImgList.value
            collectColors(allImgList)

            // 通知 StyleInfoModel 数据已准备好
            notifyDataReady()
            return
        }

        // 3. 按首个车型的 goodId 拉取图片
        val firstGoodId = styleModel.originMotorStyleList.value
            ?.firstOrNull()
            ?.carInfoList
            ?.firstOrNull()
            ?.goodId
            ?.toString()
        // With no goodId nothing is fetched, so containerDataReady is posted at once.
        if (!firstGoodId.isNullOrEmpty()) {
            // The first car of the first style decides which goods id is fetched.
            fetchGoodsImages(firstGoodId)
        } else {
            notifyDataReady()
        }
    }

    /**
     * 收集颜色集合
     */
    fun collectColors(imgList: ArrayList<ImageList>?) {
        // 基于车型顺序对颜色进行排序
        val carIdToRank = requireActivity()
            .let { ViewModelProvider(it)[StyleInfoModel::class.java].resultData.value }
            ?.mapIndexed { index, entity -> entity.carId.toString() to index }
            ?.toMap()
        // The LinkedHashSet keeps first-seen order and ignores duplicates, so the ranking below
        // decides which car's colors come first.
        imgList?.forEach { vo ->
            L.d("imgColorDebug",">>>>>>>>>款集合 = $carIdToRank")
            // 按 carId 排序当前分组的图片
            val sortedList = if (carIdToRank != null) {
                // Images are ordered by their car's position in resultData: with ranks {"7"→0,
                // "3"→1}, images of cars 3 then 7 become 7 then 3, so car 7's colors enter first.
                // A carId missing from the map gives a null key, which sortedBy places before
                // ranked ones.
                vo.imgList.sortedBy { carIdToRank[it.carId?.toString()] }
            } else {
                vo.imgList
            }
            sortedList.forEach { impl ->
                impl.color?.run {
                    // Groups whose type is "22" or "-1" are still sorted but contribute no colors.
                    if ((vo.type != "22") && (vo.type != "-1")) {
                        colorSet.add(this)
                    }
                }
                L.d("imgColorDebug",">>>>>>>>>颜色集合 = $colorSet")
            }
        }
    }

    /**
     * 通知 StyleInfoModel 数据已准备好
     */
    fun notifyDataReady() {
        // postValue delivers the flag on the main thread asynchronously, so it can be called from
        // any thread; observers see it after this returns.
        requireActivity().let { activity ->
            ViewModelProvider(activity)[StyleInfoModel::class.java].also { model ->
                model.containerDataReady.postValue(true)
            }
        }
    }

    /**
     * 拉取单个车型全部图片
     */
    fun fetchGoodsImages(goodsId: String?) {
        // A null or empty id makes this a no-op, and no ready signal is posted.
        if (goodsId.isNullOrEmpty()) return
        // 获取省份信息
        val province = BusinessLocationManager.SingleHolder.getInstance().getCarportBusiness()

        // Cleared before the request so colors from an earlier fetch do not mix with the new
        // result.
        colorSet.clear()

        // Province and city come from the carport business location and are sent along with the
        // goods id.
        val params = ArrayMap<String, String?>().apply {
            put("goodId", goodsId)
            put("provinceName", province.provinceName)
            put("cityName", province.cityName)
        }

        val disposable = CarportApi.Factory.getApi()
            .getSingleMotorPhotos(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ArrayList<ImageList>>() {
                override fun onSuccess(data: ArrayList<ImageList>?) {
                    // Colors are collected and allImgList set before notifyDataReady, so a page
                    // reacting to the signal finds both; a null body leaves the set empty and the
                    // list null but still signals.
                    super.onSuccess(data)
                    collectColors(data)
                    allImgList = data
                    // 数据同步完成后，通知 StyleInfoModel
                    notifyDataReady()
                }

                // Failure still signals readiness with allImgList unchanged and colorSet empty, so
                // pages waiting on containerDataReady are not left waiting.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // 网络失败也通知 StyleInfoModel
                    notifyDataReady()
                }
            })
        disposableHelper.addDisposable(disposable)
    }

    override fun initPresenter() {
    }

    override fun initListener() {
        // 关闭按钮
        rootView?.findViewById<View>(com.ralrarix.motorfans.R.id.vCloseIV)?.setOnClickListener { v ->
            Companion.handleBackClick(this, v)
        }
        // 监听Tab变化，控制下载按钮可见性
        viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewPager?.let { pager ->
                    val adapter = pager.adapter
                    // The title is read for the current item and becomes an empty string when the
                    // adapter or title is missing.
                    val title = adapter?.getPageTitle(pager.currentItem)?.toString().orEmpty()
                    MotorLogManager.track("A_40279004879", Pair("tab", title))
                }
                // Download applies only to the big-image page, so it is hidden on both comparison
                // tabs.
                downloadView?.visibility = if (position == TAB_BIG_IMG) View.VISIBLE else View.GONE
            }
        })
        downloadView?.setOnClickListener { v ->
            Companion.handleDownloadClick(this, v)
        }
        downloadPicView?.setOnClickListener { v ->
            Companion.handleShareClick(this, v)
        }
    }
    /**
     * 设置ViewPager适配器与Tab
     */
    private fun setupViewPager() {
        // Without a context no pages are built and no removal is scheduled.
        val ctx = context ?: return
        val buryPointSafe = buryPoint ?: MotorBarnBuryPoint.createMotorPoint(1)
        val bigImgFragment = MotorImagePreviewFragment.create(ctx, buryPointSafe, imageExtraEntity)

        // A missing entity or big-image page leaves nothing to show, so removal is posted rather
        // than done during view setup.
        if (imageExtraEntity == null || bigImgFragment == null) {
            postClose()
            return
        }

        // 构建 Fragment 列表：[大图模式, 颜色对比, 车型对比]
        val imgFragment = MotorImgPreviewImgF.newInstance()
        val motorFragment = MotorPreviewMotorF.newInstance(motorCompareTag)
        val fragmentList = arrayListOf<Fragment>(
            bigImgFragment,
            imgFragment,
            motorFragment
        )

        // Tab标题
        val titles = listOf("大图模式", "颜色对比", "车型对比")

        // 设置适配器
        val adapter = MotorImgPreviewPagerAdapter(childFragmentManager, fragmentList, titles)
        viewPager?.adapter = adapter
        // With a limit of 3 and three pages, every page stays alive once created, so switching
        // tabs does not rebuild them.
        viewPager?.offscreenPageLimit = 3
        tabLayout?.setViewPager(viewPager)

        // 设置初始Tab
        val safeInitIndex = initTabIndex.coerceIn(0, fragmentList.size - 1)
        // initTabIndex is clamped to 0..2: an index of 5 opens the model-comparison tab and -1
        // opens the big-image tab.
        viewPager?.currentItem = safeInitIndex
        tabLayout?.currentTab = safeInitIndex
        // The tab strip is told about the selection directly as well, so its indicator matches the
        // pager from the start.
        tabLayout?.onPageSelected(safeInitIndex)

        // 控制下载按钮可见性
        downloadView?.visibility = if (safeInitIndex == TAB_BIG_IMG) View.VISIBLE else View.GONE
    }

    fun postClose() {
        val decorView = rootView ?: return
        // The close is deferred to the view's message queue, with the captured view used later to
        // detect a stale request.
        decorView.post {
            closeIfAttached(this, decorView)
        }
    }

    /**
     * 显示分享对话框
     */
    fun showShareDialog() {
        // A missing activity, entity, content bean or brand makes the share do nothing, with no
        // message.
        val ctx = activity ?: return

        val entity = imageExtraEntity ?: return
        val contentBean = entity.contentBean ?: return
        // 品牌信息
        val carBrand = entity.carBrand ?: return

        // The model name is read from the cache under relatedId, defaulting to empty; with brand X
        // and no cached name the title becomes "X  超清大图" with two spaces.
        val mode = MotorInfoCache.caches["name"]?.read(contentBean.relatedId, "") ?: ""
        // 构建分享标题
        val brandName = carBrand.brandName
        val modeName = mode
        val title = "$brandName $modeName 超清大图"

        // reality_id falls back to 0 when relatedId is not numeric.
        val shareConfig = More.ShareConfig(
            title,   // 标题：{品牌}{车型}超清大图
            "外观、细节、骑姿、车主实拍..来骑友汇看更多车辆实拍",   // 副标题
            contentBean.img ?: "",     // imgUrl：分享图片
            "https://m.garage-share.example/garage/share-car-detail/${contentBean.relatedId}?share=true",   // pageUrl
            "car_detail",        // reality_type
            contentBean.relatedId.toIntOrNull() ?: 0  // reality_id
        )
        shareConfig.wechatMiniPath = "/pages/webview/webview?url=https://m.garage-share.example/garage/img/${contentBean.relatedId}?name=外观"         // 小程序path
        shareConfig.type = 7
        shareConfig.wechatMiniId = "WECHAT_MINI_ID_PLACEHOLDER"

        // 构建分享弹窗上下文数据
        val resContextData = object : BuryPointContextWrapper() {
            // These pairs go with the share dialog's tracking; reality_id uses styleId and is
            // empty when no car id was passed.
            override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>> =
                arrayListOf(
                    Pair("reality_type", "car_detail"),
                    Pair("reality_id", styleId.orEmpty()),
                    Pair("pageId", "P_40279"),
                    Pair("relation_type", "goods_detail"),
                    Pair("relation_id", contentBean.relatedId.orEmpty()),
                )

            override fun transferKeyInternal(original: String?): Set<BuryPoint> {
                // Only the share transfer key is remapped to a fixed point; every other key keeps
                // the default mapping.
                return if ("MoreDialog_transfer_share" == original) {
                    mutableSetOf(BuryPoint.normal("S_00000000000116"))
                } else {
                    super.transferKeyInternal(original)
                }
            }
        }

        // 显示分享对话框
        More.of(shareConfig, resContextData)
            .show(ctx)
    }

    /**
     * 关闭弹窗
     */
    fun closeContainer() {
        // Same effect as removeContainer, including its one-time guard.
        removeContainer()
    }

    /**
     * 移除容器
     */
    fun removeContainer() {
        // Without a host activity nothing happens and closed stays false, so a later call can
        // still remove.
        val hostActivity = activity ?: return
        // Makes removal run once; repeated close requests are ignored.
        if (closed) {
            return
        }
        closed = true
        // Looks up this fragment by its own tag in the activity's fragment manager.
        FragmentUtil.remove(hostActivity.supportFragmentManager, tag)
        if (hostActivity is MotorPhotosPagerActivity) {
            hostActivity.closeBigImage()
        }
        // This host keeps its status bar as is, so the color restore below is skipped.
        if (hostActivity is MotorImgPreviewContainerActivity) {
            return
        }
        // Otherwise the black bar set in onAttach is replaced with the night or day color.
        if (DayNightDao.isNight()) {
            StatusBarUtil.setActionBarColorByIntInActivity(
                hostActivity,
                ContextCompat.getColor(hostActivity, R.color.c909090_C7C9D0),
                false
            )
        } else {
            StatusBarUtil.setActionBarColorByIntInActivity(
                hostActivity,
                ContextCompat.getColor(hostActivity, R.color.colorPrimary),
                true
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The status bar turns black while attached; removeContainer restores it for every host
        // except MotorImgPreviewContainerActivity.
        activity?.run {
            // 状态栏设为黑色
            StatusBarUtil.setActionBarColorByIntInActivity(this, ContextCompat.getColor(this, R.color.c000000), false)
        }
    }

    override fun onDestroyView() {
        // The callback runs first, then requests are disposed and the list dropped, so
        // useAllImgList returns null afterwards.
        onViewDestroyCallBack?.invoke()
        disposableHelper.dispose()
        allImgList = null
        super.onDestroyView()
    }

    override fun setContentViewId(): Int {
        return com.ralrarix.motorfans.R.layout.carport_img_preview_container
    }

    /**
     * Set only by removeContainer and never reset, so this instance can be closed once.
     */
    private var closed: Boolean = false
    /**
     * Invoked at the start of onDestroyView, so an owner can react to the view going away.
     */
    var onViewDestroyCallBack: (() -> Unit)? = null

    /**
     * Serves a fixed fragment list with a parallel title list; getPageTitle indexes titleList by
     * the same position, so both lists must line up.
     */
    class MotorImgPreviewPagerAdapter(
        fm: FragmentManager?,
        val fragmentList: ArrayList<Fragment>,
        val titleList: List<String>
    ) : BaseFragmentPagerAdapter(fm, 1) {
        override fun getItem(position: Int): Fragment = fragmentList[position]
        override fun getCount(): Int = fragmentList.size
        override fun getPageTitle(position: Int): CharSequence = titleList[position]
    }

    fun switchOperateAreaDisplay(display: Boolean) {
        // INVISIBLE keeps the top bar's space, so the pages below do not shift when it is toggled.
        topBarView?.visibility = if (display) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Null until the ready path or a successful fetch fills it, and null again after
     * onDestroyView.
     */
    override fun useAllImgList(): ArrayList<ImageList>? = allImgList

    override fun useColorSet(): LinkedHashSet<String> = colorSet

    /**
     * Null when the fragment was created with no car id or with "-1".
     */
    fun useExtraStyleId(): String? = styleId}
