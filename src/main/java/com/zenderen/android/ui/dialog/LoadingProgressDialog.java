/*
 * Shows a progress dialog with an optional message line, inflating its layout in onCreate rather
 * than in the constructor. Until the dialog is first created, titleView stays null, so setContent
 * only stores the text and initView applies it later. A null or empty message hides the text view
 * instead of showing a blank line.
 */
package com.zenderen.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenderen.android.R;

public final class LoadingProgressDialog extends BaseProgressDialog {

  private String mLoadingTip;
  private TextView titleView;

  public LoadingProgressDialog(Context context) {
    // The default message comes from a string resource, so this constructor needs a Context with
    // resources.
    this(context, context.getResources().getString(R.string.base_dialog_msg_loading));
  }

  public LoadingProgressDialog(Context context, String loadingTip) {
    super(context, R.style.base_dialog_progress);
    this.mLoadingTip = loadingTip;
    // Only touch-outside cancelling is set here; back-key cancelability is left unchanged.
    setCanceledOnTouchOutside(true);
  }

  public LoadingProgressDialog(Context context, String loadingTip, boolean
          cancelable) {
    super(context, R.style.base_dialog_progress);
    this.mLoadingTip = loadingTip;
    setCanceledOnTouchOutside(cancelable);
    setCancelable(cancelable);
  }

  /**
   * Runs once from onCreate after super.onCreate; mLoadingTip must already hold any text set
   * before showing.
   */
  private void initView() {
    super.setContentView(R.layout.base_progress_dialog);
    titleView = findViewById(R.id.base_progress_dialog_tv_msg);
    if (!TextUtils.isEmpty(mLoadingTip)) {
      titleView.setVisibility(View.VISIBLE);
      titleView.setText(mLoadingTip);
    } else {
      titleView.setVisibility(View.GONE);
    }
  }

  private void initData() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();
    initData();
  }

  public void setContent(int resId) {
    setContent(getContext().getString(resId));
  }

  public void setContent(String str) {
    mLoadingTip = str;
    // Before onCreate, titleView is null, so the text is only stored and initView shows it later.
    if (null != titleView) {
      titleView.setText(mLoadingTip);
      titleView.setVisibility(TextUtils.isEmpty(mLoadingTip) ? View.GONE : View.VISIBLE);
    }
  }

  public String getLogTag() {
    return LoadingProgressDialog.class.getSimpleName();
  }
}
