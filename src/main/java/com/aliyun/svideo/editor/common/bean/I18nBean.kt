package com.aliyun.svideo.editor.common.bean

/**
 * A text in the editor's two languages, as the resource packs' i18n.json gives it.
 */
class I18nBean {
    var zh_cn: String? = null
    var en: String? = null
}
