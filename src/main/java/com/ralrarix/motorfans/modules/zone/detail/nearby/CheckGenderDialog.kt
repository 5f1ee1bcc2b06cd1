/*
 * Shows a centred dialog that asks the user to pick a gender and saves it to the account. The male
 * and female buttons only record a code in gender and swap the preview image. The confirm button
 * then posts the current user's uid with that code through AccountApi. The dialog is dismissed
 * whatever the result. On success the returned gender is copied into the shared IUserInfoHolder
 * user info.
 */
package com.ralrarix.motorfans.modules.zone.detail.nearby

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.databinding.DialogCheckGenderBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.global.binding.getDp

class CheckGenderDialog(
        context: Context,
        var contents:String? = null
): Dialog(context, R.style.Dialog) {

    private val binding:DialogCheckGenderBinding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_check_gender,null,false)
    /**
     * Empty means nothing has been picked yet; onConfirmClick will not submit while it stays
     * empty.
     */
    var gender = ""
    init {
        setContentView(binding.root)
        val window = this.window
        if(null!=window){
            val p = window.attributes
            window.setWindowAnimations(R.style.centerDialogWindowAnim)
            window.setGravity(Gravity.CENTER)
            // The width is the screen width less 60.getDp(), and the height wraps the content, so
            // longer text makes the dialog taller.
            p.width = ScreenUtil.getScreenWidth(context) - 60.getDp()
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT
            p.alpha = 1.0f
            window.attributes = p
            // Back presses and outside taps cannot close it; within this class only the close
            // button and the three submit callbacks dismiss it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
    /**
     * Invoked only by the close button after dismissing, so a dialog closed by a submit never
     * calls it.
     */
    var closeListener:(()->Unit)? =null

    private fun onCloseClick(view: View) {
        dismiss()
        closeListener?.invoke()
    }

    private fun onMaleClick(view: View) {
        gender = "1"
        binding.checkImage.setImageResource(com.zennerel.emotofine.R.drawable.check_gender_male)
    }
    private fun onFemaleClick(view: View) {
        gender = "2"
        binding.checkImage.setImageResource(com.zennerel.emotofine.R.drawable.check_gender_female)
    }

    private fun onConfirmClick(view: View) {
        if("" == gender) {
            CenterToast.showToast("请选择你的性别")
        } else {
            submitGender()
        }
    }

    private fun submitGender() {
        val map = ArrayMap<String,String>()
        map.put("uid",IUserInfoHolder.userInfo.uid.toString())
        map.put("gender",gender)
        // Each of the three callbacks below dismisses the dialog, so it closes on success, on
        // failure or on an invalid token.
        AccountApi.Manager.getApi().postModifyInfo(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<UserInfoEntity>() {
                    override fun onSuccess(data: UserInfoEntity?) {
                        super.onSuccess(data)
                        CenterToast.showToastPicHook("修改成功")
                        this@CheckGenderDialog.dismiss()
                        // Stores the server's gender rather than the local choice, and stores null
                        // if the response carries no data.
                        IUserInfoHolder.userInfo.gender = data?.gender
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        this@CheckGenderDialog.dismiss()
                    }

                    override fun onTokenInvalid() {
                        super.onTokenInvalid()
                        this@CheckGenderDialog.dismiss()
                    }
                })
    }
    /**
     * Dialog.onCreate runs on the first show and resets the text to contents, so call this only
     * after the dialog is shown.
     */
    fun putContent(content:String) {
        binding.content.setText(content)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.closeBtn.setOnClickListener {
            this.onCloseClick(it)
        }
        // Starts on the unselected image, which matches gender being empty until a button is
        // tapped.
        binding.checkImage.setImageResource(com.zennerel.emotofine.R.drawable.check_gender_un_select)
        binding.maleBtn.setOnClickListener{
            this.onMaleClick(it)
        }
        binding.femaleBtn.setOnClickListener{
            this.onFemaleClick(it)
        }
        binding.tureBtn.setOnClickListener{
            this.onConfirmClick(it)
        }
        binding.content.setText(contents)
    }

    companion object {
        fun showDialog(
                context: Context,
                contents:String? = null
        ) : CheckGenderDialog {
            val dialog = CheckGenderDialog(context,contents)
            dialog.show()
            return dialog
        }
    }
}
