/*
 * Turns an article's HTML into an ordered list of ContentBean items. convert parses the whole text
 * with Jsoup, walks every element and passes each one to parseElement, which picks a parser from
 * the tag name and the exact class attribute. Elements that match nothing are skipped, and so are
 * elements whose parser finds required data missing. Paragraphs become text items with topic
 * markers and image divs become picture items. The modify-content div becomes a picture item with
 * extra fields from a JSON attribute, and the video div becomes a video item built only from its
 * JSON attribute.
 */
package com.ralrarix.motorfans.modules.detail.handler

import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.util.upload.PicUploadType
import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * @description :  文章结文件转换
 */
class EssayHTMLToDataList(private val htmlText: String) {
    private val paragraphTag = "p"  // 段落TAG
    private val paragraphClass = "halo-paragraph"

    private val divTag = "div" // div TAG
    private val videoContentClass = "halo-video-content"
    private val modifyContentClass = "halo-modify-content"
    private val videoDataAttr = "data-video"
    private val dataAttr = "data"

    private val imageContentClass = "halo-img-content"


    /**
     * 解析元素
     */
    private fun parseElement(e: Element): ContentBean? {
        // The class value is compared as a whole string, so a class attribute holding one of these
        // names plus another class, e.g. "halo-paragraph extra", matches no branch and returns
        // null.
        val tag = e.tagName() // 标签
        val clazz = e.attr("class")   // Class 属性
        if (tag == paragraphTag && clazz == paragraphClass) {
            return parseParagraph(e)
        } else if (tag == divTag) {
            if (clazz == imageContentClass) {
                return parseImage(e)
            }
            if (clazz == videoContentClass) {
               return parseVideo(e)
            }
            if (clazz == modifyContentClass) {
                return parseModifiedImage(e)
            }
        }
        return null
    }

    /**
     * 解析图片
     */
    private fun parseImage(e: Element): ContentBean? {
        // Only the first descendant with the picture-area class is used; if there is none, or its
        // src is blank, the block yields no item.
        val imgElement = e.getElementsByClass("halo-picture-area").takeIf { it.isNotEmpty() }?.first() ?: return null

        /**
         * 图片描述
         */
        val desc = imgElement.attr("data-desc")
        val src = imgElement.attr("src").takeIf { it.isNotBlank() } ?: return null

        val contentBean = ContentBean().apply {
            this.img = src
            this.content = desc

            this.imageInfo = mutableListOf<ImageInfo>(ImageInfo().apply {
                this.imgUrl = src
                this.mediaCode = PicUploadType.DEFAULT.code
            })
            // The type depends only on the description: a blank or absent data-desc gives "2", and
            // any other text gives "3".
            type = if (desc.isNullOrBlank()) {
                "2"
            } else {
                "3"
            }
        }
        return contentBean
    }

    /**
     * 修改过后的图片
     */
    private fun parseModifiedImage(e: Element): ContentBean? {
        val imgElement = e.getElementsByClass("halo-modify-area").takeIf { it.isNotEmpty() }?.first() ?: return null
        val desc = imgElement.attr("data-desc")
        val attr = JSONObject(imgElement.attr(dataAttr))   // Data 属性

        val src = imgElement.attr("src").takeIf { it.isNotBlank() } ?: return null
        val contentBean = ContentBean().apply {
            this.img = src
            this.content = desc

            this.imageInfo = mutableListOf<ImageInfo>(ImageInfo().apply {
                this.imgUrl = src
                this.mediaCode = PicUploadType.DEFAULT.code
            })

            // Keys missing from the data JSON fall back to "0" for both fields, while type is
            // fixed at "13" whatever the description.
            this.paintCopyable = attr.optString("paintCopyable", "0")
            this.id = attr.optString("id", "0")
            this.type = "13"
        }
        return contentBean
    }

    fun convert(): List<ContentBean> {
        val resultContentList = ArrayList<ContentBean>()
        // allElements returns the root and every descendant in document order, so nested matches
        // are visited too and the output follows the order of the tags in the HTML.
        val document = Jsoup.parse(htmlText)
        val allElements = document.allElements
        for (e in allElements) {
            val contentBean = parseElement(e)
            if (contentBean != null) {
                resultContentList.add(contentBean)
            }
        }
        return resultContentList

    }

    /**
     * 解析视频
     */
    private fun parseVideo(e: Element): ContentBean? {
        // Every field of a video comes from the JSON in data-video; the element's children are not
        // read.
        val attr = JSONObject(e.attr(videoDataAttr))   // Data 属性
        val link = attr.optString("link", "")
        // A missing or blank link drops the whole video item.
        if (link.isNullOrBlank()){
            return null
        }
        val desc = attr.optString("desc", "")  // 视频描述

        val videoContentBean = ContentBean().apply {
            this.content = desc
            this.link = link
            // This check uses isNullOrEmpty, so a desc made only of spaces still gives "7"; an
            // absent or empty desc gives "6".
            this.type = if (desc.isNullOrEmpty()) {
                "6"
            } else {
                "7"
            }
            this.duration = attr.optString("duration", "")       // 视频时长
            this.id = attr.optString("id", "")                  // 视频ID
            this.img = attr.optString("img", "")       // 视频封面
            // With no fallback given, optString returns an empty string for a missing key.
            this.vodSize = attr.optString("vodSize")
            this.vodType = attr.optString("vodType")
        }
        return videoContentBean
    }

    /**
     * 解析文本
     */
    private fun parseParagraph(e: Element): ContentBean? {
        // text() gathers the text of the paragraph and all its descendants; an empty result skips
        // the paragraph.
        val text = e.text()

        if (text.isNullOrEmpty()) {
            return null
        }

        val selectTopic = e.select("mdd-topic")
        val topicPos = StringBuilder()
        // Builds a bracketed, comma-separated list of the data-topic values of nested mdd-topic
        // elements: topics 5 and 9 give "[5,9]", and a single topic gives "[5]". With no topics
        // the string stays empty rather than "[]".
        selectTopic.forEachIndexed { index, element ->
            if (index == 0) {
                topicPos.append("[")
            }
            topicPos.append(element.attr("data-topic"))
            if (index < selectTopic.size - 1) {
                topicPos.append(",")
            } else {
                topicPos.append("]")
            }
        }

        val textContentBean = ContentBean().apply {
            this.content = text
            this.type = "1"
            this.topicPosition = topicPos.toString()
        }
        return textContentBean

    }
}
