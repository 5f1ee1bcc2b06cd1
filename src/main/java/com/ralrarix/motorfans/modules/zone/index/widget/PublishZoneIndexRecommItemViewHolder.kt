/*
 * Binds a recommended zone item to its row and redraws the row when the item reports property 997.
 * setData toggles the selection arrow, swaps the two owner-apply views based on the status and
 * sets the expert badge, then sets vo and executes pending bindings at once. mData keeps the last
 * item so that getReactiveDataIfExist can return it.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhZoneIndexRecommItemPublishBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class PublishZoneIndexRecommItemViewHolder(
    private val viewBinding: AppVhZoneIndexRecommItemPublishBinding
) : DataBindingViewHolder<PublishZoneIndexRecommItemVO2, AppVhZoneIndexRecommItemPublishBinding>(
    viewBinding
), IReactiveViewHolder<PublishZoneIndexRecommItemVO2> {

    /**
     * Only id 997 rebinds the row. Any other property id is ignored.
     */
    override fun onPropertyChanged(observable: Observable?, data: PublishZoneIndexRecommItemVO2, i: Int) {
        if (i == 997) {
            setData(data)
        }
    }

    override fun setData(data: PublishZoneIndexRecommItemVO2?) {
        super.setData(data)
        this.mData = data
        data?.apply {
            when(select){
                true -> viewBinding.ivAllow.visible()
                else -> viewBinding.ivAllow.gone()
            }
            // A status of 0 shows zhaozoneMain. Any other value shows noZhaozoneMain instead.
            when(ownerApplyStatus){
                0-> {
                    viewBinding.noZhaozoneMain.gone()
                    viewBinding.zhaozoneMain.visible()
                }
                else ->{
                    viewBinding.noZhaozoneMain.visible()
                    viewBinding.zhaozoneMain.gone()
                }
            }
            // When the resolved id is not positive, the image is cleared and the view's visibility
            // is left unchanged. Because apply returns the id, the elvis branch runs only when
            // takeIf yields null.
            AuthorCertifyEntity.getCertifyDrawableResWithoutHaloOfficial(certifyList)
                .takeIf { it > 0 }
                ?.apply { viewBinding.mImageExpert.setImageResource(this) }
                ?: viewBinding.mImageExpert.setImageDrawable(null)}
        viewBinding.vo = data
        viewBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    /**
     * This is null until the first setData and becomes null again after setData(null).
     */
    var mData: PublishZoneIndexRecommItemVO2? = null

    override fun getReactiveDataIfExist(): ReactiveData<out PublishZoneIndexRecommItemVO2>? = mData

}
