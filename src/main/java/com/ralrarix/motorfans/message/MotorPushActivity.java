/*
 * Trampoline activity opened when a push notification is tapped: it extracts the push payload
 * string from the launch intent and hands it to PushLogicManagerKtKt.doPushLogic, falling back to
 * the main activity whenever the payload is missing or any step throws. Two intent layouts are
 * accepted: a JSON string under JMessageExtra whose n_extras field holds the payload, or the
 * payload placed directly under extraMap, as newInstance does.
 */
package com.ralrarix.motorfans.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.MTMainActivity;

import org.json.JSONObject;

public class MotorPushActivity extends AppCompatActivity {

    public static final String TAG = "MotorPushActivity";
    public static final String INTENT_MAP_NAME = "extraMap";
    public static final String JPUSH_OPPO_INTENT_EXTRAS = "JMessageExtra";
    public static final String JPUSH_OPPO_RESULT_EXTRAS_KEY = "n_extras";

    public static void newInstance(Context context, String extraMap) {
        Intent intent = new Intent(context, MotorPushActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a non-Activity
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(INTENT_MAP_NAME, extraMap);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.d(TAG, "onCreate()");

        final String oppoExtras;
        try {
            // getExtras() returns null when the intent carries no extras; the resulting exception
            // is caught below and leads to the main screen.
            oppoExtras = getIntent().getExtras().getString(JPUSH_OPPO_INTENT_EXTRAS);
            String extraMap = getIntent().getStringExtra(INTENT_MAP_NAME);
            L.d(TAG, "oppStr : " + oppoExtras + " ,extraMap :" + extraMap);
            if (TextUtils.isEmpty(oppoExtras)) {
                //取JG的推送
                handlePushExtra(extraMap);
            }else {
                //解析oppo通道的推送
                JSONObject jsonObject = new JSONObject(oppoExtras);
                // getString throws if n_extras is absent, which also ends in navigateToMain.
                final String extraMap2 = jsonObject.getString(JPUSH_OPPO_RESULT_EXTRAS_KEY);
                //oppo通道解析得到的extra字段
                handlePushExtra(extraMap2);
            }
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
            navigateToMain();
        }
    }

    /**
     * 通过extra的map来处理推送，无数据时回到首页
     */
    public final void handlePushExtra(String extraMap) {
        try {
            Intent intent = getIntent();
            if (intent != null) {
                // An empty payload, for example when extraMap was never set, goes to the main
                // screen instead of push handling.
                if (!TextUtils.isEmpty(extraMap)) {
                    PushLogicManagerKtKt.doPushLogic(this, extraMap);
                } else {
                    navigateToMain();
                }
            } else {
                navigateToMain();
            }
        } catch (Exception e) {
            e.printStackTrace();
            navigateToMain();
        }
    }

    @Override
    public void onDestroy() {
        L.d(TAG, "onDestroy()");
        super.onDestroy();
    }

    public final void navigateToMain() {
        // Logs a push click with every field null, then opens the main activity and closes this
        // one.
        PushLogicManager.Companion.trackClickEvent(null, null, null, null);
        MTMainActivity.newInstance(this);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
