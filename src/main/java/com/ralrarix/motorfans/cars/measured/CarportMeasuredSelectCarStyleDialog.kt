/*
 * Shows a full-height bottom sheet that lists car models, with the one whose id matches currentId
 * marked as selected. initView registers MotorStyleItemVHCreator for the items, binds the data set
 * to an RvAdapter2 and fills it from carList in one transaction. Clicking an item that has item
 * info moves the selection to every entry sharing its carId, hands that info to callBack and
 * dismisses the dialog. The top area and the close button only dismiss.
 */
package com.ralrarix.motorfans.cars.measured

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.DialogCarportMeasuredCarSelectBinding
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.color.MotorStyleColorSectionVO2
import com.ralrarix.motorfans.modules.carbarn.color.MotorStyleItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.color.MotorStyleItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.color.MotorStyleItemVO2
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class CarportMeasuredSelectCarStyleDialog(
    context: Context,
    themeResId: Int = R.style.BottomSheetWhiteStyle,
    var showPrice: Boolean = true,
    val carList:List<CarModelInfoEntity>,
    val currentId:String,
    val callBack: (bean : MotorStyleModelEntity) -> Unit) :
    BaseBottomSheetDialog<DialogCarportMeasuredCarSelectBinding>(context, themeResId) {
    /**
     * Shared by the item click handler, the divider check and the initial fill in initView.
     */
    var dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    override fun initListener() {
        binding.vTopAreaView.setOnClickListener {
            onTopAreaClicked(this@CarportMeasuredSelectCarStyleDialog,it)
        }
        binding.vCloseFL.setOnClickListener {
            onCloseClicked(this@CarportMeasuredSelectCarStyleDialog,it)
        }
    }
    override fun initView() {
        dataSet.registerDVRelation(MotorStyleItemVO2.Impl::class.java, MotorStyleItemVHCreator(
            object : MotorStyleItemItemInteract {
                override fun onItemClick(vo: MotorStyleItemVO2) {
                    // An item without itemInfo is ignored: the selection does not change, no
                    // callback runs and the dialog stays open.
                    vo.itemInfo?.run {
                        dataSet.startTransaction()
                        dataSet.dataSet.forEach {
                            if(it is MotorStyleItemVO2.Impl){
                                // Null ids on either side compare as "". For a click on carId
                                // "12", entries with "12" get select true and all others get
                                // false.
                                it.select=(vo.itemInfo?.carId ?:  "").equals(it.itemInfo?.carId ?:  "")
                            }
                        }
                        dataSet.endTransaction()
                        dataSet.notifyChanged()
                        this@CarportMeasuredSelectCarStyleDialog.callBack.invoke(this)
                        this@CarportMeasuredSelectCarStyleDialog.dismiss()
                    }
                }
            }
            ))
        binding.vCarRv.run {
            adapter=RvAdapter2(dataSet).apply {
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, this)
            }
            layoutManager=LinearLayoutManager(this@CarportMeasuredSelectCarStyleDialog.context)
            // With no item animator, flipping select flags redraws rows without change animations.
            itemAnimator=null
            addItemDecoration(Divider.generalRvDividerPlus(this@CarportMeasuredSelectCarStyleDialog.context, 1, com.zennerel.emotofine.R.drawable.divider_trans_10dp) {
                // The divider is suppressed when the row at the position, or the row after it, is
                // a MotorStyleColorSectionVO2.Impl.
                isColorSectionEdge(
                    this@CarportMeasuredSelectCarStyleDialog,it)
            })
        }
        dataSet.startTransaction()
        dataSet.clearAllData()
        carList.forEach {
            // carId is compared as a string, so with currentId "12" an entry whose carId prints as
            // 12 starts selected.
            dataSet.add(MotorStyleItemVO2.Impl(currentId.equals(it.carId.toString()),true,it))
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    override fun setContentViewId(): Int {
        return R.layout.dialog_carport_measured_car_select
    }

    /**
     * The sheet takes the full screen height as reported by ScreenUtil.
     */
    override fun setDialogHeight(): Int = ScreenUtil.getScreenHeight(context)

    private fun onTopAreaClicked(
        dialog: CarportMeasuredSelectCarStyleDialog,
        view: View
    ) {
        dialog.dismiss()
    }


    private fun onCloseClicked(
        dialog: CarportMeasuredSelectCarStyleDialog,
        view: View
    ) {
        dialog.dismiss()
    }


    private fun isColorSectionEdge(dialog: CarportMeasuredSelectCarStyleDialog, position: Int): Boolean {
        return dialog.dataSet.getDataByIndex(position + 1 ) is MotorStyleColorSectionVO2.Impl || dialog.dataSet.getDataByIndex(
            position
        ) is MotorStyleColorSectionVO2.Impl
    }
}
