/*
 * Binds a HomePublishCreateActivityVO2 row through data binding and exposes it to Pandora as
 * reactive data. setData stores the data, sets the vh and vo variables and flushes the bindings.
 * It then shows tvDetail only when the bean's subTitle is non-blank.
 */
package com.ralrarix.motorfans.modules.home

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhHomePublishCreateActivityBinding
import com.ralrarix.motorfans.modules.home.HomePublishCreateActivityVHCreator.BuryPointContext

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class HomePublishCreateActivityViewHolder constructor(private val itemView: AppVhHomePublishCreateActivityBinding) : DataBindingViewHolder<HomePublishCreateActivityVO2, AppVhHomePublishCreateActivityBinding>(itemView),
    IReactiveViewHolder<HomePublishCreateActivityVO2> {

    var mData: HomePublishCreateActivityVO2? = null
    /**
     * Created per holder and never read within this class.
     */
    val buryPointContext: BuryPointContext = BuryPointContext()

    override fun setData(data: HomePublishCreateActivityVO2?) {
        super.setData(data)
        this.mData = data
        itemView.vh = this
        itemView.vo = data
        itemView.executePendingBindings()
        // The elvis branch hides tvDetail when data, the bean or subTitle is null, and also when
        // subTitle is blank.
        data?.getBean()?.subTitle?.takeIf { it.isNotBlank() }?.apply{
            visible(binding.tvDetail)
        }?:gone(binding.tvDetail)
    }

    /**
     * Double dispatch: hands this holder to the visitor.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * Property changes are ignored, so the row updates only through setData.
     */
    override fun onPropertyChanged(sender: Observable?, data: HomePublishCreateActivityVO2, propertyId: Int) {

    }

    /**
     * Returns null until setData has been called with non-null data.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out HomePublishCreateActivityVO2>? {
        return mData
    }
}
