/*
 * Loads a zone's introduction for the view, submits edits to it and caps the description editor at
 * maxTextCount characters. Both network calls go through ForumApi and are registered with
 * addDisposable. Each shows a loading dialog in onStart, and both onSuccess and onFailure dismiss
 * it. initEditText seeds textCount from the existing description, then keeps it updated from a
 * TextWatcher. After each change it pushes the "count/max" text and its validity to the view.
 */
package com.ralrarix.motorfans.modules.zone.profile

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity

/**
 * 圈介绍
 */
class ZoneIntroducePresenter
    constructor(view: ZoneIntroduceContract.View):BasePresenter<ZoneIntroduceContract.View>(view),ZoneIntroduceContract.Present{

    var textCount = 0//描述文字字数
    val maxTextCount = 250//描述限制字数

    /**获取圈的详细信息**/
    override fun fetchZoneIntroduce(zoneId: String, zoneType: Int) {
        // zoneId must be numeric, because otherwise toInt() throws NumberFormatException before
        // any request is made.
        this.addDisposable(
                ForumApi.Factory.getApi().fetchZoneIntroduce(zoneId.toInt(),zoneType)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<ZoneEntity>(){
            override fun onStart() {
                super.onStart()
                view.showLoadingDialog()
            }

            override fun onSuccess(entity: ZoneEntity?) {
                super.onSuccess(entity)
                view.dismissLoadingDialog()
                view.setViewData(entity)
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view.dismissLoadingDialog()
                // Only error code 101069 reaches the view as a permission problem; any other
                // failure just closes the dialog.
                if (e?.code== 101069) {
                    view.onNoPermissions()
                }
            }
        }))
    }

    /**提交编辑**/
    override fun commit(zoneId: String, autherId: String, name: String, description: String?, coverImg: String?) {
        // A null description or coverImg leaves its key out of the request, and the cover is sent
        // under the key "logo".
        val params = HashMap<String, String>()
        params.put("hoopId", zoneId)
        params.put("autherid", autherId)
        params.put("name", name)
        if(description != null){
            params.put("description", description)
        }

        if(coverImg != null){
            params.put("logo", coverImg)
        }

        this.addDisposable(
                ForumApi.Factory.getApi().updateZoneIntroduce(params).compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<Any>(){
                    override fun onStart() {
                        super.onStart()
                        view.showLoadingDialog()
                    }

                    override fun onSuccess(entity: Any?) {
                        super.onSuccess(entity)
                        view.dismissLoadingDialog()
                        CenterToast.showToast("修改成功")
                        view.commitSuccess()
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                        CenterToast.showToast("修改失败")
                    }
                }))
    }

    /**输入框文字监听提交按钮变色**/
    fun initEditText(sendEt: EditText?, description: String){
        // Sets the counter before the watcher exists, so the view shows the initial description's
        // length, for example "40/250", without waiting for an edit.
        textCount = description.length
        view.setTextCount(getTextCountText(), isTextCountValid())

        sendEt?.let {

            it.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(editable: Editable?) {
                    // Runs after onTextChanged, so the commit button sees the already truncated
                    // text.
                    view.setCommitBtnState(editable.toString())
                }

                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    var editable = sendEt.text
                    val len = editable.length

                    // Calling setText below re-enters this watcher, but the new text has exactly
                    // maxTextCount characters, so the nested call does not cut again. Example:
                    // pasting up to 260 characters with the cursor at 260 leaves 250 characters
                    // and moves the cursor to 250.
                    if (len > maxTextCount) {
                        var selEndIndex = Selection.getSelectionEnd(editable)
                        val str = editable.toString()
                        //截取新字符串
                        val newStr = str.substring(0, maxTextCount)
                        sendEt.setText(newStr)
                        editable = sendEt.text

                        //新字符串的长度
                        val newLen = editable.length
                        //旧光标位置超过字符串长度
                        if (selEndIndex > newLen) {
                            selEndIndex = newLen
                        }
                        //设置新光标所在的位置
                        Selection.setSelection(editable, selEndIndex)
                    }

                    // Also runs when no cut was needed, so the counter follows every edit.
                    textCount = editable.length
                    view.setTextCount(getTextCountText(), isTextCountValid())
                }
            })
        }
    }

    //获取圈介绍的长度
    private fun getTextCountText(): String {
        return "$textCount/$maxTextCount"
    }

    //修改圈介绍的长度是否合法
    private fun isTextCountValid(): Boolean {
        // An empty description is invalid, while 1 to 250 characters is valid; for example "0/250"
        // gives false.
        return textCount in 1..maxTextCount
    }
}
