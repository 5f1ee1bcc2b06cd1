/*
 * Centered share card for a live broadcast. onCreate inflates the layout, looks up the title, logo
 * and QR views, and sizes the window. When a LiveV3Share is present, it fills the title with a
 * trailing live icon, loads the cover image, and renders the share URL into a QR image file that
 * is then shown in its view. The save button renders the card's content layout to a bitmap keyed
 * by the live id. The view fields are null until onCreate runs, so setLiveTitle must not be called
 * before it.
 */
package com.ralrarix.motorfans.modules.live.v3.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenderen.android.ui.span.ImageSpanPlus;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.DisplayUtils;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.live.v3.LiveV3Share;
import com.ralrarix.motorfans.util.BitmapUtils;
import com.ralrarix.motorfans.util.QrCodeUtil;
import com.ralrarix.motorfans.util.storage.StoragePathManager;

import java.io.File;

public class HaloShareV3Dialog extends Dialog {

    public ImageView logoView;
    public ImageView qrCodeView;
    public TextView titleView;
    public LiveV3Share share;



    public HaloShareV3Dialog(@NonNull Context context,@NonNull LiveV3Share share) {
        super(context, R.style.Dialog);
        this.share = share;
    }

    /**
     * Sets a transparent, centered window 270 dp wide and as tall as its content, with the center
     * animation. It is called after setContentView. If there is no window, the whole block is
     * skipped, including the cancel settings.
     */
    public final void setupWindow() {

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            dialogWindow.setWindowAnimations(R.style.centerDialogWindowAnim);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.setGravity(Gravity.CENTER);

            layoutParams.width = DisplayUtils.convertDpToPx(getContext(),270f);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            dialogWindow.setAttributes(layoutParams);
            this.setCancelable(true);
            this.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Appends a space and a placeholder character, then puts the living icon over the placeholder.
     * For the title "Ride" (length 4) the builder holds "Ride *", and the span runs from 5 to 6,
     * covering only the asterisk and leaving the space as a gap. The title must not be null.
     */
    public final void setLiveTitle(String title) {
        int titleLength = title.length();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(title);
        stringBuilder.append(" *");

        Drawable drawable = MainApplication.getInstance().getResources().getDrawable(R.drawable.icon_living);
        // Bounds must be set before the drawable goes into an image span; otherwise it is drawn
        // with empty bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        stringBuilder.setSpan(new ImageSpanPlus(drawable, 2), titleLength + 1, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(stringBuilder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.live_share_dialog);
        titleView = findViewById(R.id.vTitleTV);
        logoView = findViewById(R.id.vLiveLogIV);
        qrCodeView = findViewById(R.id.vQrCodeIV);

        setupWindow();
        findViewById(R.id.vCloseIV).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                dismiss();
            }
        });

        if (share != null){
            LinearLayout shareContent = findViewById(R.id.vShareContentLL);
            View vSaveTV = findViewById(R.id.vSaveTV);
            vSaveTV.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    // With no live id, the tap does nothing and no toast is shown.
                    if(!TextUtils.isEmpty(share.getLiveId())){
                        BitmapUtils.generateBitmap(shareContent,share.getLiveId(),true);
                        CenterToast.showToast("保存成功");
                    }
                }
            });

            setLiveTitle(share.getTitle());

            ImageLoader.Factory.with(logoView).loadImg(logoView,share.getImage(), com.zennerel.emotofine.R.color.c2e2e33,com.zennerel.emotofine.R.color.c2e2e33);
            String shareUrl = share.getShareUrl();
            String storagePath =  StoragePathManager.getInstance().getDataFilePath("Live"+share.getLiveId());
            // Posted so the QR code is built after layout, when the view's width and height are
            // known. The file is written to storagePath first and only then loaded into the view.
            qrCodeView.post(new Runnable() {
                @Override
                public void run() {
                    QrCodeUtil.createQRImage(shareUrl,qrCodeView.getWidth(),qrCodeView.getHeight(),storagePath);
                    ImageLoader.Factory.with(getContext()).file(qrCodeView,new File(storagePath));
                }
            });
        }

    }
}
