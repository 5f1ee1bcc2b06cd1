/*
 * Shows a bottom sheet of MotoMeasuredPattenItem entries and reports the tapped one. onCreate
 * builds the view, registers the item view-holder creator, loads all entries in one transaction,
 * flagging the one whose carId equals selectedPattenId, and schedules a scroll to it. A tap calls
 * itemClick, dismisses the sheet and, unless the entry is already selected, moves the selected
 * flag.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.dialog

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.measured.v2.MotoMeasuredPattenItem
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredDialogPattenItemInteract
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredDialogPattenItemVHCreator
import com.ralrarix.motorfans.cars.measured.v2.view.vovh.MotoMeasuredDialogPattenItemVO
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.databinding.DialogMotoMeasuredPattenSelectBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotoMeasuredPattenSelectBottomSheetDialog(
   private val context: Context,
   private val pattenList: MutableList<MotoMeasuredPattenItem>,
   private val selectedPattenId:String="",
   val itemClick:(MotoMeasuredPattenItem)->Unit
   ) : BottomSheetDialog(context,R.style.BottomSheetWhiteStyle){

     lateinit var binding: DialogMotoMeasuredPattenSelectBinding


    private val dataSet:PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real());
    private val adapter = RvAdapter2(dataSet)

    /**
     * Row of the preselected entry; -1 when none matched or the scroll already ran.
     */
    private var selectedIndex = -1


    override fun onCreate(savedInstanceState: Bundle?) {

        val inflater = LayoutInflaterWrapper.from(context)
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_moto_measured_patten_select,null,false)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        val dialog: MotoMeasuredPattenSelectBottomSheetDialog = this

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet,adapter)

        dataSet.registerDVRelation(MotoMeasuredDialogPattenItemVO.Impl::class.java,
            MotoMeasuredDialogPattenItemVHCreator(object :
                MotoMeasuredDialogPattenItemInteract {
                override fun itemClick(vo: MotoMeasuredDialogPattenItemVO) {

                    // The callback and dismissal happen before the flag update, even when the
                    // tapped entry was already selected.
                    itemClick(vo.bean)
                    dialog.dismiss()

                    if (vo.selected) return


                    // Every item whose carId equals the tapped one becomes selected and all others
                    // are cleared; rows of other types are skipped.
                    for (i in 0 until (dataSet.dataSet as RealDataSet<*>).dataCount) {
                        val item = (dataSet.dataSet as RealDataSet<*>).getDataByIndex(i)

                        if(item is MotoMeasuredDialogPattenItemVO.Impl){
                            item.selected = (item.bean.carId == vo.bean.carId)
                        }
                    }

                }
            }))

        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = adapter

        dataSet.startTransaction()

        for (i in pattenList.indices){
            val item = MotoMeasuredDialogPattenItemVO.Impl(pattenList[i])
            item.selected = (item.bean.carId == selectedPattenId)

            if (item.selected){
                // If several entries share the selected carId, the last index wins.
                selectedIndex = i
            }

            dataSet.add(item)
        }

        // The batch is closed with endTransactionSilently, and the view is refreshed by the single
        // notifyChanged call below.
        dataSet.endTransactionSilently()

        dataSet.notifyChanged()

        // The scroll is posted with a 100 ms delay rather than run now, so it comes after the
        // adapter refresh above.
        binding.rvContent.postDelayed({
            scrollToSelectedPosition(dialog)
        },100)


    }

    private fun scrollToSelectedPosition(dialog: MotoMeasuredPattenSelectBottomSheetDialog){

        // Only indexes of 2 or more scroll: for example, index 5 is brought to the top with a 45
        // dp offset, while 0, 1 or -1 leave the list as is.
        if (dialog.selectedIndex >= 2){

            (dialog.binding.rvContent.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(dialog.selectedIndex,UiUtil.dip2px(45f))
            // Reset so the scroll happens once.
            dialog.selectedIndex = -1
        }


    }



}
