/*
 * Shows the cars linked to a goodId and lets the user pick one, which is returned to the caller as
 * the activity result. initView creates the presenter and binds the list, and initData asks the
 * presenter to load using the goodId from the intent extra. The presenter calls back into
 * displayCarList, whose rows flag the car matching the extra's carId. A tap sets RESULT_DATA and
 * finishes.
 */
package com.ralrarix.motorfans.cars.deal.select

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.DealCarStyleEntity
import com.ralrarix.motorfans.cars.deal.widget.DealCarSelectItemInteract
import com.ralrarix.motorfans.cars.deal.widget.DealCarSelectVHCreator
import com.ralrarix.motorfans.cars.deal.widget.DealCarSelectVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityDealCarSelectBinding
import com.ralrarix.motorfans.modules.global.Divider
import kotlin.Lazy
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class MotorDealCarSelectListActivity : DataBindingActivity<ActivityDealCarSelectBinding>(),
    MotorDealCarSelectContract.View {

    /**
     * This stays null until initPresenter runs, and every use goes through a safe call.
     */
    private var presenter: MotorDealCarSelectPresenter? = null
    /**
     * This is the backing data for the RecyclerView adapter; each row type has to be registered
     * with registerDVRelation before rows of that type are bound.
     */
    private var dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    private val extraLazy: Lazy<ExtraEntity?> = lazy {
        intent.getSerializableExtra(EXTRA_DATA) as? ExtraEntity
    }

    companion object {
        const val EXTRA_DATA = "extra_data"
        const val RESULT_DATA = "result_data"
    }

    /**
     * Nothing is fetched when there is no extra or no goodId. If the presenter has not been
     * created yet, the safe call also skips the fetch.
     */
    override fun initData(bundle: Bundle?) {
        getExtraEntity()?.goodId ?.let {
            presenter ?.fetchDealCarList(it)
        }
    }

    /**
     * The start and end transaction calls batch the adds, and notifyChanged then refreshes the
     * list once. Rows are appended to whatever the data set already holds.
     */
    override fun displayCarList(list: List<DealCarStyleEntity>) {
        dataSet.startTransaction()
        list.forEach {
            // A row is marked selected when its carId equals the extra's carId: with an extra
            // carId of "12" and items "11" and "12", only the second is marked. If both sides are
            // null they also compare equal.
            dataSet.add(DealCarSelectVO2.Impl(it, getExtraEntity()?.carId == it.carId ))
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    override fun initView() {
        // The presenter is built here, so a fetch in initData works only if initView has already
        // run.
        initPresenter()
        binding?.run {
            stateView = StateView.bind(vContentFl)
        }

        dataSet.registerDVRelation(
            DealCarSelectVO2.Impl::class.java,
            DealCarSelectVHCreator(
                object : DealCarSelectItemInteract {

                    override fun onItemClick(vo: DealCarSelectVO2) {
                        val info = vo.info
                        // The row's info goes back under RESULT_DATA, which is the key
                        // DealCarSelectResultContract.parseResult reads.
                        setResult(RESULT_OK, Intent().apply {
                            putExtra(RESULT_DATA, info)
                        })
                        finish()
                    }
                }
            )
        )

        binding?.vRecyclerView?.run {
            layoutManager = LinearLayoutManager(this@MotorDealCarSelectListActivity.context)
            RvAdapter2(dataSet).let {
                adapter = it
            }
            addItemDecoration(
                Divider.generalRvDividerM14(this@MotorDealCarSelectListActivity.context, 1)
            )
        }
    }

    override fun initListener() {
        binding?.ivCusBack?.setOnClickListener(::onBackClicked)
    }

    private fun onBackClicked(v: View?) {
        finish()
    }

    override fun initPresenter() {
        presenter = MotorDealCarSelectPresenter(this)
    }

    private fun getExtraEntity(): ExtraEntity? {
        return extraLazy.value
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_deal_car_select
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper =
        BuryPointContextWrapper.createDefault()
}
