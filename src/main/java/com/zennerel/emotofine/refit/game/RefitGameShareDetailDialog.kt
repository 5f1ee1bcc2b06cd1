/*
 * Shows a full-screen dialog that hosts GameSharePosterFragment and a row of share buttons.
 * onCreateView inflates the layout and places the poster fragment in containerLayout, keeping a
 * reference to it. onViewCreated wires the WeChat, WeChat Moments and QQ buttons, each passing its
 * SHARE_MEDIA target to the poster's shareImg, plus a close button. The dialog also dismisses
 * itself when the poster fragment calls its listener.
 */
package com.zennerel.emotofine.refit.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import com.zennerel.emotofine.R
import com.umeng.socialize.bean.SHARE_MEDIA

class RefitGameShareDetailDialog:DialogFragment() {
    companion object{

        fun newInstance(): RefitGameShareDetailDialog {
            return RefitGameShareDetailDialog()
        }
    }

    /**
     * Set in onCreateView; until then the share clicks do nothing because of the ?. calls.
     */
    private var posterFragment: GameSharePosterFragment? = null
    private var containerLayout: FrameLayout? = null
    private var wechatBtn: LinearLayoutCompat? = null
    private var friendBtn: LinearLayoutCompat? = null
    private var qqBtn: LinearLayoutCompat? = null
    private var closeBtn: ImageView? = null


    private fun onWechatClick(view: View){
        posterFragment?.shareImg(SHARE_MEDIA.WEIXIN)
    }

    private fun onWechatCircleClick(view: View){

        posterFragment?.shareImg(SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    private fun onQqClick(view: View){
        posterFragment?.shareImg(SHARE_MEDIA.QQ)
    }

    private fun onCloseClick(view: View){
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies R.style.base_dialog as the dialog theme before any view is created.
        setStyle(STYLE_NORMAL,R.style.base_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.dialog_refit_game_share_detail, container, false)
        containerLayout = view.findViewById(R.id.containerLayout)
        val fragment = GameSharePosterFragment()
        // Closes this dialog whenever the poster fragment invokes its listener.
        fragment.posterListener = {
            dismiss()
        }
        posterFragment = fragment
        containerLayout?.let {
            // Uses the container's id as the target, so replace swaps out any fragment that is
            // already placed there.
            childFragmentManager.beginTransaction().replace(it.id,fragment).commit()
        }
        return view
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog's window exists; sets match-parent size and a light 0.1
        // dim, and reassigns attributes so the window applies them.
        dialog?.window?.apply {
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height  = WindowManager.LayoutParams.MATCH_PARENT
                dimAmount = 0.1f
            }.also {
                attributes = it
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        wechatBtn = view.findViewById(R.id.wechatBtn)
        friendBtn = view.findViewById(R.id.friendBtn)
        qqBtn = view.findViewById(R.id.qqBtn)
        closeBtn = view.findViewById(R.id.closeBtn)
        wechatBtn?.setOnClickListener {
            onWechatClick(it)
        }
        friendBtn?.setOnClickListener {
            onWechatCircleClick(it)
        }
        qqBtn?.setOnClickListener {
            onQqClick(it)
        }
        closeBtn?.setOnClickListener {
            onCloseClick(it)
        }

    }
}
