/*
 * Converts a list of content beans into one HTML string, one fragment per bean, chosen by the
 * bean's type code. Text beans with topic positions take a three-step path: splitTextByTopics cuts
 * the text into plain and topic pieces, then buildParagraphs splits those pieces into paragraphs,
 * rewrites each topic's indices relative to its paragraph and escapes the text, and finally
 * dataToHTMLStr wraps topic pieces in mdd-topic tags. Image and video beans are written as div
 * wrappers whose attributes carry JSON built with org.json.
 */
package com.ralrarix.motorfans.edit.parser

import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import org.json.JSONObject

object EssayHTMLTransformer {

    /**
     * content bean -> halo web html
     */
    @JvmStatic
    fun dataListToHTMLStr(dataList: List<ContentBean>): String {
        val builder = StringBuilder()
        // Beans whose type is null or not handled give null and add nothing, so they are dropped
        // from the output without error.
        dataList.forEach {
            dataToHTMLStr(it)?.run { builder.append(this) }
        }
        return builder.toString()
    }

    @JvmStatic
    fun dataToHTMLStr(contentBean: ContentBean): StringBuilder? {
        val type = contentBean.type ?: return null
        when (type) {
            "1" -> {
                val builder = StringBuilder()
                // If the topic JSON fails to parse, it is treated like an empty topic list and the
                // text is rendered as plain paragraphs.
                val topicList = try {
                    GsonUtil.fromJsonForList(contentBean.topicPosition, TopicPositionVO::class.java)
                } catch (e: Throwable) {
                    null
                }
                if (topicList.isNullOrEmpty()) {
                    // Splitting after escaping still works because escapeHtml leaves newlines
                    // alone; each line, even an empty one, becomes its own paragraph.
                    escapeHtml(contentBean.content).split("\n").forEach {
                        builder.append("<p class=\"halo-paragraph\">").append(it).append("</p>")
                    }
                } else {
                    // pieces are escaped per paragraph after the topic indices are recalculated
                    buildParagraphs(splitTextByTopics(contentBean.content, topicList)).forEach { paragraph ->
                        builder.append("<p class=\"halo-paragraph\">")
                        paragraph.forEach {
                            if (null == it.second) {
                                builder.append(it.first)
                            } else {
                                builder.append("<mdd-topic data-topic=")
                                // The data-topic JSON holds the indices that buildParagraphs
                                // rewrote, so they count characters from the start of this
                                // paragraph, not from the start of the whole text.
                                JSONObject().apply {
                                    put("topicId", it.second?.topicId)
                                    put("topicType", it.second?.topicType)
                                    put("startIndex", it.second?.startIndex)
                                    put("endIndex", it.second?.endIndex)
                                    builder.append(this.toString())
                                }.run {
                                    builder.append(">")
                                    builder.append(it.first)
                                    builder.append("</mdd-topic>")
                                }
                            }
                        }
                        builder.append("</p>")
                    }
                }
                return builder
            }
            "2", "3" -> {
                val builder = StringBuilder()
                builder.append("<div class=\"halo-img-content\">")
                        .append("<img class=\"halo-picture-area\" src=\"").append(
                                escapeAttribute(contentBean.img)
                        ).append("\" data-desc=\"")
                builder.append(contentBean.content?.let { escapeHtml(it) } ?: "")
                builder.append("\"></div>")

                return builder
            }
            "13" -> {
                val builder = StringBuilder()
                // Both src and img hold the same image value, and paintCopyable is "0" when the
                // bean has none.
                JSONObject().apply {
                    put("src", contentBean.img)
                    put("img", contentBean.img)
                    put("id", contentBean.id ?: "")
                    put("paintCopyable", contentBean.paintCopyable ?: "0")
                }.run {
                    builder.append("<div class=\"halo-modify-content\">")
                        .append("<img class=\"halo-modify-area\" src=\"").append(escapeAttribute(contentBean.img))
                        .append("\"")
                    builder.append(" data-desc=\"").append(contentBean.content?.let { escapeHtml(it) } ?: "")
                        .append("\"")
                    // escapeAttribute turns single quotes into entities, so the JSON can sit
                    // inside this single-quoted attribute.
                    builder.append(" data=").append("'").append(escapeAttribute(this.toString())).append("'")
                    builder.append("></div>")
                }

                return builder
            }
            "6", "7" -> {
                val builder = StringBuilder()
                // org.json's put removes the key when the value is null, so missing bean fields
                // are left out of data-video rather than written as null.
                val dataVideo = JSONObject().apply {
                    put("duration", contentBean.duration)
                    put("img", contentBean.img)
                    put("vodType", contentBean.vodType)
                    put("link", contentBean.link)
                    put("id", contentBean.id)
                    put("desc", "")
                    put("vodSize", contentBean.vodSize)
                }
                builder.append("<div class=\"halo-video-content\" data-video=\"")
                        .append(escapeAttribute(dataVideo.toString()))
                        .append("\">")
                        .append(" <video class=\"halo-video-area\" src=\"")
                        .append(escapeAttribute(contentBean.link))
                        .append("\"")
                        .append(" controls=\"controls\"")
                        .append(" poster=\"")
                        .append(escapeAttribute(contentBean.img))
                        .append("\"")
                        .append("></video></div>")
                return builder
            }
        }
        return null
    }

    fun splitTextByTopics(
            text: String, topicList: List<TopicPositionVO>
    ): MutableList<Pair<String, TopicPositionVO?>> {
        val dataList = mutableListOf<Pair<String, TopicPositionVO?>>()
        var anchor = 0
        // Unparseable or null start indices sort first and are then dropped by the range check
        // below.
        topicList.sortedBy { it.startIndex?.toIntOrNull() }.forEach {
            val start = it.startIndex?.toIntOrNull() ?: -1
            val end = it.endIndex?.toIntOrNull() ?: -1
            // A topic that starts before the current anchor overlaps the previous one and is
            // skipped. For example, with text "ab#xy#cd" and a topic at 2..6, the result is ("ab",
            // null), ("#xy#", topic), ("cd", null).
            if (start > -1 && end > -1 && end > start && end <= text.length) {
                if (start == anchor) {
                    dataList.add(text.substring(start, end) to it)
                    anchor = end
                } else if (start > anchor) {
                    dataList.add(text.substring(anchor, start) to null)
                    anchor = start
                    dataList.add(text.substring(anchor, end) to it)
                    anchor = end
                }
            }
        }
        // Any text after the last topic, or the whole text when no topic is valid, is added as a
        // final plain piece.
        if (anchor < text.length) {
            dataList.add(text.substring(anchor, text.length) to null)
        }
        return dataList
    }

    fun buildParagraphs(dataList: List<Pair<String, TopicPositionVO?>>):
            MutableList<MutableList<Pair<String, TopicPositionVO?>>> {
        val lines: MutableList<MutableList<Pair<String, TopicPositionVO?>>> = arrayListOf()
        lines.add(arrayListOf())
        dataList.forEach {
            if (null != it.second) {
                lines.last().add(it)
            } else {
                // Only plain pieces are split on newlines; a topic piece stays whole in the
                // current paragraph even if it contains one. For "a\nb", "a" closes the current
                // paragraph and "b" starts a new one. A trailing newline leaves an empty piece in
                // a new paragraph.
                if (it.first.contains("\n")) {
                    it.first.split("\n").forEachIndexed { index, s ->
                        lines.last().add(s to null)
                        if (index < it.first.split("\n").size - 1) {
                            lines.add(arrayListOf())
                        }
                    }
                } else {
                    lines.last().add(it)
                }
            }
        }

        // The TopicPositionVO objects are changed in place, so the caller's topic list ends up
        // with paragraph-relative indices. For example, pieces "hi " and topic "#x#" give
        // startIndex 3 and endIndex 6.
        lines.forEach {
            var anchor = 0
            it.forEach {
                if (null == it.second) {
                    anchor += it.first.length
                } else {
                    it.second?.startIndex = anchor.toString()
                    anchor += it.first.length
                    it.second?.endIndex = anchor.toString()
                }
            }
            // Escaping happens after the lengths are measured, so the indices count raw
            // characters, not the longer entity text.
            val list = it.map { escapeHtml(it.first) to it.second }
            it.clear()
            it.addAll(list)
        }

        return lines
    }

    private fun escapeAttribute(value: Any?): String {
        // Ampersand must be replaced first; doing it later would turn the entities added by the
        // other replacements into "&amp;lt;" and similar.
        return value.toString().replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("'", "&#39;")
                .replace("\"", "&quot;")
    }

    /**
     * Same ampersand-first order as escapeAttribute. Spaces also become &nbsp; so that runs of
     * spaces keep their width in rendered text.
     */
    fun escapeHtml(data: String): String {
        return data.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace(" ", "&nbsp;")
                .replace("'", "&#39;")
                .replace("\"", "&quot;")
    }
}
