/*
 * Drives a search-suggestion list that is bound to an EditText and a RecyclerView. Each non-blank
 * text change trims the text, disposes any pending delay or request, and schedules a request after
 * 500 ms. The response is mapped into rows (brand, mall password, car style, general result, and
 * an optional trailing plain-search row) and published in one transaction. Clearing the text hides
 * the list and cancels pending work. Row clicks come back through overridable open methods, which
 * forward to the AutoCompleteListener or start activities, and subclasses can hide entry types
 * through the shouldShow methods.
 */
package com.ralrarix.motorfans.search.auto

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO
import com.ralrarix.motorfans.cars.MotorAgencyListActivity
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.style.HaloStyleDetailActivity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity
import com.ralrarix.motorfans.search.SearchUtil
import com.ralrarix.motorfans.search.widget.SrMotorBrandItemInteract
import com.ralrarix.motorfans.search.widget.SrMotorBrandVHCreator
import com.ralrarix.motorfans.search.widget.SrMotorBrandVO2
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * The primary constructor leaves source and brandId null, so requests then carry only the key.
 */
open class AutoCompletePresenter(
        mEditText: EditText,
        mRecyclerView: RecyclerView) {

    private val recyclerView = mRecyclerView
    /**
     * Backing list for the RecyclerView. Each item class is mapped to a view-holder creator in
     * bindDvRelation.
     */
    val mDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Handle of the in-flight suggestion request, replaced by each requestData call and disposed
     * by disposePending.
     */
    var mDisposable: Disposable? = null
    /**
     * Handle of the 500 ms delay before a request, disposed so that only the latest key is
     * searched.
     */
    private var searchSubscription: Disposable? = null
    var mListener: AutoCompleteListener? = null
    /**
     * When false, mall-password suggestions are removed from the results before display.
     */
    var needMallPassword : Boolean = false

    private var source: String? = null
    var brandId: String? = null

    /**
     * With the default argument, source is "" rather than null, so requestData still sends a
     * source parameter, with an empty value.
     */
    constructor(mEditText: EditText, mRecyclerView: RecyclerView, source: String? = "", brandId: String? = null) : this(mEditText, mRecyclerView) {
        this.source = source
        this.brandId = brandId
    }

    /**
     * Runs before the secondary constructor body; this works because source and brandId are read
     * only when a request is built.
     */
    init {
        mEditText.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Blank or whitespace-only text hides the list and clears its items and pending
                // work, then notifies the subclass hook and the listener.
                if (s.isNullOrBlank()){
                    recyclerView.visibility = View.GONE
                    mListener?.onRvVisible(false)
                    cancel()
                    onAllTextCleared()
                    mListener?.onAllTextCleared()
                }else{
                    // Restarts the debounce. For example, typing "a" then "ab" within 500 ms
                    // cancels the "a" search, so only "ab" is requested.
                    setText(s.toString().trim())
                    mListener?.onEditText()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll state change hides the soft keyboard; errors are logged and caught so
                // they do not propagate out of the scroll callback.
                try {
                    (this@AutoCompletePresenter.recyclerView.context as? Activity)?.run {
                        CommonUtil.hideInputMethod(this)
                    }
                }catch (e: Exception){
                    L.e(e)
                    e.printStackTrace()
                }

            }
        })

        // Item types are registered before the adapter is attached, so they are known before any
        // data is bound.
        bindDvRelation()

        val rvAdapter = RvAdapter2(mDataSet)
        Pandora.bind2RecyclerViewAdapter(mDataSet.realDataSet, rvAdapter)
        mRecyclerView.adapter = rvAdapter

        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
        // The divider predicate gets an index and returns true for brand rows and for indexes at
        // or past the item count. For example, with 3 items, index 3 returns true.
        mRecyclerView.addItemDecoration(Divider.generalRvDividerM14(mRecyclerView.context, 1) {
            it.toInt().let { index ->
                mDataSet.getDataByIndex(index) is SrMotorBrandVO2.Impl || index >= mDataSet.count
            }
        })
    }

    /**
     * Open so subclasses can change the mapping from item types to view holders. Each registration
     * pairs a data class with a creator whose callbacks call back into this presenter.
     */
    open fun bindDvRelation() {
        mDataSet.registerDVRelation(SrMotorBrandVO2.Impl::class.java,
                SrMotorBrandVHCreator(
                        object : SrMotorBrandItemInteract {
                            override fun navigate2Brand(pos: Int, vo: SrMotorBrandVO2?) {
                                vo?.run { onBrandDirectClick(this) }
                            }
                        }
                ))

        // For general result rows, direct-entry clicks branch on isMotor or isShop and are ignored
        // when no listener is set. A row that is neither a motor nor a shop does nothing.
        mDataSet.registerDVRelation(AutoResultImpl::class.java,
                AutoResultVHCreator(object : AutoResultItemInteract {
                    override fun onDirectClick(data: AutoResultVO2) {
                        if (mListener==null){
                            return
                        }
                        mListener?.apply {
                            if (data.isMotor){
                                // Both direct-entry branches log the same event id and differ only
                                // in the tag value.
                                MotorLogManager.track("A_10243001267", Pair("tag","车型直达"),Pair("carid",data.getGoodId()))
                                this@AutoCompletePresenter.onMotorDirectClick(data.getGoodId())
                            }else if (data.isShop){
                                MotorLogManager.track("A_10243001267", Pair("tag","商家直达"),Pair("carid",data.getGoodId()))
                                this@AutoCompletePresenter.onShopDirectClick(data)
                            }

                        }
                    }

                    override fun onItemClick(searchKey: String, data: AutoResultVO2) {
                        this@AutoCompletePresenter.onResultItemClick(searchKey, data)
                    }
                }))

        mDataSet.registerDVRelation(AutoRealVO2Impl::class.java,
                AutoRealVHCreator(object : AutoRealItemInteract {
                    override fun onItemClick(searchKey: String, vo: AutoRealVO2) {
                        this@AutoCompletePresenter.onNormalSearch(searchKey)
                    }
                }))

        // Mall-password rows reuse the plain-search view holder, and only a MallPasswordImpl click
        // opens the mall search.
        mDataSet.registerDVRelation(MallPasswordImpl::class.java,
                AutoRealVHCreator(object : AutoRealItemInteract {
                    override fun onItemClick(searchKey: String, vo: AutoRealVO2) {
                        (vo as? MallPasswordImpl)?.let { onMallPasswordClick(it) }
                    }

                }))

        mDataSet.registerDVRelation(AutoMotorStyleVO2.Impl::class.java,
                AutoMotorStyleVHCreator(object : AutoMotorStyleItemInteract {
                    override fun onDirectClick(vo: AutoMotorStyleVO2) {
                        this@AutoCompletePresenter.onMotorStyleDirectClick(vo)
                    }

                    override fun onItemClick(vo: AutoMotorStyleVO2) {
                        this@AutoCompletePresenter.onMotorStyleItemClick(vo)
                    }
                }))
    }

    /**
     * Public entry for a new query. It cancels any pending delay or request first, so a disposed
     * older request no longer delivers results.
     */
    fun setText(searchKey: String) {
        disposePending()
        scheduleSearch(searchKey)
    }

    fun dismiss() {
        recyclerView.visibility = View.GONE
        mListener?.onRvVisible(false)
        cancel()
    }

    /**
     * Empties the list but leaves its visibility unchanged; dismiss also hides it.
     */
    fun cancel() {
        mDataSet.clearAllData()
        disposePending()
    }

    private fun disposePending() {
        // Only live handles are disposed, and a null handle is skipped by the safe call.
        if (mDisposable?.isDisposed == false) {
            mDisposable?.dispose()
        }

        if (searchSubscription?.isDisposed == false) {
            searchSubscription?.dispose()
        }
    }

    /**
     * Emits the key after 500 ms and calls requestData on the main thread. The handle is kept so
     * that a newer key can dispose it.
     */
    private fun scheduleSearch(searchKey: String) {
        searchSubscription = Observable.just(searchKey)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { param -> requestData(param) }
    }

    /**
     * Clears the data and pending work, then drops the listener so that later listener calls do
     * nothing.
     */
    fun onDestroy() {
        cancel()
        mListener = null
    }

    fun setListener(listener: AutoCompleteListener) {
        mListener = listener
    }

    fun isRvVisible(): Boolean {
        return recyclerView.visibility == View.VISIBLE
    }

    /**
     * 键盘搜索事件
     * */
    fun onKeyboardSearchClick(editTextStr: String){
        // If the keyboard search text equals the password of a mall-password row in the list, the
        // mall search opens instead of a normal search.
        findMallPassword()?.run {
            if (password == editTextStr ){
                onMallPasswordClick(this)
                return@onKeyboardSearchClick
            }
        }
        onNormalSearch(editTextStr)
    }

    private fun findMallPassword() : MallPasswordImpl? {
        // Returns the first MallPasswordImpl in the list, or null if there is none.
        mDataSet.realDataSet.forEach {
            (it as? MallPasswordImpl)?.run {
                return@findMallPassword this
            }
        }
        return null
    }

    open fun onAllTextCleared() {}

    open fun onResultItemClick(searchKey: String, data: AutoResultVO2) {
        // Passes the row's sale status along with the key to the listener.
        onNormalSearch(searchKey, data.getMotorSaleStatus())
    }

    open fun onMallPasswordClick(passwordImpl: MallPasswordImpl) {
        MotorLogManager.track("A_10038003203")
        MallSearchActivity.actionStart(recyclerView.context, passwordImpl.password)
    }

    open fun onBrandDirectClick(vo: SrMotorBrandVO2) {
        mListener?.run {
            onBrandClick(vo)
            // The listener supplies the context, so nothing happens when no listener is set.
            MBrandDetailActivity.actionStart(context, vo.brandId().toString())
        }
    }

    // 车款端点直达：car_id 非空则打开车款详情。
    open fun onMotorStyleDirectClick(vo: AutoMotorStyleVO2) {
        // A null or empty carId skips both the log event and the navigation.
        vo.itemInfo.carId?.takeIf { it.isNotEmpty() }?.let { carId ->
            MotorLogManager.track(
                "A_SS0243004737",
                Pair("car_id", carId)
            )
            HaloStyleDetailActivity.launch(recyclerView.context, carId)
        }
    }

    // 车款端点条目点击：以名称触发搜索。
    open fun onMotorStyleItemClick(vo: AutoMotorStyleVO2) {
        onNormalSearch(vo.itemInfo.name, vo.itemInfo.saleStatus)
    }

    // 子类可覆盖的可见性开关，默认全部显示。
    open fun shouldShowMotorDirectEntry(): Boolean = true
    open fun shouldShowStyleDirectEntry(): Boolean = true
    /**
     * When this returns false, no trailing plain-search row is added, even when there are no
     * suggestions.
     */
    open fun shouldShowAutoSearchEntry(): Boolean = true

    open fun onMotorDirectClick(goodId: String?) {
        mListener?.run {
            MotorDetailActivity2.Starter.start(context, goodId)
        }
    }

    open fun onShopDirectClick(data: AutoResultVO2) {
        mListener?.run {
            // Province, city name and coordinates come from the cached location.
            val cache = LocationManager.getInstance().locationCache
            MotorAgencyListActivity.actionStartForMotorDetail(context, data.getMotorModelInfo(), 0, cache.province, cache.cityName,cache.latLng)
        }
    }

    open fun onNormalSearch(searchKey: String, carSaleStatus: Int? = null) {
        // The key goes through SearchUtil.removeEmLabel before it reaches the listener.
        val keyWithoutEm = SearchUtil.removeEmLabel(searchKey)
        mListener?.onItemClick(keyWithoutEm, carSaleStatus)
    }

    /**
     * 智能请求
     * */
    open fun requestData(searchKey: String) {
        // The LinkedHashMap keeps the parameter order key, source, brandId.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["key"] = searchKey
        source?.let { params["source"] = it }
        // brandId is sent only when it is non-null and non-empty.
        if (!brandId.isNullOrEmpty()) params["brandId"] = brandId ?: ""
        // Success and failure both end in handleSearchResult, with failure passing null data, so
        // the list is still shown with at most the plain-search row.
        mDisposable = ForumApi.Factory.getApi()
                .getSearchMiddle(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<AutoCompleteResultDTO>>() {
                    override fun onSuccess(data: List<AutoCompleteResultDTO>?) {
                        handleSearchResult(searchKey, data?.toMutableList())
                    }

                    override fun onFailure(e: RetrofitException?) {
                        handleSearchResult(searchKey, null)
                    }
                })
    }

    /**
     * The listener is told first whether suggestions exist. Then the list is made visible, logging
     * the page event only when it was not already visible, and rebuilt.
     */
    private fun handleSearchResult(searchKey: String, dataList: MutableList<AutoCompleteResultDTO>?) {
        mListener?.also {
            if (dataList.isNullOrEmpty()) {
                it.onSearchKeyNoSuggest(searchKey)
            } else {
                it.onSearchKeyAutoCompleted(searchKey, dataList)
            }
        }

        if (recyclerView.visibility != View.VISIBLE) {
            MotorLogManager.track("P_10243")
            recyclerView.visibility = View.VISIBLE
            mListener?.onRvVisible(true)
        }

        // All edits happen inside one transaction and are published once by notifyChanged.
        mDataSet.startTransaction()
        mDataSet.clearAllData()
        if (dataList.isNullOrEmpty().not()) {
            if (!needMallPassword){
                // Password items are removed in place. If every item was a password, the list is
                // now empty but still takes this branch, so only the trailing plain-search row can
                // be added.
                var iterator = dataList!!.iterator()
                while (iterator.hasNext()){
                    val item = iterator.next()
                    if (item.isMallPassword) {
                        iterator.remove()
                    }
                }
            }


            val realList = ArrayList<DataSet.Data>(dataList!!.size)
            var hasPassword = false
            // The row kind is chosen in the order brand, mall password, car style, and otherwise
            // general result. An item flagged as several kinds takes the first match.
            dataList.forEach {
                if (it.isBrand) {
                    val dto = it.convertSrBrandDto()
                    realList.add(SrMotorBrandVO2.Impl(dto))
                } else if (it.isMallPassword){
                    // The password row uses the typed key for both arguments instead of text from
                    // the DTO.
                    realList.add(MallPasswordImpl(searchKey,searchKey))
                    hasPassword =  true
                } else if (it.isMotorStyle) {
                    realList.add(AutoMotorStyleVO2.Impl(it, shouldShowStyleDirectEntry()))
                } else {
                    realList.add(AutoResultImpl(it, shouldShowMotorDirectEntry()))
                }
            }

            mDataSet.addAll(realList)

            // A password row suppresses the trailing plain-search row. For example, [brand,
            // password] shows two rows, while [brand] shows the brand row plus the plain-search
            // row.
            if (hasPassword){
                MotorLogManager.track("A_10037003202")
            } else if (shouldShowAutoSearchEntry()) {
                mDataSet.add(AutoRealVO2Impl(searchKey))
            }
        } else if (shouldShowAutoSearchEntry()) {
            mDataSet.add(AutoRealVO2Impl(searchKey))
        }

        mDataSet.endTransactionSilently()
        mDataSet.notifyChanged()
    }
}
