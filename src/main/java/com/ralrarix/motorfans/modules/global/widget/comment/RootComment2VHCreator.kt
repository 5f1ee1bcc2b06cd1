/*
 * Builds and binds list rows for top-level comments, using a data-binding layout driven by a
 * RootComment2VO2. createViewHolder inflates the layout and pushes the constructor flags into it.
 * It then builds an anonymous holder whose init block sets up the tracking context and the praise
 * click handler, and finally stores the holder and the interaction callback on the binding.
 * setData is the single binding path; onPropertyChanged calls it again when the item changes. The
 * mData field set there is what the praise click reads later.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.graphics.Color
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRootComment2Binding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.modules.at.core.lazyParseAndDisplay
import com.ralrarix.motorfans.modules.at.core.useMovementMethod
import com.ralrarix.motorfans.modules.detail.bean.ImageInfoConfig
import com.ralrarix.motorfans.modules.feed.face.EmojiManger
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setClickedWithTrack2
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity as UserBioActivity
import com.ralrarix.motorfans.util.ImageUtil
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * interact may be null; the praise handler calls it through a safe call, so a null value only
 * skips the callback. enablePraise and enableComment are written into each binding once at
 * creation, while enablePraiseClick is checked on every click.
 */
class RootComment2VHCreator(val interact: RootComment2ItemInteract?,
                            parentContext: BuryPointContextWrapper, val authorIconRes: Int = R.drawable.icon_tag_author,
                            val enablePraise: Boolean = false,
                            val enableComment: Boolean = false,
                            val enablePraiseClick: Boolean = true)
    : ViewHolderCreator() {
    /**
     * Parent tracking context that each holder's own context is wrapped with in its init block.
     */
    val buryPointWrapper = parentContext;

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RootComment2VO2, AppVhRootComment2Binding> {
        // attachToRoot is false because the list adds the item view to its parent itself.
        val binding = DataBindingUtil.inflate<AppVhRootComment2Binding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_root_comment2, parent, false);

        binding.setEnablePraise(enablePraise);
        binding.setEnableComment(enableComment);
        // Flushes the two flags at once, so the layout reflects them before any data is bound.
        binding.executePendingBindings();
        val vh = object : DataBindingViewHolder<RootComment2VO2, AppVhRootComment2Binding>(binding), IReactiveViewHolder<RootComment2VO2> {

            // Last item passed to setData. The click listener reads it at click time, so a
            // recycled holder acts on its current row.
            var mData :RootComment2VO2? = null
            // Returns an empty list, so this context adds no key/value pairs of its own.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): List<Pair<String, String>>? {
                    return emptyList();
                }
            }

            init {
                buryPointContext.wrapBy(buryPointWrapper);
                binding.setBp(buryPointContext);

                // The click is registered through setClickedWithTrack2 with the holder's context
                // and a fixed event key, so clicks are tracked under that key.
                binding.llZan.setClickedWithTrack2(object : OnSingleClickListener(){
                    override fun onClicked(view: View?) {

                        if(enablePraiseClick){
                            val currentData = mData
                            if(currentData != null) {
                                // The icon and zoom animation change locally only when praise is
                                // 0. Example: praise 0 switches to the pressed icon, animates,
                                // then calls onPraiseClick; praise 1 only calls onPraiseClick.
                                if(currentData.praise == 0) {
                                    binding.ivZan.setImageResource(R.drawable.footbar_zan_pre);
                                    IVPraiseAnimalUtils.startZoomAnimal(binding.ivZan);
                                };

                                // Reads itemInteract from the binding, which is assigned after the
                                // holder is built but before any click can happen.
                                binding.itemInteract?.onPraiseClick(currentData);
                            }
                        }
                    }
                }, binding.getBp(),"A_DT0042001947", null)

            }

            // A change to the observed item re-runs the full bind with the new data.
            override fun onPropertyChanged(sender: Observable?, data: RootComment2VO2, propertyId: Int) {
                setData(data)
            }

            // If data is null, the run block is skipped, so views set imperatively keep the
            // previous row's state; only the vo variable is cleared.
            override fun setData(data: RootComment2VO2?) {
                super.setData(data)
                mData = data;

                binding.vo = data;
                data?.run {

                    // Deleted is checked before blocked. A deleted comment shows a fixed string in
                    // hint color. A blocked one shows its raw content in hint color without
                    // parsing. Any other comment is parsed with its highlight positions, made
                    // clickable and shown in the primary text color.
                    if (isContentDeleted()) {
                        binding.tvContent.setText(R.string.detail_comment_delete)
                        binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.v172_colorTextHint))
                    }else if (isBlock()) {
                        binding.tvContent.setText(data.content);
                        binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.v172_colorTextHint))
                    }else{

                        lazyParseAndDisplay(binding.tvContent, 2, data.content, data.bean.highlightPositionList);
                        useMovementMethod(binding.tvContent)
                        binding.tvContent.setTextColor(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.colorTextFirst));
                    }
                    // Emoji handling runs after every branch, on whatever text the view now holds,
                    // including the deleted placeholder.
                    EmojiManger.newInstant.handlerEmojiText(context, binding.tvContent, binding.tvContent.text)

                    // The author id is captured at bind time, and the listener is replaced on each
                    // bind.
                    val autherid = authorEntity.autherid
                    // open the author's profile
                    binding.certifyView.setOnClickListener {
                        UserBioActivity.startActivity(context, autherid)
                    }
                    // Clearing the drawable in the non-publisher branch keeps a recycled row from
                    // showing a stale icon.
                    if (isPublisher) {
                        with(binding.imgStub1) {
                            visible();
                            setImageResource(authorIconRes)
                        }
                    } else {
                        with(binding.imgStub1) {
                            gone()
                            setImageDrawable(null)
                        }
                    }
                    //圈主的标签
                    if(bean.hoopMaster == true){
                        binding.zoneOwnerIcon.visible();
                    }else{
                        binding.zoneOwnerIcon.gone()
                    }
                    // Both views are reset to hidden on every bind; nameIcon is shown again below
                    // only when a certification drawable resolves.
                    binding.imgStub2.gone()
                    binding.nameIcon.gone()
                    // The gender icon is visible only when gender equals 2; the certification
                    // check below may hide it again.
                    binding.homeFeedAuthorGender.setVisible(mData?.authorEntity?.gender == 2)

                    binding.homeFeedAuthorGender.setImageResource(R.drawable.icon_dfeed_nv)
                    // An empty list is treated like null and falls through to the branch that
                    // hides the certification label.
                    val certifyList: MutableList<AuthorCertifyEntity>? = mData?.authorEntity?.certifyList?.takeIf { it.isNotEmpty() }
                    certifyList?.let {
                        // A resource id greater than 0 means a drawable was found; 0 or less
                        // leaves nameIcon hidden.
                        AuthorCertifyEntity.getCertifyDrawableResWithoutHaloOfficial(it)
                                .takeIf { it > 0 }
                                ?.apply {
                                    binding.nameIcon.setBackgroundResource(this)
                                    binding.nameIcon.visible();
                                }

                        // When the resolved certification drawable is of the female type, the
                        // separate gender icon is hidden.
                        AuthorCertifyEntity.getCertifyDrawableRes(it).takeIf { it > 0 }
                                ?.apply {
                                    //如果是性别标签，则隐藏性别图片，

                                    binding.homeFeedAuthorGender.takeIf { AuthorCertifyEntity.isTypeFemale(this) }?.gone()
                                }
                        var authContent = ""
                        // The first entry of each type is taken; type 3 also requires status 1.
                        val carCertify = it.firstOrNull { it.type == 3 && it.status == 1 }
                        val authCreatorCertify = it.firstOrNull { it.type == 2 }
                        val authCarCrafr = it.firstOrNull { it.type == 5 }
                        val authFemaleCreatorCertify = it.firstOrNull { it.type == 8 }
                        // Priority is type 2, then type 5, then type 8, each giving a fixed label,
                        // then the type-3 car name, else empty. Example: a list holding a type-3
                        // entry with a car name and a type-8 entry yields the type-8 label. A null
                        // carName falls through to the empty string.
                        authContent = authCreatorCertify?.let { "认证创作者" } ?: authCarCrafr?.run { "认证品牌方账户" } ?: authFemaleCreatorCertify?.run { "认证女摩友" } ?: carCertify?.run { this.carName } ?: ""
                        // Blank text hides the label instead of showing an empty view.
                        if (!authContent.isBlank()) {
                            binding.homeFeedAuthorMotor.setText(authContent)
                            binding.homeFeedAuthorMotor.visible()
                        } else {
                            binding.homeFeedAuthorMotor.gone()
                        }
                    } ?: run {
                        binding.homeFeedAuthorMotor.gone()
                    }

                    // A null redName counts as 0. A positive value shows its icon and a fixed
                    // highlight color on the name; anything else shows a fixed grey and hides the
                    // icon.
                    if((mData?.authorEntity?.redName ?: 0) > 0){
                        binding.redNameIcon.visible()
                        binding.redNameIcon.backgroundRes(mData?.authorEntity?.redName)
                        binding.homeFeedAuthorName.setTextColor(Color.parseColor("#FF5924"));
                    } else {
                        binding.homeFeedAuthorName.setTextColor(Color.parseColor("#999999"));
                        binding.redNameIcon.gone()
                    }

                    // A non-numeric activationLevel string becomes null before being passed on.
                    binding.headIcon.initData(mData?.authorEntity?.activationLevel?.toIntOrNull(), false)
                    ImageLoader.adapterLoadAvatar(binding.certifyView, authorEntity.autherimg);

                    // The image is sized within a 155dp by 155dp box, with a config carrying the
                    // comment id and source "0".
                    if (data.bean.imageInfo != null) {
                        ImageUtil.setImageViewSize(
                                data.bean.imageInfo,
                                (155).getDp(),
                                (155).getDp(),
                                binding.contentImg,
                                 true,
                                ImageInfoConfig().apply {
                                    id = data.id
                                    source = "0"
                                }
                        )
                        binding.contentImg.visible()
                    } else {
                        binding.contentImg.gone()
                    }


                    // Runs after all text steps, so an empty result hides the view, for example a
                    // blocked comment with empty content.
                    if(binding.tvContent.text == null || binding.tvContent.text?.isEmpty() == true) {
                        binding.tvContent.gone()
                    }else{
                        binding.tvContent.visible()
                    }
                }
                // Applies the vo binding now rather than on the next frame, so the row is complete
                // before it is laid out.
                binding.executePendingBindings();

            }

            override fun accept(visitor: IViewHolder.Visitor ) {
                visitor.visit(this);
            }

            // The bound item doubles as the reactive source; this is null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out RootComment2VO2>?  {
                return mData;
            }
        }

        // Assigned only after the holder object exists, since the holder is the value being
        // stored.
        binding.vh = vh;
        binding.itemInteract = interact;
        return vh;
    }

}
