/*
 * Builds the data-binding view holder for one praised refit row. The click listeners are set once
 * in init and read mData when clicked, so they act on whatever item the holder shows at that
 * moment. Clicks go to the MinePraiseRefitItemInteract stored on the binding. setData fills the
 * image, author, date and title from the entry, then sets the binding variables and runs the
 * pending bindings.
 */
package com.ralrarix.motorfans.modules.mine.praise

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.MotorAuthorCertifyView3
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.databinding.AppVhMinePraiseRefitBinding
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * When itemInteract is null, rows still render, but clicks do nothing beyond the local praise
 * animation.
 */
class MinePraiseRefitVHCreator(private val itemInteract: MinePraiseRefitItemInteract?) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MinePraiseRefitVO2, AppVhMinePraiseRefitBinding> {
        val binding: AppVhMinePraiseRefitBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mine_praise_refit, parent, false)
        val vh = object : DataBindingViewHolder<MinePraiseRefitVO2, AppVhMinePraiseRefitBinding>(binding),
                IReactiveViewHolder<MinePraiseRefitVO2> {

            // The item from the last setData call; it is null before the first bind, so the click
            // handlers forward nothing until then.
            var mData : MinePraiseRefitVO2? = null

            init {

                // If the item's praise value is 0 and the user is logged in, the icon switches to
                // the selected image and animates at once, before any response arrives. The click
                // is forwarded in every case where mData is set, and the presenter handles a login
                // redirect.
                binding.llPraise.setOnClickListener{
                    if (mData?.getPraise() == 0) {
                        val userInfo = IUserInfoHolder.userInfo
                        if (userInfo.hasLogin())  {
                            binding.imgPraisecnt.setImageResource(R.drawable.icon_zone_zan_select);
                            IVPraiseAnimalUtils.startZoomAnimal(binding.imgPraisecnt);
                        }
                    }
                    // binding.itemInteract is read when the click happens, after createViewHolder
                    // has assigned it, not when init runs.
                    mData?.let { binding.itemInteract?.onPraiseClicked(it) }
                }
                binding.parentLayout.setOnClickListener {
                    mData?.let { binding.itemInteract?.onClickUserInfo(it) }
                }

                binding.authorView3.onClickView = object : MotorAuthorCertifyView3.MotorAuthorCertifyView3Click {
                    override fun onMotorAuthorCertifyView3Click() {
                        mData?.let { binding.itemInteract?.onClickUserInfo(it) }
                    }

                    override fun onNavigate2UserBio(author: AuthorEntity) {
                        UserBio2Activity.startActivity(getContext(), author.autherid)
                    }
                }
                // These author view sizes do not depend on the item, so they are applied once per
                // holder.
                binding.authorView3.avatarSize(31)
                binding.authorView3.certifySize(12)
                binding.authorView3.nameSize(12)
                binding.authorView3.nameBold(false)
            }

            // Empty, so property change notifications do not rebind the row here.
            override fun onPropertyChanged(sender: Observable?, data: MinePraiseRefitVO2, propertyId: Int) {

            }

            // Missing values along the entity chain fall back: a null createTime formats as 0, and
            // a null title clears the text.
            override fun setData(data: MinePraiseRefitVO2?) {
                super.setData(data)
                mData = data
                binding.img.setTransparentBg()
                binding.img.setSingleData(mData?.getMineRefitEntity()?.getImages(), false)

                val userInfo = mData?.getMineRefitEntity()?.userInfo
                // The author view is set only when the entry carries user info.
                userInfo?.let {
                    binding.authorView3.setData(it, userInfo.certifyList, false)
                }
                binding.dateline.text = TimeFormatChain.getDefaultHandler().formatNew(
                        mData?.getMineRefitEntity()?.createTime?:0)
                binding.content.text = mData?.getMineRefitEntity()?.title
                binding.authorView3.imgStub1().setImageResource(com.zennerel.emotofine.R.drawable.transparent)
                binding.authorView3.imgStub1().gone()
                binding.authorView3.imgStub2().gone()

                // The binding variables are set last, and executePendingBindings applies the
                // layout expressions immediately instead of on the next frame, so the row is
                // complete when RecyclerView lays it out.
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            // The current item itself serves as the reactive data, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out MinePraiseRefitVO2>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
        // Assigned after construction, which is in time for the click handlers from init, because
        // they only read binding.itemInteract when clicked.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
