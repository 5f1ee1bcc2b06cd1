/*
 * Holds app-wide settings for care mode, the anti-addiction time limit and young mode in one
 * shared instance. initData loads the stored time (default 240) and the young-mode flag on the IO
 * dispatcher. It then initializes YoungChecker and emoji loading, marks itself initialized and
 * runs the callback on the main dispatcher. The sync methods change the in-memory value and,
 * except for care mode, persist it through dataStoreEdit. updateAddictTime is the only place that
 * notifies the single registered observer.
 */
package com.ralrarix.motorfans

import com.zenderen.android.constant.C
import com.ralrarix.motorfans.common.utils.KEY_USE_TIME
import com.ralrarix.motorfans.common.utils.KEY_YOUNG_MODE
import com.ralrarix.motorfans.common.utils.KEY_YOUNG_MODE_PHONE
import com.ralrarix.motorfans.common.utils.KEY_YOUNG_MODE_SECRET
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.mine.young.YoungChecker
import com.ralrarix.motorfans.modules.feed.face.EmojiManger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalSetting {

    /**
     * Java callers can reach the same object through GlobalSetting.instance or getInstance().
     */
    companion object {
        @JvmField
        val instance=GlobalSetting()

        @JvmStatic
        fun getInstance(): GlobalSetting = instance
    }

    /**
     * 是否关心模式
     */
    private var careFor:Boolean = false

    /**
     * 防沉迷时长
     */
    private var addictTime:Int=240

    /**
     * 初始化是否完成
     */
    private var initialized=false

    /**
     * 青少年模式
     */
    private var youngMode=false

    /**
     * Only one observer is kept, and registering a new one replaces the previous one.
     */
    private var addictObserver:((Int)->Unit)?=null


    /**
     * Once initialized, the callback runs at once on the caller's thread; otherwise it runs on the
     * main dispatcher after the IO work finishes.
     */
    fun initData(callback:()->Any?) {
        if (initialized) {
            callback.invoke()
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            // This goes through updateAddictTime so a registered observer receives the stored
            // value, which is 240 when nothing is stored.
            updateAddictTime(MainApplication.getInstance().dataStoreGet(KEY_USE_TIME,240))
            youngMode=MainApplication.getInstance().dataStoreGet(KEY_YOUNG_MODE,false)
            YoungChecker.instance.init()
            EmojiManger.newInstant.initLoadFace();
            // This is set only after the loading steps, so a later early return sees loaded
            // values.
            initialized=true

            withContext(Dispatchers.Main){
                callback.invoke()
            }
        }
    }

    /**
     * 同步防沉迷时长设置
     */
    fun syncAddictTime(time:Int) {
        // A zero or negative time is ignored, so memory, observer and storage stay unchanged.
        if (time>0) {
            updateAddictTime(time)
            MainApplication.getInstance().dataStoreEdit(KEY_USE_TIME,time)
        }
    }

    /**
     * 同步关心模式
     */
    fun syncCarFor(careFor:Boolean) {
        this.applyCareFor(careFor)
    }

    /**
     * 同步青少年模式
     */
    fun syncYoungMode(mode:Boolean) {
        this.youngMode=mode
        MainApplication.getInstance().dataStoreEdit(KEY_YOUNG_MODE,mode)
        // Turning young mode off also blanks the stored secret and phone values.
        if (!mode) {
            MainApplication.getInstance().dataStoreEdit(KEY_YOUNG_MODE_SECRET,"")
            MainApplication.getInstance().dataStoreEdit(KEY_YOUNG_MODE_PHONE,"")
        }
    }

    fun hitAddictTime():Int= this.addictTime
    fun hitCareFor():Boolean=this.careFor
    fun hitYoungMode():Boolean=this.youngMode

    /**
     * 注册防沉迷数据统一回调
     */
    fun registerAddictObserver(c:(Int)->Unit) {
        this.addictObserver=c
    }

    fun unregisterAddictObserver(c:(Int)->Unit) {
        // The observer is cleared only when the same function object that was registered is
        // passed; any other lambda leaves it in place.
        if (addictObserver==c){
            addictObserver=null
        }
    }

    /**
     * 更新防沉迷时长,统一在此方法回调通知
     */
    private fun updateAddictTime(value:Int){
        this.addictTime=value;
        addictObserver?.invoke(value)
    }

    /**
     * 切换关心模式
     */
    private fun applyCareFor(value:Boolean) {
        this.careFor=value
        if (this.careFor) {
            // With care mode on, the text scale is set to 1.45; turning it off calls
            // resumeTextRateScale instead.
            C.Key.setTextRateScale(1.45f)
        }else {
            C.Key.resumeTextRateScale()
        }
    }
}
