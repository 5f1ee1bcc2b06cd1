/*
 * Shows a shop's dynamic feed by placing an AgencyZoneFragment, built from the shop id in the
 * launch intent, inside this screen's content container. The router opens it for matching paths,
 * after AgencyDetail2RouterInterceptor runs. A publish sheet offers video, photo and article
 * entries. A draft-or-new decision routes each of the first two to the matching publish screen.
 * Results from started screens come back through onActivityResult, which hands them to
 * PublishSelectSheetNew.helpOnResult.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.zone

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.databinding.ActivityAgencyScoreListBinding
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.PublishStarter
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.modules.agency.detail.AgencyDetail2RouterInterceptor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew
import com.sankuai.waimai.router.annotation.RouterRegex
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

@TrackedPager(pagerPoint = "P_40612")
@RouterRegex(exported = true, priority = 1, interceptors = [AgencyDetail2RouterInterceptor::class], regex = "/garage/dealer/dealer-dynamic/.*")
class AgencyZoneListActivity : DataBindingActivity<ActivityAgencyScoreListBinding>() {
    companion object {
        /**
         * Request codes 860 and 600 are passed to helpOnResult. Code 700 is used only when the
         * video dialog is opened.
         */
        const val REQUEST_PUBLISH_SHEET=860
        const val REQUEST_PUBLISH_DRAFT=600
        const val REQUEST_PUBLISH_VIDEO=700
        const val EXTRA_SHOP_ID = "shop_id"

        /**
         * Starts the screen directly and returns nothing, despite its name; the shop id travels as
         * the EXTRA_SHOP_ID string extra.
         */
        fun newInstance(context: Context, shopId: String) {
            val intent = Intent(context, AgencyZoneListActivity::class.java)
            intent.putExtra(EXTRA_SHOP_ID, shopId)
            context.startActivity(intent)
        }
    }

    private var fragment: AgencyZoneFragment?=null

    /**
     * The intent is read on first access, not at construction; a missing extra yields an empty
     * shop id, which is still passed to the fragment.
     */
    private val shopIdLazy= lazy {
        intent.getStringExtra(EXTRA_SHOP_ID)?:""
    }

    private val shopId  get() = shopIdLazy.value

    override fun setContentViewId(): Int = R.layout.activity_agency_score_list

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        binding?.vTitleTV?.text = "商家动态"
        // A new fragment is built on every initView call, and replace() swaps out whatever is
        // already in vContentFL.
        fragment = AgencyZoneFragment.newInstance(shopId)
        fragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.vContentFL, it)
                .commit()
        }
    }

    override fun initPresenter() {

    }

    override fun initListener() {
        binding?.vAgencyBackIV?.setOnClickListener(this::onBackClicked)
    }

    /**
     * CheckableJobs runs the login check first; onLoginLegal, and so the publish sheet, runs only
     * once every queued check passes.
     */
    private fun checkLoginAndPublish() {

        CheckableJobs.getInstance()
            .next(HasLoginCheckJob(context, true))
            .onAllCheckLegal({
                onLoginLegal()
            })
            .start()
    }

    /**
     * Results without data are ignored. helpOnResult receives the sheet and draft codes plus four
     * empty strings, and any exception it throws is logged rather than crashing the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (data!=null) {
                val resolveActivityResult = PublishSelectSheetNew.helpOnResult(this, REQUEST_PUBLISH_SHEET, REQUEST_PUBLISH_DRAFT, requestCode, resultCode, data,"","","","")
                if (resolveActivityResult) {
                    L.d("处理完了")
                }
            }
        } catch (e:java.lang.Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

     /**
      * In each listener, "it" is the sheet itself. Video and photo first let PublishStarter pick
      * between an existing draft (onUseDraft) and a fresh post (onUseNew). Every branch dismisses
      * the sheet right after starting its flow.
      */
     fun showPublishView() {
        val publishSelectSheet = PublishSelectSheetNew(this, videoListener = {
            PublishStarter.checkAndPublishVideo(this,object :PublishDecideCallback {
                override fun onUseDraft(entity: DraftEntity) {
                    PublishVideoActivity.newPublish(this@AgencyZoneListActivity, entity)
                }

                override fun onUseNew() {
                    MotorLogManager.track("A_50110003389")
                    it.publishMomentVideoDialog(this@AgencyZoneListActivity, REQUEST_PUBLISH_VIDEO)
                }

            })
            it.dismiss()

        }, photoListener = {
            PublishStarter.checkAndPublishMotion(this,object :PublishDecideCallback {
                override fun onUseDraft(entity: DraftEntity) {
                    QuickPublishActivity.newPublish(this@AgencyZoneListActivity,entity)
                }

                override fun onUseNew() {
                    MotorLogManager.track("A_50110003390")
                    QuickPublishActivity.newPublishEmpty(this@AgencyZoneListActivity)
                }
            })
            it.dismiss()

        },
            articleListener = {
                MotorLogManager.track("A_50110003391")
                    it.publishArticle(this,"","","","")
                    it.dismiss()
            })

        // Both listeners are attached before show(), so the show callback runs for this display.
        publishSelectSheet.setOnDismissListener { di -> onSheetDismissed(di) }

        publishSelectSheet.setOnShowListener { di -> onSheetShown(publishSelectSheet, di) }

        prepareSheet()

        publishSelectSheet.show()
    }

    private fun onLoginLegal() {
        showPublishView()
    }

    fun onBackClicked(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun onSheetDismissed(di: DialogInterface) {
        resetPublishState()
    }

    /**
     * Content setup is left until the dialog is actually showing, through the sheet's showView().
     */
    private fun onSheetShown(ps: PublishSelectSheetNew, di: DialogInterface) {

        ps.showView()
    }

    private fun prepareSheet() {
    }
    private fun resetPublishState() {

    }

    /**
     * Tracking uses the default context with no extra parameters bound.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }
}
