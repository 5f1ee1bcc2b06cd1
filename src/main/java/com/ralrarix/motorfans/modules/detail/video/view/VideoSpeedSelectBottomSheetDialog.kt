/*
 * Shows a bottom sheet with one row of five fixed playback speeds, rendered through a Pandora data
 * set bound to RvAdapter2. onCreate inflates the binding and registers how
 * SmallVideoSpeedItemVO.Impl maps to its view holder. It then rebuilds the data set inside a
 * transaction, with initSpeed marked as selected, and refreshes the adapter once. Tapping an item
 * reports its speed through itemClick, dismisses the sheet and moves the selection mark.
 */
package com.ralrarix.motorfans.modules.detail.video.view

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.DialogVideoSpeedSelectBinding
import com.ralrarix.motorfans.modules.detail.video.vovh.SmallVideoSpeedItemInteract
import com.ralrarix.motorfans.modules.detail.video.vovh.SmallVideoSpeedItemVHCreator
import com.ralrarix.motorfans.modules.detail.video.vovh.SmallVideoSpeedItemVO
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.LayoutInflaterWrapper

class VideoSpeedSelectBottomSheetDialog(
        private val context: Context
        , private val initSpeed: SmallVideoSpeed
        , private val itemClick: (SmallVideoSpeed) -> Unit
) : BottomSheetDialog(context, R.style.BottomSheetWhiteStyle) {

    /**
     * Assigned in onCreate. Reading it before onCreate throws.
     */
    lateinit var binding: DialogVideoSpeedSelectBinding

    /**
     * The order here is the order on screen. The size of this list also sets the grid's column
     * count.
     */
    private var speeds = mutableListOf<SmallVideoSpeed>(
            SmallVideoSpeed.S_0_7_5X,
            SmallVideoSpeed.S_1X,
            SmallVideoSpeed.S_1_25X,
            SmallVideoSpeed.S_1_5X,
            SmallVideoSpeed.S_2X
    )

    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    private val adapter = RvAdapter2(dataSet)

    override fun onCreate(savedInstanceState: Bundle?) {
        val inflate = LayoutInflaterWrapper.from(context)
        // Inflated with no parent, then set as the content view before super.onCreate runs.
        binding = DataBindingUtil.inflate(inflate, R.layout.dialog_video_speed_select, null, false)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Links the data set to the adapter, so that changes to dataSet.dataSet reach the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        dataSet.registerDVRelation(
                SmallVideoSpeedItemVO.Impl::class.java,
                SmallVideoSpeedItemVHCreator(object : SmallVideoSpeedItemInteract {
                    override fun itemClick(vo: SmallVideoSpeedItemVO) {
                        // The caller is notified and the sheet dismissed before the selection
                        // check runs. So tapping the speed that is already selected still reports
                        // it.
                        itemClick(vo.bean)
                        dismiss()

                        if (vo.selected) {
                            return
                        }

                        // Goes through every row and marks only the row whose speed value equals
                        // the tapped one. Rows are compared by speed value, not by identity.
                        for (i in 0 until dataSet.dataSet.dataCount) {
                            val data = dataSet.dataSet.getDataByIndex(i)
                            if (data is SmallVideoSpeedItemVO.Impl) {
                                data.selected = (data.bean.speed == vo.bean.speed)
                            }
                        }

                    }

                }))

        // One column per speed, so all five items sit on a single row.
        binding.rvContent.layoutManager = GridLayoutManager(context, speeds.size)
        binding.rvContent.adapter = adapter

        // The clear and the adds are grouped in one transaction. The rebuilt list is then shown by
        // the single notifyChanged call after the silent end.
        dataSet.startTransaction()
        dataSet.clearAllData()
        speeds.forEach() {
            SmallVideoSpeedItemVO.Impl(it).let { data ->
                data.selected = (data.bean.speed == initSpeed.speed)
                dataSet.add(data)
            }
        }

        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

}
