/*
 * Builds the measured-data card, where each created holder owns a vertical nested list whose rows
 * are chosen from the MotoMeasuredInfoVO in setData. The nested data set maps six VO types to
 * their creators, so every row kind added in setData has a matching view holder. The line-chart
 * creator gets the lifecycle owner and an interact built from this creator, while the card binding
 * gets the optional interact passed in.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * 车型实测数据 VHCreator
 */
class MotoMeasuredInfoVHCreator(
        private val interact: MotoMeasuredInfoInteract?,
        private val lifecycleOwner: LifecycleOwner
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredInfoVO, LayoutMotoMeasuredInfoBinding> {
        val binding: LayoutMotoMeasuredInfoBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_moto_measured_info,
                parent,
                false
        )
        // Declared locally so it captures the freshly inflated binding. The creator argument gives
        // it access to the private lifecycleOwner.
        class MeasuredInfoViewHolder(creator: MotoMeasuredInfoVHCreator) : DataBindingViewHolder<MotoMeasuredInfoVO, LayoutMotoMeasuredInfoBinding>(binding), IReactiveViewHolder<MotoMeasuredInfoVO> {

            var mData: MotoMeasuredInfoVO? = null

            // Each holder has its own nested data set, which setData clears and refills every
            // time.
            private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

            init {
                //主标题 -> title
                dataSet.registerDVRelation(
                        MotoMeasuredInfoTitleVO.Impl::class.java,
                        MotoMeasuredInfoTitleVHCreator()
                )
                //数据 -> 数值数据
                dataSet.registerDVRelation(
                        MotoMeasuredInfoNumberDataVO.Impl::class.java,
                        MotoMeasuredInfoNumberDataVHCreator()
                )
                //数据 -> 图片
                dataSet.registerDVRelation(
                        MotoMeasuredInfoPicVO.Impl::class.java,
                        MotoMeasuredInfoPicVHCreator()
                )
                //数据 -> 相关文章（数据）
                dataSet.registerDVRelation(
                        MotoMeasuredInfoNewsVO.Impl::class.java,
                        MotoMeasuredInfoNewsVHCreator()
                )
                //数据 -> 数据来源
                dataSet.registerDVRelation(
                        MotorMeasuredInfoDescFromVO2.Impl::class.java,
                        MotorMeasuredInfoDescFromVHCreator()
                )
                //数据 -> 折线图
                dataSet.registerDVRelation(
                        MotoMeasuredInfoLineChartVO.Impl::class.java,
                        MotoMeasuredInfoLineChartVHCreator(LineChartInteract(creator), creator.lifecycleOwner)
                )

                val dataSet2RvAdapter = RvAdapter2(dataSet)
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, dataSet2RvAdapter)
                binding.rvContent.layoutManager = LinearLayoutManager(context)
                binding.rvContent.adapter = dataSet2RvAdapter
            }

            override fun onPropertyChanged(observable: Observable?, vo: MotoMeasuredInfoVO?, propertyId: Int) {

            }

            override fun setData(data: MotoMeasuredInfoVO?) {
                super.setData(data)
                mData = data
                // Everything from the previous bind is dropped first, so rows never pile up across
                // rebinds.
                dataSet.startTransaction()
                dataSet.clearAllData()
                // When data is null nothing is added and the list ends up empty. Otherwise the
                // title row always comes first and carries dataSource, which may also appear again
                // as the last row.
                data?.let {
                    //title
                    dataSet.add(MotoMeasuredInfoTitleVO.Impl(title = it.title, dataSource = it.dataSource))
                    //数值数据
                    if (it.numberDataList.isNotEmpty()) {
                        dataSet.add(MotoMeasuredInfoNumberDataVO.Impl().apply {
                            this.numberDataList = it.numberDataList
                        })
                    }
                    //折线图
                    if (it.horsepowerExcel != null && it.horsepowerExcel!!.isNotEmpty()) {
                        // Reached only for a non-null, non-empty horsepowerExcel, and in that case
                        // the picture branch is skipped. The picture is used only when
                        // horsepowerExcel is null or empty and picUrl is non-empty. Example: an
                        // empty horsepowerExcel with picUrl set gives title, picture, then any
                        // news and source rows.
                        dataSet.add(MotoMeasuredInfoLineChartVO.Impl(it.horsepowerExcel.toString(), it.carId.toString()))
                    }
                    else if (it.picUrl.isNotEmpty()) {
                        //图片
                        dataSet.add(MotoMeasuredInfoPicVO.Impl(picUrl = it.picUrl, temperatureVO = it.temperatureVO))
                    }
                    //相关文章
                    if (it.businessEssayDTO != null) {
                        // The news row follows the chart or picture and comes before the source
                        // row.
                        dataSet.add(MotoMeasuredInfoNewsVO.Impl(it.businessEssayDTO!!))
                    }
                    //desc
                    if (it.dataSource.isNotEmpty()) {
                        // An empty dataSource skips this row but is still passed into the title
                        // row above.
                        dataSet.add(MotorMeasuredInfoDescFromVO2.Impl(it.dataSource))
                    }
                }
                // The silent close followed by one notifyChanged refreshes the nested list once
                // for the whole rebuild.
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()

                binding.vo = data
                binding.vh = this
                binding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredInfoVO>? {
                return mData
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
        // itemInteract is set on the card binding after the holder exists and may be null when no
        // interact was supplied.
        val holder = MeasuredInfoViewHolder(this)
        binding.itemInteract = interact
        return holder
    }
}
