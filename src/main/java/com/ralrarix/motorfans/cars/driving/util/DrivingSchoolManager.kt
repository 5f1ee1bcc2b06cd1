/*
 * Gates the driving-school phone, WeChat and coupon dialogs behind login, bound-phone and
 * non-merchant checks. It also saves key-to-file JSON for the local web bridge, reads the offline
 * question bank from a versioned SQLite file and opens the local exam H5 page. Everything hangs
 * off one singleton object, so askPriceManager and isSetSectionName are shared by every caller.
 * Question rows flow from driveDataBaseQueryAllQuestions through generatorEntity, which also
 * updates isSetSectionName. getStore and setStore share the same directory and key check, so a
 * value written under a key is read back from the same file.
 */
package com.ralrarix.motorfans.cars.driving.util

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import androidx.appcompat.app.AppCompatActivity

import com.zenderen.android.log.L
import com.zenderen.android.util.AppUtil
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.cars.driving.DrivingLocationManager
import com.ralrarix.motorfans.cars.driving.data.DrivingExamEntity
import com.ralrarix.motorfans.cars.driving.view.DrivingReceivedCouponDialog
import com.ralrarix.motorfans.cars.price.AskPriceManager
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.h5.local.ExamLocalManager
import com.ralrarix.motorfans.h5.ui.LocalWebActivity
import com.ralrarix.motorfans.h5.ui.getVersionFilePath
import com.ralrarix.motorfans.home.web.WebDriveTestManager
import com.ralrarix.motorfans.login.BindPhoneActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.rn.DrivingSchoolMobilePhoneDialog
import com.ralrarix.motorfans.rn.dto.ExamEnrollType
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.storage.StoragePathManager

import java.io.File

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object DrivingSchoolManager {

    /**
     * Single shared instance; displayGetCouponDialog uses it only to look up the locally cached
     * mobile number.
     */
    val askPriceManager = AskPriceManager()

    /**
     * Set to true by generatorEntity as soon as any converted row carries section_name; nothing in
     * this object sets it back to false.
     */
    var isSetSectionName = false

    // 拨打电话
    fun displayPhoneDialog(context: Context,shopId: String?, remark: String?) {
        // Checks run in a fixed order: login, then bound phone, then merchant account. Each
        // failing check redirects or warns and stops, so the dialog opens only when all three
        // pass.
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(context)
            return
        }

        if (!IUserInfoHolder.userInfo.hasMobile()) {
            BindPhoneActivity.newInstance(context, false, true)
            return
        }

        if (IUserInfoHolder.userInfo.ifShop == 1) {
            CenterToast.showToast("商家账号无法拨打其他商家电话")
            return
        }

        shopId?.run {
            // The dialog needs an AppCompatActivity; any other Context silently ends the call
            // without showing anything.
            val mContext = (context as? AppCompatActivity) ?: return@run
            // Location permission is passed on as a "1"/"0" string flag.
            val hasPermission = if (LocationChecker.hasLocationPermission(context)) "1" else "0"
            DrivingSchoolMobilePhoneDialog(
                "",
                remark ?: "",
                LocationManager.getInstance().locationCache.cityName,
                LocationManager.getInstance().locationCache.province,
                "3", shopId, mContext, hasPermission
            ).show()
        }
    }

    // 展示微信弹窗
    fun displayWeChatDialog(context: Context,shopId: String?, remark: String?) {
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            Utility.startLogin(context)
            return
        }

        if (!IUserInfoHolder.userInfo.hasMobile()) {
            BindPhoneActivity.newInstance(context, false, true)
            return
        }

        if (IUserInfoHolder.userInfo.ifShop == 1) {
            CenterToast.showToast("商家账号无法添加其他商家微信")
            return
        }

        // Same gate as the phone dialog; a null shopId does nothing, while a non-activity context
        // is still passed on, as null.
        shopId?.run {
            WebDriveTestManager.getShopWechat(
                remark ?: "",
                LocationManager.getInstance().locationCache.cityName,
                LocationManager.getInstance().locationCache.province,
                "4", shopId,
                if (LocationChecker.hasLocationPermission(context)) "1" else "0" ,
                context as? AppCompatActivity
            )
        }
    }

    /**
     * 展示领取优惠券弹窗
     *
     * @param context
     * @param received 是否已领取
     */
    fun displayGetCouponDialog(
        context: Context,
        shopId: String,
        received: Boolean,
        couponId: String? = null,
        types: List<ExamEnrollType>? = null,
        isSubscribe: Boolean = false,
        shopMobile: String? = null
    ) {
        // Login is checked here through Utility.checkHasLogin rather than the user-info holder
        // used by the two methods above.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }

        if (!IUserInfoHolder.userInfo.hasMobile()) {
            BindPhoneActivity.newInstance(context, false, true)
            return
        }

        // 获取本地绑定的手机号
        askPriceManager.fetchCacheMobileInfoWithoutLogin {
            val cacheMobile = it?.mobile
            // With no cached mobile number the callback returns and no dialog is shown.
            if (cacheMobile.isNullOrEmpty()) return@fetchCacheMobileInfoWithoutLogin
            val dialog = DrivingReceivedCouponDialog(
                context,
                cacheMobile,
                received,
                shopId,
                couponId,
                types,
                isSubscribe,
                shopMobile
            )
            dialog.show()
        }
    }

    /**
     * Relative directory name shared by getStore and setStore; every bridge key becomes a file
     * path beneath it.
     */
    private val localWebBridgeDir = "LocalWebBride"

    @Throws(JSONException::class)
    fun getStore(key: String): JSONObject {
        return JSONObject().apply {
            if (!isInsideBridgeDir(key)) return@apply
            val path = buildStoragePath(key)
            StoragePathManager.getInstance().getDataFile(path)?.let { file ->
                FileUtils.readStringDirectly(file)?.takeIf { it.isNotBlank() }?.let {
                    // Content starting with "[" is parsed as an array and anything else as an
                    // object, e.g. a file holding [1,2] under key "list" gives {"list":[1,2]}.
                    put(key, if (it.startsWith("[")) JSONArray(it) else JSONObject(it))
                }
            }
        }
    }

    private fun buildStoragePath(key: String): String {
        return localWebBridgeDir + File.separator +key
    }

    /**
     * Resolves both paths canonically and requires the key to land strictly below the base. "a/b"
     * passes, "../x" resolves outside and fails, and "" resolves to the base itself and fails
     * because the trailing separator is required.
     */
    private fun isInsideBridgeDir(key: String): Boolean {
        return try {
            val base = File(localWebBridgeDir).canonicalFile
            val target = File(base, key).canonicalFile
            target.path.startsWith(base.path + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Expects a JSON object string and writes each top-level key to its own file under the bridge
     * directory, so setStore("{\"k\":{\"a\":1}}") followed by getStore("k") gives back
     * {"k":{"a":1}}.
     */
    fun setStore(obj: String?) {
        val tag = localWebBridgeDir
        L.d(tag, "setStore : $obj")
        obj?.takeIf { it.isNotBlank() }?.run {
            try {
                val jsonObject = JSONObject(this)
                L.d(tag, "setStore jsonObject: $jsonObject")
                jsonObject.keys().forEach {
                    if (!isInsideBridgeDir(it)) {
                        L.e(tag, "setStore invalid key: $it")
                        // A rejected key is logged and skipped; the remaining keys are still
                        // written.
                        return@forEach
                    }
                    val path = buildStoragePath(it)
                    // optString turns nested objects and arrays into their JSON text, which
                    // getStore later parses back.
                    StoragePathManager.getInstance().getDataFile(path)?.let { file ->
                        FileUtils.writeStringDirectly(
                            file,
                            jsonObject.optString(it) ?: "",
                            false
                        )
                    }
                }
            } catch (e: Exception) {
                // Malformed JSON and write failures are logged and swallowed, so callers get no
                // error signal.
                L.e(e)
            }
        }
    }

    /**
     * 获得当前 app 版本名
     */
    fun getVersionName(): String {
        val version = CommonUtil.getVersion(MainApplication.getInstance())
        // Debuggable builds keep only the text before the first underscore, e.g. "7.2.0_debug"
        // becomes "7.2.0"; other builds return the version unchanged.
        return if (AppUtil.isDebuggable()) {
            version.split(Regex("_")).dropLastWhile { it.isEmpty() }[0]
        } else version
    }


    /**
     * 题库对外查询接口服务
     */
    fun driveDataBaseQueryAllQuestions(dbVersion:String): ArrayList<DrivingExamEntity> {
        val arrayList = arrayListOf<DrivingExamEntity>()
        // A blank version, or one whose file is missing, returns an empty list instead of failing.
        if (dbVersion.isBlank()) return arrayList
        val path = dbVersion.getVersionFilePath()?.takeIf { it.exists() }?.absolutePath?.takeIf { it.isNotEmpty() } ?: return arrayList
        var db: SQLiteDatabase? = null
        var cursor: Cursor? = null
        try {
            // Opened read-only. The finally block closes cursor and database even when the query
            // or conversion throws. An exception ends the loop and returns the rows converted so
            // far.
            db = SQLiteDatabase.openDatabase(
                path,
                null,
                SQLiteDatabase.OPEN_READONLY
            )
            cursor = db?.query("question_simple", arrayOf("*"), null,
                null, null,
                null, null)

            cursor?.run {
                val cols = columnNames
                while (moveToNext()) {
                    val jsonObject = JSONObject()
                    cols.forEach {
                        val idx = getColumnIndex(it)
                        if (idx > -1) {
                            // Each column is copied into a JSONObject according to its SQLite
                            // storage type before conversion.
                            when (getType(idx)) {
                                Cursor.FIELD_TYPE_NULL -> jsonObject.put(it, null as String?)
                                Cursor.FIELD_TYPE_INTEGER -> jsonObject.put(it, if (isNull(idx)) null else getInt(idx))
                                Cursor.FIELD_TYPE_FLOAT -> jsonObject.put(it, if (isNull(idx)) null else getFloat(idx))
                                Cursor.FIELD_TYPE_STRING -> {
                                    val value = if (isNull(idx)) null else getString(idx)
                                    // The pic column is reduced to a flag: a non-blank string
                                    // becomes "1", and a blank or null one becomes "0". Only
                                    // string-typed pic values get this treatment.
                                    jsonObject.put(it, if (it == "pic") {
                                        if (!value.isNullOrBlank() ) "1" else "0"
                                    } else {
                                        value
                                    })
                                }
                                Cursor.FIELD_TYPE_BLOB -> jsonObject.put(it, if (isNull(idx)) null else getBlob(idx))
                            }
                        }
                    }
                    // generatorEntity reads only a few of the copied columns; the rest are
                    // dropped.
                    arrayList.add(generatorEntity(jsonObject))
                }
            }
        } catch (e: Exception) {
            L.e(e)
        } finally {
            cursor?.close()
            db?.close()
        }
        return arrayList
    }
    /**
     * 服务JSONObject对象生成 Entity对象
     */
    fun generatorEntity(jsonObject: JSONObject): DrivingExamEntity {
        // Each field is set only when its key is present, otherwise the entity keeps its default.
        // Numeric keys go through optInt and back to String, so _id 12 becomes "12" and a
        // non-numeric value becomes "0".
        return DrivingExamEntity().apply {
            jsonObject.takeIf { it.has("_id") }?.let {
                id = it.optInt("_id").toString()
            }
            jsonObject.takeIf { it.has("Type") }?.let {
                type = it.optInt("Type").toString()
            }
            jsonObject.takeIf { it.has("section") }?.let {
                section = it.optInt("section").toString()
            }
            jsonObject.takeIf { it.has("kemu") }?.let {
                kemu = it.optInt("kemu").toString()
            }
            jsonObject.takeIf { it.has("section_name") }?.let {
                // Side effect on the shared flag: one row with section_name is enough to leave it
                // true for all later callers.
                isSetSectionName = true
                section_name = it.optString("section_name").toString()
            }
        }
    }

    /**
     * 打开题库页面
     *
     * @param context     上下文
     * @param routerIndex 题库类型
     * @param pathNum     内容ID
     */
    fun jumpExamUrl(context: Context?, routerIndex: Int, pathNum: Int) {
        // Location is read once up front and embedded in the URL when the path callback fires.
        val location = DrivingLocationManager.SingleHolder.instance.getLocation()

        ExamLocalManager.SingleHolder.instance.getPath { path ->
            val url = "$path#/exam-home?pathNum=$pathNum&cityName=${location.cityName}&provinceName=${location.provinceName}&routerIndex=${routerIndex}&mode=debug"

            L.d("FirstSubjectFragment", "启动的本地H5 = $url")
            // With pathNum 5 and routerIndex 1 the route is
            // "<path>#/exam-home?pathNum=5&cityName=…&routerIndex=1&mode=debug". A null context
            // still builds and logs the URL but opens nothing.
            context?.run {
                LocalWebActivity.newInstance(this, url)
            }
        }
    }
}
