/*
 * Lays out a row of circular avatars that overlap horizontally, capped at maxCount, with an extra
 * bubble after them when more URLs exist. Each call to setImageUrlList clears the row and rebuilds
 * it from scratch.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ralrarix.motorfans.common.ui.widget.CircleImageView
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.zennerel.emotofine.R

class ImageFoldLinearView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {


    fun setImageUrlList(url: List<String>, imageSize: Int, maxCount: Int) {
        removeAllViews()

        // maxCount must not be negative, since subList(0, -1) throws; when maxCount is 0, only the
        // extra bubble is added, provided the list is non-empty.
        val maxList = if (url.size > maxCount) url.subList(0, maxCount) else url

        maxList.forEachIndexed { index, s ->
            FrameLayout(context).let {
                it.backgroundRes(R.drawable.bg_circle_fff)
                gravity = Gravity.CENTER


                val iv = CircleImageView(context)
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader.adapterLoadImg5(iv, s, com.ralrarix.motorfans.R.drawable.default_user)

                val lp = FrameLayout.LayoutParams(imageSize, imageSize)
                lp.gravity = Gravity.CENTER
                it.addView(iv, lp)


                // The frame is 2.getDp() larger than the image on each side, so the circle
                // background shows as a ring around each avatar.
                val lpFrame = LinearLayoutCompat.LayoutParams(2.getDp() + imageSize, 2.getDp() + imageSize)
                // Every avatar after the first is pulled left by half the image plus 1.getDp(),
                // which is half the frame width. If imageSize is 40 and 1.getDp() is 3, each
                // 46-wide frame advances the row by only 23.
                lpFrame.leftMargin = if (index != 0) -(imageSize/2 + 1.getDp()) else 0

                addView(it, lpFrame)
            }

        }

        // For example, with 5 URLs and maxCount 3, three avatars are drawn followed by this
        // bubble, which is slightly larger and overlaps the last avatar the same way.
        if (url.size > maxCount) {
            //set image more
            val frameLayout = FrameLayout(context)
            frameLayout.backgroundRes(R.drawable.avatar_more2_bg)

            addView(frameLayout,
                    LinearLayoutCompat.LayoutParams(4.getDp() + imageSize,
                            4.getDp() + imageSize)
                            .apply {
                                leftMargin = -(imageSize/2 + 2.getDp())
                            })
        }

    }

}
