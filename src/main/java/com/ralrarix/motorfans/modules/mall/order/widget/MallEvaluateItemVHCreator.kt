/*
 * Builds data-bound view holders for a list of items to be reviewed. Each holder shows an item
 * image, a score picker, a text box with a character counter and a media picker. Every edit is
 * written back into the bound MallEvaluateItemVO2 and then reported through interact.dataChange().
 * Each holder creates its media manager once and hands it to whichever item it binds. Each bind
 * swaps out the text watcher so that a recycled view writes only into the item it currently shows.
 */
package com.ralrarix.motorfans.modules.mall.order.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhMallEvaluateItemBinding
import com.ralrarix.motorfans.util.media.MediaSelectConfig
import com.ralrarix.motorfans.util.media.MediaSelectManager
import com.ralrarix.motorfans.util.media.MediaSelectManagerBridge
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.ralrarix.motorfans.util.upload.VideoUploadType
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * interact may be null; every notification uses a safe call, so edits still reach the item data
 * even when nobody is told about them.
 */
class MallEvaluateItemVHCreator(val interact: MallEvaluateItemItemInteract?) :
        ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallEvaluateItemVO2, AppVhMallEvaluateItemBinding> {
        val binding = DataBindingUtil.inflate<AppVhMallEvaluateItemBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_evaluate_item, parent, false)
        val vh = ItemViewHolder(binding, this)
        // Setting the holder and interact as binding variables lets layout expressions call into
        // them.
        binding.vh = vh
        binding.itemInteract = interact
        return vh
    }

    class ItemViewHolder(
            private val itemBinding: AppVhMallEvaluateItemBinding,
            private val creator: MallEvaluateItemVHCreator
    ) : DataBindingViewHolder<MallEvaluateItemVO2, AppVhMallEvaluateItemBinding>(itemBinding),
            IReactiveViewHolder<MallEvaluateItemVO2> {
        /**
         * This is the last bound item, and it is also returned as the holder's reactive data.
         */
        var mData: MallEvaluateItemVO2? = null

        /**
         * The watcher is kept so the next setData can remove it; otherwise a recycled view would
         * keep older watchers, each writing into an item that is no longer shown.
         */
        private var contentWatcher: TextWatcher? = null

        // 多媒体选择
        val media: MediaSelectManager

        init {
            // The picker allows up to 9 selections, shown with a publish-evaluate add button.
            val config = MediaSelectConfig(PicUploadType.MALL,
                    3,
                    maxSelectCount = 9,
                    addImageRes = R.drawable.hm_mall_publish_evaluate).apply {
                selectType = "3"
                videoUploadType = VideoUploadType.MALL_GOODS_VIDEO_EVALUATE
            }
            val bridge = object : MediaSelectManagerBridge {
                override fun getContext(): Context? {
                    // The context is looked up through the holder each time the manager asks, not
                    // captured once.
                    return this@ItemViewHolder.context
                }
            }
            // There is one manager per view holder, not per item, so the same manager serves each
            // item this holder binds in turn.
            media = MediaSelectManager(config, bridge)
            media.init(itemBinding.selectMedia)

            // Any change to the selected media notifies the listener just as score and text edits
            // do.
            media.dataChangeListener = {
                creator.interact?.dataChange()
            }
        }

        override fun setData(data: MallEvaluateItemVO2?) {
            super.setData(data)
            mData = data
            itemBinding.vh = this
            itemBinding.vo = data

            if (data != null) {
                ImageLoader.adapterLoadImg(itemBinding.goodsImg, data.skuImg)

                // The callback saves the new score into this item before notifying, so listeners
                // see the updated value.
                itemBinding.scoreView.setData(data.scoreCount) {
                    data.scoreCount = it
                    creator.interact?.dataChange()
                }
                // The item reaches its selected media through this holder's manager.
                data.media = media
            }

            // The old watcher is removed before setText below, so loading the new text cannot
            // overwrite the previous item's contentStr.
            contentWatcher?.let { itemBinding.evaluateContent.removeTextChangedListener(it) }

            // 内容变化，刷新字数并通知数据变化
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // For a 57-character entry this shows "57/200"; the 200 is only displayed
                    // here, not enforced by this code.
                    itemBinding.textCount.text = "${itemBinding.evaluateContent.length()}/200"
                    // With null data the counter and notification still run, but nothing is
                    // stored.
                    data?.contentStr = itemBinding.evaluateContent.text.toString()
                    creator.interact?.dataChange()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            contentWatcher = watcher
            itemBinding.evaluateContent.addTextChangedListener(watcher)
            // Set after the watcher is added, so the counter follows the newly bound text.
            itemBinding.evaluateContent.setText(data?.contentStr ?: "")

            // The earlier setText has already fired the watcher once, so each bind also calls
            // dataChange. executePendingBindings then pushes vh and vo into the views at once
            // instead of on the next frame.
            itemBinding.executePendingBindings()
        }

        override fun getReactiveDataIfExist(): ReactiveData<out MallEvaluateItemVO2>? {
            // This is null until the first setData.
            return mData
        }

        override fun onPropertyChanged(sender: Observable?, data: MallEvaluateItemVO2, index: Int) {

        }

        override fun accept(visitor: IViewHolder.Visitor) {
            // Double dispatch lets the visitor pick the overload for this holder type.
            visitor.visit(this)
        }
    }
}
