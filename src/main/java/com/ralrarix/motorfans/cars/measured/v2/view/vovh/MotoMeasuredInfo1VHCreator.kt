/*
 * Builds the view holder for a measured-info card that hosts its own nested RecyclerView. setData
 * flattens the card's VO into child rows in this order: a title, one voice row per sound entry
 * with a recording, an optional article row and an optional data-source row. Audio play requests
 * from voice rows go to the creator's MotoMeasuredInfo1Interact. A change of
 * initDisplayDurationStr on the card's VO is pushed into the voice rows through onPropertyChanged.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.measured.v2.SoundVO
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfo1Binding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotoMeasuredInfo1VHCreator(
        val itemInteract: MotoMeasuredInfo1Interact
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MotoMeasuredInfo1VO, LayoutMotoMeasuredInfo1Binding> {
        val itemBinding = DataBindingUtil.inflate<LayoutMotoMeasuredInfo1Binding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_moto_measured_info_1, parent,
                false)
        val creator = this
        return object : DataBindingViewHolder<MotoMeasuredInfo1VO, LayoutMotoMeasuredInfo1Binding>(itemBinding),
                IReactiveViewHolder<MotoMeasuredInfo1VO> {
            var mData: MotoMeasuredInfo1VO? = null
            /**
             * Each holder owns its own nested data set, so cards in the outer list never share
             * child rows.
             */
            val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            init {
                // Maps each child VO class to the creator that draws it; the rows added in setData
                // use exactly these Impl classes.
                dataSet.registerDVRelation(MotoMeasuredInfoTitleVO.Impl::class.java, MotoMeasuredInfoTitleVHCreator())
                dataSet.registerDVRelation(MotoMeasuredInfoVoiceVO.Impl::class.java, MotoMeasuredInfoVoiceVHCreator(object : MotoMeasuredInfoVoiceInteract {
                    override fun onPlayAudio(vo: MotoMeasuredInfoVoiceVO, index: Int) {
                        creator.itemInteract.onPlayAudio(vo, index)
                    }
                }))
                dataSet.registerDVRelation(MotoMeasuredInfoNewsVO.Impl::class.java, MotoMeasuredInfoNewsVHCreator())
                dataSet.registerDVRelation(MotorMeasuredInfoDescFromVO2.Impl::class.java, MotorMeasuredInfoDescFromVHCreator())
                val adapter = RvAdapter2(dataSet)
                // Binds the data set to the adapter, so that notifyChanged in setData reaches the
                // nested RecyclerView.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                itemBinding.rvContent.layoutManager = LinearLayoutManager(this.context)
                itemBinding.rvContent.adapter = adapter
            }

            private fun formatDuration(currentPosition: Long, vo: SoundVO): String {
                // Joins the second and third entries of the converted time array with a colon,
                // then adds a slash and the recording's formatted total. For position 0 this shows
                // the starting time over the full length.
                val timeParts = TimeUtils.secondToTimeStringArray(currentPosition)
                return "${timeParts[1]}:${timeParts[2]}/${vo.formatThrottleRecordDurationDuration()}"
            }

            override fun onPropertyChanged(observable: Observable?, vo: MotoMeasuredInfo1VO?, index: Int) {
                // Every voice row receives the same string, and a null vo gives an empty string.
                for(i in 0 until dataSet.dataSet.dataCount) {
                    val item = dataSet.dataSet.getDataByIndex(i)
                    if (item is MotoMeasuredInfoVoiceVO.Impl) {
                        item.displayDurationStr = vo?.initDisplayDurationStr ?: ""
                    }
                }
            }

            override fun setData(data: MotoMeasuredInfo1VO?) {
                super.setData(data)
                mData = data

                // Clearing and refilling inside one transaction, ending it silently and then
                // calling notifyChanged once refreshes the nested list in a single pass instead of
                // once per add.
                dataSet.startTransaction()
                dataSet.clearAllData()

                data?.let {

                    dataSet.add(MotoMeasuredInfoTitleVO.Impl(it.title, it.dataSource))
                    it.soundVO?.let { soundVO ->
                        soundVO.soundVOList?.let { list ->
                            list.forEachIndexed { index, soundVO ->
                                if (soundVO.throttleRecording.isNotEmpty()) {
                                    // index is the position in soundVOList, counted before empty
                                    // recordings are skipped. With three entries where the second
                                    // has an empty throttleRecording, the voice rows get indexes 0
                                    // and 2, and that index is what onPlayAudio receives.
                                    val impl = MotoMeasuredInfoVoiceVO.Impl(soundVO, index, mData?.carName ?: "")
                                    impl.displayDurationStr = formatDuration(0, soundVO)
                                    dataSet.add(impl)
                                }
                            }
                        }
                    }
                    it.businessEssayDTO?.let { dto ->
                        dataSet.add(MotoMeasuredInfoNewsVO.Impl(dto))
                    }
                    // dataSource goes to the title row on every bind and, when not empty, also
                    // gets its own closing row.
                    if(it.dataSource.isNotEmpty()) {
                        dataSet.add(MotorMeasuredInfoDescFromVO2.Impl(it.dataSource))
                    }

                }
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()

                itemBinding.vo = data
                itemBinding.vh = this
                itemBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MotoMeasuredInfo1VO>? = mData

        }
    }
}
