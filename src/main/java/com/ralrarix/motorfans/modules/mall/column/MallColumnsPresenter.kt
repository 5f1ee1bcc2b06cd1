/*
 * Loads the mall's brand list and its first-level column categories together, pairs them, and
 * hands the pair to the view. The presenter also owns two list data sets and a NavWindow field,
 * which the view reads through the getters. fetchMallColumns shows the loading state, then zips
 * fetchBrandList and loadMallColumns on the io scheduler and delivers the result on the main
 * thread. Each source turns its own failure into an empty list, so the zip still emits. The
 * subscription is registered with addDisposable.
 */
package com.ralrarix.motorfans.modules.mall.column

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.api.mall.bean.FirstCategoryBean
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import com.ralrarix.motorfans.modules.mall.column.widget.NavWindow
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MallColumnsPresenter(v: Contract.View) : BasePresenter<Contract.View>(v),
    Contract.Presenter {
    override fun getColumnDataSet(): PandoraRealRvDataSet<DataSet.Data> = columnDataSet

    private val columnDataSet: PandoraRealRvDataSet<DataSet.Data> =
        PandoraRealRvDataSet(Pandora.real())
    override fun getSubDataSet(): PandoraRealRvDataSet<DataSet.Data> = subDataSet

    private val subDataSet: PandoraRealRvDataSet<DataSet.Data> =
        PandoraRealRvDataSet(Pandora.real())
    override fun getWindowObserver(): ObservableField<NavWindow> = windowObserver


    private val windowObserver: ObservableField<NavWindow> = ObservableField()

    /**
     * Sends an empty parameter map. Any error in the request or mapping becomes an empty list, so
     * the zip below is never stopped by a failed brand request.
     */
    fun fetchBrandList(): Flowable<ArrayList<MallBrandEntity>> {
        val param: MutableMap<String, String> = mutableMapOf()

        return MallApi.Factory.getApi().queryBrandList(param)
            .flatMap(publisherBrand)
            .onErrorResumeNext(Flowable.just<ArrayList<MallBrandEntity>>(ArrayList()))
    }

    override fun fetchMallColumns() {
        view?.showLoadingView()
        // Zip waits for one item from each source and pairs them as (brands, columns).
        val h = Flowable.zip(
            fetchBrandList(),
            loadMallColumns()
        ) { t1, t2 -> t1 to t2 }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<Pair<ArrayList<MallBrandEntity>, List<FirstCategoryBean>>>() {
                override fun onNext(t: Pair<ArrayList<MallBrandEntity>, List<FirstCategoryBean>>?) {
                    // The empty view is chosen only when both lists are null or empty. For
                    // example, no brands but three columns still shows the content.
                    if (t == null || (t.first == null || t.first!!.isEmpty()) && (t.second == null || t.second!!.isEmpty())) {
                        view!!.showEmptyView()
                    } else {
                        view!!.displayColumnContent(t)
                        view!!.dismissStateView()
                    }
                }

                override fun onComplete() {

                }

                // The retry action calls fetchMallColumns again, which shows loading once more and
                // registers a new subscription.
                override fun onError(t: Throwable?) {
                    view?.showErrorView {
                        fetchMallColumns()
                    }
                }
            })
        h?.let { addDisposable(it) }
    }

    /**
     * A failed request and a non-success result code both end as an empty column list.
     */
    fun loadMallColumns(): Flowable<List<FirstCategoryBean>> {
        return MallApi.Factory.getApi().getMallColumns()
            .flatMap(publisherMallColumns)
            .onErrorResumeNext(Flowable.just<List<FirstCategoryBean>>(ArrayList()))
    }

    companion object {
        /**
         * Copies result.value into a new ArrayList without looking at result.code, unlike
         * publisherMallColumns.
         */
        val publisherBrand = { result: Result<MutableList<MallBrandEntity>> ->
            Flowable.just(ArrayList(result.value))
        }
        /**
         * Passes result.value on only when the code equals the HTTP success constant. Any other
         * code yields an empty list.
         */
        val publisherMallColumns = { result: Result<List<FirstCategoryBean>> ->
            if (TextUtils.equals(result.code, C.http.HTTP_SUCCESS_STR)) {
                //成功
                Flowable.just(result.value)
            } else {
                Flowable.just<List<FirstCategoryBean>>(ArrayList())
            }
        }
    }
}
