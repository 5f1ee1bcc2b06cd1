/*
 * Keeps @user and #topic tags in one EditText. use builds the plugin, and that calls attachTo.
 * attachTo clears the text, installs the span-aware editable factory and key listener, and adds
 * focus and text watchers. Typing a single "@" (while @ is enabled) or "#" calls
 * onSoftKeyAtInputDetected with that character's index. The caller passes the index back to
 * addAtUser or addTopic, and insertSpan swaps the typed character for the tag plus a space. The
 * text watcher removes tag and colour spans where a deletion starts, and fetchAllAtUser and
 * fetchAllTopic read back tag positions.
 */
package com.ralrarix.motorfans.modules.at.mixed

import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.modules.at.core.User
import com.ralrarix.motorfans.richtext.KeyCodeDeleteHelper
import com.ralrarix.motorfans.richtext.NoCopySpanEditableFactory
import com.ralrarix.motorfans.richtext.SpanFactory
import com.ralrarix.motorfans.richtext.span.DataBindingSpan
import com.ralrarix.motorfans.richtext.watcher.SelectionSpanWatcher

/**
 * 在EditText中插入并维护话题与@用户的Span
 */
class TopicAtEditorPlugin private constructor(val editText : EditText) {

    val logTag : String = "TopicAtEditorPlugin";

    // 是否启用@功能
    private var atEnabled : Boolean = true;

    /**
     * Receives this plugin, the index of the typed "@" or "#", and that character as a string. The
     * index is meant to be passed back as the position of addAtUser or addTopic.
     */
    var onSoftKeyAtInputDetected: ((TopicAtEditorPlugin, position: Int, junkChar :String) -> Unit)? = null
    /**
     * Called for every key event after the plugin's own delete handling. Its result is ORed into
     * the listener's result, so returning true consumes the event.
     */
    var editTouchListener : View.OnKeyListener? = null

    init {
        attachTo(editText)
    }

    companion object {
        /**
         * Shared by all instances. When true, every span removal is followed by a log of each
         * DataBindingSpan start.
         */
        var NEED_DEBUG = false

        /**
         * Each call makes a new plugin and attaches it, which clears the EditText's current text.
         */
        fun use(editText : EditText) : TopicAtEditorPlugin {
            return TopicAtEditorPlugin(editText)
        }
    }

    /**
     * 处理按键
     */
    private fun handleKeyEvent(editText: View?, keyCode: Int, event: KeyEvent): Boolean {

        L.d(logTag, "onKeyListener event = $event")

        if (keyCode == KeyEvent.KEYCODE_DEL && (event.action == KeyEvent.ACTION_DOWN)) {
            val text = (editText as EditText).text
            val spanHandled = KeyCodeDeleteHelper.onDelDown(text)// 删除@联想Span

            // The extra listener runs even when the helper already handled the delete, so both see
            // the same event.
            val inject = editTouchListener?.onKey(editText, keyCode, event) ?: false

            L.d(logTag, "key result = $spanHandled , inject = $inject")

            return spanHandled || inject
        } else {
            val inject = editTouchListener?.onKey(editText, keyCode, event) ?: false

            L.d(logTag, "key normal , inject = $inject")

            return inject
        }

    }

    /**
     * 添加选择的@用户到EditText
     * @param position : 软键盘输入@对应的Index值.小于0时插入到光标处
     */
     fun addAtUser(user: User, position: Int) {

        // This check applies only to users. addTopic calls insertSpan directly and is never
        // blocked.
        if (!atEnabled) {
            L.e(logTag, "无法使用@功能，请确认代码")
            return
        }

        insertSpan(user, position)
    }

    /**
     * 添加 Name-ID 的文字与样式信息
     * @param position : 软键盘输入@对应的Index值
     */
    private fun insertSpan(span: NameIDSpan, position: Int) {

        // ****************************************************************************************
        // 检测文本长度，如果超出限制，直接拒绝..
        // ****************************************************************************************
        // The whole text counts, wherever the tag goes: the tag and its space are inserted while
        // a typed "@" or "#" is still there. Example: 10 characters and a 3-character name
        // ("@abc" and a space) give endIndex 15. Any LengthFilter whose max is below 15 rejects
        // the insert with a toast, and the text stays unchanged.
        val endIndex = (editText.text?.length ?: 0) + span.getSpannedName().length + 1

        var atLeastLength = Int.MAX_VALUE
        var overflow = false
        // Only LengthFilter counts. Other filters are ignored, and without filters there is no
        // limit.
        editText.filters?.apply {
            val lenFilters =
                this.filterTo(arrayListOf()) { s -> s is InputFilter.LengthFilter }
            for (f in lenFilters) {
                val lengthFilter = f as InputFilter.LengthFilter
                val noMore = lengthFilter.run { endIndex > this.max }
                if (noMore) {
                    atLeastLength = kotlin.math.min(atLeastLength, lengthFilter.max)
                    overflow = true
                }
            }

        }
        if (overflow) {
            CenterToast.showToast("超出字符限制")
            return
        }

        // ****************************************************************************************

        if (editText.text !is SpannableStringBuilder)
            // insert and replace below need a SpannableStringBuilder, and the cast on the next
            // line relies on this conversion.
            editText.setText(SpannableStringBuilder(editText.text))
        val editing = editText.text as SpannableStringBuilder
        // Position is the index of the typed "@" or "#"; nothing checks which character is there.
        // Example: "hi @" with position 3 first becomes "hi @@abc " by inserting at 4. Removing
        // 3..4 then leaves "hi @abc ".
        if (position >= 0) {
            editing.insert(
                position + 1,
                SpannableStringBuilder().append(buildSpannedText(span)).append(" ")
            )
            editing.replace(position, position + 1, "")
        } else {
            // With a range selected, spans that start exactly at the selection start are removed
            // first. The selected text is then deleted, so the tag replaces the selection.
            if (editText.selectionStart != editText.selectionEnd) {

                removeSpansAtCursor(User::class.java)
                removeSpansAtCursor(EditTopic::class.java)
                removeSpansAtCursor(ForegroundColorSpan::class.java)

                try {
                    editText.text
                        .replace(editText.selectionStart, editText.selectionEnd, "")
                } catch (e: Exception) {
                    L.e(e)
                }
            }
            // selectionStart is -1 when the EditText has no selection.
            val cursorLocation = editText.selectionStart

            try {
                if (cursorLocation >= 0) {
                    val builder = SpannableStringBuilder()
                        .append(buildSpannedText(span))
                        .append(" ")

                    editing.insert(0.coerceAtLeast(cursorLocation), builder)
                } else {
                    val builder = SpannableStringBuilder()
                        .append(buildSpannedText(span))
                        .append(" ")
                    // With no cursor, the tag goes at the front and the cursor is set after the
                    // tag and its space. Example: "@abc " puts the cursor at 5.
                    editing.insert(0, builder)

                    try {
                        Selection.setSelection(editing, builder.length)
                    } catch (e: Exception) {
                        L.e(e)
                    }
                }
            } catch (e: Exception) {
                L.e(e)
            }
        }
    }

    /**
     * 删除光标所在位置的spans
     */
    private fun <T : Any> removeSpansAtCursor(spanType: Class<T>) {
        // Only spans whose start equals the selection start are collected, and they are removed
        // after the search is done.
        val needRemoveList = arrayListOf<Any>()

        editText.text?.apply {
            needRemoveList.addAll(
                this.getSpans(0, this.length, spanType)
                    .filter { getSpanStart(it) == editText.selectionStart }
            )
        }
        for (span in needRemoveList) {
            editText.text.removeSpan(span)
        }
    }

    /**
     * 一定要初始化
     */
    fun attachTo(editText : EditText) {

        // Key and focus listeners replace earlier ones, but addTextChangedListener adds another
        // watcher on every call.
        initEditText(editText)

        editText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> showInputOnFocus(v, hasFocus) }

        editText.addTextChangedListener(object : TextWatcher {

            // These carry state from beforeTextChanged to afterTextChanged within one edit. The
            // spans are only queued before the change and are removed after it.
            var needReset = false
            var needRemove: MutableList<Any> = arrayListOf()

            override fun afterTextChanged(s: Editable?) {
                if (needReset) {
                    needReset = false
                    L.d(logTag, "execute remove span")
                    // If the text is not Spannable, the queue is kept and needReset is already
                    // false, so queued spans stay in the list.
                    if (editText.text is Spannable) {
                        for (span in needRemove) {
                            editText.text.removeSpan(span)
                        }
                        needRemove.clear()

                        if (NEED_DEBUG) {
                            editText.text.getSpans(
                                0, editText.text.length,
                                DataBindingSpan::class.java
                            ).forEach {
                                L.d(
                                    logTag, "${editText.text.getSpanStart(it)}" +
                                            " ${it}"
                                )
                            }
                        }
                    }
                }

                s ?: return
                // Any ForegroundColorSpan that no longer overlaps a DataBindingSpan is removed.
                // This also covers colour spans that were not made by this plugin.
                s.getSpans(0, s.length, ForegroundColorSpan::class.java)?.run {
                    this.forEach { fgc ->
                        val spans: Array<DataBindingSpan> =
                            s.getSpans(
                                s.getSpanStart(fgc),
                                s.getSpanEnd(fgc),
                                DataBindingSpan::class.java
                            )
                        if (spans.isNullOrEmpty()) {
                            editText.text.removeSpan(fgc)
                        }
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // count > 0 means characters are being removed or replaced. Only spans starting
                // exactly at the changed index are queued. Example: "@abc " at 0..4 with char 0
                // deleted queues the tag, but deleting char 2 does not.
                if (s is Spannable && count > 0) {
                    s.getSpans(0, s.length, DataBindingSpan::class.java)?.run {
                        this.forEach {
                            if (s.getSpanStart(it) == start) {
                                L.d(logTag, "need remove $it")
                                needReset = true
                                needRemove.add(it)
                            }
                        }
                    }

                    s.getSpans(0, s.length, ForegroundColorSpan::class.java)?.run {
                        this.forEach {
                            if (s.getSpanStart(it) == start) {
                                L.d(logTag, "need remove $it")
                                needReset = true
                                needRemove.add(it)
                            }
                        }
                    }

                }
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // 用@唤起@功能...
                    sequence?.run {
                        // The segment is only the newly inserted text, so a paste such as "a@" or
                        // the inserted tag "@abc " does not trigger. Example: typing "@" at index
                        // 3 gives start 3 and count 1, and the callback gets 3.
                        val dest = this.subSequence(start, start + count)
                        val segment = dest.toString()

                        // "#" fires even when @ is disabled.
                        if ((segment == "@" && atEnabled) || segment == "#") {
                            onSoftKeyAtInputDetected?.invoke(this@TopicAtEditorPlugin, start + count - 1, segment)
                        }
                    }


                } catch (e: java.lang.Exception) {
                    L.e(e)
                }
            }

        })
    }


    /**
     * 获取所有标签
     */
    fun fetchAllAtUser(): List<HighlightPositionVO>? {

        // Returns null while @ is disabled, even if user spans remain in the text.
        if (!atEnabled) return null

        return editText.text?.run {
            val userSpans: Array<User> = this.getSpans(0, this.length, User::class.java)

            userSpans?.run {
                ArrayList<HighlightPositionVO>(this.size).apply {
                    for (span in userSpans) {
                        val vo = HighlightPositionVO()
                        // Indices are stored as strings. The end index is exclusive and covers the
                        // tag text but not the trailing space.
                        vo.startIndex = getSpanStart(span).toString()
                        vo.endIndex = getSpanEnd(span).toString()
                        vo.userId = span.id
                        this.add(vo)
                    }
                }

            }

        }
    }

    /**
     * 获取所有话题标签
     */
    fun fetchAllTopic(): List<TopicPositionVO>? {
        // Not gated by atEnabled. It returns null only when the text is null, and an empty list
        // when there are no topics.
        return editText.text?.run {
            val topicSpans: Array<EditTopic> = getSpans(0, length, EditTopic::class.java)
            topicSpans?.run {
                ArrayList<TopicPositionVO>(topicSpans.size).apply {
                    for (span in topicSpans) {
                        val vo = TopicPositionVO()
                        vo.startIndex = getSpanStart(span).toString()
                        vo.endIndex = getSpanEnd(span).toString()
                        vo.topicId = span.id
                        vo.topicType = span.groupType
                        this.add(vo)
                    }
                }
            }
        }
    }

    /**
     * 初始化EditText
     */
    private fun initEditText(editText: EditText) {
        editText.text = null

        val factory = NoCopySpanEditableFactory(SelectionSpanWatcher(DataBindingSpan::class))
        editText.setEditableFactory(factory)

        // This replaces any key listener set earlier. Extra key handling has to go through
        // editTouchListener instead.
        editText.setOnKeyListener { editText, keyCode, event ->
            handleKeyEvent(editText, keyCode, event)
        }
    }

    /**
     * 获取焦点时键盘被打开时的处理方案
     */
    private fun showInputOnFocus(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Opens the soft keyboard every time focus is gained. Nothing is done on focus loss.
            CommonUtil.showInputMethod(v.context, v)
        }
    }

    fun addTopic(id: String, name: String, groupType: String?, insertPosition: Int) {
        insertSpan(
            EditTopic(id, name, groupType),
            insertPosition
        )
    }

    /**
     * 创建指定span的完整Spannable
     */
    private fun buildSpannedText(span: NameIDSpan): Spannable {
        // The insert paths append this text and a space, so each tag takes its name length plus
        // one character.
        return SpanFactory.newSpannable(span.getSpannedName(), span)
    }

    /**
     * 是否启用@用户概念
     */
    fun enableAt(enabled: Boolean) {
        // Affects addAtUser, "@" detection and fetchAllAtUser only. Topics and spans already in
        // the text stay as they are.
        this.atEnabled = enabled
    }

    /**
     * 纯文本
     */
    fun plainText(): String? {
        // The tag text, such as "@abc" or "#moto", stays in the result, but ids and span data are
        // lost.
        return editText.text?.toString()
    }
}
