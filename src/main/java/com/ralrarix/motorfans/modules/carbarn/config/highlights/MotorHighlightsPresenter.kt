/*
 * Shows a product's highlight items in two linked lists: a horizontal category tab strip and a
 * vertical content list, both filled from one highlights request. updateList builds one tab per
 * distinct category and one content row per entity, plus a trailing tip row. Tapping a tab selects
 * it and jumps the content list to that category, while scrolling the content list selects the tab
 * of the first visible item. ignoreScroll and selectedCategoryId are shared by these paths so that
 * a tab-driven jump does not feed back into tab selection. Image taps open a preview fragment
 * whose index is counted across all categories' images.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights

import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.google.gson.JsonElement
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsContentEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsGoodsCarEntity
import com.ralrarix.motorfans.modules.carbarn.config.highlights.privew.MotorHighlightsPreviewFragment
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsCarStyleVO2
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsItemVO2
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsTabItemInteract
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsTabVHCreator
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsTabVO2
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsTipItemInteract
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsTipVHCreator
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsTipVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.view.CenterLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MotorHighlightsPresenter(view: MotorHighlightsContract.View,
                               val goodsId: String) : BasePresenter<MotorHighlightsContract.View>(view), MotorHighlightsContract.Presenter {

    /**
     * Holds only tab items; selectTab casts every element to MotorHighlightsTabVO2.Impl.
     */
    val mTabDataSet: PandoraRealRvDataSet<MotorHighlightsTabVO2.Impl>
    /**
     * Holds one MotorHighlightsItemVO2.Impl per entity, in response order, followed by a single
     * MotorHighlightsTipVO2.Impl.
     */
    val mContentDataSet: PandoraRealRvDataSet<DataSet.Data>

    /**
     * Shared by tab clicks, the content scroll listener and updateList, so that selectTab runs
     * only when the category actually changes.
     */
    private var selectedCategoryId: String? = null

    // 滚动控制标志
    private var ignoreScroll = false
    /**
     * Pending delayed reset of ignoreScroll; a newer jump cancels it, and so does onDestroy.
     */
    private var scrollJob: Job? = null

    // 存储原始数据用于计算图片索引
    var originListData: List<MotorHighlightsContentEntity>? = null

    /**
     * Both sets must exist before bindContentRV, bindTabRV or updateList register relations or add
     * data.
     */
    init {
        mTabDataSet = PandoraRealRvDataSet(Pandora.real())
        mContentDataSet = PandoraRealRvDataSet(Pandora.real())
    }


    /**
     * Registers the item and tip view holders, attaches the adapter, and installs the listener
     * that keeps the selected tab in step with the content scroll position.
     */
    override fun bindContentRV(recyclerView: RecyclerView) {

        mContentDataSet.registerDVRelation(MotorHighlightsItemVO2.Impl::class.java,
                MotorHighlightsItemVHCreator(object : MotorHighlightsItemItemInteract {
                    override fun onBannerImgClick(clickView: View, vo: MotorHighlightsItemVO2, catePosition: Int, imgPosition: Int) {

                        // 计算图片在 imgLightList 中的实际索引
                        var imgIndex = 0

                        // catePosition indexes originListData, which lines up with the content
                        // rows because updateList adds one row per entity in the same order.
                        // Example: earlier categories with 3 and 2 images, catePosition 2 and
                        // imgPosition 1 give 3 + 2 + 1 = 6.
                        if (catePosition != 0 && !originListData.isNullOrEmpty()) {
                            // 累加前面所有分类的图片数量
                            for (i in 0 until catePosition) {
                                val previousItem = originListData?.get(i)
                                // A null image list counts as zero images.
                                imgIndex += previousItem?.imgLightList?.size ?: 0
                            }
                        }

                        // 加上当前分类中图片的位置
                        imgIndex += imgPosition

                        // The preview receives a single flat index over all images, not a category
                        // and position pair.
                        val previewFragment = MotorHighlightsPreviewFragment.newInstance(imgIndex)

                        previewFragment.apply {
                            exitTransition = Fade()
                            enterTransition = Fade()
                            // Enter and return shared-element sets are built the same way, so the
                            // image animates alike in both directions.
                            sharedElementEnterTransition = TransitionSet().apply {
                                ordering = TransitionSet.ORDERING_TOGETHER
                                addTransition(ChangeBounds())
                                addTransition(ChangeTransform())
                                addTransition(ChangeImageTransform())
                            }
                            sharedElementReturnTransition = TransitionSet().apply {
                                ordering = TransitionSet.ORDERING_TOGETHER
                                addTransition(ChangeBounds())
                                addTransition(ChangeTransform())
                                addTransition(ChangeImageTransform())
                            }
                            onViewDestroyCallBack = {
                            }
                        }

                        // The preview opens only when the attached context resolves to an
                        // AppCompatActivity; otherwise the tap does nothing. showBigImage is
                        // called before the fragment is shown into fl_preview_fg.
                        view.attachedContext?.let {
                            (ApplicationContext.getActivityContext(it) as? AppCompatActivity)?.let {
                                view.showBigImage()
                                FragmentUtil.showWithAnim(it.supportFragmentManager, clickView, R.id.fl_preview_fg, previewFragment, "MotorHighlightsPreviewFragment")
                            }
                        }

                    }

                    override fun onExpandClick(vo: MotorHighlightsItemVO2, position: Int) {
                        vo.changeExpandStyle()
                    }

                    // Nothing is logged or launched when the item has no carId.
                    override fun onCarStyleItemClick(vo: MotorHighlightsCarStyleVO2) {
                        vo.getItemInfo().carId?.let {
                            MotorLogManager.track("A_40073004773"
                                    , Pair.create("car_id", it))
                            HaloStyleDetailActivity.launch(view.attachedContext, it)
                        }
                    }

                }, view.useLifecycleOwner()))


        mContentDataSet.registerDVRelation(MotorHighlightsTipVO2.Impl::class.java,
                MotorHighlightsTipVHCreator(object : MotorHighlightsTipItemInteract {}))

        // Binding the data set to the adapter lets the notifyChanged calls in updateList reach the
        // RecyclerView.
        val rvAdapter = RvAdapter2(mContentDataSet)
        Pandora.bind2RecyclerViewAdapter(mContentDataSet.dataSet, rvAdapter)

        recyclerView.run {
            layoutManager = LinearLayoutManager(view.attachedContext)
            adapter = rvAdapter

            addItemDecoration(Divider.generalRvDividerPlus(view.attachedContext, 1,
                    com.zennerel.emotofine.R.drawable.divider_trans_12dp) {
                false
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Clears the flag once any scroll settles, so a user scroll after a tab jump
                    // syncs tabs again.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 滚动停止，清除标志
                        ignoreScroll = false
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Skips syncing while a tab-driven jump is in progress, which would otherwise
                    // reselect a tab from an intermediate position.
                    if (ignoreScroll) return

                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val firstPos = layoutManager.findFirstVisibleItemPosition()
                    if (firstPos == RecyclerView.NO_POSITION) return

                    // The trailing tip row is not an item VO, so when it is first visible the cast
                    // yields null and the tab stays unchanged.
                    val data = (mContentDataSet.dataSet as RealDataSet<*>).getDataByIndex(firstPos) as? MotorHighlightsItemVO2.Impl
                    if (data != null) {
                        val categoryId = data.itemInfo.categoryId
                        // An item without a category leaves the current tab selected.
                        if (!categoryId.isNullOrEmpty() && categoryId != selectedCategoryId) {
                            selectedCategoryId = categoryId
                            selectTab(categoryId)
                        }
                    }
                }
            })
        }

    }

    override fun bindTabRV(recyclerView: RecyclerView) {
        mTabDataSet.registerDVRelation(MotorHighlightsTabVO2.Impl::class.java,
                MotorHighlightsTabVHCreator(object : MotorHighlightsTabItemInteract {
                    // Tapping the tab that is already selected does nothing, and a tab with a null
                    // categoryId is ignored.
                    override fun onItemClick(vo: MotorHighlightsTabVO2) {
                        vo.categoryId?.let { categoryId ->
                            if (categoryId != selectedCategoryId) {
                                // 设置标志，忽略滚动监听
                                ignoreScroll = true
                                selectedCategoryId = categoryId
                                
                                selectTab(categoryId)
                                scrollContentToCategoryId(categoryId)
                            }
                        }
                    }
                }))

        val rvAdapter = RvAdapter2(mTabDataSet)
        Pandora.bind2RecyclerViewAdapter(mTabDataSet.dataSet, rvAdapter)

        recyclerView.run {
            layoutManager = CenterLayoutManager(view.attachedContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = rvAdapter

            // The predicate is true only for positions at or beyond the tab count.
            addItemDecoration(Divider.space(UiUtil.dip2px(8f)) { position ->
                position >= mTabDataSet.getCount()
            }.setPadding(this, 0, 0, UiUtil.dip2px(15f), UiUtil.dip2px(15f)))
        }
    }

    /**
     * Jumps the content list so the first row of the category sits at the top. If no row matches,
     * nothing scrolls and ignoreScroll stays set until a later scroll reaches idle.
     */
    fun scrollContentToCategoryId(categoryId: String?) {
        if (categoryId.isNullOrEmpty()) return
        val recyclerView = view.useContentRecyclerView() ?: return

        // Works on a copy of the rows; indexOfFirst gives -1 when no row has that category.
        val data = mContentDataSet.dataSet.toList()
        val index = data.indexOfFirst {
            (it as? MotorHighlightsItemVO2.Impl)?.itemInfo?.categoryId == categoryId
        }
        L.d("MotorHighlightsPresenter", "定位滚动的位置 = $index")
        if (index >= 0) {
            (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
            
            // 取消之前的延迟任务
            scrollJob?.cancel()
            // 使用协程延迟重置标志，确保滚动操作完成
            scrollJob = view.getLifecycleOwner()?.lifecycleScope?.launch {
                // scrollToPositionWithOffset jumps without passing through dragging or settling,
                // so the idle callback alone would not clear the flag; this delayed reset does.
                delay(100)
                ignoreScroll = false
            }
        }
    }


    /**
     * A null, empty or "-1" carId is left out of the request, so the list is fetched by goodsId
     * alone.
     */
    override fun fetchGoodsHighlightsList(carId: String?) {
        val params = LinkedHashMap<String, String>()
        params["goodsId"] = goodsId
        if (!carId.isNullOrEmpty() && carId != "-1") {
            params["carId"] = carId
        }
        val disposable = CarportApi.Factory.getApi().getHighlightsList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<MotorHighlightsContentEntity>>() {
                    // The retry action calls this method again with the same carId.
                    override fun onFailure(exception: RetrofitException?) {
                        super.onFailure(exception)
                        view.dismissLoadingDialog()
                        view.showErrorView {
                             // 完全失败显示错误态，只重新获取灯点列表
                             fetchGoodsHighlightsList(carId)
                        }
                    }

                    // Lists are rebuilt before the loading dialog closes; the highlight count is
                    // read from the raw JSON rather than from the mapped entity list.
                    override fun onSuccess(entity: List<MotorHighlightsContentEntity>?, data: JsonElement?) {
                        super.onSuccess(entity, data)
                        updateList(entity)
                        view.dismissLoadingDialog()
                        data?.apply {
                            val highlightCnt = asJsonObject["highLightCount"].asInt
                            view.displayHighlightsCnt(highlightCnt)
                        }

                        view.dismissStateView()
                    }

                })

        disposable?.apply { addDisposable(this) }
    }

    /**
     * Rebuilds both lists from scratch. Example: entities with categories A, A, B give tabs A
     * (selected) and B, plus three content rows and the tip. A null or empty list leaves no tabs
     * and only the tip row.
     */
    fun updateList(entities: List<MotorHighlightsContentEntity>?) {
        originListData = entities
        // mutableMapOf keeps insertion order, so tabs follow the order in which each category
        // first appears; later entities of the same category add no tab, and entities with a null
        // category get a row but no tab.
        val originTabDataMap = mutableMapOf<String, MotorHighlightsContentEntity>()
        entities?.forEach {
            val categoryId = it.categoryId
            if (categoryId != null && !originTabDataMap.containsKey(categoryId)) {
                originTabDataMap[categoryId] = it
            }
        }

        mTabDataSet.startTransaction()
        mTabDataSet.clearAllData()
        // The first tab starts selected, and selectedCategoryId follows it.
        selectedCategoryId = originTabDataMap.keys.firstOrNull()
        originTabDataMap.values.forEachIndexed { index, data ->
            mTabDataSet.add(MotorHighlightsTabVO2.Impl(index == 0
                    , data.carTypeAliasName
                    , data.carTypeName
                    , data.categoryId))
        }
        mTabDataSet.endTransaction()
        mTabDataSet.notifyChanged()

        mContentDataSet.startTransaction()
        mContentDataSet.clearAllData()
        entities?.forEach {
            mContentDataSet.add(MotorHighlightsItemVO2.Impl(false, it))
        }
        // The tip is appended even when entities is null.
        mContentDataSet.add(MotorHighlightsTipVO2.Impl())
        mContentDataSet.endTransaction()
        mContentDataSet.notifyChanged()

    }


    /**
     * Loads the bottom info for the user's located city and province. Here only a null or empty
     * carId is left out; "-1" is sent as given.
     */
    override fun fetchLightTypeGoodsCarInfo(carId: String?) {
        // 获取当前用户定位的城市信息
        val carportBusiness = BusinessLocationManager.SingleHolder.getInstance().getCarportBusiness()
        val params = LinkedHashMap<String, String>()
        val cityName = carportBusiness.cityName
        val provinceName = carportBusiness.provinceName
        params["cityName"] = cityName
        params["provinceName"] = provinceName
        params["goodsId"] = goodsId
        if (!carId.isNullOrEmpty()) {
            params["carId"] = carId
        }
        val disposable = CarportApi.Factory.getApi().getLightTypeGoodsCarInfo(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MotorHighlightsGoodsCarEntity>() {
                    override fun onFailure(exception: RetrofitException?) {
                        super.onFailure(exception)
                        // Failure passes null, so the view handles a missing result the same way
                        // as an empty success.
                        view.displayBottomInfo(null)
                    }

                    override fun onSuccess(entity: MotorHighlightsGoodsCarEntity?) {
                        super.onSuccess(entity)
                        view.displayBottomInfo(entity)
                    }
                })
        disposable?.apply { addDisposable(this) }
    }

    /**
     * Marks only the tab whose categoryId equals the argument and clears the others; null clears
     * all without scrolling. The data set is refreshed only if some flag changed, and the strip
     * then smooth-scrolls to the selected tab.
     */
    fun selectTab(selectCategory: String?) {
        var modified = false
        mTabDataSet.startTransaction()
        var targetPos = -1

        mTabDataSet.dataSet.forEachIndexed { index, iImpl ->
            with(iImpl as MotorHighlightsTabVO2.Impl) {
                val targetStatus = categoryId == selectCategory

                if (isSelect != targetStatus) {
                    isSelect = targetStatus
                    modified = true
                }

                if (targetStatus) {
                    // Tabs are unique by category after updateList, so at most one index matches.
                    targetPos = index
                }
            }
        }

        // Ends silently so that notifyChanged below fires only when a selection actually changed.
        mTabDataSet.endTransactionSilently()
        if (modified) mTabDataSet.notifyChanged()

        // 添加滑动到指定位置的逻辑
        if (targetPos >= 0) {
            view.useTabRecyclerView()?.let {
                it.smoothScrollToPosition(targetPos)
            }
        }
    }

    /**
     * Cancels any pending flag reset before the base teardown.
     */
    override fun onDestroy() {
        scrollJob?.cancel()
        super.onDestroy()
    }
}
