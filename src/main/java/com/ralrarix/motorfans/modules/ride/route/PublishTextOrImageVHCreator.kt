/*
 * Builds the recycler row for publishing a riding route, showing either an editable text block or
 * an image depending on the item's type. createViewHolder inflates the data-binding layout once,
 * and setData rebinds it to a PublishTextOrImageVO2 each time the row is reused. Edits flow back
 * into the item's publishContentBean and call itemInteract.saveClick, while the item's pending
 * cursor values are reset to -1 once applied.
 */
package com.ralrarix.motorfans.modules.ride.route

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhPublishTextOrImageBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 发布骑行线路输入框和图片
 **/
class PublishTextOrImageVHCreator(private val itemInteract: PublishTextOrImageItemInteract?) : ViewHolderCreator() {
    /**
     * Creates the holder once per recycled row; itemInteract, which may be null, is shared by
     * every row this creator makes.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<PublishTextOrImageVO2, AppVhPublishTextOrImageBinding> {
        val dataBinding = DataBindingUtil.inflate<AppVhPublishTextOrImageBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_publish_text_or_image, parent, false)

        val vh = object : DataBindingViewHolder<PublishTextOrImageVO2, AppVhPublishTextOrImageBinding>(dataBinding),
            IReactiveViewHolder<PublishTextOrImageVO2> {

            var mData: PublishTextOrImageVO2? = null
            // Watcher added by the latest bind, kept so the next bind can remove it before adding
            // its own.
            private var contentWatcher: TextWatcher? = null

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun setData(data: PublishTextOrImageVO2?) {
                super.setData(data)
                mData = data

                dataBinding.vh = this
                dataBinding.vo = data

                // Only the row at adapter position 0 gets the descriptive hint; every other row
                // gets an empty hint.
                val position = bindingAdapterPosition
                if (position == 0) {
                    dataBinding.content.hint = "为便于摩友了解该线路，可详细介绍线路特色、行程规划等"
                } else {
                    dataBinding.content.hint = ""
                }

                // Each bind stores the live EditText on the item, so the holder that bound the
                // item last owns that reference.
                mData?.editText = dataBinding.content

                // type "2" is an image item
                if ("2" == mData?.publishContentBean?.type) {
                    dataBinding.content.gone()
                    dataBinding.img.visible()
                } else {
                    dataBinding.content.visible()
                    dataBinding.img.gone()
                }

                // Records focus on the item rather than the view, so the flag stays with the item
                // when the holder is rebound to another item.
                dataBinding?.content?.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
                    mData?.hasFocus = hasFocus
                }

                ImageLoader.adapterLoadImg(dataBinding.img, mData?.publishContentBean?.img)

                dataBinding.content.listener = { selectionLength ->
                    mData?.selectionLength = selectionLength
                    L.d("textOrImage", "selectionLength:" + mData?.selectionLength + "pos:" + bindingAdapterPosition)
                }

                // Added before setText below, so restoring the stored text also runs this watcher.
                // The content is written back and saveClick fires whenever the text is non-empty.
                // The previous bind's watcher is removed first, so one watcher remains.
                contentWatcher?.let { w -> dataBinding.content.removeTextChangedListener(w) }
                dataBinding.content.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        mData?.publishContentBean?.content = dataBinding.content.text.toString()
                        if (dataBinding.content.length() > 0) {
                            itemInteract?.saveClick()
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                }.also { w -> contentWatcher = w })

                dataBinding.content.setText(mData?.publishContentBean?.content ?: "")

                val setFocus = mData?.setFocus ?: 0
                // setFocus is a character offset, used only if it lies within the stored text; for
                // example, text "abc" with setFocus 3 puts the cursor after c, while the -1
                // default does nothing.
                if (setFocus >= 0 && setFocus <= mData?.publishContentBean?.content?.length ?: 0) {
                    dataBinding.content.requestFocus()
                    dataBinding.content.setSelection(mData?.setFocus ?: 0)
                    mData?.setFocus = -1
                }

                // selectionCount is treated as a line index, and -1 means there is no line to jump
                // to.
                val selectionCount = mData?.selectionCount ?: 0
                if (selectionCount >= 0) {
                    val item = mData
                    // Deferred with post because the EditText layout, which maps a line to a
                    // character offset, may not exist until after measurement.
                    dataBinding.content.post {
                        val layout = dataBinding.content.layout
                        // Skips the jump if the holder was rebound to another item before the task
                        // ran, or if the layout is still missing.
                        if (item !== mData || layout == null) return@post
                        // For example, selectionCount 2 places the cursor at the first character
                        // of the third displayed line.
                        val lineStart = layout.getLineStart(selectionCount)

                        dataBinding.content.requestFocus()
                        dataBinding.content.setSelection(lineStart)
                        item?.setFocus = -1
                        item?.selectionCount = -1
                    }
                }

                // Applies the bound vh and vo values to the layout immediately rather than on the
                // next frame.
                dataBinding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out PublishTextOrImageVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: PublishTextOrImageVO2, propertyId: Int) {

            }
        }

        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract
        return vh
    }
}
