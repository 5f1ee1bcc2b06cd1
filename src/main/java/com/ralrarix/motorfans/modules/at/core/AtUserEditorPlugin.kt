/*
 * Lets an EditText hold user mentions as spans. The plugin initialises the supplied AtUserEditor
 * on the field, and a TextWatcher reports each typed "@" through onSoftKeyAtInputDetected with its
 * index. The caller answers by passing that index and a User to addAtedUser, which inserts the
 * editor's span between two spaces, either in place of the typed "@" or at the cursor. The watcher
 * shares a removal list between beforeTextChanged and afterTextChanged, so spans starting where an
 * edit begins are stripped once the edit is done. fetchAllAtedUser turns the User spans that
 * remain into position records.
 */
package com.ralrarix.motorfans.modules.at.core

import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText

import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.modules.at.core.method.AtUserEditor

import kotlin.math.min

/**
 * Instances come only from use, so init binds the field before any caller can set the callback.
 */
class AtUserEditorPlugin private constructor(private val editor: AtUserEditor, val editText: EditText) {

    companion object {
        const val LOG_TAG = "AtUserPlugin"
        /**
         * When true, each removal pass in afterTextChanged logs the start and name of every User
         * span that remains.
         */
        var NEED_DEBUG = false

        fun use(coreEditor: AtUserEditor, editText: EditText): AtUserEditorPlugin {
            return AtUserEditorPlugin(coreEditor, editText)
        }

        /**
         * Opens the soft keyboard only when the view gains focus; losing focus does nothing.
         */
        private fun showInputOnFocus(view: View, hasFocus: Boolean) {
            if (!hasFocus) return
            CommonUtil.showInputMethod(view.context, view)
        }
    }

    /**
     * Receives the plugin and the index of an "@" just typed; addAtedUser takes that index as
     * atInputIndex so the character can be replaced.
     */
    var onSoftKeyAtInputDetected: ((AtUserEditorPlugin, Int) -> Unit)? = null

    init {
        bindEditText(this.editText)
    }

    /**
     * 需要注意 要把@时输入的那个字符串删除
     *
     * 在正中间插入也需要加上前后一空格
     */
    fun addAtedUser(user: User, atInputIndex: Int) {

        val totalLength = editText.text?.length ?: 0
        // A negative atInputIndex means no "@" was typed, so start is the current end of the text.
        val start = if (atInputIndex < 0) {
            totalLength
        } else {
            atInputIndex
        }
        // The length the text reaches when the spaced mention is inserted, including the text after
        // the insert point, for example a 10-char text with a 4-char name gives 17.
        // It is checked against every LengthFilter max.
        val end = totalLength + user.name.length + 3 -
                (if (atInputIndex < 0) Math.abs(editText.selectionEnd - editText.selectionStart) else 0)

        var lengthLimit = Int.MAX_VALUE
        // Every LengthFilter whose max is below end flags the insert, so with max 15 and end 17
        // the insert stops; with no filters the result is false and the insert goes ahead.
        val hasLengthLimit = editText.filters?.let { filters ->
            var exceeded = false
            filters.filterIsInstance<InputFilter.LengthFilter>()
                    .filter {
                        end > it.max
                    }
                    .forEach {
                        lengthLimit = min(lengthLimit, it.max)
                        exceeded = true
                    }
            exceeded
        } ?: false

        if (hasLengthLimit) {

            CenterToast.showToast("超出字符限制")
            // A rejected insert leaves the text and selection unchanged.
            return
        }

        // The later cast and in-place inserts need a SpannableStringBuilder, so any other Editable
        // is swapped for a copy with the same text and spans.
        if (editText.text !is SpannableStringBuilder) {
            editText.setText(SpannableStringBuilder(editText.text))
        }

        val spannableStringBuilder = editText.text as SpannableStringBuilder
        // Inserts after the "@" first and then deletes the "@" itself, so the mention starts where
        // the "@" was: with "@" at 5 and a 5-char spaced mention, it lands at 6 to 11 and removing
        // index 5 shifts it to 5 to 10.
        if (atInputIndex >= 0) {
            spannableStringBuilder.insert(atInputIndex + 1, SpannableStringBuilder()
                    .append(" ")
                    .append(createAtSpan(user))
                    .append(" "))
            spannableStringBuilder.replace(atInputIndex, atInputIndex + 1, "")
        } else {
            // With a selection, User and color spans starting at the selection start are dropped
            // first, then the selected text is deleted, so the insert below goes where the
            // selection began.
            if (editText.selectionStart != editText.selectionEnd) {
                editText.text
                        .getSpans(0, editText.text.length, User::class.java)
                        .filter { editText.text.getSpanStart(it) == editText.selectionStart}
                        .forEach { editText.text.removeSpan(it) }

                editText.text
                    .getSpans(0,editText.text.length, ForegroundColorSpan::class.java)
                    .filter { editText.text.getSpanStart(it) == editText.selectionStart }
                    .forEach { editText.text.removeSpan(it) }

                // A failed deletion is only logged, and the insert below still runs.
                try {
                    editText.text.replace(
                        editText.selectionStart,
                        editText.selectionEnd,
                        ""
                    )
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
            }
            try {
                // A negative selection start means the field has no cursor, so the mention goes at
                // the front and the cursor is placed right after its trailing space.
                if (editText.selectionStart < 0) {

                    val builder = SpannableStringBuilder()
                        .append(" ")
                        .append(createAtSpan(user))
                        .append(" ")
                    spannableStringBuilder.insert(0, builder)
                    try {
                        Selection.setSelection(spannableStringBuilder, builder.length)
                    } catch (e: Exception) {
                        L.e(e)
                        e.printStackTrace()
                    }
                } else {
                    // Otherwise the mention goes at the cursor, and max keeps the index from
                    // dropping below zero.
                    spannableStringBuilder.insert(
                            Math.max(0, editText.selectionStart),
                            SpannableStringBuilder()
                                    .append(" ")
                                    .append(createAtSpan(user))
                                    .append(" ")
                    )
                }
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }

    }

    /**
     * Called only from init: it initialises the editor on the field, then attaches the focus and
     * text listeners.
     */
    private fun bindEditText(text: EditText) {

        editor.init(text)

        text.setOnFocusChangeListener { view, hasFocus ->

            showInputOnFocus(view, hasFocus)
        }

        text.addTextChangedListener(object : TextWatcher {


            // Shared between callbacks: beforeTextChanged collects spans and sets needReset, and
            // afterTextChanged removes them and clears both, so each batch lives for one edit
            // only.
            var needRemove = mutableListOf<Any>()
            var needReset = false

            // Removal acts on text.text, the field's current Editable, not on s.
            override fun afterTextChanged(s: Editable?) {
                if (needReset) {
                    needReset = false
                    L.d(LOG_TAG, "execute remove span")
                    if (text.text is Spannable) {
                        needRemove.forEach {
                            text.text.removeSpan(it)
                        }
                        needRemove.clear()

                        if (NEED_DEBUG){
                            val spans = text.text.getSpans(0, text.text.length, User::class.java)
                            spans.forEach {
                                L.d(LOG_TAG, text.text.getSpanStart(it).toString() + " " + it.name)
                            }
                        }
                    }
                }
                s ?: return

                // Removes any color span that no longer overlaps a User span, even if it did not
                // start at the edit point.
                val colorSpans = s.getSpans(0, s.length, ForegroundColorSpan::class.java)
                colorSpans.forEach {
                    val users = s.getSpans(s.getSpanStart(it), s.getSpanEnd(it), User::class.java)
                    if (users.isNullOrEmpty()) {
                        text.text.removeSpan(it)
                    }

                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Only edits that remove characters (count > 0) are checked. A span is queued only
                // when it starts exactly at the edit start, so deleting its first character drops
                // it while deleting inside it or at its end keeps it.
                if (s is Spannable && count > 0) {

                    val spans = s.getSpans(0, s.length, User::class.java)
                    spans.forEach {
                        if (s.getSpanStart(it) == start) {
                            L.d(LOG_TAG, "need remove $it")
                            needReset = true
                            needRemove.add(it)
                        }
                    }

                    val colorSpans = s.getSpans(0, s.length, ForegroundColorSpan::class.java)
                    colorSpans.forEach {
                        if (s.getSpanStart(it) == start) {
                            L.d(LOG_TAG, "need remove $it")
                            needReset = true
                            needRemove.add(it)
                        }
                    }
                }

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // Takes only the inserted characters. A lone "@" fires the callback with start
                    // + count - 1, so typing "@" at 7 gives start 7, count 1 and index 7. Pasted
                    // text with an "@" among other characters does not fire.
                    val text = s?.toString()?.subSequence(start, start + count) ?: ""
                    if (text == "@") {
                        onSoftKeyAtInputDetected?.invoke(this@AtUserEditorPlugin, start + count - 1)
                    }
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * Each User span becomes a record with its start and exclusive end offsets as decimal strings
     * plus the user's id; a null text gives an empty list.
     */
    fun fetchAllAtedUser(): List<HighlightPositionVO> {
        return editText.text
                ?.getSpans(0, editText.text.length, User::class.java)
                ?.map {
                    HighlightPositionVO().apply {
                        startIndex = editText.text.getSpanStart(it).toString()
                        endIndex = editText.text.getSpanEnd(it).toString()
                        userId = it.id
                    }
                }
                ?: emptyList()
    }

    /**
     * addAtedUser inserts the returned span with one space on each side.
     */
    fun createAtSpan(user: User): Spannable {
        return editor.createAtUserSpan(user)
    }

    fun plainText(): String? {
        return editText.text?.toString()
    }

}
