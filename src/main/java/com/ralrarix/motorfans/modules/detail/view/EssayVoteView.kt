/*
 * Builds a vertical vote card. The constructor adds a fixed header (a "投票" label and the title
 * text) and records the child count. setData then appends either result rows with proportional
 * bars and a tip line (once voted or ended), or selectable option rows with a confirm button. Each
 * selectable row keeps its EssayVoteItemBean in the view tag. In single-select mode a tap goes
 * through voteOption, which resets every option, marks the tapped one and rebuilds the rows. In
 * multi-select mode a tap toggles the bean and border in place. clearOptionViews strips everything
 * after the header and must run before any rebuild, because rows are only ever appended.
 */
package com.ralrarix.motorfans.modules.detail.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.edit.po.EssayVoteData
import com.ralrarix.motorfans.edit.po.EssayVoteItemBean
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.textColor

class EssayVoteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : androidx.appcompat.widget.LinearLayoutCompat(context, attrs) {

    /**
     * Backs waitVoteViewList, which collects the selectable rows and is emptied by
     * clearOptionViews.
     */
    private val waitVoteViewLazy = lazy { ArrayList<View>() }
    var voteData: EssayVoteData? = null
    /**
     * Called with the non-blank string from findVotedStr when the confirm button is tapped;
     * sending the vote is left to the listener.
     */
    var clickListener:((voteBodyId:String)->Unit)?=null

    private val titleText : AppCompatTextView
    /**
     * The number of header views added in init, which is 2 at that point; clearOptionViews keeps
     * these and removes everything after them.
     */
    private val baseChildCount : Int

    init {
        setBackgroundResource(R.drawable.shape_ddd_stroke_radius_4dp)
        val padding = getDp(15)
        setPadding(padding,padding,padding,padding)
        orientation = VERTICAL
        val voteTitle = AppCompatTextView(context).apply {
            text = "投票"
            textSize = 13f
            this.textColor(com.zennerel.emotofine.R.color.c111111)
            setCompoundDrawablesWithIntrinsicBounds(com.zennerel.emotofine.R.drawable.icon_vote_set,0,0,0)
        }
        addView(voteTitle, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        titleText = AppCompatTextView(context).apply {
            textSize = 15f
            this.textColor(com.zennerel.emotofine.R.color.c111111)

        }
        addView(titleText, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0,getDp(13),0,getDp(5))
        })
        baseChildCount = childCount
    }

    /**
     * tipText and confirmText are single instances reused across rebuilds. Re-adding them works
     * only because clearOptionViews has detached them first; adding a view that still has a parent
     * throws IllegalStateException.
     */
    private val tipTextLazy = lazy {
        AppCompatTextView(context).apply {
            textSize = 12f
            this.textColor(com.zennerel.emotofine.R.color.c999999)
        }
    }
    private val tipText : AppCompatTextView by tipTextLazy


    private val confirmTextLazy = lazy {
        AppCompatTextView(context).apply {
            textSize = 14f
            gravity = Gravity.CENTER
            text = "立即投票"
            setBackgroundResource(R.drawable.shape_111_radius_4dp)
            this.textColor(com.zennerel.emotofine.R.color.cffffff)
        }
    }
    private val confirmText : AppCompatTextView by confirmTextLazy

    private val waitVoteViewList: MutableList<View> by waitVoteViewLazy

    /**
     * v is the tapped row, the same view as itemView. In single-select mode a tap on an already
     * chosen option does nothing; otherwise voteOption rebuilds every row, so itemView is not
     * restyled here. In multi-select mode the bean and the row border are toggled together without
     * a rebuild.
     */
    private fun onOptionClicked(voteData:EssayVoteData,viewEssay:EssayVoteView,itemView: View,v:View){
        if(voteData.isSingleSelected()){
            if((v.tag as EssayVoteItemBean).hasVote()){
                return
            }
            (v.tag as EssayVoteItemBean).let {
                viewEssay.voteOption(it)
            }
        }else{//多选
            if((v.tag as EssayVoteItemBean).hasVote()){
                itemView.setBackgroundResource(R.drawable.shape_ddd_stroke_radius_4dp)
                (v.tag as EssayVoteItemBean).unVoteThis()
            }else{
                (v.tag as EssayVoteItemBean).voteThis()
                itemView.setBackgroundResource(R.drawable.shape_da1825_stroke_radius_4dp)
            }
        }
    }


    private fun setVotedState(voteData: EssayVoteData){
        // This total is the denominator for every bar's width.
        val totalNum: Int =  voteData.getTotalNum()
        voteData.optionList?.forEach {
            val view = LayoutInflater.from(context).inflate(R.layout.mf_essay_detail_voted_item,this,false)
            val voteNum: Int = it.voteNumInt()
            view.findViewById<AppCompatTextView>(R.id.textNum)?.text = "${voteNum}人投票"
            view.findViewById<AppCompatTextView>(R.id.textName)?.text = it.optionTxt
            // The bar width is a fraction of the row. For example, 3 votes out of 12 gives 0.25,
            // and a total of 0 gives 0 so no division by zero occurs.
            view.findViewById<View>(R.id.viewProgress)?.let {v0 ->
                ( v0.layoutParams as ConstraintLayout.LayoutParams).let { layoutParams ->
                    layoutParams.matchConstraintPercentWidth = if(totalNum== 0)  0f else 1f * it.voteNumInt() / totalNum
                    // Assigning layoutParams again makes the view lay out with the new percent.
                    v0.layoutParams = layoutParams
                }
            }
            // Options the user chose get red text, a visible check icon and a tinted bar and
            // border. The other options get dark text, a hidden check and a grey bar.
            if (it.hasVote()){
                view.findViewById<AppCompatTextView>(R.id.textNum)?.setTextColor(Color.parseColor("#DA1825"))
                view.findViewById<AppCompatTextView>(R.id.textName)?.setTextColor(Color.parseColor("#DA1825"))
                view.findViewById<AppCompatImageView>(R.id.imageGou)?.visible()
                view.findViewById<View>(R.id.viewProgress)?.let {v1 ->
                    v1.setBackgroundResource(R.drawable.shape_ffeced_left_radius_4dp)
                }
                view.setBackgroundResource(R.drawable.shape_ffeced_stroke_radius_4dp)
            }else{
                view.findViewById<AppCompatTextView>(R.id.textNum)?.setTextColor(Color.parseColor("#111111"))
                view.findViewById<AppCompatTextView>(R.id.textName)?.setTextColor(Color.parseColor("#111111"))
                view.findViewById<AppCompatImageView>(R.id.imageGou)?.gone()
                view.findViewById<View>(R.id.viewProgress)?.let {v2 ->
                    v2.setBackgroundResource(R.drawable.shape_eee_left_radius_3dp)
                }
                view.setBackgroundResource(R.drawable.shape_ddd_stroke_radius_4dp)
            }
            addView(view,LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getDp(35)).apply {
                topMargin = getDp(10)
            })
        }
        //提示
        if (voteData.isOver()){
            // An ended vote takes precedence: no remaining time is shown, even if the user has
            // voted.
            tipText.text = "已结束 · ${voteData.voteUserNum}人参与"
        }else{
            tipText.text = "已投票 · ${voteData.voteUserNum}人参与 还有${voteData.getTimeStr()}结束"
        }
        // Added after the rows so the tip sits below them.
        addView(tipText,LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0,getDp(15), 0, 0)
        })
    }

    private fun setWaitNote(voteData: EssayVoteData){
        voteData.optionList?.forEach {
            val itemView = LayoutInflater.from(context).inflate(R.layout.mf_essay_detail_wait_vote_item, this, false)
            // The tag lets onOptionClicked read the bean back from the clicked view.
            itemView.tag = it
            itemView.findViewById<AppCompatTextView>(R.id.textName)?.text = it.optionTxt
            // The starting border follows the bean, so a row marked by voteOption shows as
            // selected after the rebuild.
            if (it.hasVote()){
                itemView.setBackgroundResource(R.drawable.shape_da1825_stroke_radius_4dp)
            }else{
                itemView.setBackgroundResource(R.drawable.shape_ddd_stroke_radius_4dp)
            }
            itemView.setOnClickListener { v -> onOptionClicked(voteData, this@EssayVoteView, itemView, v) }
            waitVoteViewList.add(itemView)
            addView(itemView,LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getDp(35)).apply {
                topMargin = getDp(10)
            })
        }
        //立即投票
        confirmText.setOnClickListener(object :OnSingleClickListener(){
            // This reads the view's current voteData at tap time. When findVotedStr gives null or
            // blank, a toast asks the user to choose an option instead.
            override fun onClicked(v: View?) {
               this@EssayVoteView.voteData?.findVotedStr()?.takeIf { !it.isNullOrBlank() }?.let {
                   clickListener?.invoke(it)
               } ?: CenterToast.showToast("请选择一个选项！")
            }
        })
        addView(confirmText,LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getDp(35)).apply {
            setMargins(0,getDp(15),0,0)
        })
    }

    fun clearOptionViews(){
        waitVoteViewList.clear()
        // Removes views from the end down to the header. For example, 8 children (2 header views,
        // 5 rows and a footer) lose 6.
        while (childCount>baseChildCount){
            removeViewAt(childCount-1)
        }
    }


    /**
     * Used for single-select only. Every option is reset, this bean is marked, and the rows are
     * rebuilt so only one border is highlighted. If voteData is null, the rows are cleared and not
     * rebuilt.
     */
    fun voteOption(bean: EssayVoteItemBean){
        voteData?.optionList?.forEach{
            it.unVoteThis()
        }
        bean.voteThis()
        clearOptionViews()
        voteData?.let { setWaitNote(it) }
    }

    /**
     * Clearing first keeps repeated calls from stacking rows. The title gets a mode suffix, so "X"
     * in single-select mode becomes "X（单选）".
     */
    fun setData(vd: EssayVoteData){
        clearOptionViews()
        this.voteData = vd
        titleText.text =  vd.title+"（${if (vd.isSingleSelected()) "单选" else "多选"}）"
        // Results are shown once the user has voted or the vote has ended; only an open vote
        // without a choice shows selectable rows.
        if (vd.hasVote() || vd.isOver()){
            setVotedState(vd)
        }else{
            setWaitNote(vd)
        }
    }

}
