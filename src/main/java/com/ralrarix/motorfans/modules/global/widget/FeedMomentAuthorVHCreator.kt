/*
 * Builds the feed moment author row: each created holder inflates its layout and sets up the
 * follow button and author view once. On every setData it binds a FeedMomentAuthorVO2 into them
 * and wires clicks to the FeedMomentAuthorItemInteract. The bound item is also kept in mData,
 * which feeds analytics context data and is returned as the holder's reactive data. Later changes
 * on the item arrive through onPropertyChanged: id 1 refreshes only the follow button, and any
 * other id rebinds the whole item.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.MotorAuthorCertifyView3
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhFeedMomentAuthorBinding
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.view.FollowStatusView
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

/**
 * One creator serves many rows. When itemInteract is null, clicks and follow delegation do
 * nothing. parentContextWrapper is shared as the parent of every holder's analytics context.
 */
class FeedMomentAuthorVHCreator(val itemInteract: FeedMomentAuthorItemInteract?
                                ,val parentContextWrapper:BuryPointContextWrapper) : ViewHolderCreator() {


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedMomentAuthorVO2, AppVhFeedMomentAuthorBinding> {
        // Each call makes a new binding and holder. attachToParent is false, so adding the view is
        // left to the caller.
        val binding: AppVhFeedMomentAuthorBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.app_vh_feed_moment_author, parent, false)

        val vh = object : DataBindingViewHolder<FeedMomentAuthorVO2, AppVhFeedMomentAuthorBinding>(binding), IReactiveViewHolder<FeedMomentAuthorVO2> {

            // Set in setData before any binding, so analytics and reactive lookups see the current
            // item; it stays null until the first setData.
            var mData: FeedMomentAuthorVO2? = null

            val buryPointContext = object :BuryPointContextWrapper(){
                // Gives extra data only for keys ending in _zone_from. For such a key it returns
                // the zone id as hoopid (an empty string when missing) and the moment id as
                // momentid. Every other key, and a null key, gets an empty list.
                override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>> {
                    s?.let {
                        if (it.isNotEmpty() && it.endsWith("_zone_from")) {

                            return arrayListOf(
                                    Pair<String, String>("hoopid", mData?.zoneId() ?: ""),
                                    Pair<String, String>("momentid", mData?.momentId)
                            ).toMutableList()
                        }
                    }

                    return Collections.emptyList()
                }
            }

            init {

                // Links this holder's own context to the shared parent wrapper before the binding
                // receives it.
                buryPointContext.wrapBy(parentContextWrapper)

                binding.bp = buryPointContext

                val followConfig = FollowStatusView.FullConfig.newBuilder()
                        .followedTextColor(com.zennerel.emotofine.R.color.th7)
                        .followedBackground(com.zennerel.emotofine.R.drawable.bg_e6e6e6_raidus_13)
                        .unFollowedTextColor(com.zennerel.emotofine.R.color.c26CC92)
                        .unFollowedBackground(com.zennerel.emotofine.R.drawable.bg_26cc92_radius_13)
                        .eachFollowedBackground(com.zennerel.emotofine.R.drawable.bg_e6e6e6_raidus_13)
                        .eachFollowedTextColor(com.zennerel.emotofine.R.color.th7)
                        .textSize(12)
                        .build()

                binding.vhFeedMomentFollowStatus.config = followConfig

                // Status 0 and 1 show the followed label, and any other status shows the follow
                // label. Both branches fix the button at 50 by 25 through toPx, so its size does
                // not change between states.
                binding.vhFeedMomentFollowStatus.setCustomUIDecor { tvFollow, status ->
                    when (status) {
                        0, 1 -> {
                            tvFollow.text = "已关注"
                            tvFollow.minWidth = 50.toPx(tvFollow)
                            tvFollow.width = 50.toPx(tvFollow)
                            tvFollow.height = 25.toPx(tvFollow)
                        }
                        else -> {
                            tvFollow.text = "+关注"
                            tvFollow.minWidth = 50.toPx(tvFollow)
                            tvFollow.width = 50.toPx(tvFollow)
                            tvFollow.height = 25.toPx(tvFollow)
                        }
                    }
                    0
                }

                // Starts in status 2, which the decor above shows as the follow label, until
                // setData applies the real state.
                binding.vhFeedMomentFollowStatus.setStatus(2)
                binding.authorView3.avatarSize(31)
                binding.authorView3.certifySize(12)
                binding.authorView3.nameSize(12)
                binding.authorView3.nameBold(false)
            }

            // Called for changes the item reports. Id 1 comes from syncUserFollowState and
            // refreshes only the follow button and its follow delegation. Other ids, such as those
            // from the essence and pin syncs, rebind the whole item through vo.
            override fun onPropertyChanged(bindable: Observable?, data: FeedMomentAuthorVO2, id: Int) {
                if (id == 1) {
                    // 关注按钮
                    binding.vhFeedMomentFollowStatus.setStatus(data.authorEntity.trimFollowType())
                    binding.itemInteract?.delegateFollowFunc(binding.vhFeedMomentFollowStatus, data)
                } else {
                    binding.vo = data
                }
            }

            override fun setData(data: FeedMomentAuthorVO2?) {
                super.setData(data)
                this.mData = data

                binding.vo = data

                // A null item or author falls back to status 2, the follow label.
                binding.vhFeedMomentFollowStatus.setStatus(data?.authorEntity?.trimFollowType() ?: 2)

                // Everything below needs an item. With null, only vo, the follow status and the
                // pending bindings are applied.
                mData?.let {
                    val currentData = it
                    binding.itemInteract?.delegateFollowFunc(binding.vhFeedMomentFollowStatus, it)

                    // The listener captures currentData, so a click acts on the item bound at that
                    // time; each setData replaces the listener when the holder is reused.
                    binding.authorView3.onClickView = object : MotorAuthorCertifyView3.MotorAuthorCertifyView3Click {
                        override fun onMotorAuthorCertifyView3Click() {
                            this@FeedMomentAuthorVHCreator.itemInteract?.navigate2Detail(currentData.momentId, currentData.type)
                        }

                        override fun onNavigate2UserBio(author: AuthorEntity) {
                            this@FeedMomentAuthorVHCreator.itemInteract?.onUserFieldClick("${currentData.authorEntity.autherid}")
                        }
                    }

                    // Shows the reviewing tag only for essayStatus 2 on an item that is not a
                    // complaint. Every other case, including a null status, hides it so a reused
                    // view does not keep an old tag.
                    when (it.essayStatus()) {
                        2 -> {
                            if (!currentData.isComplaint) {
                                binding.tvExamining.let { tv ->
                                    tv.text = "审核中"
                                    tv.setTextColor(ContextCompat.getColor(tv.context, com.ralrarix.mtvideo.R.color.cff3c08))
                                    tv.setBackgroundResource(R.drawable.shape_ffebe6_radius_3dp)
                                    tv.visible()
                                }
                            } else {
                                binding.tvExamining.gone()
                            }
                        }
                        else -> binding.tvExamining.gone()
                    }

                    // Impl always returns null here, so for Impl items setTime is skipped.
                    it.dateline?.let { it2 ->
                        binding.authorView3.setTime(it2)
                    }

                    binding.authorView3.setData(it.authorEntity, it.certifyList, it.isZoneDetail)
                    binding.authorView3.setOwnerLittle(it.dtoData.userInfo.userType)
                    binding.authorView3.imgStub1().setImageResource(com.zennerel.emotofine.R.drawable.transparent)
                    binding.authorView3.imgStub1().gone()
                    binding.authorView3.imgStub2().gone()
                }

                // Pushes the vo changes into the views immediately rather than on the next frame.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out FeedMomentAuthorVO2>? {
                return mData
            }
        }

        // Set only after the holder exists, so the init block cannot use binding.itemInteract,
        // while onPropertyChanged and setData can.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh

    }

}
