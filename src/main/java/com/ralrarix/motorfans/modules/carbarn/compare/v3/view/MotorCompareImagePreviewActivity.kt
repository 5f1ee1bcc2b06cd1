/*
 * A full-screen comparison image viewer. The caller passes images as JSON plus a start index. The
 * screen groups the images by tag, turns the first two images of each group into one ViewPager
 * page, and shows one tag chip per page in a horizontal list. Chips and pages stay in step both
 * ways: tapping a chip calls selectPage, which moves the pager, and a page change marks the
 * matching chip as selected and scrolls to it. Chip and page positions match because both come
 * from the same groups in the same order.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.MImmersionBar
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityMotorCompareImagePreviewBinding
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.adapter.MotorCompareImagePageAdapter
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImageTagItemInteract
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImageTagItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.vovh.MotorCompareImageTagItemVO
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.Img
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.JsonUtils
import com.ralrarix.motorfans.view.CenterLayoutManager

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class MotorCompareImagePreviewActivity : DataBindingActivity<ActivityMotorCompareImagePreviewBinding>(){
    companion object {
        const val KEY_DATA = "key_data"
        const val KEY_INDEX = "key_index"

        /**
         * Car ids for event logging, kept in the companion so selectPage can report them; each
         * start call overwrites it, and it is not read back from the intent.
         */
        var TRACK_CAR_IDS: String = ""

        /**
         * index is the page and chip position to open on; a page-view event with the car ids is
         * logged before launching.
         */
        fun start(context: Context, imageBeanList: ArrayList<Img>, index: Int, trackCarIds: String) {
            val intent = Intent(context, MotorCompareImagePreviewActivity::class.java)
            // With an empty list neither extra is set, so initData finds no JSON and the index
            // defaults to 0.
            if (imageBeanList.isNotEmpty()){
                intent.putExtra(KEY_DATA, JsonUtils.toJson(imageBeanList))
                intent.putExtra(KEY_INDEX, index)
            }
            TRACK_CAR_IDS = trackCarIds
            MotorLogManager.track("P_40745", android.util.Pair<String, String>("id", trackCarIds))
            context.startActivity(intent)
        }
    }

    /**
     * Working copy of the decoded images; the grouping loop removes each image once it is grouped,
     * so it is empty afterwards.
     */
    private val imageBeans = arrayListOf<Img>()

    val dataset: PandoraRealRvDataSet<DataSet.Data> by lazy { PandoraRealRvDataSet<DataSet.Data>(Pandora.real()) }

    override fun setContentViewId(): Int = R.layout.activity_motor_compare_image_preview

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        MImmersionBar.resume(
            this,
            binding?.viewActionBar,
            false
        )
        // Registers the chip type and attaches the adapter before the dataset is filled below.
        initTagAdapter()
        binding?.run {
            ivBack.setOnClickListener { finish() }
            val json = intent.getStringExtra(KEY_DATA)
            val index = intent.getIntExtra(KEY_INDEX,0)
            // Any exception from decoding or building the pages is caught here, and nothing
            // further is done.
            try {
                JsonUtils.jsonToList(json, Img::class.java)?.let {
                    if (it.isNotEmpty()){
                        imageBeans.clear()
                        imageBeans.addAll(it)
                        // group the images by tag, each image taken into one group only
                        val infoList = mutableListOf<List<Img>>()
                        // Example: with tags A, B, A, C, B the groups are [A1, A2], [B1, B2] and
                        // [C1], in order of first appearance. When the loop reaches the second A,
                        // those images are already gone from imageBeans, so temps is empty and no
                        // duplicate group is added.
                        for (imageBean: Img in it){
                            val temps = mutableListOf<Img>()
                            for (tmpImg: Img in imageBeans){
                                if (tmpImg.tag == imageBean.tag){
                                    temps.add(tmpImg)
                                }
                            }
                            if (temps.isNotEmpty()){
                                infoList.add(temps.toMutableList())
                                for (tmpImg: Img in temps){
                                    imageBeans.remove(tmpImg)
                                }
                            }
                        }
                        val pair = mutableListOf<Pair<Img,Img>>()
                        dataset.startTransaction()
                        dataset.clearAllData()
                        for (pairImg: List<Img> in infoList){
                            // A group with one image makes no page and no chip, and a larger group
                            // shows only its first two images. In the example C is dropped, so A
                            // and B take positions 0 and 1 in both lists.
                            if (pairImg.size >= 2){
                                pair.add(Pair(pairImg[0],pairImg[1]))
                                dataset.add(MotorCompareImageTagItemVO.Impl(pairImg[0]))
                            }
                        }
                        dataset.endTransactionSilently()
                        dataset.notifyChanged()
                        if (pair.isNotEmpty()){
                            vpContent.adapter = MotorCompareImagePageAdapter(pair)
                            // The start index selects both the page and the chip, since their
                            // positions match.
                            selectPage(index)
                            rvTagContent.smoothScrollToPosition(index)
                        }
                    }
                }
            }catch (e: Exception){

            }
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    override fun initPresenter() {
    }

    override fun initListener() {
        binding?.vpContent?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Marks as selected only the chip whose position equals the new page, then scrolls the
            // chip list toward it.
            override fun onPageSelected(position: Int) {
                dataset.startTransaction()
                dataset.dataSet.forEachIndexed { index, data ->
                    if (data is MotorCompareImageTagItemVO.Impl){
                        data.selected = position == index
                    }
                }
                dataset.endTransaction()
                dataset.notifyChanged()
                binding?.rvTagContent?.smoothScrollToPosition(position)
            }
        })
    }

    override fun setStatusBarColor() {
    }

    override fun decorRootView(rootView: View?): View {
        return super.decorRootView(rootView)
    }

    private fun initTagAdapter(){
        // A chip tap goes through selectPage, and the pager's setCurrentItem there fires
        // onPageSelected when the page changes, which marks the chips again.
        dataset.registerDVRelation(MotorCompareImageTagItemVO.Impl::class.java,MotorCompareImageTagItemVHCreator(object :
            MotorCompareImageTagItemInteract{
            override fun onItemClick(vo: MotorCompareImageTagItemVO, pos: Int) {
                selectPage(pos)
            }

        }))
        val adapter = RvAdapter2(dataset)
        // Links the dataset to the adapter so dataset change notifications refresh the chip list.
        Pandora.bind2RecyclerViewAdapter(dataset.dataSet,adapter)
        binding?.run {
            rvTagContent.layoutManager = CenterLayoutManager(attachedContext, RecyclerView.HORIZONTAL, false)
            rvTagContent.adapter = adapter
        }
    }

    /**
     * Selects the chip at pos, moves the pager there with animation, and logs a tag-click event
     * with the car ids and that chip's tag. If the entry at pos is not a tag chip, nothing is
     * logged.
     */
    fun selectPage(pos: Int) {
        dataset.startTransaction()
        for (p in 0 until (dataset.dataSet as RealDataSet).dataCount){
            (dataset.getDataByIndex(p) as? MotorCompareImageTagItemVO.Impl)?.selected = pos == p
        }
        dataset.endTransactionSilently()
        dataset.notifyChanged()
        binding?.vpContent?.setCurrentItem(pos,true)
        (dataset.getDataByIndex(pos) as? MotorCompareImageTagItemVO.Impl)?.run {
            MotorLogManager.track(
                "A_40745004150",
                android.util.Pair<String, String>("id", TRACK_CAR_IDS),
                android.util.Pair<String, String>("tag", bean.tag)
            )
        }
    }
}
