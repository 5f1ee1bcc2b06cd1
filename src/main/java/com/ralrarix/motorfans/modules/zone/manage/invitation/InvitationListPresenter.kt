/*
 * Loads the invitation list page by page from ZoneApi on the IO scheduler and keeps the rows in a
 * Pandora data set that the view mounts during construction. pageIndex starts at 1 and advances
 * only when a page returns rows, so each getInvitationList call asks for the next unread page.
 * invitationUser sends one invitation and, on success, disables that row and refreshes the data
 * set. Every subscription is added to the base presenter's disposables.
 */
package com.ralrarix.motorfans.modules.zone.manage.invitation

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.api.zone.bean.MysqlHoopMember
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class InvitationListPresenter(v: InvitationListContract.View) : BasePresenter<InvitationListContract.View>(v), InvitationListContract.Presenter {


  private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

  /**
   * Fixed at 20 rows per request.
   */
  private val pageSize: Int
    get() = 20

  /**
   * One-based index of the next page to request.
   */
  private var pageIndex: Int = 1


  init {
    // Mounting in the constructor lets the view attach adapters before any request is made.
    v.mountDataResource(dataSet)
  }

  override fun getInvitationList(hoopId: String) {
    val disposable = ZoneApi.Factory.getApi()
      .getInvitationList(hoopId, pageIndex, pageSize)
      .compose(RxSchedulers.applyFlowableIo())
      .subscribeWith(object : CommonRetrofitSubscriber<List<MysqlHoopMember>>() {
        override fun onStart() {
          super.onStart()
          // Only the first page shows the full loading view; later pages rely on the load-more
          // footer.
          if (pageIndex == 1) view?.showLoadingView()
        }

        override fun onFailure(e: RetrofitException?) {
          super.onFailure(e)
          // The retry calls the same method again, so it requests the same pageIndex.
          view?.showErrorView { getInvitationList(hoopId) }
        }

        override fun onSuccess(data: List<MysqlHoopMember>?) {
          super.onSuccess(data)
          // A null list throws NullPointerException here.
          onInvitationListLoaded(data!!)
        }
      })

    disposable?.let { addDisposable(it) }
  }

  override fun invitationUser(hoopId: String, vo: InvitationListVO2?) {
    // A uid of 42 is sent as "42"; zero or less is sent as an empty string.
    val uid: String = IUserInfoHolder.userInfo.uid.takeIf { it>0 }?.toString() ?: ""
    val disposable = ZoneApi.Factory.getApi()
      .invitationUser(hoopId, vo?.userId?.toString() ?: "", uid)
      .compose(RxSchedulers.applyFlowableIo())
      .subscribeWith(object : CommonRetrofitSubscriber<String>() {
        override fun onStart() {
          super.onStart()
          view?.showLoadingDialog()
        }

        override fun onSuccess(data: String?) {
          super.onSuccess(data)
          CenterToast.showToast("邀请成功")
          // The row object is changed in place, and notifyChanged redraws the list from the data
          // set.
          vo?.enableInvitation=false
          dataSet.notifyChanged()

          view?.dismissLoadingDialog()
        }

        // Both error paths only dismiss the dialog; the row stays enabled.
        override fun onError(e: Throwable?) {
          super.onError(e)
          view?.dismissLoadingDialog()
        }

        override fun onFailure(e: RetrofitException?) {
          super.onFailure(e)
          view?.dismissLoadingDialog()
        }
      })

    disposable?.let { addDisposable(it) }

  }

  /**
   * For example, a first page of 20 rows replaces the list and moves pageIndex to 2; if page 2 is
   * empty, pageIndex stays 2 and the view is told there is no more. All changes happen between
   * startTransaction and endTransaction.
   */
  private fun onInvitationListLoaded(data: List<MysqlHoopMember>) {
    view?.dismissStateView()
    dataSet.startTransaction()
    if (pageIndex == 1) {
      dataSet.clearAllData()
      if (data.isNullOrEmpty()) {
        view?.showEmptyView()
        pageIndex = 1
        view?.resetLoadMore()
        view?.onLoadMoreEnd(false, false)
      } else {
        dataSet.setData(data.map { InvitationListVO2.Impl(it) })
        ++pageIndex
        view?.onLoadMoreEnd(true, false)
      }
    } else {
      if (!data.isNullOrEmpty()) {
        dataSet.addAll(data.map { InvitationListVO2.Impl(it) })
        ++pageIndex
        view?.onLoadMoreEnd(true, false)
      } else {
        view?.onLoadMoreEnd(false, true)
      }
    }
    dataSet.endTransaction()
  }

}
