/*
 * Loads one parts style detail by id and shows its attr entries as PartsStyleItemVO2 rows. initRv
 * attaches commodityDataSet under partsDetailDataSet, registers the row holder and binds the
 * adapter. partsDetail then fetches the detail, passes it to the view and rebuilds the rows.
 */
package com.zennerel.emotofine.refit.parts

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.global.Divider
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.bean.PartsStyleDetailBean
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class PartsStyleDetailPresenter(view: PartsStyleDetailContract.View) : BasePresenter<PartsStyleDetailContract.View>(view) {


    var rv: RecyclerView? = null

    /**
     * 总体数据
     */
    private val commodityDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    var partsDetailDataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper<DataSet.Data>())


    /**
     * True only from the last commodityDataSet position onward: with 5 rows, positions 4 and up.
     * It serves as the divider's per-position test.
     */
    private fun shouldLoadMore(position: Int): Boolean {
        return position > commodityDataSet.count() - 2
    }

    /**
     * Should run before partsDetail, so the row type has a holder and the adapter is already
     * observing the wrapper when rows arrive.
     */
    fun initRv(rv: RecyclerView) {
        this.rv = rv

        // 商品
        partsDetailDataSet.addSub(commodityDataSet)
        partsDetailDataSet.registerDVRelation(
            PartsStyleItemVO2.Impl::class.java,
            PartsStyleItemVHCreator(object : PartsStyleItemItemInteract {
                // Opens the linked essay only when essayId parses as an Int. A null or non-numeric
                // id makes the tap do nothing.
                override fun onNameClick(item: PartsStyleItemVO2) {
                    item.attr.essayId?.toIntOrNull()?.let {
                        DetailActivity2.newInstance(view.attachedContext, it, null)
                    }
                }
            })
        )
        val adapter = RvAdapter2(partsDetailDataSet)
        Pandora.bind2RecyclerViewAdapter(partsDetailDataSet.dataSet, adapter)
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(view.attachedContext)

        rv.addItemDecoration(
            Divider.generalRvDivider(
                view.attachedContext,
                1
            ) { position -> shouldLoadMore(position) }
        )

    }
    /**
     * id is sent to the API as the carId parameter.
     */
    fun partsDetail(id:String){
        val subscriber = object : CommonRetrofitSubscriber<PartsStyleDetailBean>() {
            // The view receives the detail only when it is non-null, but the list is cleared
            // either way, so a null detail or an empty attr leaves no rows.
            override fun onSuccess(details: PartsStyleDetailBean?) {
                super.onSuccess(details)
                details?.let {
                    view.detailSuccess(it)
                }
                partsDetailDataSet.clearAllData()
                details?.attr?.takeIf { it.isNotEmpty() }?.apply {
                    this.asSequence()
                        .map {
                            PartsStyleItemVO2.Impl(it)
                        }
                        .toList()
                        .run {
                            partsDetailDataSet.addAll(this)
                        }
                }
                // A single notifyChanged after clearing and adding refreshes the list once.
                partsDetailDataSet.notifyChanged()
            }

            // The state view is dismissed before the base failure handling runs.
            override fun onFailure(e: RetrofitException?) {
                view.dismissStateView()
                super.onFailure(e)
            }
        }

        RefitApi.api.partsStyleDetail(HashMap<String, String>().apply {
            put("carId", id)
        })
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(subscriber)
            ?.run {
                addDisposable(this)
            }

    }

}
