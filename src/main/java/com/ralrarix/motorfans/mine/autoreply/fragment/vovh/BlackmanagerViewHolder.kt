/*
 * Renders one blacklist row from a BlackmanagerVHVO2. setData fills the layout's vo variable
 * through data binding, then shows either a user avatar or a merchant image depending on the user
 * type, and sets the name. The row also exposes its item as reactive data and accepts Pandora
 * visitors. Property change notifications are ignored, so a row only changes when setData is
 * called again.
 */
package com.ralrarix.motorfans.mine.autoreply.fragment.vovh

import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhBlackmanagerVHBinding
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class BlackmanagerViewHolder(private val viewBinding: AppVhBlackmanagerVHBinding) :
        DataBindingViewHolder<BlackmanagerVHVO2, AppVhBlackmanagerVHBinding>(viewBinding),
        IReactiveViewHolder<BlackmanagerVHVO2> {

    private var item: BlackmanagerVHVO2? = null

    /**
     * Reads and writes the same item that setData stores; setting it changes what
     * getReactiveDataIfExist returns but does not rebind any views.
     */
    var mData: BlackmanagerVHVO2?
        get() = item
        set(value) {
            item = value
        }

    override fun onPropertyChanged(sender: Observable?, data: BlackmanagerVHVO2, propertyId: Int) = Unit

    override fun setData(data: BlackmanagerVHVO2?) {
        super.setData(data)
        this.item = data
        viewBinding.vo = data
        // Applies the vo binding now, before the manual view changes below.
        viewBinding.executePendingBindings()
        // With null data, only vo is cleared; the images and name keep whatever the previous row
        // set.
        item?.let { innerItem: BlackmanagerVHVO2 ->
            viewBinding.run {
                // 0 matches TYPE_USER in BlacklistFragment; any other value is shown as a
                // merchant.
                if(innerItem.getUserType()  == 0) {
                    ImageLoader.adapterLoadAvatar(ivUser, innerItem.getImageUrl())
                    ivUser.visible()
                    ivMerchant.gone()
                }else {
                    // Merchant images load with a placeholder drawable, unlike the avatar path.
                    ImageLoader.adapterLoadImgWithHolder(ivMerchant,
                            innerItem.getImageUrl(), 6,
                            R.drawable.agency_moren)
                    ivUser.gone()
                    ivMerchant.visible()
                }
                blackName.text = innerItem.getTitle()
            }
        }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out BlackmanagerVHVO2>? {
        // The item is returned directly, since BlackmanagerVHVO2 is itself a ReactiveData.
        return item
    }

}
