/*
 * Builds the row view holder for agency items. createViewHolder inflates the data-binding layout
 * and wires the holder and itemInteract into the binding once, and setData refreshes the row each
 * time an item is bound. For a non-null item it loads the logo and sets the action area's text,
 * margin and visibility from the agency's flags, then flushes bindings. The holder also exposes
 * its last item as reactive data, but property changes it receives cause no update.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhSimpleAgencyItemBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class SimpleAgencyItemVHCreator(
        private val itemInteract: SimpleAgencyItemItemInteract?) :
        ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<SimpleAgencyItemVO2,
            AppVhSimpleAgencyItemBinding> {
        val bind = DataBindingUtil.inflate<AppVhSimpleAgencyItemBinding>(
                LayoutInflaterWrapper.from(parent.context),
                com.ralrarix.motorfans.R.layout.app_vh_simple_agency_item,
                parent, false)

        val vh = object : DataBindingViewHolder<SimpleAgencyItemVO2,
                AppVhSimpleAgencyItemBinding>(bind),
                IReactiveViewHolder<SimpleAgencyItemVO2> {
            // Kept so getReactiveDataIfExist returns the item now shown; it becomes null when
            // setData gets null.
            var mData: SimpleAgencyItemVO2? = null
            override fun setData(data: SimpleAgencyItemVO2?) {
                super.setData(data)

                mData = data
                // These variables are set even for null data, so a recycled row clears vo while
                // the logo and layout work below is skipped.
                bind.vh = this
                bind.vo = data

                data?.let {
                    ImageLoader
                            .Factory
                            .with(bind.ivLogo)
                            .custom(bind.ivLogo, RequestOptions().transform(
                                    MultiTransformation(
                                            CenterCrop(),
                                            RoundedCorners(
                                                    DisplayUtils.convertDpToPx(
                                                            context,
                                                            6.0f
                                                    ).toInt())
                                    )
                            ))
                            .loadImg(
                                    bind.ivLogo,
                                    data.asAgency().logo,
                                    R.drawable.agency_moren,
                                    R.drawable.agency_moren
                            )

                    // 电话按钮是线性布局的形式，当隐藏“微聊”时，需要动态改变“电话”的StartMargin
                    val layoutParams = bind.vActionLL.layoutParams
                    // The cast is safe-called, so the margin changes only when vActionLL has
                    // LinearLayout.LayoutParams; with any other type both branches leave it
                    // unchanged.
                    if (it.asAgency().displayWeChatButton()) {
                        // 显示“微聊”
                        bind.vPhoneTV.text = "电话"
                        (layoutParams as? LinearLayout.LayoutParams)?.marginStart = 0
                    } else {
                        // 隐藏“微聊”
                        bind.vPhoneTV.text = "电话咨询"
                        (layoutParams as? LinearLayout.LayoutParams)?.marginStart = toPx(65, context)
                    }
                    // Assigning the params back makes the view request a layout with the new
                    // margin; mutating them alone would not.
                    bind.vActionLL.layoutParams = layoutParams

                    bind.vPhoneTV.visibility = if (it.asAgency().isSupportPhoneFunction)
                        View.VISIBLE else View.INVISIBLE
                    bind.vAskPriceTV.visibility = if (it.asAgency().isSupportPhoneFunction)
                        View.VISIBLE else View.INVISIBLE
                    // Without phone support the two buttons keep their space as INVISIBLE, while
                    // vActionLL is GONE and takes none.
                    bind.vActionLL.visibility = if (it.asAgency().isSupportPhoneFunction)
                        View.VISIBLE else View.GONE
                }

                // Runs the pending binding expressions now, so the row shows the new item before
                // it is drawn rather than on a later frame.
                bind.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            override fun getReactiveDataIfExist(): ReactiveData<out SimpleAgencyItemVO2>? {
                return mData
            }

            override fun onPropertyChanged(observable: Observable?,
                                           data: SimpleAgencyItemVO2, i: Int) {

            }

        }

        // itemInteract is set once per holder here, not in setData, so every row from this creator
        // shares one handler, which may be null.
        bind.vh = vh
        bind.itemInteract = this.itemInteract
        return vh
    }
}
