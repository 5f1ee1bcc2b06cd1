/*
 * Runs the screen for adding a custom motorcycle: it searches used-motor entries as the user types
 * a model name, pages the results into a RecyclerView, and hands the picked or typed entry back
 * through IView.selected. The two edit-text watchers keep trimmed copies of the inputs in
 * motorName and brandName. Only a change to the model name starts a refresh through
 * processRefreshOrLoadMoreAction, which calls search. search runs one debounced coroutine at a
 * time, appends rows to dataSet, advances pageIndex and calls endLoadMore, which decides whether a
 * feedback row is added. The init methods must be called with the views before any typing or
 * scrolling can reach this state.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.create

import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ScreenUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.common.DefaultUriRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MotorCreateVM : ViewModel(), LifecycleEventObserver {

    /**
     * Host callbacks; every use goes through ?. so nothing happens while it is null.
     */
    internal var view: IView? = null

    private val disposableHelper: RxDisposableHelper by lazy {
        RxDisposableHelper()
    }

    /**
     * Backing rows for the list; adapter notifications follow its transactions and notifyChanged
     * calls.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * 1-based page requested by the next search; it is reset on refresh and increased after every
     * response, even an empty one.
     */
    private var pageIndex = 1
    private var layoutManager: LinearLayoutManager? = null
    private var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Trimmed copies of the two inputs, written only by the text watchers.
     */
    private var motorName = ""
    private var brandName = ""

    /**
     * Set once a page returns fewer than 20 rows; cleared on refresh.
     */
    private var noMoreData = false

    /**
     * Never read in this class; the hint below is the only one shown, through setCustom.
     */
    private val customMotorLabel = "自定义车辆"
    private val notFoundHint = "你可能在找"

    /**
     * Running sum of vertical scroll deltas, used to pick between showing and hiding the
     * back-to-top button.
     */
    private var scrollOffset: Int = 0

    private var feedbackShown = false

    private var motorEdit: AppCompatEditText? = null
    private var brandEdit: AppCompatEditText? = null

    /**
     * The search coroutine in flight, kept so a newer keystroke can cancel it.
     */
    private var searchJob: Job? = null

    private val motorKeyTextWatcher : TextWatcher by lazy {
        object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The watcher detaches itself first so that setText below does not call it again
                // recursively.
                motorEdit?.removeTextChangedListener(motorKeyTextWatcher)
                val text = p0?.toString() ?: ""
                val st = text.trim()
                if(st != text){
                    // Writes back trimmed text, e.g. " abc " becomes "abc", with the cursor at the
                    // end.
                    motorEdit?.setText(st)
                    motorEdit?.setSelection(st.length)
                }

                // Only a real change searches, so a write-back that merely trims does not fire a
                // second refresh.
                if(st != motorName){
                    motorName = st
                    processRefreshOrLoadMoreAction(true)
                }

                motorEdit?.addTextChangedListener(motorKeyTextWatcher)
            }

        }
    }

    private val brandKeyTextWatcher : TextWatcher by lazy {
        object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                brandEdit?.removeTextChangedListener(brandKeyTextWatcher)
                val text = p0?.toString() ?: ""
                val st = text.trim()
                if(st != text){
                    brandEdit?.setText(st)
                    brandEdit?.setSelection(st.length)
                }

                // Brand changes are only stored; they never trigger a search.
                brandName = st
                brandEdit?.addTextChangedListener(brandKeyTextWatcher)
            }

        }
    }

    private fun moveCursorToEnd(text: AppCompatEditText?){
        // Only moves the cursor when there is text, so an empty field keeps position 0.
        if((text?.text?.toString() ?: "").isNotEmpty()){
            text?.setSelection(text?.text?.toString()?.length ?: 0)
        }
        text?.isCursorVisible = true
    }

    /**
     * Compares with the page size of 20 sent by search: 20 rows keeps load-more open, while 7 rows
     * marks the end and may add the feedback row.
     */
    fun endLoadMore(rows: Int) {
        if(rows < 20){
            noMoreData = true
            loadMoreSupport?.setNoMore()
            processFeedbackInListAction(feedbackShown)
        }else{
            loadMoreSupport?.endLoadMore()
        }
    }

    /**
     * Clears both the rows and the scroll state held by the view.
     */
    private fun clearList(){
        dataSet.clearAllData()
        dataSet.notifyChanged()
        view?.closeScroll()
    }

    /**
     * Must run before typing so that brandName follows the field.
     */
    fun initBrandEdit(edit: AppCompatEditText){
        brandEdit = edit

        brandEdit?.addTextChangedListener(brandKeyTextWatcher)
        brandEdit?.setOnFocusChangeListener { view, b ->
            handleEditFocus(brandEdit, b)
        }
    }

    fun initMotorEdit(edit: AppCompatEditText){
        motorEdit = edit

        motorEdit?.addTextChangedListener(motorKeyTextWatcher)
        motorEdit?.setOnFocusChangeListener { view, b ->
            handleEditFocus(motorEdit, b)
        }
    }

    /**
     * On focus the cursor is hidden, then shown again after a post has moved it to the end, once
     * the field has handled the focus change.
     */
    private fun handleEditFocus(text: AppCompatEditText?, b: Boolean){
        if(b){
            text?.isCursorVisible = false
            text?.post {
                moveCursorToEnd(text)
            }
        }
    }

    /**
     * Hides the keyboard on pause and unregisters on destroy, so the owner does not keep holding
     * this VM.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                view?.hideSoftInput()
            }
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
            }
            else -> {
            }
        }
    }

    /**
     * Registers one view holder creator for each of the three row types before the adapter is
     * built; a row whose type is not registered here cannot be bound.
     */
    fun initRecyclerView(mRv: RecyclerView) {
        dataSet.registerDVRelation(
            CustomUsedMotorVO2.Impl::class.java,
            CustomUsedMotorVHCreator(object : CustomUsedMotorItemInteract {
                override fun onItemClick(vo: CustomUsedMotorVO2) {
                    MotorLogManager.track("A_ERSC0688003932", Pair("goods_id", vo.goodId))
                    selectUsedMotor(vo)
                }
            })
        )
        dataSet.registerDVRelation(
            CustomTipVO2.Impl::class.java,
            CustomTipVHCreator(null)
        )
        dataSet.registerDVRelation(
            MotorCreateFeedbackVO.Impl::class.java,
            MotorCreateFeedbackVHCreator(object : MotorCreateFeedbackInteract{
                override fun feedback() {
                    processFeedbackAction()
                }
            })
        )

        val rvAdapter2 = RvAdapter2(dataSet)

        // LoadMoreSupport wraps the adapter in a HeaderFooterAdapter; the wrapped adapter is the
        // one bound to dataSet and set on the RecyclerView.
        LoadMoreSupport.attachedTo(mRv).withAdapter(HeaderFooterAdapter(rvAdapter2))
            .also { loadMoreSupport = it }
            ?.apply {
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                mRv.adapter = adapter

                layoutManager = LinearLayoutManager(mRv.context)
                mRv.layoutManager = layoutManager

                //====================LoadMore条件==============
                setOnLoadMoreListener(object : LoadMoreSupport.OnLoadMoreListener {
                    override fun onLoadMore() {
                        // Load-more keeps the current names and pageIndex, and only fetches the
                        // next page.
                        processRefreshOrLoadMoreAction(false)
                    }
                })
            }

        mRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Adds each dy; with a screen height of 1920, the button shows once the sum
                // reaches 1920 and hides again after scrolling back below it.
                scrollOffset += dy
                // Falls back to 500 pixels when there is no attached context.
                if (scrollOffset >= (view?.attachedContext?.let {
                        ScreenUtil.getScreenHeightWitchCache(it)
                    } ?: 500)
                ) {
                    view?.isShowTopBtn()
                } else {
                    view?.isHintTopBtn()
                }
            }
        })

        // 快速添加Divider分割线。
        mRv.addItemDecoration(
            Divider.generalRvDividerM14(
                mRv.context,
                1
            ) { idx: Int ->
                (idx > dataSet.count - 2 || (dataSet.getDataByIndex(idx) is CustomTipVO2))
            }
        )
    }


    /**
     * Opens the feedback page only when both names are non-empty; otherwise a toast is shown and
     * nothing starts.
     */
    fun processFeedbackAction(){

        if(brandName.isEmpty()){
            CenterToast.showToast("品牌名称不能为空")
            return
        }

        if(motorName.isEmpty()){
            CenterToast.showToast("行驶证名称不能为空")
            return
        }

        // Without an attached context the request cannot be built, so it returns quietly.
        val context = view?.attachedContext ?: return

        val request = DefaultUriRequest(context, "/common/customMotorFeedback")

        request.putExtra("keyBrandName", brandName)
        request.putExtra("keyMotorName", motorName)

        request.start()
    }

    /**
     * With add true and the end reached, the feedback row is appended at once. Before the end,
     * only feedbackShown is set, and endLoadMore later passes that flag back in. With add false,
     * the first feedback row is removed.
     */
    fun processFeedbackInListAction(add: Boolean){
        dataSet.startTransaction()
        if(add){
            if(noMoreData){
                feedbackShown = false
                dataSet.add(MotorCreateFeedbackVO.Impl())
            }else{
                feedbackShown = true
            }

        }else{
            run {
                val iterator = dataSet.dataSet.iterator()
                while (iterator.hasNext()){
                    val next = iterator.next()
                    if(next is MotorCreateFeedbackVO.Impl){
                        iterator.remove()
                        // stops after the first feedback row
                        break
                    }
                }
            }
        }
        // The transaction ends silently and then notifyChanged refreshes the adapter once for the
        // whole batch.
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    /**
     * A blank model name hides the action and custom views and empties the list instead of
     * searching; a refresh resets paging, the flags and load-more first.
     */
    fun processRefreshOrLoadMoreAction(isRefresh: Boolean) {
        if (!motorName.isBlank()) {
            if (isRefresh) {
                pageIndex = 1
                noMoreData = false
                feedbackShown = false
                clearList()
                loadMoreSupport?.reset()
            }

            search(brandName, motorName)
        }else{
            view?.hideAction()
            view?.hideCustom()
            clearList()
        }
    }

    /**
     * Builds an entry from the typed text with brandId "-1", goodId 0 and empty image fields, but
     * only when both names are non-blank.
     */
    private fun selectTypedInput(){
        if(!brandName.isBlank() && !motorName.isBlank()){
            val i = MotorStyleModelEntity()

            i.brandName = brandName
            i.brandId = "-1"
            i.goodId = 0
            i.goodName = motorName
            i.goodPic = ""
            i.brandLogo = ""

            view?.selected(i)
        }else{
            CenterToast.showToast("品牌跟车型不能为空！")
        }
    }

    /**
     * A goodId that is null or not numeric becomes 0.
     */
    private fun selectUsedMotor(vo: CustomUsedMotorVO2){
        val i = MotorStyleModelEntity()

        i.brandName = vo.brandName
        i.brandId = vo.brandId
        i.goodId = vo.goodId?.toIntOrNull() ?: 0
        i.goodName = vo.goodName ?: "未知名称"
        i.goodPic = ""
        i.brandLogo = vo.logo ?: ""

        view?.selected(i)
    }

    /**
     * The brandName parameter is not sent; the query uses only goodName with the current pageIndex
     * and a limit of 20.
     */
    fun search(
        brandName: String,
        goodName: String,
    ) {

        // Cancelling first, then waiting 250 ms, means only the last of several quick keystrokes
        // reaches the network.
        cancelSearchJob()
        searchJob = viewModelScope.launch {

            delay(250)

            val list = withContext(context = Dispatchers.IO){
                try {
                    val param = HashMap<String, String>().apply {
                        put("keyWords", goodName)
                        put("page", pageIndex.toString())
                        put("limit", "20")
                    }
                    // The Rx call is made blocking on the IO dispatcher; any exception is logged
                    // and handled like an empty result.
                    val api = UsedMotorApi.Factory.getApi().quickSearchBrandOrMotor(param)

                    return@withContext api
                        .blockingSingle()
                        .value as? List<CustomUsedMotor>
                } catch (e: Exception) {
                    L.e(e)
                    return@withContext null
                }
            }
            // An empty result clears the list only on page 1; on later pages the rows already
            // loaded stay.
            if (list.isNullOrEmpty()) {
                if (pageIndex == 1) {
                    view?.hideCustom()
                    clearList()
                }
            } else {
                view?.setCustom(notFoundHint)

                dataSet.startTransaction()
                list.forEach { itm ->
                    dataSet.add(
                        CustomUsedMotorVO2.Impl(
                            itm,
                            "2",
                            motorName
                        )
                    )
                }
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()

                view?.openScroll()
            }
            // Reports the first page's row count, or 0 on failure, to the view.
            if (pageIndex == 1) {
                view?.changeBottomFeedbackViewVisibility(list?.size ?: 0)
            }
            // Increased whether or not rows arrived, so the next load-more asks for the following
            // page.
            ++pageIndex
            endLoadMore(list?.size ?: 0)
        }
    }

    private fun cancelSearchJob(){
        searchJob?.takeUnless {
            it.isCancelled || it.isCompleted
        }?.run {
            cancel()
        }
    }

    fun initAction(textAction: TextView) {
        textAction.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(view: View?) {
                // Matches a row whose showName equals brand and model joined by one space, e.g.
                // "A" and "B" give "A B". The first such motor row is used; otherwise the typed
                // input is used.
                val s = "$brandName $motorName"
                var matchedVo : CustomUsedMotorVO2? = null
                for (data in dataSet.dataSet) {
                    if (data is CustomUsedMotorVO2) {
                        if (data.isMotorData && data.showName == s) {
                            matchedVo = data
                            break
                        }
                    }
                }

                if (matchedVo != null) {
                    selectUsedMotor(matchedVo)
                } else {
                    selectTypedInput()
                }
            }
        })
    }


    /**
     * Only the Rx helper is disposed here; the coroutine ends with viewModelScope.
     */
    fun onDestroy(){
        disposableHelper.dispose()
    }
}
