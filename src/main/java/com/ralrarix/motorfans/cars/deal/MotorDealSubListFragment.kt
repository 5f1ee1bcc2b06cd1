/*
 * Shows the car styles for one city of a deal as a list and routes each tapped row to a detail
 * screen. Its settings arrive as a serialized ExtraEntity in the arguments and are read lazily.
 * initView creates the presenter from them, registers the row type with its view-holder creator
 * and binds the data set to the RecyclerView adapter. On first visibility the presenter is asked
 * for the city's car list, which comes back through displayCarList and is appended to the data
 * set.
 */
package com.ralrarix.motorfans.cars.deal

import android.os.Bundle
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.DealCarStyleEntity
import com.ralrarix.motorfans.cars.deal.detail.MotorDealDetailActivity
import com.ralrarix.motorfans.cars.deal.detail.MotorDealEmptyDetailActivity
import com.ralrarix.motorfans.cars.deal.publish.MotorDealPublishActivity
import com.ralrarix.motorfans.cars.deal.widget.MotorDealMainItemItemInteract
import com.ralrarix.motorfans.cars.deal.widget.MotorDealMainItemVHCreator
import com.ralrarix.motorfans.cars.deal.widget.MotorDealMainItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.FragmentDealSubListBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import java.io.Serializable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class MotorDealSubListFragment : DataBindingFragment<FragmentDealSubListBinding>(), DealSubListContract.View {

    companion object {
        const val EXTRA_ENTITY = "extra_entity"

        fun newInstance(extraEntity: ExtraEntity): MotorDealSubListFragment {
            val bundle = Bundle()
            // ExtraEntity is Serializable, so the whole object goes into the bundle under one key.
            bundle.putSerializable(EXTRA_ENTITY, extraEntity)
            val motv = MotorDealSubListFragment()
            motv.arguments = bundle
            return motv
        }
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    private var presenter: DealSubListPresenter? = null

    /**
     * Holds the rows. It is bound to the adapter in initView, so notifyChanged in displayCarList
     * refreshes the list.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    private val extraEntityLazy = lazy {
        // The safe cast yields null when arguments are missing or hold another type. Then no
        // presenter is created, and click handlers see null fields.
        arguments?.getSerializable(EXTRA_ENTITY) as? ExtraEntity
    }

    private val extraEntity by extraEntityLazy

    override fun getIntentInfo() {
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_deal_sub_list
    }

    override fun initData() {
    }

    override fun initView() {
        initPresenter()
        val adapter = RvAdapter2(dataSet)

        dataSet.registerDVRelation(MotorDealMainItemVO2.Impl::class.java, MotorDealMainItemVHCreator(object : MotorDealMainItemItemInteract {
            override fun onItemClick(vo: MotorDealMainItemVO2) {
                // Nothing happens if the fragment has no context when a row is tapped.
                context?.also { _cxt ->
                    MotorLogManager.track("A_40595003243",
                            Pair.create("goods_id", extraEntity?.goodsId
                                    ?: ""), Pair.create("car_id", vo.item.carId), Pair.create("area", extraEntity?.cityName ?: ""))
                    // A style with no submissions opens the empty-detail screen with a publish
                    // extra whose title joins brand name and car name with a space. Otherwise the
                    // detail screen opens, but only when goodsId is non-null, with an empty city
                    // name as fallback.
                    if (vo.item.submitCount == 0) {
                        val extra = MotorDealPublishActivity.DealPublishExtra(extraEntity?.goodsId, vo.item.carId,
                                extraEntity?.brandName + " " + vo.item.goodsCarName)
                        MotorDealEmptyDetailActivity.actionStart(_cxt, extra)
                    } else {
                        extraEntity?.goodsId?.also {  _goods_id ->

                            MotorDealDetailActivity.actionStart(_cxt, _goods_id, vo.item.carId, extraEntity?.cityName ?: "")
                        }
                    }
                }
            }
        }))

        binding?.vRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@MotorDealSubListFragment.context)

            // Links the data set's real list to the adapter before the adapter is attached to the
            // view.
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
            this.adapter = adapter
        }
    }

    override fun initListener() {

    }

    override fun initPresenter() {
        // Without an ExtraEntity the presenter stays null, so onFirstUserVisible fetches nothing.
        extraEntity?.also { _entity ->
            presenter = DealSubListPresenter(this, _entity)
        }
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        presenter?.fetchCityCarList()
    }

    override fun displayCarList(list: List<DealCarStyleEntity>?) {
        // A null list adds no rows but still notifies. Rows are appended and nothing is removed
        // first, so two calls with 3 entities each leave 6 rows.
        list?.let {
            for (entity in it) {
                dataSet.add(MotorDealMainItemVO2.Impl(entity))
            }
        }
        dataSet.notifyChanged()
    }

    /**
     * Carries one city tab's settings from MotorDealSaleListFragment. The city name, province and
     * contry flag come from the summary city, and the rest from the parent's arguments.
     */
    class ExtraEntity : Serializable {
        var cityName: String? = null
        var goodsId: String? = null
        var provinceName: String? = null
        var contry: Int = 0//1 全国
        var saleStatus: Int = 1
        var brandName: String? = null//品牌名称
    }
}
