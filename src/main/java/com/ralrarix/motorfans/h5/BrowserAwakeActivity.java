/*
 * Routes an external link that opened the app to in-app content by pulling a JSON parameter block
 * out of it. If that fails, it tries https links on two fixed hosts, then the clipboard, then the
 * main screen. onResume drives the flow: without privacy consent it starts the splash screen.
 * Otherwise parseContentBean turns the intent's data string into a ContentBean and jumpToContent
 * dispatches it through IntentUtil. When nothing parses, handleAppLink checks the URI, and if it
 * is not a matching https link it posts checkClipboard to run 500 ms later on the current thread's
 * looper. The activity has no layout and finishes itself once it has handed off to another screen.
 */
package com.ralrarix.motorfans.h5;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.framework.BaseActivity;
import com.zenderen.android.log.L;
import com.zenderen.android.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.activitylife.AdDialogLifecycleCallbacks;
import com.ralrarix.motorfans.appinit.impl.PrivacyInit;
import com.ralrarix.motorfans.modules.detail.bean.ContentBean;
import com.ralrarix.motorfans.modules.splash.SplashActivity;
import com.ralrarix.motorfans.util.IntentUtil;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BrowserAwakeActivity extends BaseActivity {

    public final String logTag = "BrowserAwakeActivityTAG";
    /**
     * Text must contain this substring before parseContentBean tries to extract parameters, and
     * checkClipboard consumes and clears only clipboard text that contains it.
     */
    public final String deepLinkPrefix = "ridehub://com.ridehub.app/";

    @Override
    public int setContentViewId() {
        // The activity only routes and finishes, so it supplies no layout id.
        return 0;
    }

    @Override
    public boolean needLayout() {
        return false;
    }

    @Override
    public void initView() {}

    @Override
    public void initListener() {}

    @Override
    public void initData(@Nullable Bundle bundle) {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.d(logTag,"onCreate = intent: "+getIntent().getDataString());
    }

    @Override
    public void onResume() {
        super.onResume();
        PrivacyInit init = new PrivacyInit();
        // Nothing is parsed or launched until consent is recorded; without it the splash screen is
        // started with true and this activity closes.
        if (init.hasAgreedPrivacy()){
            ContentBean contentBean = parseContentBean(getIntent().getDataString());
            // A null bean means the data string lacked the prefix, failed to URL-decode, had no
            // params block or failed to parse.
            if (contentBean == null){
                L.d(logTag,"onResume = 无参数，可能是appLink 或者 剪切板");
                // 如果是官网的URL，则直接跳转APP
                handleAppLink();
            }else{
                L.d(logTag,"onResume = jump = "+contentBean.jumpUrl);
                // Runs before jumpToContent, so any ad-skip type it sets is already in place when
                // the target screen is launched.
                applyHonorAdSkip(contentBean);
                jumpToContent(contentBean);
                finish();
            }
        }else{
            SplashActivity.start(this,true);
            finish();
        }
    }

    public final void jumpToContent(@NonNull ContentBean contentBean){
        // With neither a relation type nor a jump URL there is nothing to route to, so the main
        // screen opens instead.
        if(TextUtils.isEmpty(contentBean.relationType) && TextUtils.isEmpty(contentBean.jumpUrl)){
            MTMainActivity.newInstance(this);
            return;
        }

        //h5直接加载的url的路由处理
        if(!IntentUtil.isNotUrlRouterType(contentBean.relationType) &&
                !TextUtils.isEmpty(contentBean.relationType)){
            // A non-empty relation type that IntentUtil does not class as a non-router type takes
            // precedence, so the jump URL is blanked before dispatch; this changes the caller's
            // bean.
            contentBean.jumpUrl = "";
        }

        IntentUtil.toIntent(this,contentBean);
    }

    /**
     * 如果是官网的URL，则直接跳转APP
     */
    public final void handleAppLink() {
        Intent intent = getIntent();
        // Without an intent or a data URI the method returns early, without finishing and without
        // checking the clipboard.
        if (intent == null) return;
        Uri uri = intent.getData();
        if (uri == null) return;
        // Only https links whose host exactly equals one of the two names below count as app
        // links; any other scheme or host falls through to the delayed clipboard check.
        if (!TextUtils.isEmpty(uri.getScheme())
                && "https".equalsIgnoreCase(uri.getScheme())) {
            String host = uri.getHost();
            if (TextUtils.equals(host, "m.ridehub.example")
                    || TextUtils.equals(host, "wap.ridehub.example")) {
                L.d(logTag, ">> app_link 形式调起APP");
                // A non-empty path sends the whole URI to IntentUtil.urlJump, e.g. a link on one
                // of these hosts with path /a/1; a bare host with no path opens the main screen.
                if (!TextUtils.isEmpty(uri.getPath())) {
                    L.d(logTag, ">> app_link path: " + uri);
                    IntentUtil.urlJump(this,uri.toString());
                }else{
                    L.d(logTag, ">> app_link path is empty, go Main!!!");
                    openMain();
                }
                finish();
                return;
            }
        }
        // 检查剪切板，
        new Handler().postDelayed(this::checkClipboard, 500);
    }

    /**
     * Returns null unless the text contains deepLinkPrefix, URL-decodes without error, and holds a
     * params={...} block that Gson accepts.
     */
    @Nullable
    public final ContentBean parseContentBean(@Nullable String copyString){
        ContentBean contentBean = null;
        if (copyString!=null && copyString.contains(deepLinkPrefix)) {
            String decodeData;
            try {
                // A malformed percent escape makes URLDecoder throw IllegalArgumentException,
                // which is logged and ends parsing with null.
                decodeData = URLDecoder.decode(copyString);
            } catch (IllegalArgumentException e) {
                L.e(e);
                return null;
            }
            L.d(logTag, "decodeData = " + decodeData);
            // The reluctant match ends at the first closing brace, e.g. ...?params={"a":1}&x=2
            // yields params={"a":1}.
            Pattern pattern = Pattern.compile("params=\\{.*?\\}");
            Matcher matcher = pattern.matcher(decodeData);
            if (matcher.find()) {
                String paramsString = matcher.group();
                // Removing the key leaves only the JSON object, e.g. {"a":1}, for Gson.
                paramsString = paramsString.replace("params=", "");
                L.d(logTag, "realData = " + paramsString);
                try {
                    // A JsonSyntaxException is logged together with the offending text and leaves
                    // the bean null.
                    contentBean = GsonUtil.fromJson(paramsString, ContentBean.class);
                } catch (JsonSyntaxException e) {
                    L.e("传递的参数==="+paramsString);
                    L.e(e);
                }
            }
        }

        return contentBean;
    }

    // 从剪切板读取跳转参数并跳转
    public final void checkClipboard() {
        // Whichever branch runs, the finally block finishes the activity, including after an early
        // return or an exception.
        try {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            if(clipboardManager==null){
                return;
            }

            ClipData clipData = clipboardManager.getPrimaryClip();
            // An empty clipboard leads to the splash screen rather than the main screen; finish is
            // then called here and again in finally.
            if (clipData == null || clipData.getItemCount() < 1) {
                SplashActivity.start(this,true);
                this.finish();
                return;
            }
            CharSequence clip = clipData.getItemAt(0).getText();
            if (!TextUtils.isEmpty(clip)) {
                L.d(logTag, "clip = " + clip);
                if (clip.toString().contains(deepLinkPrefix)) {
                    // Matching text is parsed and the clipboard is then overwritten with an empty
                    // plain-text clip, so the same link is not picked up on a later launch; an
                    // unparsable link still opens the main screen.
                    ContentBean contentBean = parseContentBean(clip.toString());
                    //清除剪切板
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("empty", ""));
                    if (contentBean == null) {
                        openMain();
                    } else {
                        jumpToContent(contentBean);
                    }
                } else {
                    openMain();
                }
            } else {
                openMain();
            }
        } catch (Exception e) {
            // Any exception while reading or parsing the clipboard still lands on the main screen
            // before the activity finishes.
            openMain();
            L.e(e);
        }finally {
            this.finish();
        }
    }

    public final void openMain(){
        MTMainActivity.newInstance(this);
    }

    public final void applyHonorAdSkip(ContentBean bean){
        // Only when the bean's source equals this literal is the shared ad-skip type changed on
        // the lifecycle callbacks' companion; other sources leave it as it was.
        if ("honor".equals(bean.source))
            AdDialogLifecycleCallbacks.Companion.setTYPE_SKIP_AD(AdDialogLifecycleCallbacks.Companion.getTYPE_SKIP_AD_HONOR());
    }

}
