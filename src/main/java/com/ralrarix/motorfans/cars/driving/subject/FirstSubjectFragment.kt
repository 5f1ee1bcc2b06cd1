/*
 * Shows the practice screen for driving-theory subject one or subject four, chosen by the step
 * index stored in the fragment's arguments. Each practice entry logs a tracking event. Unless the
 * host activity reports that the exam database needs updating, it then opens the matching exam
 * page through DrivingSchoolManager; otherwise it shows the host's update dialog. The presenter
 * loads exam lists on first visibility and after each ExamUpdateEvent, and reports back through
 * displayTotalView, which draws progress and score on two progress views. initView sets up the
 * EventBus registration and the feed helper's disposables, and onDestroyView releases both.
 */
package com.ralrarix.motorfans.cars.driving.subject

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.RxDisposableHelper
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.driving.DrivingLocationManager
import com.ralrarix.motorfans.cars.driving.DrivingTestMainActivity
import com.ralrarix.motorfans.cars.driving.DrivingTestMainContract
import com.ralrarix.motorfans.cars.driving.data.DrivingExamEntity
import com.ralrarix.motorfans.cars.driving.util.DrivingSchoolManager
import com.ralrarix.motorfans.cars.driving.util.FeedDrivingUtil
import com.ralrarix.motorfans.cars.driving.view.CityExamDialog
import com.ralrarix.motorfans.cars.driving.view.DrivingKingView
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentDrivingSubjectFirstBinding
import com.ralrarix.motorfans.event.ExamUpdateEvent
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.sankuai.waimai.router.common.DefaultUriRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper
import youth.lee.ssp.SSPCore

//自由练习
class FirstSubjectFragment : BaseDataBindingFragment<FragmentDrivingSubjectFirstBinding>(),
        FirstSubjectContract.View {

    /**
     * STEP_FIRST and STEP_FOURTH are the step values the rest of the class compares against, and
     * newInstance stores the chosen one under KEY_STEP_INDEX.
     */
    companion object {

        const val STEP_FIRST = 1
        const val STEP_FOURTH = 4

        const val KEY_STEP_INDEX = "e_s"

        /**
         * Pass STEP_FIRST for subject one; any other value, not only STEP_FOURTH, is later treated
         * as subject four by getExamSubject.
         */
        fun newInstance(stepIndex: Int): FirstSubjectFragment {
            val arguments = Bundle()
            arguments.putInt(KEY_STEP_INDEX, stepIndex)
            val fragment = FirstSubjectFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Read once, on first access, and cached. Missing arguments, or a bundle without the key, both
     * yield 0.
     */
    private val stepIndexLazy: Lazy<Int> = lazy {
        arguments?.getInt(KEY_STEP_INDEX) ?: 0
    }

    private fun getStepIndex(): Int {
        return stepIndexLazy.value
    }

    /**
     * Maps the step to the subject number sent to exam pages: 1 gives 1, and every other value
     * gives 4. For example, newInstance(4) gives 4, and a fragment created without arguments (step
     * 0) also gives 4.
     */
    private fun getExamSubject(): Int {
        return if (getStepIndex() != 1) 4 else 1
    }


    private var presenter: FirstSubjectPresenter? = null

    /**
     * Assigned in initView by a safe cast of the activity. Under any other activity it stays null,
     * so needsExamDbUpdate returns false and the update dialog is never shown.
     */
    private var host: DrivingTestMainContract.Host? = null

    /**
     * Only created when the context is an AppCompatActivity; while null, every feed call below
     * does nothing.
     */
    private var feedDrivingUtil: FeedDrivingUtil? = null

    private var disposableHelper: RxDisposableHelper? = null

    /**
     * Gate used by most entries: true means the question data must be refreshed before any exam
     * page may open.
     */
    private fun needsExamDbUpdate(): Boolean {
        return host?.isUpdateExamDb() ?: false
    }

    /**
     * Shared handler shape: the tracking event is sent first, whatever happens next. Then either
     * the update dialog appears, or jumpExamUrl opens the page whose number this handler passes,
     * for the current subject.
     */
    private fun onMockExamClicked(view: View) {
        val tag = if (1 == getStepIndex()) "科目一" else "科目四"
        MotorLogManager.track("A_JKBD0411002415",
                Pair("tag", tag),
                Pair("type", "模拟考试"))
        if (needsExamDbUpdate()) {
            host?.displayUpdateDialog()
        }else{
            DrivingSchoolManager.jumpExamUrl(context, 5, getExamSubject())
        }
    }

    private fun onIconTipsClicked(view: View) {
        val tag = if (1 == getStepIndex()) "科目一" else "科目四"
        MotorLogManager.track("A_JKBD0411002415",
                Pair("tag", tag),
                Pair("type", "图标技巧"))
        if (needsExamDbUpdate()) {
            host?.displayUpdateDialog()
        } else {
            DrivingSchoolManager.jumpExamUrl(context, 6, getExamSubject())
        }
    }

    private fun onErrorEntryClicked(view: View) {
        val tag = if (1 == getStepIndex()) "科目一" else "科目四"
        MotorLogManager.track("A_JKBD0411002416", Pair("tag", tag))
        if (needsExamDbUpdate()) {
            host?.displayUpdateDialog()
        } else {
            DrivingSchoolManager.jumpExamUrl(context, 7, getExamSubject())
        }
    }

    private fun onScoreEntryClicked(view: View) {
        val tag = if (1 == getStepIndex()) "科目一" else "科目四"
        MotorLogManager.track("A_JKBD0411002417", Pair("tag", tag))
        if (needsExamDbUpdate()) {
            host?.displayUpdateDialog()
        } else {
            DrivingSchoolManager.jumpExamUrl(context, 8, getExamSubject())
        }
    }

    /**
     * This entry and the two reservation-search entries skip the database gate, because they open
     * local web pages by path rather than exam pages.
     */
    private fun onStartProcessClicked(view: View) {
        val subject =  if(getExamSubject() == 1) "科目一" else "科目四"
        MotorLogManager.track("A_JKBD0411004549", Pair("tag", subject))
        DrivingKingView.navigate2LocalDrivingWebActivity(requireContext(),
                "driving-test-start-process")
    }

    private fun onReservationSearchFirstClicked(view: View) {
        val subject =  if(getExamSubject() == 1) "科目一" else "科目四"
        MotorLogManager.track("A_JKBD0411004551", Pair("tag", subject))
        DrivingKingView.navigate2LocalDrivingWebActivity(requireContext(),
                "reservation-search?formIndex=1")
    }

    private fun onReservationSearchSecondClicked(view: View) {
        val subject =  if(getExamSubject() == 1) "科目一" else "科目四"
        MotorLogManager.track("A_JKBD0411004552", Pair("tag", subject))
        DrivingKingView.navigate2LocalDrivingWebActivity(requireContext(),
                "reservation-search?formIndex=2")
    }

    /**
     * Unlike the earlier practice handlers, this one and onTrueTestClicked only log after passing
     * the gate, so clicks that end in the update dialog are not tracked.
     */
    private fun onWrongQuestionClicked(view: View) {
        if (needsExamDbUpdate()) {
            host?.displayUpdateDialog()
        } else {
            val subject =  if(getExamSubject() == 1) "科目一" else "科目四"
            MotorLogManager.track("A_JKBD0411002415",
                Pair("tag", subject),
                Pair("type", "易错题练习"))
            DrivingSchoolManager.jumpExamUrl(context, 10, getExamSubject())
        }
    }

    private fun onTrueTestClicked(view: View) {
        if (needsExamDbUpdate()) {
            host?.displayUpdateDialog()
        } else {
            val subject =  if(getExamSubject() == 1) "科目一" else "科目四"
            MotorLogManager.track("A_JKBD0411002415",
                Pair("tag", subject),
                Pair("type", "真实考场模拟"))
            // Routes by URI and passes the subject number as a string extra under "key_path_num",
            // for example "1" or "4".
            DefaultUriRequest(requireContext(), "/driving/trueTest")
                .putExtra("key_path_num", getExamSubject().toString())
                .start()
        }
    }


    /**
     * Runs inside binding?.run, so if the binding is not yet available no listeners are attached.
     */
    override fun initListener() {
        binding?.run {
            vOrderFL.setOnClickListener { onSequentialPracticeClicked(it) }
            vUnDoLL.setOnClickListener { onUndoPracticeClicked(it) }
            vRandomLL.setOnClickListener { onRandomPracticeClicked(it) }
            vZhuanXiangLL.setOnClickListener { onSpecialPracticeClicked(it) }
            vMoNiFL.setOnClickListener { onMockExamClicked(it) }
            vIconLL.setOnClickListener { onIconTipsClicked(it) }
            vErrorLL.setOnClickListener { onErrorEntryClicked(it) }
            vScoreLL.setOnClickListener { onScoreEntryClicked(it) }
            action14.setOnClickListener { onStartProcessClicked(it) }
            action16.setOnClickListener { onReservationSearchFirstClicked(it) }
            action17.setOnClickListener { onReservationSearchSecondClicked(it) }
            action18.setOnClickListener { onWrongQuestionClicked(it) }
            action19.setOnClickListener { onTrueTestClicked(it) }
        }
    }

    private fun onSpecialPracticeClicked(view: View) {
        val tag = if (1 == getStepIndex()) "科目一"  else "科目四"
        MotorLogManager.track("A_JKBD0411002415", Pair("tag", tag), Pair("type", "专项练习"))
        if (needsExamDbUpdate()) {
            host?.displayUpdateDialog()
        } else {
            DrivingSchoolManager.jumpExamUrl(context, 4, getExamSubject())
        }
    }

    private fun onRandomPracticeClicked(view: View) {
        val tag = if (1 == getStepIndex()) "科目一" else "科目四"
        MotorLogManager.track("A_JKBD0411002415", Pair("tag", tag), Pair("type", "随机练习"))
        if (needsExamDbUpdate()) {
            host?.displayUpdateDialog()
        } else {
            DrivingSchoolManager.jumpExamUrl(context, 3, getExamSubject())
        }
    }

    private fun onUndoPracticeClicked(view: View) {
        val tag = if (1 == getStepIndex()) "科目一" else "科目四"
        MotorLogManager.track("A_JKBD0411002415", Pair("tag", tag), Pair("type", "未做题练习"))
        if (needsExamDbUpdate()) {
            host?.displayUpdateDialog()
        } else {
            DrivingSchoolManager.jumpExamUrl(context, 1, getExamSubject())
        }
    }

    private fun onSequentialPracticeClicked(view: View) {
        val tag = if (1 == getStepIndex()) "科目一" else "科目四"
        MotorLogManager.track("A_JKBD0411002415", Pair("tag", tag), Pair("type", "顺序练习"))
        if (needsExamDbUpdate()) {
            host?.displayUpdateDialog()
        } else {
            DrivingSchoolManager.jumpExamUrl(context, 2, getExamSubject())
        }
    }

    //DB更新完成時的返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun examRefreshSuccess(event: ExamUpdateEvent) {
        // Runs on the main thread after the database update reports success. It reloads the exam
        // list and forwards the event's showDialog flag so the presenter decides whether to show a
        // dialog.
        L.d("jdoe", ">> 题目更新成功后，刷新一下")
        presenter?.fetchExamList(event.showDialog)
    }

    /**
     * The presenter gets this view for callbacks and the step index so it loads the questions for
     * this subject.
     */
    override fun initPresenter() {
        presenter = FirstSubjectPresenter(this, getStepIndex())
    }

    override fun initData() {
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_driving_subject_first
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }


    override fun initView() {
        // Registered here and unregistered in onDestroyView, so events are only delivered while
        // the view exists.
        EventBus.getDefault().register(this)
        initPresenter()
        host = activity as? DrivingTestMainActivity

        binding?.run {
            // Both bars start at 1 rather than 0; updateProgressViews uses the same value of 1 as
            // its empty or zero state.
            vFirstCB.setProgressFormatter(null)
            vFirstCB.setProgress(1)
            vSecondCB.setProgressFormatter(null)
            vSecondCB.setProgress(1)

            (requireContext() as? AppCompatActivity)?.let {
                // Created before FeedDrivingUtil because it is passed in with !!, and
                // onDestroyView disposes it.
                disposableHelper = RxDisposableHelper()
                feedDrivingUtil = FeedDrivingUtil(rvFeedContent, this@FirstSubjectFragment,
                        it,
                        disposableHelper!!, FeedCallback(this))
            }
            ivPublish.setOnClickListener { onPublishClicked(it) }
        }
    }

    private fun onPublishClicked(view: View) {
        feedDrivingUtil?.showPublish()
    }

    /**
     * helpOnResult only runs when the activity and feedDrivingUtil's zoneInfo are both non-null; a
     * null zone id or name is sent as an empty string. A result of true means the sheet handled
     * it. False or null falls through to super. An exception is logged and swallowed, so super is
     * skipped in that case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            val  b : Boolean? = activity?.run {
                feedDrivingUtil?.zoneInfo?.let {
                    return@run  PublishSelectSheetNew.helpOnResult(
                            this,
                            PublishSelectSheetNew.REQUEST_PERMISSION_TAKE_PHOTO,
                            PublishSelectSheetNew.REQUEST_MOMENT,
                            requestCode,
                            resultCode,
                            data, it.id?.toString()?:"",it.name ?: "", "", "")
                }
            }

            if(true == b){
                L.d("处理完了")
            }else{
                super.onActivityResult(requestCode, resultCode, data)
            }
        }catch (e: Exception){
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * Reverses the setup from initView before the base class tears down the view.
     */
    override fun onDestroyView() {
        disposableHelper?.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }



    /**
     * The first exam-list load and the feed are deferred until the fragment first becomes visible,
     * not done at view creation.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter?.fetchExamList()
        feedDrivingUtil?.showFeed()
    }

    /**
     * Joining or leaving a zone changes zone details, so they are queried again for the feed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent){
        feedDrivingUtil?.queryZoneDetail()
    }

    /**
     * Keeps follow buttons in the feed in step with a follow change made elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserStateChangedEvent(event: FollowPeopleEvent) {
        feedDrivingUtil?.syncUserFollowState(event.authorId, event.followType)
    }


    /**
     * The order index is refetched on every resume, so returning from a practice page refreshes
     * it. It also tags the SSP page with the current subject under "tab".
     */
    override fun onResume() {
        super.onResume()
        presenter?.fetchOrderIndex()
        val tag = if (1 == getStepIndex()) "科目一"  else "科目四"
        SSPCore.getInstance().fragmentReplaceSubKeyValue(requireActivity(), Pair.create("tab", tag))
    }

    /**
     * May be called off the main thread, so the update is posted to the UI thread; if the fragment
     * has no activity, the update is dropped. Note the argument order: result becomes the pair of
     * question lists, and list becomes the done list.
     */
    override fun displayTotalView(scoreValue: Int, list: List<DrivingExamEntity>?, result: kotlin.Pair<List<DrivingExamEntity>?, List<DrivingExamEntity>?>) {
        activity?.runOnUiThread { updateProgressViews(result, list, scoreValue) }
    }

    /**
     * Location is read twice from the singleton. data is null when there is no presenter, and the
     * dialog receives it as is.
     */
    override fun displayCityExamDialog(){
        context?.let {
            var cityName = DrivingLocationManager.SingleHolder.instance.getLocation().cityName
            var provinceName = DrivingLocationManager.SingleHolder.instance.getLocation().provinceName
            var data = presenter?.driveDataBaseQueryAllQuestions
            CityExamDialog(it, cityName, provinceName, data).showDialog()
        }
    }

    /**
     * total is the sum of both list sizes. For example, lists of 30 and 20 give 50; with 12 done,
     * the text reads "12/50" and the bar is 12/50*100 = 24. Zero done rounds to 0 and is raised to
     * 1. A positive score is shown as "N分" and used directly as the bar value; otherwise the label
     * is hidden and the bar reset to 1. Any exception leaves the views as they were.
     */
    private fun updateProgressViews(pair: kotlin.Pair<List<DrivingExamEntity>?, List<DrivingExamEntity>?>,
                                    doneValue: List<DrivingExamEntity>?, score: Int) {
        try {
            binding?.run {
                val total = (pair.first?.size ?: 0) + (pair.second?.size ?: 0)
                if (total > 0) {
                    vOrderTV.text = "${doneValue?.size}/${total}"
                    vFirstCB.setProgress(((doneValue?.size ?: 0) / (total * 1.0) * 100).toInt().let { if (it <= 0) 1 else it })
                } else {
                    vOrderTV.text = "-/-"
                    vFirstCB.setProgress(1)
                }

                if (score > 0) {
                    vScoreTV.visible()
                    vScoreTV.text = "${score}分"
                    vSecondCB.setProgress(score)
                } else {
                    vScoreTV.gone()
                    vScoreTV.text = ""
                    vSecondCB.setProgress(1)
                }

            }
        }catch (e: Exception){

        }

    }
}
