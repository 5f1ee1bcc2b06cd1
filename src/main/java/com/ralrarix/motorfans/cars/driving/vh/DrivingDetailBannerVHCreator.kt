/*
 * Builds the banner row in code: a ViewPager that fills the root and a counter pinned to the
 * bottom-end corner, both made once per holder. The holder owns a PagerAdapter that reads its
 * images field. setData swaps that list, rebuilds the pages, jumps back to the first page and
 * refreshes the counter. As a reactive holder it rebinds fully on any property change of its data,
 * and it reports the last bound data as its reactive data.
 */
package com.ralrarix.motorfans.cars.driving.vh

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.Gravity
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhDrivingDetailBannerBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The school picture banner: a pager of the pictures with an "n/total" counter. A tap reports the
 * page's position. app_vh_driving_detail_banner holds no views, so the pager and counter are
 * added to its root in code.
 */
class DrivingDetailBannerVHCreator(val itemInteract: DrivingDetailBannerItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingDetailBannerVO2, AppVhDrivingDetailBannerBinding> {
        val itemBinding = DataBindingUtil.inflate<AppVhDrivingDetailBannerBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_driving_detail_banner, parent, false
        )
        val root = itemBinding.root as ViewGroup
        val context = parent.context
        // The height keeps a 16:9 ratio to the screen width. For example, 1080 px wide gives 1080
        // * 9 / 16 = 607 px after integer division.
        val height = (context.resources.displayMetrics.widthPixels * 9) / 16
        // Existing params are kept, but their height is replaced with that value.
        root.layoutParams = (root.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)).also {
            it.height = height
        }
        val pager = ViewPager(context)
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val counter = TextView(context).apply {
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#66000000"))
            textSize = 11f
            // The padding is 6 dp scaled by density: at density 3 this is 18 px left and right and
            // 6 px top and bottom.
            val pad = (6 * context.resources.displayMetrics.density).toInt()
            setPadding(pad, pad / 3, pad, pad / 3)
        }
        root.addView(counter, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.BOTTOM
        ).apply {
            // Twelve dp from each edge, which is 36 px at density 3.
            val margin = (12 * context.resources.displayMetrics.density).toInt()
            setMargins(margin, margin, margin, margin)
        })
        // Kept because inside the anonymous holder below, this means the holder, while taps must
        // read the creator's itemInteract.
        val creator = this

        return object : DataBindingViewHolder<DrivingDetailBannerVO2, AppVhDrivingDetailBannerBinding>(itemBinding),
            IReactiveViewHolder<DrivingDetailBannerVO2> {
            var mData: DrivingDetailBannerVO2? = null
            var images: List<String> = emptyList()

            private val adapter = object : PagerAdapter() {
                override fun getCount(): Int = images.size

                override fun isViewFromObject(view: android.view.View, obj: Any): Boolean = view === obj

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val image = ImageView(container.context)
                    image.scaleType = ImageView.ScaleType.CENTER_CROP
                    ImageLoader.adapterLoadImg2(image, images[position], 0)
                    // The position is captured when the page is made, but the interact is read at
                    // tap time, so when it is null the tap does nothing.
                    image.setOnClickListener { creator.itemInteract?.onItemClick(position) }
                    container.addView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    return image
                }

                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                    container.removeView(obj as android.view.View)
                }

                // Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every
                // page, so a new image list replaces the old pages.
                override fun getItemPosition(obj: Any): Int = POSITION_NONE
            }

            init {
                pager.adapter = adapter
                pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        updateCounter(position)
                    }
                })
            }

            fun updateCounter(position: Int) {
                // With three images and page 1 selected, the counter reads 2/3. It is empty when
                // there are no images and hidden unless there are at least two.
                counter.text = if (images.isEmpty()) "" else "${position + 1}/${images.size}"
                counter.visibility = if (images.size > 1) android.view.View.VISIBLE else android.view.View.GONE
            }

            override fun onPropertyChanged(observable: Observable?, vo: DrivingDetailBannerVO2?, index: Int) {
                setData(vo)
            }

            override fun setData(data: DrivingDetailBannerVO2?) {
                super.setData(data)
                mData = data
                images = data?.images ?: emptyList()
                adapter.notifyDataSetChanged()
                // Resets to the first page. The counter is then set directly, so it is right even
                // when the selected page does not change and no page-selected event fires.
                pager.currentItem = 0
                updateCounter(0)
                itemBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out DrivingDetailBannerVO2>? = mData
        }
    }
}
