/*
 * Shows the zones tied to an activity id and returns the one the user taps to the screen that
 * started it. The id arrives under ACT_ID, the presenter fetches zones for it, and displayHoopInfo
 * turns each ZoneEntity into a list row inside dataSet, which is bound to the RecyclerView
 * adapter. Tapping a row puts its name and hoopId into the result under ZONE_NAME and ZONE_ID,
 * sets RESULT_OK and finishes. The back button finishes without setting a result.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.FixedForAppBarLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityPublishChooseZoneBinding
import com.ralrarix.motorfans.edit.mvp.PublishChooseZonePresenter
import com.ralrarix.motorfans.edit.mvp.ZoneContract
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Description：选择圈子Activity
 */
class PublishChooseZoneActivity : DataBindingActivity<ActivityPublishChooseZoneBinding>(), ZoneContract.View {
    /**
     * Assigned in initPresenter, which initView calls; initData fetches nothing while this is
     * still null.
     */
    var presenter: PublishChooseZonePresenter? = null
    var zoneName: String? = null
    var zoneId: String? = null
    var actId: String? = null
    /**
     * The single list model for the screen: rows are added here and reach the adapter through the
     * binding made in initView.
     */
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    companion object {
        const val ACT_ID = "actId"
        const val INTENT_FOR_REQUEST = 2023102003

        const val ZONE_NAME = "zoneName"
        const val ZONE_ID = "zoneId"

        // The screen opens only when context is an Activity; for any other Context the safe cast
        // yields null and nothing is started, so no result ever comes back.
        fun actionStart(context: Context, actId: String) {
            val intent = Intent(context, PublishChooseZoneActivity::class.java)
            intent.putExtra(ACT_ID, actId)
            (context as? Activity)?.startActivityForResult(intent, INTENT_FOR_REQUEST)
        }
    }


    override fun setContentViewId(): Int {
        return R.layout.activity_publish_choose_zone
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        actId = intent.getStringExtra(ACT_ID)
    }

    override fun initView() {
        initPresenter()
        binding?.let {
            stateView = StateView.bind(it.content)
            it.titleBar.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { view: View -> onBackClicked(view) }
            it.titleBar.setTitle("关联圈子")
            it.titleBar.showDivider()
        }

        // Only rows of type Impl3 are mapped to a view creator, and displayHoopInfo adds only that
        // type.
        dataSet.registerDVRelation(PublishZoneIndexRecommItemVO2.Impl3::class.java,
            PublishZoneIndexRecommItemVHCreator(object : PublishZoneIndexRecommItemItemInteract {
                // The result carries the row's name and hoopId, so the caller reads both back
                // under ZONE_NAME and ZONE_ID.
                override fun onRecommItemClick(recomItemVO2: PublishZoneIndexRecommItemVO2) {
                    val intent = Intent()
                    intent.putExtra(ZONE_NAME, recomItemVO2.name)
                    intent.putExtra(ZONE_ID, recomItemVO2.hoopId)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }))

        val adapter = RvAdapter2(dataSet)

        binding?.recyclerview?.layoutManager = FixedForAppBarLayoutManager(this)
        binding?.recyclerview?.itemAnimator = null
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        binding?.recyclerview?.addItemDecoration(
            Divider.generalRvDividerM94(this, 1) { position ->
                shouldDrawDivider(position)
            }
        )

        binding?.recyclerview?.adapter = adapter
    }

    private fun shouldDrawDivider(position: Int): Boolean {
        return false
    }

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initListener() {
    }

    override fun initPresenter() {
        presenter = PublishChooseZonePresenter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter?.let {
            // The elvis return leaves initData early when no actId came with the intent, so no
            // request is made and the list stays empty.
            it.fetchZoneData(actId?:return)
        }

    }

    override fun displayHoopInfo(hoopList: List<ZoneEntity>?) {
        // Rows are appended without clearing, so a second call adds its zones after the first set;
        // a null list still opens and closes the transaction and adds nothing.
        dataSet.startTransaction()
        hoopList?.forEach {
            val item = PublishZoneIndexRecommItemVO2.Impl3(it)
            dataSet.add(item)
        }
        dataSet.endTransaction()
    }

    private fun onBackClicked(view: View){
        finish()
    }
}
