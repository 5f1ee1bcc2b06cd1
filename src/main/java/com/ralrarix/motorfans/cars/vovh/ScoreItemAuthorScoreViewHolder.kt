/*
 * Binds one author-and-score row of a score list and sends taps on it to the creator's
 * itemInteract. The init block sets the author view's sizes and installs the root click listener
 * once per holder. setData then stores the VO in mData, hands it to data binding, rebuilds the
 * author view's click handler around that VO and sets the score bar. Both click paths call
 * setClickVO before navigate2Detail with the same "moment_detail" key, so the chosen VO is
 * recorded before navigation begins.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.View

import androidx.databinding.Observable

import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.MotorAuthorCertifyView3
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhScoreItemAuthorBinding
import com.ralrarix.motorfans.entity.base.AuthorEntity

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class ScoreItemAuthorScoreViewHolder(private val binding: AppVhScoreItemAuthorBinding, private val creator: ScoreItemAuthorScoreVHCreator) : DataBindingViewHolder<ScoreItemAuthorVO2, AppVhScoreItemAuthorBinding>(binding), IReactiveViewHolder<ScoreItemAuthorVO2> {
    var mData: ScoreItemAuthorVO2? = null

    init {

        // These sizes do not depend on the bound item, so they are applied once here rather than
        // on every setData.
        binding.authorView3.avatarSize(31)
        binding.authorView3.nameSize(12)
        binding.authorView3.certifySize(12)


        binding.authorRootView.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // mData is read when the tap happens, so a recycled holder acts on its latest
                // item; before the first bind, or after a null bind, the tap does nothing.
                mData?.let {
                    creator.itemInteract?.setClickVO(it.data)
                    creator.itemInteract?.navigate2Detail(it.momentId, "moment_detail")
                }
            }
        })
    }


    override fun setData(data: ScoreItemAuthorVO2?) {
        super.setData(data)
        mData = data
        binding.vo = data
        // A new listener is built on each bind so that it captures this VO; when data is null the
        // block is skipped and the author view keeps whatever the previous bind gave it.
        mData?.let { vo ->
            binding.authorView3.onClickView = object : MotorAuthorCertifyView3.MotorAuthorCertifyView3Click {
                override fun onMotorAuthorCertifyView3Click() {
                    creator.itemInteract?.setClickVO(vo.data)
                    creator.itemInteract?.navigate2Detail(vo.momentId, "moment_detail")
                }

                // A tap meant for the user bio leads to the same moment-detail navigation as a tap
                // on the author view.
                override fun onNavigate2UserBio(author: AuthorEntity) = onMotorAuthorCertifyView3Click()
            }
            binding.authorView3.setData(vo.authorEntity, vo.certifyList, vo.wrapperInnerClick)
        }

        // A score string such as "4.5" gives 4.5f, while a null or non-numeric score gives 0f.
        binding.scoreBar.score = mData?.score?.toFloatOrNull() ?: 0f

        // This flushes the binding now, so a recycled row shows the new item's values before it is
        // drawn.
        binding.executePendingBindings()
    }


    override fun onPropertyChanged(sender: Observable?, data: ScoreItemAuthorVO2, propertyId: Int) {

    }


    /**
     * This compiles only because ScoreItemAuthorVO2 is a ReactiveData, so the bound VO itself is
     * returned as the reactive source.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out ScoreItemAuthorVO2>? = mData

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

}
