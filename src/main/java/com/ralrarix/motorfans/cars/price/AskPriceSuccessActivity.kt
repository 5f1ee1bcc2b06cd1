/*
 * Screen shown after a price enquiry is submitted. It reads an AskPriceExtraEntity from the
 * intent, sets up the title bar and logs a page event in initView, then creates the presenter.
 * initData asks that presenter for the same-car list. backResource receives the list's data set,
 * maps each item class to its view-holder creator, and wires the adapter and the dividers.
 * displayCollectionDetailInfo then fills the list. Tapping an item not yet asked calls
 * quickAskPrice, and notifyAskSuccess marks the matching items as asked. The tracking event IDs
 * are chosen by whether fromPage is 0.
 */
package com.ralrarix.motorfans.cars.price

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessImageVHCreator
import com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessImageVO2
import com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessItemItemInteract
import com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessItemVHCreator
import com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessItemVO2
import com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessPresent
import com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessTitleWidgetVHCreator
import com.ralrarix.motorfans.cars.price.vh.AskPriceSuccessTitleWidgetVO2
import com.ralrarix.motorfans.cars.price.vh.AskPricellContact
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.umeng.UMActiveCollector
import com.ralrarix.motorfans.modules.carbarn.bean.SaleCarEntity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.view.bar.BarStyle4

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * 询价提交成功
 */
class AskPriceSuccessActivity : CommonActivity(), AskPricellContact.View {

    /**
     * Null until initPresenter runs; every call goes through ?. so it is skipped while null.
     */
    private var presenter: AskPriceSuccessPresent? = null

    var titleBar: BarStyle4? = null

    var recyclerview: RecyclerView? = null

    /**
     * Set in backResource, which must run before displayCollectionDetailInfo or notifyAskSuccess,
     * or access throws.
     */
    lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>

    /**
     * Read once on first use. It is null when the extra is missing or of another type, and then
     * the fromPage == 0 branches are not taken.
     */
    val askPriceExtra by lazy {
        intent.getSerializableExtra(EXTRA_PARAM) as? AskPriceExtraEntity
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_ask_price_success
    }

    override fun backResource(realData: PandoraRealRvDataSet<DataSet.Data>) {
        this.dataSet = realData
        val rvAdapter = RvAdapter2(realData)
        // Each Impl class is paired with its creator, so the data set can pick a holder by item
        // class.
        this.dataSet.registerDVRelation(AskPriceSuccessImageVO2.Impl::class.java,
                AskPriceSuccessImageVHCreator(null))

        this.dataSet.registerDVRelation(AskPriceSuccessTitleWidgetVO2.Impl::class.java,
                AskPriceSuccessTitleWidgetVHCreator(null))

        this.dataSet.registerDVRelation(AskPriceSuccessItemVO2.Impl::class.java,
                AskPriceSuccessItemVHCreator(object :AskPriceSuccessItemItemInteract{
                    override fun onItemClick(vo: AskPriceSuccessItemVO2) {
                        // The item-click event ID depends on fromPage being 0, and a null extra
                        // falls to the second ID.
                        if (askPriceExtra != null && askPriceExtra!!.fromPage == 0) {
                            MotorLogManager.track("A_40222002324",
                                    Pair.create("car_id", vo.getCarId().toString()),
                                    Pair.create("goods_id", vo.getGoodsId()))
                        } else {
                            MotorLogManager.track("A_40586003157",
                                    Pair.create("car_id", vo.getCarId().toString()),
                                    Pair.create("goods_id", vo.getGoodsId()))
                        }
                        // An item already asked only shows a toast and sends no request.
                        if (vo.isAsked()) {
                            CenterToast.showToast("已成功询价，请不要重复提交")
                        } else {
                            // An item with a null goods ID sends no request.
                            vo.getGoodsId()?.let { presenter?.quickAskPrice(it) }
                        }
                    }

                    override fun onItemLINClick(vo: AskPriceSuccessItemVO2) {
                        // Without the extra, no event is logged, but the detail screen still
                        // opens.
                        if (askPriceExtra != null) {
                            MotorLogManager.track(
                                    if (askPriceExtra!!.fromPage == 0)
                                        "A_40222001080"
                                    else "A_40586003181",
                                    Pair.create("goods_id", vo.getGoodsId()))
                        }
                        MotorDetailActivity2.Starter.start(context, vo.getGoodsId())
                    }
                }))

        recyclerview?.adapter = rvAdapter
        recyclerview?.layoutManager = LinearLayoutManager(context)
        recyclerview?.adapter = rvAdapter

        // Binds the real data set to the adapter, so changes made inside transactions reach the
        // list.
        Pandora.bind2RecyclerViewAdapter(this.dataSet.realDataSet, rvAdapter)

        // The lambda is true for image rows, for title rows and for any index at or past count.
        // Divider decides how that result is used.
        recyclerview?.addItemDecoration(Divider.generalRvDividerPlus(context, 1,
                com.zennerel.emotofine.R.drawable.listview_divider_eaeaea_1dp) { index ->
            this.dataSet.getDataByIndex(index) is AskPriceSuccessImageVO2.Impl
                    || this.dataSet.getDataByIndex(index) is AskPriceSuccessTitleWidgetVO2.Impl
                    || index >= this.dataSet.count
        })
    }

    override fun displayCollectionDetailInfo(dataList: List<SaleCarEntity>?) {
        // The title row is added only when the list has at least one entry. For example, 3
        // entities give one title followed by 3 item rows, while an empty list adds no title.
        if ((dataList?.size ?: 0) > 0) {
            dataSet.startTransaction()
            dataSet.add(AskPriceSuccessTitleWidgetVO2.Impl())
            dataSet.endTransaction()
        }
        dataSet.startTransaction()
        dataSet.addAll(dataList?.map { AskPriceSuccessItemVO2.Impl(it) })
        dataSet.endTransaction()
    }

    override fun initView() {
        UMActiveCollector().uploadAsk(this)
        titleBar = findViewById(R.id.title_bar)
        recyclerview = findViewById(R.id.recyclerview)
        titleBar?.setTitle("")
        titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) {
            finish()
        }
        // Page event with its context. Missing extra fields are sent as empty strings.
        if (askPriceExtra != null && askPriceExtra!!.fromPage == 0) {
            MotorLogManager.track("P_40222",
                    Pair.create("tag", "最多咨询5家经销商"),
                    Pair.create("frompage_penult", PagerChainTracker.reservePager(2)),
                    Pair.create("car_id", askPriceExtra?.askCarIds ?: ""),
                    Pair.create("goods_id", askPriceExtra?.goodsId ?: ""),
                    Pair.create("ad_id", askPriceExtra?.adId ?: "")
                    )
        } else {
            MotorLogManager.track("P_40586")
        }
        initPresenter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter?.fetchSameCarList()

    }

    /**
     * Every item whose goods ID equals goodsId is marked as asked. notifyChanged then redraws the
     * list so the marks show.
     */
    override fun notifyAskSuccess(goodsId: String) {
        CenterToast.showToast("询价成功", Toast.LENGTH_SHORT, false)
        dataSet.startTransaction()
        for (data: DataSet.Data in dataSet.dataSet) {
            if (data is AskPriceSuccessItemVO2 && data.getGoodsId().equals(goodsId)) {
                data.setAsked(true)
            }
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    override fun initListener() {
    }

    override fun initPresenter() {
        presenter = AskPriceSuccessPresent(this, askPriceExtra)
    }

    /**
     * The presenter is released before the activity's own teardown.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_PARAM = "param"

        /**
         * Puts the entity under EXTRA_PARAM, which is where askPriceExtra reads it back.
         */
        fun actionStart(context: Context, askPriceExtraEntity: AskPriceExtraEntity) {
            val intent = Intent(context, AskPriceSuccessActivity::class.java)
            intent.putExtra(EXTRA_PARAM, askPriceExtraEntity)
            context.startActivity(intent)
        }
    }

}
