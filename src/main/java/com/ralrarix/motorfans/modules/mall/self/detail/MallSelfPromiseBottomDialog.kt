/*
 * Shows a bottom-sheet dialog listing a product's service promises under two headings, in a
 * RecyclerView backed by a Pandora data set. Construction fixes the sheet height at three quarters
 * of the screen and builds both groups, putting the return-guarantee entry first in the safe-buy
 * group only when the product has one. onCreate inflates the layout, registers the title and item
 * view holders, binds the adapter and fills the data set in one transaction. show then sizes the
 * sheet and its peek height the first time it runs.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.HmMallDialogSelfPromiseBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.MallServiceEntity
import com.ralrarix.motorfans.modules.mall.detail.vh.MallServiceItemVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallServiceItemVO2
import com.ralrarix.motorfans.modules.mall.vh.MallServiceTitleVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallServiceTitleVO2

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MallSelfPromiseBottomDialog constructor(context: Context,val goodDetailBean: GoodDetailBean) : BottomSheetDialog(context, 0) {

    /**
     * Delegates.notNull makes any read of dialogHeight throw until the init block assigns it.
     */
    private val dialogHeightDelegate: ReadWriteProperty<Any,Int> = Delegates.notNull()
    private var dialogHeight : Int by dialogHeightDelegate
    /**
     * Stays 0 until the first show; any nonzero value, including one set from outside, skips the
     * resizing in show.
     */
    var peekHeight : Int = 0
    private lateinit var dataBindingView: HmMallDialogSelfPromiseBinding
    val dataSet = PandoraRealRvDataSet<DataSet.Data >(Pandora.real())

    init {
        // Integer division runs before the multiply: a 1920-pixel screen gives 1920/4 = 480, times
        // 3 = 1440; a height not divisible by 4 is rounded down first.
        dialogHeight = ScreenUtil.getScreenHeight(context)/4*3
    }

    /**
     * 安心购: 极速退款、破损无忧、七天无理由退换
     */
    private val promiseItems = listOf(
            MallServiceEntity(
                    "极速退款",
                    "部分官方自营店铺和商品，用户在退货时可享受退款服务。" +
                            "实际享受的极速退款服务以系统执行为准"
            ),
            MallServiceEntity(
                    "破损无忧",
                    "签收后48小时内如发现包装或者商品存在破损/污渍等问题，可拍照/视频留存凭证发起售后申请"
            ),
            MallServiceEntity(
                    "七天无理由退换",
                    "自营商品支持7天无理由退货，请放心购买，" +
                    "如自寄退货产生的退货运费，非质量问题，自行承担"
            )
    )

    /**
     * 退货宝: 退换货运费保障，自寄件按照首重标准补偿，具体以订单详情-退货宝为准
     */
    private val returnGuaranteeItem = MallServiceEntity(
            "退货宝",
            "退换货运费保障，自寄件按照首重标准补偿，具体以订单详情-退货宝为准"
    )

    /**
     * Must stay below promiseItems and returnGuaranteeItem: property initializers run in
     * declaration order, so moving it up would read them before they are set. With a return
     * guarantee the group has 4 items, otherwise 3.
     */
    private val safeBuyGroup : Pair<String,List<MallServiceEntity>> = Pair(
            "- 安心购 -",
            if( goodDetailBean.hasReturnGuarantee() ) listOf(returnGuaranteeItem) + promiseItems else promiseItems )
    /**
     * 基础服务
     */
    private val basicServiceGroup : Pair<String,List<MallServiceEntity>> = Pair(
            "- 基础服务 -",
            listOf(
                    MallServiceEntity(
                            "官方发货",
                            "本商品由官方自营发出，16点前下单，当天发货；" +
                            "16点后下单，次日发货"
                    ),
                    MallServiceEntity(
                            "自营免邮",
                            "自营商品全场包邮，优先顺丰、京东，圆通、中通、申通随机发；" +
                            "新疆、西藏、青海不包邮，收取运费15元；" +
                            "港澳台地区不发货"
                    ),
                    MallServiceEntity(
                            "正规发票",
                            "由乐途平台提供发票，支持开具增值税电子普通发票，" +
                                    "发票可在订单签收后联系客服开具"
                    ),
                    MallServiceEntity(
                            "7天可换",
                            "自营商品支持换货，订单签收7天内且商品有换货库存即可申请，" +
                                    "换回的商品寄回必须保持商品完好，不影响二次销售，" +
                                    "非质量问题，运费需自行承担"
                    ),
                    MallServiceEntity(
                            "15天质量退",
                            "非人为原因的质量问题，签收15天内可申请质量问题退货，" +
                                    "退货商品必须保持商品完好，不影响二次销售，" +
                                    "且有赠品的时候，须将赠品一起退回，" +
                                    "退货验货通过后，运费无需客户承担。" +
                                    "*如有疑问请咨询客服"
                    )
            )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated with no parent and without attaching; setContentView then places the root
        // inside the dialog's container.
        dataBindingView =  DataBindingUtil.inflate(
                LayoutInflater.from (
                        context
                ),
                R.layout.hm_mall_dialog_self_promise,null ,false)

        setContentView(dataBindingView.root)

        // The cast needs setContentView to have already given the root a ViewGroup parent; any
        // failure is logged and the container keeps its default background.
        try {
            (dataBindingView.root.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

        // Runs after setContentView, so the findViewById calls below search the inflated content.
        super.onCreate(savedInstanceState)
        // 弹窗关闭
        findViewById<TextView>(R.id.vPromiseTV)?.setOnClickListener { dismiss() }

        // Maps each view object class to the creator that builds its row; both are registered
        // before any item is added.
        dataSet.registerDVRelation(MallServiceTitleVO2.Impl::class.java,MallServiceTitleVHCreator())
        dataSet.registerDVRelation(MallServiceItemVO2.Impl::class.java,MallServiceItemVHCreator())

        val adapter = RvAdapter2(dataSet)
        // Links the data set to the adapter so that changes to its items reach the RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet,adapter)
        dataBindingView.vRecyclerView.layoutManager = LinearLayoutManager(context)
        dataBindingView.vRecyclerView.adapter = adapter

        // The brand entry is shown only when the product reports showBrandBtn.
        if(goodDetailBean.showBrandBtn()){
            dataBindingView.brandLayout.visible()
        }else{
            dataBindingView.brandLayout.gone()
        }

        // 官方自营授权链接
        dataBindingView.brandLayout.setOnClickListener {
            WebActivityStarter.startAuthorization(context,goodDetailBean.brandId)
        }

        // Rows go in as: safe-buy title, its 3 or 4 items, basic-service title, its 5 items, for
        // 10 or 11 rows in all.
        dataSet.startTransaction()
        dataSet.add(MallServiceTitleVO2.Impl(safeBuyGroup.first))
        safeBuyGroup.second.forEach {
            dataSet.add(MallServiceItemVO2.Impl(it))
        }

        dataSet.add(MallServiceTitleVO2.Impl(basicServiceGroup.first))
        basicServiceGroup.second.forEach {
            dataSet.add(MallServiceItemVO2.Impl(it))
        }

        dataSet.endTransaction()
    }

    override fun show() {
        super.show()
        try {
            // Only the first show does this, after super.show has built the sheet views; later
            // shows keep the layout params set here.
            if (peekHeight == 0) {
                dataBindingView.vContainer.measure(0,0)
                // The peek height equals the full sheet height, so the collapsed sheet already
                // opens at full size, for example 1440 pixels on a 1920-pixel screen.
                peekHeight = dialogHeight
                val bottomSheet =findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // If the bottom sheet view is missing, this cast throws; the catch logs it and the
                // sheet keeps its default size.
                var lp : CoordinatorLayout.LayoutParams = bottomSheet?.layoutParams as CoordinatorLayout.LayoutParams
                lp.height=dialogHeight
                bottomSheet.layoutParams=lp
                var behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight =  peekHeight;
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }
}
