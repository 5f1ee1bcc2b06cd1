/*
 * Declares the contract for the screen that lists a user's own published used-motor listings. The
 * presenter fetches and refreshes pages, changes prices, moves listings on or off the shelf,
 * deletes them or marks them sold, decrypts contact details and loads authentication data. It
 * answers each action through a matching View callback, such as deleteSuccess or onSaleSuccess.
 * Most actions take either the listing's item view object or its integer id. The presenter also
 * exposes mutable service parameters and a data-binding observable.
 */
package com.ralrarix.motorfans.modules.usedmotor.collectionpublish.present

import androidx.databinding.BaseObservable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.http.ApiParam
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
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
interface PublishContact {
    interface View : ICommonView, SingleMainListView{

        fun displayMyUsedMotorView()
        fun displayPublishDetailInfo(pageNo:Int,pageSize:List<UsedMotorDetailEntity>)
        /**
         * Gives the view the data set that the presenter fills, so the list can bind to it.
         */
        fun onDateSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>)
        fun displayEmptyView()
        fun showSeemTips(vo: UserOldCarPublishItemVO2)
        fun startToEditUm(vo: UserOldCarPublishItemVO2,type:Int)
        fun displayUserMotorInfo(info: UsedMotorDetailEntity?)
        fun closeMobileDialog()
        /**
         * Receives the decrypted contact string for the listing with this id; returnDecryptWechat
         * has the same shape.
         */
        fun returnDecryptMobile(mobile: String,id:Int)
        fun returnDecryptWechat(mobile: String,id:Int)
        fun deleteSuccess(id: Int)
        /**
         * authImg is non-null here, while the presenter methods that take it accept null.
         */
        fun doNext(vo: UserOldCarPublishItemVO2, authImg: String)
        fun onRefreshSuccess()
        /**
         * The result is nullable, so a view without a pull-to-refresh layout may return null and
         * callers must handle that.
         */
        fun getPtrView(): SwipeRefreshLayout?
        fun onSaleSuccess(id: Int)

        fun displayUserMotorAuthenticationInfo(authenticationEntities: List<UserMotorAuthenticationBean>)

        fun onServiceClicked(gridView: android.view.View?)
    }

    interface Presenter: IBasePresenter<View> {

        fun userPublishRefresh(type:Int,pageNo: Int, needShowLoading: Boolean)
        fun queryUsedMotorDetailInfo(id: String)
        fun deleteMineUserMotor(id:Int)
        fun checkSeemShopEdit(vo: UserOldCarPublishItemVO2)

        fun checkSeemShopPublishAgain(vo: UserOldCarPublishItemVO2)

        fun decryptMobile(id:Int)
        /**
         * authImg defaults to null, so callers that have no image may leave it out;
         * markUsedMotorSale follows the same pattern.
         */
        fun deleteUsedMotor(id: Int, type: Int,authImg: String?=null)
        fun replenishUsedCar(id: Int)
        fun replenishPhone(id: Int,phone:String,channel:String)
        fun replenishWeChat(id: Int,wechat:String)
        fun fetchPublishedUsedMotorList(type: Int, pageNo: Int, onRetry: OnRetryClickListener)
        fun markUsedMotorSale(vo: UserOldCarPublishItemVO2, type: Int,authImg: String? = null)
        fun refreshAllUsedMotors()
        /**
         * These are declared var, so an implementation must let callers replace these parameter
         * objects, not only read them.
         */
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
        /**
         * A mutable data-binding observable; what it tracks is decided by the implementation.
         */
        var tickTokObserver: BaseObservable


        fun fetchUserMotorAuthentication()
        /**
         * 重新上架
         */
        fun requestOnShelve(vo: UserOldCarPublishItemVO2)
        /**
         * 下架
         */
        fun requestOffShelve(vo: UserOldCarPublishItemVO2,reason: String?)
    }
}
