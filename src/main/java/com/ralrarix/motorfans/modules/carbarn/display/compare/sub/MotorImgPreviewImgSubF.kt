/*
 * Shows a vertical list of preview image items for one tag, using the parent fragment as the
 * MotorImgPreviewHost that supplies the content pairs. onAttach captures the host, initView binds
 * the data set to an adapter and a click handler, and initData loads once and then reloads when
 * the shared selection changes. reloadList rebuilds the whole data set and shows an empty view
 * when nothing comes back. A compare click finds the matching style, stores it as a compare
 * candidate and opens the compare selection screen.
 */
package com.ralrarix.motorfans.modules.carbarn.display.compare.sub

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.fenrovio.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.bean.StyleInfoModel
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CompareSelectActivity
import com.ralrarix.motorfans.modules.carbarn.display.compare.color.ColorCompareSharedViewModel
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MotorImgPreviewImgSubF : CommonFragment() {

    var recyclerView: RecyclerView? = null
    var host: MotorImgPreviewHost? = null

    /**
     * Empty string when there are no arguments or no tag; it is the key passed to the host's
     * getContentList.
     */
    private val extraTagStr: String by lazy {
        arguments?.getString(EXTRA_TAG) ?: ""
    }

    /**
     * Falls back to the color compare scene when the argument is absent.
     */
    private val scene: Int by lazy {
        arguments?.getInt(EXTRA_SCENE, SCENE_COLOR_COMPARE) ?: SCENE_COLOR_COMPARE
    }

    private val dataSet = PandoraRealRvDataSet<MImgPreviewCompareItemVO2.Impl>(Pandora.real())

    /**
     * Scoped to the parent fragment, so sibling pages share one selection state;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: ColorCompareSharedViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Does nothing when host is null, i.e. when the parent is not a MotorImgPreviewHost.
     */
    fun reloadList() {
        host?.let {
            dismissStateView()
            val contentList = it.getContentList(extraTagStr)
            L.d("miloDev", ">>>>>>>>刷新列表数据 = $contentList")
            // The clear and the adds sit inside one transaction, and the adapter is notified once
            // afterwards.
            dataSet.startTransaction()
            dataSet.clearAllData()

            contentList.forEach { pair ->
                dataSet.add(MImgPreviewCompareItemVO2.Impl(pair.first, pair.second))
            }
            dataSet.endTransaction()
            dataSet.notifyChanged()

            // The empty view is only raised here; dismissStateView at the top hides it again on
            // the next reload.
            if (contentList.isEmpty()) {
                showEmptyView()
            }
        }
    }

    override fun initPresenter() {

    }

    override fun setContentViewId(): Int = R.layout.f_motor_img_preview_sub

    override fun initView() {
        recyclerView = rootView?.findViewById(R.id.vRecyclerView)
        stateView?.setBackgroundRes(com.zennerel.emotofine.R.color.c000000)
        stateView?.setEmptyResource(R.layout.empty_car_img_preview_list)
        // The scene is passed to the view holder creator so items can render per scene.
        dataSet.registerDVRelation(MImgPreviewCompareItemVO2.Impl::class.java,
                MImgPreviewCompareItemVHCreator(object :
                        MImgPreviewCompareItemItemInteract {
                    override fun onCarCompareClick(carId: String) {
                        val activity = requireActivity()
                        val styleVm = ViewModelProvider(
                            activity
                        )[StyleInfoModel::class.java]
                        // Reads the activity-scoped style list; if it is not loaded, or no style's
                        // carId matches the clicked id as a string, the click is silently ignored.
                        val data = styleVm.resultData.value
                        if (data.isNullOrEmpty()) {
                            return
                        }
                        val style = data.find {
                            carId == "${it.carId}"
                        }?:return
                        MotorLogManager.track("A_40279004881",
                            android.util.Pair("tab", "车型对比"),
                            android.util.Pair("tag", extraTagStr))
                        // Saves the matched style to the compare candidate pool before opening the
                        // selection screen.
                        CarCompareCandidatesDaoImpl.getInstance()
                            .saveOrUpdate(MotorStyleCompareHistory(style))
                        CompareSelectActivity.newInstance(context)
                    }
                }, scene))
        val rvAdapter = RvAdapter2(dataSet)
        recyclerView?.adapter = rvAdapter
        recyclerView?.layoutManager = LinearLayoutManager(context,
                RecyclerView.VERTICAL, false)
        // The skip callback currently always returns false, so every item gets the transparent
        // divider.
        recyclerView?.addItemDecoration(Divider.generalRvDividerPlus(context,
                RecyclerView.VERTICAL, com.zennerel.emotofine.R.drawable.divider_trans_8dp, { position: Int ->
            shouldSkipDivider(position)
        }))

    }

    override fun initListener() {

    }

    /**
     * The scene picks the trigger: the color scene reloads on car selection, the motor scene on
     * color selection; any other scene value loads only once.
     */
    override fun initData() {
        reloadList()
        if (scene == SCENE_COLOR_COMPARE) {
            viewModel.selectedCarId.observe(viewLifecycleOwner) { reloadList() }
        }
        if (scene == SCENE_MOTOR_COMPARE) {
            viewModel.selectedColorId.observe(viewLifecycleOwner) { reloadList() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves host null when the parent does not implement MotorImgPreviewHost.
        host = parentFragment as? MotorImgPreviewHost
    }

    @Suppress("SameReturnValue")
    private fun shouldSkipDivider(position: Int): Boolean {
        return false
    }


    companion object {

        const val EXTRA_TAG = "extra_tag"
        const val EXTRA_SCENE = "extra_scene"


        const val SCENE_COLOR_COMPARE = 1//颜色对比场景
        const val SCENE_MOTOR_COMPARE = 2//车型对比场景


        /**
         * Arguments are read lazily, so tag and scene take effect once the fragment first uses
         * them.
         */
        fun newInstance(tag: String, scene: Int): MotorImgPreviewImgSubF {
            val fragment = MotorImgPreviewImgSubF()
            val args = Bundle()
            args.putString(EXTRA_TAG, tag)
            args.putInt(EXTRA_SCENE, scene)
            fragment.arguments = args
            return fragment
        }
    }
}
