/*
 * Binds one RefitCarportVO2 item into its data-binding layout: either a goods entry or a
 * riding-position entry, each with an image, a title and an optional badge. setData does the work.
 * It stores the item in the field that mData and getReactiveDataIfExist expose, writes the views
 * directly, and then hands the holder and the item to the binding and flushes it. The badge helper
 * switches between an image badge and a text badge so that at most one of them is visible.
 */
package com.zennerel.emotofine.refit.vh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRefitCarportBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RefitCarportViewHolder(viewBinding: AppVhRefitCarportBinding) :
    DataBindingViewHolder<RefitCarportVO2, AppVhRefitCarportBinding>(viewBinding),
    IReactiveViewHolder<RefitCarportVO2> {
    private var data: RefitCarportVO2? = null
    /**
     * Reads and writes the same backing field that setData fills.
     */
    var mData: RefitCarportVO2?
        get() = data
        set(value) {
            data = value
        }
    private var viewBinding: AppVhRefitCarportBinding? = null

    /**
     * Created once per holder and kept for its whole life.
     */
    val buryPointContext = RefitCarportBuryPointContext()

    init {
        this.viewBinding = viewBinding
    }


    // Tag types "1" and "3" show an image badge, "2" a text badge, anything else hides both.
    public fun setAdBageStr(tagType: String, tagName: String) {
        when (tagType) {
            "1", "3" -> {
                viewBinding?.vAdBg?.visible()
                viewBinding?.vAdBageTV?.gone()
                ImageLoader.adapterLoadImg(viewBinding?.vAdBg, tagName)
            }
            "2" -> {
                viewBinding?.vAdBg?.gone()
                viewBinding?.vAdBageTV?.visible()
                viewBinding?.vAdBageTV?.setDefaultText(tagName)
            }
            else -> {
                viewBinding?.vAdBg?.gone()
                viewBinding?.vAdBageTV?.gone()
            }
        }
    }

    override fun setData(data: RefitCarportVO2?) {
        super.setData(data)
        this.data = data


        // If both goodVOS and ridingPosition are set, both blocks run on the same img, content and
        // badge views, so the riding-position values overwrite the goods values.
        val it = data?.goodVOS
        it?.let {
            ImageLoader.adapterLoadImg(viewBinding?.img, it.goodsUrl)
            viewBinding?.content?.setText(it.goodsName)
            viewBinding?.vAdBageTV?.text

            val tagOtype = it.tagType
            // A null tagType becomes "", which falls to the else branch and hides both badges. A
            // null tagName loads or shows "".
            setAdBageStr(tagOtype ?: "", it.tagName ?: "")
        }

        data?.ridingPosition?.let {
            ImageLoader.adapterLoadImg(viewBinding?.img, it.sketchImg)
            viewBinding?.content?.setText(it.name ?: "")

            val tagOtype = it.tagType
            setAdBageStr(tagOtype ?: "", it.tagName ?: "")

        }

        // Runs after the direct view writes, and executePendingBindings applies the layout's
        // expressions right away rather than on the next frame.
        viewBinding?.vh = this
        viewBinding?.vo = data
        viewBinding?.executePendingBindings()
    }


    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Returns the item from the most recent setData call, or null before the first one.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out RefitCarportVO2>? {
        return data
    }

    override fun onPropertyChanged(
        observable: Observable?,
        data: RefitCarportVO2,
        propertyId: Int
    ) {
    }

}
