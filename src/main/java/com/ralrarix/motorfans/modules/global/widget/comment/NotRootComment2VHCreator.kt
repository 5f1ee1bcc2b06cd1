/*
 * Builds a list row that shows one reply comment from a NotRootComment2VO2 through data binding.
 * createViewHolder inflates the layout, applies the creator's praise and comment flags, and then
 * creates an anonymous holder that also reacts to changes in its item, so any property change runs
 * setData again. The holder keeps the bound item in mData, which the praise click handler and the
 * tracking context read at event time. setData passes the item to the binding and then sets the
 * text, colours, badges, certification label, avatar and optional image directly on the views.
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
import com.ralrarix.motorfans.databinding.AppVhNotRootComment2Binding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.modules.at.core.onTouchSupport
import com.ralrarix.motorfans.modules.detail.bean.ImageInfoConfig
import com.ralrarix.motorfans.modules.feed.face.EmojiManger
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setClickedWithTrack2
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils
import com.ralrarix.motorfans.util.ImageUtil
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * enablePraise and enableComment are upper limits, because each item can only turn them off when
 * it is blocked. enablePraiseClick only controls the click handler, so when it is false the praise
 * control can still show but tapping it does nothing.
 */
class NotRootComment2VHCreator(

    val itemInteract: NotRootComment2ItemInteract?,
    private val parentContext: BuryPointContextWrapper,
    private val publisherIconRes: Int = R.drawable.icon_tag_author,
    private val enablePraise: Boolean = true,
    private val enableComment: Boolean = true,
    private val enablePraiseClick: Boolean = true,

    ) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<NotRootComment2VO2, AppVhNotRootComment2Binding> {

        val binding: AppVhNotRootComment2Binding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_not_root_comment2,
            parent,
            false
        )

        binding.enablePraise = enablePraise
        binding.enableComment = enableComment

        // Pushes the two creator flags into the views at once, before the first setData runs.
        binding.executePendingBindings()

        val vh = object :
            DataBindingViewHolder<NotRootComment2VO2, AppVhNotRootComment2Binding>(binding),
            IReactiveViewHolder<NotRootComment2VO2> {

            // Starts as null and is replaced on every setData, so clicks and tracking always use
            // the item that is currently bound.
            var mData: NotRootComment2VO2? = null

            // Adds context only for the event "A_10245002009", as a single replyid pair built from
            // the bound item's id. Any other event, or a holder with no data yet, gets an empty
            // list.
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(s: String?): List<Pair<String, String>> {

                    if ("A_10245002009" == s) {
                        mData?.let {
                            return arrayListOf(
                                Pair("replyid", it.id.toString())
                            )
                        }
                    }
                    return emptyList()
                }
            }

            init {
                this.buryPointContext.wrapBy(parentContext)
                binding.bp = this.buryPointContext

                // The tap is ignored when enablePraiseClick is false or no item is bound. When
                // praise is 0 the icon switches to the pressed drawable and zooms before the
                // callback runs. When praise is nonzero the callback runs with no animation.
                // itemInteract is read from the binding, where it is set after the holder is
                // built.
                binding.llZan.setClickedWithTrack2(object : OnSingleClickListener() {
                    override fun onClicked(view: View?) {
                        if (enablePraiseClick) {
                            if (mData!=null) {
                                if (mData!!.praise == 0) {
                                    binding.ivZan.setImageResource(R.drawable.footbar_zan_pre)
                                    IVPraiseAnimalUtils.startZoomAnimal(binding.ivZan)
                                }
                                binding.itemInteract?.onPraiseClick(mData!!)
                            }
                        }
                    }
                }, this.buryPointContext, "A_DT0042001947", null)
            }

            // Ignores propertyId and rebinds the whole row.
            override fun onPropertyChanged(observable: Observable?, data: NotRootComment2VO2, propertyId: Int) {
                setData(data)
            }

            override fun setData(data: NotRootComment2VO2?) {
                super.setData(data)
                this.mData = data
                binding.vo = data

                if (data != null) {
                    binding.run {
                        // A blocked item turns off both praise and comment, whatever the creator
                        // allows.
                        this.enablePraise = this@NotRootComment2VHCreator.enablePraise && !data.isBlock
                        this.enableComment = this@NotRootComment2VHCreator.enableComment && !data.isBlock
                    }

                    // Deleted content wins over blocked content. Blocked text is shown in the hint
                    // colour, and only normal content gets onTouchSupport.
                    if (data.isContentDeleted) {
                        binding.tvContent.setText(R.string.detail_comment_delete)
                        binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.v172_colorTextHint))
                    } else if (data.isBlock) {
                        binding.tvContent.text = data.content
                        binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.v172_colorTextHint))
                    } else {
                        binding.tvContent.text = data.content
                        binding.tvContent.onTouchSupport()
                        binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorTextFirst))
                    }

                    // Emoji handling runs on whatever text tvContent now holds, including the
                    // deletion placeholder.
                    with(EmojiManger.newInstant) {
                        handlerEmojiText(context, binding.tvContent, binding.tvContent.text)
                    }

                    // The author id is read once per bind. Each bind replaces the listener, so it
                    // opens the current author's bio page.
                    val authorId = data.authorEntity.autherid
                    binding.certifyView.setOnClickListener {
                        UserBio2Activity.startActivity(context, authorId)
                    }

                    if (data.isPublisher) {
                        binding.imgStub1.visible()
                        binding.imgStub1.setImageResource(publisherIconRes)
                    } else {
                        binding.imgStub1.gone()
                        binding.imgStub1.setImageDrawable(null)
                    }

                    // hoopMaster is nullable, and null counts the same as false.
                    if (data.bean.hoopMaster == true) {
                        binding.zoneOwnerIcon.visible()
                    } else {
                        binding.zoneOwnerIcon.gone()
                    }

                    binding.imgStub2.gone()
                }

                // Each bind first resets the name icon, because a recycled row may still show the
                // previous author's certification.
                binding.nameIcon.gone()

                // The gender icon shows only when gender is 2. The certification block below can
                // hide it again.
                binding.homeFeedAuthorGender.setVisible(data?.authorEntity?.gender == 2)
                binding.homeFeedAuthorGender.setImageResource(R.drawable.icon_dfeed_nv)

                data?.authorEntity?.certifyList?.takeIf { it.isNotEmpty() }?.let {


                    val certifyDrawableRes = AuthorCertifyEntity.getCertifyDrawableResWithoutHaloOfficial(it)
                    if (certifyDrawableRes > 0) {
                        binding.nameIcon.setBackgroundResource(certifyDrawableRes)
                        binding.nameIcon.visible()
                    }

                    // Uses a second lookup that includes official certifications. If that resource
                    // counts as a female type, the separate gender icon is hidden.
                    AuthorCertifyEntity.getCertifyDrawableRes(it).takeIf { it > 0 }?.let {
                        val isTypeFemale = AuthorCertifyEntity.isTypeFemale(it)
                        if (isTypeFemale) {
                            binding.homeFeedAuthorGender.gone()
                        }
                    }

                    // Creator, brand and female-rider certifications take precedence over the certified motor name
                    val certifiedMotor = it.find { it.type == 3 && it.status == 1 }
                    // Types 2, 5 and 8 are checked in that order, and type 3 counts only when its
                    // status is 1. For example, a list with type 3 (status 1) and type 8 gets the
                    // type 8 label. A list with only type 3 at status 0 gets an empty label, which
                    // hides the motor view.
                    val desc: String = when {
                        it.find { it.type == 2 } != null -> "认证创作者"
                        it.find { it.type == 5 } != null -> "认证品牌方账户"
                        it.find { it.type == 8 } != null -> "认证女摩友"
                        certifiedMotor != null -> certifiedMotor.carName
                        else -> ""
                    }

                    if (desc.isNotBlank()) {
                        binding.homeFeedAuthorMotor.text = desc
                        binding.homeFeedAuthorMotor.visible()
                    } else {
                        binding.homeFeedAuthorMotor.gone()
                    }
                } ?: kotlin.run {
                    binding.homeFeedAuthorMotor.gone()
                }

                // Only a positive redName shows the badge and the highlight colour. A null or 0
                // value hides the badge and resets the name colour, so a recycled row does not
                // keep the old styling.
                data?.authorEntity?.redName?.takeIf {
                    it > 0
                }?.let {
                    binding.redNameIcon.visible()

                    backgroundRes(binding.redNameIcon, data?.authorEntity?.redName)
                    binding.homeFeedAuthorName.setTextColor(Color.parseColor("#FF5924"))
                } ?: kotlin.run {
                    binding.homeFeedAuthorName.setTextColor(Color.parseColor("#999999"))
                    binding.redNameIcon.gone()
                }

                // activationLevel is a string, and text that is not a number becomes null.
                binding.headIcon.initData(
                    data?.authorEntity?.activationLevel?.toIntOrNull(),
                    false
                )

                ImageLoader.adapterLoadAvatar(binding.certifyView, data?.authorEntity?.autherimg)

                // Each image is fitted into a fixed 155 by 155 dp box. A null id falls back to 0,
                // and if the item has no image the view is hidden.
                data?.bean?.imageInfo?.let {

                    val w = getDp(155)
                    val h = getDp(155)

                    val imgInfoCfg = ImageInfoConfig()
                    imgInfoCfg.id = data?.id ?: 0
                    imgInfoCfg.source = "0"

                    ImageUtil.setImageViewSize(it, w, h, binding.contentImg, true, imgInfoCfg)
                    binding.contentImg.visible()
                } ?: kotlin.run {
                    binding.contentImg.gone()
                }

                // Visibility depends on the final text. A deleted comment always shows its
                // placeholder, while a normal comment with empty content hides the text view.
                if (binding.tvContent.text.isNullOrEmpty()) {
                    binding.tvContent.gone()
                } else {
                    binding.tvContent.visible()
                }
                binding.executePendingBindings()
            }


            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the bound item as the data the adapter observes. Before the first bind this
            // is null.
            override fun getReactiveDataIfExist(): ReactiveData<out NotRootComment2VO2>? {
                return mData
            }

        }

        // These are set only after the holder exists. The binding needs vh, and the click handler
        // reads itemInteract from the binding when it runs.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
