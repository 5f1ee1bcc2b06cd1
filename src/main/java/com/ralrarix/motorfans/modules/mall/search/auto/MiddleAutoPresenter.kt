/*
 * Drives a search-suggestion dropdown under a text field. Each non-blank edit cancels pending work
 * and schedules a query 250 ms later. The API result, or a fallback row when it is empty or fails,
 * is rebuilt into a Pandora data set bound to the RecyclerView. Blank text hides the list, clears
 * its rows and disposes both subscriptions. Listener callbacks report visibility, suggestions,
 * missing suggestions and row taps, and onDestroy disposes work and drops the listener.
 */
package com.ralrarix.motorfans.modules.mall.search.auto

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.Divider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MiddleAutoPresenter(
    mEditText: EditText,
    private val recyclerView: RecyclerView
) {

    /**
     * Every callback is made through a safe call, so with no listener set nothing is reported.
     */
    var mListener: AutoCompleteListener? = null
    val mDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Holds the network request, while searchDisposable holds the pending delay; cancelRequests
     * disposes both.
     */
    var mDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null

    init {
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // isBlank also matches whitespace-only text, so "   " hides the list instead of
                // querying.
                if (editable == null
                    || editable.isBlank()
                ) {
                    recyclerView.visibility = View.GONE
                    mListener?.onRvVisible(false)
                    // Disposing here keeps a response already in flight from reaching showResults
                    // and making the list visible again.
                    cancel()
                    onAllTextCleared()
                    mListener?.onAllTextCleared()
                } else {
                    // Each edit restarts the delay through setText, so typing "abc" quickly sends
                    // one request, for "abc".
                    setText(editable.toString().trim())
                    mListener?.onEditText()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hides the soft keyboard on every scroll-state change, but only when the context
                // is an Activity; any exception is logged and swallowed.
                try {
                    val context = recyclerView.context
                    (context as? Activity)?.let {
                        CommonUtil.hideInputMethod(it)
                    }
                }catch (exception: Exception) {
                    L.e(exception)
                    exception.printStackTrace()
                }
            }
        })

        // Row types are registered before the adapter exists, so any row showResults adds already
        // has a view-holder creator.
        bindDvRelation()
        val adapter = RvAdapter2(mDataSet)
        Pandora.bind2RecyclerViewAdapter(mDataSet.realDataSet, adapter)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        recyclerView.addItemDecoration(Divider.generalRvDividerM14(recyclerView.context, 1) {
            // Marks the rows that get no divider: brand rows, and any index at or past the row
            // count.
            return@generalRvDividerM14 mDataSet.getDataByIndex(it) is MallSearchAutoBrandVO2.Impl || it >= mDataSet.count
        })
    }

    /**
     * Maps each row class to its view-holder creator; a tap passes the row's search key, or an
     * empty string when it is null, to jumpBrand or jumpResult.
     */
    fun bindDvRelation() {
        mDataSet.registerDVRelation(
            MallSearchAutoBrandVO2.Impl::class.java,
            MallSearchAutoBrandVHCreator(object : MallSearchAutoBrandItemInteract {
                override fun onItemClick(
                    position: Int,
                    vo: MallSearchAutoBrandVO2
                ) {
                    mListener?.jumpBrand(vo.getSearchKey() ?: "", vo)
                }
            })
        )
        mDataSet.registerDVRelation(
            MallSearchAutoKeyVO2.Impl::class.java,
            MallSearchAutoKeyVHCreator(object : MallSearchAutoKeyItemInteract {
                override fun onItemClick(
                    position: Int,
                    vo: MallSearchAutoKeyVO2
                ) {
                    mListener?.jumpResult(vo.getSearchKey() ?: "", vo)
                }
            })
        )
    }

    /**
     * Empties the rows and disposes both subscriptions but leaves the list's visibility unchanged.
     */
    fun cancel() {
        mDataSet.clearAllData()
        cancelRequests()
    }

    private fun cancelRequests() {
        // takeIf skips subscriptions that are already disposed.
        mDisposable?.takeIf { !it.isDisposed }?.dispose()
        searchDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    fun onAllTextCleared() {}

    /**
     * Does the same as the blank-text branch, without the onAllTextCleared callbacks.
     */
    fun dismiss() {
        recyclerView.visibility = View.GONE
        mListener?.onRvVisible(false)
        cancel()
    }

    /**
     * Debounces the request by 250 ms before querying suggestions.
     */
    private fun scheduleRequest(searchKey: String) {
        // The key is emitted 250 ms later and observed on the main thread, so requestData starts
        // there; setText has already disposed the previous timer before it is replaced.
        searchDisposable = Observable.just(searchKey)
            .delay(250, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ requestData(searchKey) })
    }

    /**
     * The listener is told first, then the list is shown, firing onRvVisible(true) only on a
     * hidden-to-visible change. Then the rows are rebuilt. Null or empty data gives a single key
     * row whose searchKey is the typed key, so a failed query for "abc" still offers "abc".
     */
    private fun showResults(
        searchKey: String,
        dataList: MutableList<MallSearchAutoBean>?
    ) {
        mListener?.let {
            when {
                dataList.isNullOrEmpty() -> it.onSearchKeyNoSuggest(searchKey)
                else -> it.onSearchKeyAutoCompleted(searchKey, dataList)
            }
        }
        if (recyclerView.visibility != View.VISIBLE) {
            recyclerView.visible()
            mListener?.onRvVisible(true)
        }
        mDataSet.startTransaction()
        mDataSet.clearAllData()
        when {
            dataList.isNullOrEmpty() -> mDataSet.add(
                MallSearchAutoKeyVO2.Impl(
                    MallSearchAutoBean(
                        keyword = "搜索$searchKey",
                        searchKey = searchKey
                    )
                ))
            else -> dataList.forEach {
                // Rows whose isNormalData() is true become key rows; the rest become brand rows,
                // which the divider rule draws without a divider.
                when (it.isNormalData()) {
                    true -> mDataSet.add(MallSearchAutoKeyVO2.Impl(it))
                    else -> mDataSet.add(MallSearchAutoBrandVO2.Impl(it))
                }
            }
        }
        // The clear and the adds go through one transaction without per-step updates, and
        // notifyChanged then refreshes the list once.
        mDataSet.endTransactionSilently()
        mDataSet.notifyChanged()
    }

    /**
     * Clears the listener, so callbacks arriving afterwards report nothing.
     */
    fun onDestroy() {
        cancel()
        this.mListener = null
    }

    fun requestData(searchKey: String) {
        // A failure is sent to showResults with null data, so errors show the same fallback row as
        // an empty result.
        mDisposable = MallApi.Factory.getApi().searchMallAuto(searchKey)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MallSearchAutoBean>>() {
                override fun onSuccess(t: List<MallSearchAutoBean>?) {
                    showResults(searchKey, t?.toMutableList())
                }

                override fun onFailure(e: RetrofitException?) {
                    showResults(searchKey, null)
                }
            })
    }

    /**
     * Public entry point for queries; any pending delay or request is disposed before the new one
     * starts.
     */
    fun setText(searchKey: String) {
        cancelRequests()
        scheduleRequest(searchKey)
    }

    fun setListener(listener: AutoCompleteListener) {
        mListener = listener
    }

    /**
     * Only getContext, jumpResult and jumpBrand must be implemented; every other callback defaults
     * to doing nothing.
     */
    interface AutoCompleteListener {

        fun getContext(): Context

        fun onSearchKeyAutoCompleted(
            searchKey: String,
            dataList: MutableList<MallSearchAutoBean>
        ) {
        }

        fun onAllTextCleared() {}

        fun onSearchKeyNoSuggest(searchKey: String) {}

        fun onRvVisible(visible: Boolean) {}

        fun onEditText() {}

        fun jumpResult(searchKey: String, vo: MallSearchAutoKeyVO2)

        fun jumpBrand(searchKey: String, vo: MallSearchAutoBrandVO2)

    }
}
