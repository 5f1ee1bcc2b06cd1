/*
 * Builds the RecyclerView row holder for a manager-search result. It inflates a data-bound layout,
 * creates an anonymous holder, and wires the holder and the optional interaction callback into the
 * binding. Each setData stores the item, binds it to vo, loads the avatar and sets the name from
 * the title and the search key. It then derives badge visibility from getStatus and speakStatus.
 * The action button's visibility, background, text colour and label come from getSource and
 * getStatus, after the whole row is first reset to visible.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhUserZoneMangerSearchBinding
import com.ralrarix.motorfans.search.SearchUtil
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class UserZoneMangerSearchVHCreator(
    val itemInteract: UserZoneMangerSearchItemInteract?
) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserZoneMangerSearchVO2, AppVhUserZoneMangerSearchBinding> {
        // Inflated without attaching, because RecyclerView adds the view itself.
        val binding = DataBindingUtil.inflate<AppVhUserZoneMangerSearchBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_vh_user_zone_manger_search,
            parent,
            false
        )

        val vh = object : DataBindingViewHolder<UserZoneMangerSearchVO2, AppVhUserZoneMangerSearchBinding>(
            binding
        ), IReactiveViewHolder<UserZoneMangerSearchVO2> {

            var mData: UserZoneMangerSearchVO2? = null

            override fun setData(data: UserZoneMangerSearchVO2?) {
                super.setData(data)
                this.mData = data

                binding.vo = data
                // Flushes the vo binding now, so the visibility and style changes below are
                // applied after it.
                binding.executePendingBindings()

                mData?.let {
                    ImageLoader.adapterLoadAvatar(binding.zoneImager, it.getImageUrl())
                    // The name text is whatever SearchUtil.str2Span builds from the title and this
                    // item's search key.
                    binding.zoneName.setText(
                        SearchUtil.str2Span(context, it.getTitle(), it.getKey())
                    )

                    // Status 4 shows only the permission badge. Status 6 with speakStatus 1 shows
                    // only the mute badge, and any other status hides all three. Status 2 sets
                    // only zoneManger visible and hides the other two badges.
                    if (it.getStatus() == 2) {
                        binding.zoneManger.visibility = View.VISIBLE
                        binding.zoneJingyan.visibility = View.GONE
                        binding.zoneManagerpermiss.visibility = View.GONE


                    }else if(it.getStatus()==4){
                        binding.zoneManger.visibility=View.GONE
                        binding.zoneJingyan.visibility=View.GONE
                        binding.zoneManagerpermiss.visibility=View.VISIBLE
                    } else if (it.getStatus()==6&&it.speakStatus()==1) {
                        binding.zoneManger.visibility = View.GONE
                        binding.zoneManagerpermiss.setVisibility(View.GONE)
                        binding.zoneJingyan.visibility = View.VISIBLE
                    } else {
                        binding.zoneManger.visibility =
                            View.GONE
                        binding.zoneManagerpermiss.setVisibility(View.GONE)
                        binding.zoneJingyan.visibility =
                            View.GONE

                    }
                    // Reset on every bind because holders are reused; otherwise a row hidden
                    // earlier for a source 1, status 2 item would stay hidden for the next item.
                    binding.searchItem.visibility = View.VISIBLE
                    // Source 2 hides the action button, and source 1 shows it and styles it by
                    // status. Any other source value leaves the button as the previous bind set
                    // it.
                    if (it.getSource()==2){
                        binding.btnpersonMamager.visibility=View.GONE
                    }else if(it.getSource()==1){
                        binding.btnpersonMamager.visibility=View.VISIBLE
                        if (it.getStatus()==2){
                            // With source 1, status 2 hides the whole searchItem, so the button is
                            // not seen even though it was just made visible.
                            binding.searchItem.visibility=View.GONE

                        }else if(it.getStatus()==4){
                            // Status 4 gets the 999999-named stroke drawable and colour with one
                            // fixed label. Every other status except 2 gets the ff3c08-named
                            // drawable and colour with the other label.
                            binding.btnpersonMamager.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_stroke_999999_1px_radius_90)
                            binding.btnpersonMamager.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.c999999))
                            binding.btnpersonMamager.setText("取消小圈主")

                        }else{
                            binding.btnpersonMamager.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_stroke_ff3c08_1px_radius_90)
                            binding.btnpersonMamager.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.tc_ff3c08))
                            binding.btnpersonMamager.setText("设置小圈主")

                        }

                    }

                }
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)

            }

            override fun getReactiveDataIfExist(): ReactiveData<out UserZoneMangerSearchVO2>? {
                // Returns the last item passed to setData, or null before the first bind.
                return mData
            }

            override fun onPropertyChanged(
                observable: Observable?,
                data: UserZoneMangerSearchVO2,
                i: Int
            ) {

            }
        }

        // Exposes the holder and the interaction callback as layout variables, so layout
        // expressions can reach them.
        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
