/*
 * Collects a vote's title, deadline, single-or-multiple choice and option texts in a bottom sheet,
 * and hands a filled EssayVoteData to resultListener when the publish button passes validation.
 * Each choice button stores its state in its view tag: setSelectedStyle and setUnselectedStyle
 * write it, and submitVote reads it. selectedTime holds the deadline set by the time picker or by
 * showData. showWithCache either fills the views at once or parks the data in pendingData until
 * initView marks the views ready. submitVote returns an empty string on success and a message
 * otherwise, and the publish listener dismisses only on the empty result.
 */
package com.ralrarix.motorfans.edit.dialog

import android.content.Context
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.BaseBottomSheetDialog
import com.ralrarix.motorfans.databinding.MfDialogVoteBinding
import com.ralrarix.motorfans.edit.po.EssayVoteData
import com.ralrarix.motorfans.edit.po.EssayVoteItemBean
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class VoteBottomSheetDialog(context: Context): BaseBottomSheetDialog<MfDialogVoteBinding>(context,R.style.BottomSheetDialog) {
    /**
     * Tag values placed on the single and multiple buttons; every call site pairs the two style
     * helpers, so after each pair exactly one button carries selectedTag.
     */
    private val unselectedTag = 0
    private val selectedTag = 1
    private var selectedTime: Date? = null
    private val timeFormat = "yyyy-MM-dd HH:mm"
    /**
     * Invoked from submitVote just before the sheet is dismissed, and only with data that passed
     * every check.
     */
    var resultListener: ((EssayVoteData)->Unit )?= null
    private var pendingData: EssayVoteData? = null
    /**
     * Set once initView has styled the buttons; before that, showWithCache stores its data in
     * pendingData instead of touching binding.
     */
    private var viewReady = false

    override fun setContentViewId(): Int {
        return R.layout.mf_dialog_vote
    }

    override fun initView() {
        setSelectedStyle(binding.textSingle)
        setUnselectedStyle(binding.textMore)
        viewReady = true
        // Replays data handed to showWithCache before the views were ready, then drops it so it is
        // not shown again.
        pendingData?.let { showData(it) }
        pendingData = null
    }

    override fun initListener() {
        binding.textSingle.setOnClickListener {
            // Clicking the button that is already selected does nothing; otherwise the two buttons
            // swap styles and tags.
            if (it.tag != selectedTag) {
                setUnselectedStyle(binding.textMore)
                setSelectedStyle(binding.textSingle)
            }
        }

        binding.textMore.setOnClickListener {
            if (it.tag != selectedTag){
                setUnselectedStyle(binding.textSingle)
                setSelectedStyle(binding.textMore)
            }
        }

        binding.layoutTime.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                showTimePicker()
            }
        })

        binding.textVotePublish.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                val failReason = submitVote()
                // Any non-blank result is a validation message: it is logged with status 0 and
                // shown, and the sheet stays open.
                if (failReason.isNotBlank()){
                    MotorLogManager.track("A_FB0849004617",Pair.create("status","0"))
                    CenterToast.showToast(failReason)
                }else{
                    dismiss()
                }
            }
        })

        binding.imageClose.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                dismiss()
            }
        })
    }

    override fun setDialogHeight(): Int {
        return getDp(512)
    }

    private fun showData(data: EssayVoteData?){
        if (data != null){
            binding.editTitle.setText(data.title)
            // A null, zero or negative deadline leaves the time text and selectedTime as they
            // were.
            data.deadLine?.takeIf { it > 0 }?.let {
                binding.textTime.text = TimeUtil.getTime(it,SimpleDateFormat(timeFormat))
                selectedTime = Date(it)
            }

            if (data.isSingleSelected()){
                setSelectedStyle(binding.textSingle)
                setUnselectedStyle(binding.textMore)
            }else{
                setSelectedStyle(binding.textMore)
                setUnselectedStyle(binding.textSingle)
            }
            // Null option texts become empty strings, which submitVote later rejects as blank
            // options.
            binding.voteList.setData(data.optionList?.map { it.optionTxt ?: "" }?.toMutableList())
        }
    }

    fun clearShow(){
        binding.editTitle.setText(null)
        binding.textTime.text = ""
        selectedTime = null
        setSelectedStyle(binding.textSingle)
        setUnselectedStyle(binding.textMore)
        binding.voteList.resetList()
    }

    private fun submitVote():String{
        val essayVoteData = EssayVoteData()

        val title = (binding.editTitle.text?.toString() ?: "").trim()
        // Length is counted after trimming, so "  abc  " is rejected and "abcd" passes.
        if (title.length <= 3){
            return "投票标题不能少于4个字"
        }else{
            essayVoteData.title = title
        }

        val selectedTime: Date = this.selectedTime?:return "投票截止时间不能为空"
        // The deadline must lie more than 23 * 60 * 60 * 1000 = 82,800,000 ms after now; for
        // example, a deadline 23.5 hours away passes, while one 22 hours away returns the message.
        if ((selectedTime.time - System.currentTimeMillis()) <= 23 * 60 * 60 * 1000){
            return "投票截止时间必须大于24小时"
        }else{
            essayVoteData.deadLine = selectedTime.time
        }

        when{
            // Reads the tags written by the style helpers; the else branch is reached only if
            // neither button carries selectedTag.
            binding.textSingle.tag == selectedTag -> essayVoteData.selectSingle()
            binding.textMore.tag == selectedTag -> essayVoteData.selectMulti()
            else ->return "投票类型不能为空"
        }

        val itemStrList = binding.voteList.itemStrList
        val selectedList = itemStrList.filter {
            it.isNotBlank()
        }
        // A single blank option rejects the whole vote: with three entries and one blank,
        // filtering leaves 2 against 3 and the message is returned.
        if (selectedList.size != itemStrList.size){
            return "投票选项不能为空"
        }else{
            essayVoteData.optionList = selectedList.map { EssayVoteItemBean(it) }
            MotorLogManager.track("A_FB0849004617",Pair.create("name",essayVoteData.title),Pair.create("status","1")
                ,Pair.create("type",if(essayVoteData.isSingleSelected()) "单选" else "多选")
            )
            // The listener runs before the empty string is returned, so it receives the data
            // before the publish handler dismisses the sheet.
            resultListener?.invoke(essayVoteData)
        }

        return ""
    }

    private fun showTimePicker(){
        val startDate = Calendar.getInstance()
        // The selectable range starts one day from now; 24 * 60 * 60 * 1000 = 86,400,000 still
        // fits in an Int.
        startDate.timeInMillis = System.currentTimeMillis() + 24 * 60 * 60 * 1000

        val endDate = Calendar.getInstance()
        // The L suffix is needed: 60 days is 5,184,000,000 ms, beyond Int's 2,147,483,647, so Int
        // arithmetic would overflow.
        endDate.timeInMillis = startDate.timeInMillis + 60 * 24 * 60 * 60 * 1000L

        val selectedDate = this.selectedTime?.let {
            val calendar = Calendar.getInstance().apply {
                time = it
            }
            calendar
        }

        TimePickerBuilder(context) { date: Date, view: View? ->
            binding.textTime.text = TimeUtil.formatDate(date,timeFormat)
            // Besides showData, this confirm callback is the only place that gives selectedTime a
            // non-null value.
            selectedTime = date
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .isDialog(true)
            .setTextColorCenter(ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.cff3c08))
            .setRangDate(startDate,endDate)
            .setDate(null)
            .setSubmitColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.colorAppBrand))
            .setCancelColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.colorAppBrand))
            .build().apply {

                // Preselects the previous choice only when it is still later than the range start;
                // otherwise null is passed.
                setDate(selectedDate?.takeIf { it.timeInMillis > startDate.timeInMillis })

                // When the picker has a dialog, its content is pinned to the bottom at full width
                // and its window is given a bottom gravity, a slide animation and a light dim.
                dialog?.let { dialog ->
                    val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        , Gravity.BOTTOM)

                    layoutParams.leftMargin = 0
                    layoutParams.rightMargin = 0
                    dialogContainerLayout.layoutParams = layoutParams

                    dialog.window?.run {
                        setWindowAnimations(com.zennerel.emotofine.R.style.picker_view_slide_anim)//修改动画样式
                        setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                        setDimAmount(0.1f)
                    }
                }
            }.show()
    }

    private fun setSelectedStyle(text: AppCompatTextView){
        text.textColor(com.zennerel.emotofine.R.color.cffffff)
        text.setBackgroundResource(com.zennerel.emotofine.R.drawable.shape_ff5924_radius_max)
        // The tag written here is what the click listeners and submitVote compare against
        // selectedTag.
        text.tag = selectedTag
    }

    private fun setUnselectedStyle(text: AppCompatTextView){
        text.textColor(com.zennerel.emotofine.R.color.c666666)
        text.setBackgroundResource(R.drawable.shape_f5f5f7_radius_max)
        text.tag = unselectedTag
    }

    /**
     * Works whether or not the views are built yet; the page exposure is logged on every call.
     */
    fun showWithCache(data: EssayVoteData?){
        if (viewReady) {
            showData(data)
        }else {
            pendingData = data
        }
        show()
        MotorLogManager.track("P_FB0849")
    }
}
