/*
 * Builds the view holder for the recommended-city row of a search list. It inflates the
 * data-binding layout, wraps it in an anonymous holder that pushes each bound value object into
 * the binding, and gives the binding both that holder and the optional tap callback. The holder
 * reports its last bound item as its reactive data but does nothing on property changes, so the
 * row only refreshes when setData runs again.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserSearchRecommendCityBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class UserSearchRecommendCityVHCreator(
        private val itemInteract: Interact?
) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserSearchRecommendCityVO2, AppVhUserSearchRecommendCityBinding> {
        // Inflated with attachToRoot false because the list attaches the row itself.
        val binding = DataBindingUtil.inflate<AppVhUserSearchRecommendCityBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_user_search_recommend_city,
                parent, false)
        val vh = object : DataBindingViewHolder<UserSearchRecommendCityVO2, AppVhUserSearchRecommendCityBinding>(binding),
                IReactiveViewHolder<UserSearchRecommendCityVO2> {
            // Holds the last item given to setData so getReactiveDataIfExist can hand it back;
            // null until the first bind.
            var mData: UserSearchRecommendCityVO2? = null
            override fun setData(data: UserSearchRecommendCityVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // Forces the binding to apply now, so the row shows the new item at once rather
                // than on the next frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UserSearchRecommendCityVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?, data: UserSearchRecommendCityVO2, i: Int) {

            }
        }
        // The holder is created before it is set here, because the holder's own constructor needs
        // the already-inflated binding.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

    /** The row's "switch to the recommended city" tap. */
    interface Interact {
        fun onRedictCityClick()
    }
}
