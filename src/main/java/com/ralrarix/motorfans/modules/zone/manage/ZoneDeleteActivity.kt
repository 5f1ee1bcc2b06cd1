/*
 * Lets a user delete a zone moment or a reply to one, with a chosen reason and optional text. A
 * companion newInstance overload puts the parameter object and a type code into the intent.
 * getIntentInfo reads that code, and initView calls initPresenter, which builds the matching
 * presenter from the code and the serialized parameter. Picking a radio button writes a numeric
 * reason into the presenter's deleteType and reveals the text area. The publish button checks
 * login and any required text, then hands off to presenter.commitPublish, while lifecycle calls
 * and activity results are forwarded to the presenter.
 */
package com.ralrarix.motorfans.modules.zone.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.mine.feedback.mvp.BaseCommitPresenter
import com.ralrarix.motorfans.mine.feedback.mvp.CommitContract
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneMotionDeleteParam
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneMotionReplyDeleteParam
import com.ralrarix.motorfans.modules.zone.manage.presnt.ZoneMomentDeletePresent
import com.ralrarix.motorfans.modules.zone.manage.presnt.ZoneReplyDeletePresenter

class ZoneDeleteActivity: CommonActivity(), CommitContract.IView {
    companion object {
        const val KEY_TYPE = "p"//1--动态  2--动态回复
        const val KEY_PARAM = "d"
        const val TYPE_MOMENT = "1"
        const val TYPE_REPLY = "2"
        /**
         * The compiler picks the overload from the parameter type, so a ZoneMotionDeleteParam
         * always travels with TYPE_MOMENT and initPresenter can cast the extra back to that same
         * class.
         */
        fun newInstance(context: Context, param: ZoneMotionDeleteParam) {
            val intent = Intent(context, ZoneDeleteActivity::class.java)
                .putExtra(KEY_PARAM, param)
                .putExtra(KEY_TYPE, TYPE_MOMENT)
            context.startActivity(intent)
        }

        /**
         * Pairs a ZoneMotionReplyDeleteParam with TYPE_REPLY, and initPresenter reads the extra
         * back as that class.
         */
        fun newInstance(context: Context, param: ZoneMotionReplyDeleteParam) {
            val intent = Intent(context, ZoneDeleteActivity::class.java)
                .putExtra(KEY_PARAM, param)
                .putExtra(KEY_TYPE, TYPE_REPLY)
            context.startActivity(intent)
        }
    }
    private var recyclerView: RecyclerView?=null
    private var editText: EditText?=null
    private var reportLayout: RelativeLayout?=null
    private var titleView: TextView?=null
    private var toolbarTitleView: TextView?=null
    private var textCountView: TextView?=null
    private var publishView: TextView?=null
    private var cancelView: TextView?=null
    private var contentLayout: LinearLayout?=null
    private var reportUsedCarView: TextView?=null
    private var radioGroup: RadioGroup? = null
    /**
     * Assigned in initPresenter, which initView calls before any use; reading it earlier throws
     * because it is lateinit.
     */
    private lateinit var presenter:BaseCommitPresenter
    //多类型公用参数
    private var maxTextCount = 500
    /**
     * getIntentInfo overwrites this with the intent's type code, or with an empty string when that
     * extra is absent.
     */
    private var sourceType = TYPE_REPLY

    override fun getIntentInfo() {
        super.getIntentInfo()
        sourceType = intent.getStringExtra(KEY_TYPE) ?: ""
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun notifySelectImage(position: Int) {

    }

    /**
     * Shows the count string from the presenter, then picks its colour: colorTextThird when
     * isLessNum is true or the trimmed input is empty, otherwise cff5340. For example, isLessNum
     * false with input abc gives cff5340, while the same flag with blank input keeps
     * colorTextThird; if editText is null, isEmptyText is false.
     */
    override fun setTextCount(count: String, isLessNum: Boolean) {
        textCountView?.text = count
        //不超过字数改变文字颜色，超过字数不改变颜色，保持现在的红色
        val isEmptyText = editText?.text?.trim()?.isEmpty() ?: false
        textCountView?.setTextColor(
            ContextCompat.getColor(
                this,
                if (isLessNum || isEmptyText)
                    com.zennerel.emotofine.R.color.colorTextThird
                else
                    com.zennerel.emotofine.R.color.cff5340
            )
        )
    }

    /**
     * Returns the editable's current text, or an empty string when the view is not bound.
     */
    override fun getCommitText(): String {
        return editText?.editableText?.toString() ?: ""
    }
    override fun essayCopyCommit(event: ReportParam) {
        super.essayCopyCommit(event)
    }

    override fun selectCopyEssay(isSelectCopy: Boolean) {
        super.selectCopyEssay(isSelectCopy)
    }

    override fun showJoinBlackBtn(showJoinBlackBtn: Boolean) {
        super.showJoinBlackBtn(showJoinBlackBtn)
    }

    /**
     * Maps the checked button id to a reason code: rb1 to rb10 give their own number, rbQt gives
     * 11, and any other id leaves 0. For example, checking rb7 sets deleteType to 7 on whichever
     * presenter class is active, and publish then requires text.
     */
    private fun onRadioChanged(group: RadioGroup?, checkedId: Int) {
        var type = 0
        when (checkedId) {
            R.id.rbQt -> {
                type = 11
            }
            R.id.rb1 -> {
                type = 1
            }
            R.id.rb3 -> {
                type = 3
            }
            R.id.rb2 -> {
                type = 2
            }
            R.id.rb4 -> {
                type = 4
            }
            R.id.rb7 -> {
                type = 7
            }
            R.id.rb5 -> {
                type = 5
            }
            R.id.rb6 -> {
                type = 6
            }
            R.id.rb8 -> {
                type = 8
            }
            R.id.rb9 -> {
                type = 9
            }
            R.id.rb10 -> {
                type = 10
            }
        }
        // The text area and the text counter hidden in initView appear only once a reason is picked.
        contentLayout?.visibility = View.VISIBLE
        textCountView?.visibility = View.VISIBLE
        // Smart casts do not apply to a mutable property, so each branch casts explicitly after
        // its is check.
        if (presenter is ZoneReplyDeletePresenter) {
            (presenter as ZoneReplyDeletePresenter).deleteType = type
        } else if (presenter is ZoneMomentDeletePresent) {
            (presenter as ZoneMomentDeletePresent).deleteType = type
        }

    }
    private fun onCancelClick(view: View?) {
        onBackPressed()
    }

    override fun initListener() {
        radioGroup?.setOnCheckedChangeListener { group, checkedId ->
            onRadioChanged(group,checkedId)
        }

        cancelView?.setOnClickListener { v ->
            onCancelClick(v)
        }

        publishView?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // A logged-out user is sent to login and nothing is submitted.
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(context)
                    return
                }
                // Reason codes 11 and 7 both require non-empty text; each presenter class shows
                // its own toast and returns before commitPublish. Other codes, including 0 when
                // nothing was picked, go straight through.
                if (presenter is ZoneReplyDeletePresenter) {
                    if ((presenter as ZoneReplyDeletePresenter).deleteType == 11) {
                        if ("${editText?.text}".isEmpty()) {
                            CenterToast.showToast("请选择删除理由")
                            return
                        }
                    }
                    if ((presenter as ZoneReplyDeletePresenter).deleteType == 7) {
                        if ("${editText?.text}".isEmpty()) {
                            CenterToast.showToast("请填写删除理由")
                            return
                        }
                    }
                } else if (presenter is ZoneMomentDeletePresent) {
                    if ((presenter as ZoneMomentDeletePresent).deleteType == 11) {
                        if ("${editText?.text}".isEmpty()) {
                            CenterToast.showToast("请选择移除理由")
                            return
                        }
                    }
                    if ((presenter as ZoneMomentDeletePresent).deleteType == 7) {
                        if ("${editText?.text}".isEmpty()) {
                            CenterToast.showToast("请填写移除理由")
                            return
                        }
                    }
                }
                // The photo RecyclerView bound in initView is passed to the presenter for the
                // commit.
                presenter.commitPublish(this@ZoneDeleteActivity.recyclerView)
            }
        })
    }

    /**
     * Picks the presenter from sourceType and casts the serialized extra to the parameter class
     * that the matching newInstance overload stored.
     */
    override fun initPresenter() {
        if (sourceType == TYPE_MOMENT) {
            presenter = ZoneMomentDeletePresent(this,
                intent.getSerializableExtra(KEY_PARAM) as ZoneMotionDeleteParam)
        } else if (sourceType == TYPE_REPLY) {
            presenter = ZoneReplyDeletePresenter(this,
                intent.getSerializableExtra(KEY_PARAM) as ZoneMotionReplyDeleteParam)
        }
    }

    /**
     * Views are bound first because the presenter calls below take them as arguments, and
     * initPresenter runs before any presenter access.
     */
    override fun initView() {
        recyclerView = findViewById(R.id.recycler)
        editText = findViewById(R.id.et_content)
        reportLayout = findViewById(R.id.ll_report)
        titleView = findViewById(R.id.tvTitle)
        contentLayout = findViewById(R.id.ll_content)
        reportUsedCarView = findViewById(R.id.tvReportUsedCar)
        textCountView = findViewById(R.id.tv_text_count)
        cancelView = findViewById(R.id.tv_cancel)
        toolbarTitleView = findViewById(R.id.tv_toolbar_title)
        radioGroup = findViewById<RadioGroup>(R.id.radioGroup)
        publishView = findViewById(R.id.tv_publish)
        initPresenter()
        // Both hints state a 200 character limit, which matches the maxTextCount set next and
        // passed to setMaxTextCount.
        if (sourceType == TYPE_MOMENT) {
            editText?.hint = "请尽可能简短明确地告知作者移除原因，限200字内"
        } else if (sourceType == TYPE_REPLY) {
            editText?.hint = "请填写删除理由，最多200字..."
        }
        maxTextCount = 200
        // The reason list and title start visible, while the text area and counter stay hidden
        // until onRadioChanged shows them.
        reportLayout?.visible()
        titleView?.visible()
        contentLayout?.gone()
        textCountView?.gone()
        publishView?.text = "提交"
        presenter.initTitle()
        // The !! calls assume activity_delete_zone contains these ids; a missing view throws here.
        presenter.initReportText(titleView!!)
        presenter.setMaxTextCount(maxTextCount)
        presenter.initEditText(editText!!)
        presenter.initPhotoRecyclerView(recyclerView!!) {
        }
    }

    override fun setToolBarTitle(title: String) {
        toolbarTitleView?.text = title
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_delete_zone
    }

    /**
     * The presenter gets the result first, and the base handling runs only when it returns false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!presenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Hides the keyboard through the edit text's window token before the normal back handling
     * closes the screen.
     */
    override fun onBackPressed() {
        CommonUtil.hideInputMethod(this, editText?.windowToken)
        super.onBackPressed()
    }


    /**
     * Here and in onPause the presenter runs before the base method, while onResume calls the base
     * first and then the presenter.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

}
