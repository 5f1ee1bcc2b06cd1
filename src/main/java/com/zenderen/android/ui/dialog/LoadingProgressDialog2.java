/*
 * Shows a loading dialog whose layout is inflated inside every constructor, so titleView and the
 * public progressBar exist right after construction. Callers can then set text or drive the
 * progress bar before the dialog is shown. An empty message keeps whatever text the layout defines
 * and never hides the view.
 */
package com.zenderen.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.zenderen.android.R;
import com.zenderen.android.ui.CustomProgressBar;

public final class LoadingProgressDialog2 extends Dialog {

  private String mLoadingTip;
  private TextView titleView;
  /**
   * The public field and getProgressBar return the same view, which is null if the layout lacks
   * that id.
   */
  public CustomProgressBar progressBar;

  public LoadingProgressDialog2(Context context) {
    this(context, context.getResources().getString(R.string.base_dialog_msg_loading));
  }

  public LoadingProgressDialog2(Context context, String loadingTip) {
    super(context, R.style.base_dialog);
    this.mLoadingTip = loadingTip;
    setCanceledOnTouchOutside(true);
    // mLoadingTip is assigned first because initView reads it.
    initView();
    initData();
  }

  public LoadingProgressDialog2(Context context, String loadingTip, boolean
          cancelable) {
    super(context, R.style.base_dialog);
    this.mLoadingTip = loadingTip;
    setCanceledOnTouchOutside(cancelable);
    setCancelable(cancelable);
    initView();
    initData();
  }

  private void initView() {
    super.setContentView(R.layout.base_progress_dialog2);
    progressBar = findViewById(R.id.base_progress_dialog_pbar);
    titleView = findViewById(R.id.base_progress_dialog_tv_msg);
    // A null or empty tip leaves the layout's own text in place rather than clearing it.
    if (!TextUtils.isEmpty(mLoadingTip)) {
      titleView.setText(mLoadingTip);
    }
  }

  private void initData() {
  }

  public void setContent(int resId) {
    mLoadingTip = getContext().getString(resId);
    // titleView is set in the constructor, so this check guards only against a layout without that
    // id.
    if (null != titleView) {
      titleView.setText(mLoadingTip);
    }
  }

  public void setContent(String str) {
    mLoadingTip = str;
    if (null != titleView) {
      titleView.setText(mLoadingTip);
    }
  }

  public String getLogTag() {
    return LoadingProgressDialog2.class.getSimpleName();
  }

  public CustomProgressBar getProgressBar() {
    return progressBar;
  }
}
