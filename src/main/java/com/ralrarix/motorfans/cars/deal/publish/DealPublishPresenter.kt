/*
 * Publishes a deal in two steps: it uploads the invoice image, then submits the DTO with the
 * uploaded result in place of the local path. A loading dialog is shown at the start. It is
 * dismissed when the upload fails, or when the submit request succeeds or fails. getEnergy
 * separately fetches the energy reward for the view.
 */
package com.ralrarix.motorfans.cars.deal.publish

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.deal.DealApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType

class DealPublishPresenter(view : DealPublishContract.View) : BasePresenter<DealPublishContract.View>(view), DealPublishContract.Presenter {

    override fun publishDealInfo(dto: DealPublishDto) {
        view.showLoadingDialog()

        val path = arrayListOf<String>()
        // A null invoiceUrl becomes an empty string, so the uploader always receives a list with
        // exactly one entry.
        path.add(dto.invoiceUrl ?: "")
        val handler =PictureUploadHandler(path, object : PictureHandlerListener {
            override fun uploadFailed(pathList: ArrayList<String>, errMsg: String) {
                view?.dismissLoadingDialog()
            }

            override fun uploadSuccess(pathList: ArrayList<String>) {
                // Only a non-empty result leads to submitDealInfo; its first entry replaces
                // invoiceUrl, so the submitted map carries the uploaded value.
                if (pathList.size > 0){
                    dto.invoiceUrl = pathList.get(0)
                    submitDealInfo(dto)
                }
            }

            override fun uploadProgress(p: Int) {

            }
        }, PicUploadType.MOTOR_CARBARN)

        handler.startUpload()
    }

    private fun submitDealInfo(dto : DealPublishDto){
        val disposable = DealApi.Factory.api.get()
                .submit(dto.toRequestParams())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>(){
                    override fun onSuccess(t: Any?) {
                        super.onSuccess(t)
                        view.dismissLoadingDialog()
                        view.publishSuccess()
                    }

                    override fun onFailure(t: RetrofitException?) {
                        super.onFailure(t)
                        view.dismissLoadingDialog()
                    }
                })
        disposable?.let { addDisposable(disposable) }
    }

    override fun getEnergy() {
        // This is the same fetch as in MotorDealEmptyPresenter: a result, possibly null, reaches
        // showEnergy, and a failure leaves the view unchanged.
        val disposable = DealApi.Factory.api.get()
                .fetchEnergy()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>(){
                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        view.showEnergy(t)
                    }

                    override fun onFailure(t: RetrofitException?) {
                        super.onFailure(t)
                    }
                })
        disposable?.let { addDisposable(it) }
    }
}
