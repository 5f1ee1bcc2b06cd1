/*
 * Shows a saved riding image, whose file path and share id come from the launching Intent, and
 * shares a screenshot of the scroll view to the chosen social target. start builds that Intent,
 * and initView reads the extras, loads the image and wires the close and five share buttons. Every
 * share click first calls prepareShareBitmap, which records the share data and captures the view
 * once, then reuses the bitmap until it is recycled. onDestroy recycles it, and onActivityResult
 * passes results on to UMShareAPI so the share SDK gets its callbacks.
 */
package com.ralrarix.motorfans.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenderen.android.framework.BaseActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.share.ShareCollect;
import com.ralrarix.motorfans.common.ui.share.ShareUtil;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.wxutil.WxShareAndLoginUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

public class RidingShareActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra keys written by start and read back in initView.
     */
    public static final String KEY_PATH = "p";
    public static final String KEY_ID   = "i";
    public String              imagePath;
    public int shareId;
    public ImageView           closeButton;
    public ScrollView scrollView;
    public ImageView dataImageView;
    public TextView moreTextView;
    public Bitmap screenshot;

    public static void start(Context context, String imagePath,int shareId) {
        Intent intent = new Intent(context, RidingShareActivity.class);
        intent.putExtra(KEY_PATH, imagePath);
        intent.putExtra(KEY_ID,shareId);
        context.startActivity(intent);
    }

    /**
     * Records the share source before any share, and captures the scroll view only when there is
     * no bitmap yet or it was recycled; later clicks reuse the same image.
     */
    public final void prepareShareBitmap(){
        ShareCollect.setShareData("riding_detail",shareId);
        if(screenshot == null || screenshot.isRecycled()){
            screenshot = ScreenShot.getBitmapByView(scrollView);
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.riding_share_activity;
    }

    @Override
    public void initView() {
        imagePath = getIntent().getStringExtra(KEY_PATH);
        // -1 is used when the launcher gave no id.
        shareId = getIntent().getIntExtra(KEY_ID,-1);
        moreTextView = (TextView) findViewById(R.id.tv_more_show);
        dataImageView = (ImageView) findViewById(R.id.iv_data);
        scrollView = (ScrollView) findViewById(R.id.share_scrollview);
        closeButton = (ImageView) findViewById(R.id.img_close);

        closeButton.setOnClickListener(this);

        findViewById(R.id.share_type_wx).setOnClickListener(this);
        findViewById(R.id.share_type_pyq).setOnClickListener(this);
        findViewById(R.id.share_type_qq).setOnClickListener(this);
        findViewById(R.id.share_type_wb).setOnClickListener(this);
        findViewById(R.id.share_type_qq_zone).setOnClickListener(this);

        // Shows the image file whose path was passed in; a missing path extra would give a null
        // path to new File.
        ImageLoader.Factory.with(this).file(dataImageView,new File(imagePath),true);

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the "more" hint for good once the content has scrolled past 100 px;
                // returning false lets the ScrollView still handle the touch.
                if(scrollView.getScrollY() > 100){
                    moreTextView.setVisibility(View.GONE);
                }
                return false;
            }
        });

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so the share SDK receives the result of the share screen it
        // opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.img_close) {
            this.finish();
        } else if (vId == R.id.share_type_pyq) {
            prepareShareBitmap();
            ShareUtil.startShare(this, SHARE_MEDIA.WEIXIN_CIRCLE, "", "", screenshot, "");
        } else if (vId == R.id.share_type_wx) {
            prepareShareBitmap();
            // WeChat friends use WxShareAndLoginUtils directly, while the other four targets go
            // through ShareUtil with empty texts.
            WxShareAndLoginUtils.WxBitmapShare(screenshot,WxShareAndLoginUtils.WECHAT_FRIEND);
        } else if (vId == R.id.share_type_qq) {
            prepareShareBitmap();
            ShareUtil.startShare(this, SHARE_MEDIA.QQ, "", "", screenshot, "");
        } else if (vId == R.id.share_type_wb) {
            prepareShareBitmap();
            ShareUtil.startShare(this, SHARE_MEDIA.SINA, "", "", screenshot, "");
        } else if (vId == R.id.share_type_qq_zone) {
            prepareShareBitmap();
            ShareUtil.startShare(this, SHARE_MEDIA.QZONE, "", "", screenshot, "");
        }
    }

    @Override
    public void onDestroy() {
        // The bitmap is recycled only if it was made and is still live.
        if(screenshot != null && !screenshot.isRecycled()) {
            screenshot.recycle();
        }
        super.onDestroy();
    }

}
