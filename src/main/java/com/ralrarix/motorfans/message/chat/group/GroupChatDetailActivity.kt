/*
 * Shows a group chat that belongs to a ride event: a message list, a text box, an image picker, a
 * camera option and a card at the top that summarises the ride. The activity handles views and
 * input, and GroupChatDetailPresenter does the loading, listening, sending and uploading. The
 * presenter reports back through the contract methods getChatDetail, getDateRideDetail, goOutGroup
 * and sendSuccess. Typed text is copied into inputText as the user types, and sendMsg reads that
 * copy rather than the view. initData must create the presenter before it asks for anything,
 * because every presenter call uses a safe call and is skipped while the presenter is null.
 */
package com.ralrarix.motorfans.message.chat.group

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Pair
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.common.ui.selectimg.ISelectMediaVO
import com.ralrarix.motorfans.common.ui.selectimg.SelectImageVO
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityGroupChatDetailBinding
import com.ralrarix.motorfans.databinding.ViewChatTopDateRideCardBinding
import com.ralrarix.motorfans.message.chat.group.bean.QueryGroupChatDetailBean
import com.ralrarix.motorfans.message.chat.group.bean.QueryGroupChatDetailInfoBean
import com.ralrarix.motorfans.message.chat.group.bean.SendMsgRequest
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.ride.DateRideDetailsActivity
import com.ralrarix.motorfans.modules.zone.ride.DateRideUpdateEvent
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import com.ralrarix.motorfans.util.SoftKeyboardManager
import com.ralrarix.motorfans.util.callback.GetPermissionListener
import java.io.File
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.tracker.BuryPointContextWrapper

class GroupChatDetailActivity : DataBindingActivity<ActivityGroupChatDetailBinding>(), GroupChatDetailContract.View {

    companion object {
        /**
         * Request code for the camera. onActivityResult matches on it to find the file in
         * cameraImageFile.
         */
        const val REQUEST_CODE_CAMERA = 104

        /**
         * Key under which newInstance stores the group id and getIntentInfo reads it back.
         */
        const val EXTRA_ACTIVITY_ID = "groupId"

        /**
         * Request code for SelectMediaActivity. onActivityResult matches on it to read the picked
         * image list.
         */
        const val REQUEST_CODE_PICK_IMAGE = 103

        const val REQUEST_CODE_OTHER = 206

        /**
         * 跳转 GroupChatDetailActivity
         */
        fun newInstance(context: Context, groupId: String) {
            val intent = Intent(context, GroupChatDetailActivity::class.java)
            intent.putExtra(EXTRA_ACTIVITY_ID, groupId)
            context.startActivity(intent)
        }
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    /**
     * Null until initPresenter runs. All calls through it use a safe call, so any call made
     * earlier does nothing.
     */
    var groupChatDetailPresenter: GroupChatDetailPresenter? = null
    /**
     * File the camera app writes into. openCamera sets it, onActivityResult reads it, and it is
     * saved in instance state in case the activity is recreated while the camera is in front.
     */
    private var cameraImageFile: File? = null

    override fun initView() {
        mSoftKeyboardManager.inject(this)
    }

    override fun getTitleView(): TextView? {
        return binding?.title
    }

    /**
     * Last detail received from the presenter. Its businessId is sent as cycling_id in the
     * tracking events. It stays null until getChatDetail runs, so those events send null before
     * then.
     */
    var queryGroupChatDetailBean: QueryGroupChatDetailBean? = null

    /**
     * Stores the detail, sets the title, then asks the presenter for the ride card using
     * businessId. A null businessId is sent as an empty string. If the user is not in the group,
     * the screen switches to read-only through goOutGroup.
     */
    override fun getChatDetail(detail: QueryGroupChatDetailBean) {
        queryGroupChatDetailBean = detail
        MotorLogManager.track("P_XX0823",
                Pair.create("groupchat_id", groupIds),
                Pair.create("cycling_id", detail.businessId))
        binding?.title?.text = detail.getTitleStr()
        groupChatDetailPresenter?.queryDateRideDetailInfo(detail.businessId ?: "")
        if (detail.notInGroupChat()) {
            goOutGroup()
        }
    }

    /**
     * removeAllViews runs before addView, so repeated callbacks still leave one card. The local
     * binding below hides the activity's binding, which is why the card is added through
     * this.binding.
     */
    override fun getDateRideDetail(detail: QueryGroupChatDetailInfoBean) {

        binding?.cardLayout?.visible()

        binding?.cardLayout?.removeAllViews()

        // Inflated with no parent and not attached here. It is added by hand at the end of the
        // method.
        val binding = DataBindingUtil.inflate<ViewChatTopDateRideCardBinding>(LayoutInflater.from(context),
                R.layout.view_chat_top_date_ride_card, null, false)

        binding.time.text = "集合时间${detail.getFormatTime()}"
        binding.position.text = detail.activityAddress
        binding.positionNew.text = detail.destinationAddress

        binding.root.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // A tap opens the ride details only when chatCanJump allows it. Otherwise the tap
                // does nothing and is not tracked.
                if (detail.chatCanJump()) {
                    DateRideDetailsActivity.newInstance(this@GroupChatDetailActivity, detail.activityId
                            ?: "")
                    MotorLogManager.track("A_XX0823004441",
                            Pair.create("groupchat_id", groupIds),
                            Pair.create("cycling_id", queryGroupChatDetailBean?.businessId))
                }
            }
        })
        this.binding?.cardLayout?.addView(binding.root)
    }

    /**
     * Hides the input row and the member-list button and shows bottomView. It then posts
     * DateRideUpdateEvent so subscribers elsewhere can react.
     */
    override fun goOutGroup() {
        binding?.llInput?.gone()
        binding?.bottomView?.visible()
        binding?.rightBtn?.gone()
        EventBus.getDefault().post(DateRideUpdateEvent())
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // A missing extra becomes an empty string. That empty string is then passed to every
        // presenter query in initData.
        groupIds = intent.getStringExtra(EXTRA_ACTIVITY_ID) ?: ""
    }

    var groupIds: String = ""

    override fun getGroupId(): String {
        return groupIds
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_group_chat_detail
    }

    override fun initListener() {

        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener {
            checkKeyboardVisibility(this)
        }

        // When the keyboard shows, the extra menu panel collapses and its toggle icon goes back to
        // the open state, so the panel and the keyboard are not shown together. The list is then
        // scrolled by the presenter.
        mSoftKeyboardManager.setListener(object : SoftKeyboardManager.onKeyboardListener {
            override fun show() {
                //键盘显示,关闭多功能面板
                val isShowMenu = binding?.llChatOpenMenu?.visibility == View.VISIBLE
                if (isShowMenu) {
                    binding?.llChatOpenMenu?.visibility = View.GONE
                    binding?.ivChatOpenOrClose?.setImageResource(com.zennerel.emotofine.R.drawable.icon_chat_open)
                }
                groupChatDetailPresenter?.scrollView()
            }

            override fun hide() {
                //键盘隐藏
            }
        })

        binding?.vBackIV?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_XX0823004439",
                        Pair.create("groupchat_id", groupIds),
                        Pair.create("cycling_id", queryGroupChatDetailBean?.businessId))
                finish()
            }
        })

        binding?.tvCommit?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                sendMsg()
            }
        })

        binding?.llChatPicture?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                SelectMediaActivity.newInstanceForImage(context, REQUEST_CODE_PICK_IMAGE, 1)
            }
        })

        binding?.llChatCamera?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                openCamera()
            }
        })

        // Chooses by the panel's current state. GONE becomes VISIBLE with the close icon, and any
        // other state, including INVISIBLE, becomes GONE with the open icon. The keyboard is
        // hidden in both cases.
        binding?.ivChatOpenOrClose?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                //open
                val isShowMenu = binding?.llChatOpenMenu?.visibility == View.GONE
                if (isShowMenu) {
                    binding?.llChatOpenMenu?.visibility = View.VISIBLE
                    binding?.ivChatOpenOrClose?.setImageResource(com.zennerel.emotofine.R.drawable.icon_chat_close)
                } else {
                    binding?.llChatOpenMenu?.visibility = View.GONE
                    binding?.ivChatOpenOrClose?.setImageResource(com.zennerel.emotofine.R.drawable.icon_chat_open)
                }
                hideKeyboard()
            }
        })

        binding?.tvContentInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // The send button and the menu toggle take turns. With any text, for example one
            // character, tvCommit shows and the toggle hides. With empty text it is the other way
            // round.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                /**
                 * 编辑框内容发生变化
                 */
                val editable = binding?.tvContentInput?.text
                val len = editable?.length ?: 0
                if (len > 0) {
                    binding?.ivChatOpenOrClose?.visibility = View.GONE
                    binding?.tvCommit?.visibility = View.VISIBLE
                } else {
                    binding?.ivChatOpenOrClose?.visibility = View.VISIBLE
                    binding?.tvCommit?.visibility = View.GONE
                }

                /** 监听并限制输入字符的长度  */
                if (len > 500) {
                    val selEndIndex = Selection.getSelectionEnd(editable)
                    val newStr: String = editable.toString().substring(0, 500)
                    binding?.tvContentInput?.setText(newStr)
                    val newEditable: Editable? = binding?.tvContentInput?.text
                    val newLen = newEditable?.length ?: 0
                    Selection.setSelection(newEditable, if (selEndIndex > newLen) newLen else selEndIndex)

                }
                // Keeps inputText in step with the field after any cut. sendMsg and the restore
                // step in initListener both use this copy.
                inputText = binding?.tvContentInput?.text.toString()
            }
        })

        // Send, Done or an Enter key-down each call sendMsg. The lambda returns false, so the
        // editor's default action still runs.
        binding?.tvContentInput?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action) {
                sendMsg()
            }
            false
        }

        binding?.rightBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                GroupChatPeopleActivity.newInstance(this@GroupChatDetailActivity, groupIds)
                MotorLogManager.track("A_XX0823004440",
                        Pair.create("groupchat_id", groupIds),
                        Pair.create("cycling_id", queryGroupChatDetailBean?.businessId))
            }
        })

        // Puts inputText back into the field and moves the cursor to its end. setText also fires
        // the watcher above, which sets the send button and toggle to match the text.
        binding?.tvContentInput?.setText(inputText)
        binding?.tvContentInput?.setSelection(inputText.length)

    }

    /**
     * Uses the input field's window token. With HIDE_NOT_ALWAYS the keyboard may stay open if the
     * user opened it explicitly.
     */
    fun hideKeyboard() {
        //获取当前Activity上绑定的键盘
        val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val token = binding?.tvContentInput?.windowToken
        inputManager.hideSoftInputFromWindow(token,
                InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Asks for permission through PermissionsTimeStampManager with a Chinese title and reason.
     * Only if permission is granted does it create a temp file pair: first is kept as
     * cameraImageFile and second is passed as EXTRA_OUTPUT. If the pair is null, cameraImageFile
     * becomes null and the camera result later returns early.
     */
    fun openCamera() {
        PermissionsTimeStampManager.checkPermissionShow(this, "拍摄", "为保证相机功能正常使用，保证更好的体验，请授权开启",
                object : GetPermissionListener() {
                    override fun onPermission(hasPermission: Boolean) {
                        super.onPermission(hasPermission)
                        if (hasPermission) {
                            val camera_file = FileUtils.createTmpImageFile()
                            cameraImageFile = camera_file?.first
                            // 页面跳转到相机
                            val camera_intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, camera_file?.second)
                            context.startActivityForResult(camera_intent,
                                    REQUEST_CODE_CAMERA)
                        }

                    }
                })
    }

    /**
     * Only the picker and camera codes are handled. Other codes and cancelled results do nothing
     * after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_PICK_IMAGE -> {
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return
                    }

                    // The picker returns its list under the key "d". Only the first item is
                    // uploaded, which matches the limit of 1 passed in newInstanceForImage.
                    val dynamicPublishVOList = data.getParcelableArrayListExtra<MediaContentBean>("d")
                    val mediaContentBean = dynamicPublishVOList?.firstOrNull()
                    mediaContentBean?.let {
                        groupChatDetailPresenter?.uploadImage(it.img)
                    }
                }
            }
            REQUEST_CODE_CAMERA -> {
                //拍照
                if (resultCode == RESULT_OK) {
                    // The captured file path goes through selectedMedia and
                    // ContentBean.createImageBean, and only the first bean's img is uploaded. A
                    // null cameraImageFile skips the upload.
                    val photoFile = cameraImageFile ?: return
                    val contentBeans = mutableListOf<ContentBean>()
                    selectedMedia?.clear()
                    selectedMedia?.add(SelectImageVO(photoFile.absolutePath))

                    selectedMedia!!.forEach {
                        contentBeans.add(ContentBean.createImageBean(it.path))
                    }
                    contentBeans.firstOrNull()?.let {
                        groupChatDetailPresenter?.uploadImage(it.img)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Scratch list used by the camera branch. It is cleared and refilled with one entry each time.
     */
    private var selectedMedia: MutableList<ISelectMediaVO>? = ArrayList()

    override fun onResume() {
        super.onResume()
        groupChatDetailPresenter?.onResumeView()
    }

    /**
     * Saves only the path. onRestoreInstanceState rebuilds the File from it under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraImageFile?.let { outState.putString("cameraImageFile", it.absolutePath) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString("cameraImageFile")?.let { cameraImageFile = File(it) }
    }

    /**
     * The presenter is released before the activity's own teardown runs.
     */
    override fun onDestroy() {
        groupChatDetailPresenter?.onDestroyView()
        super.onDestroy()
    }

    /**
     * Creates the presenter with this view and gives it the chat RecyclerView to set up. This only
     * happens if the binding exists.
     */
    override fun initPresenter() {
        groupChatDetailPresenter = GroupChatDetailPresenter(this)
        binding?.chatRv?.run {
            groupChatDetailPresenter?.initRecycler(this)
        }
    }

    /**
     * initPresenter must come first, or the three calls after it are skipped silently. Each query
     * uses groupIds, which stays empty unless getIntentInfo has already read the extra.
     */
    override fun initData(bundle: Bundle?) {
        initPresenter()
        groupChatDetailPresenter?.getChatList(groupIds)
        groupChatDetailPresenter?.initMsgListener()
        groupChatDetailPresenter?.queryGroupChatDetail(groupIds)
    }

    var inputText: String = ""

    /**
     * Checks login before content. A logged-out user is sent to login and nothing is sent. Empty
     * text shows a toast instead of sending. The request carries the group id and inputText, and
     * setMsg is called on it before it goes to the presenter.
     */
    fun sendMsg() {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }

        if (TextUtils.isEmpty(inputText)) {
            CenterToast.showToast("请输入内容")
            return
        }
        groupChatDetailPresenter?.sendMsg(SendMsgRequest().apply {
            groupId = this@GroupChatDetailActivity.groupIds
            content = inputText
            setMsg()
        })

    }

    /**
     * On first display, scrolls the list to the newest message.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()

        groupChatDetailPresenter?.scrollToNewestAndShow()
    }

    /**
     * Clears both the copy and the field. The watcher then fires with length 0, which hides
     * tvCommit and shows the menu toggle again.
     */
    override fun sendSuccess() {
        inputText = ""
        binding?.tvContentInput?.setText("")
    }

    /**
     * initView injects this activity into it, and initListener sets the listener that handles the
     * keyboard showing and hiding.
     */
    val mSoftKeyboardManager = SoftKeyboardManager()

    private fun checkKeyboardVisibility(window: GroupChatDetailActivity) {
        val r = Rect()
        //r will be populated with the coordinates of your view that area still visible.
        window.window.decorView.getWindowVisibleDisplayFrame(r)
        window.window.decorView.rootView.height
    }

}
