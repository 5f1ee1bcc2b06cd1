/*
 * Runs the middle page of a used-motor search screen with two lists: a default list made of search
 * history and hot keywords, and a separate suggestion list filled from a keyword lookup. Typing in
 * the view's keyword field waits 250 ms before it asks for suggestions, and every new keystroke
 * cancels the earlier wait and request. Blank input clears the suggestions and shows the defaults
 * again. History and hot results are sub-sets of one wrapper, so each update runs inside a
 * start/end transaction on that wrapper.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.present

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.bean.AssociateKeywordBean
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.dbcache.CacheManager
import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import com.ralrarix.motorfans.entity.home.RecommendEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.global.dao.defaultScope
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.MiddleRecommendBrandVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UmSearchHistoriesVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchMatchWordVO2
import com.ralrarix.motorfans.util.KtRxSchedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class UmSearchMiddlePagePresenter constructor(view: Contract.View) : BasePresenter<Contract.View>(view), Contract.Presenter {
    /**
     * Wrapper that joins the history and hot-search sub-sets, which are added to it in init.
     */
    override val defaultDataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    override val historyDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    override val hotSearchDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    override val suggestionDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Holds the full list last read from the cache, including entries with blank names that the
     * displayed history leaves out.
     */
    override var histories: List<SearchEntity>? = null

    /**
     * Holds the pending 250 ms timer, while suggestionDisposable holds the request in flight.
     * cancelPendingSearch disposes both.
     */
    private var searchDisposable: Disposable? = null
    private var suggestionDisposable: Disposable? = null

    init {

        // History is added before hot search, so the wrapper holds the two sub-sets in that order.
        defaultDataSet.addSub(historyDataSet)
        defaultDataSet.addSub(hotSearchDataSet)

        view.onDefaultDataSetMounted(defaultDataSet)
        view.onSuggestionDataSetMounted(suggestionDataSet)
        view.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as blank. Other text is trimmed first, so " cbr "
                // searches "cbr".
                if (s.isNullOrBlank()) {
                    suggestionDataSet.clearAllData()
                    cancelPendingSearch()
                    view.displayDefaults()
                } else onInputChanged(s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onDestroy() {
        cancelPendingSearch()
        super.onDestroy()
    }

    /**
     * Disposing before each new schedule means only the last input left alone for 250 ms reaches
     * fetchSuggestions.
     */
    override fun onInputChanged(searchKey: String) {
        cancelPendingSearch()
        scheduleSearch(searchKey)
    }

    private fun cancelPendingSearch() {
        // The takeUnless check skips handles that are already disposed. A null handle is ignored.
        searchDisposable?.takeUnless { it.isDisposed }?.dispose()
        suggestionDisposable?.takeUnless { it.isDisposed }?.dispose()
    }

    // 输入停止 250ms 后再请求联想词
    private fun scheduleSearch(searchKey: String) {
        // The delayed value reaches the main thread, so fetchSuggestions and its data set changes
        // start there.
        searchDisposable = Observable.just(searchKey)
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { keyword ->
                    fetchSuggestions(keyword)
                }
    }

    override fun fetchHotSearchKey() {
        UsedMotorApi.Factory.getApi()
                .getHotSearchKeywords(1)
                .compose(KtRxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<List<RecommendEntity>>() {
                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }

                    override fun onSuccess(data: List<RecommendEntity>?) {
                        view?.dismissLoadingDialog()
                        // The transaction is opened on the wrapper rather than on
                        // hotSearchDataSet, because the hot set is one of its sub-sets.
                        defaultDataSet.startTransaction()
                        hotSearchDataSet.clearAllData()
                        // Null data leaves the hot section empty. Any non-null list, even an empty
                        // one, is added as a single item that wraps the whole list.
                        if (data != null)
                            hotSearchDataSet.add(SearchHotListVO2.Impl(data))
                        defaultDataSet.endTransaction()
                    }

                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissLoadingDialog()
                    }
                })
    }

    override fun fetchSearchHistory() {
        (view?.scope ?: defaultScope).launch {
            flow {
                val searchListByFlag = CacheManager.getInstance()
                        .getSearchListByFlag(4)
                emit(searchListByFlag)
            }.flowOn(Dispatchers.IO)
                    .catch {
                        // 读取失败时忽略
                    }
                    .flowOn(Dispatchers.Main)
                    .collect { list ->
                        this@UmSearchMiddlePagePresenter.histories = list

                        defaultDataSet.startTransaction()
                        historyDataSet.clearAllData()
                        if (list.isNotEmpty()) {
                            // Entries with empty names are dropped. For example, names ["", "cbr"]
                            // give one item holding only "cbr". If every name is empty, the
                            // history section stays cleared.
                            list.filter { !TextUtils.isEmpty(it.name) }.takeIf { it.isNotEmpty() }?.also {
                                historyDataSet.add(UmSearchHistoriesVO2.Impl(it))
                            }
                        }
                        defaultDataSet.endTransaction()
                    }
        }
    }

    /**
     * Called from the debounce on the main thread. The returned handle is stored so that the next
     * keystroke can cancel it.
     */
    override fun fetchSuggestions(keyword: String) {

        val subscribeWith = ForumApi.Factory.getApi().fetchAssociateByKeyword(keyword)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MutableList<AssociateKeywordBean>>() {
                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }

                    override fun onSuccess(data: MutableList<AssociateKeywordBean>?) {
                        super.onSuccess(data)
                        // Drops stale replies. If the field now reads "abc", a reply for "ab" is
                        // ignored and the suggestion list is left as it is.
                        if (keyword != view?.etKeyword?.text?.toString()?.trim()) return
                        if (!data.isNullOrEmpty()) {
                            view?.displaySuggestions()
                            suggestionDataSet.startTransaction()
                            data.map {
                                // Motors need goodId > 0 and brands need a numeric brandId > 0.
                                // For example, a brandId of "x1" parses to null, counts as 0 and
                                // is dropped. If every entry is dropped, an empty list is set
                                // after the suggestions were already shown.
                                if (it.isMotor && it.goodId > 0) UserSearchMatchWordVO2.Impl(it)
                                else if (it.isBrand && (it.brandId.toIntOrNull() ?: 0) > 0)
                                    MiddleRecommendBrandVO2.Impl(it)
                                else null
                            }.filterNotNull().apply {
                                suggestionDataSet.setData(this)
                            }
                            suggestionDataSet.endTransaction()
                        } else {
                            view?.displayDefaults()
                        }
                    }

                    // On failure the list is cleared, any exception from clearing is only logged,
                    // and the defaults are shown again.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        try {
                            suggestionDataSet.clearAllData()
                        } catch (ex: Exception) {
                            L.e(ex)
                        }
                        view?.displayDefaults()
                    }
                })
        // The handle is registered with the base presenter's disposables and also kept in
        // suggestionDisposable, so cancelPendingSearch can stop it earlier.
        addDisposable(subscribeWith)
        suggestionDisposable = subscribeWith
    }

}
