/* Stand-in for WMRouter's DefaultUriRequest: a request for a page, with the Intent extras, request code,
 * flags and transition that the page is opened with. */
package com.sankuai.waimai.router.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class DefaultUriRequest extends UriRequest {
    public static final String FIELD_INTENT_EXTRA = "com.sankuai.waimai.router.activity.intent_extra";
    public static final String FIELD_REQUEST_CODE = "com.sankuai.waimai.router.activity.request_code";
    public static final String FIELD_INTENT_FLAGS = "com.sankuai.waimai.router.activity.flags";
    public static final String FIELD_START_ACTIVITY_ANIMATION = "com.sankuai.waimai.router.activity.animation";
    public static final String FIELD_FROM = "com.sankuai.waimai.router.from";
    public static final int FROM_INTERNAL = 0;
    public static final int FROM_EXTERNAL = 1;

    public DefaultUriRequest(Context context, Uri uri) {
        super(context, uri);
    }

    public DefaultUriRequest(Context context, String uri) {
        super(context, uri);
    }

    /** Opens the page that the proxy activity's Intent data names, as a request from outside the app. */
    public static void startFromProxyActivity(Activity activity, OnCompleteListener listener) {
        Intent intent = activity.getIntent();
        DefaultUriRequest request = new DefaultUriRequest(activity, intent == null ? null : intent.getData());
        request.putField(FIELD_FROM, FROM_EXTERNAL);
        if (intent != null && intent.getExtras() != null) request.putExtras(intent.getExtras());
        request.onComplete(listener);
        request.start();
    }

    private Bundle extras() {
        Bundle extras = getField(Bundle.class, FIELD_INTENT_EXTRA);
        if (extras == null) {
            extras = new Bundle();
            putField(FIELD_INTENT_EXTRA, extras);
        }
        return extras;
    }

    public DefaultUriRequest putExtras(Bundle bundle) {
        if (bundle != null) extras().putAll(bundle);
        return this;
    }

    public DefaultUriRequest putExtra(String name, String value) {
        extras().putString(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, CharSequence value) {
        extras().putCharSequence(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, int value) {
        extras().putInt(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, long value) {
        extras().putLong(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, float value) {
        extras().putFloat(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, double value) {
        extras().putDouble(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, boolean value) {
        extras().putBoolean(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, int[] value) {
        extras().putIntArray(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, String[] value) {
        extras().putStringArray(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, Bundle value) {
        extras().putBundle(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, Parcelable value) {
        extras().putParcelable(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, Parcelable[] value) {
        extras().putParcelableArray(name, value);
        return this;
    }

    public DefaultUriRequest putExtra(String name, Serializable value) {
        extras().putSerializable(name, value);
        return this;
    }

    public DefaultUriRequest putIntentStringArrayListExtra(String name, ArrayList<String> value) {
        extras().putStringArrayList(name, value);
        return this;
    }

    public DefaultUriRequest putParcelableArrayListExtra(String name, ArrayList<? extends Parcelable> value) {
        extras().putParcelableArrayList(name, value);
        return this;
    }

    public DefaultUriRequest activityRequestCode(int requestCode) {
        putField(FIELD_REQUEST_CODE, requestCode);
        return this;
    }

    public DefaultUriRequest setIntentFlags(int flags) {
        putField(FIELD_INTENT_FLAGS, flags);
        return this;
    }

    public DefaultUriRequest overridePendingTransition(int enterAnim, int exitAnim) {
        putField(FIELD_START_ACTIVITY_ANIMATION, new int[]{enterAnim, exitAnim});
        return this;
    }

    @Override
    public DefaultUriRequest putField(String key, Object value) {
        super.putField(key, value);
        return this;
    }

    @Override
    public DefaultUriRequest skipInterceptors() {
        super.skipInterceptors();
        return this;
    }

    @Override
    public DefaultUriRequest onComplete(OnCompleteListener listener) {
        super.onComplete(listener);
        return this;
    }

    /** Starts the page's Intent; a set request code goes back to the calling activity. */
    protected void startActivity(Intent intent) {
        Context context = getContext();
        Integer flags = getField(Integer.class, FIELD_INTENT_FLAGS);
        if (flags != null) intent.setFlags(flags);
        Integer requestCode = getField(Integer.class, FIELD_REQUEST_CODE);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (requestCode != null) activity.startActivityForResult(intent, requestCode);
            else activity.startActivity(intent);
            int[] anim = getField(int[].class, FIELD_START_ACTIVITY_ANIMATION);
            if (anim != null) activity.overridePendingTransition(anim[0], anim[1]);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
