/*
 * Builds the view holder for the photo pager's top area, which shows either a 3D model view or an
 * image gallery, depending on whether the item has a non-blank glb URL. The holder is an anonymous
 * class that receives items through setData and also reacts to property changes pushed by the item
 * itself. setData caches the item, sets the aspect ratio and the visibility of each view, binds
 * the model view with a snapshot callback, and loads images only in the gallery case. One entrance
 * playback state is shared by every holder this creator makes.
 */
package com.ralrarix.motorfans.cars.img

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.widget.DynamicHeightFrameLayout
import com.ralrarix.motorfans.databinding.LayoutMotorPhotosPageTopRotateViewBinding
import com.ralrarix.motorfans.view.glb.GlbEntrancePlaybackState
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotorPhotoPagerTopRotateViewVHCreator(
    val interact: Interact,
    private val entrancePlaybackState: GlbEntrancePlaybackState = GlbEntrancePlaybackState()
) : ViewHolderCreator() {

    /**
     * The layout is inflated with attachToRoot false, so the caller attaches the view to the
     * parent.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotorPhotoPagerTopRotateViewVO2, LayoutMotorPhotosPageTopRotateViewBinding> {
        val layoutInflater = LayoutInflaterWrapper.from(parent.context)

        val binding: LayoutMotorPhotosPageTopRotateViewBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_motor_photos_page_top_rotate_view,
            parent,
            false
        )

        return object : DataBindingViewHolder<MotorPhotoPagerTopRotateViewVO2, LayoutMotorPhotosPageTopRotateViewBinding>(binding),
            IReactiveViewHolder<MotorPhotoPagerTopRotateViewVO2> {

            // Holds the last bound item; setData compares it to skip rebinding, and the snapshot
            // callback checks it to drop late results.
            var mData: MotorPhotoPagerTopRotateViewVO2? = null

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Called from the item's updateFullscreenIds; only the fullscreen-ID property is
            // handled, and it refreshes the model view's IDs without a full rebind.
            override fun onPropertyChanged(sender: Observable?, data: MotorPhotoPagerTopRotateViewVO2?, propertyId: Int) {
                if (propertyId == MotorPhotoPagerTopRotateViewVO2.Impl.PROPERTY_FULLSCREEN_IDS) {
                    data?.let {
                        binding.photoGlb.setFullscreenIds(
                            it.glbGoodId,
                            it.glbCarId,
                            it.glbColorId
                        )
                    }
                }
            }

            override fun setData(data: MotorPhotoPagerTopRotateViewVO2) {
                // The base setData runs before the equality check, so it sees every call, even
                // when the rest of the bind is skipped.
                super.setData(data)

                // Impl does not override equals, so for Impl items this check is by reference.
                if (mData == data) return
                mData = data

                binding.vo = mData
                binding.vh = this

                mData?.let { currentData ->
                    val hasGlb = !currentData.glbUrl.isNullOrBlank()
                    (binding.root as DynamicHeightFrameLayout).let {
                        // the 3D model view uses a flatter aspect than the image gallery
                        it.heightRatio = if (hasGlb) {
                            0.5867f
                        } else {
                            0.6667f
                        }
                        // Requests a layout pass so the new height ratio is measured right away.
                        it.requestLayout()
                    }
                    binding.viewSplitLine.visibility = if (hasGlb) View.GONE else View.VISIBLE
                    binding.ivMotorPhotosPageTopPic.visibility = if (hasGlb) View.GONE else View.VISIBLE
                    binding.photoGlb.bind(
                        currentData.glbUrl,
                        currentData.glbSnapshot,
                        { bitmap ->
                            if (mData === currentData) {
                                currentData.glbSnapshot = bitmap
                            }
                        },
                        entrancePlaybackState.shouldPlay(),
                        entrancePlaybackState::markStarted,
                        entrancePlaybackState
                    )
                    // Set on every bind, so IDs updated while no holder was attached still reach
                    // the view.
                    binding.photoGlb.setFullscreenIds(currentData.glbGoodId, currentData.glbCarId, currentData.glbColorId)
                    binding.photoGlb.visibility = if (hasGlb) View.VISIBLE else View.GONE
                    binding.tvMotorPhotosPageFullScreen.visibility = if (hasGlb) View.GONE else View.VISIBLE
                    binding.tvMotorPhotosPageCarName.visibility = if (hasGlb) View.GONE else View.VISIBLE
                    if (!hasGlb) {
                        // Images load only in the gallery case, so an item with a glb never
                        // fetches its image list.
                        binding.ivMotorPhotosPageTopPic.controller.loadImageList(
                            currentData.imageUrlList,
                            currentData.isAutoRatio
                        )
                    }
                }

                binding.interact = interact
                // Applies the pending binding changes at once instead of waiting for the next
                // frame.
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotorPhotoPagerTopRotateViewVO2>? {
                // The item itself is the reactive data; this is null until the first setData.
                return mData
            }

        }
    }
}
