package com.aliyun.svideo.editor.common.util.bindingadapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation

/**
 * Loads the image at [url] into the view, or the local image [resId] when there is no address;
 * [placeholder] shows meanwhile, [error] when loading fails.
 */
@BindingAdapter(
    value = ["imageFromUrl", "placeholder", "errorHolder", "imageFromRes", "transformation"],
    requireAll = false
)
fun bindImageFromUrl(
    view: ImageView,
    url: String?,
    placeholder: Drawable?,
    error: Drawable?,
    @DrawableRes resId: Int,
    transformation: Transformation<Bitmap>?
) {
    val manager = Glide.with(view)
    var request = if (url.isNullOrEmpty() && resId != 0) manager.load(resId) else manager.load(url)
    if (placeholder != null) request = request.placeholder(placeholder)
    if (error != null) request = request.error(error)
    if (transformation != null) request = request.transform(transformation)
    request.into(view)
}

/** Clicks reach the listener at most once in [DEBOUNCE_MS], so a double tap acts once. */
@BindingAdapter("debouncedClick")
fun debouncedListener(view: View, listener: View.OnClickListener?) {
    if (listener == null) {
        view.setOnClickListener(null)
        return
    }
    var last = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= DEBOUNCE_MS) {
            last = now
            listener.onClick(it)
        }
    }
}

private const val DEBOUNCE_MS = 500L

@BindingAdapter("visibleOrGone")
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Sets the text from a string resource; 0 leaves the text as it is. */
@BindingAdapter("textRes")
fun setText(view: TextView, @StringRes resId: Int) {
    if (resId != 0) view.setText(resId)
}
