/*
 * Connects a license view to a lazily created keyboard overlay. bindView attaches the keyboard,
 * applies the blocked keys and opens it, and the keyboard's key, delete and close events are
 * routed back to the license view. Closing disables the back-press callback, clears the selection
 * and reports the plate through closeAction. The back-press callback is enabled only between
 * bindView and hideKeyboard, so it does not intercept back while the keyboard is closed.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast

class MotorLicensePresenter(private val context: Context,private val licenseView: MotorLicenseView){

   private val keyboardView:Lazy<MotorKeyboardView> = lazy {
       MotorKeyboardView(context)
   }

   var keyboardFatherView:ViewGroup? = null

   /**
    * Attaches only once. The host is keyboardFatherView if set, otherwise the activity decor view
    * when the license view has no container, otherwise that container. The listener is also set
    * only on this first attach.
    */
   private fun attachKeyboard() {
       if (getKeyboardView().parent == null) {
           val fatherView = keyboardFatherView
           if (fatherView != null) {
               fatherView.addView(getKeyboardView(),ViewGroup.LayoutParams(-1,-1))
           } else if (licenseView.keyboardContainerView == null) {
               //放最顶层
               val decorView = ApplicationContext.getActivityContext(context)?.window?.decorView
               if (decorView is ViewGroup) {
                   decorView.addView(getKeyboardView(),ViewGroup.LayoutParams(-1,-1))
               }
           } else {
               licenseView.keyboardContainerView?.addView(getKeyboardView(),FrameLayout.LayoutParams(-1,-1))
           }

           getKeyboardView().listener = object :MotorKeyboardListener{
               override fun onClose() {
                   hideKeyboard()
               }

               override fun onDelClick() {
                   licenseView.deleted()
               }

               override fun onItemClick(char: String) {
                   licenseView.received(char)
               }
           }
       }
   }

    private fun getKeyboardView():MotorKeyboardView {
        return keyboardView.value
    }

    internal fun bindView(showCity: Boolean,blockStr:List<String>?) {
        attachKeyboard()
        val keyblockStr= mutableListOf<String>("O","I")
        if (blockStr!=null && blockStr.isNotEmpty()){
        keyblockStr.addAll(blockStr)
        }
        getKeyboardView().openKeyboard(showCity,keyblockStr)
        backPressedCallback.isEnabled = true
    }


    /**
     * 注册物理返回键监听
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    /**
     * 重复调用无影响
     */
    fun callRegisterBackPressUnique() {
        // The flag turns repeat calls into no-ops; a context that is not an AppCompatActivity only
        // shows a toast and leaves the flag false, so a later call tries again.
        if (callbackRegistered) {
            return
        }

        val ctx = licenseView.context
        if (ctx is AppCompatActivity) {
            ctx.onBackPressedDispatcher.addCallback(backPressedCallback)
            callbackRegistered = true
        } else {
            CenterToast.showToast("MotorLicensePresenter can not register onBackPress")
        }
    }

    fun onBackPressed():Boolean {
        return if (getKeyboardView().visibility == View.VISIBLE) {
            hideKeyboard()
            true
        } else {
            false
        }
    }

    private var callbackRegistered:Boolean = false


    internal fun hideKeyboard() {
        backPressedCallback.isEnabled = false
            getKeyboardView().hide()
            licenseView.clearSelected()
            // closeAction receives the full license only when licenseView.hasComplete() is true,
            // otherwise an empty string.
            closeAction?.invoke(if (licenseView.hasComplete()){
                licenseView.getFullLicense()
            }else{
                ""
            })
    }

    var closeAction: ((String)->Unit)? = null
}
