/*
 * Turns a GoodAttributeItem into name/value rows for a spec summary. On construction, Gson
 * serializes the DTO to a JSON tree, which is flattened into extraFields. getConfigs picks a field
 * list from SummaryVO2 by energy type and looks up each field key in that map, using "--" when
 * nothing usable is found. ItemModel holds one row and builds its two-colour "name: value" text
 * once, then caches it.
 */
package com.ralrarix.motorfans.search.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Pair
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.dto.search.result.GoodAttributeItem
import com.ralrarix.motorfans.modules.carbarn.config.vh.ConfigItemVO2
import com.ralrarix.motorfans.modules.carbarn.config.vh.SummaryVO2
import com.ralrarix.motorfans.util.JsonUtils
import com.zennerel.emotofine.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface SrMotorConfigVO2 : DataSet.Data {
    fun getConfigs(): List<ItemModel>?

    class Impl(val dto: GoodAttributeItem) : SrMotorConfigVO2 {

        // Cache for getConfigs, null until the first call. It is transient so Gson skips it.
        @Transient
        private var configs: ArrayList<ItemModel>? = null

        // Stays an empty map if the DTO does not serialize to a JSON object, and then every lookup
        // falls back to the default.
        private var extraFields: Map<String, Any> = HashMap()

        override fun getConfigs(): List<ItemModel>? {
            // Built once, so later calls return the same list even if dto changes afterwards.
            if (null != configs) return configs
            val models = getEnergyModels()
            configs = ArrayList()
            models.forEach {
                // In each pair, second is the shown name and first is the DTO field key used for
                // the lookup.
                configs?.add(ItemModel(it.second, getFieldText(it.first)))
            }
            return configs
        }

        private fun getEnergyModels(): List<Pair<String, String>> {
            // A missing or non-numeric energy type counts as 1. Only 2 selects models2: "2" gives
            // models2, while "x" becomes 1 and gives models1.
            val energyTypeInt = dto.getEnergyTypeInt().toIntOrNull() ?: 1
            return if (2 == energyTypeInt) {
                SummaryVO2.models2
            } else {
                SummaryVO2.models1
            }
        }

        // Runs after extraFields gets its empty default, because initializers run in declaration
        // order, so the assignment here wins.
        init {
            val originJsonElement: JsonElement = Gson().toJsonTree(dto)
            if (originJsonElement.isJsonObject) {
                extraFields = JsonUtils.toMap(originJsonElement.asJsonObject)
            }
        }

        private fun getFieldText(fieldName: String): String {
            return getFieldTextOrDefault(fieldName, "--")
        }

        private fun getFieldTextOrDefault(fieldName: String, default: String): String {
            var result = default
            // An empty field name returns the default without a lookup.
            if (TextUtils.isEmpty(fieldName)) return result

            val `object` = extraFields[fieldName]
            if (`object` != null) {
                // One leading and one trailing double quote are removed if present, so a value
                // printing as "12" becomes 12.
                var string = `object`.toString()
                if (string.startsWith("\"")) {
                    string = string.substring(1)
                }
                if (string.endsWith("\"")) {
                    string = string.substring(0, string.length - 1)
                }
                // If nothing is left after stripping, for example a value that was just two
                // quotes, the default is kept.
                if (!TextUtils.isEmpty(string)) {
                    result = string
                }
            }
            return result
        }
    }


    class ItemModel
    /**
     * One spec row; n and v only mirror name and value.
     */
    constructor(private val name: String, private val value: String) : ConfigItemVO2 {
        val n: String
            get() = name
        val v: String
            get() = value

        override fun getName(): String = name

        override fun getValue(): String = value

        // Cache for concatContent; an empty value means it has not been built yet.
        internal var content: CharSequence = ""

        override fun concatContent(context: Context): CharSequence {
            // Colours are resolved from the first non-empty build's context, and later calls reuse
            // that text.
            if (TextUtils.isEmpty(content)) {
                val internalBuilder = SpannableStringBuilder()
                internalBuilder.append(n).append(": ")
                val length = internalBuilder.length
                // "name: " gets th1, and everything appended after it, from length to the end,
                // gets th5. An empty value leaves a zero-length span.
                internalBuilder.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.th1)), 0, length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                internalBuilder.append(v)
                internalBuilder.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.th5)),
                    length,
                    internalBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                content = internalBuilder

            }
            return content
        }

        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            viewHolder?.setData(this)
        }

    }

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
}
