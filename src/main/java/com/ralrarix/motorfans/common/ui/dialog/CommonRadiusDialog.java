/*
 * Shows a confirm dialog with a title, content text, two buttons and a check box. It is configured
 * through public fields that initViews applies when onCreate sets the layout. Clicks do not
 * dismiss it: the right button reports the check box state through MyClickListener.onClick, and
 * the left button calls onCancel, leaving closing to the listener.
 */
package com.ralrarix.motorfans.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.R;

public class CommonRadiusDialog extends AlertDialog implements View.OnClickListener {

  public static final String DEFAULT_POSITIVE = "确定";
  public static final String DEFAULT_NEGATIVE = "取消";
  public TextView titleView, leftButton, rightButton, contentView;
  public CheckBox checkBox;
  public String title;
  public String contentText = "";
  /**
   * No constructor sets leftText or rightText. Left null, they fall back to the default labels in
   * initViews, so assign them before the first show.
   */
  public String leftText;
  public String rightText;
  /**
   * Same values as CommonDialog.buttonMode: 1 hides the left button, 2 hides the right one, and
   * any other value leaves both as inflated.
   */
  public int buttonMode = 0;     //0=2btn  1=1btn(positive)  2=1btn(negative)


  public MyClickListener clickListener;

  public CommonRadiusDialog(Context context) {
    super(context, R.style.SelectDialog);
  }

  public CommonRadiusDialog(Context context, String title, String contentText, MyClickListener clickListener) {
    this(context);
    this.title = title;
    this.contentText = contentText;
    this.clickListener = clickListener;
  }


  /**
   * Runs from onCreate after setContentView. Unlike CommonDialog, it sets no gravity, padding or
   * button styling, and leaves the check box as inflated.
   */
  public final void initViews() {
    this.titleView = (TextView) findViewById(R.id.tv_dialog_title);
    this.contentView = (TextView) findViewById(R.id.tv_dialog_content);
    this.leftButton = (TextView) findViewById(R.id.btn_dialog_left);
    this.rightButton = (TextView) findViewById(R.id.btn_dialog_right);
    this.checkBox = (CheckBox) findViewById(R.id.checkbox);
    if (TextUtils.isEmpty(this.title)) {
      this.titleView.setVisibility(View.GONE);
    } else {
      this.titleView.setVisibility(View.VISIBLE);
      this.titleView.setText(this.title);
    }

    if (TextUtils.isEmpty(this.leftText)) {
      this.leftText = DEFAULT_NEGATIVE;
    }
    if (TextUtils.isEmpty(this.rightText)) {
      this.rightText = DEFAULT_POSITIVE;
    }
    this.leftButton.setText(this.leftText);
    this.rightButton.setText(this.rightText);

    this.contentView.setText(this.contentText);
    this.leftButton.setOnClickListener(this);
    this.rightButton.setOnClickListener(this);


    if (buttonMode == 1) {
      leftButton.setVisibility(View.GONE);
      rightButton.setVisibility(View.VISIBLE);
    } else if (buttonMode == 2) {
      rightButton.setVisibility(View.GONE);
      leftButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Returns a CommonDialog.Builder, so build produces a CommonDialog rather than this class.
   */
  public static CommonDialog.Builder newBuilder(final Context context) {
    return new CommonDialog.Builder(context);
  }

  @Override
  public void onClick(View view) {
    // Only the two buttons are routed here. With no listener set, a click does nothing, and the
    // dialog stays open in every case.
    if (this.rightButton == view && this.clickListener != null) {
      this.clickListener.onClick(view,checkBox.isChecked());
    }
    if (this.leftButton == view && this.clickListener != null) {
      this.clickListener.onCancel(this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.common_radius_dialog);
    initViews();
    try {
      getWindow().setBackgroundDrawable(new ColorDrawable(0));
      WindowManager.LayoutParams attributes = getWindow().getAttributes();
      getWindow().setAttributes(attributes);
    } catch (Exception e) {
      L.e(e);
    }
  }

  public void showDialog() {
    try {
      if (getContext() == null) {
        return;
      }
      getWindow().setWindowAnimations(R.style.centerDialogWindowAnim);
      show();
    } catch (Exception e) {
      L.e(e);
      e.printStackTrace();
    }
  }

  /**
   * Needs the check box found by initViews, so call it after the dialog has been shown.
   */
  public void setCheckBoxVisibility(int visibility) {
    checkBox.setVisibility(visibility);
  }

  public interface MyClickListener {

    void onClick(View v,boolean isCheck);

    void onCancel(CommonRadiusDialog dialog);
  }

}
