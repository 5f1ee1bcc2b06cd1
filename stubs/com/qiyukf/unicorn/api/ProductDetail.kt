/* Stand-in for the Qiyu customer-service SDK (com.qiyukf): no service is reached and no chat screen opens. A product card sent into a chat. */
package com.qiyukf.unicorn.api

class ProductDetail private constructor(b: Builder) {
    val title: String? = b.title
    val desc: String? = b.desc
    val url: String? = b.url
    val picture: String? = b.picture
    val note: String? = b.note
    val show: Int = b.show
    val alwaysSend: Boolean = b.alwaysSend

    class Builder {
        internal var title: String? = null
        internal var desc: String? = null
        internal var url: String? = null
        internal var picture: String? = null
        internal var note: String? = null
        internal var show: Int = 0
        internal var alwaysSend: Boolean = false

        fun setTitle(title: String?) = apply { this.title = title }
        fun setDesc(desc: String?) = apply { this.desc = desc }
        fun setUrl(url: String?) = apply { this.url = url }
        fun setPicture(picture: String?) = apply { this.picture = picture }
        fun setNote(note: String?) = apply { this.note = note }
        fun setShow(show: Int) = apply { this.show = show }
        fun setAlwaysSend(alwaysSend: Boolean) = apply { this.alwaysSend = alwaysSend }
        fun build() = ProductDetail(this)
    }
}
