/*
 * Creates the holder for a recommended-goods block: a title above a horizontal list whose rows
 * come from MallRecommendChildVHCreator. Each setData builds a new data set and adapter and
 * registers the child row type. It then links the adapter and scroll bar to the list, adds one
 * child item per entity, and sets the title and bindings. Because the list content is rebuilt on
 * every bind, a recycled holder never keeps rows from its previous item.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallRecommendBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallRecommendVHCreator(
    val itemInteract: MallRecommendItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallRecommendVO2, AppVhMallRecommendBinding> {

        val bind = DataBindingUtil.inflate<AppVhMallRecommendBinding>(
                LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mall_recommend, parent,
                false
        )

        val viewHolder = object : DataBindingViewHolder<MallRecommendVO2, AppVhMallRecommendBinding>(
                bind), IReactiveViewHolder<MallRecommendVO2> {
            var mData: MallRecommendVO2? = null

            override fun setData(data: MallRecommendVO2?) {
                super.setData(data)

                // Child rows are built for MallRecommendChildVO2.Impl items and receive a
                // SetDataInteract built from this creator, not the itemInteract given here.
                val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real()).apply {
                    registerDVRelation(
                            MallRecommendChildVO2.Impl::class.java,
                            MallRecommendChildVHCreator(
                                    SetDataInteract(this@MallRecommendVHCreator)
                            )
                    )
                }
                var pandoraRvAdapter = RvAdapter2(dataSet)
                // The adapter is tied to the data set before any item is added, so the adds below
                // reach the list.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, pandoraRvAdapter)



                bind?.rv?.layoutManager = LinearLayoutManager(bind?.rv?.context, RecyclerView.HORIZONTAL, false)
                bind?.rv?.adapter = pandoraRvAdapter
                bind?.scrollBar?.bindScrollView(bind.rv)


                // 更新数据
                dataSet.run {
                    clearAllData()
                    startTransaction()
                    // A null item or an empty entity list leaves the list empty. Three entities
                    // give three child rows, each a third of the screen wide.
                    data?.mallItemEntity?.forEach {
                        add(MallRecommendChildVO2.Impl(it))
                    }
                    endTransaction()

                }

                // Null data clears the title text.
                bind?.tvRecommendTitle?.text = data?.recommendString

                mData = data
                bind.vh = this
                bind.vo = data
                bind.executePendingBindings()


            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallRecommendVO2>? {
                return mData
            }

            override fun onPropertyChanged(
                    sender: Observable?,
                    data: MallRecommendVO2,
                    propertyId: Int
            ) {
            }

        }

        // Set once at creation, so the layout has the holder and the interaction before the first
        // setData.
        bind.vh = viewHolder
        bind.itemInteract = itemInteract
        return viewHolder
    }

}
