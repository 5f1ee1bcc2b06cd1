/*
 * Loads images into an ImageView through ImageLoader.Factory. One overload uses DayNightDao's
 * placeholder as the fallback drawable, and the other takes a caller-supplied resource.
 */
package ext

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.spdao.DayNightDao

/**
 * 图片加载
 */

fun ImageView.loadImg(imgUrl: String?) {
    ImageLoader.Factory
        .with(this)
        .loadImg(this, imgUrl, DayNightDao.getPlaceHolderId())
}

/**
 * The err resource is passed where the other overload passes the placeholder.
 */
fun ImageView.loadImg(imgUrl: String,@DrawableRes err:Int) {
    ImageLoader.Factory.with(this).loadImg(this, imgUrl,err)

}
