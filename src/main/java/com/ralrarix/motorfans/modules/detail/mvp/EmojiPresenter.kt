/*
 * Drives an emoji picker beside a text field. It fills a grid from EmojiManger, inserts the tapped
 * emoji's name into the view's edit text, and switches the button between emoji and keyboard icons
 * as the panel moves between one row and the full set. initRecycler must run first, since it
 * registers the item type, binds the data set to the adapter and attaches the watcher and button
 * listener. sendMsgSuccess later returns the picker to its collapsed default.
 */
package com.ralrarix.motorfans.modules.detail.mvp

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.prefix
import com.ralrarix.motorfans.modules.feed.face.EmojiManger
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class EmojiPresenter(var context: Context,var view: EmojiContract.View) {

    /**
     * Used both as the grid's span count and as the value passed to prefix in single-line mode.
     */
    var lineCnt = 7
    //默认显示一行
    var showSingleLine = true
    //默认显示表情
    var hideMode = false
    private var lastText: String = ""
    var isEmojiEdit = false
    var dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(str: Editable?) {
            view.editText()?.also { e ->
                EmojiManger.newInstant.changeEmojiText(context, e, str)
            }
            // handlerEmojiText runs only after an emoji tap (isEmojiEdit) that actually changed
            // the text. The flag is cleared first, so a text change made by that call does not
            // enter this branch again.
            if (this@EmojiPresenter.lastText != view.editText()?.text.toString() && isEmojiEdit) {
                isEmojiEdit = false
                view.editText()?.also { e ->
                    EmojiManger.newInstant.handlerEmojiText(context, e, e.text)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            lastText = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

    }

    fun updateEmojiIcon(flag: Boolean) {
        view.getEmojiBtn()?.setSelected(flag)
        if (flag) {
            view.getEmojiBtn()?.setImageResource(R.drawable.icon_keyword_btn)
        } else {
            view.getEmojiBtn()?.setImageResource(R.drawable.icon_emoji_btn)
        }
    }

    fun refreshEmojiData(single: Boolean) {
        // When the global config hides emoji, the set is left untouched. Otherwise it is cleared,
        // and when single and hideMode are both true it stays empty.
        if (IConfigsHolder.sConfigs.conf.needHideEmoji()) {
            return
        }
        dataSet.clearAllData()
        if (single) {
            if (!hideMode) {
                dataSet.addAll(EmojiManger.newInstant
                        .getEmojiBitmap()
                        .map {
                            EmojiItemVO2.Impl(it.key, it.value)
                        }.prefix(lineCnt))
            }
        } else {
            dataSet.addAll(EmojiManger.newInstant
                    .getEmojiBitmap()
                    .map {
                        EmojiItemVO2.Impl(it.key, it.value)
                    })
        }
        dataSet.notifyChanged()
    }

    /**
     * 切换表情面板
     */
    fun toggleEmojiPanel(view: ImageView) {
        //切换icon状态
        updateEmojiIcon(!view.isSelected)
        //切换表情列表展开状态
        val single = !view.isSelected
        // Example: tapping an unselected button selects it and shows the keyboard icon, so single
        // is false and the full emoji set loads; the next tap reverses both.
        refreshEmojiData(single)
    }

    fun initRecycler(recyclerView: RecyclerView) {
        dataSet.registerDVRelation(EmojiItemVO2.Impl::class.java, EmojiItemVHCreator(object : EmojiItemItemInteract {
            override fun emojiItemOnclick(vo: EmojiItemVO2) {
                view.editText()?.also { e ->
                    isEmojiEdit = true
                    e.requestFocus()
                    // Focus is requested first so the name lands at the field's current cursor
                    // position.
                    e.getText().insert(e.getSelectionStart(), vo.name)
                }
                L.d("EmojiItemVO2", "click")
            }
        }))
        val adapter = RvAdapter2(dataSet)
        recyclerView.adapter = adapter

        recyclerView.layoutManager = GridLayoutManager(context, lineCnt)

        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)

        if (!IConfigsHolder.sConfigs.conf.needHideEmoji()) {
            refreshEmojiData(showSingleLine)
        }
        view.editText()?.also {
            it.addTextChangedListener(textWatcher)
        }
        // When the button exists, its listener, visibility and icon are set and the panel is
        // refreshed again as single-line, so the picker starts as one row with the emoji icon.
        view.getEmojiBtn()?.also {
            it.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    toggleEmojiPanel(it)
                }
            })
            // 总关关闭
            setVisible(it, !IConfigsHolder.sConfigs.conf.needHideEmoji())
            // emoji按钮初始状况
            updateEmojiIcon(false)
            // 面板初始化状况
            refreshEmojiData(true)
        }

    }

    fun sendMsgSuccess() {
        //恢复至默认状态
        updateEmojiIcon(false)
        refreshEmojiData(true)
    }



}
