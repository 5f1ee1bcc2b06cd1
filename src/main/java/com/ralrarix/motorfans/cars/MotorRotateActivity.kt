/*
 * Shows a full-screen rotating image sequence fetched by either a motor id or a car id. Each
 * launcher function puts exactly one of the two ids into the intent. loadImages, called from
 * initData, requests the list by motor id when that id is non-empty and by car id otherwise. The
 * loading dialog opened before the request closes in three cases: when the rotate controller
 * reports its sources ready, when the server returns no images, or when the request fails. The
 * subscription is kept in loadDisposable so that onDestroy can cancel a request still in flight.
 */
package com.ralrarix.motorfans.cars

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.goods.GoodsApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.view.OnRotateActionListener
import com.ralrarix.motorfans.view.RotateImageView

import io.reactivex.disposables.Disposable

class MotorRotateActivity : CommonActivity() {

    private var ivBack: ImageView? = null
    private var ivMotor: RotateImageView? = null

    /**
     * Holds whichever of the two requests loadImages started; disposed in onDestroy.
     */
    private var loadDisposable: Disposable? = null

    companion object {
        const val EXTRA_MOTOR_ID = "motor_id"
        const val EXTRA_CAR_ID = "car_id"

        /**
         * Sets only the motor id, so carId reads as empty and loadImages takes the motor-id
         * branch.
         */
        fun newInstance(context: Context, motorId: String) {
            val intent = Intent(context, MotorRotateActivity::class.java)
            intent.putExtra(EXTRA_MOTOR_ID, motorId)
            context.startActivity(intent)
        }

        /**
         * Sets only the car id; motorId reads as empty, which sends loadImages to the car-id
         * request.
         */
        fun newInstanceByCarId(context: Context, carId: String) {
            val intent = Intent(context, MotorRotateActivity::class.java)
            intent.putExtra(EXTRA_CAR_ID, carId)
            context.startActivity(intent)
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_rotate_motor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout flags let content draw under the status bar, and the transparent bar colour,
        // which needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, keeps the image visible behind it.
        window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * Left empty; the status bar appearance is set directly in onCreate.
     */
    override fun setStatusBarColor() {

    }

    /**
     * Lazy, so the intent is read on first use; a missing extra becomes an empty string, which
     * loadImages tests to pick the request.
     */
    private val motorId: String by lazy {
        intent.getStringExtra(EXTRA_MOTOR_ID) ?: ""
    }
    private val carId: String by lazy {
        intent.getStringExtra(EXTRA_CAR_ID) ?: ""
    }

    override fun initPresenter() {

    }

    override fun initView() {
        ivBack = findViewById(R.id.iv_back) as ImageView?
        ivMotor = findViewById(R.id.iv_motor) as RotateImageView?

        ivBack?.setOnClickListener(::onBackClick)
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadImages()
    }

    override fun initListener() {

    }

    /**
     * The parameter is needed to match the click-listener function-reference shape; only the back
     * action is used.
     */
    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun loadImages() {
        showLoadingDialog("资源准备中...", true)
        // The listener is attached before the request starts, so it is in place when loadImageList
        // finishes preparing the sources and calls onSourceReady.
        ivMotor?.controller?.run {
            actionistener = object : OnRotateActionListener {
                override fun onSourceReady() {
                    dismissLoadingDialog()
                }
            }
        }

        // The motor id wins when both ids are present; with neither, the car-id request is sent
        // with an empty string.
        loadDisposable = if (motorId.isNotEmpty()) {
            GoodsApi.Factory.getApi()
                    .getMotorOriginImageList(motorId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<String>>() {
                        override fun onSuccess(data: List<String>?) {
                            super.onSuccess(data)
                            // Null and empty lists are handled alike, and the dialog is closed
                            // here because no images are handed to the controller.
                            if (data.isNullOrEmpty()) {
                                dismissLoadingDialog()
                                CenterToast.showToast("无法获取资源！")
                            } else {
                                // The dialog stays open on this path; the onSourceReady listener
                                // set above closes it.
                                ivMotor?.controller?.loadImageList(data, false)
                            }
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            // Closes the dialog after the base class has handled the failure.
                            dismissLoadingDialog()
                        }
                    })
        } else {
            GoodsApi.Factory.getApi()
                    .getMotorOriginImageListByCarId(carId)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<String>>() {
                        override fun onSuccess(data: List<String>?) {
                            super.onSuccess(data)
                            // Same handling as the motor-id branch; only the endpoint differs.
                            if (data.isNullOrEmpty()) {
                                dismissLoadingDialog()
                                CenterToast.showToast("无法获取资源！")
                            } else {
                                ivMotor?.controller?.loadImageList(data, false)
                            }
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            dismissLoadingDialog()
                        }
                    })
        }
    }

    override fun onDestroy() {
        // Disposing cancels a pending request, so its callbacks no longer run once the activity is
        // gone.
        loadDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        super.onDestroy()
    }
}
