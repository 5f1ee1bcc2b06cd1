/*
 * Runs the screen where the user writes a follow-up comment on a score, which may also carry
 * selected media. newInstance puts the score id and cert car id into the intent, and the activity
 * reads them back lazily. initData creates the presenter and hands it the image list. The publish
 * button checks that there is some input, then passes the text and both ids to the presenter.
 * publishSuccess, the View callback, broadcasts ScoreAddCommentEvent and closes the screen, and
 * onDestroy is forwarded to the presenter.
 */
package com.ralrarix.motorfans.modules.mine.record.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityFollowCommentScoreBinding
import com.ralrarix.motorfans.event.ScoreAddCommentEvent

import org.greenrobot.eventbus.EventBus

import osp.leobert.android.tracker.BuryPointContextWrapper

class FollowCommentScoreActivity : DataBindingActivity<ActivityFollowCommentScoreBinding>(),
    FollowCommentScoreContract.View {

    companion object {
        const val scoreIdExtra = "scoreId"
        const val certCarIdExtra = "cert_car_id"

        /**
         * Both ids travel as string extras; if an extra is missing when the activity reads it
         * back, it becomes an empty string.
         */
        fun newInstance(context: Context,scoreId: String,certCarId : String) {
            context.startActivity(
                Intent(context, FollowCommentScoreActivity::class.java)
                    .putExtra(scoreIdExtra, scoreId)
                    .putExtra(certCarIdExtra, certCarId)
            )
        }
    }

    private var presenter: FollowCommentScorePresenter? = null
    /**
     * The extra is read on first access, once the intent exists, and the value is then cached; a
     * null extra gives "".
     */
    private val scoreIdLazy = lazy {
        intent.getStringExtra(scoreIdExtra) ?: ""
    }
    private val certCarIdLazy = lazy {
        intent.getStringExtra(certCarIdExtra) ?: ""
    }

    private val scoreId: String
        get() = scoreIdLazy.value

    val certCarId: String
        get() = certCarIdLazy.value

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
    }

    override fun initListener() {
        binding?.content?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit and shows the current length over 500, for example
                // "37/500"; the 500 is display text only and limits nothing here.
                binding?.tvCount?.text = "${s?.length}/500"
            }
        })
        binding?.publishBtn?.setOnClickListener { onPublishClick(it) }
        binding?.ivBack?.setOnClickListener { onBackClick(it) }
    }

    override fun initPresenter() {
        // The presenter gets this activity as its View, and the recycler view is passed only when
        // the binding is present.
        presenter = FollowCommentScorePresenter(this)
        binding?.imageList?.let {
            presenter?.initRecyclerView(it)
        }
    }

    override fun initView() {
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    override fun publishSuccess() {
        // Posts on the default bus so that any subscriber for ScoreAddCommentEvent can react
        // before this screen closes.
        EventBus.getDefault().post(ScoreAddCommentEvent())
        finish()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_follow_comment_score
    }

    private fun onPublishClick(view: View) {
        val imageText = presenter?.mediaSelectManager?.getSelectedMedia()
        // Publishing is blocked only when the text is empty and the selected-media string is null
        // or blank, so either one alone is enough; text of only spaces counts as non-empty.
        if (binding?.content?.text.toString().isEmpty() && (imageText == null || imageText.isBlank())) {
            CenterToast.showToast("请输入追评内容")
            return
        }

        presenter?.publish(binding?.content?.text.toString(),scoreId,certCarId)
    }

    private fun onBackClick(view: View) {
        finish()
    }

}
