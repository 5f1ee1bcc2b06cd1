/*
 * Defines the wallet row's value object and an implementation that turns an account entity and
 * global config into display text. Setting mBean recomputes usableAmount and unSettlementAmount,
 * then calls notifyChange on the internal BaseObservable. Its callback forwards the change to
 * whichever reactive view holder is bound. bindReactiveVh and unbindReactiveVh manage that single
 * holder, so changes made while no holder is bound are not pushed anywhere. The loan fields are
 * read from config once, when Impl is constructed.
 */
package com.ralrarix.motorfans.modules.mine.index.widget

import android.util.Pair
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.entity.mall.MallAccountInfoEntity
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * Description:我的钱包
 */
interface MineWalletVO2 : ReactiveData<MineWalletVO2>, DataSet.Data {
    val usableAmount: CharSequence//可用马蹄
    val unSettlementAmount: CharSequence//待结算
    val loanLimitInfo: CharSequence//我的额度
    val columnInfo3: String?//栏目名
    val showLoan: Boolean//贷款的入口是否显示

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl : MineWalletVO2 {

        private var reactiveViewHolder: IReactiveViewHolder<MineWalletVO2>? = null
        private val observable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Replaces a null sender with the observable itself before forwarding.
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        var mBean: MallAccountInfoEntity? = null
            set(value) {
                field = value
                usableAmount = value?.strAmount() ?: "0"
                // Text that parses to zero, such as "0.00", becomes "0". Text that does not parse
                // as a number is kept as it is.
                usableAmount = if (usableAmount.toString().toDoubleOrNull() == 0.0) "0" else usableAmount
                // A null or non-numeric sumIncomeAmount gives "0"; otherwise the value is
                // formatted by decimalPointAccuracy(2).
                unSettlementAmount = value?.sumIncomeAmount?.toDoubleOrNull()?.decimalPointAccuracy(2) ?: "0"
                L.e("sumIncomeAmount", value?.sumIncomeAmount)
                observable.notifyChange()
            }

        //可用马蹄
        override var usableAmount: CharSequence = "0"
            get() {
                return field
            }


        //待结算
        override var unSettlementAmount: CharSequence = mBean?.sumIncomeAmount?.toDoubleOrNull()?.decimalPointAccuracy(2)
                ?: "0.00"

        //我的额度相关信息，左边title,右边money
        val parsedConfig: Pair<String, String>? = IConfigsHolder.sConfigs.conf.myWalletConfig?.let {
            try {
                // Reads entry "3" of the config object and expects string title and money fields
                // in it. Any parse failure is logged and yields null.
                it.asJsonObject?.get("3")?.asJsonObject?.run {
                    Pair.create(get("title").asString, get("money").asString)
                }
            } catch (e: Exception) {
                L.e(e)
                null
            }
        }

        /**
         * Fixed at construction from parsedConfig, with "0.00" as the fallback when the entry is
         * missing.
         */
        override val loanLimitInfo: CharSequence = parsedConfig?.second ?: "0.00"

        //我的额度相关信息，左边
        override val columnInfo3: String?
            get() {
                return parsedConfig?.first
            }

        override val showLoan: Boolean = IConfigsHolder.sConfigs.conf.isShowLoan

        override fun bindReactiveVh(holder: IReactiveViewHolder<MineWalletVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
