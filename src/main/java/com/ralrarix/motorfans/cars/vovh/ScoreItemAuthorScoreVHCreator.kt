/*
 * Builds the row view holder for an author's score entry in a list: createViewHolder inflates the
 * data-bound layout once, and setData is called for every bind, pushing a ScoreItemAuthorVO2 into
 * the binding, the author view and the score bar. Clicks on the row and on the author view both go
 * to the optional itemInteract, and when it is null the clicks do nothing. Each click first hands
 * the item's bean to setClickVO and then asks for navigation, either to the moment detail or to
 * the author.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.MotorAuthorCertifyView3
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhScoreItemAuthorBinding
import com.ralrarix.motorfans.entity.base.AuthorEntity
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class ScoreItemAuthorScoreVHCreator(val itemInteract: com.ralrarix.motorfans.cars.vovh.ScoreItemAuthorItemInteract?) :
    ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<ScoreItemAuthorVO2, AppVhScoreItemAuthorBinding> {
        val binding = DataBindingUtil.inflate<AppVhScoreItemAuthorBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.app_vh_score_item_author, parent, false
        )

        val vh = object : DataBindingViewHolder<ScoreItemAuthorVO2, AppVhScoreItemAuthorBinding>(
            binding
        ), IReactiveViewHolder<ScoreItemAuthorVO2> {
            // Holds the item from the last setData call, and the row click reads it at click time,
            // so a recycled holder acts on the item it now shows.
            var mData: ScoreItemAuthorVO2? = null

            init {
                // These sizes are set once per holder, not on each bind.
                binding.authorView3.avatarSize(31)
                binding.authorView3.nameSize(12)
                binding.authorView3.certifySize(12)
                binding.authorRootView.setOnClickListener(object : OnSingleClickListener() {
                    override fun onClicked(view: View?) {
                        mData?.let {
                            itemInteract?.setClickVO(it.data)
                            itemInteract?.navigate2Detail(it.momentId, "moment_detail")
                        }
                    }
                })
            }

            override fun setData(data: ScoreItemAuthorVO2?) {
                super.setData(data)
                mData = data

                binding.vo = mData

                mData?.let {
                    // This listener is rebuilt on every bind and captures that bind's item. Both
                    // callbacks report the same author id and ignore the author argument of
                    // onNavigate2UserBio. The block is skipped when data is null.
                    binding.authorView3.onClickView = object : MotorAuthorCertifyView3.MotorAuthorCertifyView3Click {
                        override fun onMotorAuthorCertifyView3Click() {
                            itemInteract?.setClickVO(it.data)
                            itemInteract?.onUserFieldClick(it.authorEntity.autherid.toString())
                        }

                        override fun onNavigate2UserBio(author: AuthorEntity) {
                            itemInteract?.setClickVO(it.data)
                            itemInteract?.onUserFieldClick(it.authorEntity.autherid.toString())
                        }
                    }

                    binding.authorView3.setData(
                        it.authorEntity,
                        it.certifyList,
                        it.wrapperInnerClick
                    )
                }

                // The score arrives as text: "4.5" gives 4.5F, while null, "" or "abc" all fall
                // back to 0F.
                binding.scoreBar.score = mData?.score?.toFloatOrNull() ?: 0F

                // Applies the binding changes now instead of on the next frame, so a reused row
                // does not briefly show the previous item's values.
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out ScoreItemAuthorVO2>? = mData

            override fun onPropertyChanged(
                observable: Observable?,
                data: ScoreItemAuthorVO2,
                propertyId: Int
            ) {
            }
        }

        // These are bound once at creation, so layout expressions can reach the holder and the
        // interactor for every item the holder later shows.
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }

}
