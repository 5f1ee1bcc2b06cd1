/*
 * Opens the bottom publish dialog and fills it with create-activity entries and an ad banner.
 * Logged-out users are sent to login instead. For logged-in users with a type-2 certification, the
 * code first fetches their create-activity list; everyone else gets an empty list. Either way,
 * showDialog creates the dialog, stores it in the shared dialog field, shows it, then starts
 * loading a banner for the default province and city. BannerSubscriber, dialogDismiss and
 * onActivityResult all reach the dialog through that one field, so only the most recently shown
 * dialog receives them.
 */
package com.ralrarix.motorfans.modules.home

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.config.PageClient
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

object HomePublishDialogHelper {

    private fun loadCreateList(fragment: Fragment) {
        // Requests the list for the current user's uid; the result arrives on the subscriber
        // callbacks below.
        ForumApi.Factory.getApi()
            .fetchCreateActivityList("", IUserInfoHolder.userInfo.getUid().toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<CreateActivityBean>>() {
                override fun onSuccess(data: List<CreateActivityBean>) {
                    super.onSuccess(data)
                    showDialog(fragment, data.toMutableList())
                }

                // A failed request still opens the dialog, just with no entries.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    val tempList = mutableListOf<CreateActivityBean>()
                    showDialog(fragment, tempList)
                }
            })
    }

    private fun showDialog(fragment: Fragment, createBeans: List<CreateActivityBean>) {
        // Replaces any earlier reference without dismissing it.
        dialog = HomePublishDialog(fragment, createBeans)
        dialog?.show()
        loadBannerData()
    }

    /**
     * 显示底部活动、banner广告弹窗
     */
    fun showPublishDialog(fragment: Fragment) {
        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.hasLogin()) {
//            判断是否有创建活动的权限
            val hasCreateCarsAuth =
                userInfo.certifyList?.find { it.type == 2 } != null
            if (hasCreateCarsAuth) {
//                查看活动状况
                this.loadCreateList(fragment)
            } else {
                showDialog(fragment, mutableListOf())
            }
        } else {
            // requireContext throws if the fragment is not attached.
            Utility.startLogin(fragment.requireContext())
        }
    }

    private fun loadBannerData() {
        BusinessLocationManager.SingleHolder.getInstance()
            .getCarportBusinessDefault { province, city ->
                // the banner belongs to the dialog: requests run in its fragment's scope
                val fragment = dialog?.fragment ?: return@getCarportBusinessDefault
                // A null flowable skips subscription through the safe calls. Results are delivered
                // on the main thread because showBanner touches views.
                AdListPresenter.getAdFlowAsync(PageClient.AD_HOME_PUBLISH_BANNER, province.name, city.name,
                    emptyList(), fragment.lifecycleScope) { flowable ->
                    flowable?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribeWith(BannerSubscriber())
                }
            }
    }

    fun dialogDismiss() {
        dialog?.dismiss()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        dialog?.onActivityResult(requestCode, resultCode, data)
    }

    internal var dialog: HomePublishDialog? = null

    internal class BannerSubscriber: DisposableSubscriber<List<AdInfoBean>>() {
        override fun onNext(t: List<AdInfoBean>?) {
            t?.apply {
                // Example: ads A (position 3, useful), B (position 1, not useful) and C (position
                // 2, useful) filter to [A, C]. Sorting by position gives [C, A], and each is saved
                // to the show cache before the dialog shows [C, A]. If no ad is useful, takeIf
                // yields null and nothing is shown.
                this.filter {
                    it.isUseful
                }.toMutableList().takeIf { it.isNotEmpty() }?.let {
                    if (it.size>1){
                        it.sortBy { item->
                            item.position
                        }
                    }

                    if (it.isNotEmpty()){
                        for (ads in it) {
                            ads.saveAdShowCache()
                        }
                    }

                    HomePublishDialogHelper.dialog?.showBanner(it)
                }
            }
        }

        /**
         * A failed ad load leaves the dialog without a banner and reports nothing.
         */
        override fun onError(t: Throwable) {

        }

        override fun onComplete() {

        }
    }
}
