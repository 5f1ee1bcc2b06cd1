/*
 * Builds the holder for a feed motor KouBei chunk from app_vh_feed_motor_kou_bei_chunk and gives
 * it its own BuryPointContextWrapper, wrapped by the creator's context. The holder is an
 * IReactiveViewHolder, so a property notification from its bound FeedMotorKouBeiChunkVO2 calls
 * onPropertyChanged, which rebinds through setData. setData also pushes the score into scoreBar by
 * hand before the bindings run.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedMotorKouBeiChunkBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FeedMotorKouBeiChunkVHCreator(
    private val itemInteract: FeedMotorKouBeiChunkItemInteract?,
    parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    /**
     * Stored under this name so the holder's init can reach it through the qualified this, since
     * the holder shadows it with its own field.
     */
    private val buryPointContext: BuryPointContextWrapper = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedMotorKouBeiChunkVO2, AppVhFeedMotorKouBeiChunkBinding> {

        val c = DataBindingUtil.inflate<AppVhFeedMotorKouBeiChunkBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_feed_motor_kou_bei_chunk,
            parent,
            false
        )

        //The view holds
        val vh = object : DataBindingViewHolder<FeedMotorKouBeiChunkVO2, AppVhFeedMotorKouBeiChunkBinding>(c), IReactiveViewHolder<FeedMotorKouBeiChunkVO2> {

            var mData: FeedMotorKouBeiChunkVO2? = null
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }

            init {
                buryPointContext.wrapBy(this@FeedMotorKouBeiChunkVHCreator.buryPointContext)
                // Assigned once in init, before any data, so the layout has this context from the
                // first bind onward.
                c.bp = buryPointContext
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: FeedMotorKouBeiChunkVO2,
                i: Int
            ) {
                // Rebinds fully on any notification; the property id i is ignored.
                setData(data)
            }

            override fun setData(data: FeedMotorKouBeiChunkVO2?) {
                super.setData(data)
                mData = data
                c.vh = this
                c.vo = data
                // scoreBar is set directly rather than through the layout, and null data resets it
                // to 0.0f so a reused row keeps no old score.
                c.scoreBar.score = data?.score ?: 0.0f
                c.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out FeedMotorKouBeiChunkVO2>? {
                // Returns the bound VO, or null before setData.
                return mData
            }
        }

        c.vh = vh
        //event click or other
        c.itemInteract = itemInteract
        return vh
    }

}
