/*
 * Creates the row holder for UserMotorAuthenticationEmptyVO2 items: createViewHolder inflates the
 * layout, wraps the binding in an anonymous holder and gives the binding the holder and the
 * interaction callback. Each setData call stores the VO, binds it again together with the holder
 * and runs the bindings at once. Unlike the invalid-title creator, the holder's tracking context
 * is built but never set on the binding. VO property changes are ignored, so only setData updates
 * the row.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhUserMotorAuthenticationEmptyBinding
import java.util.Collections
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class UserMotorAuthenticationEmptyVHCreator(
    val itemInteract: UserMotorAuthenticationEmptyItemInteract?,
    parentContext: BuryPointContextWrapper,
) : ViewHolderCreator() {

    private val buryPointContext = parentContext


    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<UserMotorAuthenticationEmptyVO2, AppVhUserMotorAuthenticationEmptyBinding> {
        val viewBinding = DataBindingUtil.inflate<AppVhUserMotorAuthenticationEmptyBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_user_motor_authentication_empty, parent, false
        )
        val vh = object :
            DataBindingViewHolder<UserMotorAuthenticationEmptyVO2, AppVhUserMotorAuthenticationEmptyBinding>(
                viewBinding
            ),
            IReactiveViewHolder<UserMotorAuthenticationEmptyVO2> {

            var mData: UserMotorAuthenticationEmptyVO2? = null
            // Shadowing the creator's field means the init block needs the qualified
            // this@UserMotorAuthenticationEmptyVHCreator to reach the parent context.
            val buryPointContext: BuryPointContextWrapper

            init {
                buryPointContext = object : BuryPointContextWrapper() {
                    override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                        return Collections.emptyList<Pair<String, String>>()
                    }
                }
                buryPointContext.wrapBy(this@UserMotorAuthenticationEmptyVHCreator.buryPointContext)
            }

            override fun setData(data: UserMotorAuthenticationEmptyVO2?) {
                super.setData(data)
                mData = data
                // Sets the same holder that createViewHolder already assigned, so rebinding leaves
                // vh unchanged.
                viewBinding.vh = this
                viewBinding.vo = data
                viewBinding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out UserMotorAuthenticationEmptyVO2>? {
                // Returns the last VO passed to setData, or null before the first call.
                return mData
            }

            // Left empty, so a change reported by the VO does not redraw the row.
            override fun onPropertyChanged(
                observable: Observable?,
                data: UserMotorAuthenticationEmptyVO2,
                propertyId: Int
            ) {
            }
        }

        viewBinding.vh = vh
        viewBinding.itemInteract = itemInteract
        return vh
    }
}
