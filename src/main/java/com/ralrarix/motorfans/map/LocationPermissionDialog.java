/*
 * A centered dialog that asks the user to enable location, either by granting the runtime location
 * permission or by switching on the device location setting, depending on type. The three-argument
 * constructor sets type and requestCode; the hint text and the bridges must be set before the
 * first show, because onCreate then applies the layout and setupView binds the close and confirm
 * views. Both buttons log a tracking event. A click bridge, when set, replaces the built-in
 * confirm behaviour.
 */
package com.ralrarix.motorfans.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.util.ApplicationContext;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.travel.LogMapPeople;
import com.ralrarix.motorfans.common.utils.PhoneUtil;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

@LogMapPeople
public class LocationPermissionDialog extends Dialog {
    //需要申请权限/不需要申请权限，一般直接部分GPS还是否
    public static final int TYPE_PERMISSION = 1;
    public static final int TYPE_GPS = 2;

    /**
     * Optional callbacks; when null, the dialog falls back to its own handling.
     */
    public ICloseBridge closeBridge;
    public IClickBridge clickBridge;

    /**
     * Read only in setupView, so changing it after the dialog is first created has no effect on
     * the shown text.
     */
    public String hintInfo;
    public TextView infoView;
    /**
     * Stays 0 with the two- and one-argument constructors. That matches neither case, so confirm
     * then does nothing unless a click bridge is set.
     */
    @Type
    public int type;
    public int requestCode;

    @Deprecated
    public LocationPermissionDialog(@NonNull Context context) {
        // Not cancelable and has no cancel listener; type and requestCode stay at 0.
        this(context, false, null);
    }

    public LocationPermissionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     *
     * @param context 上下文环境
     * @param requesCode 请求码
     * @param type 对话框类型
     */
    public LocationPermissionDialog(@NonNull Context context, int requesCode, @Type int type) {
        // The cast selects the Dialog constructor that takes a cancel listener, since a bare null
        // would be ambiguous.
        super(context, false, (DialogInterface.OnCancelListener) null);
        this.requestCode = requesCode;
        this.type = type;
    }

    public void setHintInfo(String hintInfo) {
        this.hintInfo = hintInfo;
    }

    public void setCloseBridge(ICloseBridge closeBridge) {
        this.closeBridge = closeBridge;
    }

    public void setClickBridge(IClickBridge clickBridge) {
        this.clickBridge = clickBridge;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, as Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hint_location_perssion);
        setupView();
    }

    public final void setupView() {
        //背景透明度
        getWindow().setWindowAnimations(R.style.centerDialogWindowAnim);
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(windowParams);
        // Dims the screen behind to 40% and makes the window background transparent, so only the
        // layout's own background shows.
        getWindow().setDimAmount(0.4F);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        infoView = findViewById(R.id.tv_info);
        // An empty or null hint keeps the layout's default text.
        if (!TextUtils.isEmpty(hintInfo)) {
            infoView.setText(hintInfo);
        }

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.tv_open).setOnClickListener(this::onConfirmClicked);
    }

    private void onCloseClicked(View view) {
        MotorLogManager.track("A_30091000933");

        // The close bridge runs first, and the dialog dismisses either way.
        if (closeBridge != null) {
            closeBridge.onCloseClick();
        }
        dismiss();
    }

    private void onConfirmClicked(View view) {
        MotorLogManager.track("A_30091000932");

        // With a click bridge set, type is ignored and the dialog always dismisses after the
        // callback.
        if (clickBridge != null) {
            clickBridge.onConfirmClick();
            dismiss();
        } else {
            switch (type) {
                case TYPE_PERMISSION:
                    // Requests the whole location permission group; both the granted and denied
                    // paths end by dismissing.
                    AndPermission.with(getContext()).runtime().permission(Permission.Group.LOCATION)
                            .onGranted(permissions -> {
                                onPermissionGranted(permissions);
                                //我们有权限，那就不再弹框了
                            }).onDenied(permissions -> {
                        onPermissionDenied(permissions);
                    }).start();
                    break;

                case TYPE_GPS:
                    // If GPS is already on, the dialog only dismisses.
                    if (!PhoneUtil.isGpsOpen(getContext())) {
                        Activity activity = ApplicationContext.getActivityContext(getContext());
                        // With no hosting Activity, it returns early and the dialog stays open.
                        if (activity == null)
                            return;

                        PhoneUtil.openLocationSettingActivity(activity, requestCode);
                    }

                    dismiss();
                    break;
            }
        }
    }

    private void onPermissionDenied(List<String> permissions) {
        if (AndPermission.hasAlwaysDeniedPermission(getContext(), permissions)) {
            //用户设置禁止权限，也可能是有权限了。。。
            AndPermission.with(getContext()).runtime().setting().start(requestCode);
        }

        dismiss();
    }

    private void onPermissionGranted(List<String> permissions) {
        dismiss();
    }

    public interface ICloseBridge {
        void onCloseClick();
    }

    public interface IClickBridge {
        void onConfirmClick();
    }

    /**
     * Marks the type field and argument; it lists no allowed values, so any int is accepted.
     */
    public @interface Type{}
}
