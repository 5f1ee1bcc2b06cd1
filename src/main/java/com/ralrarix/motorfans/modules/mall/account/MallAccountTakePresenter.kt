/*
 * Holds the state behind the withdrawal account screen: the loaded MoneyAccount, the selected way
 * code and whether the shown way has a bound account. queryUserInfo must succeed first because
 * accountInfo is lateinit. Its result picks a way through selectAliWay or selectBankWay, which
 * check the tile in the view and then fill the texts and the action link. A bound bank card
 * returns through an activity-result launcher, and a new Alipay account arrives via newAliBind;
 * both update accountInfo and reselect the way. onConfirmClick saves the selected way as the
 * default, while takeAmount and takeCreator send a withdrawal to it.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.view.View

import androidx.activity.result.ActivityResultLauncher

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.api.pirate.Factory
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.entity.mall.MallAccountInfoEntity
import com.ralrarix.motorfans.event.mall.MallAccountTakeSuccessEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.usedmotor.income.SetIncomeAccountActivity
import io.reactivex.Flowable
import org.greenrobot.eventbus.EventBus

class MallAccountTakePresenter(view: Contract.View)
    : BasePresenter<Contract.View>(view), Contract.Presenter {


    /**
     * Way codes sent to the server as selectedType; typeNone means no usable way is selected and
     * keeps confirm from sending.
     */
    private val typeNone = "0"
    private val typeAli = "1"
    private val typeBank = "2"


    /**
     * Set only in queryUserInfo's success callback; every selection method reads it, so none may
     * run before that.
     */
    private lateinit var accountInfo: MoneyAccount
    private var selectedType: String = typeNone

    /**
     * Created in init while the activity is still being set up; each result goes to
     * onBankBindResult.
     */
    private val bankCardLauncher: ActivityResultLauncher<String>
    // 标记当前所选方式已绑定账户
    private val aliWayKey: Byte = 2
    /**
     * Holds aliWayKey whenever the currently shown way, Alipay or bank, has an account, and is
     * cleared when it has none.
     */
    private val completedWays: MutableSet<Byte> = mutableSetOf()

    init {
        bankCardLauncher = view.boundAppCompatActivity().registerForActivityResult(BindBankResultContracts()) {
            onBankBindResult(it)
        }

    }

    /**
     * Null results and results whose isUseful returns false leave all state unchanged.
     */
    private fun onBankBindResult(data: BoundBankInfo?) {
        data ?: return
        if (data.isUseful()) bindBankBack(data)
    }

    /**
     * Enabled only when the shown way has an account and a way code is set. With Alipay bound the
     * key is present and selectedType is "1", so enabled; with nothing bound it is false.
     */
    internal fun refreshConfirmButton() {
        view.confirmEnable(completedWays.contains(aliWayKey) && selectedType!=typeNone)
    }

    internal fun aliSelected() {
        view.textName().text = "支付宝账户"
        // Fixed per branch and captured by the click listener below, so the link opens
        // SetIncomeAccountActivity with 2 when an Alipay account exists and 0 otherwise.
        val requestType: Int
        if (accountInfo.hasAli()) {
            view.textAction().text = "换绑 >"
            view.textInfo().visible()
            view.textInfo().text = accountInfo.aliAccountNo
            // markAliCompleted refreshes the button before selectedType changes; the refresh at
            // the end of this method sees the final value.
            markAliCompleted()
            selectedType = typeAli
            requestType = 2
        } else {
            view.textAction().text = "添加支付宝账户 >"
            view.textInfo().gone()
            unmarkAliCompleted()
            requestType = 0
            selectedType = typeNone
        }

        // The listener is replaced on every selection, so the link always acts for the way shown
        // last.
        view.textAction().setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_SC0454002575")
                SetIncomeAccountActivity.newInstanceForResult(view.attachedContext, requestType)
            }
        })

        refreshConfirmButton()
    }


    internal fun bankSelected() {
        view.textName().text = "银行卡号"

        if (accountInfo.hasBank()){
            view.textAction().text = "换绑 >"
            view.textInfo().visible()
            view.textInfo().text = "${accountInfo.bankName} ${accountInfo.bankAccountNo}"
            markAliCompleted()
            selectedType = typeBank
        } else {
            view.textAction().text = "添加银行卡 >"
            view.textInfo().gone()
            unmarkAliCompleted()
            selectedType = typeNone
        }

        view.textAction().setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The launcher takes an unused empty input; the bound card comes back through
                // onBankBindResult.
                bankCardLauncher.launch("")
            }
        })

        refreshConfirmButton()

    }

    /**
     * Writes the new card into accountInfo, then reselects the bank way so its tile is checked and
     * the info text shows the new bank name and number.
     */
    fun bindBankBack(data: BoundBankInfo) {
        accountInfo.bankAccountNo = data.bankCard
        accountInfo.bankName = data.bankName
        selectBankWay()
    }

    internal fun unmarkAliCompleted() {
        completedWays.remove(aliWayKey)
        refreshConfirmButton()
    }

    internal fun selectAliWay() {
        view.selectAli()
        aliSelected()
    }

    internal fun selectBankWay() {
        view.selectBank()
        bankSelected()
    }

    internal fun markAliCompleted() {
        completedWays.add(aliWayKey)
        refreshConfirmButton()
    }

    internal fun newAliBind(newAli: String) {
        accountInfo.aliAccountNo = newAli
        selectAliWay()
    }

    internal fun onConfirmClick() {
        // Needed because the button only looks disabled; without a way code no request is sent.
        if (selectedType == typeNone) return
        // On success the screen is finished; failure has no override here beyond the base
        // subscriber.
        addDisposable(Factory.api
                .postDefaultWithdrawalMethod(selectedType)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        view.boundAppCompatActivity().finish()
                    }
                }))
    }


    /**
     * Sends the uid, the amount as text (12.5 becomes "12.5") and the selected way code to
     * takeAccount; takeCreator differs only in calling creatorTakeAccount.
     */
    override fun takeAmount(amount: Double) {
        take(amount, MallApi.Factory.getApi().takeAccount(
                IUserInfoHolder.userInfo.uid.toString(), amount.toString(), selectedType))
    }

    override fun takeCreator(amount: Double) {
        take(amount, MallApi.Factory.getApi().creatorTakeAccount(
                IUserInfoHolder.userInfo.uid.toString(), amount.toString(), selectedType))
    }

    /**
     * Withdraws to the selected way; on success the wallet hears of the amount taken and the
     * success page opens.
     */
    private fun take(amount: Double, request: Flowable<Result<MallAccountInfoEntity>>) {
        addDisposable(request
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MallAccountInfoEntity>() {
                    override fun onSuccess(data: MallAccountInfoEntity?) {
                        super.onSuccess(data)
                        EventBus.getDefault().post(MallAccountTakeSuccessEvent(amount))
                        view.notifyTakeSuccess()
                    }
                }))
    }

    internal fun queryUserInfo() {
        // Hides the managed views until either dismissStateView or the error view replaces the
        // loading state.
        view.showLoadingView()
        addDisposable(Factory.api
                .queryMoneyAccount()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MoneyAccount>() {
                    override fun onSuccess(data: MoneyAccount?) {
                        super.onSuccess(data)
                        view.dismissStateView()
                        // A null body falls back to a fresh MoneyAccount, so accountInfo is always
                        // set once this succeeds.
                        accountInfo = data ?: MoneyAccount()

                        // Order: the default way if it has an account, then Alipay if bound, then
                        // bank if bound, else Alipay with its add prompt. For example, default
                        // bank without a card but with Alipay bound selects Alipay.
                        if (accountInfo.isDefaultAli() && accountInfo.hasAli()) selectAliWay()
                        else if (accountInfo.isDefaultBank() && accountInfo.hasBank()) selectBankWay()
                        else if(accountInfo.hasAli()) selectAliWay()
                        else if(accountInfo.hasBank()) selectBankWay()
                        else selectAliWay()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // The retry calls this method again, which shows the loading state anew.
                        view.showErrorView { queryUserInfo() }
                    }
                }))
    }


}
