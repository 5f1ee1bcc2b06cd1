/*
 * Runs the rental-motor search middle page by switching the view between a default list and a
 * suggestion list. The default list is a wrapper data set whose subs are search history and hot
 * keywords, and each update to it runs between startTransaction and endTransaction. On
 * construction the presenter mounts both lists on the view and watches the keyword field. Each
 * non-blank edit cancels earlier work and schedules a suggestion request 250 ms later, while a
 * blank field clears suggestions and shows the defaults. Hot keywords and history load only when
 * fetchHotSearchKey and fetchSearchHistory are called, and suggestion results are dropped if the
 * field text changed after the request was sent.
 */
package com.ralrarix.motorfans.modules.rentalmotor.search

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
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class RmSearchMiddlePagePresenter(view: RmSearchContract.View) :
    BasePresenter<RmSearchContract.View>(view), RmSearchContract.Presenter {
    /**
     * Holds the pending 250 ms delay, while suggestionDisposable holds the request it later
     * starts; cancelPendingRequest disposes both so an outdated keyword never reaches the list.
     */
    private var searchDisposable: Disposable? = null
    private var suggestionDisposable: Disposable? = null

    /**
     * Has no rows of its own: historyDataSet and hotSearchDataSet are added to it as subs in init,
     * in that order.
     */
    override val defaultDataSet: PandoraWrapperRvDataSet<DataSet.Data> =
        PandoraWrapperRvDataSet(Pandora.wrapper())

    override val historyDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    override val hotSearchDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    override val suggestionDataSet: PandoraRealRvDataSet<DataSet.Data> =
        PandoraRealRvDataSet(Pandora.real())

    override fun fetchHotSearchKey() {
        // Shows the loading dialog in onStart and dismisses it on success or failure.
        UsedMotorApi.Factory.getApi().getHotSearchKeywords(1)
            .compose(KtRxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<List<RecommendEntity>>() {
                public override fun onSuccess(data: List<RecommendEntity>?) {
                    view?.dismissLoadingDialog()
                    defaultDataSet.startTransaction()
                    // A null response leaves the hot section empty, while an empty list still adds
                    // a SearchHotListVO2 item but sets no hint.
                    hotSearchDataSet.clearAllData()

                    if (null != data) {
                        hotSearchDataSet.add(SearchHotListVO2.Impl(data))
                        if (data.isNotEmpty()) {
                            // The index is drawn from 0 up to size minus 1; with 5 keywords it is
                            // 0 to 4, so one keyword becomes the field hint.
                            val i = Random(System.currentTimeMillis()).nextInt(0, data.size)
                            view?.etKeyword?.hint = data[i].keyWord
                        }
                    }

                    defaultDataSet.endTransaction()
                }

                public override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                    return true
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                }

                override fun onStart() {
                    super.onStart()
                    view?.showLoadingDialog()
                }
            })
    }

    /**
     * Keeps the full cached list, including entries with empty names. It stays null until the
     * first history collect.
     */
    override var histories: MutableList<SearchEntity>? = null

    override fun fetchSearchHistory() {
        // Uses the view's scope when there is one and defaultScope otherwise.
        val scope = view?.scope?:defaultScope
        scope.launch{
            // The cache is read on the IO dispatcher. Any error is swallowed by catch, so nothing
            // is collected and the history section keeps its previous content.
            flow { emit(CacheManager.getInstance().getSearchListByFlag(4)) }
                .flowOn(Dispatchers.IO)
                .catch {  }
                .flowOn(Dispatchers.Main)
                .collect {
                    histories = it
                    defaultDataSet.startTransaction()
                    historyDataSet.clearAllData()

                    // Entries with empty names are left out; if none remain, no history item is
                    // added.
                    if (it.isNotEmpty()){
                        val namedHistories = mutableListOf<SearchEntity>()
                        it.forEach {entity ->
                            if(!TextUtils.isEmpty(entity.getName())) namedHistories.add(entity)
                        }

                        if(namedHistories.isNotEmpty()){
                            historyDataSet.add(UmSearchHistoriesVO2.Impl(namedHistories))
                        }
                    }

                    defaultDataSet.endTransaction()
                }
        }

    }


    override fun fetchSuggestions(keyword: String) {
        val disposable =
            ForumApi.Factory.getApi().fetchAssociateByKeyword(keyword)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<AssociateKeywordBean>>() {
                    override fun onSuccess(data: List<AssociateKeywordBean>?) {
                        super.onSuccess(data)
                        // Drops results for a keyword that no longer matches the trimmed field
                        // text. A request for "ab" that returns after the user typed "abc" is
                        // ignored.
                        if (keyword != view?.etKeyword?.text?.toString()?.trim()) return
                        if (data.isNullOrEmpty()) {
                            view?.displayDefaults()
                        } else {
                            view?.displaySuggestions()

                            suggestionDataSet.startTransaction()

                            val suggestions = mutableListOf<DataSet.Data>()

                            // Keeps motors only when goodId is greater than 0, and brands only
                            // when brandId parses to a positive Int. A non-numeric brandId counts
                            // as 0 and is skipped, so the list can end up empty while suggestions
                            // are still displayed.
                            data.forEach { associateKeywordBean ->
                                val vo: DataSet.Data? =
                                    if (associateKeywordBean.isMotor() && associateKeywordBean.goodId > 0)
                                        UserSearchMatchWordVO2.Impl(associateKeywordBean)
                                    else if (associateKeywordBean.isBrand() &&
                                        0 < associateKeywordBean.brandId.toIntOrNull() ?: 0
                                    ) MiddleRecommendBrandVO2.Impl(associateKeywordBean)
                                    else null

                                vo?.let {
                                    suggestions.add(vo)
                                }
                            }

                            // Replaces the whole suggestion list rather than appending to it.
                            suggestionDataSet.setData(suggestions)
                            suggestionDataSet.endTransaction()
                        }


                    }

                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // An exception thrown while clearing is logged, and the defaults are still
                        // shown.
                        try {
                            suggestionDataSet.clearAllData()
                        }catch (e:Exception){
                            L.e(e)
                        }

                        view?.displayDefaults()
                    }
                })

        // Registered with the base presenter's disposables and also remembered, so the next edit
        // can dispose this request.
        disposable?.let { addDisposable(it) }
        suggestionDisposable = disposable
    }

    // Cancels the pending delayed suggestion request, if any
    private fun cancelPendingRequest() {
        // Disposes the pending delay only if it has not already been disposed.
        var disposable = searchDisposable
        if (null != disposable) {
            if (disposable.isDisposed) {
                disposable = null
            }

            disposable?.dispose()
        }
        // Disposing the in-flight request also stops its onSuccess from replacing the list.
        suggestionDisposable?.takeUnless { it.isDisposed }?.dispose()
    }

    override fun onInputChanged(searchKey: String) {
        // Cancelling first means only the latest input can produce suggestions.
        cancelPendingRequest()

        scheduleFetchSuggestions(searchKey)


    }

    // Waits 250 ms before requesting suggestions for the key
    private fun scheduleFetchSuggestions(searchKey: String) {
        // Acts as a debounce: typing "a" and then "ab" within 250 ms disposes the "a" delay, so
        // only "ab" is fetched. The delay runs on an IO thread, and fetchSuggestions starts on the
        // main thread.
        val single = Observable.just(searchKey)
            .delay(250, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        searchDisposable = single.subscribe {
            fetchSuggestions(searchKey)
        }
    }

    override fun onDestroy() {
        // Stops the pending delay and the request before the base presenter tears down.
        cancelPendingRequest()
        super.onDestroy()
    }

    init {
        // History is added before hot keywords in the default wrapper.
        defaultDataSet.addSub(historyDataSet)
        defaultDataSet.addSub(hotSearchDataSet)
        view.onDefaultDataSetMounted(defaultDataSet)

        view.onSuggestionDataSetMounted(suggestionDataSet)

        view.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Null, empty or whitespace-only text counts as blank. Otherwise the trimmed text
                // is passed on, which matches the trimmed comparison in the staleness check.
                if (s.isNullOrBlank()) {
                    suggestionDataSet.clearAllData()
                    cancelPendingRequest()
                    view.displayDefaults()
                } else {
                    onInputChanged(s.toString().trim())
                }
            }

        })

    }
}
