/*
 * Shows a full-width tip popup with a title, subtitle and image taken from a BannerEntity, and
 * closes it by itself after a delay. Views are looked up in bindView, filled by setContentInfo and
 * wired up in initListener. Each showAtLocation call starts a fresh timer that dismisses the
 * window on the main thread. Tapping the body hands the current bean to PopupInteract, the close
 * icon logs an event and dismisses, and onDestroy cancels any pending timer.
 */
package com.ralrarix.motorfans.common.ui.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenderen.android.framework.BasePopupWindow
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.config.GlideUrlFactory
import com.ralrarix.motorfans.modules.home.center.bean.BannerEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.spdao.DayNightDao
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * @desc     :  附近车友tips，展示后自动关闭
 */
class HintIndexPopup(context: Context,
                     private val popupInteract: PopupInteract) :
    BasePopupWindow(context, null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    companion object {
        /**
         * Auto-dismiss delay in milliseconds: 7000 ms closes the popup 7 seconds after each
         * showAtLocation call.
         */
        private const val autoDismissDelay = 7000L
    }

    var contentBean: BannerEntity? = null

    lateinit var vContentIV: ImageView
    lateinit var vCntTV: TextView
    lateinit var vCloseIV: ImageView
    lateinit var vTitleTV: TextView
    lateinit var vContainer: View

    /**
     * Holds the pending auto-dismiss subscription. It stays uninitialized until the first
     * showAtLocation, which is why every use checks isInitialized first.
     */
    lateinit var disposableTimer: Disposable

    override fun initView() {

    }

    override fun bindView() {
        super.bindView()
        vContentIV = contentView.findViewById(R.id.iv_content)
        vCntTV = contentView.findViewById(R.id.tv_cnt)
        vCloseIV = contentView.findViewById(R.id.iv_close)
        vTitleTV = contentView.findViewById(R.id.tv_title)
        vContainer = contentView.findViewById(R.id.ll_container)
    }

    override fun initData() {
    }

    /**
     * Reads the views assigned in bindView, so it throws an uninitialized-property error if it
     * runs before that setup.
     */
    override fun initListener() {
        vCloseIV.setOnClickListener {
            MotorLogManager.track("A_10065001309")
            dismiss()
        }

        vContainer.setOnClickListener {
            // Does nothing while no content has been set; otherwise the popup closes before the
            // bean is passed on to the callback.
            contentBean?.apply {
                dismiss()
                popupInteract.interact2Detail(this)
            }
        }
    }

    /**
     * Must be called after bindView, since it writes to the lateinit views.
     */
    fun setContentInfo(contentBean: BannerEntity) {
        this.contentBean = contentBean

        vTitleTV.text = contentBean.subject
        vCntTV.text = contentBean.subHeading
        // apply returns its non-null receiver, so the remote load below runs only when imgRes is
        // null. The pic URL then goes through GlideUrlFactory.webp, and the same DayNightDao
        // placeholder id is used for loading, null and failure.
        contentBean.imgRes?.apply {
            vContentIV.setImageResource(this)
        } ?: ImageLoader.Factory
            .with(vContentIV)
            .custom(vContentIV)
            .load(GlideUrlFactory.webp(contentBean.pic))
            .apply(ImageLoader.newDefaultCenterCropRoundConner())
            .placeholder(DayNightDao.getPlaceHolderId())
            .fallback(DayNightDao.getPlaceHolderId())
            .error(DayNightDao.getPlaceHolderId())
            .into(vContentIV)
    }

    override fun setContentViewId(): Int = R.layout.dialog_hint_nearby_user

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Disposing first means a repeated show restarts the 7-second countdown; an older timer
        // would otherwise close the new showing early.
        if (::disposableTimer.isInitialized) disposableTimer.dispose()
        // dismiss touches the window, so the delayed item is observed on the main thread before it
        // is called.
        disposableTimer = Observable.just(this)
            .delay(autoDismissDelay, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismiss()
            }
    }

    /**
     * Call this when the owner goes away so a pending timer cannot dismiss afterwards. It does
     * nothing if the popup was never shown.
     */
    fun onDestroy() {
        if (::disposableTimer.isInitialized) disposableTimer.dispose()
    }

    interface PopupInteract {
        fun interact2Detail(bannerItem: BannerEntity)
    }

}
