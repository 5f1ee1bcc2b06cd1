/*
 * Parses the loosely typed `ext` JSON that travels with a page of list data, and pairs it with the
 * page payload and a has-more flag. The constructors compute `hasMore` from `ext` unless a caller
 * passes it. The companion's readers all follow one rule: a null, non-object, missing-key or
 * unreadable `ext` never throws. Each failure is logged through `L.e` and turned into a fallback
 * value: false, "", null or the caller's default.
 */
package com.zenderen.android.http

import com.zenderen.android.log.L
import com.google.gson.JsonElement

/**
 * 描述 : 列表分页解析数据类型
 */
class PagingResultData<D>(val mData: D?, val ext: JsonElement?, val hasMore: Boolean = ext.parseHasMore()) {

    /**
     * With two arguments, Kotlin picks this constructor over the primary one with its default.
     * Either way, `hasMore` comes from `ext`, so `PagingResultData(list, {"haveNextPage":"1"})`
     * gets `hasMore` = true.
     */
    constructor(mData: D?, ext: JsonElement?) : this(mData, ext, ext.parseHasMore())

    companion object {
        // Function forms of the extensions below, as Kotlin callers write them
        // (PagingResultData.parseHasMore(ext)); Java keeps calling the extension forms.
        @JvmName("parseHasMoreOf")
        fun parseHasMore(ext: JsonElement?): Boolean = ext.parseHasMore()
        @JvmName("parseGetCommentCountOf")
        fun parseGetCommentCount(ext: JsonElement?): String = ext.parseGetCommentCount()
        @JvmName("getStringValueOf")
        fun getStringValue(ext: JsonElement?, key: String, default: String): String = ext.getStringValue(key, default)
        @JvmName("usedMotorOffShelfCountOf")
        fun usedMotorOffShelfCount(ext: JsonElement?): String = ext.usedMotorOffShelfCount()
        @JvmName("usedMotorSaleCountOf")
        fun usedMotorSaleCount(ext: JsonElement?): String = ext.usedMotorSaleCount()
        @JvmName("parseLastIdOf")
        fun parseLastId(ext: JsonElement?): String? = ext.parseLastId()

        /**
         * 解析列表是否还有更多数据
         */
        fun JsonElement?.parseHasMore(): Boolean {
            var hasMore = false
            try {
                if (this != null && this.isJsonObject) {
                    // A missing key gives a null element, so `?.asString` yields null and the
                    // result stays false. A JSON null value makes `asString` throw, which the
                    // catch below turns into false.
                    val element: JsonElement? = this.asJsonObject["haveNextPage"]
                    // `asString` also reads a numeric primitive, so both "1" and 1 count as more
                    // pages, while "0", 0 or "true" do not.
                    hasMore = "1" == element?.asString
                }
            } catch (e: Exception) {
                L.e(e)
            }
            return hasMore
        }
        fun JsonElement?.hasMessageTotalUnReadCount(): Boolean {
            var result = false
            try {
                if (this != null && this.isJsonObject) {
                    // A missing key makes `get` return null, and `.asInt` then throws; the catch
                    // turns that into false. A string such as "3" parses to 3 and gives true,
                    // while 0 or a negative count gives false.
                    result = this.asJsonObject["totalUnRead"].asInt>0
                }
            } catch (e: Exception) {
                L.e(e)
            }
            return result
        }
        fun JsonElement?.parseGetCommentCount(): String {
            var result = ""
            try {
                if (this != null && this.isJsonObject) {
                    // `takeIf { isJsonPrimitive }` drops objects, arrays and JSON null before
                    // `asString`, so those give "" without throwing.
                    val count = this.asJsonObject["secondHandCarCommentCount"]?.takeIf { it.isJsonPrimitive }?.asString
                    if (null != count) {
                        result = count
                    }
                }
            } catch (e: Exception) {
                L.e(e)
            }
            return result
        }
        fun JsonElement?.getStringValue(key: String, default: String): String {
            return this?.let { json ->
                try {
                    // A missing key throws on `.asString`, and the catch returns `default`. A
                    // non-object receiver also returns `default`.
                    if (json.isJsonObject) json.asJsonObject[key].asString else default
                } catch (e: Exception) {
                    L.e(e)
                    default
                }
            } ?: default
        }
        fun JsonElement?.parseSearchShopHasZero(): Boolean {
            var result = false
            try {
                if (this != null && this.isJsonObject) {
                    // This is true only when `haveNextPage` reads "0". It is not simply the
                    // negation of `parseHasMore`: a missing key or non-object makes both functions
                    // return false.
                    result = "0" == this.asJsonObject["haveNextPage"].asString
                }
            } catch (e: Exception) {
                L.e(e)
            }
            return result
        }
        fun JsonElement?.usedMotorOffShelfCount():String{
            return try {
                if (this != null) {
                    if (this.isJsonObject) {
                        // A missing `offShelfCount` throws here and ends up as "", the same as a
                        // null or non-object receiver.
                        this.asJsonObject["offShelfCount"].asString
                    }else{
                        ""
                    }
                }else{
                    ""
                }
            }catch (e:Exception){
                L.e(e)
                ""
            }
        }
        fun JsonElement?.usedMotorSaleCount():String{
            return try {
                if (this != null) {
                    if (this.isJsonObject) {
                        this.asJsonObject["saleCount"].asString
                    }else{
                        ""
                    }
                }else{
                    ""
                }
            }catch (e:Exception){
                L.e(e)
                ""
            }
        }
        fun JsonElement?.chooseProvinceCityListVersion():String{
            return try {
                if (this != null) {
                    if (this.isJsonObject) {
                        this.asJsonObject["version"].asString
                    }else{
                       ""
                    }
                }else{
                    ""
                }
            }catch (e:Exception){
                L.e(e)
                ""
            }
        }
        /**
         * 解析key
         */
        fun JsonElement?.parseKey(key: String): String? {
            var result: String? = null
            try {
                if (this != null && this.isJsonObject) {
                    // A missing key or JSON null value throws into the catch, so callers get null
                    // rather than an empty string.
                    result = this.asJsonObject[key].asString
                }
            } catch (e: Exception) {
                L.e(e)
            }
            return if (result != null) result else null
        }

        /**
         * 解析lastPartId
         */
        fun JsonElement?.parseLastId(): String? {
            var result: String? = null
            try {
                if (this != null && this.isJsonObject) {
                    // This works like `parseKey("lastPartId")`, returning null when the id is
                    // absent or unreadable.
                    result = this.asJsonObject["lastPartId"].asString
                }
            } catch (e: Exception) {
                L.e(e)
            }
            return result
        }
        /**
         * 是否还有在售的车
         */
        fun JsonElement?.parseHasSaleMore(): Boolean {
            var result = false
            try {
                if (this != null && this.isJsonObject) {
                    // The key is read as a string flag, and only "1" (or numeric 1) gives true.
                    result = "1" == this.asJsonObject["otherSaleStatusList"].asString
                }
            } catch (e: Exception) {
                L.e(e)
            }
            return result
        }
        /**
         * 解析数据返回的总数
         */
        fun JsonElement?.totalCount(): String {
            var result: String? = ""
            try {
                if (this != null && this.isJsonObject) {
                    result = this.asJsonObject["total"].asString
                }
            } catch (e: Exception) {
                L.e(e)
            }
            // The elvis keeps the result non-null, so every failure path returns "".
            return result ?: ""
        }
    }
}
