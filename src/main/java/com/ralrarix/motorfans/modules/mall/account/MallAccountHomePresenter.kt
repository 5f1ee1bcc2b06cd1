/*
 * Presenter for the mall account home screen. It loads the current user's account info into the
 * view and drives a three-column grid of entries. initRecyclerView registers a view holder creator
 * for each item type on dataSet and binds dataSet to an adapter. queryItems fills that same
 * dataSet, so the grid shows its entries once both have run. Every network subscription is handed
 * to addDisposable.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.fenrovio.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.coins.CoinApi
import com.ralrarix.motorfans.api.coins.dto.ExchangeItem
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.mall.MallAccountInfoEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.vh.MallServiceItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallServiceVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallServiceVO2
import com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeSpaceVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeSpaceVO2
import com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MallAccountHomePresenter(view: AccountHomePresenterContract.View) :
  BasePresenter<AccountHomePresenterContract.View>(view), AccountHomePresenterContract.Presenter {

  /**
   * Shared by initRecyclerView, which uses it for the adapter and for span sizes, and by
   * queryItems and addServiceItem, which append to it.
   */
  val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

  override fun queryAccountInfo() {
    // The loading state is shown before the request. A failure swaps in an error view whose retry
    // calls this method again from the start.
    view.showLoadingView()
    val disposable =
      MallApi.Factory.getApi().queryMyAccountInfo(IUserInfoHolder.userInfo.uid.toString())
        .compose(RxSchedulers.applyFlowableIo())
        .subscribeWith(object : CommonRetrofitSubscriber<MallAccountInfoEntity>() {
          override fun onFailure(e: RetrofitException?) {
            super.onFailure(e)
            view.showErrorView { this@MallAccountHomePresenter.queryAccountInfo() }
          }

          override fun onSuccess(t: MallAccountInfoEntity?) {
            super.onSuccess(t)
            // A successful but null body leaves the loading state in place, since dismissStateView
            // runs only inside let.
            t?.let {
              view.displayAccountInfo(it)
              view.dismissStateView()
            }
          }
        })
    if (null != disposable) addDisposable(disposable)
  }

  val spanCount = 3
  fun initRecyclerView(recyclerView: RecyclerView) {
    dataSet.registerDVRelation(MoneyExChangeVO2.Impl::class.java, MoneyExChangeVHCreator(object :
      MoneyExChangeItemInteract {
      // Logs a tap event, then opens the wallet goods page.
      override fun onItemClick(pos: Int, data: MoneyExChangeVO2) {
        MotorLogManager
          .track(
            "A_50505003199",
            Pair.create("name", "手机充值")
          )

        WebActivityStarter.startWalletGoodDetail(view.getAttachedContext())
      }

    }))
    dataSet.registerDVRelation(MoneyExChangeSpaceVO2.Impl::class.java, MoneyExChangeSpaceVHCreator(null))
    dataSet.registerDVRelation(MallServiceVO2.Impl::class.java, MallServiceVHCreator(object :
      MallServiceItemInteract {
      override fun onItemClick(pos: Int, data: MallServiceVO2) {
        // Nothing opens if the view has no attached context.
        view.getAttachedContext()?.apply {
          CusServiceManager.openOfficialChatActivity(this)
        }
      }
    }))

    val adapter = RvAdapter2(dataSet)
    // Links the underlying real data set to the adapter, so the adapter renders what dataSet
    // holds.
    Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
    val layoutManager = GridLayoutManager(recyclerView.context, spanCount)
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {
        // MallServiceVO2 entries span all three columns and every other entry takes one. Take the
        // exchange entry followed by the service entry: the exchange entry sits in the first
        // column. The service entry does not fit in the two columns left, so it wraps to a full
        // row of its own.
        return layoutManager.spanCount.takeIf {
          dataSet.getDataByIndex(position) is MallServiceVO2
        } ?: 1
      }
    }
    recyclerView.layoutManager = (layoutManager)
    recyclerView.adapter = (adapter)
  }

  fun queryItems() {
    // Both fixed entries are added at once, before the exchange-list request, so they are in
    // dataSet whatever the request returns.
    dataSet.add(MoneyExChangeVO2.Impl())
    addServiceItem()
    val disposable = CoinApi.Factory.getApi().getWalletExchangeList(1)
      .compose(RxSchedulers.applyFlowableIo())
      .subscribeWith(object : CommonRetrofitSubscriber<List<ExchangeItem>>() {
        // Answers true for every failure code passed in.
        override fun needInterceptFailureMsg(msgCode: Int): Boolean {
          return true
        }

        override fun onFailure(e: RetrofitException?) {
          super.onFailure(e)
        }

        override fun onSuccess(list: List<ExchangeItem>?) {}
      })
    if (null != disposable) addDisposable(disposable)
  }

  /**
   * Adds the full-width customer service entry, which opens the official chat when tapped.
   */
  private fun addServiceItem() {
    dataSet.add(MallServiceVO2.Impl(
      "客服",
      R.drawable.hm_small_service_for_list
    )
    )
  }

}
