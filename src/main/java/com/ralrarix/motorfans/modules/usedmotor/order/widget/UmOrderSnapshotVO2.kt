/*
 * Defines the data behind the used-motor order snapshot card and its UsedMotorOrderBean-backed
 * implementation. Impl computes the display info, owner, formatted deposit and refund notice once
 * in init. The getters serve those cached values, or read the bean directly, to the data-bound
 * layout. initBinding fills a binding on its own, while setToViewHolder hands the item to a
 * recycler holder. A bound reactive holder is held only between bindReactiveVh and
 * unbindReactiveVh.
 */
package com.ralrarix.motorfans.modules.usedmotor.order.widget

import android.text.SpannableStringBuilder
import android.util.Pair
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.http.ApiParam
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorOrderBean
import com.ralrarix.motorfans.common.utils.colorSpan
import com.ralrarix.motorfans.databinding.AppVhUmOrderSnapshotBinding
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.util.Transformation
import com.ralrarix.mtvideo.R
import java.util.Collections
import java.util.Date
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.BuryPointContextWrapper

interface UmOrderSnapshotVO2 : DataSet.Data
    , ReactiveData<UmOrderSnapshotVO2>
    , IUmOrderSubViewModel {
    fun getTitle(): String
    fun getDisplayPrice(): String

    fun getOwner(): AuthorEntity
    fun getDisplayInfo(): CharSequence

    fun getRefundInfo(): CharSequence?
    fun getCallHint(): String
    fun getMsgHint(): String
    /*
    * 用户实际需要支出的费用（定金）
    * */
    fun getDeposit(): String

    fun getDepositHint(): String
    fun getImage(): String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored; otherwise the holder receives this item through setData.
        holder?.setData(this)
    }

    // Text derived from the bean in init is fixed at construction, while getTitle, getDeposit and
    // getImage read the bean on every call.
    class Impl(private val itemInteract: UmOrderSnapshotItemInteract?
               , val parentContext: BuryPointContextWrapper
               , private val bean: UsedMotorOrderBean)
        : UmOrderSubViewModel<AppVhUmOrderSnapshotBinding>()
            , UmOrderSnapshotVO2 {
        override fun getOrderBean(): UsedMotorOrderBean = bean


        // forwards property changes to the bound reactive view holder
        private val observable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // When no holder is bound, the change is dropped. A null sender is replaced
                    // with this BaseObservable.
                    reactiveVh?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        private val displayInfo: String

        /**
         * Captured once, so getDisplayPrice keeps this value even if the bean's carInfo changes
         * later.
         */
        private val price = orderBean.carInfo?.price

        private val owner: AuthorEntity

        private val refundInfo: CharSequence?

        private val formattedDeposit: String?

        var reactiveVh: IReactiveViewHolder<UmOrderSnapshotVO2>? = null

        init {
            val infoBuilder = ApiParam.MultiValue(" / ")
            // placeTime is passed to Date(long) as epoch milliseconds and formatted with
            // sFormatStyle8, with 上牌 appended. A missing carInfo or placeTime adds null, which is
            // removed below.
            infoBuilder.addValue(orderBean.carInfo?.placeTime?.toLong()?.let {
                TimeUtil.formatDate(Date(it), TimeUtil.sFormatStyle8) + "上牌"
            });
            infoBuilder.addValue(orderBean.carInfo?.newMileage);
            // A null city becomes "", so the removeValue("") below drops it just as it drops an
            // empty city.
            infoBuilder.addValue(orderBean.carInfo?.ownerCity ?: "");
            infoBuilder.removeValue("");
            infoBuilder.removeValue(null);
            this.displayInfo = infoBuilder.toString();

            owner = AuthorEntity()
            owner.autherimg = orderBean.carInfo?.userIcon ?: null
            // The owner is a fresh AuthorEntity built from the car's user fields, with gender
            // fixed to 0 and an empty name when userName is missing.
            owner.gender = 0
            owner.auther = orderBean.carInfo?.userName ?: ""

            // Falls back to the unformatted orderPrice when addThousandSeparator yields null; only
            // the refund text uses this value.
            formattedDeposit = Transformation.addThousandSeparator(orderBean.orderPrice)
                    ?: orderBean.orderPrice

            //退款提示
            refundInfo = if (isCanceled() && hasPayed()) {
                // Built only when isCanceled() and hasPayed() both hold; the amount is
                // formattedDeposit plus 元 in R.color.cff3c08, and every other order gets null.
                SpannableStringBuilder()
                        .append("该笔订单有")
                        .append(colorSpan(formattedDeposit + "元", R.color.cff3c08, null))
                        .append("退款，将原路返还")
            } else null
        }

        override fun initBinding(viewBinding: AppVhUmOrderSnapshotBinding) {
            val buryPointContext = object : BuryPointContextWrapper() {
                override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
                    return Collections.emptyList()
                }
            }
            // The avatar styling is applied before the binding values below; each call also
            // creates a new bury point context under parentContext.
            viewBinding.umOrderUser.smallSize();
            viewBinding.umOrderUser.avatarSize(24);

            buryPointContext.wrapBy(parentContext)
            viewBinding.vo = this
            viewBinding.bp = buryPointContext
            viewBinding.itemInteract = itemInteract
            // Pushes vo, bp and itemInteract into the views at once instead of waiting for the
            // next frame.
            viewBinding.executePendingBindings()
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<UmOrderSnapshotVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        override fun getTitle(): String {
            return orderBean.carInfo?.title ?: ""
        }

        override fun getDisplayPrice(): String {
            // A price "12000" gives 售价：12000元; a null price gives 售价：暂无报价.
            return "售价：${price?.plus("元") ?: "暂无报价"}"
        }

        override fun getDisplayInfo(): CharSequence {
            return displayInfo
        }

        override fun getOwner(): AuthorEntity {
            return owner;
        }

        override fun getRefundInfo(): CharSequence? {
            return refundInfo
        }

        override fun getCallHint(): String {
            // A customer sees the seller prompt; any other viewer sees the buyer prompt.
            // getMsgHint follows the same rule.
            return if (isCustomer()) "电话卖家" else "电话买家"
        }

        override fun getMsgHint(): String {
            return if (isCustomer()) "私信卖家" else "私信买家"
        }

        override fun getDeposit(): String {
            // Returns the raw orderPrice with no thousand separator, or "0" when it is null.
            return orderBean.orderPrice ?: "0";
        }

        override fun getDepositHint(): String {
            // The label switches on hasPayed(), each time it is called.
            return if (hasPayed()) "实付款 " else "需付款 ";
        }

        override fun getImage(): String {
            return orderBean.carInfo?.firstImage ?: "";
        }
    }
}
