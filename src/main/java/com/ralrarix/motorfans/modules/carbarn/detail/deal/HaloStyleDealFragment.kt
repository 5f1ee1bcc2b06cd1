/*
 * Shows a list of deal entries for one car style, built from a StyleDealExtraEntity passed in
 * through the fragment arguments. newInstance stores the entity, and a lazy property reads it back
 * once. initView creates the presenter, registers the row type with a click handler and attaches
 * the data set to the RecyclerView. onFirstVisible then asks the presenter to fetch, and the
 * presenter calls displayCarList to append the rows. Without the entity no presenter exists, so
 * nothing is fetched.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.deal

import android.os.Bundle
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.DealCarStyleEntity
import com.ralrarix.motorfans.cars.deal.detail.MotorDealDetailActivity
import com.ralrarix.motorfans.cars.deal.detail.MotorDealEmptyDetailActivity
import com.ralrarix.motorfans.cars.deal.publish.MotorDealPublishActivity
import com.ralrarix.motorfans.cars.deal.widget.MotorDealMainItemItemInteract
import com.ralrarix.motorfans.cars.deal.widget.MotorDealMainItemVHCreator
import com.ralrarix.motorfans.cars.deal.widget.MotorDealMainItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.databinding.FragmentHaloStyleDealBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class HaloStyleDealFragment : BaseDataBindingFragment<FragmentHaloStyleDealBinding>(), HaloStyleDealContract.View {

    /**
     * Stays null when the arguments carry no entity; every call on it is null-safe.
     */
    var presenter: HaloStyleDealPresenter? = null

    /**
     * Holds the list rows; only classes registered through registerDVRelation get a view holder.
     */
    @JvmField
    val dataSet= PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    companion object {
        private const val EXTRA_ENTITY_KEY = "extra_entity"

        // The entity goes into the arguments Bundle, so it must be Serializable and is rebuilt
        // when the fragment is recreated.
        fun newInstance(extraEntity: StyleDealExtraEntity): HaloStyleDealFragment {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_ENTITY_KEY, extraEntity)

            val fragment = HaloStyleDealFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read once on first access; a missing or wrongly typed argument gives null rather than an
     * exception.
     */
    private val extraEntity: StyleDealExtraEntity? by lazy {
        arguments?.getSerializable(EXTRA_ENTITY_KEY) as? StyleDealExtraEntity
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_halo_style_deal
    }

    override fun initView() {
        initPresenter()
        // 列表填充
        val adapter = RvAdapter2(dataSet).also {
            // Maps MotorDealMainItemVO2.Impl to its creator; displayCarList adds only Impl
            // instances, so each row it adds matches this mapping.
            dataSet.registerDVRelation(
                MotorDealMainItemVO2.Impl::class.java,
                MotorDealMainItemVHCreator(object : MotorDealMainItemItemInteract {
                    override fun onItemClick(vo: MotorDealMainItemVO2) {
                        context?.apply {
                            // The ids fall back to empty strings when the entity is missing, so
                            // the event is still logged.
                            MotorLogManager.track(
                                "A_40236004901",
                                Pair.create("goods_id", extraEntity?.goodsId ?: ""),
                                Pair.create("car_id", vo.item.carId),
                                Pair.create("area", extraEntity?.cityName ?: "")
                            )

                            // A car with no submissions opens the empty-detail page with publish
                            // data for that car. For example, brandName "A" and goodsCarName "B"
                            // give the carName "A B".
                            if (vo.item.submitCount == 0) {
                                val extra =
                                    MotorDealPublishActivity.DealPublishExtra(
                                        goodId = extraEntity?.goodsId,
                                        carId = vo.item.carId,
                                        carName = "${extraEntity?.brandName} ${vo.item.goodsCarName}"
                                    )
                                MotorDealEmptyDetailActivity.actionStart(this, extra)
                            } else {
                                // Otherwise the detail page opens only when goodsId is present;
                                // without it the click is just logged.
                                extraEntity?.goodsId?.let { goodsId ->
                                    MotorDealDetailActivity.actionStart(
                                        this,
                                        goodsId,
                                        vo.item.carId,
                                        cityName = extraEntity?.cityName ?: ""
                                    )
                                }
                            }
                        }
                    }
                })
            )
        }
        // If the binding is null, the list is never attached. The data set is tied to the adapter
        // before the adapter is set on the RecyclerView.
        binding?.vRecyclerView?.run {
            layoutManager = LinearLayoutManager(this@HaloStyleDealFragment.context)
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
            setAdapter(adapter)
        }

        binding?.vDealPublishIV?.setOnClickListener { view->
            MotorLogManager.track(
                "A_40236004902", Pair.create(
                    "car_id",
                    extraEntity?.carId
                )
            )
            // Runs the login check chain, and publishDeal runs only after every check passes.
            CheckableJobs.getInstance().next(context?.let { HasLoginCheckJob(it, true) })
                .onAllCheckLegal {
                    publishDeal()
                }.start()
        }
    }

    /**
     * Creates the presenter only when the entity is present, since it needs the entity for its
     * request.
     */
    override fun initPresenter() {
        extraEntity?.let {
            presenter = HaloStyleDealPresenter(this, it)
        }
    }

    override fun initListener() {

    }

    /**
     * Loading waits until the fragment is first shown rather than happening in initView.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter?.fetchDealCarList()
    }

    /**
     * Appends to the rows already present without clearing them; a null list adds nothing but
     * still notifies the data set.
     */
    override fun displayCarList(list: List<DealCarStyleEntity>?) {
        list?.forEach {
            dataSet.add(MotorDealMainItemVO2.Impl(it))
        }
        dataSet.notifyChanged()
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData() {

    }
    /**
     * Needs both the entity and a context; if either is missing, nothing happens. carId is turned
     * into a string with a template.
     */
    private fun publishDeal() {
        extraEntity?.let {
            context?.let { ctx ->
                MotorDealPublishActivity.actionStart(
                    ctx, MotorDealPublishActivity.DealPublishExtra(
                        goodId = it.goodsId,
                        carId = "${it.carId}",
                        carName = it.getFullCarName()
                    )
                )
            }
        }
    }
}
