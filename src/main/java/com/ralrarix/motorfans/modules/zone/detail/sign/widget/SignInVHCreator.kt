/*
 * Builds the sign-in row of the feed and, inside it, a horizontal list of sign history marks. Each
 * created holder owns a tracking context wrapped by the creator's, plus its own data set bound to
 * an RvAdapter2. On setData the holder picks the right-hand image from isCheck, essayId and thumb.
 * It then rebuilds the history list from checkList, and only after that hands the item to the
 * binding.
 */
package com.ralrarix.motorfans.modules.zone.detail.sign.widget

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhFeedSignInBinding

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SignInVHCreator(val itemInteract: SignInItemInteract?, parentContext: BuryPointContextWrapper) : ViewHolderCreator() {
    val buryPointContext: BuryPointContextWrapper = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SignInVO2, AppVhFeedSignInBinding> {
        val binding: AppVhFeedSignInBinding = DataBindingUtil.inflate(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_feed_sign_in, parent, false)
        // The binding's popView, statusView and loadingView variables point at image views in this
        // same layout, so binding expressions can act on them.
        binding.popView = binding.ivRight
        binding.statusView = binding.ivSignStatus
        binding.loadingView = binding.ivSignLoading

        // A local class, so it captures this call's binding; each createViewHolder call yields a
        // holder tied to its own inflated layout.
        class SignInViewHolder(creator: SignInVHCreator) : DataBindingViewHolder<SignInVO2, AppVhFeedSignInBinding>(binding), IReactiveViewHolder<SignInVO2> {
            var mData: SignInVO2? = null

            val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
            val buryPointContext: SignInBuryPointContext = SignInBuryPointContext()

            init {
                buryPointContext.wrapBy(creator.buryPointContext)
                binding.bp = buryPointContext

                dataSet.registerDVRelation(SignHistoryVO2.Impl::class.java, SignHistoryVHCreator())
                val adapter = RvAdapter2(dataSet)
                Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
                binding.rvSignHistory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvSignHistory.adapter = adapter
                // Turned off so the horizontal history list does not join the outer feed's nested
                // scrolling.
                binding.rvSignHistory.isNestedScrollingEnabled = false
            }

            override fun setData(data: SignInVO2?) {
                super.setData(data)
                this.mData = data

                // isCheck == 1 shows the image; any other value, or null data, makes it INVISIBLE,
                // so the row keeps its space.
                if (data?.realData?.isCheck == 1) {
                    binding.ivRight.visibility = View.VISIBLE
                    // A non-zero essayId shows its thumb URL, or icon_sign_dynamic_y when thumb is
                    // null or empty; a null or zero essayId gives icon_sign_dynamic_n. E.g.
                    // essayId 12 with thumb "" shows icon_sign_dynamic_y.
                    if (data.realData.essayId != null && data.realData.essayId != 0L) {
                        if (data.realData.thumb.isNullOrEmpty()) {
                            binding.ivRight.setImageResource(R.drawable.icon_sign_dynamic_y)
                        } else {
                            ImageLoader.adapterLoadImg2(binding.ivRight, data.realData.thumb, -1)
                        }
                    } else {
                        binding.ivRight.setImageResource(R.drawable.icon_sign_dynamic_n)
                    }
                } else {
                    binding.ivRight.visibility = View.INVISIBLE
                }
                // The history list is rebuilt on every bind: one clear, then one add per checkList
                // value, each converted with toInt. Null data or a null checkList leaves the list
                // empty.
                dataSet.startTransaction()
                dataSet.clearAllData()

                data?.realData?.checkList?.forEach {
                    val value = it.toInt()
                    dataSet.add(SignHistoryVO2.Impl(value))
                }
                dataSet.endTransactionSilently()
                dataSet.notifyChanged()

                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SignInVO2>? {
                return mData
            }

            override fun onPropertyChanged(sender: Observable?, data: SignInVO2, propertyId: Int) {

            }

        }
        val vh = SignInViewHolder(this)
        // Set after construction because the holder needs the binding first; itemInteract may be
        // null.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }
}
