/*
 * Confirmation dialog that shows an avatar with cancel and confirm buttons. Confirm runs the
 * supplied action and then closes the dialog; cancel only closes it. The secondary constructor
 * stores the URL and action and fixes the theme to R.style.SelectDialog. onCreate then inflates
 * the layout, wires the views, makes the window background transparent and sets the window width.
 */
package com.ralrarix.motorfans.modules.mine.follow.vh

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.widget.CircleImageView
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.global.binding.toPx

class DeleteFanConfirmDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private var avatarUrl:String?=null
    private var confirmAction:Runnable?=null

    constructor(context: Context, url:String?, action:Runnable?):this(context,R.style.SelectDialog){
        this.avatarUrl = url
        this.confirmAction = action
    }

    companion object{
        /**
         * A null action is skipped, so confirming still dismisses the dialog.
         */
        private fun onConfirmClick(self:DeleteFanConfirmDialog, view: View){
            self.confirmAction?.run()
            self.dismiss()
        }

        private fun onCancelClick(self:DeleteFanConfirmDialog, view:View){
            self.dismiss()
        }
    }


    private fun bindViews(){
        // Each lookup uses a safe call, so a view missing from the layout is skipped instead of
        // throwing.
        this.findViewById<CircleImageView>(R.id.avatar)?.also {
            ImageLoader.adapterLoadAvatar(it,avatarUrl)
        }

        this.findViewById<TextView>(R.id.text_cancel)?.setOnClickListener{
            onCancelClick(this,it)
        }

        this.findViewById<TextView>(R.id.text_confirm)?.setOnClickListener{
            onConfirmClick(this,it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hm_dialog_delete_fan_confirm)
        // This call must come after setContentView; otherwise findViewById finds nothing and no
        // listeners are attached.
        this.bindViews()
        window?.also {
            // Any exception while adjusting the window is logged rather than propagated out of
            // onCreate.
            try{
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val params:WindowManager.LayoutParams = it.attributes
                // The width is 265 converted by toPx for this context; the height is not changed
                // here.
                params.width = 265.toPx(context)
                it.attributes = params
            }catch (e:Exception){
                L.e(e)
            }
        }
    }
}
