/*
 * Shows one user-zone manager entry in a data-binding layout. setData keeps the item in mData,
 * pushes it into the binding, loads the avatar and name, and shows at most one of three badge
 * views, chosen by Type() and speakStatus(). A click on managerRe passes through
 * OnSingleClickListener and sends the stored item and its adapter position to the creator's
 * itemInteract. mData is also returned as the holder's reactive data, but property-change
 * callbacks do nothing here.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh

import android.view.View
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhUserZoneMangerWidetBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class UserZoneMangerViewHolder(binding: AppVhUserZoneMangerWidetBinding,creator: UserZoneMangerWidetVHCreator) : DataBindingViewHolder<UserZoneMangerWidetVO2, AppVhUserZoneMangerWidetBinding>(binding),
    IReactiveViewHolder<UserZoneMangerWidetVO2> {

    init {
        binding.managerRe.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(view: View?) {
                // The click does nothing when the creator has no itemInteract or no item has been
                // bound yet.
                creator.itemInteract?.run {
                    mData?.run {
                        // adapterPosition is read when the click happens, so it is the row's
                        // position at click time, not at bind time.
                        delegateItemClick(this,adapterPosition)
                    }

                }
            }

        })

    }

    var mData: UserZoneMangerWidetVO2? = null
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }


    override fun setData(data: UserZoneMangerWidetVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        // This applies the new vo to the views at once, before the direct view changes below run.
        binding.executePendingBindings()
        mData?.run {
            ImageLoader.adapterLoadAvatar(binding.zoneUserCir,ImageUrl())
                binding.zoneUserName.text=mangercontent()
            // Example: Type() 2 shows zoneManger and Type() 4 shows zoneMangerman. Type() 6 with
            // speakStatus() 1 shows zoneJingyan. Type() 6 with any other speakStatus(), any other
            // type, or a null Type() hides all three.
            if ((Type() == 2)) {
                binding.zoneManger.visibility = View.VISIBLE
                binding.zoneMangerman.visibility = View.GONE
                binding.zoneJingyan.visibility = View.GONE
            }else if ((Type() == 4)) {
                binding.zoneManger.visibility = View.GONE
                binding.zoneMangerman.visibility = View.VISIBLE
                binding.zoneJingyan.visibility = View.GONE
            }else if ((Type() == 6&&speakStatus()==1)) {
                binding.zoneManger.visibility = View.GONE
                binding.zoneMangerman.visibility = View.GONE
                binding.zoneJingyan.visibility = View.VISIBLE
            } else {
                binding.zoneManger.visibility = View.GONE
                binding.zoneMangerman.visibility = View.GONE
                binding.zoneJingyan.visibility = View.GONE
            }
        }
    }


    /**
     * mData is both the bound item and its ReactiveData, so the same object is returned.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out UserZoneMangerWidetVO2>? {
        return mData
    }

    /**
     * Property changes are received here but do not re-render the row.
     */
    override fun onPropertyChanged(observable: Observable?, data: UserZoneMangerWidetVO2, propertyId: Int) {

    }
}
