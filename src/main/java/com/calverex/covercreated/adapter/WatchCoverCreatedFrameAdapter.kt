/*
 * Shows a fixed list of bitmaps in a RecyclerView, one inflated frame item per bitmap, placing the
 * bitmap at each position into the item's image view.
 */
package com.calverex.covercreated.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.calverex.covercreated.R

// 选择封面时的帧图片适配器

class WatchCoverCreatedFrameAdapter(private val frameList: List<Bitmap>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_watch_cover_created_frame_item, parent, false)
        // An anonymous holder is enough because binding looks the image view up again each time.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the item layout has no view with this id, the safe call skips binding.
        holder.itemView.findViewById<AppCompatImageView>(R.id.ivFrame)?.setImageBitmap(frameList[position])
    }

    override fun getItemCount(): Int {
        return frameList.size
    }
}
