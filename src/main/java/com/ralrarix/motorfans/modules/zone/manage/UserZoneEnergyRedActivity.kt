/*
 * Runs the screen where a user gives energy to members of a zone: the user picks one of five fixed
 * amounts (10, 50, 100, 200, 500) or opens a custom-amount dialog, enters how many people share
 * it, adds an optional blessing, and submits through UserZoneEnergyRedPresent.playEnergy. The
 * framework hooks feed one another: getIntentInfo reads the zone id and member total, initView
 * binds views, sets energyNumber to "0" and creates the presenter, and initData asks the presenter
 * for the balance and attaches text watchers. The presenter answers through the EnergyContact.View
 * callbacks: onEnergy stores the balance and onSuccess closes the screen. The preset handlers, the
 * text watchers and the submit handler share the string fields balance, energyNumber and count,
 * plus the flag balanceInsufficient. Each recipient count is checked against three limits: at
 * least 2, no more than the chosen energy, and no more than the zone's member total.
 */
package com.ralrarix.motorfans.modules.zone.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.KeyboardUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.common.ui.dialog.EnergyDialog
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.manage.presnt.EnergyContact
import com.ralrarix.motorfans.modules.zone.manage.presnt.UserZoneEnergyRedPresent
import com.ralrarix.motorfans.view.bar.BarStyle4
import com.ralrarix.mtvideo.R

/**
 * 能量打赏
 */
class UserZoneEnergyRedActivity : CommonActivity(), EnergyContact.View {
    /**
     * Title bar that initView sets up with a back action, a title and a right-hand text that opens
     * an explanation page.
     */
    var titleBar:BarStyle4?=null
    /**
     * Recipient-count input. The preset handlers, blessEdit's focus listener and the submit
     * handler parse its text with Integer.parseInt and copy it into count, so a text that is not a
     * plain integer makes those parses throw NumberFormatException.
     */
    var trueNumberEdit:EditText?=null
    /**
     * Shows the balance. onEnergy writes the presenter's value here, and initData copies whatever
     * text it holds at that moment into balance.
     */
    var energyNumberText:TextView?=null
    /**
     * Label recoloured together with rewardPeopleText and trueNumberEdit: cff3c08 while a
     * recipient-count rule fails, th1 once the count passes.
     */
    var rewardCountText:TextView?=null
    var rewardPeopleText:TextView?=null
    /**
     * Message line inside tipLayout; each failed check writes its own message here before
     * tipLayout is shown.
     */
    var tipText:TextView?=null
    /**
     * Blessing input. Its watcher caps it at 30 characters and strips spaces and newlines. The
     * submit handler sends its text, or a default phrase when the text is empty.
     */
    var blessEdit:EditText?=null
    /**
     * Row around trueNumberEdit; a tap anywhere on it focuses the field and moves the cursor to
     * the end.
     */
    var peopleCountArea:LinearLayout?=null
    /**
     * Container for tipText. Every failed recipient-count check makes it visible and every passing
     * one sets it to gone, so only the latest check's result stays on screen.
     */
    var tipLayout:LinearLayout?=null
    /**
     * Row around blessEdit; a tap focuses the field and moves the cursor to the end.
     */
    var blessArea:LinearLayout?=null
    /**
     * Submit button. Its background switches between bg_ff3c08_radius_90 and bg_cccccc_radius_90
     * only as a visual hint; its own click handler decides again whether a tap submits.
     */
    var playButton:Button?=null

    /**
     * Tile for the 10-energy preset. The five preset tiles map in order to 10, 50, 100, 200 and
     * 500. Each preset tap restyles all six tiles, so only the tapped one keeps the
     * bg_ff3c08_stroke_radius_6 border.
     */
    var energyOneLayout:RelativeLayout?=null
    var energyTwoLayout:RelativeLayout?=null
    var energyThreeLayout:RelativeLayout?=null
    var energyFourLayout:RelativeLayout?=null
    var energyFiveLayout:RelativeLayout?=null
    /**
     * Sixth tile. Tapping it opens EnergyDialog instead of choosing a fixed amount, and the
     * styling of every tile stays as it was.
     */
    var energySexLayout:RelativeLayout?=null

    /**
     * Images of the six tiles; a preset tap makes its own image visible and hides the other five.
     */
    var energyOneImage:ImageView?=null
    var energyTwoImage:ImageView?=null
    var energyThreeImage:ImageView?=null
    var energyFourImage:ImageView?=null
    var energyFiveImage:ImageView?=null
    var energySexImage:ImageView?=null

    /**
     * Amount labels of the six tiles; the selected preset's label turns cff3c08 and the rest turn
     * th1.
     */
    var energyOneText:TextView?=null
    var energyTwoText:TextView?=null
    var energyThreeText:TextView?=null
    var energyFourText:TextView?=null
    var energyFiveText:TextView?=null
    var energySexText:TextView?=null

    /**
     * Zone member total from the intent, kept as a string. Each member-total check calls toInt on
     * it, so it must hold an integer string before any recipient count is validated. An absent
     * extra becomes an empty string, which toInt rejects with NumberFormatException.
     */
    lateinit var totalNumber:String
    /**
     * Chosen energy amount as a string. initView sets it to "0", meaning no choice yet, and a
     * preset tap with enough balance sets "10" through "500". The trueNumberEdit watcher and the
     * submit handler both read it, so initView must assign it before any text change or tap can
     * happen.
     */
    lateinit var energyNumber:String
    /**
     * Balance as a string, which each preset handler compares with its threshold through
     * parseDouble. It starts as a copy of energyNumberText in initData, and onEnergy replaces it
     * when the presenter reports the value.
     */
    lateinit var balance:String
    /**
     * Recipient count as a string. Preset taps with enough balance copy it from trueNumberEdit,
     * but the submit handler reads the field again before use, so the value sent to playEnergy is
     * that later read.
     */
    lateinit var count:String
    /**
     * Blessing text sent with the submission; only the submit handler assigns it.
     */
    lateinit var bless:String
    /**
     * Zone id from the intent. Both presenter calls parse it with Integer.parseInt, so an empty or
     * non-numeric value makes those parses throw.
     */
    lateinit var zoneId:String
    /**
     * Created by initPresenter, which initView calls. Every call goes through the safe-call
     * operator, so while this is still null the calls are skipped without error.
     */
    private var presenter:UserZoneEnergyRedPresent?=null
    /**
     * Cursor range of blessEdit, captured at the start of its afterTextChanged and used to decide
     * which characters to cut when the text passes 30.
     */
    var selectionStart:Int = 0
    var selectionEnd:Int = 0
    /**
     * Set to 1 by a preset handler when the balance is below that preset. It goes back to 0 when
     * a preset with enough balance is picked. playButton refuses to submit while it is 1.
     */
    var balanceInsufficient:Int = 0 //判断余额是否充足，0充足，1不足
    /**
     * The four dialog views from here down are looked up again on each tap of the sixth tile, each
     * time from a newly created EnergyDialog. They are lateinit, so reading them before the first
     * such tap throws UninitializedPropertyAccessException.
     */
    lateinit var closeimg:ImageView
    lateinit var energyDialog:EnergyDialog
    lateinit var truebtn:Button
    lateinit var shuruedit:EditText
    lateinit var tisi_zhidingyi:TextView
    /**
     * Reads the two extras that newInstence writes. orEmpty turns a missing extra into an empty
     * string, so both lateinit fields hold a value once this runs.
     */
    override fun getIntentInfo() {
        super.getIntentInfo()
        zoneId = intent.getStringExtra(EXTRA_ZONEID).orEmpty()
        totalNumber = intent.getStringExtra(EXTRA_NUMBER).orEmpty()

    }
    /**
     * Starts the balance request and installs the two text watchers. It reads views, the presenter
     * and, inside the watcher, energyNumber, so it needs initView to have run first.
     */
    override fun initData(p0: Bundle?) {
        // Asks the presenter for the current balance. The answer arrives later through onEnergy,
        // not as a return value.
        presenter?.hoopEnergy(java.lang.Integer.parseInt(zoneId))
        // Until onEnergy runs, balance holds whatever text the label starts with. If
        // energyNumberText were null, the safe call would give null and toString() would produce
        // the string "null".
        balance = energyNumberText?.text.toString()
        // Watcher on the recipient count. It strips one leading zero per pass, and it turns the
        // submit button red once an amount is chosen and the field holds text.
        trueNumberEdit?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().length
                if (length>0){
                    // A leading '0' is removed by writing the rest back. setText fires this
                    // watcher again, so zeros go one per pass: "005" becomes "05" and then "5",
                    // and a lone "0" becomes empty.
                    val substring = s.toString().substring(0, 1)
                    if (substring.equals("0")){
                        trueNumberEdit?.setText(s.toString().substring(1))
                    }
                }
                // The button turns red only when energyNumber holds a chosen amount (neither empty
                // nor "0") and the field is non-empty. This watcher never turns it grey again;
                // that happens in the preset handlers, and the submit handler makes the final
                // decision.
                if (energyNumber.isNotEmpty()){
                    if (s.toString().isNotEmpty()){
                        if (!energyNumber.equals("0")){
                            //改变按钮颜色
                            playButton?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_ff3c08_radius_90)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Watcher on the blessing. It enforces the 30-character cap after each change and removes
        // spaces and newlines while the change is under way.
        blessEdit?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                selectionStart = blessEdit!!.selectionStart
                selectionEnd = blessEdit!!.selectionEnd
                if (blessEdit?.text.toString().length > 30) {
                    // Removes the characters past 30 just before the cursor, which are the last
                    // ones typed or pasted. With the cursor too near the start, the end is cut.
                    val excess = blessEdit?.text.toString().length - 30
                    // Example: 32 characters with the cursor at 20 gives excess 2 and end 20, so
                    // the two characters before index 20 are deleted. With the cursor at 1, 1 is
                    // below 2, so end becomes 32 and the last two characters go.
                    val end = if (selectionEnd >= excess) selectionEnd else (s?.length ?: 0)
                    s?.delete(end - excess, end)
                    // Writing s back runs the watchers again on 30 characters, which is within the
                    // cap, so the trim happens once. setSelection(30) then puts the cursor at the
                    // end of the trimmed text.
                    blessEdit?.setText(s)
                    blessEdit?.setSelection(30)
                    // The toast states the 30-character limit each time a trim happens.
                    CenterToast.showToast("您最多输入30个字")
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.e("1","2")
            }

            // Spaces are handled first, and the newline branch runs only when the text has no
            // spaces. Each setText enters this watcher again, so text holding both is cleaned in
            // two passes: "a b\nc" becomes "ab\nc" and then "abc".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //去除空格
                if (s.toString().contains(" ")){
                    // Splitting on the space and appending the pieces joins them with nothing
                    // between, so "hi there" becomes "hithere". The cursor goes back to start, the
                    // index where this change began.
                    val split = s.toString().split(" ")
                    if (split.isNotEmpty()){
                        val buffer = StringBuffer()
                        for (i in split){
                            buffer.append(i)
                        }
                        blessEdit?.setText(buffer.toString())
                        blessEdit?.setSelection(start)
                    }
                }else if (s.toString().contains("\n")){
                    // The same joining for line breaks keeps the blessing on one line: "hi\nthere"
                    // becomes "hithere".
                    val split = s.toString().split("\n")
                    if (split.isNotEmpty()){
                        val buffer = StringBuffer()
                        for (i in split){
                            buffer.append(i)
                        }
                        blessEdit?.setText(buffer.toString())
                        blessEdit?.setSelection(start)
                    }
                }
            }
        })
    }

    /**
     * Wires every tap and focus handler. The preset tiles, the custom tile and the submit button
     * use OnSingleClickListener, while the rows and focus changes use plain listeners.
     */
    override fun initListener() {
        // Whenever the recipient field gains focus, the cursor jumps to the end of its text.
        trueNumberEdit?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                KeyboardUtil.moveCursorToEnd(trueNumberEdit)
            }
        }
        peopleCountArea?.setOnClickListener{
            trueNumberEdit?.requestFocus()
            KeyboardUtil.moveCursorToEnd(trueNumberEdit)
        }
        blessEdit?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                KeyboardUtil.moveCursorToEnd(blessEdit)
            }
        }

        blessArea?.setOnClickListener {
            blessEdit?.requestFocus()
            KeyboardUtil.moveCursorToEnd(blessEdit)
        }

        // When the blessing gains focus, the recipient count is checked against the minimum and
        // the member total but not against the chosen energy. Example: with totalNumber "20", a
        // count of "25" shows the member-total tip and reddens the field and both labels, while
        // "5" hides the tip and restores th1. An empty field skips every check, and the button
        // background is never changed here.
        blessEdit?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                if (trueNumberEdit?.text.toString().isNotEmpty()){
                    if ((Integer.parseInt(trueNumberEdit?.text.toString()) == 1)||Integer.parseInt(trueNumberEdit?.text.toString()) == 0){
                        tipLayout?.visible()
                        tipText?.text = "打赏人数不能少于2人"
                        rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        return@setOnFocusChangeListener
                    }
                    if (Integer.parseInt(trueNumberEdit?.text.toString()) > totalNumber.toInt()){
                        tipLayout?.visible()
                        tipText?.text = "打赏人数不能超过圈子成员数"
                        rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        return@setOnFocusChangeListener
                    }
                    tipLayout?.gone()
                    rewardCountText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                    rewardPeopleText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                    trueNumberEdit?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                }

            }
        }

        // Preset 10. Every preset handler follows the same steps: restyle all six tiles, compare
        // balance with the preset, then validate the recipient count. Only the branch with enough
        // balance reaches the final assignment of energyNumber.
        energyOneLayout?.setOnClickListener(object: OnSingleClickListener(){
            override fun onClicked(v: View?) {
                energyOneLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_ff3c08_stroke_radius_6)
                energyOneImage?.visible()
                energyOneText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                energyTwoLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyTwoImage?.gone()
                energyTwoText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energyThreeLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyThreeImage?.gone()
                energyThreeText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energyFourLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyFourImage?.gone()
                energyFourText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energyFiveLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyFiveImage?.gone()
                energyFiveText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energySexLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energySexImage?.gone()
                energySexText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                //判断是否余额充足
                if (java.lang.Double.parseDouble(balance)<10){
                    CenterToast.showToast("余额不足")
                    //余额不足的情况下不能点击按钮
                    balanceInsufficient = 1
                    playButton?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_cccccc_radius_90)
                    if (trueNumberEdit?.text.toString().isNotEmpty()){
                        if ((Integer.parseInt(trueNumberEdit?.text.toString()) == 1)||Integer.parseInt(trueNumberEdit?.text.toString()) == 0){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能少于2人"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            return
                        }
                        // Here the energy cap equals this preset's amount, so a count of 12
                        // against 10 shows this tip.
                        if (Integer.parseInt(trueNumberEdit?.text.toString()) > 10){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过打赏能量数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            return
                        }
                        if (Integer.parseInt(trueNumberEdit?.text.toString()) > totalNumber.toInt()){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过圈子成员数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            return
                        }
                        // All three checks passed, so the tip hides and the field and labels
                        // return to th1. The button stays grey because the balance is short.
                        tipLayout?.gone()
                        rewardCountText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                        rewardPeopleText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                        trueNumberEdit?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                    }
                    // Every path in the short-balance branch returns before the end of the
                    // handler. energyNumber and count therefore keep their earlier values while
                    // the tapped tile is shown as selected, and balanceInsufficient keeps the
                    // submit handler from going ahead.
                    return
                }else{
                    // The balance covers this preset, so the flag is cleared even when the people
                    // field is empty. That case leaves count alone.
                    balanceInsufficient = 0
                    // The same three checks run as one if-else chain with no returns, so the
                    // handler always goes on to set count and energyNumber. Only a count that
                    // passes all three turns the button red, and a failing count leaves the
                    // background as it was.
                    if (trueNumberEdit?.text.toString().isNotEmpty()){
                        if ((Integer.parseInt(trueNumberEdit?.text.toString()) == 1)||Integer.parseInt(trueNumberEdit?.text.toString()) == 0){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能少于2人"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        }else if (Integer.parseInt(trueNumberEdit?.text.toString()) > 10){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过打赏能量数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        }else if (Integer.parseInt(trueNumberEdit?.text.toString()) > totalNumber.toInt()){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过圈子成员数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        }else{
                            // Example: balance "30", count "8", totalNumber "20". 30.0 is not
                            // below 10, and 8 is not 0 or 1, not over 10 and not over 20, so the
                            // tip hides, the button turns red, count becomes "8" and energyNumber
                            // becomes "10".
                            tipLayout?.gone()
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                            //改变按钮颜色
                            playButton?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_ff3c08_radius_90)
                        }
                        //如果总人数输入框不为空，赋值
                        count = trueNumberEdit?.text.toString()
                    }
                }
                //能量值
                energyNumber = "10"
            }
        })
        // Preset 50. The steps match the 10 preset, with 50 as both the balance threshold and the
        // energy cap.
        energyTwoLayout?.setOnClickListener(object: OnSingleClickListener(){
            override fun onClicked(v: View?) {
                energyOneLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyOneImage?.gone()
                energyOneText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energyTwoLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_ff3c08_stroke_radius_6)
                energyTwoImage?.visible()
                energyTwoText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                energyThreeLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyThreeImage?.gone()
                energyThreeText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energyFourLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyFourImage?.gone()
                energyFourText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energyFiveLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyFiveImage?.gone()
                energyFiveText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energySexLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energySexImage?.gone()
                energySexText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                //判断是否余额充足
                if (java.lang.Double.parseDouble(balance)<50){
                    CenterToast.showToast("余额不足")
                    //余额不足的情况下不能点击按钮
                    balanceInsufficient = 1
                    playButton?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_cccccc_radius_90)
                    if (trueNumberEdit?.text.toString().isNotEmpty()){
                        if ((Integer.parseInt(trueNumberEdit?.text.toString()) == 1)||Integer.parseInt(trueNumberEdit?.text.toString()) == 0){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能少于2人"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            return
                        }
                        // Against 50, a count of 51 fails here, while a count of 40 still goes on
                        // to the member-total check.
                        if (Integer.parseInt(trueNumberEdit?.text.toString()) > 50){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过打赏能量数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            return
                        }
                        if (Integer.parseInt(trueNumberEdit?.text.toString()) > totalNumber.toInt()){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过圈子成员数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            return
                        }
                        tipLayout?.gone()
                        rewardCountText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                        rewardPeopleText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                        trueNumberEdit?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                    }
                    return
                }else{
                    // With enough balance the flag is cleared before the count is examined, so the
                    // submit handler's balance gate opens even if the count then fails.
                    balanceInsufficient = 0
                    if (trueNumberEdit?.text.toString().isNotEmpty()){
                        if ((Integer.parseInt(trueNumberEdit?.text.toString()) == 1)||Integer.parseInt(trueNumberEdit?.text.toString()) == 0){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能少于2人"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        }else if (Integer.parseInt(trueNumberEdit?.text.toString()) > 50){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过打赏能量数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        }else if (Integer.parseInt(trueNumberEdit?.text.toString()) > totalNumber.toInt()){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过圈子成员数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        }else{
                            // For a valid count this handler turns the button red before
                            // recolouring the field and labels, the reverse of the 10 preset. The
                            // end state is the same.
                            tipLayout?.gone()

                            //改变按钮颜色
                            playButton?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_ff3c08_radius_90)
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                        }
                        //如果总人数输入框不为空，赋值
                        count = trueNumberEdit?.text.toString()

                    }
                }
                //能量值
                energyNumber = "50"
            }
        })
        // Preset 100. The steps match the 10 preset, with 100 as both threshold and cap.
        energyThreeLayout?.setOnClickListener(object: OnSingleClickListener(){
            override fun onClicked(v: View?) {
                energyOneLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyOneImage?.gone()
                energyOneText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energyTwoLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyTwoImage?.gone()
                energyTwoText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energyThreeLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_ff3c08_stroke_radius_6)
                energyThreeImage?.visible()
                energyThreeText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                energyFourLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyFourImage?.gone()
                energyFourText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energyFiveLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyFiveImage?.gone()
                energyFiveText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energySexLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energySexImage?.gone()
                energySexText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                //判断是否余额充足
                if (java.lang.Double.parseDouble(balance)<100){
                    CenterToast.showToast("余额不足")
                    //余额不足的情况下不能点击按钮
                    balanceInsufficient = 1
                    playButton?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_cccccc_radius_90)
                    if (trueNumberEdit?.text.toString().isNotEmpty()){
                        if ((Integer.parseInt(trueNumberEdit?.text.toString()) == 1)||Integer.parseInt(trueNumberEdit?.text.toString()) == 0){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能少于2人"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            return
                        }
                        if (Integer.parseInt(trueNumberEdit?.text.toString()) > 100){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过打赏能量数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            return
                        }
                        if (Integer.parseInt(trueNumberEdit?.text.toString()) > totalNumber.toInt()){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过圈子成员数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            return
                        }
                        tipLayout?.gone()
                        rewardCountText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                        rewardPeopleText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                        trueNumberEdit?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                    }
                    return
                }else{
                    balanceInsufficient = 0
                    if (trueNumberEdit?.text.toString().isNotEmpty()){
                        if ((Integer.parseInt(trueNumberEdit?.text.toString()) == 1)||Integer.parseInt(trueNumberEdit?.text.toString()) == 0){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能少于2人"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        }else if (Integer.parseInt(trueNumberEdit?.text.toString()) > 100){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过打赏能量数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        }else if (Integer.parseInt(trueNumberEdit?.text.toString()) > totalNumber.toInt()){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过圈子成员数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        }else{
                            tipLayout?.gone()

                            //改变按钮颜色
                            playButton?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_ff3c08_radius_90)
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                        }
                        //如果总人数输入框不为空，赋值
                        count = trueNumberEdit?.text.toString()
                    }
                }
                //能量值
                energyNumber = "100"
            }
        })
        // Preset 200. The steps match the 10 preset, with 200 as both threshold and cap.
        energyFourLayout?.setOnClickListener(object: OnSingleClickListener(){
            override fun onClicked(v: View?) {
                energyOneLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyOneImage?.gone()
                energyOneText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energyTwoLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyTwoImage?.gone()
                energyTwoText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energyThreeLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyThreeImage?.gone()
                energyThreeText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energyFourLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_ff3c08_stroke_radius_6)
                energyFourImage?.visible()
                energyFourText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                energyFiveLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyFiveImage?.gone()
                energyFiveText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energySexLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energySexImage?.gone()
                energySexText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                //判断是否余额充足
                if (java.lang.Double.parseDouble(balance)<200){
                    CenterToast.showToast("余额不足")
                    //余额不足的情况下不能点击按钮
                    balanceInsufficient = 1
                    playButton?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_cccccc_radius_90)
                    if (trueNumberEdit?.text.toString().isNotEmpty()){
                        if ((Integer.parseInt(trueNumberEdit?.text.toString()) == 1)||Integer.parseInt(trueNumberEdit?.text.toString()) == 0){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能少于2人"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            return
                        }
                        // The energy cap is 200 here. A count of 60 passes it but still fails the
                        // next check if totalNumber is "40".
                        if (Integer.parseInt(trueNumberEdit?.text.toString()) > 200){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过打赏能量数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            return
                        }
                        if (Integer.parseInt(trueNumberEdit?.text.toString()) > totalNumber.toInt()){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过圈子成员数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            return
                        }
                        tipLayout?.gone()
                        rewardCountText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                        rewardPeopleText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                        trueNumberEdit?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                    }
                    return
                }else{
                    balanceInsufficient = 0
                    if (trueNumberEdit?.text.toString().isNotEmpty()){
                        if ((Integer.parseInt(trueNumberEdit?.text.toString()) == 1)||Integer.parseInt(trueNumberEdit?.text.toString()) == 0){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能少于2人"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        }else if (Integer.parseInt(trueNumberEdit?.text.toString()) > 200){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过打赏能量数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        }else if (Integer.parseInt(trueNumberEdit?.text.toString()) > totalNumber.toInt()){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过圈子成员数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        }else{
                            tipLayout?.gone()
                            //改变按钮颜色
                            playButton?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_ff3c08_radius_90)
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                        }
                        //如果总人数输入框不为空，赋值
                        count = trueNumberEdit?.text.toString()
                    }
                }
                //能量值
                energyNumber = "200"
            }
        })
        // Preset 500, the largest fixed amount, with 500 as both threshold and cap.
        energyFiveLayout?.setOnClickListener(object: OnSingleClickListener(){
            override fun onClicked(v: View?) {
                energyOneLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyOneImage?.gone()
                energyOneText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energyTwoLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyTwoImage?.gone()
                energyTwoText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energyThreeLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyThreeImage?.gone()
                energyThreeText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energyFourLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energyFourImage?.gone()
                energyFourText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                energyFiveLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_ff3c08_stroke_radius_6)
                energyFiveImage?.visible()
                energyFiveText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                energySexLayout?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_f7f7f7_radius_6)
                energySexImage?.gone()
                energySexText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                //判断是否余额充足
                if (java.lang.Double.parseDouble(balance)<500){
                    CenterToast.showToast("余额不足")
                    //余额不足的情况下不能点击按钮
                    balanceInsufficient = 1
                    playButton?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_cccccc_radius_90)
                    if (trueNumberEdit?.text.toString().isNotEmpty()){
                        if ((Integer.parseInt(trueNumberEdit?.text.toString()) == 1)||Integer.parseInt(trueNumberEdit?.text.toString()) == 0){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能少于2人"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            return
                        }
                        if (Integer.parseInt(trueNumberEdit?.text.toString()) > 500){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过打赏能量数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            return
                        }
                        if (Integer.parseInt(trueNumberEdit?.text.toString()) > totalNumber.toInt()){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过圈子成员数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            return
                        }
                        tipLayout?.gone()
                        rewardCountText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                        rewardPeopleText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                        trueNumberEdit?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                    }
                    return
                }else{
                    balanceInsufficient = 0
                    // Only this branch copies the field into count, and the submit handler reads
                    // the field again anyway.
                    if (trueNumberEdit?.text.toString().isNotEmpty()){
                        if ((Integer.parseInt(trueNumberEdit?.text.toString()) == 1)||Integer.parseInt(trueNumberEdit?.text.toString()) == 0){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能少于2人"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        }else if (Integer.parseInt(trueNumberEdit?.text.toString()) > 500){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过打赏能量数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        }else if (Integer.parseInt(trueNumberEdit?.text.toString()) > totalNumber.toInt()){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过圈子成员数"
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, R.color.cff3c08))
                        }else{
                            tipLayout?.gone()
                            //改变按钮颜色
                            playButton?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_ff3c08_radius_90)
                            rewardCountText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                            rewardPeopleText?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                            trueNumberEdit?.setTextColor(ContextCompat.getColor(context, com.zennerel.emotofine.R.color.th1))
                        }
                        //如果总人数输入框不为空，赋值
                        count = trueNumberEdit?.text.toString()
                    }
                }

                //能量值
                energyNumber = "500"
            }
        })
        // Custom-amount tile. Each tap builds a new EnergyDialog, inflates comm_energy_dialog into
        // it and binds the four lateinit dialog views again, replacing the references from any
        // earlier dialog.
        energySexLayout?.setOnClickListener(object: OnSingleClickListener(){
            override fun onClicked(v: View?) {
                energyDialog = EnergyDialog(context)
                energyDialog.setContentView(com.ralrarix.motorfans.R.layout.comm_energy_dialog)
                // findViewById can return null, so each !! throws NullPointerException if the
                // layout lacks that id.
                closeimg = energyDialog.findViewById<ImageView>(com.ralrarix.motorfans.R.id.cloce_img)!!
                truebtn = energyDialog.findViewById<Button>(com.ralrarix.motorfans.R.id.true_btn)!!
                shuruedit = energyDialog.findViewById<EditText>(com.ralrarix.motorfans.R.id.shuru_edit)!!
                tisi_zhidingyi = energyDialog.findViewById<TextView>(com.ralrarix.motorfans.R.id.tisi_zhidingyi)!!
                // Touches outside the dialog do not cancel it. The listeners are attached after
                // show(): the input watcher, the close listener and the confirm listener each
                // receive this activity. This handler itself changes no tile styling and sets
                // neither energyNumber nor balanceInsufficient.
                energyDialog.setCanceledOnTouchOutside(false)
                energyDialog.show()
                shuruedit.addTextChangedListener(ShuruEditTextWatcher(this@UserZoneEnergyRedActivity))
                closeimg.setOnClickListener(EnergyDialogDismissListener(this@UserZoneEnergyRedActivity))
                truebtn.setOnClickListener(EnergyConfirmClickListener(this@UserZoneEnergyRedActivity))
            }
        })
        // Submit handler. It gathers the count and the blessing, stops at the first failed guard,
        // and otherwise calls playEnergy. The screen closes only when the presenter later calls
        // onSuccess.
        playButton?.setOnClickListener(object: OnSingleClickListener(){
            override fun onClicked(v: View?) {
                // count is read from the field again here, so the current text replaces whatever a
                // preset tap stored.
                count = trueNumberEdit?.text.toString()
                //赠语
                bless =  blessEdit?.editableText?.toString()?:""
                if (bless.isEmpty()){
                    bless = "恭喜恭喜，能量多多"
                }
                // Nothing is submitted while no amount is chosen ("0" from initView) or the count
                // is empty, and these returns show no tip.
                if (energyNumber.isEmpty()||count.isEmpty()||(energyNumber.equals("0"))){
                    return
                }

               if (energyNumber.equals("0")){
                   return
               }

                //判断余额是否充足，1不充足
                if (balanceInsufficient == 1){
                    return
                }

                if (trueNumberEdit?.text.toString().isNotEmpty()){
                    // The same three rules as in the preset handlers, but compared against the
                    // energyNumber string and without recolouring the field or labels. Example:
                    // energyNumber "50", count "10" and totalNumber "30" pass all three, so the
                    // tip hides and playEnergy is called with 50 and 10.
                    if ((Integer.parseInt(trueNumberEdit?.text.toString()) == 1)||Integer.parseInt(trueNumberEdit?.text.toString()) == 0){
                        tipLayout?.visible()
                        tipText?.text = "打赏人数不能少于2人"
                        return
                    }else
                        if (Integer.parseInt(energyNumber) < Integer.parseInt(trueNumberEdit?.text.toString())){
                            tipLayout?.visible()
                            tipText?.text = "打赏人数不能超过打赏能量数"
                            return
                        }else
                            if (Integer.parseInt(trueNumberEdit?.text.toString()) > totalNumber.toInt()){
                                tipLayout?.visible()
                                tipText?.text = "打赏人数不能超过圈子成员数"
                                return
                            }else{
                                tipLayout?.gone()
                                //改变按钮颜色
                                playButton?.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_ff3c08_radius_90)
                            }
                }

                // All numeric arguments are parsed to Int here and the blessing goes as a string.
                // This method handles no result; success comes back through onSuccess.
                presenter?.playEnergy(Integer.parseInt(zoneId),
                        Integer.parseInt(energyNumber),
                        Integer.parseInt(count),
                        bless)
            }
        })
    }



    /**
     * Binds every view by id and sets up the title bar, then assigns energyNumber, reports the
     * page event and creates the presenter. The other setup methods use these references through
     * ?., so a view that is still null at that point gets no listener or watcher.
     */
    override fun initView() {

        titleBar = findViewById(com.ralrarix.motorfans.R.id.zone_energyed_bar)
        energyTwoLayout = findViewById(com.ralrarix.motorfans.R.id.energy_re_two)
        energyThreeLayout = findViewById(com.ralrarix.motorfans.R.id.energy_re_three)
        energyFourLayout = findViewById(com.ralrarix.motorfans.R.id.energy_re_four)
        energyFiveLayout = findViewById(com.ralrarix.motorfans.R.id.energy_re_five)
        energySexLayout = findViewById(com.ralrarix.motorfans.R.id.energy_re_sex)

        energyOneImage = findViewById(com.ralrarix.motorfans.R.id.energy_img_one)
        energyTwoImage = findViewById(com.ralrarix.motorfans.R.id.energy_img_two)
        energyThreeImage = findViewById(com.ralrarix.motorfans.R.id.energy_img_three)
        energyFourImage = findViewById(com.ralrarix.motorfans.R.id.energy_img_four)
        energyFiveImage = findViewById(com.ralrarix.motorfans.R.id.energy_img_five)
        energySexImage = findViewById(com.ralrarix.motorfans.R.id.energy_img_sex)

        energyOneText = findViewById(com.ralrarix.motorfans.R.id.energy_tv_one)
        energyTwoText = findViewById(com.ralrarix.motorfans.R.id.energy_tv_two)
        energyThreeText = findViewById(com.ralrarix.motorfans.R.id.energy_tv_three)
        energyFourText = findViewById(com.ralrarix.motorfans.R.id.energy_tv_four)
        energyFiveText = findViewById(com.ralrarix.motorfans.R.id.energy_tv_five)
        energySexText = findViewById(com.ralrarix.motorfans.R.id.energy_tv_sex)

        rewardCountText = findViewById(com.ralrarix.motorfans.R.id.dahsnag_number)
        rewardPeopleText = findViewById(com.ralrarix.motorfans.R.id.dahsnag_renshu)
        tipText = findViewById(com.ralrarix.motorfans.R.id.tisi_tv)

        energyOneLayout = findViewById(com.ralrarix.motorfans.R.id.energy_re_one)
        tipLayout = findViewById(com.ralrarix.motorfans.R.id.tisi_lin)
        blessArea = findViewById(com.ralrarix.motorfans.R.id.ll_bless_area)
        peopleCountArea = findViewById(com.ralrarix.motorfans.R.id.ll_people_count_area)
        trueNumberEdit = findViewById(com.ralrarix.motorfans.R.id.truenumber)
        playButton = findViewById(com.ralrarix.motorfans.R.id.playenergy_mamager)
        energyNumberText = findViewById(com.ralrarix.motorfans.R.id.energy_number)
        blessEdit = findViewById(com.ralrarix.motorfans.R.id.zhufulanger)

        titleBar?.setTitle("能量打赏")
        // The left icon finishes the activity, and the right text opens the explanation page
        // through WebActivityStarter.startEnergy.
        titleBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back, View.OnClickListener { finish() })
        titleBar?.hideDivider()
        titleBar?.rightTextView?.text = "说明"
        titleBar?.rightTextView?.textSize = 15f
        titleBar?.rightTextView?.apply {
            visible()
            setTextColor(ContextCompat.getColor(this@UserZoneEnergyRedActivity.context, com.zennerel.emotofine.R.color.th1))
            this.setOnClickListener {
                WebActivityStarter.startEnergy(this@UserZoneEnergyRedActivity.context)
            }

        }
        // Marks that no amount is chosen yet. It also gives the lateinit field a value before the
        // recipient watcher can read it; reading it unset would throw
        // UninitializedPropertyAccessException.
        energyNumber = "0"
        // Reports a fixed event key to MotorLogManager each time initView runs.
        MotorLogManager.track("P_60348")
        // The presenter is built here, so initData's hoopEnergy call reaches it only if initView
        // has already run.
        initPresenter()
        StringUtil.setEditTextInhibitInputSpeChat(blessEdit)

    }


    override fun setContentViewId(): Int {
        // Supplies the layout id activity_zone_energyred to CommonActivity.
        return com.ralrarix.motorfans.R.layout.activity_zone_energyred
    }
    /**
     * 设置能量值
     */
    override fun onEnergy(energy: Int) {

        // Stores the balance for the preset comparisons and shows it on screen. No preset check
        // runs again here, so balanceInsufficient keeps the value from the last preset tap until
        // another tile is tapped.
        balance = energy.toString()
        energyNumberText?.text = energy.toString()
    }

    override fun initPresenter() {
        // Hands this activity to the presenter as its EnergyContact.View, which is the route by
        // which onEnergy and onSuccess get called.
        presenter = UserZoneEnergyRedPresent(this)
    }

    override fun onSuccess() {
        // Closes the screen once the presenter reports a successful submission.
        finish()
    }
    companion object {
        /**
         * 圈子Id
         */
        const val EXTRA_ZONEID = "extra_zoneid"
        //圈子人数key
        const val EXTRA_NUMBER = "extra_tatalnumber"
        /**
         * 跳到此页面
         */
        fun newInstence(context: Context,totalnumber:String,zoneId:String) {
            // The parameters come in the order totalnumber, then zoneId. Both go in as strings
            // under the keys that getIntentInfo reads back.
            val intent = Intent(context, UserZoneEnergyRedActivity::class.java)
            intent.putExtra(EXTRA_ZONEID, zoneId)
            intent.putExtra(EXTRA_NUMBER,totalnumber)
            context.startActivity(intent)
        }
    }

}
