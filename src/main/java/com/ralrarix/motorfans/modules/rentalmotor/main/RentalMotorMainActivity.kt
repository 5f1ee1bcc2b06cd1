/*
 * Drives the rental home screen. It inflates a data-bound layout and attaches a click-action
 * object whose handlers either hand off to the presenter or log a tracking event and then
 * navigate. It also implements the presenter's view interface, so the presenter can push data and
 * text back into the binding. The presenter is created with this activity as its view, registered
 * as a lifecycle observer and initialised in onCreate. initData then asks it for the discount copy
 * and the later-minute value. Activity results go to the presenter first.
 */
package com.ralrarix.motorfans.modules.rentalmotor.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.HmRentalMotorMainActivityBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.rentalmotor.collection.CollectionListActivity
import com.ralrarix.motorfans.modules.rentalmotor.location.RentalLocation
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest

import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 租车首页 Activity
 */
@Deprecated("废弃")
@TrackedPager(
    pagerPoint = "P_ZC0559",
    autoReport = true
)
class RentalMotorMainActivity : DataBindingActivity<HmRentalMotorMainActivityBinding>(),
    RentalMotorMainPresenter.IView {


    /**
     * Built during construction with this activity as its view, so it already exists when onCreate
     * registers it and when initData calls into it.
     */
    val presenter = RentalMotorMainPresenter(this)

    companion object {
        // Launches this screen with a plain explicit intent carrying no extras.
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, RentalMotorMainActivity::class.java))
        }
    }

    /**
     * Gives the pager-tracking framework the tracking context used for this screen's events.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return RentalMotorMainBuryPointContext()
    }

    override fun bindBuryPointContext() {
    }

    override fun initPresenter() {
    }


    override fun setContentViewId(): Int = R.layout.hm_rental_motor_main_activity

    private lateinit var mapLaunch: ActivityResultLauncher<RentalLocation>
    override fun initView() {

    }

    override fun initListener() {
        // binding is nullable, so if it is absent when this runs no click handler is attached at
        // all.
        binding?.action = object : RentalMotorMainClickAction {
            override fun onBackClick() {
                onBackPressed()
            }

            override fun onLocationClick() {
                presenter.onLocationClick()
            }

            override fun onDateClick() {
                presenter.onDateClick()
            }

            override fun onCollectClick() {
                // Each tracked handler logs its own event id before navigating, so the event is
                // recorded even when the user is then sent to login.
                MotorLogManager.track("A_ZC0559003275")
                // Opening the collection list requires a logged-in user; otherwise only the login
                // screen is started.
                if (Utility.checkHasLogin()) {
                    CollectionListActivity.start(this@RentalMotorMainActivity)
                } else {
                    Utility.startLogin(this@RentalMotorMainActivity)
                }
            }

            override fun onMallClick() {
                MotorLogManager.track("A_ZC0559003016")
                FragmentContainerActivity.startMallMain(this@RentalMotorMainActivity)
            }

            override fun onSecondMotorClick() {
                MotorLogManager.track("A_ZC0559003015")
                // Navigates by router path rather than by an explicit activity class, so the
                // target is whatever the router has registered for this path.
                Router.startUri(this@RentalMotorMainActivity, "/used-home")
            }

            override fun onNewMotorClick() {
                MotorLogManager.track("A_ZC0559003014")
                Router.startUri(this@RentalMotorMainActivity, "/new-car/home")
            }

            override fun onShopInClick() {
                MotorLogManager.track("A_ZC0559003274")
                if (Utility.checkHasLogin()) {
                    WebActivityStarter.startRentalShopIn(this@RentalMotorMainActivity)
                } else {
                    Utility.startLogin(this@RentalMotorMainActivity)
                }
            }

            override fun onFindMotor() {
                // Starting the list is left to the presenter, which receives this activity as the
                // context to launch from.
                presenter.startRentalList(this@RentalMotorMainActivity)
            }

            override fun onOrderClick() {
                MotorLogManager.track("A_ZC0559003276")
                if (Utility.checkHasLogin()) {
                    // Only the path of the web URL is used as the router key. The full URL is
                    // passed as both an intent extra and a request field under the same key, so
                    // the target can read it either way.
                    val path = Uri.parse("https://wap.rental-host.example/rent-order-list").path
                    // If the URL has no path, parsing yields null and the click silently does
                    // nothing.
                    if (path != null) {
                        val request = DefaultUriRequest(this@RentalMotorMainActivity.context, path)
                        request.putExtra("originUrl", "https://wap.rental-host.example/rent-order-list")
                        request.putField("originUrl", "https://wap.rental-host.example/rent-order-list")
                        request.start()
                    }
                }else{
                    Utility.startLogin(this@RentalMotorMainActivity)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both requests start once data initialisation begins; their results come back through
        // setDiscountCopyWriting and setLaterMinutes.
        presenter.getDiscountCopyWriting()
        presenter.fetchLaterMinute()
    }


    /**
     * Lets the presenter use this activity for starting screens and other calls that need an
     * activity.
     */
    override val attachActivity: AppCompatActivity
        get() = this

    /**
     * Exposes the launching intent so the presenter can read its extras.
     */
    override val intentExtra: Intent?
        get() = intent

    override val locationLauncher: ActivityResultLauncher<RentalLocation>
        get() = mapLaunch

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter returns true when it consumed the result; only unconsumed results reach
        // the default handling.
        if (!presenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setData(data: RentalMotorMainData) {
        // Assigning the binding variable lets the layout's binding expressions refresh the views
        // from this data.
        binding?.data = data
    }


    override fun setDiscountCopyWriting(value: String) {
        binding?.tvDiscountValue?.text = value
    }

    override fun setLaterMinutes(value: String) {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering the presenter as an observer lets it follow this activity's lifecycle; init
        // is called once registration is in place.
        lifecycle.addObserver(presenter)
        presenter.init()

    }
}
