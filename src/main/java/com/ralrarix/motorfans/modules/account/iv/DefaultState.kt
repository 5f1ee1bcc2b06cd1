/*
 * Builds a default state widget from a data-bound layout and wires its content scroll view so that
 * any scrolling hides the soft keyboard.
 */
package com.ralrarix.motorfans.modules.account.iv

import android.content.Context
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.AccountLayoutIvStateDefaultBinding
import com.ralrarix.motorfans.util.SoftInputUtil
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The layout is inflated with a null parent and not attached, so whatever hosts this widget must
 * add its root view itself.
 */
class DefaultState(context: Context, val view: Contract.View,
                   presenter: Contract.Presenter) :
        StatefulWidget<AccountLayoutIvStateDefaultBinding>(DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(context), R.layout.account_layout_iv_state_default, null, false)) {

    init {
        // Every scroll change, in either direction, goes to the static handler, which ignores the
        // offsets and only hides the keyboard for the scrolled view.
        this.binding.contentNsv.setOnScrollChangeListener { v: NestedScrollView?,
                                                            scrollX: Int, scrollY: Int,
                                                            oldScrollX: Int, oldScrollY: Int ->
            onContentScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    companion object {
        @JvmStatic
        fun onContentScrolled(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            SoftInputUtil.hideSoftInput(view)
        }
    }
}
