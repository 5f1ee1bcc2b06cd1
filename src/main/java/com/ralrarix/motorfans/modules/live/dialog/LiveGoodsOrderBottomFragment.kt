/*
 * Bottom sheet dialog that hosts a confirm-order fragment for SKUs chosen in a live room.
 * newInstance puts the SKU list and mall type into arguments, and these are read lazily on first
 * use. onCreateDialog inflates the layout and sizes it to the screen height minus dialogHeight. It
 * uses that height as the peek height and makes the sheet background transparent. The order
 * fragment is added into vContentFL only on first creation.
 */
package com.ralrarix.motorfans.modules.live.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.LiveDialogBottomGoodsOrderBinding
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder
import com.ralrarix.motorfans.modules.live.bean.LiveCustomEntity
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderFragment
import com.ralrarix.motorfans.modules.mall.self.order.SelfOrderExtraEntity
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData

class LiveGoodsOrderBottomFragment : BottomSheetDialogFragment() {
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null //bottomSheet行为控制类
    val dialogHeight = Utility.dip2px(200f) //在全屏的基础上我们需要定义dialog的高度，这里表示dialog距离屏幕顶部200dp
    private var binding: LiveDialogBottomGoodsOrderBinding? = null

    /**
     * Null when arguments are absent; the caller then falls back to an empty list.
     */
    private val skuInfoListLazy by lazy {
        arguments?.getParcelableArrayList<SkuInfoData>(EXTRA_SKU_KEY)
    }

    private val extraMallTypeLazy by lazy {
        arguments?.getString(EXTRA_TYPE_KEY)
    }

    private fun getSkuInfoList(): ArrayList<SkuInfoData>? {
        return skuInfoListLazy
    }

    private fun getExtraMallType(): String? {
        return extraMallTypeLazy
    }

    companion object {
        private const val EXTRA_SKU_KEY = "extra_sku"
        private const val EXTRA_TYPE_KEY = "extra_type"
        fun newInstance(skuInfoList: ArrayList<SkuInfoData>,
                        @LiveCustomEntity.LiveMallSpuType mallType: String): LiveGoodsOrderBottomFragment {
            val args = Bundle().apply {
                putParcelableArrayList(EXTRA_SKU_KEY, skuInfoList)
                putString(EXTRA_TYPE_KEY, mallType)
            }
            return LiveGoodsOrderBottomFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        //重新设置contentView，这里就可以把我们写好的布局设置给dialog
        val view = View.inflate(context, R.layout.live_dialog_bottom_goods_order, null)
        binding = DataBindingUtil.bind(view)
        dialog.setContentView(view)
        //获取contentView的布局参数
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View) //获取BottomSheetBehavior，需要传入contentView的parent view
        val layoutParams = view.layoutParams
        // For example, if dialogHeight is 600px on a 2000px-tall screen, the sheet is 1400px tall.
        layoutParams.height = ScreenUtil.getScreenHeight(context) - dialogHeight //获取屏幕高度并减去dialog离顶部的高度，得到dialog的实际高度
        view.layoutParams = layoutParams
        // With peek height equal to the full height, the sheet opens fully, and isHideable false
        // keeps a swipe from hiding it.
        bottomSheetBehavior?.peekHeight = layoutParams.height //给BottomSheetBehavior设置peekHeight，即dialog显示的高度

        bottomSheetBehavior?.isHideable = false

        dialog.window?.run {
            // design_bottom_sheet is the Material library's sheet container; it is checked for
            // null before use.
            val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) //需要给bottomSheet设置背景色
                bottomSheet.setBackgroundColor(resources.getColor(com.ralrarix.mtvideo.R.color.transparent))
        }
        binding?.run {
            vContentFL?.run {
                // The mall type falls back to "1" when the argument is missing.
                val entity = SelfOrderExtraEntity("2",
                        ILiveInfoHolder.currentLiveInfo?.liveId,
                        getExtraMallType() ?: "1")
                // On recreation the child fragment manager restores the earlier fragment, so
                // adding again would stack a duplicate.
                if (savedInstanceState == null) {
                    childFragmentManager.beginTransaction().add(R.id
                            .vContentFL, SelfMallConfirmOrderFragment.newInstance(getSkuInfoList() ?: arrayListOf(), entity)).commit()
                }
            }
        }
        // The back view closes the whole dialog.
        binding?.idBack?.setOnClickListener { dismiss() }
        return dialog
    }
}
