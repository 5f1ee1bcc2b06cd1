/*
 * Renders ContentBean items in a picture grid on top of QuickPubPicAdapter, choosing each cell's
 * look from the item's type string. A cell is either a fixed sample placeholder, a video with type
 * "6" or "7", or an image with type "2" or "3", where an empty img marks the add button. Long
 * presses and delete taps are forwarded to the listener. The companion holds factories for sample
 * and add items and a mutable videoStyle that every instance reads during binding.
 */
package com.ralrarix.motorfans.modules.complaint.post

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.base.BaseRecyclerViewHolder
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.edit.adapter.QuickPubPicAdapter
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.spdao.DayNightDao

class ComplaintPicAdapter(listener: QuickPubPicAdapter.OnChildViewClickListener?):
    QuickPubPicAdapter(listener) {

    /**
     * Only the first item is checked, so a sample at any later position returns false; null or
     * empty data also returns false.
     */
    fun hasSimple():Boolean{
        data?.takeIf { it.isNotEmpty() }?.get(0)?.let {
            if(isSample(it)){
                return true
            }
        }

        return false
    }

    /**
     * Like hasSimple, only position 0 counts, and a video item with an empty img is not reported.
     */
    fun hasVideo():Boolean{
        data?.takeIf { it.isNotEmpty() }?.get(0)?.let {
            if(isVideo(it)){
                return true
            }
        }

        return false
    }

    fun isImage(bean: ContentBean) = (bean.type == "2"
            || bean.type == "3") &&
            !TextUtils.isEmpty(bean.img)

    fun isAddMediaItem(bean: ContentBean) = (bean.type == "2"
            || bean.type == "3") &&
            TextUtils.isEmpty(bean.img)

    fun isSample(bean: ContentBean) =  sampleType == bean.type

    fun isVideo(bean: ContentBean) = (bean.type == "6"
            || bean.type == "7")
            && !TextUtils.isEmpty(bean.img)

    override fun onBind(viewHolder: BaseRecyclerViewHolder, position: Int, item: ContentBean) {

        viewHolder.itemView.setOnLongClickListener{
            mListener?.onLongPressed(viewHolder, item)
            // Returning true consumes the long press so no ordinary click follows it.
            true
        }

        val ivPic = viewHolder.getView<ImageView>(R.id.iv_pic)
        val ivPlay = viewHolder.getView<ImageView>(R.id.iv_play)
        val ivDel = viewHolder.getView<ImageView>(R.id.iv_del)
        val ivTip = viewHolder.getView<ImageView>(R.id.iv_tip)
        val tvDuration = viewHolder.getView<TextView>(R.id.tv_video_duration)
        val tvDurationCard = viewHolder.getView<View>(R.id.card_video_duration)

        // Views are recycled, so the delete icon and duration card are reset on every bind and
        // each branch then hides what it does not use.
        ivDel.visibility = View.VISIBLE
        ivDel.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View) {
                mListener?.takeIf { true }?.onAdapterDeleteClick(item)
            }
        })
        tvDurationCard.visibility = View.GONE

        when {
            item.type == sampleType->{
                // 样板默认有默认大图
                ivPic.setImageResource(com.zennerel.emotofine.R.drawable.sec_motor_pub_sample_motor)
                ivTip.setImageResource(com.zennerel.emotofine.R.drawable.sec_motor_pub_sample_tip)
                ivDel.visibility = View.GONE
            }
            item.type == "6" ||
                    item.type == "7"-> {
                ivPlay.visibility = View.GONE
                tvDuration.visibility = View.GONE

                // videoStyle is shared through the companion, so switching it changes how every
                // adapter binds later video cells.
                when(videoStyle){
                    video_style_default-> {
                        ivPlay.visibility = View.VISIBLE
                    }
                    video_style_used_motor-> {
                        val durationVisibility = if (item.duration.isNullOrEmpty()) View.GONE else View.VISIBLE
                        tvDuration.visibility = durationVisibility
                        tvDurationCard.visibility = durationVisibility
                        // A non-numeric or missing duration parses to 0L rather than failing.
                        tvDuration.text = CommonUtil.parseDuration(item.duration?.toLongOrNull() ?: 0L)
                    }
                }

                // Only the first cell gets the cover tip; the tip is cleared elsewhere so a
                // recycled view does not keep it.
                if(position == 0){
                    ivTip.setImageResource(com.zennerel.emotofine.R.drawable.sec_motor_pub_cover_tip)
                }else{ ivTip.setImageDrawable(null) }

                // An img starting with "http", which also covers "https", loads from the network
                // with a placeholder; anything else is treated as a local file path.
                if(item.img != null && item.img.startsWith("http")){
                    ImageLoader.Factory.with(ivPic).loadImg(ivPic, item.img, DayNightDao.getPlaceHolderDrawableId())
                }else{ ImageLoader.Factory.with(ivPic).file(ivPic, item.img) }
            }
            item.type == "2" ||
                    item.type == "3" -> {
                ivPlay.visibility = View.GONE
                tvDuration.visibility = View.GONE

                if(TextUtils.isEmpty(item.img)){
                    // 添加按钮
                    ivPic.setImageResource(com.zennerel.emotofine.R.drawable.fabuanniu)
                    ivDel.visibility = View.GONE
                    ivTip.setImageDrawable(null)
                }else({
                    if(position == 0){
                        ivTip.setImageResource(com.zennerel.emotofine.R.drawable.sec_motor_pub_cover_tip)
                    }else{ ivTip.setImageDrawable(null) }

                    item.img.let { img ->
                        when {
                            img.startsWith("http")-> {
                                ImageLoader.Factory.with(ivPic).loadImg(ivPic, item.img, DayNightDao.getPlaceHolderDrawableId())
                            }
                            else-> {
                                // Local images go through fileOrUriPath, while local videos above
                                // use file.
                                ImageLoader.Factory.with(ivPic).fileOrUriPath(ivPic, item.img)
                            }
                        }
                    }
                })()
            }
        }

    }

    companion object {
        const val sampleType= "typeSample"

        /**
         * Each read builds a new bean with an empty img, so isAddMediaItem is true for it and no
         * two reads share an instance.
         */
        val addItem get()=  ContentBean.createImageBean("")

        const val video_style_default = 0
        const val video_style_used_motor = 1

        val sample get() =  ContentBean()
            .apply {
            this.type = sampleType
            }

        /**
         * Starts at the used-motor style, which shows a duration label instead of a play icon.
         */
        var videoStyle = video_style_used_motor

        fun createAddBean(): ContentBean = ContentBean.createImageBean("")

        fun isImage(bean: ContentBean) = (bean.type == "2"
                || bean.type == "3") &&
                !TextUtils.isEmpty(bean.img)

        fun isSample(bean: ContentBean) = sampleType == bean.type

    }
}
