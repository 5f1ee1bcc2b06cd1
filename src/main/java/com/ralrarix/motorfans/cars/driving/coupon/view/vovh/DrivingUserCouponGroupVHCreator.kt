/*
 * Builds holders for a merchant group card whose body is a nested list of the user's coupon
 * records, with an expand/collapse toggle. Each holder owns its own Pandora data set and adapter,
 * and the item VOs are mapped to DrivingUserCouponItemVHCreator, which shares this creator's
 * itemInteract. setData fills the merchant name, shows the toggle only for more than two records
 * and fills the nested list through refreshContent. A toggle click flips expand on the VO, and
 * onPropertyChanged rebuilds the nested list from the VO's current state. refreshContent shows two
 * records when collapsed and all of them when expanded.
 */
package com.ralrarix.motorfans.cars.driving.coupon.view.vovh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutDrivingUserCouponGroupBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DrivingUserCouponGroupVHCreator(val itemInteract: DrivingUserCouponItemInteract) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<DrivingUserCouponGroupVO, LayoutDrivingUserCouponGroupBinding> {
        val binding = DataBindingUtil.inflate<LayoutDrivingUserCouponGroupBinding>(
            LayoutInflaterWrapper.from(parent.context), R.layout.layout_driving_user_coupon_group, parent, false
        )
        return object : DataBindingViewHolder<DrivingUserCouponGroupVO, LayoutDrivingUserCouponGroupBinding>(binding),
            IReactiveViewHolder<DrivingUserCouponGroupVO> {
            var mData: DrivingUserCouponGroupVO? = null
            // The data set belongs to each holder, so every group card keeps a separate nested
            // list.
            private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())


            init {
                // Only DrivingUserCouponItemVO.Impl entries have a registered creator, and
                // refreshContent adds nothing else.
                dataSet.registerDVRelation(DrivingUserCouponItemVO.Impl::class.java, DrivingUserCouponItemVHCreator(itemInteract))
                val adapter = RvAdapter2(dataSet)
                // Binding the data set to the adapter lets the notifyChanged in refreshContent
                // reach the RecyclerView.
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
                binding.rvContent.layoutManager = LinearLayoutManager(context)
                binding.rvContent.adapter = adapter
            }

            override fun setData(data: DrivingUserCouponGroupVO?) {
                super.setData(data)
                this.mData = data
                data?.run {
                    bean?.run {
                        binding.tvMerchantName.text = shopName
                        // A null list counts as 0. For example, 3 records show the toggle, while 2
                        // records hide it.
                        val needShowExpand = (drivingTestEnterRecordVOS?.size ?: 0) > 2
                        if (needShowExpand) {
                            binding.llExpandParent.visible()
                        } else {
                            binding.llExpandParent.gone()
                        }

                        // The listener is set again on every bind, so it always acts on the
                        // holder's current mData.
                        binding.llExpandParent.setOnClickListener { onExpandClick(it) }
                        // mData is the data just assigned, so the list is rebuilt on every bind,
                        // whatever the expand state.
                        refreshContent(mData)
                    }
                }

                binding.vo = data
                binding.vh = this
                binding.executePendingBindings()
            }


            override fun onPropertyChanged(sender: Observable?, data: DrivingUserCouponGroupVO?, propertyId: Int) {
                refreshContent(data)
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out DrivingUserCouponGroupVO>? {
                return this.mData
            }

            private fun refreshContent(data: DrivingUserCouponGroupVO?) {
                data?.bean?.run {
                    // The loop keeps indices up to count, so the collapsed value 1 keeps indices 0
                    // and 1, which is at most two records.
                    var count = 1
                    if (data.expand) {
                        // With the last index as count, every record passes, so 5 records keep
                        // indices 0 to 4. An empty or null list adds nothing.
                        count = drivingTestEnterRecordVOS?.lastIndex ?: 0
                        binding.tvExpandDesc.text = "收起"
                        binding.ivExpandIcon.setImageResource(R.drawable.ic_driving_arrow_up_small)
                    } else {
                        binding.tvExpandDesc.text = "展开"
                        binding.ivExpandIcon.setImageResource(R.drawable.ic_driving_arrow_down_small)
                    }
                    // The clear and the adds are batched in a transaction that ends silently, and
                    // one explicit notifyChanged then updates the adapter.
                    dataSet.startTransaction()
                    dataSet.clearAllData()
                    drivingTestEnterRecordVOS?.forEachIndexed { index, bean ->
                        if (index <= count) {
                            dataSet.add(DrivingUserCouponItemVO.Impl(bean))
                        }
                    }
                    dataSet.endTransactionSilently()
                    dataSet.notifyChanged()
                }
            }

            @Suppress("UNUSED_PARAMETER")
            private fun onExpandClick(v: View) {
                // Only the flag is flipped here, and the nested list is rebuilt when
                // onPropertyChanged is called with the VO.
                mData?.run { expand = !expand }
            }
        }
    }
}
