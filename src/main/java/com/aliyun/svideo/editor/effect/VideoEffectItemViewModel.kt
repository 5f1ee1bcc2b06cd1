/*
 * Represents one video effect stored as a folder at sourcePath. It shows the folder's icon.png and
 * works out a display name for the current language. The name lookup first tries an i18n.json file
 * in the parent folder, keyed by this folder's name. Only when that lookup gives nothing does it
 * read the folder's config.json or configEn.json. LanguageUtils.isCHEN decides the language on
 * both paths.
 */
package com.aliyun.svideo.editor.effect

import android.content.Context
import android.widget.ImageView

import com.aliyun.svideo.editor.common.bean.I18nBean
import com.aliyun.svideo.editor.common.panel.viewmodel.BaseViewModel
import com.aliyun.ugsv.common.utils.LanguageUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonParser

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader

import org.json.JSONException
import org.json.JSONObject

class VideoEffectItemViewModel(var sourcePath: String) : BaseViewModel() {

    var title: String? = null

    /**
     * 加载当前图标
     */
    fun loadIcon(icon: ImageView, context: Context) {
        // The icon must be named icon.png directly inside sourcePath, and Glide loads it into the
        // view asynchronously.
        Glide.with(context).load("$sourcePath/icon.png").into(icon)
    }

    /**
     * 获取当前当前语系下的滤镜名称
     */
    fun getFilterName(context: Context): String? {
        val path = sourcePath
        // An i18n entry, when found, always takes priority over the per-folder config files.
        val i18nBean = getCurrentEffectI18n(path, "name")
        if (i18nBean == null) {
            val jsonPath = if (LanguageUtils.isCHEN(context)) {
                "$path/config.json"
            } else {
                // For other languages configEn.json is used if present, otherwise config.json, so
                // a folder holding only config.json yields its Chinese name.
                val enConfigPath = "$path/configEn.json"
                //先找配置en的，没获取到就读取中文的
                val file = File(enConfigPath)
                if (file.exists()) {
                    enConfigPath
                } else {
                    "$path/config.json"
                }
            }
            var name = ""
            val builder = java.lang.StringBuilder()
            try {
                // On IOException the builder keeps whatever was read, possibly nothing, and the
                // parse below then decides the result.
                val reader = FileReader(File(jsonPath))
                var ch = reader.read()
                while (ch != -1) {
                    builder.append(ch.toChar())
                    ch = reader.read()
                }
                reader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                // Empty or malformed text throws JSONException, which is only logged, so the
                // method returns "" rather than null; a missing "name" key also gives "".
                val filterJson = JSONObject(builder.toString())
                name = filterJson.optString("name")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return name
        } else {
            return if (LanguageUtils.isCHEN(context)) i18nBean.zh_cn else i18nBean.en
        }
    }

    /**
     * 获取当前特效国际化配置
     */
    private fun getCurrentEffectI18n(path: String, key: String): I18nBean? {
        // i18n.json lives in the parent of sourcePath, e.g. sourcePath ".../effects/rain" reads
        // ".../effects/i18n.json" and the entry children.rain.name.
        val file = File(path)
        val parentFile = file.parentFile
        val i8nFile = File(parentFile, "i18n.json")
        if (!file.exists() || parentFile == null || !parentFile.exists() || !i8nFile.exists()) {
            return null
        }
        try {
            val json = InputStreamReader(FileInputStream(i8nFile)).use { JsonParser().parse(it) }
            val childrenJson = json.asJsonObject.getAsJsonObject("children")
            // A missing level ("children", folder name or key) returns null, sending getFilterName
            // to its config-file fallback.
            val entryJson = childrenJson?.getAsJsonObject(file.name)?.getAsJsonObject(key) ?: return null
            return Gson().fromJson(entryJson, I18nBean::class.java)
        } catch (e: FileNotFoundException) {
            return null
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
