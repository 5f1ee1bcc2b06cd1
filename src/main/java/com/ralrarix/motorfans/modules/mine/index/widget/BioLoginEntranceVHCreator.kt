/*
 * Builds the list-item view holder for the login entrance card. The binding is inflated through
 * LayoutInflaterWrapper and gets a tracking context that is wrapped by parentContext. It is then
 * handed the holder and itemInteract. Each setData rebuilds the tip text from the app name and
 * pushes the value object into the binding.
 */
package com.ralrarix.motorfans.modules.mine.index.widget

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.AppManager
import com.ralrarix.motorfans.databinding.AppVhBioLoginEntranceBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

internal class BioLoginEntranceVHCreator constructor(val itemInteract: BioLoginEntranceItemInteract?,
                                          val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<BioLoginEntranceVO2, AppVhBioLoginEntranceBinding> {

        // attachToParent is false because RecyclerView, not the inflater, adds the item view to
        // the parent.
        val binding = DataBindingUtil.inflate<AppVhBioLoginEntranceBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_bio_login_entrance, parent, false)

        val vh = object : DataBindingViewHolder<BioLoginEntranceVO2, AppVhBioLoginEntranceBinding>(binding){
            var mData: BioLoginEntranceVO2? = null// 添加此字段，供xml使用
            val buryPointContext = BioLoginEntranceBuryPointContext()

            init {
                // This runs once per holder, so the tracking context stays tied to this creator's
                // parentContext across every rebind.
                buryPointContext.wrapBy(parentContext)
                binding.bp = buryPointContext
            }

            override fun setData(data: BioLoginEntranceVO2?) {
                super.setData(data)
                this.mData = data
                // The tip is rebuilt on every bind from AppManager.getAppName(), so it is not kept
                // in the value object.
                binding.tvLoginTip.text = "登录" + AppManager.getAppName() + "，体验更多功能～"
                binding.vh = this
                binding.vo = data
                // Evaluates binding expressions now instead of on the next frame, so a recycled
                // view never briefly shows the previous item's values.
                binding.executePendingBindings()
            }
        }

        binding.vh = vh
        binding.itemInteract = itemInteract

        return vh
    }
}
