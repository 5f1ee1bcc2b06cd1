/*
 * Builds the RecyclerView holder for a motorcycle style topic row in the same way as the letter
 * index creator, but the holder is also reactive. Its setData keeps the last item, pushes it to
 * the layout's vo variable and is what getReactiveDataIfExist later reports. The holder hands
 * itself to visitors through accept. The binding then receives the holder and the optional
 * itemInteract callback.
 */
package com.ralrarix.motorfans.group.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhTopicMotorStyleBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import androidx.databinding.Observable

class TopicMotorStyleVHCreator(val itemInteract: TopicMotorStyleItemInteract?)
    : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<TopicMotorStyleVO2, AppVhTopicMotorStyleBinding> {
        val binding = DataBindingUtil.inflate<AppVhTopicMotorStyleBinding>(
                LayoutInflater.from(parent.context), R.layout.app_vh_topic_motor_style, parent, false)

        val vh = object : DataBindingViewHolder<TopicMotorStyleVO2, AppVhTopicMotorStyleBinding>(binding), IReactiveViewHolder<TopicMotorStyleVO2> {
            var mData: TopicMotorStyleVO2? = null

            override fun setData(data: TopicMotorStyleVO2?) {
                super.setData(data)
                mData = data
                binding.vo = data
            }

            // mData is null until setData has run, so before the first bind this reports no
            // reactive data.
            override fun getReactiveDataIfExist(): ReactiveData<out TopicMotorStyleVO2>? {
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: TopicMotorStyleVO2, propertyId: Int) {

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
        }
        // Assigned after the holder is built from this binding, so layout expressions can call
        // back through the holder or the possibly null itemInteract.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
