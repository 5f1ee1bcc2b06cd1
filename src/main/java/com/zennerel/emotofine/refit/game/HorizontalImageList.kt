/*
 * Shows a horizontally scrolling row of square images loaded from URL strings inside a
 * FrameLayout. Size, margin and scale type come from XML attributes or setters and are kept on the
 * outer view, where the inner adapter and holders read them on each create and bind. setImageUrls
 * builds a fresh ImageAdapter around the given list, and the add, remove and clear calls only act
 * once such an adapter exists. Clicks go from a holder, through the adapter's lambda, to the
 * registered OnImageClickListener.
 */
package com.zennerel.emotofine.refit.game

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader

class HorizontalImageList @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * Stays null until setImageUrls gets a non-empty list, and until then addImage, clearImages
     * and removeImage do nothing.
     */
    private  var  imageAdapter: ImageAdapter? = null;
    private var onImageClickListener:OnImageClickListener?=null;


    /**
     * Without an AttributeSet these keep their declared values, so imageSize and imageMargin are
     * then used directly as pixel counts.
     */
    private var imageSize: Int = 60
    private var imageMargin: Int = 8
    private var placeholderResId: Int = android.R.drawable.ic_menu_gallery
    private var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

    /**
     * setHasFixedSize is set because adapter changes never resize the list itself, which fills
     * this FrameLayout.
     */
    val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        setHasFixedSize(true)
    }

    init {
        addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        attrs?.let {
            loadAttributes(it)
        }
    }

    private fun loadAttributes(attrs: AttributeSet) {
        // Dimension attributes already arrive as pixels, and the fallbacks go through dpToPx so
        // they match on every density.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalImageList)
        imageSize = typedArray.getDimensionPixelSize(R.styleable.HorizontalImageList_imageSize, dpToPx(60))
        imageMargin = typedArray.getDimensionPixelSize(R.styleable.HorizontalImageList_imageMargin, dpToPx(8))
        placeholderResId = typedArray.getResourceId(R.styleable.HorizontalImageList_imagePlaceholder, android.R.drawable.ic_menu_gallery)
        // The stored int indexes ScaleType.values(), so it must equal an enum ordinal, and the
        // fallback is CENTER_CROP's ordinal.
        scaleType = ImageView.ScaleType.values()[typedArray.getInt(
            R.styleable.HorizontalImageList_scaleType, ImageView.ScaleType.CENTER_CROP.ordinal)]
        typedArray.recycle()
    }

    private fun dpToPx(dp: Int): Int {
        // For DIP this multiplies by display density and toInt truncates: 8 dp at density 1.5
        // gives 12 px, and 60 dp at 1.33 gives 79.8, which becomes 79.
        return TypedValue.applyDimension(
            TypedValue
            .COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
    }

    // 设置图片URL列表
    fun setImageUrls(imageUrls: MutableList<String>?) {
        val safeUrls = imageUrls?.takeIf { it.isNotEmpty() }
        if (safeUrls != null) {

            // The adapter keeps the passed list itself, so later add, remove and clear calls
            // change the caller's list.
            imageAdapter=ImageAdapter(safeUrls)
            // The listener field is read at click time, so setOnImageClickListener works before or
            // after this call.
            imageAdapter?.setItemClickListener({ url, position->
                onImageClickListener?.onImageClick(url,
                    position)
            } )
            recyclerView.adapter =imageAdapter
        } else {
            // For null or empty input the old adapter stays attached and its list is emptied.
            imageAdapter?.clear()
        }
    }
    fun addImage(imageUrl: String) {
        imageAdapter?.addUrl(url = imageUrl)
    }

    fun clearImages() {
        imageAdapter?.clear()
    }

    fun removeImage(position: Int){
        imageAdapter?.removeItem(position)
    }

    // 动态设置图片尺寸
    fun setImageSize(sizeInDp: Int) {
        // notifyDataSetChanged makes visible holders rebind, and bind reapplies width, height,
        // margin and scale type.
        imageSize = dpToPx(sizeInDp)
        imageAdapter?.notifyDataSetChanged()
    }

    // 动态设置图片间距
    fun setImageMargin(marginInDp: Int) {
        imageMargin = dpToPx(marginInDp)
        imageAdapter?.notifyDataSetChanged()
    }

    // 动态设置占位图
    fun setPlaceholder(resId: Int) {
        placeholderResId = resId
        imageAdapter?.notifyDataSetChanged()
    }

    // 动态设置缩放类型
    fun setScaleType(scaleType: ImageView.ScaleType) {
        this.scaleType = scaleType

        imageAdapter?.notifyDataSetChanged()
    }

    // 图片点击事件接口
    interface OnImageClickListener {
        fun onImageClick(imageUrl: String, position: Int)
    }

    // RecyclerView Adapter
    inner class ImageAdapter(private val imageUrls: MutableList<String>) :
        RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

        private var itemClickListener: ((String, Int) -> Unit)? = null

        fun setItemClickListener(listener: (String, Int) -> Unit) {
            itemClickListener = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val imageView = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(imageSize, imageSize)

                adjustViewBounds = true

                this.scaleType = this@HorizontalImageList.scaleType
            }
            return ImageViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.bind(imageUrls[position], position)
        }

        override fun getItemCount(): Int = imageUrls.size

        fun addUrl(url: String) {
            imageUrls.add(url)
            // Notify with the new last index: with three URLs, adding one gives size 4 and inserts
            // at index 3.
            notifyItemInserted(imageUrls.size - 1)
        }

        fun removeItem(position: Int) {
            if (position in 0 until imageUrls.size) {
                imageUrls.removeAt(position)
                // 使用 notifyItemRemoved() 只刷新被删除的项及其后面的项
                notifyItemRemoved(position)
            }
        }

        fun clear() {
            imageUrls.clear()
            // 使用 notifyDataSetChanged() 刷新所有数据
            notifyDataSetChanged()
        }

        inner class ImageViewHolder(val imageView: ImageView) :
            RecyclerView.ViewHolder(imageView) {

            /**
             * Sets the margin for new views, and bind sets it again so later margin changes take
             * effect.
             */
            init {
                // 设置图片间距
                (imageView.layoutParams as? RecyclerView
                .LayoutParams)?.marginEnd = imageMargin

                imageView.setOnClickListener {

                    onItemClick(this@ImageViewHolder,this@ImageAdapter,it)
                }
            }

            fun onItemClick(
                holder: ImageViewHolder,
                adapter: ImageAdapter,
                it: View?
            ) {

                // Read at click time, so after notifyItemRemoved shifts items the index matches
                // the current list. NO_POSITION drops the click.
                val adapterPosition = holder.bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    adapter.itemClickListener?.invoke(
                        imageUrls[adapterPosition],
                        adapterPosition
                    )
                }
            }

            fun bind(imageUrl: String, position: Int) {
                (imageView.layoutParams as? RecyclerView.LayoutParams)?.apply {
                    width = imageSize
                    height = imageSize
                    marginEnd = imageMargin
                }
                imageView.scaleType = this@HorizontalImageList.scaleType


                loadImage(imageUrl, imageView)


            }
            private fun loadImage(url: String, imageView: ImageView) {
                // 使用 ImageLoader 加载图片
                ImageLoader.adapterLoadImg(imageView, url)
            }
        }


    }
    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setOnImageClickListener(listener:OnImageClickListener){
        this.onImageClickListener=listener;
    }
}
