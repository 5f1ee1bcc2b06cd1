/*
 * Supplies ViewPager pages that each show two images side by side, one page per pair in the list.
 * instantiateItem inflates a fresh page, fills its first set of views from the pair's first image
 * and its second set from the second, then attaches it; destroyItem detaches that same view. The
 * page view itself serves as the key object, so isViewFromObject compares by equality.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.Img

class MotorCompareImagePageAdapter(urlList: List<Pair<Img, Img>>) : PagerAdapter() {
    val imagePairs = urlList
    override fun getCount(): Int {
        return imagePairs.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    fun bindFirstImage(rootView: View, img: Img) {
        val moto = rootView.findViewById<AppCompatImageView>(R.id.ivMotor)
        val tvDesc: TextView = rootView.findViewById<AppCompatTextView>(R.id.tvDesc)
        val tvEmpty: TextView = rootView.findViewById<AppCompatTextView>(R.id.tvEmpty)
        // Inside let, this is imgDesc, so the caption becomes the description plus a space and the
        // color name when colorName is non-null, e.g. "Side" and "Red" give "Side Red"; otherwise
        // it is just the description.
        tvDesc.text = img.imgDesc.run {
            img.colorName?.let {
                "$this $it"
            } ?: this
        }
        // The empty hint shows only for an empty URL; the loader still runs and falls back to the
        // placeholder color.
        tvEmpty.visibility = if (img.imgOrgUrl.isEmpty()) View.VISIBLE else View.GONE
        ImageLoader.loadImgQuick(moto, img.imgOrgUrl, com.zennerel.emotofine.R.color.colorPlaceHolder)
    }

    /**
     * Same as bindFirstImage but writes into the second set of view ids in the same page layout.
     */
    fun bindSecondImage(rootView: View, img: Img) {
        val moto = rootView.findViewById<AppCompatImageView>(R.id.ivMotor2)
        val tvDesc: TextView = rootView.findViewById<AppCompatTextView>(R.id.tvDesc2)
        val tvEmpty: TextView = rootView.findViewById<AppCompatTextView>(R.id.tvEmpty2)
        tvDesc.text = img.imgDesc.run {
            img.colorName?.let {
                "$this $it"
            } ?: this
        }
        tvEmpty.visibility = if (img.imgOrgUrl.isEmpty()) View.VISIBLE else View.GONE
        ImageLoader.loadImgQuick(moto, img.imgOrgUrl, com.zennerel.emotofine.R.color.colorPlaceHolder)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent, so the page is attached by hand below rather than by the
        // inflater.
        val rootView = LayoutInflater.from(container.context).inflate(R.layout.layout_motor_compare_image_preview_item, null, false)
        imagePairs[position].let {
            bindFirstImage(rootView, it.first)
            bindSecondImage(rootView, it.second)
        }
        container.addView(rootView)
        // This returned view is the object that isViewFromObject and destroyItem later receive.
        return rootView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
