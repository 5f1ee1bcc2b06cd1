/*
 * Drives the appeal screen for a used-motor listing that is filed with photos and identity-card
 * images. onCreate must run first: it registers a view-holder creator for each of four item types,
 * nests four single-item sub data sets in one wrapper bound to the view, and then fills each sub
 * data set with one item. Image callbacks from the view then update shared state (picList, the two
 * identity URLs and appealImage) and push changes into the item at index 0 of the matching sub
 * data set. When the final image list arrives, its URLs are joined and sent with the identity URLs
 * in one request, whose outcome is reported back to the view.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.appeal

import com.zenderen.android.http.Result
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UMComplaintCarImagesVHCreator
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UMComplaintCarImagesVO
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UMComplaintCarInfoVHCreator
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UMComplaintCarInfoVO
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UMComplaintFromImageUploadItemInteract
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UMComplaintUploadVHCreator
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UMComplaintUploadVO
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UMComplaintUserCardUploadVHCreator
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UMComplaintUserCardUploadVO
import com.ralrarix.motorfans.modules.usedmotor.publish.appeal.vovh.UserCardInteract
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class UMComplaintFromImagePresenter(view: UMComplaintFromImageContract.View) : BasePresenter<UMComplaintFromImageContract.View>(view), UMComplaintFromImageContract.Presenter {

    /**
     * Root data set bound to the view; the four sub data sets below are added to it in the order
     * they are declared here.
     */
    private val dataset: Lazy<PandoraWrapperRvDataSet<DataSet.Data>> = lazy { PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) }
    private val carInfoDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { RealDataSet<DataSet.Data>() }
    private val imgDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { RealDataSet<DataSet.Data>() }
    private val userCardDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { RealDataSet<DataSet.Data>() }
    private val imgUploadDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { RealDataSet<DataSet.Data>() }
    /**
     * Image URLs chosen for upload; this same list object is handed to the upload item and
     * returned by getPicListData, and it is passed to changeImageList after each add or removal.
     */
    private var picList: MutableList<String> = mutableListOf()
    /**
     * Cap on upload images, given to the upload item and used to work out how many more images may
     * be picked.
     */
    val MAX_PIC_NUM = 9
    var appealImage:String = ""
    /**
     * Remote URLs of the front and back identity images; they stay null until displayPrivacyImage
     * stores them.
     */
    var identityBefore:String? = null
    var identityBack:String? = null


    override fun displayPic(type: Int, imageUrlList: MutableList<String>) {
        // Acts only for the image-list type, and only once fillDataSets has put the card item in
        // place; otherwise the call is ignored.
        if(userCardDataSet.value.dataCount>0 && type == UMComplaintFromImageActivity.typeImageList){
				// comma-separated list of the uploaded image urls
				appealImage =""
				imageUrlList.forEach { appealImage+="$it," }
				if (appealImage.isNotEmpty()) {
					// Drops the trailing comma, so URLs a and b build "a,b," and become "a,b". An
					// empty URL list leaves the string empty, so no request is sent.
					appealImage =  appealImage.substring(0,appealImage.length-1)
					updateComplaint(view.usedMotorId())
				}
		}

    }

    override fun displayPicList(imageUrlList: MutableList<String>) {
        // Picked URLs are appended to picList rather than replacing it, and the upload item is
        // told to show the grown list; before fillDataSets nothing is stored.
        if(imgUploadDataSet.value.dataCount>0){
            picList.addAll(imageUrlList)
            (imgUploadDataSet.value.getDataByIndex(0) as UMComplaintUploadVO.Impl).changeImageList(picList)
        }
    }

    override fun displayPrivacyImage(type: Int, url: String ,local:String) {
        if(userCardDataSet.value.dataCount>0){
            // The item shows the local path as a preview, while the uploaded URL is kept for the
            // request; any other type value is ignored.
            if(type == UMComplaintFromImageActivity.typeImageFront){
                (userCardDataSet.value.getDataByIndex(0) as UMComplaintUserCardUploadVO.Impl).changeImageFount(local)
                identityBefore = url
            }else if(type == UMComplaintFromImageActivity.typeImageBack){
                (userCardDataSet.value.getDataByIndex(0) as UMComplaintUserCardUploadVO.Impl).changeImageBack(local)
                identityBack = url
            }
        }
    }

    private fun setupDataSets(){
        dataset.value.registerDVRelation(UMComplaintCarInfoVO.Impl::class.java, UMComplaintCarInfoVHCreator())
        dataset.value.registerDVRelation(UMComplaintCarImagesVO.Impl::class.java, UMComplaintCarImagesVHCreator())
        // Card F opens the picker for the back side and card Z for the front, with one image each.
        dataset.value.registerDVRelation(UMComplaintUserCardUploadVO.Impl::class.java, UMComplaintUserCardUploadVHCreator(object :UserCardInteract{
            override fun cardFClick() {
                view.toSelectImage(UMComplaintFromImageActivity.typeImageBack,1)
            }

            override fun cardZClick() {
                view.toSelectImage(UMComplaintFromImageActivity.typeImageFront,1)
            }
        }))
        dataset.value.registerDVRelation(UMComplaintUploadVO.Impl::class.java, UMComplaintUploadVHCreator(object : UMComplaintFromImageUploadItemInteract{
            override fun onItemClicked(position: Int) {
                // Asks for at most the remaining slots: position 3 allows 9 - 3 = 6 images.
                view.toSelectImageList(MAX_PIC_NUM-position)
            }

            override fun onDeleteClicked(position: Int) {
                removePicList(position)
            }
        }))
        dataset.value.addSub(carInfoDataSet.value)
        dataset.value.addSub(imgDataSet.value)
        dataset.value.addSub(userCardDataSet.value)
        dataset.value.addSub(imgUploadDataSet.value)
        view.bindDataSet(dataset.value)
    }

    private fun fillDataSets(entity:UsedMotorDetailEntity){
        // The four adds run in one transaction that ends without notifying, and then a single
        // notifyChanged refreshes the view.
        dataset.value.startTransaction()
        carInfoDataSet.value.add(UMComplaintCarInfoVO.Impl(entity))
        imgDataSet.value.add(UMComplaintCarImagesVO.Impl(entity))
        userCardDataSet.value.add(UMComplaintUserCardUploadVO.Impl())
        imgUploadDataSet.value.add(UMComplaintUploadVO.Impl(picList,MAX_PIC_NUM))
        dataset.value.endTransactionSilently()
        dataset.value.notifyChanged()
    }

    /**
     * setupDataSets runs before fillDataSets, so the view-holder creators are registered and the
     * root is bound before any item is added.
     */
    override fun onCreate(usedMotorDetailEntity: UsedMotorDetailEntity) {
        setupDataSets()
        fillDataSets(usedMotorDetailEntity)
    }
    fun removePicList(position: Int){
        if(imgUploadDataSet.value.dataCount>0){
            // removeAt throws if position is outside picList; after the removal, the shorter list
            // is passed to the upload item.
            picList.removeAt(position).apply {
                (imgUploadDataSet.value.getDataByIndex(0) as UMComplaintUploadVO.Impl).changeImageList(picList)
            }
        }
    }

    override fun updateComplaint(id: String) {
        val options: MutableMap<String, String?> = mutableMapOf()
        // Sends shop id 0 with the listing id, the comma-joined image URLs and both identity URLs.
        options["shopId"] = "0"
        options["secondHandCarId"] = id
        options["appealImage"] = appealImage
        options["identityBefore"] = identityBefore.toString()
        options["identityBack"] = identityBack.toString()
        // The request runs on the IO schedulers. The subscriber shows a loading dialog at start
        // and dismisses it on either outcome, then reports success to the view or toasts the
        // server message, and the disposable is registered with the presenter.
        UsedMotorApi.Factory.getApi()
                .updateComplaint(options)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>(){
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingDialog("")
                    }

                    override fun onSuccess(result: String?) {
                        super.onSuccess(result)
                        view?.dismissLoadingDialog()
                        view.complaintSuccess()
                    }

                    override fun onFailureCode(code: Int, result: Result<String>?) {
                        view?.dismissLoadingDialog()
                        CenterToast.showToast(result?.msg)
                    }

                })?.apply { addDisposable(this) }
    }


    override fun getIdentityBackData(): String? {
        return identityBack
    }

    override fun getIdentityBeforeData(): String? {
        return identityBefore
    }

    override fun getMaxPicNumData(): Int {
        return this.MAX_PIC_NUM
    }

    /**
     * Returns the live list, so a caller's changes alter what later updates send to the upload
     * item.
     */
    override fun getPicListData(): MutableList<String> {
        return this.picList
    }

    override fun isAppealImageSelected(): Boolean {
        // True only while picList holds no URL.
        return this.picList.size <=0
    }
}
