/*
 * Shows a bottom sheet, 70% of the screen height, that lists a good's coupons along with its
 * energy and gift offers. newInstance copies fields of a GoodDetailBean into the arguments Bundle,
 * and the lazy properties read them back under the same keys once the dialog runs. initData binds
 * the root view and shows or hides the energy-deduction, energy-return and gift sections based on
 * those values. It then puts a CouponListSubFragment holding the coupon list into
 * fragment_container and wires up the close button.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.widget.dialog.ViewPagerBottomSheetDialogFragment
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.DialogMallCouponBinding
import com.ralrarix.motorfans.entity.coupon.CouponListEntity
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.mall.detail.bean.FreeGift
import com.ralrarix.motorfans.modules.mall.detail.bean.GiftInfo
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity

class MallCouponDialog:ViewPagerBottomSheetDialogFragment() {
    /**
     * Read lazily so that the arguments Bundle set by newInstance is already in place; the as?
     * cast gives null if the value is missing or of another type.
     */
    private val couponList:ArrayList<CouponListEntity>? by lazy {
        arguments?.getSerializable(KEY_DATA) as? ArrayList<CouponListEntity>
    }

    private val energyGoodDesc:String? by lazy {
        arguments?.getString(KEY_ENERGY_DESC)
    }

    private val energyMoney:String? by lazy {
        arguments?.getString(KEY_ENERGY)
    }

    private val returnEnergy:String? by lazy {
        arguments?.getString(KEY_RETURN_ENERGY)
    }

    private val gift:GiftInfo? by lazy {
        arguments?.getSerializable(KEY_GIFT) as? GiftInfo
    }

    /**
     * Null until initData binds mRootView; every later access goes through ?., so a null binding
     * turns the view updates into no-ops.
     */
    var binding:DialogMallCouponBinding? = null

    /**
     * Screen height times 0.7, truncated: a 2000 px tall display gives 1400.
     */
    override fun setHeight(): Int {
        return (resources.displayMetrics.heightPixels * 0.7).toInt()
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_mall_coupon
    }

    override fun initData() {
        super.initData()
        binding = DataBindingUtil.bind(mRootView)

        // A non-blank description wins. Only without one is the numeric amount checked: "5" shows
        // the section, while null, "0" or unparsable text hides it.
        if(energyGoodDesc.isNullOrBlank()) {
            if (energyMoney?.toDoubleOrNull() ?: 0.0 > 0) {
                binding?.energyStr?.text = "\u80FD\u91CF\u53EF\u62B5" + decimalPointAccuracy(energyMoney?.toDoubleOrNull(), 2) + "\u5143"
                binding?.vCouponSelfLayout?.visible()
            } else {
                binding?.vCouponSelfLayout?.gone()
            }
        }else {
            binding?.energyStr?.text = energyGoodDesc
            binding?.vCouponSelfLayout?.visible()
        }

        // The section shows only if the value parses as a whole number above zero; null or
        // unparsable text counts as 0.
        if((returnEnergy?.toIntOrNull() ?: 0) > 0) {
            binding?.energyCount?.text = "最高返" + decimalPointAccuracy(returnEnergy?.toDoubleOrNull(),2) + "能量"
            binding?.energyLayout?.visible()
        }else{
            binding?.energyLayout?.gone()
        }
        showGiftInfo()

        childFragmentManager.beginTransaction().replace(R.id.fragment_container,
            CouponListSubFragment.newInstance("0",couponList, "1")).commit()
        binding?.closeBtn?.setOnClickListener(this::onCloseClick)
    }

    private fun showGiftInfo(){
        // A null isUseful is treated as false, so the gift section is made visible only when
        // isUseful is true.
        if(gift != null && gift?.isUseful ?: false){
            binding?.giftLayout?.visible()
            binding?.textGift?.text = "买${gift?.leastCnt}件送${gift?.giftCnt}件赠品，赠完为止"
            gift?.giftList?.forEach {
                addGiftItem(it)
            }
        }
    }

    private fun addGiftItem(freeGift: FreeGift){
        binding?.giftDetail?.let {
            it.visible()
            // Inflated with attachToRoot false, so the row takes its layout params from giftDetail
            // but is attached only by the addView call below.
            val itemView = LayoutInflater.from(it.context).inflate(R.layout.mf_mall_gift_item,it,false)
            ImageLoader.adapterLoadImg(itemView.findViewById(R.id.icon),freeGift.firstImg)
            itemView.findViewById<TextView>(R.id.name)?.text = freeGift.goodsName + "  x" + freeGift.giftCnt
            itemView.setOnClickListener(object :OnSingleClickListener(){
                override fun onClicked(v: View?) {
                    SelfGoodDetailActivity.newInstance(requireContext(), freeGift.goodsId)
                }

            })
            // Full width (MATCH_PARENT) and content height (WRAP_CONTENT), with a top margin of 10
            // passed through getDp to space the rows apart.
            val param = LinearLayout.LayoutParams(-1,-2)
            param.topMargin = 10.getDp()
            it.addView(itemView,param)
        }
    }

    fun onCloseClick(view: View){
        this.dismiss()
    }


    companion object{
        const val KEY_DATA = "data"
        const val KEY_GIFT = "gift"
        const val KEY_ENERGY = "energy"
        const val KEY_RETURN_ENERGY = "return_energy"
        const val KEY_ENERGY_DESC = "ed"

        /**
         * The description key is set only when isEnergy() holds; otherwise initData falls back to
         * the energyDiscountPrice amount.
         */
        fun newInstance(bean: GoodDetailBean): MallCouponDialog {
            val bundle = Bundle()
            bundle.putSerializable(KEY_DATA, bean.couponList)
            bundle.putSerializable(KEY_GIFT, bean.giftVO)
            bundle.putString(KEY_ENERGY,bean.energyDiscountPrice)
            bundle.putString(KEY_RETURN_ENERGY, bean.returnEnergyCnt)
            if(bean.isEnergy()){
                bundle.putString(KEY_ENERGY_DESC,bean.energyDiscountMsg)
            }
            val fragment = MallCouponDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
