/*
 * Renders the pages of the home carousel from a mixed list of live entries and ads, inflating one
 * item layout per page. When looping is on, toRealPosition folds adapter positions back into the
 * model list. Binding fills the title, subtitle and image according to the item type and wires the
 * page click to the registered OnBannerClickListener. setModels replaces the data without
 * notifying the adapter, while submitList computes a diff first and dispatches it.
 */
package com.ralrarix.motorfans.modules.home.ad

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.live.bean.LiveIndexTabEntity
import com.ralrarix.motorfans.spdao.DayNightDao

import ext.loadImg

import org.ninetripods.lib_viewpager2.adapter.PageDiffUtil

class MHomeAdVP2Adapter : RecyclerView.Adapter<MHomeAdVP2Adapter.PageViewHolder>() {

    companion object {
        const val EXTRA_NUM = 4
        const val SIDE_NUM = 2
    }

    private var models: MutableList<Any> = mutableListOf()
    private var bannerClickListener: OnBannerClickListener? = null

    /**
     * 是否是循环，后面可扩展，比如需要这个属性，更改此参数即可
     */
    private var loop: Boolean = true

    /**
     * 根据传入的position获取真实列表当中的position
     */
    fun toRealPosition(position: Int): Int {
        if (!loop)
            return position

        // When looping, EXTRA_NUM is taken off the item count, and positions are shifted back by
        // SIDE_NUM and then wrapped. With 7 items, realCount is 3: position 0 gives (0-2)%3 = -2,
        // corrected to 1; position 2 gives 0; position 6 gives 1. A single item always maps to 0.
        val realCount = if (itemCount == 1) return 0 else itemCount - EXTRA_NUM
        val itemPosition: Int = (position - SIDE_NUM) % realCount
        return if (itemPosition < 0) {
            itemPosition + realCount
        } else {
            itemPosition
        }
    }

    fun setModels(models: List<Any>) {
        this.models.clear()
        this.models.addAll(models)
    }

    fun submitList(modelList: MutableList<Any>) {
        // The diff is calculated before setModels because setModels clears and refills the same
        // list object that is passed here as the old list.
        val diffCallback = PageDiffUtil(this.models, modelList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        setModels(modelList)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val vTitleTV = holder.itemShowView.findViewById<TextView>(R.id.vTitleTV)
        val vDescTV = holder.itemShowView.findViewById<TextView>(R.id.vDescTV)
        val vAdImgView = holder.itemShowView.findViewById<ImageView>(R.id.vAdImgView)

        val realPosition = toRealPosition(position)
        val itemInfo = models[realPosition]
        if (itemInfo is LiveIndexTabEntity) {
            val motorLiveIndexInfo = IConfigsHolder.sConfigs.conf.motorLiveIndexInfo
            if (motorLiveIndexInfo != null) {
                vTitleTV.text = motorLiveIndexInfo.title
                vDescTV.text = motorLiveIndexInfo.subTitle

                val logo = motorLiveIndexInfo.logo
                // The safe call yields null for a null logo, so both null and empty logos fall
                // back to the bundled live icon.
                if (logo?.isEmpty() != false) {
                    vAdImgView.setImageResource(R.drawable.icon_home_live_ad)
                } else {
                    vAdImgView.loadImg(motorLiveIndexInfo.logo, DayNightDao.getMotoFanDrawableId())
                }
            } else {
                // Without a live config, fixed title and status text and the bundled icon are
                // shown.
                vTitleTV.text = "精彩直播"
                vDescTV.text = "直播中"
                vAdImgView.setImageResource(R.drawable.icon_home_live_ad)
            }
        } else if (itemInfo is AdInfoBean) {
            vTitleTV.text = itemInfo.title
            vDescTV.text = itemInfo.subtitle
            ImageLoader.adapterLoadImg(vAdImgView, itemInfo.coverImage)
            // Exposure is reported on every bind of an ad page, in addition to the page-selected
            // report in HomeIconAdManager.
            AdTrack.trackAdInfoExp(itemInfo)
        }

        Log.e("homeAdDev", "onBindViewHolder: realPosition= $realPosition ,positon=$position")
        // The listener is read when the click happens, so a listener set after binding still
        // receives clicks; itemInfo is captured per bind.
        holder.itemView.setOnClickListener { v ->
            bannerClickListener?.let {
                it.onItemClick(itemInfo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_v2_ad, parent, false)
        return PageViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return models.size
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    fun setOnItemClickListener(listener: OnBannerClickListener?) {
        this.bannerClickListener = listener
    }

    class PageViewHolder(val itemShowView: View) : RecyclerView.ViewHolder(itemShowView)

    interface OnBannerClickListener {
        fun onItemClick(model: Any)
    }
}
