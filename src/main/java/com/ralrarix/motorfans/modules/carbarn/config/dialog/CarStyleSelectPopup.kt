/*
 * Shows a popup of distinct car names taken from config entries and reports the chosen name when
 * it closes. initView creates the data set, registers the item holder and attaches the adapter.
 * bindData fills that data set, and its ?. calls do nothing while dataSet is still null. A tap
 * records the name, marks only matching items selected inside a transaction, notifies the list and
 * dismisses. Every dismiss passes selectedCarName to selectListener.
 */
package com.ralrarix.motorfans.modules.carbarn.config.dialog

import android.content.Context
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.BasePopupWindow
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class CarStyleSelectPopup constructor(context: Context,
                                      val selectListener: (String?) -> Unit)
    : BasePopupWindow(context, null, -1, -2) {
    /**
     * This is null until initView runs.
     */
    private var dataSet: PandoraRealRvDataSet<CarStyleSelectItemVO2.Impl>? = null

    lateinit var vRecyclerView: RecyclerView

    /**
     * Holds the last tapped name. It stays null until the first tap.
     */
    private var selectedCarName: String? = null

    fun bindData(carStyleList: List<MotorConfigEntity>) {
        // Entries whose saleStatus is 1 are dropped before names are collected.
        val validStyleList = carStyleList.filter {
            it.saleStatus != 1
        }

        // groupBy keeps first-seen order, so entries named A, B, A give keys [A, B], and each name
        // appears once.
        val groupedCarNameList = validStyleList
            .groupBy { carStyle -> carStyle.carName }
        val carNameList = groupedCarNameList.keys.toList()
        // The adds are wrapped in a transaction so a single notifyChanged refreshes the list.
        dataSet?.startTransaction()
        carNameList.forEach {
            dataSet?.add(CarStyleSelectItemVO2.Impl(carName = it))
        }
        dataSet?.endTransaction()
        dataSet?.notifyChanged()
    }

    override fun bindView() {
        super.bindView()

        vRecyclerView = contentView.findViewById(R.id.vRecyclerView)
    }

    override fun dismiss() {
        // The listener runs before the popup closes. It also runs when the popup is closed without
        // a tap, and then it receives null.
        selectListener(selectedCarName)

        super.dismiss()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        vRecyclerView.layoutManager = FlexboxLayoutManager(context)

        dataSet = PandoraRealRvDataSet<CarStyleSelectItemVO2.Impl>(Pandora.real()).apply {
            this.registerDVRelation(
                CarStyleSelectItemVO2.Impl::class.java, CarStyleSelectItemVHCreator(
                    object : CarStyleSelectItemItemInteract {
                        override fun onItemClick(vo: CarStyleSelectItemVO2, pos: Int) {
                            // Tapping the name that is already selected just closes the popup
                            // without re-marking items.
                            if (vo.carName == selectedCarName) {
                                dismiss()

                                return
                            }

                            selectedCarName = vo.carName

                            dataSet?.apply {
                                startTransaction()
                                // Each item becomes true only when its name matches the tapped
                                // one, so any earlier selection is cleared.
                                dataSet.forEach {
                                    it.isSelect = it.carName == vo.carName
                                }
                                endTransaction()

                                notifyChanged()
                            }

                            dismiss()
                        }
                    }
                )
            )
        }
        // The !! cannot fail here because dataSet was assigned just above.
        val mainAdapter = RvAdapter2(dataSet!!)

        // Links the underlying data to the adapter, so notifyChanged on the data set reaches the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet!!.dataSet, mainAdapter)

        vRecyclerView.adapter = mainAdapter
    }

    override fun setContentViewId(): Int {
        return R.layout.carport_dialog_style_select
    }

    override fun setOnDismissListener(listener: PopupWindow.OnDismissListener?) {
        super.setOnDismissListener(listener)
    }


}
