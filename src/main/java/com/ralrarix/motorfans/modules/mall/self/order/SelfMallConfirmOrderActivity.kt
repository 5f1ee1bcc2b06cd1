/*
 * Confirm-order screen reached through the router path "/mall/ownerOrderConfirm", with
 * LoginWithTargetInterceptor applied to the route. newInstance packs the SKU list and the optional
 * values into the route request under the companion keys. Lazy properties read those values back
 * from the intent on first access. initView passes them to SelfMallConfirmOrderFragment inside
 * fragment_layout. initData sends a page event, and isMoto reports the first SKU's goods id, plus
 * a sale mode for motorcycle goods.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.widget.ImageView
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivitySelfMallConfirmOrderBinding
import com.ralrarix.motorfans.login.interceptor.LoginWithTargetInterceptor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData
import com.sankuai.waimai.router.annotation.RouterUri
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

/**
 * description ：下单 <br />
 */
@RouterUri(
        path = ["/mall/ownerOrderConfirm"],
        exported = true,
        interceptors = [LoginWithTargetInterceptor::class])
class SelfMallConfirmOrderActivity : DataBindingActivity<ActivitySelfMallConfirmOrderBinding>(),
        SelfMallConfirmOrderFragment.RemarksFather {

    companion object {
        //跳转参数
        const val KEY_SKUINFO_LIST = "skuInfoList"

        const val KEY_EXTRA = "key_extra"

        const val KEY_IS_ENERGY_GOODS = "key_isEnergyGoods"

        const val KEY_GOODS_ADDRESS_ID = "key_goods_address_id"

        const val KEY_MAIN_IMG_ID = "key_main_img_id"

        const val KEY_CARDS = "key_cards"

        /**
         * Every key written here must match the key its lazy property reads; cardIds goes through
         * the string-list variant so getStringArrayListExtra can read it back.
         */
        fun newInstance(
                context: Context,
                skuInfoList: ArrayList<SkuInfoData>,
                extraEntity: SelfOrderExtraEntity? = null,
                cardIds: ArrayList<String>? = null,
                isEnergyGoods: Boolean? = false,
                addressId: String? = "",
                imgId: String? = null) {

            DefaultUriRequest(context, "/mall/ownerOrderConfirm").apply {

                putExtra(KEY_SKUINFO_LIST, skuInfoList)

                putExtra(KEY_EXTRA, extraEntity)

                putExtra(KEY_IS_ENERGY_GOODS, isEnergyGoods)

                putExtra(KEY_GOODS_ADDRESS_ID, addressId)

                putExtra(KEY_MAIN_IMG_ID, imgId)

                // cardIds may be null, so the screen can open without selected cards.
                putIntentStringArrayListExtra(KEY_CARDS, cardIds)
            }.start()
        }
    }

    /**
     * 必传,sku列表
     */
    private val skuInfoList: ArrayList<SkuInfoData>? by lazy {
        // If this extra is missing the value is null, and initView then adds no fragment.
        intent?.getParcelableArrayListExtra<SkuInfoData>(KEY_SKUINFO_LIST)
    }

    /**
     * 选填,是否全电商品
     */
    private val isEnergyGoods: Boolean? by lazy {
        // getBooleanExtra falls back to false when the extra is absent, so this is null only when
        // there is no intent.
        intent?.getBooleanExtra(KEY_IS_ENERGY_GOODS, false)
    }

    /**
     * 选填,电商商品地址id
     */
    private val addressId: String by lazy {
        // An absent address id becomes "", the same as newInstance's default.
        intent?.getStringExtra(KEY_GOODS_ADDRESS_ID) ?: ""
    }

    /**
     * 选填,摩托车商品小图id
     */
    private val imgId: String? by lazy {
        intent?.getStringExtra(KEY_MAIN_IMG_ID)
    }

    /**
     * 可选
     */
    private val extraEntity: SelfOrderExtraEntity? by lazy {
        // The safe cast gives null when the extra is missing or holds another type.
        intent?.getSerializableExtra(KEY_EXTRA) as? SelfOrderExtraEntity
    }

    private val cardIds: ArrayList<String>? by lazy {
        intent?.getStringArrayListExtra(KEY_CARDS)
    }


    /**
     * 数据初始化
     */
    override fun initData(bundle: Bundle?) {
        // if_allenergy is "y" only when isEnergyGoods is exactly true; both false and null send
        // "n".
        MotorLogManager.track("P_SC0623", Pair("mainimg_id", imgId), Pair("if_allenergy", if (isEnergyGoods == true) "y" else "n"))
    }


    /**
     * 初始化View
     */
    override fun initView() {
        skuInfoList?.let {

            // Using replace rather than add leaves a single confirm-order fragment in the
            // container.
            supportFragmentManager.beginTransaction().replace(
                    R.id.fragment_layout,
                    SelfMallConfirmOrderFragment.newInstance(it, extraEntity, cardIds, isEnergyGoods, addressId, imgId)).commit()
        }
    }

    /**
     * 设置监听
     */
    override fun initListener() {
        findViewById<ImageView>(R.id.vBackIV).setOnClickListener {
            //返回
            onBackPressed()
        }
    }

    /**
     * 初始化数据请求
     */
    override fun initPresenter() {

    }

    /**
     * 获取ViewId
     */
    override fun setContentViewId() = R.layout.activity_self_mall_confirm_order


    override fun bindBuryPointContext() {
    }


    /**
     * Implements RemarksFather by naming remarkContainer as the view that holds remark content.
     */
    override fun getRemarksContainerId() = R.id.remarkContainer


    /**
     * item_id is the goodsId of the first SKU, or null when skuInfoList is null. For example,
     * isMotoGoods true with isPreSale false reports sale_mode "全款", and isMotoGoods false sends
     * item_id only.
     */
    fun isMoto(isMotoGoods: Boolean, isPreSale: Boolean) {

        if (isMotoGoods) {
            PagerChainTracker.pressDataAndReport(this, mutableListOf(
                    Pair.create("item_id", this.skuInfoList?.get(0)?.goodsId),
                    Pair.create("sale_mode", if (isPreSale) "预付款" else "全款")
            ))
        } else {
            PagerChainTracker.pressDataAndReport(this, mutableListOf(
                    Pair.create("item_id", this.skuInfoList?.get(0)?.goodsId)
            ))
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        // The default wrapper is used as the tracking context passed to PagerChainTracker in
        // isMoto.
        return BuryPointContextWrapper.createDefault()
    }
}
