/*
 * Builds the recycler view holder for a followed user's content card. It inflates a data-bound
 * layout, hands the holder and the optional interaction callback to the binding, and fills the
 * views from a FollowUserContentVO2 in setData. The holder is also a reactive holder: when the
 * item reports BR._all, only the praise colour, icon and count are redrawn rather than the whole
 * card. Card sizes come precomputed from the item's imageHeight. Visibility of the cover, score
 * bar and price row is decided on every bind because holders are reused.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.BR
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhFollowUserContentBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

@Deprecated("")
class FollowUserContentVHCreator(private val itemInteract: FollowUserContentItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FollowUserContentVO2, AppVhFollowUserContentBinding> {
        val binding: AppVhFollowUserContentBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.app_vh_follow_user_content, parent, false)
        val vh: DataBindingViewHolder<FollowUserContentVO2, AppVhFollowUserContentBinding> =
            object : DataBindingViewHolder<FollowUserContentVO2, AppVhFollowUserContentBinding>(binding), IReactiveViewHolder<FollowUserContentVO2> {

                // Last item passed to setData, set to null after a null bind;
                // getReactiveDataIfExist returns it as the holder's reactive data.
                var mData: FollowUserContentVO2? = null

                //绑定赞数据
                private fun bindPraise(vo: FollowUserContentVO2) {
                    binding.tvPraise.setTextColor(ContextCompat.getColor(context, vo.praiseColorId))
                    binding.ivPraise.setImageResource(vo.praiseIcon)
                    binding.tvPraise.text = vo.praiseCount
                }

                // Only BR._all is handled, which Impl.setPraiseState sends after flipping the
                // praise flag and moving the count; any other property id is ignored.
                override fun onPropertyChanged(observable: Observable?, data: FollowUserContentVO2, propertyId: Int) {
                    when (propertyId) {
                        BR._all -> {
                            bindPraise(data)
                        }
                        else -> {
                        }
                    }
                }

                override fun setData(data: FollowUserContentVO2?) {
                    super.setData(data)
                    mData = data
                    // A null item leaves the views as the previous item set them; only the pending
                    // bindings are flushed below.
                    data?.let { vo ->
                        if (vo.isCoverNull) {
                            binding.viewImage.gone()
                        } else {
                            // The frame and the cover image both get the item's precomputed
                            // height. The frame is made visible again because a reused holder may
                            // have hidden it for an item without images.
                            val layoutParams: ViewGroup.LayoutParams = binding.viewImage.layoutParams
                            layoutParams.height = vo.imageHeight
                            binding.viewImage.layoutParams = layoutParams
                            binding.viewImage.visible()
                            val coverLayoutParams = binding.imgCover.layoutParams
                            coverLayoutParams.height = vo.imageHeight
                            binding.imgCover.layoutParams = coverLayoutParams
                        }
                        binding.vo = data
                        //绑定点赞颜色
                        binding.tvPraise.setTextColor(ContextCompat.getColor(context, vo.praiseColorId))

                        vo.score.let {
                            // Hidden for null, blank or exactly zero text, so "0" and "0.0" hide
                            // the bar and "4.5" shows it. A non-numeric text such as "abc" is
                            // shown, because toFloatOrNull returns null for it rather than 0.
                            if (it.isNullOrBlank() || it.toFloatOrNull() == 0.0f) {
                                binding.scoreBarView.gone()
                            } else {
                                binding.scoreBarView.visible()
                                binding.scoreBarView.updateScore(vo.score?: "")
                            }
                        }

                        vo.carPrice.let {
                            // Uses the same visibility rule as the score, but here only the row is
                            // toggled; nothing in this method writes the price text.
                            if (it.isNullOrBlank() || it.toFloatOrNull() == 0.0f) {
                                binding.llCarPrice.gone()
                            } else {
                                binding.llCarPrice.visible()
                            }
                        }
                    }
                    // Runs the layout expressions bound to vo now rather than on the next frame,
                    // so the row is complete before it is measured.
                    binding.executePendingBindings()
                }

                override fun getReactiveDataIfExist(): ReactiveData<out FollowUserContentVO2>? = mData

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }
            }
        // Set once per holder, after the anonymous holder exists, so that layout expressions can
        // reach both the holder and the listener; itemInteract may be null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
