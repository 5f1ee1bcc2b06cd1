/*
 * Fetches a dealer's phone number over the network and dials it, and adds small Context and
 * Resources helpers for drawables, colors, vibration and Activity lookup. Both phone routines
 * check the user's ifShop flag, resolve a live Activity through ApplicationContext, subscribe to
 * CarportApi.postAgencyPhone with RxSchedulers' IO transformer, and pass the resulting Disposable
 * to the caller's function, so the caller owns the request's lifetime. The non-extension wrappers
 * at the end forward to the extensions and do nothing when given a null context.
 */
package com.ralrarix.motorfans.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.zennerel.emotofine.R
import io.reactivex.disposables.Disposable

/**
 * A drawable loaded from Resources has empty bounds, so this sets them to its intrinsic size and
 * callers that need bounds, such as setCompoundDrawables, can use the result directly; it uses the
 * application's resources rather than a specific Context's.
 */
fun drawable(@DrawableRes id: Int): Drawable {
    return ApplicationContext.application.resources.getDrawable(id).apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
}

/**
 * Requests the phone number for agencyId, dials it on success, and reports failures by dialog or
 * toast; callback runs only when a non-blank number arrives, just before dialing.
 */
fun Context.getAgencyPhone(
        agencyId: Int,
        function: (Disposable) -> Any?,
        callback: (() -> Unit)? = null
) {
    // Shop accounts stop here with a toast, before any request is made, so function is never
    // invoked.
    if (IUserInfoHolder.userInfo.ifShop == 1) {
        CenterToast.showToast("商家账号无法电话联系其他商家")
        return
    }
    ApplicationContext.getActivityContext(this@getAgencyPhone)?.let { activity ->
        val activity = if (activity.isDestroyed || activity.isFinishing) {
            null
        } else {
            activity
        }
        // A destroyed or finishing Activity becomes null, so no request is sent and function is
        // not called; the same holds when getActivityContext returns null.
        var flowDisposable = activity?.let {
            CarportApi.Factory.getApi().postAgencyPhone(agencyId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                        override fun onSuccess(data: String?) {

                            // A null, empty or whitespace-only number such as "  " falls through
                            // to the toast; otherwise callback runs and the number is dialed from
                            // the Activity.
                            data?.takeIf { it.isNotBlank() }?.let {
                                callback?.invoke()

                                Utility.makePhoneCall(activity, it)
                            } ?: CenterToast.showToast("商家暂无电话")
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            // Error code 3105 shows the server message in a single-button dialog;
                            // any other code shows it as a toast, with empty text when msg is
                            // null.
                            if (e?.code == 3105) {
                                activity?.let {
                                    CommonDialog.newBuilder(it)
                                            .content("${e.msg ?: ""}")
                                            .singlePositive()
                                            .bgRightBtn(R.drawable.bg_ff3c08_radius_45)
                                            .setEnableClose(true, object : CommonDialog.OnNegativeClickedListener() {
                                                override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
                                                    dialog?.dismiss()
                                                }
                                            })
                                            .positive("知道了", object : CommonDialog.OnPositiveClickedListener() {
                                                override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                                                }
                                            }).build().showDialog()
                                }
                            } else {
                                CenterToast.showToast("${e?.msg ?: ""}")
                            }

                        }

                        // Returns true for every code, and onFailure above shows each failure
                        // message itself.
                        override fun needInterceptFailureMsg(code: Int): Boolean {
                            return true
                        }
                    })
        }
        // The caller receives the subscription so it can dispose it, for example when its screen
        // closes.
        flowDisposable?.let { function.invoke(it) }
    }
}
/**
 * 拨打电话
 *
 */
fun Context.getAgencyPhoneWithOutDialog(
        agencyId: Int,
        function: (Disposable) -> Any?,
        callback: (() -> Unit)? = null
) {
    if (IUserInfoHolder.userInfo.ifShop == 1) {
        CenterToast.showToast("商家账号无法电话联系其他商家")
        return
    }
    ApplicationContext.getActivityContext(this@getAgencyPhoneWithOutDialog)?.let { activity ->
        val activity = if (activity.isDestroyed || activity.isFinishing) {
            null
        } else {
            activity
        }
        var flowDisposable = activity?.let {
            CarportApi.Factory.getApi().postAgencyPhone(agencyId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                        override fun onSuccess(data: String?) {

                            data?.takeIf { it.isNotBlank() }?.let {
                                callback?.invoke()

                                Utility.makePhoneCall(activity, it)
                            } ?: CenterToast.showToast("商家暂无电话")
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            // Differs from getAgencyPhone in three ways: it matches code 3150, it
                            // uses a different button background, and its else branch shows a
                            // toast only when msg is non-null.
                            if (e?.code == 3150) {
                                activity?.let {
                                    CommonDialog.newBuilder(it)
                                            .content("${e.msg ?: ""}")
                                            .singlePositive()
                                            .bgRightBtn(com.ralrarix.motorfans.R.drawable.bg_1c2430_radius_45)
                                            .setEnableClose(true, object : CommonDialog.OnNegativeClickedListener() {
                                                override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {
                                                    dialog?.dismiss()
                                                }
                                            })
                                            .positive("知道了", object : CommonDialog.OnPositiveClickedListener() {
                                                override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                                                }
                                            }).build().showDialog()
                                }
                            } else {
                                e?.msg?.let { CenterToast.showToast(it) }
                            }

                        }

                        override fun needInterceptFailureMsg(code: Int): Boolean {
                            return true
                        }
                    })
        }
        flowDisposable?.let { function.invoke(it) }
    }
}

fun Context.vibrator(milliseconds: Long, amplitude: Int) {
    // Vibrates only when the service is a Vibrator; a null or other result does nothing, and
    // createOneShot rejects a non-positive duration or an amplitude outside 1..255 other than
    // DEFAULT_AMPLITUDE.
    when (val vibrator = getSystemService(Context.VIBRATOR_SERVICE)) {
        is Vibrator -> vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, amplitude))
    }
}

@SuppressLint("UseCompatLoadingForDrawables")
fun Context.drawable(@DrawableRes id: Int): Drawable {
    // Same bounds setup as the top-level drawable, but loads through this Context's resources.
    return this.resources.getDrawable(id).apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
}

@ColorInt
fun Resources.color(@ColorRes color: Int): Int {
    return getColor(color)
}
/**
 * Returns null when ApplicationContext cannot resolve an Activity for this Context.
 */
fun Context.getFindActivity(): Activity? {
    return ApplicationContext.getActivityContext(this)
}

// Function forms of the extensions above, as Kotlin callers write them (color(resources, id),
// getAgencyPhone(context, id, …)); Java keeps calling the extension forms through ContextExtKt.
@ColorInt
@JvmName("colorOf")
fun color(resources: Resources, @ColorRes color: Int): Int = resources.color(color)

@JvmName("vibratorOf")
fun vibrator(context: Context, milliseconds: Long, amplitude: Int) = context.vibrator(milliseconds, amplitude)

/**
 * With a null context nothing happens and function is never called.
 */
@JvmName("getAgencyPhoneOf")
fun getAgencyPhone(context: Context?, agencyId: Int, function: (Disposable) -> Any?, callback: (() -> Unit)? = null) {
    context?.getAgencyPhone(agencyId, function, callback)
}

@JvmName("getAgencyPhoneWithOutDialogOf")
fun getAgencyPhoneWithOutDialog(context: Context?, agencyId: Int, function: (Disposable) -> Any?, callback: (() -> Unit)? = null) {
    context?.getAgencyPhoneWithOutDialog(agencyId, function, callback)
}
