/*
 * Builds a table-style list row with a title column on one side and a stack of label/value pairs
 * on the other, separated by thin dividers. setData rebuilds the whole row on every call because
 * holders are reused, then renderPlayState colours the title and icon by the item's playing flag.
 * Later changes to playing reach the row through onPropertyChanged, which only reruns
 * renderPlayState. Tapping the title column passes the item to itemInteract.itemClick.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredVideoDetailTableBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotoMeasuredVideoDetailTableVHCreator(val itemInteract:MotoMeasuredVideoDetailTableInteract):
        ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredVideoDetailTableVO, LayoutMotoMeasuredVideoDetailTableBinding> {
        val binding = DataBindingUtil.inflate<LayoutMotoMeasuredVideoDetailTableBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_moto_measured_video_detail_table,
                parent,
                false)

        return object : DataBindingViewHolder<MotoMeasuredVideoDetailTableVO, LayoutMotoMeasuredVideoDetailTableBinding>(binding),
                IReactiveViewHolder<MotoMeasuredVideoDetailTableVO> {
            var mData: MotoMeasuredVideoDetailTableVO? = null

            // Does nothing for null; the playing flag switches title colour, icon and the
            // llPlaying indicator together so the three never disagree.
            fun renderPlayState(vo:MotoMeasuredVideoDetailTableVO?){

                vo?.apply {

                    if(vo.playing){

                        binding.tvTitle.setTextColor(ContextCompat.getColor(context,com.zennerel.emotofine.R.color.cff5924))
                        binding.ivPlayState.setBackgroundResource(R.drawable.ic_measured_video_playing)
                        binding.llPlaying.visible()

                    }else{

                        binding.tvTitle.setTextColor(ContextCompat.getColor(context,com.zennerel.emotofine.R.color.c111111))
                        binding.ivPlayState.setBackgroundResource(R.drawable.ic_measured_video_normal)
                        binding.llPlaying.gone()

                    }

                }

            }

            override fun onPropertyChanged(
                    observable: Observable?,
                    vo: MotoMeasuredVideoDetailTableVO?,
                    index: Int
            ) {

                // Only the play state can change after binding, so the content rows are not
                // rebuilt here.
                renderPlayState(vo)

            }

            override fun setData(vo: MotoMeasuredVideoDetailTableVO?) {
                super.setData(vo)
                this.mData = vo
                vo?.apply {
                   // Two specific titles are replaced by longer display texts; any other title is
                   // shown unchanged.
                   binding.tvTitle.text =  if(vo.title == "灯光"){

                        "灯光照明"

                    }else if(vo.title == "温度"){

                       "温度测试"

                    }else{
                        vo.title
                    }

                    // Clears the rows left from the item this recycled holder showed before;
                    // without it rows would pile up across binds.
                    binding.llContent.removeAllViews()

                    val params1 = binding.llTitleParent.layoutParams
                    val params2 = binding.llContent.layoutParams

                    // With zero or one pair the title column wraps and the content column fills
                    // the row height. With more pairs the title column fills its parent and the
                    // content column wraps its stacked rows.
                    if(vo.contentList.size <= 1){
                        params1.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        params2.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }else{
                        params1.height = ViewGroup.LayoutParams.MATCH_PARENT
                        params2.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    binding.llTitleParent.layoutParams = params1
                    binding.llContent.layoutParams = params2

                    vo.contentList.forEachIndexed { index, pair ->

                        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_moto_measured_video_detail_table_item,null)

                        val contentViewLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

                        // A single row fills the content column's height; stacked rows each wrap
                        // their own text.
                        if(vo.contentList.size <= 1){
                            contentViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        }else{
                            contentViewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        contentView.layoutParams = contentViewLayoutParams

                        contentView.findViewById<AppCompatTextView>(R.id.tvTitle).text = pair.first
                        contentView.findViewById<AppCompatTextView>(R.id.tvContent).text = pair.second
                        binding.llContent.addView(contentView)

                        // Dividers go only between rows. For three pairs, indexes 0 and 1 get a
                        // line after them and index 2 does not, giving two lines; a single pair
                        // gets none.
                        if((vo.contentList.size > 1) && (index != vo.contentList.lastIndex) ){

                            val line = View(context)
                            line.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,UiUtil.dip2px(0.5f))
                            line.setBackgroundColor(ContextCompat.getColor(line.context,com.zennerel.emotofine.R.color.ceaeaea))
                            binding.llContent.addView(line)

                        }

                    }

                    // The listener captures this item, so after a rebind it reports the item last
                    // passed to setData.
                    binding.llTitleParent.setOnClickListener {
                        itemInteract.itemClick(vo)
                    }

                }

                // Applied on every bind so a reused holder never keeps the playing style of its
                // previous item.
                renderPlayState(mData)

                binding.vo = vo
                binding.vh = this
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredVideoDetailTableVO>? {
                return mData
            }
        }
    }

}
