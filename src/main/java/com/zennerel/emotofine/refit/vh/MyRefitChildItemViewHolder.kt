/*
 * Renders one refit item row from a MyRefitChildItemVO2 and forwards its six click targets to the
 * creator's itemInteract. setData stores the model, fills the selection icon, cover image, review
 * tag or failure reason and content text, then decides which action buttons show. setPermissionTv
 * draws the visibility label and the title; it runs on every setData and again whenever the bound
 * model reports a property change. Clicks read mData at click time, so they act on whatever row is
 * bound now.
 */
package com.zennerel.emotofine.refit.vh

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.zenderen.android.ui.span.ImageSpanPlus
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMyRefitChildItemBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class MyRefitChildItemViewHolder constructor(
        private val viewBinding: AppVhMyRefitChildItemBinding,
        creator: MyRefitChildItemVHCreator)
    : DataBindingViewHolder<MyRefitChildItemVO2, AppVhMyRefitChildItemBinding>(viewBinding),
        IReactiveViewHolder<MyRefitChildItemVO2> {

    var mData: MyRefitChildItemVO2? = null

    init {
        // Listeners are set once per holder; a null mData or a null itemInteract turns each click
        // into a no-op.
        viewBinding.parentLayout.setOnClickListener { view -> clickItem(creator, view) }
        viewBinding.permissionTv.setOnClickListener { view -> permissionItem(creator, view) }
        viewBinding.publishBtn.setOnClickListener { view -> publishItem(creator, view) }
        viewBinding.editBtn.setOnClickListener { view -> editItem(creator, view) }
        viewBinding.startGame.setOnClickListener { view -> startGameItem(creator, view) }
        viewBinding.moreIcon.setOnClickListener { view -> moreItem(creator, view) }
    }

    /**
     * Sender, data and propertyId are all ignored; any change redraws only the permission label
     * and the title.
     */
    override fun onPropertyChanged(sender: Observable?, data: MyRefitChildItemVO2, propertyId: Int) {
        this.setPermissionTv()
    }

    override fun setData(data: MyRefitChildItemVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vh = this
        viewBinding.vo = data

        val vo = mData
        if (vo != null && vo.canSelect) {
            visible(viewBinding.selectIcon)
        } else {
            gone(viewBinding.selectIcon)
        }

        viewBinding.selectIcon.setImageResource(if (mData != null && mData!!.isSelect) R.drawable.my_refit_item_select_pre else R.drawable.my_refit_item_select_nor)

        ImageLoader.adapterLoadImg(viewBinding.img, mData?.myRefitListBean?.img)

        setPermissionTv()

        // Review shows the tag image, failure shows the reason line, and every other code,
        // including passed and deleted, hides both.
        if (mData?.tagStatus == REVIEW_STATUS) {
            visible(viewBinding.tag)
            gone(viewBinding.tvAuditReason)
            viewBinding.tag.setImageResource(R.drawable.refit_reviewing_tag)
        } else if (mData?.tagStatus == FAIL_PASS_STATUS) {
            gone(viewBinding.tag)
            val reason = data?.myRefitListBean?.reason
            // A null or blank reason falls back to the fixed text, so the line never shows the
            // label alone.
            val failText = if (reason.isNullOrBlank()) "请联系客服" else reason
            visible(viewBinding.tvAuditReason)
            // The bold range 0 to 6 covers exactly the six characters of the fixed label prefix.
            viewBinding.tvAuditReason.text = SpanUtils.addBold2Label("审核不通过：" + failText, 0, 6)
        } else {
            gone(viewBinding.tag)
            gone(viewBinding.tvAuditReason)
        }

        viewBinding.contentLayout.text = mData?.myRefitListBean?.contentStr() ?: ""

        mData?.apply {
            // Published or selectable rows count as retail; for example, isPublish false with
            // canSelect true still hides publish, game and more.
            var isRetail = isPublish || canSelect
            viewBinding.publishBtn.setVisible(!isRetail)
            // The game button needs a non-retail row whose type is not ONLY_SELF_LOOK and a bean
            // whose canGame returns true.
            viewBinding.startGame.setVisible(if (isRetail || mData?.type == ONLY_SELF_LOOK) false else myRefitListBean.canGame())
            viewBinding.moreIcon.setVisible(!isRetail)
        }
        // Runs the pending binding expressions now, so vh and vo apply before the row is laid out.
        viewBinding.executePendingBindings()
    }

    fun clickItem(creator: MyRefitChildItemVHCreator, view: View) {
        mData?.apply { creator.itemInteract?.onClickItem(this) }
    }

    fun moreItem(creator: MyRefitChildItemVHCreator, view: View) {
        mData?.apply { creator.itemInteract?.onMoreItem(this) }
    }

    fun permissionItem(creator: MyRefitChildItemVHCreator, view: View) {
        mData?.apply { creator.itemInteract?.onPermissionItem(this) }
    }

    fun publishItem(creator: MyRefitChildItemVHCreator, view: View) {
        mData?.apply { creator.itemInteract?.onPublishItem(this) }
    }

    fun editItem(creator: MyRefitChildItemVHCreator, view: View) {
        mData?.apply { creator.itemInteract?.onEditItem(this) }
    }

    fun startGameItem(creator: MyRefitChildItemVHCreator, view: View) {
        mData?.apply { creator.itemInteract?.onStartGameItem(this) }
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out MyRefitChildItemVO2>? = mData


    fun setPermissionTv() {
        val iconId: Int
        val statusName: String
        // Compares to the literal "1", the same value as ONLY_SELF_LOOK, so a row left at its
        // default permission takes this branch.
        if (mData?.permissionStatus == "1") {
            viewBinding.permissionTv.setTextColor(ContextCompat.getColor(getContext(), R.color.c666D7F_cbbbbbb))
            iconId = R.drawable.refit_permission_private
            statusName = "设为私密"
        } else {
            viewBinding.permissionTv.setTextColor(ContextCompat.getColor(getContext(), R.color.c36B188))
            iconId = R.drawable.refit_permission_open_icon
            statusName = "已公开作品"
        }

        viewBinding.permissionTv.text = statusName

        val drawable = ContextCompat.getDrawable(MainApplication.getInstance(), iconId)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val imageSpan = ImageSpanPlus(drawable!!, 2)

        val title = mData?.myRefitListBean?.title ?: ""
        val spannable = SpannableStringBuilder()

        // Two trailing spaces give a gap plus one slot for the icon; for title "abc" the text is
        // five characters and the span covers index 4 to 5, the last space.
        spannable.append(title + "  ")
        spannable.setSpan(imageSpan, title.length + 1, title.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Published rows show the plain title on up to two lines; the others show one line with
        // the icon, cut in the middle so the end with the icon is kept.
        if (mData?.isPublish == true) {
            viewBinding.title.text = title
            viewBinding.title.maxLines = 2
            viewBinding.title.ellipsize = TextUtils.TruncateAt.END
        } else {
            viewBinding.title.text = spannable
            viewBinding.title.maxLines = 1
            viewBinding.title.ellipsize = TextUtils.TruncateAt.MIDDLE
        }
    }
}
