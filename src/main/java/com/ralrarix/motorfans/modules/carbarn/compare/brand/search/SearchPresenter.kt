/*
 * Drives a brand and model autocomplete list shown under a search EditText. Searches start only
 * through setText: it stops any pending work, waits 250 ms, then queries the forum search API. The
 * result goes to the listener and is drawn into mDataSet, which keeps only brand entries. Clicking
 * a row either returns a MotorStyleModelEntity to the hosting Activity and finishes it, or opens
 * the agency list using the cached location. The two disposables hold in-flight work so cancel,
 * dismiss and onDestroy can stop it, and onDestroy also drops the listener, which makes later
 * callbacks do nothing.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search

import android.app.Activity
import android.content.Intent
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
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.search.SearchUtil
import com.ralrarix.motorfans.search.auto.AutoRealVO2Impl
import com.ralrarix.motorfans.search.widget.SrMotorBrandVO2
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class SearchPresenter(editText: EditText?, private val recyclerView: RecyclerView?) {
    /**
     * Subscription of the current network request from requestData, replaced on every request and
     * stopped by disposeRequests.
     */
    var mDisposable: Disposable? = null
    /**
     * Pending 250 ms timer from debounceSearch, which fires requestData when it ends.
     */
    private var delayDisposable: Disposable? = null
    /**
     * Backs the RecyclerView: init builds the adapter from it and binds it with
     * Pandora.bind2RecyclerViewAdapter.
     */
    val mDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    var mListener: AutoCompleteListener? = null

    /**
     * Sent as the "source" request parameter, but only when non-null.
     */
    private var source: String? = null

    /**
     * Only used as the "source_type" value of the brand-click tracking event.
     */
    private var sourceType: String? = null

    /**
     * The primary constructor and init run before these assignments, which is fine because source
     * is read only when a request is built.
     */
    constructor(editText: EditText?, recyclerView: RecyclerView?, source: String?, sourceType: String?) : this(editText, recyclerView){
        this.source = source
        this.sourceType = sourceType
    }

    init {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as blank here. Non-blank text only reaches the
                // listener as trimmed text and does not start a search; the caller has to call
                // setText.
                if (s.isNullOrBlank()) {
                    recyclerView?.visibility = View.GONE
                    cancel()
                    onAllTextCleared()
                    mListener?.onAllTextCleared()
                } else {
                    mListener?.onEditText(s.toString().trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Any scroll state change hides the soft keyboard, but only when the list's context is an
        // Activity.
        this.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                try {
                    (this@SearchPresenter.recyclerView?.context as? Activity)?.let {
                        CommonUtil.hideInputMethod(it)
                    }
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }

            }
        })

        // View-holder relations are registered on mDataSet before the adapter is built from it.
        this.bindDvRelation()
        val rvAdapter = RvAdapter2(mDataSet)
        Pandora.bind2RecyclerViewAdapter(mDataSet.dataSet, rvAdapter)
        this.recyclerView?.adapter = rvAdapter
        this.recyclerView?.layoutManager = LinearLayoutManager(this.recyclerView?.context)
        // The lambda is evaluated per position and is true for SrMotorBrandVO2.Impl items or for
        // positions at or past the data count.
        this.recyclerView?.addItemDecoration(
                Divider.generalRvDividerM14(
                        this.recyclerView?.context, 1
                ) { position -> mDataSet.getDataByIndex(position) is SrMotorBrandVO2.Impl || position >= mDataSet.count }
        )
    }

    fun bindDvRelation() {
        // Rows of type AutoResultImpl, the only type handleSearchResult adds, use this creator.
        // Both click paths do nothing while mListener is null, for example after onDestroy.
        this.mDataSet.registerDVRelation(AutoResultImpl::class.java, AutoResultVHCreator(object : AutoResultBrandItemInteract {
            override fun onDirectClick(vo: AutoResultBrandVO2) {
                mListener?.let { listener ->
                    if (vo.isMotor){
                        // If the listener's context is not an Activity, the cast throws and the
                        // error is only logged. The tracking call below still runs.
                        try {
                            val localIntent = Intent()
                            val seriStyleModelEntity = MotorStyleModelEntity()
                            seriStyleModelEntity.brandName = SearchUtil.removeEmLabel(vo.brandName)
                            seriStyleModelEntity.brandId = vo.brandId
                            seriStyleModelEntity.goodId = vo.goodId
                            seriStyleModelEntity.goodName = vo.goodNmame
                            seriStyleModelEntity.goodPic = vo.goodPic
                            seriStyleModelEntity.brandLogo = vo.brandLogo
                            localIntent.putExtra("key_seri_style_model_entity", seriStyleModelEntity)
                            (listener.getContext() as Activity).setResult(Activity.RESULT_OK, localIntent)
                            (listener.getContext() as Activity).finish()
                        } catch (e: Exception) {
                            L.e(e)
                            e.printStackTrace()
                        }
                        MotorLogManager.track("A_10243001267", Pair<String, String>("tag", "车型直达"),
                                Pair<String, String>("carid", vo.goodId.toString()))
                    } else if (vo.isShop){
                        MotorLogManager.track("A_10243001267", Pair<String, String>("tag", "商家直达"),
                                Pair<String, String>("carid", vo.goodId.toString()))
                        val locationCache = LocationManager.getInstance().locationCache
                        MotorAgencyListActivity.actionStartForMotorDetail(listener.getContext(), vo.motorModelInfo, 0, locationCache.province,
                            locationCache.cityName, locationCache.latLng)
                    }
                }
            }

            // Unlike onDirectClick, null good name, picture and logo become empty strings, and a
            // brand-specific event with sourceType is tracked.
            override fun onItemClick(searchKey: String, vo: AutoResultBrandVO2) {
                mListener?.let { listener ->
                    if (vo.isMotor) {
                        try {
                            val localIntent = Intent()
                            val seriStyleModelEntity = MotorStyleModelEntity()
                            seriStyleModelEntity.brandName = SearchUtil.removeEmLabel(vo.brandName)
                            seriStyleModelEntity.brandId = vo.brandId
                            seriStyleModelEntity.goodId = vo.goodId
                            seriStyleModelEntity.goodName = if (vo.goodNmame != null) vo.goodNmame else ""
                            seriStyleModelEntity.goodPic = if (vo.goodPic != null) vo.goodPic else ""
                            seriStyleModelEntity.brandLogo = if (vo.brandLogo != null) vo.brandLogo else ""

                            // Tracked before the Activity cast, so the event is sent even when
                            // finishing fails.
                            MotorLogManager.track("A_40547004353", Pair<String, String>("brand_id", vo.brandId),
                                    Pair<String, String>("source_type", sourceType))

                            localIntent.putExtra("key_seri_style_model_entity", seriStyleModelEntity)
                            (listener.getContext() as Activity).setResult(Activity.RESULT_OK, localIntent)
                            (listener.getContext() as Activity).finish()
                        } catch (e: Exception) {
                            L.e(e)
                            e.printStackTrace()
                        }

                    } else if (vo.isShop){
                        MotorLogManager.track("A_10243001267", Pair<String, String>("tag", "商家直达"),
                                Pair<String, String>("carid", vo.goodId.toString()))
                        val locationCache = LocationManager.getInstance().locationCache
                        MotorAgencyListActivity.actionStartForMotorDetail(listener.getContext(), vo.motorModelInfo, 0, locationCache.province,
                            locationCache.cityName, locationCache.latLng)
                    }
                }
            }
        }))

        this.mDataSet.registerDVRelation(AutoRealVO2Impl::class.java, AutoRealBrandVHCreator(object : AutoRealBrandItemInteract {
            override fun onItemClick(searchKey: String, vo: AutoRealBrandVO2) {
                mListener?.let {

                }
            }
        }))
    }

    /**
     * Clears the rows and stops both the timer and the request, but leaves the list visible;
     * dismiss also hides it.
     */
    fun cancel() {
        mDataSet.clearAllData()
        disposeRequests()
    }

    /**
     * The isDisposed checks skip already-stopped work. The references are not nulled, so later
     * checks simply see them disposed.
     */
    private fun disposeRequests() {
        if (mDisposable?.isDisposed == false) {
            mDisposable?.dispose()
        }
        if (delayDisposable?.isDisposed == false) {
            delayDisposable?.dispose()
        }
    }

    /**
     * Hides the list first, then clears its data and stops pending work.
     */
    fun dismiss() {
        recyclerView?.visibility = View.GONE
        cancel()
    }

    /**
     * debounce 250 ms 去请求数据
     */
    private fun debounceSearch(searchKey: String) {
        // Each call overwrites delayDisposable, which is why setText disposes the previous one
        // first. For example, "a" then "ab" within 250 ms requests only "ab".
        delayDisposable = Observable.just(searchKey)
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    requestData(it)
                }
    }

    /**
     * The request map holds "key" and, if set, "source". A failed request is handled like an empty
     * result, so the list still shows and displayEmpty fires.
     */
    open fun requestData(searchKey: String) {
        mDisposable = ForumApi.Factory.getApi().getSearchMiddle(LinkedHashMap<String, String>().apply {
            put("key", searchKey)
            if (source != null) {
                put("source", source!!)
            }
        })
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<AutoCompleteResultDTO>>() {
                    override fun onSuccess(response: List<AutoCompleteResultDTO>?) {
                        handleSearchResult(searchKey, response)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        handleSearchResult(searchKey, null)
                    }
                })
    }

    /**
     * 处理结果
     */
    private fun handleSearchResult(searchKey: String, result: List<AutoCompleteResultDTO>?) {
        // The listener gets the raw, unfiltered result before any row is built.
        mListener?.let {
            if (result == null || result.isEmpty()) {
                it.onSearchKeyNoSuggest(searchKey)
            } else {
                it.onSearchKeyAutoCompleted(searchKey, result)
            }
        }
        // "P_10243" is tracked only when the list goes from hidden to visible, once each time it
        // appears.
        if (recyclerView?.visibility != View.VISIBLE){
            MotorLogManager.track("P_10243")
            recyclerView?.visibility = View.VISIBLE
        }

        // Clearing and adding happen inside a silent transaction, and the adapter is refreshed
        // once by notifyChanged.
        mDataSet.startTransaction()
        mDataSet.clearAllData()
        if (result != null && !result.isEmpty()) {
            var tempData = ArrayList<DataSet.Data>(result.size)
            for (dto in result) {
                // Only brand DTOs become rows. For example, 3 results with 1 brand show 1 row. If
                // none are brands, displayEmpty is called even though the listener already got
                // onSearchKeyAutoCompleted.
                if (dto.isBrand) {
                    tempData.add(AutoResultImpl(dto))
                }
            }
            if (tempData.isNullOrEmpty()) { mListener?.displayEmpty() }
            mDataSet.addAll(tempData)
        } else {
            mListener?.displayEmpty()
        }
        mDataSet.endTransactionSilently()
        mDataSet.notifyChanged()

    }

    /**
     * After this, text and click callbacks no longer reach any listener.
     */
    fun onDestroy() {
        cancel()
        mListener = null
    }

    /**
     * 监听EditText 全部content 被删除 的事件
     */
    open fun onAllTextCleared() {}

    /**
     * Entry point for a search. Any pending timer or request is stopped first, so only the latest
     * key can produce a result.
     */
    fun setText(searchKey: String) {
        disposeRequests()
        debounceSearch(searchKey)
    }

    /**
     * Same effect as assigning mListener directly.
     */
    fun setListener(listener: AutoCompleteListener) {
        this.mListener = listener
    }

}
