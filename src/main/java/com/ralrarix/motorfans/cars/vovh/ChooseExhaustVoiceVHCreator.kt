/*
 * Builds rows for the exhaust-voice chooser: it inflates the row layout without attaching it to
 * the parent, gives the binding the lifecycle owner so lifecycle-aware expressions are observed,
 * and creates a ChooseExhaustVoiceViewHolder that keeps this creator for click forwarding.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhChooseExhaustVoiceBinding
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class ChooseExhaustVoiceVHCreator(
        val itemInteract: ChooseExhaustVoiceItemInteract?,
        val lifecycleOwner: LifecycleOwner
) : ViewHolderCreator() {
    override fun createViewHolder(
            parent: ViewGroup
    ): DataBindingViewHolder<ChooseExhaustVoiceVO2, AppVhChooseExhaustVoiceBinding> {
        val vb = DataBindingUtil.inflate<AppVhChooseExhaustVoiceBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_choose_exhaust_voice, parent,
                false
        )

        // Set before the holder exists, so the binding is lifecycle-aware from its first bind.
        vb.lifecycleOwner = lifecycleOwner
        val vh = ChooseExhaustVoiceViewHolder(vb,this)
        vb.vh = vh

        vb.itemInteract = itemInteract
        return vh
    }
}
