/*
 * Provides static access to an Application held in a public field, finds the Activity behind any
 * Context, and checks whether that Activity is gone. The Activity lookup unwraps ContextWrapper
 * layers, and the destroyed check builds on it.
 */
package com.zenderen.android.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ApplicationContext {
  /**
   * Nothing here assigns it; getApplicationContext returns null until a caller sets it.
   */
  public static Application application;

  /**
   * 获取applicationContext
   */
  public static @Nullable Context getApplicationContext() {
    if (application == null) {
      return null;
    } else {
      return application.getApplicationContext();
    }
  }

  /**
   * 获取activity
   */
  public static @Nullable Activity getActivityContext(@NonNull View v) {
    return getActivityContext(v.getContext());
  }

  /**
   * 获取activity
   */
  public static @Nullable Activity getActivityContext(@Nullable Context context) {
    Activity activity = null;
    // Each pass peels one ContextWrapper layer; a themed wrapper around an Activity resolves in
    // one step. A base that is neither an Activity nor a wrapper ends the search with null.
    while (context != null) {
      if (context instanceof Activity) {
        activity = (Activity) context;
        break;
      } else if (context instanceof ContextWrapper) {
        context = ((ContextWrapper) context).getBaseContext();
      } else {
        break;
      }
    }
    return activity;
  }

  /**
   * 判断是否是已经销毁
   */
  public static boolean isActivityDestroyed(@Nullable Context context) {
    // A missing context or a context with no Activity counts as destroyed, so callers skip UI
    // work.
    if (context == null) return true;
    Activity activity = getActivityContext(context);
    if (activity == null) return true;
    //noinspection SimplifiableIfStatement
    if (activity.isDestroyed() || activity.isFinishing()) return true;
    return false;
  }
}
