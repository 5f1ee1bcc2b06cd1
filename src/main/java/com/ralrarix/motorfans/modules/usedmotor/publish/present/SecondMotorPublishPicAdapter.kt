/*
 * Binds the photo and video grid of a used-motor publish form, built on QuickPubPicAdapter.
 * ContentBean.type decides each cell: "6" or "7" is a video, "2" or "3" with an img is a picture,
 * "2" or "3" with an empty img is the add cell, and TYPE_SAMPLE marks an example entry. The
 * companion builds the sample and add beans. It also holds a shared videoStyle that picks a play
 * icon or a duration badge for videos. Long presses and delete clicks go to the listener, and
 * position 0 gets a cover tip.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.present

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

class SecondMotorPublishPicAdapter(listener: QuickPubPicAdapter.OnChildViewClickListener?):QuickPubPicAdapter(listener){
    companion object{
         const val TYPE_SAMPLE = "typeSample"

        //二手车视频播放时长
        const val video_style_default = 0
        const val video_style_used_motor = 1
        /**
         * It lives in the companion, so it is shared by every adapter instance; it starts as the
         * duration-badge style.
         */
        var videoStyle = video_style_used_motor

        //示例item
        val sample:ContentBean get() = ContentBean().apply {
            this.type = TYPE_SAMPLE
        }

        // 添加item
        fun createAddBean(): ContentBean {
            return ContentBean.createImageBean("")
        }

        /**
         * Like createAddBean, it builds a new bean on each read. An empty img is what
         * isAddMediaItem and onBind look for to mark the add cell.
         */
        val addItem: ContentBean
            get() {
                return ContentBean.createImageBean("")
            }

        fun isImage(bean: ContentBean): Boolean {
            return (bean.type == "2" || bean.type == "3") && !TextUtils.isEmpty(bean.img)
        }

        fun isSample(bean: ContentBean): Boolean {
            return bean.type == TYPE_SAMPLE
        }
    }

    fun isAddMediaItem(bean: ContentBean): Boolean {
        return (bean.type == "2" || bean.type == "3") && TextUtils.isEmpty(bean.img)
    }

    fun isImage(bean: ContentBean): Boolean {
        return (bean.type == "2" || bean.type == "3") && !TextUtils.isEmpty(bean.img)
    }

    fun isSample(bean: ContentBean): Boolean {
        return bean.type == TYPE_SAMPLE
    }

    fun isVideo(bean: ContentBean): Boolean {
        return (bean.type == "6" || bean.type == "7") && !TextUtils.isEmpty(bean.img)
    }

    fun hasSimple(): Boolean {
        // Only the first item is checked, so a sample at any other index gives false; null or
        // empty data also gives false.
        return data!=null&&data.isNotEmpty()&&isSample(data[0])
    }

    fun hasVideo():Boolean{
        // As with hasSimple, only index 0 counts, and it must be a video type with a non-empty
        // img.
        return data!=null&&data.isNotEmpty()&&isVideo(data[0])
    }

    override fun onBind(viewHolder: BaseRecyclerViewHolder, position: Int, item: ContentBean) {
        // Returning true consumes the long press, so it does not also act as a click.
        viewHolder.itemView.setOnLongClickListener {
            mListener?.onLongPressed(viewHolder, item)
            true
        }
        val ivPic = viewHolder.getView<ImageView>(R.id.iv_pic)
        val ivPlay = viewHolder.getView<ImageView>(R.id.iv_play)
        val ivDel = viewHolder.getView<ImageView>(R.id.iv_del)
        val ivTip = viewHolder.getView<ImageView>(R.id.iv_tip)
        val tvVideoDuration = viewHolder.getView<TextView>(R.id.tv_video_duration)
        val cardVideoDuration = viewHolder.getView<View>(R.id.card_video_duration)
        // Delete shows by default and is hidden again only for the add cell below.
        ivDel.visibility = View.VISIBLE
        ivDel.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                mListener?.onAdapterDeleteClick(item)
            }
        })

        // Reset here because holders are reused; only the used-motor video style turns it back on.
        cardVideoDuration.visibility = View.GONE

        when (item.type) {
            "6", "7" -> {
                ivPlay.visibility = View.GONE
                tvVideoDuration.visibility = View.GONE
                when(videoStyle){
                    video_style_default->{
                        ivPlay.visibility = View.VISIBLE
                    }
                    video_style_used_motor->{
                        // The badge and its text hide when duration is null or empty; a
                        // non-numeric duration is shown as the parse of 0.
                        tvVideoDuration.visibility = if(item.duration.isNullOrEmpty()) View.GONE else View.VISIBLE
                        cardVideoDuration.visibility = if(item.duration.isNullOrEmpty()) View.GONE else View.VISIBLE
                        tvVideoDuration.text = CommonUtil.parseDuration(item.duration?.toLongOrNull() ?: 0)
                    }
                }
                // Only position 0 gets the cover tip; other cells clear it so a reused holder does
                // not keep it.
                if(position == 0) ivTip.setImageResource(com.zennerel.emotofine.R.drawable.sec_motor_pub_cover_tip) else ivTip.setImageDrawable(null)
                // Paths that start with http load as remote images with a placeholder; other paths
                // load as local files.
                if (item.img?.startsWith("http") == true) {
                    ImageLoader.Factory.with(ivPic).loadImg(ivPic,item.img,DayNightDao.getPlaceHolderDrawableId())
                } else {
                    ImageLoader.Factory.with(ivPic).file(ivPic, item.img)
                }
            }
            "2", "3" -> {
                ivPlay.visibility = View.GONE
                tvVideoDuration.visibility = View.GONE
                // An empty img marks the add cell: it shows the add drawable, with no delete
                // button and no tip.
                if (TextUtils.isEmpty(item.img)) {
                    ivPic.setImageResource(com.zennerel.emotofine.R.drawable.fabuanniu)
                    ivDel.visibility = View.GONE
                    ivTip.setImageDrawable(null)
                } else {
                    if(position == 0) ivTip.setImageResource(com.zennerel.emotofine.R.drawable.sec_motor_pub_cover_tip) else ivTip.setImageDrawable(null)
                    // The !! holds because the empty check above already ruled out null. Local
                    // paths here go through fileOrUriPath, while videos use file.
                    if (item.img!!.startsWith("http")) {
                        ImageLoader.Factory.with(ivPic).loadImg(ivPic,item.img,DayNightDao.getPlaceHolderDrawableId())
                    } else {
                        ImageLoader.Factory.with(ivPic).fileOrUriPath(ivPic, item.img)
                    }
                }
            }
        }
    }
}
