/*
 * Sends medal-screen tracking records. Each public method passes one fixed page, action or event
 * code to MotorLogManager.updateLog, together with key-value pairs built with Pair.create. The
 * class keeps no state of its own, so its methods can be called in any order through the shared
 * instance.
 */
package com.ralrarix.motorfans.burylog;

import android.util.Pair;

import com.zenderen.android.util.Singleton;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

public class MedalLogManager {
    public static final String PAGE_MEDAL_LIST="P_50171";//勋章列表页面
    public static final String PAGE_MEDAL_DETAIL="P_50129";//勋章详情页


    public static final String ACTION_CLICK_MEDAL="A_50171000779";//点击勋章
    public static final String ACTION_CLICK_USER_LIST="A_50129000780";//点击用户列表
    public static final String EVENT_GET_MEDAL="S_00000000000055";//拿到勋章

    /**
     * Shared holder whose create() builds a plain MedalLogManager; getInstance returns whatever
     * instance.get() yields, although the public constructor can still make separate instances.
     */
    public static final Singleton<MedalLogManager> instance=new Singleton<MedalLogManager>(){

        @Override
        public MedalLogManager create() {
            return new MedalLogManager();
        }
    };

    public MedalLogManager() {
    }

    public static MedalLogManager getInstance(){

        return instance.get();
    }

    public void enterMedalList(){
        MotorLogManager.getInstance().updateLog(PAGE_MEDAL_LIST);
    }

    /**
     * The keys are the fixed strings userid, tag and status, and each argument is passed on
     * exactly as given.
     */
    public void clickMedal(String userId,String tag,String status){
        MotorLogManager.getInstance().updateLog(ACTION_CLICK_MEDAL
                , Pair.create("userid",userId)
                ,Pair.create("tag",tag)
        ,Pair.create("status",status));
    }

    public void getMedal(String tag){
        MotorLogManager.getInstance().updateLog(EVENT_GET_MEDAL,Pair.create("tag",tag));
    }

    public void enterMedalDetail(String tag,String status){
        MotorLogManager.getInstance().updateLog(PAGE_MEDAL_DETAIL,Pair.create("tag",tag),Pair.create("status",status));
    }

    public void clickUserList(String userId){
        MotorLogManager.getInstance().updateLog(ACTION_CLICK_USER_LIST,Pair.create("userid",userId));
    }

}
