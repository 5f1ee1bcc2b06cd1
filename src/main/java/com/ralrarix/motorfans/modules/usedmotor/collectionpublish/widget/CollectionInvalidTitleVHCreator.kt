/*
 * Builds the list row for a collection's invalid-title item: createViewHolder inflates the
 * data-binding layout, wraps it in an anonymous holder and gives the binding the holder, the item
 * interaction callback and a tracking context. The adapter library then calls setData, which
 * stores the VO for getReactiveDataIfExist and pushes it into the binding. Property-change
 * callbacks reach the holder but do nothing, so a row is refreshed only through setData.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCollectionInvalidTitleBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CollectionInvalidTitleVHCreator(
    val itemInteract: CollectionInvalidTitleItemInteract?,
    parentContext: BuryPointContextWrapper,
) : ViewHolderCreator() {

    private val buryPointContext = parentContext


    /**
     * Inflates with attachToRoot false because the list itself adds the row to parent.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CollectionInvalidTitleVO2, AppVhCollectionInvalidTitleBinding> {
        val viewBinding = DataBindingUtil.inflate<AppVhCollectionInvalidTitleBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_collection_invalid_title, parent, false
        )
        val vh = object :
            DataBindingViewHolder<CollectionInvalidTitleVO2, AppVhCollectionInvalidTitleBinding>(viewBinding),
            IReactiveViewHolder<CollectionInvalidTitleVO2> {

            var mData: CollectionInvalidTitleVO2? = null
            // Shadows the creator's field of the same name, which is why the init block reaches
            // the outer one through this@CollectionInvalidTitleVHCreator.
            val buryPointContext: BuryPointContextWrapper

            init {
                buryPointContext = object : BuryPointContextWrapper() {
                    // Adds no context pairs at this level.
                    override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                        return Collections.emptyList<Pair<String, String>>()
                    }
                }
                buryPointContext.wrapBy(this@CollectionInvalidTitleVHCreator.buryPointContext)
                viewBinding.bp = buryPointContext
            }

            override fun setData(data: CollectionInvalidTitleVO2?) {
                super.setData(data)
                mData = data
                viewBinding.vo = data
                // Applies the bindings at once instead of on the next frame, so a recycled row
                // does not show the previous item's values.
                viewBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out CollectionInvalidTitleVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: CollectionInvalidTitleVO2,
                propertyId: Int
            ) {
            }
        }

        viewBinding.vh = vh
        viewBinding.itemInteract = itemInteract
        return vh
    }
}
