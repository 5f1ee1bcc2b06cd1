/*
 * Shows a bottom-sheet dialog that lists the cities passed in and reports the one the user taps
 * through the optional onCityChosen callback. The dialog height is computed once at construction
 * from the screen height and the number of cities. onCreate builds the layout and the RecyclerView
 * and fills it from list in one transaction. show then applies that height to the bottom sheet and
 * its peek height the first time it runs.
 */
package com.ralrarix.motorfans.modules.address

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.DialogChooseCityInProvinceBinding
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVH2
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.global.Divider
import kotlin.properties.Delegates
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The list is copied into the adapter's data set only in onCreate, so later changes to it are not
 * shown; name is used only in the title.
 */
class ChooseCityInProvinceDialog(context: Context,
                                 val list: List<ChooseAddressVO2Impl>,
                                 val name: String,
                                 private val onCityChosen: ((data: ChooseAddressVO2Impl) -> Unit)?) : BottomSheetDialog(context, 0) {
    /**
     * Reading this before the init block assigns it throws, which is why it is set during
     * construction rather than in onCreate.
     */
    private var dialogHeight: Int by Delegates.notNull()

    /**
     * Zero means the sheet has not been sized yet; setting a non-zero value before show skips the
     * sizing in show.
     */
    var peekHeight = 0
    lateinit var dataBindingView: DialogChooseCityInProvinceBinding


    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())


    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated with no parent and set as the content view before
        // super.onCreate, so the bottom sheet wraps it in its own container.
        dataBindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_city_in_province, null, false)
        setContentView(dataBindingView.root)
        try {
            //获取内容的父布局，并设置为透明
            val parent: ViewGroup = dataBindingView.root.parent as ViewGroup
            // Any failure here, such as a root with no ViewGroup parent, is only logged, and the
            // dialog keeps its default background.
            parent.setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)

        dataBindingView.ivDelete?.setOnClickListener(::dismissOnClick)
        dataBindingView.tvTitle.text = "$name-选择城市"

        // Each ChooseAddressVO2Impl row gets a holder whose tap calls notifyCityChosen, which
        // forwards to onCityChosen.
        dataSet.registerDVRelation(ChooseAddressVO2Impl::class.java,
                ChooseAddressVH2.Creator(::notifyCityChosen))

        val adapter = RvAdapter2(dataSet)

        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)

        dataBindingView.vRecyclerView.layoutManager = LinearLayoutManager(context)
        dataBindingView.vRecyclerView.adapter = adapter
        // isNegativeIndex is the divider's position test; it returns true only for negative
        // positions.
        dataBindingView.vRecyclerView.addItemDecoration(
                Divider.generalRvDividerPlus(context,1, com.zennerel.emotofine.R.drawable.divider_horizontal_marginleft_16dp){
                   isNegativeIndex(it)
                }
        )

        // The clear and add run inside one transaction on the data set bound to the adapter above.
        dataSet.startTransaction()
        dataSet.clearAllData()
        dataSet.addAll(list)
        dataSet.endTransaction()
    }


    private fun notifyCityChosen(data: ChooseAddressVO2Impl) {
        this.onCityChosen?.invoke(data)
    }

    private fun isNegativeIndex(it:Int):Boolean{
        return it<0
    }


    override fun show() {
        super.show()
        try {
            // super.show has already run onCreate, so dataBindingView is set here.
            if (0 == peekHeight) {
                dataBindingView.vContainer.measure(0,0)
                peekHeight = dialogHeight

                val layout : FrameLayout? = this.findViewById<FrameLayout>(R.id.design_bottom_sheet)

                val params: CoordinatorLayout.LayoutParams = layout?.layoutParams as CoordinatorLayout.LayoutParams
                params.height = this.dialogHeight
                layout.layoutParams = params

                val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(layout)
                // Peek height and sheet height are the same, so the sheet opens at its full
                // computed height.
                behavior.peekHeight = peekHeight
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    init {
        // Integer division throughout: on a 2000 px screen h is 1500; 5 cities give 1500/10*5 =
        // 750, a single city or an empty list gives 300, and 11 or more cities keep 1500.
        var h=ScreenUtil.getScreenHeight(context)/4*3

        if(list.size<=10){
            h=if(list.size<2){
                h/10*2
            }else{
                h/10*list.size
            }
        }
        dialogHeight = h
    }


}
