/*
 * Binds one grid cell of a media picker. It loads the cover with Glide, then sets the selection
 * badge, live-photo icons and GIF label from a SelectImageVO and routes clicks to ItemInteract.
 * The Creator inflates the cell and hands over the ItemInteract; that may be null, in which case
 * clicks do nothing. selectedVo keeps the last bound item, so a rebind with the same path skips
 * reloading the cover.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.mediaselector.R
import osp.leobert.android.pandora.rv.ViewHolderCreator

class SelectImageVH private constructor(itemView: View,
                                        private val itemInteract: ItemInteract?
) : AbsViewHolder2<ISelectMediaVO>(itemView) {
    /**
     * Set to the data only when it is a SelectImageVO; any other type leaves it null, so the next
     * bind always reloads the cover.
     */
    var selectedVo: SelectImageVO? = null

    var imageCover: AppCompatImageView? = null
    var imageIcon: AppCompatImageView? = null
    var imageOpen: AppCompatImageView? = null
    var textSelect: AppCompatTextView? = null
    var viewFolder: View? = null
    var textGif: AppCompatTextView? = null

    override fun bindViews() {
        super.bindViews()
        imageCover = itemView.findViewById(R.id.imageCover)
        imageIcon = itemView.findViewById(R.id.imageIcon)
        imageOpen = itemView.findViewById(R.id.imageOpen)
        textSelect = itemView.findViewById(R.id.textSelect)
        viewFolder = itemView.findViewById(R.id.viewFolder)
        textGif = itemView.findViewById(R.id.textGif)
    }


    override fun setData(data: ISelectMediaVO?) {
        // 仅在图片路径变化时重新加载封面
        if (selectedVo == null || selectedVo?.path != data?.path)
            imageCover
                ?.run {
                    // Placeholder, fallback and error all use the same background drawable, so a
                    // missing or broken image looks like an empty cell.
                    Glide.with(this@SelectImageVH.context)
                            .load(data?.path)
                            .placeholder(R.drawable.colorCommentBg)
                            .fallback(R.drawable.colorCommentBg)
                            .error(R.drawable.colorCommentBg)
                            .into(this)
                }

        selectedVo = data as? SelectImageVO

        if (data is SelectImageVO) {
            selectedVo
                    ?.run {
                        // Selected cells show the overlay and their index as badge text, for
                        // example index 3 shows "3". A live image then swaps its icon for the
                        // open/close toggle, whose picture follows isLiveOpen().
                        if (isSelect) {
                            viewFolder?.visibility = View.VISIBLE
                            textSelect?.text = index.toString()
                            textSelect?.setBackgroundResource(R.drawable.shape_oval_e5332c)
                            if (isLiveImage()) {
                                imageIcon?.visibility = View.GONE
                                imageOpen?.visibility = View.VISIBLE

                                if (isLiveOpen())
                                    imageOpen?.setImageResource(R.drawable.mf_lib_media_live_open)
                                else imageOpen?.setImageResource(R.drawable.mf_lib_media_live_close)

                            } else {
                                imageIcon?.visibility = View.GONE
                                imageOpen?.visibility = View.GONE
                            }
                        } else {
                            // Unselected cells clear the badge text and use the unselected
                            // background; a live image shows only its icon, with no toggle.
                            viewFolder?.visibility = View.GONE
                            textSelect?.text = ""
                            textSelect?.setBackgroundResource(R.drawable.icon_fabu_img_weixuan)

                            if (isLiveImage()) {
                                imageIcon?.visibility = View.VISIBLE
                                imageOpen?.visibility = View.GONE
                            } else {
                                imageIcon?.visibility = View.GONE
                                imageOpen?.visibility = View.GONE
                            }
                        }

                        // Compared as an exact string, so only the MIME type "image/gif" shows the
                        // GIF label.
                        if (mineType == "image/gif")
                            textGif?.visibility = View.VISIBLE
                        else textGif?.visibility = View.GONE

                        // Listeners are replaced on every bind and capture this item.
                        // absoluteAdapterPosition is read when the click happens, not at bind
                        // time, so it follows later moves.
                        textSelect?.setOnClickListener {
                            itemInteract?.onImageSelectClick(this@run)
                        }

                        itemView.setOnClickListener {
                            itemInteract?.onImageClick(absoluteAdapterPosition, this@run)
                        }

                        imageOpen?.setOnClickListener {
                            itemInteract?.onLiveOpenClick(absoluteAdapterPosition, this@run)
                        }
                    }

        }

    }

    class Creator(private val interact: ItemInteract?) : ViewHolderCreator() {
        /**
         * Inflates without attaching to the parent, as a RecyclerView expects, and passes the same
         * interact to every holder it creates.
         */
        override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<ISelectMediaVO> {
            return SelectImageVH(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_media_select_image, parent, false), interact)
        }
    }

    interface ItemInteract {
        fun onImageClick(pos: Int, data: SelectImageVO)
        fun onLiveOpenClick(pos: Int, data: SelectImageVO)
        fun onImageSelectClick(data: SelectImageVO)
    }

}
