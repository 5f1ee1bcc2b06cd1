/*
 * Builds a view holder for a recommendation page that shows a nested vertical list of recommended
 * users and circles. Each holder owns its own Pandora data set and adapter. These are registered
 * with creators for RecommendUserVO2.Impl and RecommendCircleVO2.Impl, so only those two item
 * classes have a layout. Both setData and a property 0 change replace the nested list with the
 * page's itemDataList. Tapping a user opens that user's bio page and tapping a circle opens the
 * topic detail page. Follow and unfollow taps, and the topic notification, are passed on to the
 * optional itemInteract.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget

import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhRecommendPageBinding
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class RecommendPageVHCreator(
    private val itemInteract: RecommendPageItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup)
            : DataBindingViewHolder<RecommendPageVO2, AppVhRecommendPageBinding> {

        val binding = DataBindingUtil.inflate<AppVhRecommendPageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_recommend_page,
            parent, false
        )

        val vh = object : DataBindingViewHolder<RecommendPageVO2, AppVhRecommendPageBinding>(binding),
            IReactiveViewHolder<RecommendPageVO2> {

            // Created once per holder, so recycled page rows never share nested item state.
            val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            init {
                val adapter = RvAdapter2(dataSet)
                // Binds the data set to the adapter, so the Pandora.setData calls below refresh
                // the nested list.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                dataSet.registerDVRelation(
                    RecommendUserVO2.Impl::class.java,
                    RecommendUserVHCreator(object : RecommendUserItemInteract {
                        override fun onItemClick(data: RecommendUserVO2) {
                            // Logs a tracking event that carries the user's authorId before the
                            // bio page is opened.
                            MotorLogManager.track(
                                "A_10209001518",
                                Pair("userid", data.authorId.toString())
                            )
                            UserBio2Activity.startActivity(context, data.authorId)
                        }

                        override fun onFollowClicked(data: RecommendUserVO2) {
                            itemInteract?.onFollowOneClick(data)
                        }

                        override fun onUnFollowClicked(data: RecommendUserVO2) {
                            itemInteract?.onUnFollowOneClick(data)
                        }
                    }))

                dataSet.registerDVRelation(
                    RecommendCircleVO2.Impl::class.java,
                    RecommendCircleVHCreator(
                        object: RecommendCircleItemInteract{
                            override fun navigate2TopicDetail(vo: RecommendCircleVO2) {
                                // Both ids are passed as strings; missing values arrive as "0"
                                // because the circle item defaults them to 0.
                                ShortTopicDetailActivity.newInstance(context,vo.shortTopicId.toString(),vo.type.toString())
                                // The page callback is told only after the navigation call has
                                // been made.
                                itemInteract?.onNavigate2TopicDetail(vo)
                            }
                        }
                    )
                )

                val recyclerView = binding.recyclerView
                // Nested scrolling is turned off so the inner list does not coordinate scrolling
                // with a scrolling parent.
                recyclerView.isNestedScrollingEnabled = false
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: RecommendPageVO2,
                propertyId: Int
            ) {
                when (propertyId) {
                    // property id 0 signals a change of the item list
                    0 -> {
                        // Reloads the whole nested list from itemDataList whenever property 0 is
                        // reported.
                        Pandora.setData(dataSet.dataSet, data.itemDataList)
                    }
                }
            }

            override fun setData(data: RecommendPageVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
                // A null item leaves the previous nested list in place.
                if (data != null) {
                    Pandora.setData(dataSet.dataSet, data.itemDataList)
                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            var mData: RecommendPageVO2? = null
            override fun getReactiveDataIfExist(): ReactiveData<out RecommendPageVO2>? {
                return mData
            }
        }

        // Set once per holder; the same itemInteract serves every page item later bound to this
        // holder.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
