/* Stand-in for YcShareElement (com.hw.ycshareelement): shared-element activity transitions on the platform's
 * scene transitions: the shared views travel under their transition names. */
package com.hw.ycshareelement;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.hw.ycshareelement.transition.IShareElementSelector;
import com.hw.ycshareelement.transition.IShareElements;
import com.hw.ycshareelement.transition.ShareElementInfo;
import com.hw.ycshareelement.transition.ShareElementTransitionFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class YcShareElement {
    private static final AtomicInteger NAMES = new AtomicInteger();
    private static String lastName = "";

    private YcShareElement() {
    }

    public static boolean isSafe() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** A transition name not given out before. */
    public static String generateTransitionName() {
        lastName = "share_element_" + NAMES.incrementAndGet();
        return lastName;
    }

    /** The name generateTransitionName gave out last. */
    public static String getTransitionName() {
        return lastName;
    }

    private static List<ShareElementInfo<?>> elements(IShareElements source) {
        List<ShareElementInfo<?>> list = new ArrayList<>();
        ShareElementInfo[] infos = source == null ? null : source.getShareElements();
        if (infos != null) for (ShareElementInfo<?> info : infos) if (info != null && info.getView() != null) list.add(info);
        return list;
    }

    /** Scene-transition options that carry each shared view under its transition name. */
    @SuppressWarnings("unchecked")
    public static Bundle buildOptionsBundle(Activity activity, IShareElements source) {
        List<ShareElementInfo<?>> list = elements(source);
        Pair<View, String>[] pairs = new Pair[list.size()];
        for (int i = 0; i < pairs.length; i++) {
            View v = list.get(i).getView();
            if (v.getTransitionName() == null) v.setTransitionName(generateTransitionName());
            pairs[i] = Pair.create(v, v.getTransitionName());
        }
        return ActivityOptions.makeSceneTransitionAnimation(activity, pairs).toBundle();
    }

    public static void startActivity(Activity activity, Intent intent, Bundle options) {
        activity.startActivity(intent, options);
    }

    /** Sets the shared-views transition; with postpone, the entry waits for postStartTransition. */
    public static void setEnterTransitions(Activity activity, IShareElements source, boolean postpone,
                                           ShareElementTransitionFactory factory) {
        if (factory != null) {
            activity.getWindow().setSharedElementEnterTransition(factory.buildShareElementEnterTransition());
            activity.getWindow().setSharedElementReturnTransition(factory.buildShareElementEnterTransition());
        }
        if (postpone) activity.postponeEnterTransition();
    }

    public static void postStartTransition(Activity activity) {
        activity.startPostponedEnterTransition();
    }

    /** Points the return transition at the views the source shares now, then finishes. */
    public static void finishAfterTransition(Activity activity, IShareElements source) {
        final List<ShareElementInfo<?>> list = elements(source);
        activity.setEnterSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                names.clear();
                sharedElements.clear();
                for (ShareElementInfo<?> info : list) {
                    View v = info.getView();
                    if (v.getTransitionName() == null) continue;
                    names.add(v.getTransitionName());
                    sharedElements.put(v.getTransitionName(), v);
                }
            }
        });
        activity.finishAfterTransition();
    }

    /** Lets the selector trim the returning views; views it leaves out take no part in the return. */
    public static void onActivityReenter(Activity activity, int resultCode, Intent data, IShareElementSelector selector) {
        if (selector == null) return;
        activity.setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                List<ShareElementInfo<?>> list = new ArrayList<>();
                for (View v : sharedElements.values()) list.add(new ShareElementInfo<>(v));
                selector.selectShareElements(list);
                List<String> keep = new ArrayList<>();
                for (ShareElementInfo<?> info : list) keep.add(info.getView().getTransitionName());
                names.retainAll(keep);
                sharedElements.keySet().retainAll(keep);
                activity.setExitSharedElementCallback(null);
            }
        });
    }
}
