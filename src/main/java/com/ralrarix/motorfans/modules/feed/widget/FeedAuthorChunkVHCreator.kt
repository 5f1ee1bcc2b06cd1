/*
 * Builds the feed row for a post's author from a FeedAuthorChunkVO2: name, certification icon, one
 * text tag, red-name styling and level avatar. Each holder chains its own tracking context to the
 * creator's parent context and gets the holder and interaction callback on its binding once, at
 * creation. All per-item choices happen in setData, which first resets state a recycled holder may
 * carry from an earlier row.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhFeedAuthorChunkBinding
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

class FeedAuthorChunkVHCreator(private val itemInteract: FeedAuthorChunkItemInteract?,
                               private val parentContext: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedAuthorChunkVO2, AppVhFeedAuthorChunkBinding> {
        val binding: AppVhFeedAuthorChunkBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_feed_author_chunk, parent, false)
        val vh = object : DataBindingViewHolder<FeedAuthorChunkVO2, AppVhFeedAuthorChunkBinding>(binding)
        , IReactiveViewHolder<FeedAuthorChunkVO2> {
            val buryPointContext = object : BuryPointContextWrapper() {}

            init {
                this.buryPointContext.wrapBy(parentContext)
                binding.bp = this.buryPointContext
            }

            // Left empty, so changes to the data's observable properties do not refresh the row;
            // the views change only through setData.
            override fun onPropertyChanged(sender: Observable?, data: FeedAuthorChunkVO2, propertyId: Int) {}

            var mData: FeedAuthorChunkVO2? = null

            // Returns whatever setData stored last, which is null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out FeedAuthorChunkVO2>? {
                return mData
            }

            override fun setData(data: FeedAuthorChunkVO2?) {
                super.setData(data)
                mData = data

                // A null author or certify list falls through to the elvis branch, which hides the
                // icon.
                data?.getAuthor()?.certifyList?.let {

                 val resId=   AuthorCertifyEntity.getCertifyDrawableRes(it)

                    // The icon shows only for a positive drawable id and an author not matched by
                    // isHaloOfficeAuthor; an id of 0 hides it.
                    if (resId>0&&!AuthorCertifyEntity.isHaloOfficeAuthor(it)){
                        binding.nameIcon.visible()
                        binding.nameIcon.backgroundRes(resId)
                    }else{
                        binding.nameIcon.gone()
                    }
                } ?: binding.nameIcon.gone()




                // Looked up before the chain because it is the last fallback; it needs both type 3
                // and status 1.
                val certifyZhengche = mData?.getAuthor()?.certifyList?.firstOrNull { it.type == 3 && it.status == 1 }


                val kjzy = mData?.getAuthor()?.certifyList?.firstOrNull { it.type == 11 }
                var string = "";
                // Cleared on every bind because holders are reused; only the car-name branch sets
                // a listener again, so another branch's label never keeps an old row's click.
                binding.tag.setOnClickListener(null)
                binding.tag.isClickable = false
                // First match wins in the order type 11, 2, 5, 8, then the type 3 entry; an author
                // with entries of types 8 and 2 gets the type 2 label.
                if (kjzy != null) {
                    string = "官方自营";
                } else {

                    val chuangzuozhe = mData?.getAuthor()?.certifyList?.firstOrNull { it.type == 2 }
                    if (chuangzuozhe != null) {
                        string = "认证创作者";
                    } else {

                        //品牌
                        val pinpaifangzhanghu = mData?.getAuthor()?.certifyList?.firstOrNull { it.type == 5 }
                        if (pinpaifangzhanghu != null) {
                            string = "认证品牌方账户";
                        } else {

                            //认证女摩友
                            val renzhenglvmoyou = mData?.getAuthor()?.certifyList?.firstOrNull { it.type == 8 }
                            if (renzhenglvmoyou != null) {
                                string = "认证女摩友";
                            } else {
                                if (certifyZhengche != null) {
                                    string = certifyZhengche.carName
                                    // Setting a listener makes the tag clickable again; the click
                                    // opens the authentication page for the current author id.
                                    binding.tag.setOnClickListener { openMotorAuthentication(it) }


                                }
                            }
                        }
                    }
                }


                // redName is both the flag and the drawable resource; null becomes 0, which takes
                // the else branch and restores the default name color.
                if (mData?.getAuthor()?.redName ?: 0 > 0) {
                    binding.redNameIcon.visible()
                    binding.redNameIcon.backgroundRes(mData?.getAuthor()?.redName)
                    binding.feedAuthorName.setTextColor(Color.parseColor("#FF5924"))

                } else {
                    binding.feedAuthorName.setTextColor(Color.parseColor("#333333"))
                    binding.redNameIcon.gone()
                }
                // Empty means no branch matched, or the car name itself was empty, so the tag is
                // hidden.
                if (string.isEmpty()) {
                    binding.tag?.gone()

                } else {
                    binding.tag?.apply {
                        visible()
                        text = string
                    }
                }

                // A level string that is not a number becomes null instead of throwing.
                binding.headIcon.initData(mData?.getAuthor()?.activationLevel?.toIntOrNull(), false)

                binding.vo = data
                // Runs the bindings now rather than on the next frame, so a recycled row does not
                // show the previous item's values.
                binding.executePendingBindings()
            }

            private fun openMotorAuthentication(view: View) {
                WebActivityStarter.startMotorAuthentication(context, mData?.getAuthor()?.autherid.toString())
            }


            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)

            }
        }
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }


}
