/*
 * Shows a SKU comment row: the title text, an expand/collapse button and a nested grid of image
 * cells built from the comment's urls. setData picks the grid's column count and width from the
 * url count and sets the title's line limit from the fold flags stored on the data. It then
 * refills a Pandora data set inside a transaction. When the fold state is still unknown, a
 * one-shot layout listener counts the title's lines and writes the result back into the data, so
 * later binds of the same data skip the measurement.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMallDetailsSkuCommentBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData

class MallDetailsSkuCommentViewHolder(
    private val binding: AppVhMallDetailsSkuCommentBinding,
    creator: MallDetailsSkuCommentVHCreator) : DataBindingViewHolder<MallDetailsSkuCommentVO2, AppVhMallDetailsSkuCommentBinding>(binding), IReactiveViewHolder<MallDetailsSkuCommentVO2> {

    /**
     * Backing list for the inner image grid; every setData call clears it and fills it again.
     */
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    lateinit var list: ViewTreeObserver.OnGlobalLayoutListener

    init {
        // Image clicks are passed on together with the current comment data; nothing happens if no
        // data is bound yet or the creator has no itemInteract.
        dataSet.registerDVRelation(MallDetailSkuCommentImageVO2.Impl::class.java, MallDetailSkuCommentImageVHCreator(object:
                MallDetailSkuCommentImageItemInteract{

            override fun onItemClicks(position: Int, itemView: View) {
                mData?.let { creator.itemInteract?.onSkuTipClick(position, itemView, it) }
            }
        })
        )

        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        binding.vMallDetailSkuRV.itemAnimator = null
        binding.vMallDetailSkuRV.adapter = adapter
        binding.expendBtn.setOnClickListener {
            toggleExpand(this, binding,it)
        }
        // Removes itself first, so it runs once per registration, and reads the title's line count
        // after a layout with unlimited lines. For example, 4 lines hides the button, while 7
        // lines folds the title to 5 and shows the button with the collapsed label.
        list = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.title.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (binding.title.layout.lineCount < 6) {
                    mData?.isNeedExpand = false
                    binding.expendBtn.visibility = View.GONE
                } else {
                    mData?.isNeedExpand = true
                    mData?.showExpand = false
                    binding.expendBtn.visibility = View.VISIBLE
                    binding.expendBtn.text = "展开"
                    binding.title.maxLines = 5
                }

            }


        }
    }

    /**
     * Switches between unlimited lines and five lines; when showExpand is already true or no data
     * is bound, the else branch collapses the title.
     */
    private fun toggleExpand(holder: MallDetailsSkuCommentViewHolder,
                             binding: AppVhMallDetailsSkuCommentBinding, view: View) {
        if (holder.mData?.showExpand == false) {
            binding.expendBtn.text = "收起"
            binding.title.maxLines = Int.MAX_VALUE
            holder.mData?.showExpand = true

        } else {
            binding.expendBtn.text = "展开"
            binding.title.maxLines = 5
            holder.mData?.showExpand = false
        }
    }

    var mData: MallDetailsSkuCommentVO2? = null

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MallDetailsSkuCommentVO2>? = mData

    override fun setData(vo: MallDetailsSkuCommentVO2?) {

        super.setData(vo)
        mData = vo
        // One url gives one column and two give two; any other count, including zero or null data,
        // gives three.
        when (vo?.urls?.size) {
            1 -> binding.vMallDetailSkuRV.layoutManager = GridLayoutManager(context, 1)
            2 -> binding.vMallDetailSkuRV.layoutManager = GridLayoutManager(context, 2)
            else -> binding.vMallDetailSkuRV.layoutManager = GridLayoutManager(context, 3)
        }
        mData?.run {
            if (showAllImg) {
                // The title is laid out in full first so that the listener counts its real number
                // of lines.
                if (this.isNeedExpand == null) {
                    binding.title.maxLines = Int.MAX_VALUE
                    binding.title.viewTreeObserver.addOnGlobalLayoutListener(list)
                    binding.expendBtn.visibility = View.GONE
                } else if (isNeedExpand!!) {
                    if (showExpand)
                        binding.title.maxLines = Int.MAX_VALUE
                    else {
                        binding.title.maxLines = 5
                    }
                    binding.expendBtn.visible()
                    binding.expendBtn.text = if (showExpand) "收起" else "展开"
                } else {
                    binding.title.maxLines = Int.MAX_VALUE
                    binding.expendBtn.gone()
                }
            } else {
                // Without showAllImg the title is capped at two lines and never shows the button.
                binding.title.maxLines = 2
                binding.expendBtn.gone()
            }
            binding.title.text = title
        }
        dataSet.clearAllData()
        dataSet.startTransaction()
        mData?.urls?.forEachIndexed { index, s ->
            mData?.run {
                // With showAllImg every url becomes a cell; otherwise only the first three do, and
                // the third is flagged when there are more than three urls, so five urls give
                // three cells with the last one flagged. Each cell also gets the total url count
                // as text.
                if (showAllImg) {
                    dataSet.add(MallDetailSkuCommentImageVO2.Impl(s, false,urls.size.toString()))
                } else if (index < 3) {
                    dataSet.add(MallDetailSkuCommentImageVO2.Impl(s, index == 2 && this.urls.size > 3,urls.size.toString()))
                }
            }
        }
        mData?.urls?.size?.let {
            when (it) {
                1 -> {
                    val lp = binding.vMallDetailSkuRV.layoutParams
                    // The one-image and two-image widths are fractions of the screen width minus
                    // getDp(39). For example, if that is 1080 - 117 = 963, one image takes 963 / 3
                    // = 321 px and two take 642 px plus dip2px(4.5f).
                    lp.width = (ScreenUtil.getScreenWidthWithCache(context) - getDp(39)) / 3
                    binding.vMallDetailSkuRV.layoutParams = lp
                }
                2 -> {
                    val lp = binding.vMallDetailSkuRV.layoutParams
                    lp.width = (ScreenUtil.getScreenWidthWithCache(context) - getDp(39)) / 3 * 2 + Utility.dip2px(4.5f)
                    binding.vMallDetailSkuRV.layoutParams = lp
                }
                else -> {
                    val lp = binding.vMallDetailSkuRV.layoutParams

                    lp.width = ScreenUtil.getScreenWidthWithCache(context) - getDp(30)
                    binding.vMallDetailSkuRV.layoutParams = lp
                }
            }
            // An empty url list still gets the three-column width, but the card holding the grid
            // is hidden.
            if(mData?.urls?.isEmpty()== true){
                binding.vMallCardView.visibility = View.GONE
            } else {
                binding.vMallCardView.visibility = View.VISIBLE
            }
        }
        dataSet.endTransaction()
        binding.vh = this
        binding.vo = vo
        // Applies the binding variables right away so that the recycled view shows this item's
        // values at once.
        binding.executePendingBindings()
    }

    override fun onPropertyChanged(observable: Observable?, data: MallDetailsSkuCommentVO2, propertyId: Int) {
    }

}
