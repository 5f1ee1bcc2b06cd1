/*
 * Shows a bottom sheet of recommended mall items in a two-column staggered grid. The four-argument
 * constructor supplies the items, the id of the current goods and a title, and sets the height to
 * the screen height minus 200dp; the one-argument constructor uses three quarters of the screen.
 * onCreate builds the content, wires item clicks to the detail screen with tracking, and fills the
 * grid in one transaction. show sizes the sheet and its peek height once, on the first display.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.HmMallDialogMallRecommendBinding
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecorationIgnore
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2

import ext.handleStaggeredGridTopShake

import kotlin.properties.Delegates

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MallRecommendBottomDialog : BottomSheetDialog {
    /**
     * Zero means the sheet has not been sized yet. show only sizes it while this is zero, so a
     * caller who sets it beforehand skips that sizing.
     */
    var peekHeight = 0
    /**
     * Reading this before it is set throws; both constructors assign it.
     */
    private var dialogHeight : Int  by Delegates.notNull()
    private lateinit var dataBindingView: HmMallDialogMallRecommendBinding

    constructor(context: Context):super(context,0){
        // The integer division happens first: a 2000px screen gives 2000/4*3 = 1500, and a 1999px
        // screen gives 499*3 = 1497.
        dialogHeight = ScreenUtil.getScreenHeight(context)/4*3
    }

    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    private var items: List<MallItemEntity>?=null

    private var goodId = ""
    private var recommendTitle = "相关推荐"

    constructor(context: Context,item:List<MallItemEntity>,goodId:String,recommendString:String):this(context){
        // Overrides the three-quarter height set by the delegated constructor call.
        dialogHeight = ScreenUtil.getScreenHeight(context) - ViewBindingJava.dp2px(200)
        items = item
        this.goodId = goodId
        recommendTitle = recommendString
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        dataBindingView = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.hm_mall_dialog_mall_recommend, null, false
        )
        // The content must be set before its parent is read, because the parent only exists once
        // the view sits in the sheet's container.
        setContentView(dataBindingView.root)

        try {
            val parent = dataBindingView.root.parent as ViewGroup
            // Makes the sheet container transparent; if there is no parent the cast fails, and the
            // failure is only logged.
            parent.setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.close_btn)?.let {
            it.setOnClickListener {
                dismiss()
            }
        }

        findViewById<TextView>(R.id.tvRecommendTitle)?.text = recommendTitle

        dataSet.registerDVRelation(MallMainItemVO2.Impl::class.java, MallMainItemVHCreator(object : MallMainItemItemInteract {
            override fun onItemClick(vo: MallMainItemVO2) {
                // Opens the tapped item and logs its id together with goodId, the goods that
                // opened the dialog.
                MallDetailStarter(vo.item.sourceType,vo.item.id).start(context)
                MotorLogManager.track("A_SC0622003827", Pair("id", goodId), Pair("reality_id", vo.item.id))
            }
        }
        ))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        with(dataBindingView.vRecyclerView) {
            layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)

            /**
             * 规避RecyclerView StaggeredGrid Change Animation Top 会晃 BUG
             */
            itemAnimator = null

            // The two rects mirror each other's side insets (15dp and 6dp) with 10dp on top. Rows
            // that are not item rows are excluded through ignore.
            addItemDecoration(StaggerDecoration(
                    Rect(15.dp,10.dp,6.dp,0),
                    Rect(6.dp,10.dp,15.dp,0),object: StaggerDecorationIgnore{
                override fun ignore(position: Int): Boolean {
                    return position > dataSet.count || dataSet.getDataByIndex(position) !is MallMainItemVO2.Impl
                }

            }))
            handleStaggeredGridTopShake(this)
        }
        dataBindingView.vRecyclerView.adapter = adapter
        // Items are added after the adapter is attached, and the transaction turns them into one
        // update.
        dataSet.startTransaction()
        items?.forEach {
            dataSet.add(MallMainItemVO2.Impl(it))
        }
        dataSet.endTransaction()
    }

    override fun show() {
        // super.show() creates the dialog first, so dataBindingView and the sheet view exist in
        // the code below.
        super.show()
        try {
            if (peekHeight == 0) {
                dataBindingView.vContainer.measure(0, 0)
                peekHeight = dialogHeight
                val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // If the sheet view is missing, the cast throws and the catch leaves the default
                // sizing in place.
                val layoutParams = bottomSheet?.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = dialogHeight
                bottomSheet!!.layoutParams = layoutParams
                val bsBehavior = BottomSheetBehavior.from(bottomSheet)
                // With the peek height equal to the sheet height, the collapsed sheet already
                // shows its full height.
                bsBehavior.peekHeight = peekHeight
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }
}
