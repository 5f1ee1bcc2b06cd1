/*
 * Extends the published-listings contract so that it knows about tabs. List fetches take a tab
 * name, and the view receives per-page statistics as raw JSON and tab and total counts as strings.
 * The view can also update one listing in place. Two nested interfaces link a parent fragment with
 * its per-tab children. The parent receives each child through setChildInteract, which gives it a
 * handle for requesting refreshes. Each child uses ParentFgInteract to report scroll state, list
 * refreshes and listing edits. Shop-edit and sale checks also take a VIP status.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present

import androidx.databinding.BaseObservable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.http.ApiParam
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.SingleMainListView
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean
import com.ralrarix.motorfans.modules.usedmotor.collectionpublish.widget.UserOldCarPublishItemVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 二手车发布的 契约类
 */
interface PublishNewContact {
    interface View : ICommonView, SingleMainListView{

        fun displayMyUsedMotorView()
        /**
         * listStatic arrives as an untyped Gson JsonElement, so the view must read the fields it
         * needs itself.
         */
        fun displayPublishDetailInfo(pageNo:Int,pageSize:List<UsedMotorDetailEntity>,listStatic: JsonElement)
        fun onDateSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>)
        fun displayEmptyView()
        fun showSeemTips(vo: UserOldCarPublishItemVO2)
        fun startToEditUm(vo: UserOldCarPublishItemVO2,type:Int)
        fun displayUserMotorInfo(info: UsedMotorDetailEntity?)
        fun closeMobileDialog()
        fun returnDecryptMobile(mobile: String,id:Int)
        fun returnDecryptWechat(mobile: String,id:Int)
        fun deleteSuccess(id: Int)
        fun doNext(vo: UserOldCarPublishItemVO2, authImg: String)
        fun onRefreshSuccess()
        /**
         * Declared as a val property, where PublishContact declares getPtrView(). Implementers
         * override it as a property, and the result may be null.
         */
        val ptrView: SwipeRefreshLayout?
        fun onSaleSuccess(id: Int)

        fun displayUserMotorAuthenticationInfo(authenticationEntities: List<UserMotorAuthenticationBean>)

        fun onServiceClicked(gridView: android.view.View?)

        fun finishLoading()

        /**
         * The tab count and the total count are passed as ready-made strings, so any formatting
         * happens before this call.
         */
        fun updateTabCount(s: String)

        fun updateCount(s: String)

        /**
         * Updates one listing's shown data by its id; fromTab names the tab the change came from.
         */
        fun updateUserMotorInfo(id: Int,fromTab:String,userMotorDetail: UsedMotorDetailEntity)
    }

    interface Presenter: IBasePresenter<View> {

        fun userPublishRefresh(type:Int,pageNo: Int, needShowLoading: Boolean)
        fun queryUsedMotorDetailInfo(id: String)
        fun deleteMineUserMotor(id:Int)
        /**
         * In addition to the item, takes the user's VIP status, which PublishContact's version
         * does not.
         */
        fun checkSeemShopEdit(vo: UserOldCarPublishItemVO2, vipStatus: Int)

        fun checkSeemShopPublishAgain(vo: UserOldCarPublishItemVO2)
        fun decryptMobile(id:Int)
        fun deleteUsedMotor(id: Int, type: Int,authImg: String?=null)
        fun replenishUsedCar(id: Int)
        fun replenishPhone(id: Int,phone:String,channel:String)
        fun replenishWeChat(id: Int,wechat:String)
        /**
         * Unlike PublishContact, a fetch also carries the tab name as a string.
         */
        fun fetchPublishedUsedMotorList(type: Int, pageNo: Int, onRetry: OnRetryClickListener, tab: String)
        /**
         * vipStatus is nullable but defaults to -1. A call that leaves it out therefore passes -1,
         * not null.
         */
        fun markUsedMotorSale(vo: UserOldCarPublishItemVO2, type: Int, authImg: String? = null, vipStatus:Int?=-1)
        fun refreshAllUsedMotors()
        var provideService: ApiParam.MultiValue
        var provideServiceNum: ApiParam.MultiValue
        /**
         * 改价
         */
        fun changePrice(vo: UserOldCarPublishItemVO2, price: Int,authImg: Int?,function:()->Unit)
        /**
         * 获取参考价
         */
        fun getReferencePrice(vo: UserOldCarPublishItemVO2)
        var tickTokObserver: BaseObservable


        fun fetchUserMotorAuthentication()
        /**
         * 重新上架
         */
        fun requestOnShelve(vo: UserOldCarPublishItemVO2)
        /**
         * 下架
         */
        fun requestOffShelve(vo: UserOldCarPublishItemVO2, reason: String?)
    }

    /**
     * Implemented by each child list and passed up through ParentFgInteract.setChildInteract. This
     * lets the parent ask the child to refresh.
     */
    interface ChildInteract{

        /**
         * 刷新
         */
        fun onRefreshRequest()

        fun onRefreshAllUsedMotors()

        /**
         * 自适应高度用
         */
        @Deprecated(message = "用不着了")
        fun helpSetMaxHeight(value: Int)
    }

    /**
     * Implemented by the parent fragment. Children call it to report scroll state and refreshed
     * lists, to ask which tab is visible, and to pass edits back.
     */
    interface ParentFgInteract{
        fun coordinateRvState2Fab(newState: Int)

        /**
         * Returns the visible tab as a string, the same type as the tab parameters elsewhere in
         * this contract.
         */
        fun obtainVisibleFragmentType(): String

        fun onGroupListFreshed()

        fun setChildInteract(childInteract: ChildInteract)

        fun showHighPriceIcon(isSale:Boolean)

        /**
         * Takes the same source tab and entity as View.updateUserMotorInfo, but takes a list
         * position instead of a listing id.
         */
        fun upDateFragmentListDate(position: Int, fromTab: String, entity: UsedMotorDetailEntity)

    }
}
