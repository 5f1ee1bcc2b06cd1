/*
 * Bottom sheet that lets the reader pick the essay font size on a seek bar. onCreate reads the
 * stored size asynchronously, and only inside that callback does it set the content, call
 * super.onCreate and wire the bar, so the bar starts at the saved value, or 1 if none is stored.
 * Each change that differs from the current size is saved, and once the write finishes the new
 * size is passed to the optional callback.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ESSAY_FONT_SIZE
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.modules.detail.view.SetFontSeekBar

class SetFontSizeDialog(
    context: Context,
    val callBack: ((Int) -> Unit)? = null,
    themeResId: Int = 0
) : BottomSheetDialog(context, themeResId) {
    var view: View? = null
    val disposableHelper = RxDisposableHelper()
    var slideSelectView: SetFontSeekBar? = null
    /**
     * Current size: 1 until the stored value arrives, then updated on every accepted change.
     */
    var scalaSize = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        this.view = layoutInflater.inflate(R.layout.app_bottomsheet_set_font_size, null)
        // content is set up once the stored font size has been read
        context.dataStoreGet(ESSAY_FONT_SIZE, 1) {
            scalaSize = it
            view?.let {
                setContentView(it)
                (it.parent as? ViewGroup)?.setBackgroundResource(R.color.transparent)
                super.onCreate(savedInstanceState)
                this.initView()
                this.initListener()
            }
        }
    }

    override fun onStop() {
        disposableHelper.dispose()
        super.onStop()
    }

    /**
     * Looks up the seek bar that initListener uses next, so it must run first.
     */
    fun initView() {
        this.behavior.peekHeight = ScreenUtil.getScreenHeight(context)
        slideSelectView = view?.findViewById(R.id.setFontSize)
    }

    fun initListener() {
        // Runs after initView has found the bar and after scalaSize holds the stored value.
        slideSelectView?.setSize(scalaSize)
        slideSelectView?.setListener {
            this.onFontSizeChanged(it)
        }
        this.view?.findViewById<ImageView>(R.id.close_btn)?.setOnClickListener {
            this.onCloseClick(
                it
            )
        }
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onFontSizeChanged(size: Int) {
        // Skips repeats: if the bar reports 2 while scalaSize is already 2, nothing is written or
        // reported.
        if (scalaSize == size) {
            return
        }
        scalaSize = size
        // callBack runs from the edit's completion lambda with the size just stored.
        context.dataStoreEdit(ESSAY_FONT_SIZE, scalaSize) {
            callBack?.invoke(scalaSize)
        }
    }

}
