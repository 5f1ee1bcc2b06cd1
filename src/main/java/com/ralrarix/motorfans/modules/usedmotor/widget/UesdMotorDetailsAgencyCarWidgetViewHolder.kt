/*
 * Shows a used motor's agency widget: a horizontal list of the agency's motors and an avatar that
 * opens the owner's profile. The creator's interact and context are captured when the inner data
 * set registers its item creators, so clicks on motor cards and the see-more card go to the page's
 * callbacks. Each setData rebuilds the inner list in one transaction, binds the avatar and its
 * click handler, and then applies the layout's bindings.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.util.Pair
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUesdMotorDetailsAgencyCarWidgetBinding
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import java.util.Collections
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Shows up to six of the agency's motors in a horizontal list, plus the owner's avatar.
 */
class UesdMotorDetailsAgencyCarWidgetViewHolder(
    creator: UesdMotorDetailsAgencyCarWidgetVHCreator,
    val binding: AppVhUesdMotorDetailsAgencyCarWidgetBinding
) : DataBindingViewHolder<UesdMotorDetailsAgencyCarWidgetVO2, AppVhUesdMotorDetailsAgencyCarWidgetBinding>(binding),IReactiveViewHolder<UesdMotorDetailsAgencyCarWidgetVO2>{

    /**
     * Kept so the avatar click reads the latest data when it is clicked, and returned as this
     * holder's reactive data.
     */
    var mData: UesdMotorDetailsAgencyCarWidgetVO2? = null

    /**
     * This tracking context adds no context pairs of its own.
     */
    val buryPointContext: BuryPointContextWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
            return Collections.emptyList()
        }
    }

    /**
     * Maps each item class to its creator; motor cards and the see-more card are the two types
     * this list is given.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real()).apply {
        registerDVRelation(
            UsedMotorDetailsAgencyCarItemVO2.Impl::class.java,
            UsedMotorDetailsAgencyCarItemVHCreator(
                object : UsedMotorDetailsAgencyCarItemItemInteract {
                    // The item click goes to the page's interact (UsedMotorDetailFragment opens
                    // the detail and tracks it there).
                    override fun onItemClick(entity: UsedMotorDetailsAgencyCarItemVO2) {
                        creator.itemInteract?.onUsedMotorItemClick(entity)
                    }
                },
                creator.parentContext
            )
        )
        // Creator for the trailing card that setData appends when there are more motors than cards
        // shown.
        registerDVRelation(
            UsedMotorDetailsAgencyCarItemSeeMoreVO2.Impl::class.java,
            UsedMotorDetailsAgencyCarItemSeeMoreVHCreator(
                object : UsedMotorDetailsAgencyCarItemSeeMoreItemInteract {
                    override fun onSeeMoreClick() {
                        creator.itemInteract?.onSeeMoreClick()
                    }
                },
                creator.parentContext
            )
        )
    }

    init {
        // The adapter is bound to the data set, so changes made in setData reach the RecyclerView.
        RvAdapter2(dataSet).also { rvAdapter ->
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, rvAdapter)
            binding.recyclerMotor.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerMotor.adapter = rvAdapter

        }
    }

    override fun setData(data: UesdMotorDetailsAgencyCarWidgetVO2?) {
        super.setData(data)
        this.mData = data
        data?.run {
            // Works on a copy of mList, so the source list is only read.
            mList().toMutableList().also {
                // The replace and the optional see-more append both happen before endTransaction.
                dataSet.startTransaction()
                val result = mutableListOf<DataSet.Data>()
                // Copies motors until six cards exist. For example, 9 motors give 6 cards plus
                // see-more, exactly 6 give 6 cards with no see-more, and 0 give an empty list.
                for (i in 0 until it.size) {
                    if (result.size < 6) {
                        result.add(UsedMotorDetailsAgencyCarItemVO2.Impl(it[i]))
                    } else {
                        break
                    }
                }
                dataSet.setData(result)
                if (it.size > 6) {
                    dataSet.add(UsedMotorDetailsAgencyCarItemSeeMoreVO2.Impl())
                }
                dataSet.endTransaction()
            }
        }
        // With null data or no owner info, the avatar gets a null image.
        binding.vAuthorView.setData(this.mData?.getOwnerInfo()?.autherimg, null)
        // The listener is set again on every setData, and it reads mData when clicked rather than
        // the data passed to this call.
        binding.vAuthorView.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                buryPointContext.track(BuryPoint.transfer("BP_T_VIEW_USER"))
                this@UesdMotorDetailsAgencyCarWidgetViewHolder.mData?.getOwnerInfo()?.let {
                    // Without owner info, the click is only tracked and no page opens.
                    UserBio2Activity.startActivity(context, it.autherid)
                }
            }
        })
        binding.vo = data
        // Evaluates the bindings now, not on the next frame, so the recycled view shows this data
        // at once.
        binding.executePendingBindings()
    }

    override fun getReactiveDataIfExist(): ReactiveData<out UesdMotorDetailsAgencyCarWidgetVO2>? {
        return this.mData
    }

    /**
     * Property changes are ignored; the view updates only through setData.
     */
    override fun onPropertyChanged(observable: Observable?, data: UesdMotorDetailsAgencyCarWidgetVO2, propertyId: Int) {
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
