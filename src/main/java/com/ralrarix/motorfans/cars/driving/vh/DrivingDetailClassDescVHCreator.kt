/*
 * Builds each class description row by hand: a bold title, a content line and a validity line
 * stacked in a column added to the inflated root. The holder keeps direct references to the three
 * texts and fills them from the item's own formatting methods on every bind. It recomputes the
 * visibility of each optional line, so recycled rows start clean.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailClassDescBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * Rows of DrivingDetailClassDescVO2: the class's type and name in bold, then its content and its
 * validity. app_vh_driving_detail_class_desc holds no views, so the texts are added to its root in
 * code, as DrivingClassCouponTagVHCreator does.
 */
class DrivingDetailClassDescVHCreator : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingDetailClassDescVO2, AppVhDrivingDetailClassDescBinding> {
        val itemBinding = DataBindingUtil.inflate<AppVhDrivingDetailClassDescBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_driving_detail_class_desc, parent, false
        )
        val root = itemBinding.root as ViewGroup
        // Any params from inflation are kept, but the height is forced to wrap content so the row
        // sizes to its visible lines.
        root.layoutParams = (root.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)).also { it.height = ViewGroup.LayoutParams.WRAP_CONTENT }
        val context = parent.context
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val titleTV = TextView(context).apply {
            setTextColor(Color.parseColor("#111111"))
            textSize = 14f
            typeface = Typeface.DEFAULT_BOLD
        }
        val contentTV = TextView(context).apply {
            setTextColor(Color.parseColor("#666D7F"))
            textSize = 12f
        }
        val timeTV = TextView(context).apply {
            setTextColor(Color.parseColor("#666D7F"))
            textSize = 12f
        }
        column.addView(titleTV)
        column.addView(contentTV)
        // The order of these calls sets the order from top to bottom: title, then content, then
        // validity.
        column.addView(timeTV)
        root.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        return object : DataBindingViewHolder<DrivingDetailClassDescVO2, AppVhDrivingDetailClassDescBinding>(itemBinding) {
            override fun setData(data: DrivingDetailClassDescVO2?) {
                super.setData(data)
                val item = data?.getItem()
                // The type text and the name are joined by one space. A null name leaves just the
                // type followed by a space, and a null item empties the title.
                titleTV.text = if (item == null) "" else "${item.strShotType()} ${item.className ?: ""}"
                val content = item?.getDrivingTypeContent()
                contentTV.text = content ?: ""
                // The content line is hidden when the item has no content or only blank content.
                contentTV.visibility = if (content.isNullOrBlank()) View.GONE else View.VISIBLE
                val time = item?.formatStartEndTime()
                // The validity line is shown only when the period is not blank, and the period
                // follows the fixed label in the text.
                timeTV.text = if (time.isNullOrBlank()) "" else "有效期：$time"
                timeTV.visibility = if (time.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }
}
