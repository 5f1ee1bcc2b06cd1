/*
 * Builds each service row by hand: a bold title above a smaller description, in a vertical column
 * added to the inflated root. The returned holder keeps direct references to the two texts instead
 * of reaching them through the binding. Each bind rewrites both texts and the description's
 * visibility, so a recycled row never keeps the previous service's state.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingClassCouponTagBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Rows of DrivingClassCouponTagVO2: the service title in bold with its description below.
 * app_vh_driving_class_coupon_tag holds no views, so the two texts are added to its root in code.
 */
class DrivingClassCouponTagVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingClassCouponTagVO2, AppVhDrivingClassCouponTagBinding> {
        val itemBinding = DataBindingUtil.inflate<AppVhDrivingClassCouponTagBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_driving_class_coupon_tag, parent, false
        )
        val root = itemBinding.root as ViewGroup
        // Keeps any layout params the root already has but forces the height to wrap content, so
        // the row grows with a long description.
        root.layoutParams = (root.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)).also { it.height = ViewGroup.LayoutParams.WRAP_CONTENT }
        val context = parent.context
        // The texts are added in order, so the title sits above the description.
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val titleTV = TextView(context).apply {
            setTextColor(Color.parseColor("#111111"))
            textSize = 14f
            typeface = Typeface.DEFAULT_BOLD
        }
        val descTV = TextView(context).apply {
            setTextColor(Color.parseColor("#666D7F"))
            textSize = 12f
        }
        column.addView(titleTV)
        column.addView(descTV)
        root.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        return object : DataBindingViewHolder<DrivingClassCouponTagVO2, AppVhDrivingClassCouponTagBinding>(itemBinding) {
            override fun setData(data: DrivingClassCouponTagVO2?) {
                super.setData(data)
                val item = data?.getItem()
                // Null data or a null item gives empty texts, and a null description also counts
                // as blank, so the description is hidden.
                titleTV.text = item?.title ?: ""
                descTV.text = item?.desc ?: ""
                // A service without a description shows its title alone.
                descTV.visibility = if (item?.desc.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
            }
        }
    }
}
