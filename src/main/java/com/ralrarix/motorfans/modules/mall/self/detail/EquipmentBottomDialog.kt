/*
 * Shows a list of equipment share entries in a bottom sheet whose height is a fixed share of the
 * screen. The list-taking constructor stores the entries and good id. onCreate then inflates the
 * layout, registers the item type with its view holder creator, binds the Pandora data set to a
 * RecyclerView adapter and fills it. Tapping an item logs a tracking event and opens that entry's
 * detail screen. show sizes the sheet container and its peek height only while peekHeight is still
 * 0.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.HmMallDialogMallEquitmentBinding
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.bean.EquipmentShareEntity
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareChildVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareChildVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareItemChildInteract

import kotlin.properties.Delegates

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class EquipmentBottomDialog : BottomSheetDialog {
    //设置最大高度代理
    private var dialogHeight: Int by Delegates.notNull()
    lateinit var dataBindingView: HmMallDialogMallEquitmentBinding
    var peekHeight = 0
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    var equipmentShareEntities: List<EquipmentShareEntity>? = null
    var goodId = ""
    /**
     * Runs the single-argument constructor first, so its three-quarter height is computed and then
     * replaced: with a 2000 px screen and 200 dp equal to 600 px, dialogHeight becomes 1400.
     */
    constructor(context: Context, equipmentShareEntityList: List<EquipmentShareEntity>,goodId:String) : this(context) {
        dialogHeight = ScreenUtil.getScreenHeight(context) - ViewBindingJava.dp2px(200)
        equipmentShareEntities = equipmentShareEntityList
        this.goodId = goodId
    }
    constructor(context: Context) : super(context, 0) {
        //使用屏幕的4分之三高度
        dialogHeight = ScreenUtil.getScreenHeight(context) / 4 * 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val inflate = LayoutInflater.from(context)
        dataBindingView = DataBindingUtil.inflate<ViewDataBinding>(inflate, R.layout.hm_mall_dialog_mall_equitment, null, false) as HmMallDialogMallEquitmentBinding

        // The content view is set before super.onCreate. Its parent, the container
        // BottomSheetDialog wraps it in, then gets a transparent background, and any failure there
        // is only logged.
        setContentView(dataBindingView.root)
        try {
            (dataBindingView.root.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)

        }catch (e:Exception){
            L.e(e)
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.close_btn)?.setOnClickListener {
            dismiss()
        }
        dataSet.registerDVRelation(
                EquipmentShareChildVO2.Impl::class.java,
                EquipmentShareChildVHCreator(object :EquipmentShareItemChildInteract{
                    override fun equipmentDetails(vo: EquipmentShareChildVO2) {
                        MotorLogManager.track("A_SC0622003827", Pair("id", goodId), Pair("reality_id", vo.getEquipmentShareEntity().id))

                        // A null or non-numeric entry id, such as "12a", opens the detail screen
                        // with id 0.
                        DetailActivity2.newInstance(context,vo.getEquipmentShareEntity().id?.toIntOrNull()?:0,"moment_detail")
                    }
                }))

        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(
                dataSet.dataSet,
                adapter
        )
        dataBindingView.vRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dataBindingView.vRecyclerView.adapter = adapter

        dataBindingView.vRecyclerView.addItemDecoration(
                Divider.generalRvDividerM14(context, LinearLayoutManager.VERTICAL) { position ->
                    position == dataSet.count   //最后一个无下分割线
                }
        )
        // Items are added in one transaction after the view type is registered and the adapter is
        // bound; with no entries, or a null list, the list stays empty.
        dataSet.startTransaction()
        equipmentShareEntities?.forEach {
            dataSet.add(EquipmentShareChildVO2.Impl(it))
        }
        dataSet.endTransaction()
    }

    override fun show() {
        super.show()
        try {
            if (peekHeight == 0) {
                dataBindingView.vContainer.measure(0,0)
                // peekHeight is set before the sheet lookup, so if the lookup or resize below
                // throws, the catch only logs it and later calls do not retry.
                peekHeight = dialogHeight
                val bottomSheet = findViewById(R.id.design_bottom_sheet) as FrameLayout?
                val lp = bottomSheet!!.layoutParams as CoordinatorLayout.LayoutParams
                lp.height = dialogHeight
                bottomSheet.layoutParams = lp
                // The layout height and the collapsed peek height both equal dialogHeight, so the
                // sheet opens showing its full set height.
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight = peekHeight
        }
        }catch (e:Exception){
            L.e(e)
        }
    }
}
