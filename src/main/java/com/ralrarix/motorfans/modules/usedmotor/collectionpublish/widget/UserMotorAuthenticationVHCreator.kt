/*
 * Creates the row holder for an authenticated user motorcycle, built from
 * UserMotorAuthenticationVO2. setData stores the VO and shows the bean's showName in tvPubName
 * behind a leading icon drawn by an image span. A long press on a bound row inflates a delete
 * popup, places it above the row and passes the bean, the adapter position, the popup view and the
 * window to itemInteract. The creator attaches no click handling to the popup itself. mData,
 * written by setData, is what the long-press handler reads, so a press before the first setData
 * does nothing.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.ui.span.ImageSpanPlus
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserMotorAuthenticationBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UserMotorAuthenticationVHCreator(
    val itemInteract: UserMotorAuthenticationItemInteract?,
    parentContext: BuryPointContextWrapper,
) : ViewHolderCreator() {

    private val buryPointContext = parentContext


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserMotorAuthenticationVO2, AppVhUserMotorAuthenticationBinding> {
        val viewBinding = DataBindingUtil.inflate<AppVhUserMotorAuthenticationBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_user_motor_authentication, parent, false
        )
        val vh = object :
            DataBindingViewHolder<UserMotorAuthenticationVO2, AppVhUserMotorAuthenticationBinding>(
                viewBinding
            ),
            IReactiveViewHolder<UserMotorAuthenticationVO2> {
    
            var mData: UserMotorAuthenticationVO2? = null
            val buryPointContext: BuryPointContextWrapper
    
            init {
                buryPointContext = object : BuryPointContextWrapper() {
                    override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                        return Collections.emptyList<Pair<String, String>>()
                    }
                }
                buryPointContext.wrapBy(this@UserMotorAuthenticationVHCreator.buryPointContext)

                itemView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(view: View?): Boolean {
                        // A negative position means the holder is not currently bound to an
                        // adapter item, for example while it is being removed, so the press is
                        // ignored.
                        if (absoluteAdapterPosition >= 0) {
                            val data: UserMotorAuthenticationVO2? = mData

                            if (null != data) {

                                // Inflated without a parent because the popup window, not a view
                                // group, hosts this view.
                                val lineView = LayoutInflater.from((context)).inflate(
                                    R.layout.layout_delete_pop,
                                    null,
                                    false
                                )

                                // The last argument makes the window focusable, so it takes focus
                                // and the back key dismisses it.
                                val deletePopupWindow =
                                    PopupWindow(lineView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

                                // show the delete popup 80px above the pressed item
                                val lt = IntArray(2)

                                // Fills lt with the row's x and y in screen pixels, which feed the
                                // offsets passed to showAtLocation.
                                itemView.getLocationOnScreen(lt)
                                // getHeight() returns the WRAP_CONTENT constant (-2) passed in,
                                // not a measured size, so the content view is measured here.
                                lineView.measure(
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                )
                                // With a row top at y 500 and a popup measuring 120 px high, the
                                // popup is shown at y 500 - 120 - 80 = 300.
                                deletePopupWindow.showAtLocation(itemView, Gravity.TOP or Gravity.CENTER, lt[0], lt[1] - lineView.measuredHeight - 80)
                                itemInteract?.onLongClickListener(data.info(), absoluteAdapterPosition, lineView, deletePopupWindow)
                            }
                        }
                        // Returning false reports the long press as not consumed.
                        return false
                    }
                })
            }

            override fun setData(data: UserMotorAuthenticationVO2?) {
                super.setData(data)
                mData = data
                viewBinding.vh = this
                viewBinding.vo = data
                val bean = mData?.info()
                // The first of the two leading spaces is the character the icon replaces, and the
                // second separates the icon from the name.
                val finalText = "  " + bean?.showName

                val imgSpan = ContextCompat.getDrawable(context, R.drawable.icon_aczs)
                // A drawable with empty bounds draws nothing in a span, so it is sized to its
                // intrinsic width and height.
                imgSpan?.setBounds(0, 0, imgSpan.intrinsicWidth, imgSpan.intrinsicHeight)
                val align = ImageSpanPlus(imgSpan!!, 2)
                val builder = SpannableStringBuilder(finalText)
                // Covers only index 0, so the icon stands in for the first space, and later edits
                // at either end do not grow the span.
                builder.setSpan(align, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                viewBinding.tvPubName.text = builder
                viewBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UserMotorAuthenticationVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: UserMotorAuthenticationVO2,
                propertyId: Int
            ) {
            }
        }

        viewBinding.vh = vh
        viewBinding.itemInteract = itemInteract
        return vh
    }
}
