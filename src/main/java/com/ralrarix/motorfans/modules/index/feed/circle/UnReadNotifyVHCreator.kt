package com.ralrarix.motorfans.modules.index.feed.circle

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUnReadNotifyBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * The "n new posts, tap to refresh" bar at the top of the follow feed.
 *
 * The layout (app_vh_un_read_notify) is an empty frame in this tree, so the hint text is a
 * TextView added in code. The bar shows [UnReadNotifyVO2.getHintText] and is hidden while the
 * count is 0; it follows count changes of the bound vo. A tap goes to [itemInteract].
 */
class UnReadNotifyVHCreator(private val itemInteract: UnReadNotifyItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UnReadNotifyVO2, AppVhUnReadNotifyBinding> {
        val binding = DataBindingUtil.inflate<AppVhUnReadNotifyBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_un_read_notify, parent, false
        )
        val hintView = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            textSize = 13f
            val pad = (8 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        (binding.root as? ViewGroup)?.addView(
            hintView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        return object : DataBindingViewHolder<UnReadNotifyVO2, AppVhUnReadNotifyBinding>(binding),
            IReactiveViewHolder<UnReadNotifyVO2> {

            private var mData: UnReadNotifyVO2? = null

            init {
                binding.root.setOnClickListener { mData?.let { itemInteract?.onRefreshClicked(it) } }
            }

            override fun setData(data: UnReadNotifyVO2?) {
                super.setData(data)
                mData?.unbindReactiveVh()
                mData = data
                data?.bindReactiveVh(this)
                show(data)
            }

            override fun onPropertyChanged(sender: Observable?, data: UnReadNotifyVO2, propertyId: Int) {
                show(data)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UnReadNotifyVO2>? = mData

            private fun show(data: UnReadNotifyVO2?) {
                val count = data?.unReadCount ?: 0
                hintView.text = data?.hintText ?: ""
                binding.root.visibility = if (count > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
