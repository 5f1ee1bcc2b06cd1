/*
 * Creates data-bound view holders for the top empty-state row. Each holder, when constructed,
 * passes its filter view, top text and top layout to the optional interact callback and then calls
 * initTop, so the host sets these views up once per holder instead of on every bind. Binding an
 * item stores it as the holder's reactive data and refreshes the layout binding at once.
 */
package com.zennerel.emotofine.refit

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRefitIndexTopEmptyBinding
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class RefitIndexTopEmptyVHCreator constructor(val interact: RefitIndexTopEmptyItemInteract?) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RefitIndexTopEmptyVO2, AppVhRefitIndexTopEmptyBinding> {
        val b = DataBindingUtil.inflate<AppVhRefitIndexTopEmptyBinding>(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_refit_index_top_empty, parent, false)

        class RefitIndexTopEmptyViewHolder : DataBindingViewHolder<RefitIndexTopEmptyVO2, AppVhRefitIndexTopEmptyBinding>, IReactiveViewHolder<RefitIndexTopEmptyVO2> {
            constructor(b: AppVhRefitIndexTopEmptyBinding) : super(b) {
                // When interact is null, the views stay as inflated.
                interact?.run {
                    filterView(b.filterView)
                    topContent(b.topContent)
                    topParentLayout(b.topLayout)
                    initTop()
                }
            }

            // Holds the last item passed to setData.
            var mData: RefitIndexTopEmptyVO2? = null

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(sender: Observable?, data: RefitIndexTopEmptyVO2, propertyId: Int) {
            }

            // Returns null until setData has been called.
            override fun getReactiveDataIfExist(): ReactiveData<out RefitIndexTopEmptyVO2>? {
                return mData
            }

            override fun setData(data: RefitIndexTopEmptyVO2?) {
                super.setData(data)

                mData = data
                b.vh = this
                // Runs binding expressions immediately instead of waiting for the next frame.
                b.executePendingBindings()
            }
        }

        val vh = RefitIndexTopEmptyViewHolder(b)
        // The vh variable is also set here, so layout expressions can reach the holder before any
        // data is bound.
        b.vh = vh
        return vh
    }

}
