/*
 * Decides whether to offer to switch to the city the device is currently located in, and applies
 * that switch if the user accepts. checkLocationChange calls goOn right away when there is no
 * location cache, when the name passed in matches the cached city, or when a prompt was shown
 * within the last day. Otherwise it shows a dialog that cannot be cancelled and stores the current
 * time in shared preferences. Accepting runs onConfirmClick, which saves the cached province and
 * city, records history, posts a change event and then calls the caller's confirm listener.
 * overTime reads the same stored timestamp.
 */
package com.ralrarix.motorfans.modules.address

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.CarPortCityChangeEvent
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.modules.address.mvp.ChooseProvincePresenter
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.util.LocationManager
import org.greenrobot.eventbus.EventBus

class LocationChangeHelper {
    companion object {
        /**
         * This equals 86,400,000 ms.
         */
        const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L

        fun onConfirmClick(confirm: View.OnClickListener, view1: View?) {
            // The province is built from the cached province name alone, and its other three
            // arguments are empty strings.
            val province = ChooseAddressVO2Impl.Builder().createProvince(LocationManager.getInstance().locationCache.province, "", "", "")
            val city = ChooseAddressVO2Impl.Builder().createCity(LocationManager.getInstance().locationCache)
            BusinessLocationManager.SingleHolder.instance.saveCarportCache(province, city)
            ChooseProvincePresenter.saveHistory(province, city)
            // The history is saved a second time through the overload that takes an extra argument
            // of 1, so both history records get the same pair.
            ChooseProvincePresenter.saveHistory(province, city, 1)
            EventBus.getDefault().post(CarPortCityChangeEvent(province, city))

            // The caller's listener runs only after the cache, the history and the event have been
            // updated.
            confirm.onClick(view1)
        }

        fun checkLocationChange(context: Context,
                                name: String?,
                                goOn: View.OnClickListener,
                                dismiss: View.OnClickListener,
                                confirm: View.OnClickListener) {
            if (!LocationManager.getInstance().haveCache()) {
                goOn.onClick(null)
                return
            }

            // TextUtils.equals counts two nulls as equal. A null name with a non-null cached city
            // goes on to the daily check.
            if (TextUtils.equals(name, LocationManager.getInstance().locationCache.cityName)) {
                goOn.onClick(null)
                return
            }

            // The city-changed prompt is shown at most once per day
            if (System.currentTimeMillis() - (SharePrefrenceUtil.getInstance().read("ley_location_change_frequency_business", 0L) as Long) > ONE_DAY_MILLIS) {
                CommonDialog(context, null,
                        context.resources.getString(R.string.location_city_changed, LocationManager.getInstance().locationCache.cityName),
                        "不了", "切换", View.OnClickListener { onDismissClick(dismiss, it) }, View.OnClickListener { onConfirmClick(confirm, it) }).run {
                    setCancelable(false)
                    showDialog()
                }
                // The time is stored when the dialog is shown, not when a button is pressed, so
                // declining still silences the prompt for a day. When nothing is stored, the
                // default is 0, so the first check always exceeds ONE_DAY_MILLIS.
                SharePrefrenceUtil.getInstance().keep("ley_location_change_frequency_business", System.currentTimeMillis())
                return
            }

            // This is reached only when the prompt was shown less than a day ago. goOn is not
            // called on the dialog path; the dialog buttons lead to dismiss or confirm instead.
            goOn.onClick(null)
        }

        private fun onDismissClick(dismiss: View.OnClickListener, view1: View?) {
            dismiss.onClick(view1)
        }

        fun overTime(): Boolean {
            // This runs the same elapsed-time test as checkLocationChange but writes nothing, so
            // calling it does not reset the daily limit.
            return (System.currentTimeMillis() - (SharePrefrenceUtil.getInstance().read("ley_location_change_frequency_business", 0L) as Long) > ONE_DAY_MILLIS)
        }

    }

}
