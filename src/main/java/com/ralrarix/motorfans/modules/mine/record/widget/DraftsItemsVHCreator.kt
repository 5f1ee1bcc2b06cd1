/*
 * Builds the list row for one saved draft: it inflates the data-bound layout and returns an
 * anonymous holder whose setData does all the work. Each bind stores the item, sets the checkbox
 * from the draft's flag and wires clicks according to whether the list is in select mode. It then
 * parses the draft's JSON cover and content lists to pick the title, the type icon and at most one
 * preview image. Clicks are reported through the optional interact callback, using the holder's
 * adapter position at click time.
 */
package com.ralrarix.motorfans.modules.mine.record.widget

import android.text.TextUtils
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.GsonUtil
import com.google.gson.reflect.TypeToken
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhDraftsItemsBinding
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.spdao.DayNightDao
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * interact may be null; every call on it is a safe call, so with no callback the checkbox still
 * toggles on screen but nothing is reported.
 */
class DraftsItemsVHCreator(val interact: DraftsItemsItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DraftsItemsVO2, AppVhDraftsItemsBinding> {
        val binding = DataBindingUtil.inflate<AppVhDraftsItemsBinding>(
            LayoutInflaterWrapper.from(parent.context)
            , R.layout.app_vh_drafts_items, parent, false)
        val vh =
            object : DataBindingViewHolder<DraftsItemsVO2, AppVhDraftsItemsBinding>(binding),
                IReactiveViewHolder<DraftsItemsVO2> {

                // Last item passed to setData; getReactiveDataIfExist returns it.
                var mData: DraftsItemsVO2? = null;

                // first non-null text content is used as the title
                fun bindTitle(list: ArrayList<ContentBean>?) {
                    // Starts empty so an item whose content is an empty string does not end the
                    // search: title.isEmpty() stays true and a later non-null content can still
                    // take its place. With no usable content, or a null list, the placeholder text
                    // below is shown.
                    var title: CharSequence = ""
                    list?.run {
                        if (this.isNotEmpty()) {
                            for (contentBean in this) {
                                if (contentBean.content != null && title.isEmpty()) {
                                    title = contentBean.content
                                }else {
                                    continue
                                }
                            }
                        }
                    }
                    binding.tvTitle.text = if (title.isNotEmpty()) {
                        title
                    } else {
                        "[无文字]"
                    }
                }

                override fun setData(data: DraftsItemsVO2?) {
                    super.setData(data);
                    mData = data
                    binding.setVh(this);
                    binding.vo = data
                    // Runs the layout's own bindings now, so the manual view changes below come
                    // after them and are not overwritten by that pending pass.
                    binding.executePendingBindings()

                    mData?.run {
                        // Comparing with true makes a null flag show as unchecked.
                        binding.cbSelector.isChecked = this.bean.isChecked == true

                        // A CheckBox has already toggled itself when its click listener runs, so
                        // isChecked here is the new state.
                        binding.cbSelector.setOnClickListener {
                            interact?.onSelectChanged(absoluteAdapterPosition, binding.cbSelector.isChecked)
                        }
                        // In select mode a tap on the row or the publish button flips the checkbox
                        // by hand and reports the new state, so the whole row acts as a selector;
                        // otherwise the same views open or publish the draft.
                        if (onSelect){
                            binding.llItem.setOnClickListener {
                                binding.cbSelector.isChecked = !binding.cbSelector.isChecked
                                interact?.onSelectChanged(absoluteAdapterPosition, binding.cbSelector.isChecked)
                            }
                            binding.tvPublish.setOnClickListener {
                                binding.cbSelector.isChecked = !binding.cbSelector.isChecked
                                interact?.onSelectChanged(absoluteAdapterPosition, binding.cbSelector.isChecked)
                            }
                        } else {

                            binding.llItem.setOnClickListener {
                                interact?.onItemClick(this)
                            }
                            binding.tvPublish.setOnClickListener {
                                interact?.onPublishClick(this)
                            }

                        }

                        var allContentList: ArrayList<ContentBean>? = null
                        var coverList: ArrayList<ContentBean>? = null
                        // The anonymous TypeToken subclass keeps the generic type
                        // ArrayList<ContentBean>, so Gson builds ContentBean elements rather than
                        // plain maps.
                        val contentType = object : TypeToken<ArrayList<ContentBean>>() {}.type

                        // A null or empty JSON field leaves the matching list null; both lists
                        // stay optional from here on.
                        if (!bean.cContent.isNullOrEmpty()) {
                            allContentList = GsonUtil.fromJson(bean.cContent, contentType)
                        }

                        if (!bean.cover.isNullOrEmpty()) {
                            coverList = GsonUtil.fromJson(bean.cover, contentType)
                        }

                        // a content item of type "13" takes the place of the cover list
                        if (allContentList != null){
                            // Only the first type "13" item is used, and it replaces any parsed
                            // cover entirely; since it also stays in allContentList, it appears
                            // twice in listContent.
                            val target = allContentList.find { it.type == "13" }
                            if (target != null) {
                                coverList = arrayListOf(target)
                            }
                        }

                        // Cover entries come first, so a cover image wins over content images when
                        // the preview is chosen below.
                        val listContent = buildList<ContentBean> {
                            coverList?.let { addAll(it) }
                            allContentList?.let { addAll(it) }
                        }

                        // Only these draft types set the title and icon; any other type leaves
                        // both as they were.
                        when(this.type){
                            "refit_new", "essay_detail" -> {
                                binding.ivType.setImageResource(R.drawable.draft_type_article)
                                if (bean.cTitle.isNullOrEmpty()) {
                                    bindTitle(allContentList)
                                } else {
                                    binding.tvTitle.text = bean.cTitle
                                }
                            }
                            "ride_route" -> {
                                // No fallback here: a null or empty cTitle is shown as it is.
                                binding.tvTitle.text = bean.cTitle
                                binding.ivType.setImageResource(com.zennerel.emotofine.R.drawable.draft_type_ride_route)
                            }
                            "video_detail" -> {
                                binding.ivType.setImageResource(R.drawable.draft_type_video)
                                bindTitle(allContentList)
                            }
                            "question_answer_detail" -> {
                                binding.ivType.setImageResource(R.drawable.draft_type_question)
                                bindTitle(allContentList)
                            }
                            "riding_detail", "moment_detail" -> {
                                binding.ivType.setImageResource(R.drawable.draft_type_dynamic)
                                bindTitle(allContentList)
                            }
                        }

                        if (listContent.isNotEmpty()){
                            // Walks listContent in order and shows the first item with a non-empty
                            // img. Items before it hide the picture and reset minLines to 1, which
                            // the image branch then overrides. Example: [cover without img,
                            // content with img] first hides the picture, then shows the second
                            // item's image with minLines 2.
                            for (contentBean in listContent) {
                                if (contentBean.img != null && contentBean.img
                                        .isNotEmpty()
                                ) {
                                    visible(binding.cvPic)
                                    binding.tvTitle.minLines =2
                                    // A path containing "http" is loaded as a remote URL with the
                                    // day/night placeholder; anything else is loaded as a local
                                    // image.
                                    if (contentBean.img.contains("http")) {
                                        ImageLoader.Factory.with(binding.ivPic)
                                            .loadImg(
                                                binding.ivPic,
                                                contentBean.img, DayNightDao.getPlaceHolderId()
                                            )
                                    } else {
                                        ImageLoader.Factory.with(binding.ivPic)
                                            .loadLocalImageWithCacheConner(binding.ivPic, contentBean.img)
                                    }

                                    // Types "6" and "7" get the play icon and, when duration is
                                    // present, a formatted duration; duration must be a numeric
                                    // string, since toLong throws NumberFormatException otherwise.
                                    when (contentBean.type) {
                                        "6",
                                        "7" -> {
                                            visible(binding.ivVideoClick)
                                            if (!TextUtils.isEmpty(contentBean.duration)) {
                                                visible(binding.tvVideoDuration)
                                                binding.tvVideoDuration.text =
                                                    CommonUtil.parseDuration(
                                                        contentBean.duration.toLong()
                                                    )
                                            } else {
                                                gone(binding.tvVideoDuration)
                                            }
                                        }
                                        else -> {
                                            gone(binding.ivVideoClick)
                                            gone(binding.tvVideoDuration)
                                        }
                                    }
                                    // Because run is inline, this return exits setData itself, so
                                    // later items are not examined and any code placed after this
                                    // block is skipped once an image is found.
                                    return
                                }else {
                                    gone(binding.cvPic)
                                    binding.tvTitle.minLines = 1
                                }
                            }
                        }else {
                            // No cover or content at all: hide the picture and let the title use
                            // one line.
                            gone(binding.cvPic)
                            binding.tvTitle.minLines = 1
                        }
                    }

                }

                // DraftsItemsVO2 is itself a ReactiveData, so the stored item is returned
                // directly, or null before the first bind.
                override fun getReactiveDataIfExist(): ReactiveData<out DraftsItemsVO2>? = this.mData

                override fun onPropertyChanged(
                    sender: Observable?,
                    data: DraftsItemsVO2,
                    propertyId: Int
                ) {

                }

                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this);
                }
            }
        // Set once per created holder; itemInteract exposes the same callback to the layout.
        binding.vh = vh
        binding.itemInteract = interact

        return vh;
    }

}
