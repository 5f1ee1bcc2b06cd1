/*
 * Creates the holder for one mall row with two horizontal strips of goods tiles, one per goods
 * list in the bound data. At creation the holder builds a data set, an adapter and a horizontal
 * layout manager for each strip, mapping each item class to the tile creator. On setData it uses
 * the two list sizes to pick which strips show and whether each gets 2 or 4 tiles, reloads the
 * chosen strips, and picks background drawables from isNight. Tile clicks report the whole row's
 * current data, not the tapped tile, through the outer interaction.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMallSelfSpikeBinding
import com.ralrarix.motorfans.entity.mall.MallSelfSpikeEntity
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallSelfSpikeVHCreator(val itemInteract: MallSelfSpikeItemInteract?,val isNight : Boolean? = true) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallSelfSpikeVO2, AppVhMallSelfSpikeBinding> {
        val binding: AppVhMallSelfSpikeBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_mall_self_spike, parent, false)
        return object : DataBindingViewHolder<MallSelfSpikeVO2, AppVhMallSelfSpikeBinding>(binding), IReactiveViewHolder<MallSelfSpikeVO2> {
            // Each strip owns its data set; the holder keeps both for its lifetime and reloads
            // them on binds.
            val categoryDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
            val secKillDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

            init {
                // Both strips are wired in init, which runs before any setData call, so the load
                // methods always find an adapter in place.
                setupSelfRecycler()
                setupSecKillRecycler()
            }

            fun setupSecKillRecycler() {
                // Only ImplSekKill items get a view in this strip. The click callback reads mData
                // at tap time, so it reports whichever row is bound at that moment.
                secKillDataSet.registerDVRelation(MallSelfSpikeItemVO2.ImplSekKill::class.java, MallSelfSpikeItemVHCreator(object : MallSelfSpikeItemItemInteract {
                    override fun onSelfItemClick() {
                        mData?.let {
                            itemInteract?.onSecKillItemClick(it)
                        }
                    }
                }))
                val adapter = RvAdapter2(secKillDataSet)
                // Ties the data set to this adapter so that later changes to the set reach the
                // RecyclerView.
                Pandora.bind2RecyclerViewAdapter(secKillDataSet.dataSet, adapter)
                binding.recyclerSecKill.layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerSecKill.adapter = adapter
            }

            fun setupSelfRecycler() {
                categoryDataSet.registerDVRelation(MallSelfSpikeItemVO2.Impl::class.java, MallSelfSpikeItemVHCreator(object : MallSelfSpikeItemItemInteract {
                    override fun onSelfItemClick() {
                        mData?.let {
                            itemInteract?.onSelfItemClick(it)
                        }
                    }
                }))
                val adapter = RvAdapter2(categoryDataSet)
                Pandora.bind2RecyclerViewAdapter(categoryDataSet.dataSet, adapter)
                binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.adapter = adapter
            }

            fun loadSecKillGoods(list: List<MallSelfSpikeEntity.SecKillGoodsList>) {
                // Clearing and refilling happen inside one transaction that is closed silently,
                // and a single notifyChanged follows, so the strip refreshes once per load.
                secKillDataSet.startTransaction()
                secKillDataSet.clearAllData()
                val collection = list.map {
                    // Every tile gets the list size as itemCount, which the tile holder uses to
                    // size its image.
                    MallSelfSpikeItemVO2.ImplSekKill(it, list.size)
                }
                secKillDataSet.addAll(collection)
                secKillDataSet.endTransactionSilently()
                secKillDataSet.notifyChanged()

            }

            fun loadSelfGoods(list: List<MallSelfSpikeEntity.SelfGoodsList>) {
                categoryDataSet.startTransaction()
                categoryDataSet.clearAllData()
                val collection = list.map {
                    MallSelfSpikeItemVO2.Impl(it, list.size)
                }
                categoryDataSet.addAll(collection)
                categoryDataSet.endTransactionSilently()
                categoryDataSet.notifyChanged()
            }

            override fun onPropertyChanged(obs: Observable?, data: MallSelfSpikeVO2, propertyId: Int) {
                // Any observed property change rebinds at once; the data passed in is not read
                // here.
                binding.executePendingBindings()
            }

            override fun setData(data: MallSelfSpikeVO2?) {
                super.setData(data)
                mData = data

                data?.let {
                    when {
                        // The order of the branches decides the layout. For example, sizes 5 and 1
                        // show four tiles in the first strip only, 3 and 3 show two of each, and 1
                        // and 3 hide both. Each subList call needs its list to hold at least as
                        // many entries as the branch takes.
                        data.selfSize > 1 && data.secKillSize > 1 -> {
                            //自营和秒杀都有2件
                            binding.viewSelf.visible()
                            binding.viewSecKill.visible()
                            // A null list skips loading, but the strip is still made visible.
                            data.secKillGoodsList.selfGoodsList?.subList(0, 2)?.let {
                                loadSelfGoods(it)
                            }
                            data.secKillGoodsList.secKillGoodsList?.subList(0, 2)?.let {
                                loadSecKillGoods(it)
                            }
                        }
                        data.selfSize > 3 -> {
                            //自营有4件商品以上
                            binding.viewSelf.visible()
                            // The hidden strip is not cleared, so it keeps whatever tiles it
                            // loaded earlier.
                            binding.viewSecKill.gone()
                            data.secKillGoodsList.selfGoodsList?.subList(0, 4)?.let {
                                loadSelfGoods(it)
                            }
                        }
                        data.secKillSize > 3 -> {
                            //秒杀有4件商品以上
                            binding.viewSelf.gone()
                            binding.viewSecKill.visible()
                            data.secKillGoodsList.secKillGoodsList?.subList(0, 4)?.let {
                                loadSecKillGoods(it)
                            }
                        }
                        else -> {
                            // Neither strip is reloaded here, so old tiles stay in both hidden
                            // lists.
                            binding.viewSelf.gone()
                            binding.viewSecKill.gone()
                        }
                    }
                    // Only true selects the first drawable set; false and null both take the _new
                    // drawables. The constructor default is true.
                    if (isNight == true){
                        binding.layoutSecKillTop.backgroundRes(R.drawable.app_mall_self_spike_top_bg)
                        binding.topLayout.backgroundRes(R.drawable.app_mall_self_spike_top_bg)
                        binding.viewSecKill.backgroundRes(R.drawable.shape_fff_radius_6dp)
                        binding.viewSelf.backgroundRes(R.drawable.shape_fff_radius_6dp)
                    }else {
                        binding.layoutSecKillTop.backgroundRes(R.drawable.app_mall_self_spike_top_bg_new)
                        binding.topLayout.backgroundRes(R.drawable.app_mall_self_spike_top_bg_new)
                        binding.viewSecKill.backgroundRes(R.drawable.shape_fff_radius_6dp_new)
                        binding.viewSelf.backgroundRes(R.drawable.shape_fff_radius_6dp_new)
                    }
                }
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            // Holds the row data that the tile click callbacks read and that is returned as the
            // reactive data; it is null until the first bind.
            var mData: MallSelfSpikeVO2? = null

            override fun getReactiveDataIfExist(): ReactiveData<out MallSelfSpikeVO2>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }.apply {
            // itemInteract is set only here, while vh is assigned again on every bind.
            binding.vh = this
            binding.itemInteract = itemInteract
        }
    }
}
