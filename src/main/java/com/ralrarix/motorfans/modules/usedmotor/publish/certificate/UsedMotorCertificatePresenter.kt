/*
 * Presenter for certificate entry whose only action sends the result back through the view and
 * finishes.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.certificate

import com.zenderen.android.mvp.BasePresenter

/**
 * [车证录入] -- [Presenter]
 */
class UsedMotorCertificatePresenter(
        view: UsedMotorCertificateContract.View
) : BasePresenter<UsedMotorCertificateContract.View>(view), UsedMotorCertificateContract.Presenter {

    override fun onCreate() {

    }

    /**
     * The dto is not read here; the view's activityBackDataAndFinish decides what is returned.
     */
    override fun processCheckCertificateInfoAction(dto: CertificateDTO) {

        returnDataAndFinish()
    }

    fun returnDataAndFinish() {
        view.activityBackDataAndFinish()
    }

}
