/*
 * A chat detail screen's presenter that extends ChatDetailPresenter and drives the view through
 * its nullable view reference. Several operations start a network request with
 * RxSchedulers.applyFlowableIo(), then report the result back to the view from a
 * CommonRetrofitSubscriber callback. Most of these subscriptions are registered with
 * addDisposable. Two pieces of state live here: a keyboard watcher wired up by injectKeyboard, and
 * a shop list. That list is filled by queryUserRelatedShopList and read later by
 * processShopClickAction, so the query must have finished for a shop click to do anything.
 */
package com.ralrarix.motorfans.message.chat.detail

import android.app.Activity
import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.ChatStoreEntity
import com.ralrarix.motorfans.api.usedmotor.bean.VirtualResult
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiItemDialogHelper
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.common.utils.USED_MOTOR_PHONE
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.message.entity.ChatHistoryEntity
import com.ralrarix.motorfans.message.vh.ChatUmBargainLeftVO2
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetailActivity
import com.ralrarix.motorfans.modules.global.api.GlobalApi
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.bean.UserRelatedShopBean
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.SoftKeyboardManager

class KtChatDetailPresenter(v: Contact.View) : ChatDetailPresenter(v) {

  /**
   * Observes the soft keyboard once injectKeyboard attaches it to an activity, and relays show and
   * hide events to the view's input bar.
   */
  private val softKeyboardManager : SoftKeyboardManager = SoftKeyboardManager()

  /**
   * Holds the shops returned for the chat partner; created lazily on first access and cleared at
   * the start of every new query.
   */
  private val userRelatedShopList by lazy { mutableListOf<UserRelatedShopBean>() }

  /**
   * Sends the new price and leftPrice for the bean's used motor, passing the current uid in two
   * arguments.
   */
  override fun changePrice(bean: ChatUmBargainLeftVO2, price: Int, leftPrice: Int?, function: () -> Unit) {
    UsedMotorApi.Factory.getApi().changePrice(bean.getUsedMotorId(), IUserInfoHolder.userInfo.uid, price, leftPrice,
      IUserInfoHolder.userInfo.uid)
      .compose(RxSchedulers.applyFlowableIo())
      .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
        override fun onFailure(e: RetrofitException?) {
          super.onFailure(e)
          view?.dismissLoadingDialog()
        }

        override fun onStart() {
          super.onStart()
          // The loading dialog opened here is closed in both onFailure and onSuccess.
          view?.showLoadingDialog("")
        }

        override fun onSuccess(t: Any?) {
          super.onSuccess(t)
          view?.dismissLoadingDialog()
          // If the view has gone by the time the response arrives, the callback, the toast and the
          // bean update are all skipped.
          view ?: return
          function()
          CenterToast.showToast("改价成功")
          // The bean keeps prices as text; because leftPrice is nullable, a null value is stored
          // as the string "null".
          bean.price = price.toString()
          bean.leftPrice = leftPrice.toString()
        }

      })
      ?.apply { addDisposable(this) }
  }

  override fun getChatTitle() {
    addDisposable(GlobalApi.ApiManager.getApi().getChatTitle().compose(RxSchedulers.applyFlowableIo())
      .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
        override fun onSuccess(t: String?) {
          // A null title leaves the view untouched.
          t ?: return
          (view as Contact.View).showChatTitle(t)
        }

      })
    )
  }

  override fun injectKeyboard(activity: Activity?) {
    // The listener below is set even when activity is null, in which case the manager has not been
    // injected here.
    activity?.apply { softKeyboardManager.inject(this)}
    softKeyboardManager.setListener(object : SoftKeyboardManager.onKeyboardListener {
      override fun hide() {
        view?.hideInputCommentBar()
      }

      override fun show() {
        view?.showInputComenBar()
      }
    })
  }

  override fun onGetHistoryData(id: Int) {
    addDisposable(UsedMotorApi.Factory.getApi()
      .getHistoryChat(id)
      .compose(RxSchedulers.applyFlowableIo())
      .subscribeWith(object : CommonRetrofitSubscriber<List<ChatHistoryEntity>?>() {
        override fun onFailure(e: RetrofitException?) {
          super.onFailure(e)
          (view as Contact.View).showErrorView(e?.msg) { onRetry() }
        }

        override fun onSuccess(t: List<ChatHistoryEntity>?) {
          super.onSuccess(t)

          // Both branches show the list, but only a non-empty result dismisses the state view, so
          // an empty history keeps whatever state view is showing.
          if (Check.isListNullOrEmpty(t)) {
            (view as Contact.View).showHistoryList(t)
          } else {
            view?.dismissStateView()
            (view as Contact.View).showHistoryList(t)

          }
        }

        fun onRetry() {
        }
      }))
  }

  override fun processShopClickAction() {
    // With no shops nothing happens; with more than one the user picks from a dialog; with exactly
    // one its click is tracked and its agency detail opens directly.
    if (userRelatedShopList.isNotEmpty()) {
      if (userRelatedShopList.size > 1) {
        view.showUserRelatedShopListDialog()
      } else {
        userRelatedShopList[0].let {
          MotorLogManager.track(
            "A_XX0175003302",
            Pair("shop_id", it.shopId.toString())
          )
          AgencyDetailActivity.actionStart(view.attachedContext, it.shopId.toString())
        }
      }
    }
  }

  override fun queryUserRelatedShopList(targetUserId: Int) {
    // Clearing first keeps shops from an earlier query out of the new result even if this request
    // fails.
    userRelatedShopList.clear()
    // Latitude and longitude come from the cached location and are sent as text.
    val latLng = LocationManager.getInstance().locationCache.latLng
    val latitude = latLng.latitude
    val longitude = latLng.longitude
    addDisposable(
      AccountApi.Manager.getApi().queryUserRelatedShopList(
        targetUserId.toString(),
        latitude.toString(),
        longitude.toString()
      )
        .compose(RxSchedulers.applyFlowableIo())
        .subscribeWith(object : CommonRetrofitSubscriber<MutableList<UserRelatedShopBean>?>() {
          override fun onSuccess(t: MutableList<UserRelatedShopBean>?) {
            // A null response leaves the list empty, so later shop clicks do nothing.
            t ?: return
            userRelatedShopList.addAll(t)
            view.bindUserRelatedShopList(t)
          }
        })
    )

  }

  override fun showReportDialog() {
    // Builds a three-item dialog: the first item opens a web page for the view's target user and
    // used motor, the second asks the view to report the user, and the cancel item has no
    // listener.
    val swindleReportItem = DialogMultiItem("诈骗及交易纠纷举报", object : MultiSingleItemClickListener {
      override fun onClick(item: DialogMultiItem) {
        view?.apply {
          WebActivityStarter.startUsedMotorSwindle(attachedContext, targetUserId, usedMotorId)
        }

      }
    })
    val userReportItem = DialogMultiItem("用户行为举报", object : MultiSingleItemClickListener {
      override fun onClick(item: DialogMultiItem) {
        view?.reportUser()
      }
    })
    val cancelItem = DialogMultiItem("取消", null)
    MultiItemDialogHelper.showMultiItemDialog(view.attachedContext,swindleReportItem, userReportItem, cancelItem)
  }

  override fun wantUsedCarRecord(sourceId: String, chated: Int) {
    val hashMap = HashMap<String,String>()
    hashMap["id"] = sourceId
    // The uid is included only when it is positive. For example, sourceId "12", uid 0 and chated 1
    // send {id=12, ifChated=1}.
    if (IUserInfoHolder.userInfo.uid > 0) {
      hashMap["uid"] = IUserInfoHolder.userInfo.uid.toString()
    }
    hashMap["ifChated"] = chated.toString()
    ForumApi.Factory.getApi()
      .postWantUsedCarRecord(hashMap)
      .compose(RxSchedulers.applyFlowableIo())
      .subscribeWith(object : CommonRetrofitSubscriber<Void>(){
        override fun onStart() {
          super.onStart()
        }

        override fun onFailure(e: RetrofitException?) {
          super.onFailure(e)
        }

        override fun onSuccess(v: Void?) {

        }
      })
      .apply { addDisposable(this) }
  }

  override fun getFicPhone(usedMotorId: String) {
    val context = view?.attachedContext
    context ?: return
    // The stored phone arrives asynchronously through this callback. A blank value falls back to
    // the account mobile when the account has one, and otherwise to an empty string.
    dataStoreGet(context, USED_MOTOR_PHONE, ""){phoneFromDs ->
      val phoneToNetRequest = if (phoneFromDs.isBlank()) {
        if (IUserInfoHolder.userInfo.hasPhone()) IUserInfoHolder.userInfo.mobile else ""
      } else phoneFromDs

      UsedMotorApi.Factory.getApi().getUsedMotorVirtualMobile(usedMotorId,phoneToNetRequest)
        .compose(RxSchedulers.applyFlowableIo())
        .subscribeWith(object : CommonRetrofitSubscriber<VirtualResult?>() {
          override fun onSuccess(t: VirtualResult?) {
            // The first argument is true when there is no result or when virtual is non-zero. For
            // example, virtual 0 gives false together with the returned mobile.
            view?.changeShowState(t == null || t.virtual != 0, t?.mobile, usedMotorId)
          }

          override fun onFailure(e: RetrofitException?) {
            super.onFailure(e)
          }
        })
    }
  }

  override fun onEnterClicked(entity: ChatStoreEntity?) {
    // Opens the agency detail page using the entity's shopId converted to text.
    AgencyDetailActivity.actionStart(view.attachedContext, entity?.shopId.toString())
  }
}
