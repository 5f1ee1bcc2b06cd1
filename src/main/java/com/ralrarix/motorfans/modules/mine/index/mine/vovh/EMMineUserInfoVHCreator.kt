/*
 * Builds the recycler view holder for the mine page's user header. It inflates a data-binding
 * layout and returns an anonymous holder that is also a reactive holder. setData switches the view
 * between a logged-out look and a logged-in look, depending on whether the VO has a bean. It
 * styles the energy/sign button from hasSigned and signText, and sends clicks to the creator's
 * shared itemInteract. onPropertyChanged just reruns setData, so any change raised by the VO
 * redraws the whole header.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutEmMineUserInfoBinding
import com.ralrarix.motorfans.modules.global.binding.displayAuthorInfo
import com.ralrarix.motorfans.modules.global.binding.setVisible
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * itemInteract is kept on the creator and shared by every holder it creates; holders reach it
 * through the captured creator reference.
 */
class EMMineUserInfoVHCreator(val itemInteract: EMMineUserInfoInteract) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EMMineUserInfoVO, LayoutEmMineUserInfoBinding> {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        val binding: LayoutEmMineUserInfoBinding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_em_mine_user_info,
            parent,
            false
        )
        // Gives the outer creator a name, so the anonymous holder's click lambdas can reach
        // itemInteract.
        val creator: EMMineUserInfoVHCreator = this
        return object :
            DataBindingViewHolder<EMMineUserInfoVO, LayoutEmMineUserInfoBinding>(binding),
            IReactiveViewHolder<EMMineUserInfoVO> {

            /**
             * Last bound VO; it is also returned by getReactiveDataIfExist, so it is null until
             * the first setData.
             */
            var mData: EMMineUserInfoVO? = null

            /**
             * Sender and propertyId are ignored, so any notification redraws every view from data.
             */
            override fun onPropertyChanged(
                sender: Observable?,
                data: EMMineUserInfoVO?,
                propertyId: Int
            ) = setData(data)

            override fun setData(data: EMMineUserInfoVO?) {
                super.setData(data)
                mData = data
                // Null data and data without a bean both take the logged-out branch: fixed prompt
                // text, login hint shown, review markers hidden.
                when (data?.bean) {
                    null -> {
                        binding.tvName.text = "立即登录"
                        binding.textMinePage.gone()
                        binding.tvLoginDesc.visible()
                        binding.tvNameReview.gone()
                        binding.ivAvatar.hideReview()
                    }
                    else -> {
                        binding.tvName.text = data.bean?.userNameWithReview
                        binding.textMinePage.visible()
                        binding.tvLoginDesc.gone()
                        // A null bean falls back to false, which hides the name-review marker.
                        binding.tvNameReview.setVisible(data.bean?.isNameInReview ?: false)

                        if (data.bean != null && data.bean!!.isAvatarInReview) {
                            binding.ivAvatar.showReview()
                        } else {
                            binding.ivAvatar.hideReview()
                        }
                    }
                }

                // Reads mData, which was just assigned, so null data also takes the unsigned
                // branch: sign background with white text. Signed data gets the unsign background
                // and grey text.
                if (mData?.hasSigned == true) {
                    binding.tvEnergy.setBackgroundResource(R.drawable.account_energy_unsign)
                    binding.tvEnergy.setTextColor(context.resources.getColor(com.zennerel.emotofine.R.color.cbbbbbb))
                } else {
                    binding.tvEnergy.setBackgroundResource(R.drawable.account_energy_sign)
                    binding.tvEnergy.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.white))
                }

                // Listeners are only set for non-null data, and each one captures this vo, so a
                // click reports the VO bound at that time.
                data?.let { vo ->
                    binding.tvName.setOnClickListener { creator.itemInteract.onUserClicked(vo) }
                    binding.ivAvatar.setOnClickListener { creator.itemInteract.onUserClicked(vo) }
                    binding.textMinePage.setOnClickListener { creator.itemInteract.onUserClicked(vo) }
                    binding.tvEnergy.setOnClickListener { creator.itemInteract.onSignClicked(vo) }
                }

                // When data is null, both the avatar and the certify list are passed as null.
                binding.ivAvatar.displayAuthorInfo(data?.avatar, data?.certifyList)
                binding.tvEnergy.text = mData?.signText
                // Binding variables are set after the manual view changes. executePendingBindings
                // applies the layout expressions now instead of on the next frame.
                binding.itemInteract = creator.itemInteract
                binding.vo = data
                binding.vh = this
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            /**
             * The VO is itself the ReactiveData, so the last bound VO is returned.
             */
            override fun getReactiveDataIfExist(): ReactiveData<out EMMineUserInfoVO>? = this.mData

        }
    }
}
