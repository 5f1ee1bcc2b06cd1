/*
 * Shows a vertical list of images that are passed in through the fragment arguments, and opens a
 * full preview when one is tapped. newInstance stores the images in the arguments bundle, and the
 * lazy images property reads them back on first use. onViewCreated hands that list to
 * IntroduceAdapter. The adapter sizes each row to the screen width before loading its image. Its
 * click callback returns the tapped position, which the fragment forwards with the whole list to
 * ImgPreviewContainerActivity.
 */
package com.ralrarix.motorfans.cars.img

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.util.ImageUtil

/**
 * Description:整车-概述
 */
class MotorIntroduceFragment : Fragment() {

    /**
     * Runs only on first access, so arguments must already be set, as newInstance does. If there
     * are no arguments or no entry under IMAGES_KEY, the result is an empty list, which gives an
     * adapter with zero rows.
     */
    private val imagesLazy = lazy {
        arguments?.getParcelableArrayList<ImageInfo>(IMAGES_KEY) ?: arrayListOf()
    }

    /**
     * Delegating to a separately held Lazy keeps the initializer available apart from the property
     * itself.
     */
    private val images: ArrayList<ImageInfo> by imagesLazy

    companion object {
        const val IMAGES_KEY = "introduce_images"

        fun newInstance(images: List<ImageInfo>): MotorIntroduceFragment {
            return MotorIntroduceFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only ArrayList.
                    putParcelableArrayList(IMAGES_KEY, ArrayList(images))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_motor_introduce, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvIntroduce = view.findViewById<RecyclerView>(R.id.rvIntroduce)
        rvIntroduce.layoutManager = LinearLayoutManager(requireContext())
        // The whole list goes to the preview along with the tapped position, so the preview opens
        // on that image within the full set.
        rvIntroduce.adapter = IntroduceAdapter(images) { position, imageView ->
            ImgPreviewContainerActivity.startSimple(
                requireActivity(),
                AllImagesDto.newBuilder().images(images).build(),
                position,
                imageView
            )
        }
    }

    private class IntroduceAdapter(
        private val data: List<ImageInfo>,
        private val onImageClick: (Int, ImageView) -> Unit
    ) : RecyclerView.Adapter<IntroduceAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_motor_introduce_image, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = data[position]
            val screenWidth = ScreenUtil.getScreenWidthWithCache(holder.itemView.context)
            // A null URL is passed as an empty string, and the target width is the cached screen
            // width.
            val realImageArr = ImageUtil.getImageHeight(
                holder.itemView.context,
                screenWidth,
                model.imgUrl ?: "",
                2000,
                0
            )
            // Only index 1 of the returned array, the computed height, is used; the row width
            // stays as the layout defines it.
            val newHeight = realImageArr[1]
            // Assigning layoutParams back, rather than only mutating them, makes the view request
            // a new layout with the new height before the image loads.
            holder.imageView.layoutParams = holder.imageView.layoutParams.apply {
                height = newHeight
            }
            ImageLoader.adapterLoadImg(holder.imageView, model.imgUrl)
            // The listener is replaced on every bind, so it reports the position this holder was
            // last bound to.
            holder.imageView.setOnClickListener { onImageClick(position, holder.imageView) }
        }

        override fun getItemCount(): Int = data.size

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView: ImageView = itemView.findViewById(R.id.ivIntroduce)
        }
    }
}
