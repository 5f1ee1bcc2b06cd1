/*
 * Uploads one image for a lifecycle owner and reports the outcome through optional callbacks. If
 * the owner is already destroyed it cancels at once; otherwise it starts a PictureUploadHandler,
 * then attaches an OnDestroyObserver that disposes the upload's composite disposable and calls
 * onCancel when the owner is destroyed.
 */
package com.ralrarix.motorfans.modules.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType

/**
 * description ：基类 图片上传
 * <p>
 */
object ImageUploadStream{
    fun uploadSingleImage(lifecycleOwner: LifecycleOwner,
                          imgUri: String,
                          picUploadType: PicUploadType,
                          onStart:(()->Unit)? = null,
                          onSuccess:(String)->Unit,
                          onFailure:((String)->Unit)? = null,
                          onCancel:(()->Unit)? = null){

        // DESTROYED is the lowest lifecycle state, so this holds only when the owner is already
        // destroyed, and onStart is then never called.
        if (Lifecycle.State.DESTROYED >= lifecycleOwner.lifecycle.currentState){
            onCancel?.invoke();
            return;
        }
        onStart?.invoke()
        val upload = PictureUploadHandler(listOf(imgUri), object : PictureHandlerListener {
            override fun uploadSuccess(uploadUrls: ArrayList<String>) {
                // If the handler reports an empty list, onSuccess is not called.
                uploadUrls.firstOrNull()?.apply {
                    onSuccess.invoke(this)
                }
            }

            override fun uploadProgress(alreadyUpload: Int) {

            }

            override fun uploadFailed(uploadFailedList: ArrayList<String>, msg: String) {
                onFailure?.invoke(msg)
            }

        }, picUploadType)
        upload.startUpload()
        val onDestroyObserver = OnDestroyObserver(
            lifecycle = lifecycleOwner.lifecycle,
            disposable = upload.mDisposableHelper.compositeDisposable,
            onCancel = onCancel)
         lifecycleOwner.lifecycle.addObserver(onDestroyObserver)

    }


}
