/*
 * Bottom sheet that lists car models so the user can pick one, marking the model whose id matches
 * currentId. initView registers the row type with its click handler, attaches the data set to the
 * RecyclerView, then fills the data set from carList. A row click marks only that row's carId as
 * selected, invokes callBack with the model, and dismisses the dialog. Tapping the top area or the
 * close button also dismisses it.
 */
package com.ralrarix.motorfans.cars.img

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.DialogLayoutMotorPhotoGridFgCarSelectBinding
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.color.MotorStyleColorSectionVO2
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * Description: 车型图片分类 展示车系 车型
 *
 */
class MotorPhotoGridFGSelectCarStyleDialog constructor(
        context: Context,
        val carList: List<MotorStyleModelEntity>,
        val currentId: String,
        val callBack: ((MotorStyleModelEntity) -> Unit)?,
) : BaseBottomSheetDialog<DialogLayoutMotorPhotoGridFgCarSelectBinding>(context, R.style.BottomSheetWhiteStyle) {

    /**
     * Single source of rows for the RecyclerView; changes are grouped in start/endTransaction and
     * then published with notifyChanged.
     */
    var dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    override fun initListener() {
        binding.vTopAreaView.setOnClickListener { dismiss() }
        binding.vCloseFL.setOnClickListener { dismiss() }
    }

    /**
     * The row type must be registered before the adapter is bound and rows are added.
     */
    override fun initView() {
        dataSet.registerDVRelation(
                DialogMotorStyleItemVO2.Impl::class.java,
                DialogMotorStyleItemVHCreator(object : DialogMotorStyleItemItemInteract {

                    override fun onItemClick(vo: DialogMotorStyleItemVO2) {
                        val item = vo.itemInfo
                        // A row without itemInfo is ignored: nothing is selected, the callback is
                        // not called, and the dialog stays open.
                        if (item != null) {

                            dataSet.startTransaction()
                            dataSet.dataSet.forEach {
                                if (it is DialogMotorStyleItemVO2.Impl)
                                    // Every row is updated, so at most the rows sharing the
                                    // clicked carId end up selected.
                                    it.select = (vo.itemInfo?.carId == it.itemInfo?.carId)
                            }
                            dataSet.endTransaction()
                            dataSet.notifyChanged()

                            // The callback runs before dismiss and may be null, in which case only
                            // the dismiss happens.
                            callBack?.invoke(item)
                            this@MotorPhotoGridFGSelectCarStyleDialog.dismiss()
                        }

                    }
                }))

        binding.vCarRv.run {
            adapter = RvAdapter2(dataSet).also {
                // Binds the data set to the adapter so that notifyChanged refreshes the list.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, it)
            }
            layoutManager = LinearLayoutManager(this@MotorPhotoGridFGSelectCarStyleDialog.context)
            // With no item animator, selection changes are redrawn without change animations.
            itemAnimator = null
            // The decoration predicate is true when the row at pos or the one after it is a
            // section entry; pos + 1 is checked as well as pos.
            addItemDecoration(Divider.generalRvDividerPlus(this@MotorPhotoGridFGSelectCarStyleDialog.context, 1,
                    com.zennerel.emotofine.R.drawable.divider_trans_10dp
            ) { pos: Int ->
                dataSet.getDataByIndex(pos + 1) is MotorStyleColorSectionVO2.Impl ||
                        dataSet.getDataByIndex(pos) is MotorStyleColorSectionVO2.Impl
            })
        }

        dataSet.startTransaction()
        // Clearing first means a repeated initView rebuilds the list instead of appending to it.
        dataSet.clearAllData()
        carList.forEach { model: MotorStyleModelEntity ->
            dataSet.add(
                    DialogMotorStyleItemVO2.Impl(
                            currentId == model.carId.toString(),
                            true,
                            model
                    )
            )
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    override fun setContentViewId() = R.layout.dialog_layout_motor_photo_grid_fg_car_select

    override fun setDialogHeight(): Int {
        // The sheet asks for the full screen height.
        return ScreenUtil.getScreenHeight(context)
    }
}
