/*
 * Binds one row of the drafts list and reports taps on it. setData stores the value object, sets
 * up click handling for selection mode (onSelect) or normal mode, and parses the draft's cContent
 * and cover JSON into ContentBean lists. It then picks the type icon and title from the draft type
 * and shows the first image it finds, with a play badge and duration for video entries. The
 * companion handlers report selection changes by absolute adapter position, and row or publish
 * taps with the value object, through creator.interact.
 */
package com.ralrarix.motorfans.modules.mine.record.widget

import android.text.TextUtils
import android.view.View

import androidx.databinding.Observable

import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.GsonUtil
import com.google.gson.reflect.TypeToken
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhDraftsItemsBinding
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.spdao.DayNightDao
import com.zennerel.emotofine.R

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * The creator is kept only for its interact callback, which every click handler goes through.
 */
class DraftsItemsViewHolder(private val itemBinding: AppVhDraftsItemsBinding, private val creator: DraftsItemsVHCreator) :
        DataBindingViewHolder<DraftsItemsVO2, AppVhDraftsItemsBinding>(itemBinding),
        IReactiveViewHolder<DraftsItemsVO2> {

    /**
     * Holds the latest bound value object; getReactiveDataIfExist returns it too.
     */
    var mData: DraftsItemsVO2? = null


    /**
     * Property changes are ignored, so the row only changes when setData runs again.
     */
    override fun onPropertyChanged(sender: Observable?, data: DraftsItemsVO2, propertyId: Int) {

    }

    /**
     * Each call replaces the click listeners from an earlier bind, because a recycled holder may
     * have shown a row in the other mode.
     */
    override fun setData(data: DraftsItemsVO2?) {
        super.setData(data)
        this.mData = data
        itemBinding.vh = this
        itemBinding.vo = data
        // Applies the binding expressions now, before the view updates written by hand below.
        itemBinding.executePendingBindings()

        mData?.let {
            // A null isChecked shows as unchecked.
            itemBinding.cbSelector.isChecked = it.bean.isChecked ?: false
            itemBinding.cbSelector.setOnClickListener { v ->
                onCheckboxClick(itemBinding, creator, this, v)
            }
            if (it.onSelect) {
                itemBinding.llItem.setOnClickListener { v ->
                    onSelectRowClick(itemBinding, creator, this, v)
                }
                itemBinding.tvPublish.setOnClickListener { v ->
                    onSelectPublishClick(itemBinding, creator, this, v)
                }
            } else {
                itemBinding.llItem.setOnClickListener { v ->
                    onRowClick(creator, it, v)
                }
                itemBinding.tvPublish.setOnClickListener { v ->
                    onPublishRowClick(creator, it, v)
                }
            }

            // The TypeToken keeps the generic element type, so Gson builds ContentBean items.
            val type = object : TypeToken<ArrayList<ContentBean>>(){}.type

            // A null or empty cContent is not parsed and leaves contents null.
            val contents =
                if (it.bean.cContent?.isNotEmpty() == true) {
                    GsonUtil.fromJson<ArrayList<ContentBean>>(it.bean.cContent,type)
                } else {
                    null
                }

            var covers =
                if (it.bean.cover?.isNotEmpty() == true) {
                    GsonUtil.fromJson<ArrayList<ContentBean>>(it.bean.cover, type)
                } else {
                    null
                }

            //内容中有类型为 13 的项时，以它替代封面
            contents?.find { it1 -> it1.type == "13" }?.let { it1 ->
                covers = arrayListOf(it1)
            }

            //源数据转换
            val list = arrayListOf<ContentBean>().apply {
                // Covers come before contents, so with cover [A] and contents [B] where both have
                // images, A becomes the thumbnail.
                covers?.let { it1 -> addAll(it1) }
                contents?.let { it1 -> addAll(it1) }
            }

            // Types not listed here set neither the icon nor the title, so those views keep their
            // earlier values.
            when (it.type) {
                "riding_detail",
                "moment_detail" -> {
                    itemBinding.ivType.setImageResource(com.ralrarix.motorfans.R.drawable.draft_type_dynamic)
                    setTitleFromContent(contents)
                }

                "video_detail" -> {
                    itemBinding.ivType.setImageResource(com.ralrarix.motorfans.R.drawable.draft_type_video)
                    setTitleFromContent(contents)
                }
                "essay_detail",
                "refit_new" -> {
                    itemBinding.ivType.setImageResource(com.ralrarix.motorfans.R.drawable.draft_type_article)
                    // Articles and refits use their own title when it is set, and otherwise take
                    // the text from the content.
                    if (it.bean.cTitle.isNullOrEmpty()) {
                        setTitleFromContent(contents)
                    } else {
                        itemBinding.tvTitle.text = it.bean.cTitle
                    }
                }
                "ride_route" -> {
                    // A route draft shows cTitle as it is, with no fallback to the content.
                    itemBinding.tvTitle.text = it.bean.cTitle
                    itemBinding.ivType.setImageResource(R.drawable.draft_type_ride_route)

                }
                "question_answer_detail" //问一问
                -> {
                    itemBinding.ivType.setImageResource(com.ralrarix.motorfans.R.drawable.draft_type_question)
                    setTitleFromContent(contents)
                }
            }

            // The scan ends at the first entry that has an image. For [X without image, Y with
            // image], X hides the picture and then Y shows it. When no entry has an image, the
            // picture stays hidden.
            if (list.isNotEmpty()) {
                for (contentBean in list) {
                    if (contentBean.img.isNullOrEmpty()) {
                        itemBinding.cvPic.gone()
                        // The title gets one minimum line without a picture and two when a picture
                        // sits beside it.
                        itemBinding.tvTitle.minLines = 1
                    } else {
                        itemBinding.cvPic.visible()
                        itemBinding.tvTitle.minLines = 2
                        //显示图片
                        if (contentBean.img.contains("http")) {
                            ImageLoader.Factory.with(itemBinding.ivPic).loadImg(
                                itemBinding.ivPic,
                                contentBean.img,
                                DayNightDao.getPlaceHolderId()
                            )
                        } else {
                            ImageLoader.Factory.with(itemBinding.ivPic)
                                .loadLocalImageWithCacheConner(
                                    itemBinding.ivPic,
                                    contentBean.img
                                )
                        }
                        //显示视频图标
                        if (contentBean.type == "6" || contentBean.type == "7") {
                            itemBinding.ivVideoClick.visible()
                            if (!TextUtils.isEmpty(contentBean.duration)) {
                                itemBinding.tvVideoDuration.visible()
                                itemBinding.tvVideoDuration.text = CommonUtil.parseDuration(
                                    contentBean.duration.toLong()
                                )
                            } else {
                                itemBinding.tvVideoDuration.gone()
                            }
                        } else {
                            itemBinding.ivVideoClick.gone()
                            itemBinding.tvVideoDuration.gone()
                        }
                        // Leaves setData entirely, so only the first image found is shown.
                        return
                    }
                }
            } else {
                itemBinding.cvPic.gone()
                itemBinding.tvTitle.minLines = 1
            }

        }

    }


    /**
     * Takes the first content that is not empty. For contents ["", "hi"], "" is taken first, but
     * because it is empty the loop goes on and takes "hi". With no text at all, the title becomes
     * "[无文字]".
     */
    private fun setTitleFromContent(contents: List<ContentBean>?) {
        var content = ""
        if (!contents.isNullOrEmpty()) {
            for (contentBean in contents) {
                if (contentBean.content != null && content.isEmpty()) {//取第一个内容不为空的
                    content = contentBean.content!!
                }
            }
        }
        if (content.isNotEmpty()) {
            itemBinding.tvTitle.text = content
        } else {
            itemBinding.tvTitle.text = "[无文字]"
        }
    }

    /**
     * Double dispatch: the visitor gets this concrete holder.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * The value object itself is returned as the reactive data.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out DraftsItemsVO2>? {
        return mData
    }


    companion object {

        /**
         * A tap on the row does not toggle the checkbox, so it is flipped here in code. The new
         * state is then reported for this holder's absolute adapter position.
         */
        private fun onSelectRowClick(
            itemBinding: AppVhDraftsItemsBinding,
            creator: DraftsItemsVHCreator,
            draftsItemsViewHolder: DraftsItemsViewHolder,
            it: View?
        ) {
            itemBinding.cbSelector.isChecked = !itemBinding.cbSelector.isChecked

            creator.interact?.onSelectChanged(
                draftsItemsViewHolder.absoluteAdapterPosition,
                itemBinding.cbSelector.isChecked
            )
        }

        /**
         * Acts the same as a row tap while in selection mode.
         */
        private fun onSelectPublishClick(
            itemBinding: AppVhDraftsItemsBinding,
            creator: DraftsItemsVHCreator,
            draftsItemsViewHolder: DraftsItemsViewHolder,
            it: View?
        ) {
            itemBinding.cbSelector.isChecked = !itemBinding.cbSelector.isChecked
            creator.interact?.onSelectChanged(
                draftsItemsViewHolder.absoluteAdapterPosition,
                itemBinding.cbSelector.isChecked
            )
        }

        /**
         * The checkbox has already toggled itself when the click arrives, so its current state is
         * only reported.
         */
        private fun onCheckboxClick(
            itemBinding: AppVhDraftsItemsBinding,
            creator: DraftsItemsVHCreator,
            draftsItemsViewHolder: DraftsItemsViewHolder,
            it: View?
        ) {
            creator.interact?.onSelectChanged(
                draftsItemsViewHolder.absoluteAdapterPosition,
                itemBinding.cbSelector.isChecked
            )
        }

        /**
         * Passes the draft to interact in normal mode; if interact is null, nothing happens.
         */
        private fun onRowClick(
            creator: DraftsItemsVHCreator,
            it: DraftsItemsVO2,
            view: View?
        ) {
            creator.interact?.onItemClick(it)
        }

        /**
         * Passes the draft to interact for publishing; if interact is null, nothing happens.
         */
        private fun onPublishRowClick(
            creator: DraftsItemsVHCreator, it: DraftsItemsVO2, view: View?
        ) {
            creator.interact?.onPublishClick(it)
        }


    }



}
