/*
 * Builds the holder for a feed card that contains its own vertical RecyclerView of FeedRcItemVO2
 * rows. Each holder owns one Pandora data set bound to an RvAdapter2. Both setData and
 * property-change events replace that set with the page's items, and they show the page-change
 * control only when the page bean's count is above three. As an IReactiveViewHolder, the holder
 * exposes its current VO so that change events can reach it. The card header's background cycles
 * through three drawables according to the adapter position.
 */
package com.ralrarix.motorfans.modules.global.widget.rc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedRcPageBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.zennerel.emotofine.R as EmotofineR
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class FeedRcPageVHCreator(private val itemInteract:FeedRcPageItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedRcPageVO2, AppVhFeedRcPageBinding> {

        val binding: AppVhFeedRcPageBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.app_vh_feed_rc_page, parent, false)
        // This must be set before the holder is built, because the init block reads
        // binding.itemInteract to create the nested row creator.
        binding.itemInteract = itemInteract

        return object : DataBindingViewHolder<FeedRcPageVO2, AppVhFeedRcPageBinding>(binding),
                IReactiveViewHolder<FeedRcPageVO2> {

            var mData: FeedRcPageVO2? = null
            /**
             * Each holder gets one data set, so a recycled card reuses its inner adapter instead
             * of building a new one on every bind.
             */
            val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            val imgRes= arrayListOf(EmotofineR.drawable.hot_circle_1,EmotofineR.drawable.hot_circle_2,EmotofineR.drawable.hot_circle_3)

            init {

                binding.rcRecyclerView.layoutManager = LinearLayoutManager(context)
                //这里需要取消默认动画
                binding.rcRecyclerView.itemAnimator = null

                // This maps FeedRcItemVO2.Impl items to the row creator, so every inner row shares
                // the card's callback.
                dataSet.registerDVRelation(FeedRcItemVO2.Impl::class.java, FeedRcItemVHCreator(binding.itemInteract))

                binding.rcRecyclerView.adapter = RvAdapter2(dataSet).apply {
                    // Binding the real data set to this adapter is what lets later setData calls
                    // on dataSet refresh the inner list.
                    Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, this)
                }
                // The divider helper receives a one-pixel size, a drawable, and a lambda that
                // reports for each position whether it is the last row.
                binding.rcRecyclerView.addItemDecoration(
                        Divider.generalRvDividerPlus(context, 1,
                                EmotofineR.drawable.listview_divider_right10) { itemPosition ->
                            isLastItem(itemPosition)
                        })

            }

            private fun isLastItem(itemPosition: Int): Boolean {
                // With 4 items, position 3 gives 3 + 1 >= 4, so only the final row counts as last,
                // while with an empty set every position does.
                return itemPosition + 1 >= dataSet.count
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun onPropertyChanged(sender: Observable?, data: FeedRcPageVO2, propertyId: Int) {
                // property id 1: the page's items changed
                if (propertyId == 1) {
                    dataSet.setData(data.getItems() as MutableCollection<DataSet.Data>)

                    val mCount = data.getPageBean().count ?: 0
                    // For example, a count of 3 hides the control, a count of 4 shows it, and a
                    // null count becomes 0 and hides it.
                    binding.rcPageChange.visibility = if (mCount <= 3) View.GONE else View.VISIBLE
                }

            }

            override fun getReactiveDataIfExist(): ReactiveData<out FeedRcPageVO2>? {
                // mData is both the bound VO and its reactive source, so observation follows
                // whichever page was bound last.
                return mData
            }

            override fun setData(data: FeedRcPageVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                data?.let {
                    // This repeats the onPropertyChanged refresh so that a freshly bound card
                    // shows its rows without waiting for a change event.
                    dataSet.setData(it.getItems() as MutableCollection<DataSet.Data>)

                    val mCount = data.getPageBean().count ?: 0
                    binding.rcPageChange.visibility = if (mCount <= 3) View.GONE else View.VISIBLE
                }

                // This line runs even when data is null. Position 4 gives 4 % 3 = 1, which selects
                // the second drawable, so consecutive cards cycle through the three images.
                binding.rcPageHontlin.setBackgroundResource(imgRes[adapterPosition%3])
            }



        }.also {
            // The holder is attached after the object is created, because the binding needs the
            // finished instance for its layout expressions.
            binding.vh = it
        }
    }
}
