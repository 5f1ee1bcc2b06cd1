/*
 * Full-screen image viewer that opens from a tapped thumbnail and shrinks back to it on exit.
 * Static startSelf helpers put the image URLs, thumbnail URLs, start index and the tapped view's
 * on-screen rectangle into Intent extras; onCreate reads them into fields and feeds the pager. On
 * the first pre-draw it works out the translation and scale that lay the pager over that
 * rectangle. enterAnimation plays from that transform to full size, and exitAnimation plays back
 * to it before finish. Page changes update the index label and currentIndex and post an
 * ImagePagerEvent; download and share both act on currentIndex.
 */
package com.ralrarix.motorfans.common.ui.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.zenderen.android.log.L;
import com.zenderen.android.util.OnSingleClickListener;
import com.fenrovio.base.download.AsyncDownloadCallback;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.ui.share.More;
import com.ralrarix.motorfans.common.utils.ConstantUtil;
import com.ralrarix.motorfans.entity.base.ImageEntity;
import com.ralrarix.motorfans.entity.base.ImageInfo;
import com.ralrarix.motorfans.event.ImagePagerEvent;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.util.ImageDownloader;
import com.ralrarix.motorfans.util.upload.PicUploadType;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片预览(放大)页
 */
public class ImageActivity extends Activity {

    public static final String TAG = "ImageActivity";

    /**
     * onCreate reads this into bottomHint, and the hint view is hidden when the value is null or
     * empty.
     */
    public static final String INTENT_BOTTOM_HINT_STR = "i_b_h_str"; // 底部提示

    /**
     * 是否显示返回icon
     */
    public static final String INTENT_DISPLAY_BACK_IV = "i_d_b_iv";

    /**
     * 头标题
     */
    public static final String INTENT_EXTRA_TITLE = "i_e_title";

    /**
     * 品牌ID
     */
    public static final String INTENT_EXTRA_BRAND = "i_e_brand";

    /**
     * 是否加载原图
     */
    public static final String INTENT_LOAD_ORIGINAL_IMAGE = "i_load_original_image";

    /**
     * The view fields are null until onCreate looks them up with findViewById, so no method that
     * touches them may run earlier.
     */
    public ImageView shareButton;
    public TextView saveButton;
    public TextView indexText;
    public TextView titleText;
    public ImageBrowseViewPager2 viewPager;

    public View rootView;

    public View backView;
    public boolean showBackIcon;

    public static final int FROM_PAGE_DEF = -1;

    /**
     * key_from = 1，是点击个人主页跳的
     */
    public static final int FROM_PAGE_USER = 1;

    public static final int ANIMATION_DURATION_MS = 300;

    /**
     * Screen rectangle of the tapped view in pixels, from getLocationOnScreen and the view's width
     * and height. Each is 0 when the extra is absent, which gives a zero target scale.
     */
    public int locationTop, locationLeft, locationWidth, locationHeight;
    public String brandId;
    /**
     * onCreate replaces these with the WIDTHs and HEIGHTs extras, which no startSelf here sets, so
     * they are null unless a caller adds those keys. onChange reads them only when both are
     * non-null.
     */
    public ArrayList<Integer> sWidth = new ArrayList<>();
    public ArrayList<Integer> sHeight = new ArrayList<>();

    public final static String INTENT_URLS = "URLS";
    public final static String INTENT_THUMB_URLS = "THUMB_URLS";
    public static final String INTENT_POSITION = "POSITION";
    public final static String WIDTH = "width", HEIGHT = "height", TOP = "top", LEFT = "left";
    public final static String WIDTHs = "widths", HEIGHTs = "heights";
    public static final String INTENT_SHOW_BOTTOM_BUTTON = "SHOW_BOTTOM_BUTTON";

    /**
     * Black backdrop whose alpha, 0 to 255, is animated on enter and exit, so the screen behind
     * shows through during the transition.
     */
    public ColorDrawable backgroundDrawable;
    /**
     * Index of the page on screen, written by onChange and read by share and download to pick the
     * URL.
     */
    public int currentIndex;

    public static final String DRAWABLE_ID_HEADER = "res:";
    /**
     * Read into fromPage with FROM_PAGE_DEF as the default, then handed to the pager through
     * setFromPage.
     */
    public static final String KEY_FROM = "key_from";
    public int fromPage = FROM_PAGE_DEF;
    /**
     * 当前展示的 media info list
     */
    public static final String INTENT_IMAGE_MEDIA_INFO_LIST = "mediaImageList";
    /**
     * Set only when the extra list is non-empty; its presence picks the Pair form of setData in
     * onCreate.
     */
    public ArrayList<ImageInfo> mediaImageList = null;

    public final int defaultPosition = -99;
    public int pendingPosition = defaultPosition;

    /**
     * Transform that maps the full-size pager onto the tapped view, with the pivot at the top-left
     * corner. The pre-draw listener fills it; enterAnimation starts from it and exitAnimation ends
     * at it.
     */
    public int targetTranslationX;
    public int targetTranslationY;
    public float targetScaleX;
    public float targetScaleY;

    public String bottomHint;

    public List<String> imageUrls = null;
    public List<String> thumbUrls = null;

    /**
     * 初始位置
     */
    public int position = 0;

    /**
     * These accessors let the anonymous listeners in onCreate read and write the activity's
     * fields.
     */
    private int getCurrentIndex() {
        return currentIndex;
    }

    private TextView getIndexText() {
        return indexText;
    }

    private ImageBrowseViewPager2 getViewPager() {
        return viewPager;
    }

    private List<String> getImageUrls() { return imageUrls; }

    private int getLocationWidth() {
        return locationWidth;
    }

    private int getLocationLeft() {
        return locationLeft;
    }

    private int getLocationTop() {
        return locationTop;
    }

    private int getLocationHeight() {
        return locationHeight;
    }

    private void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    // 记录当前图片上传类型
    public String mediaCode = PicUploadType.CONTENT.getCode();  // default code = CONTENT

    private void setTargetTranslationX(int targetTranslationX) {
        this.targetTranslationX = targetTranslationX;
    }

    private void setTargetTranslationY(int targetTranslationY) {
        this.targetTranslationY = targetTranslationY;
    }

    private void setTargetScaleX(float targetScaleX) {
        this.targetScaleX = targetScaleX;
    }

    private void setTargetScaleY(float targetScaleY) {
        this.targetScaleY = targetScaleY;
    }

    /**
     * 是否需要载入高清图
     */
    public boolean loadOriginalImage = true;

    /**
     * Uses the same list for full and thumbnail URLs, so the sizes match and onCreate takes the
     * thumbnail form of setData. It is the only helper that sets INTENT_SHOW_BOTTOM_BUTTON; for
     * the others it defaults to false and the bottom bar is hidden.
     */
    public static void startSelf(Context context, View view, ArrayList<String> urls, int index, boolean showBottomButton) {
        int[] location = new int[2];
        // Absolute screen coordinates, which onCreate compares with the pager's own screen
        // position to get the animation offset.
        view.getLocationOnScreen(location);

        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(INTENT_URLS, urls);
        intent.putExtra(INTENT_THUMB_URLS, urls);

        intent.putExtra(INTENT_POSITION, index);
        intent.putExtra(TOP, location[1]);
        intent.putExtra(LEFT, location[0]);
        intent.putExtra(WIDTH, view.getWidth());
        intent.putExtra(HEIGHT, view.getHeight());
        intent.putExtra(INTENT_SHOW_BOTTOM_BUTTON, showBottomButton);

        context.startActivity(intent);
    }

    /**
     * 包装ImageEntity，新图列表
     *
     * @param context
     * @param view
     * @param images
     * @param index
     */
    public static void startSelf(Context context, View view, List<ImageEntity> images, int index, int fromPage) {

        // A null or empty list returns without starting the activity.
        if (images == null || images.isEmpty()) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        ArrayList<String> imgUrlList = new ArrayList<>();
        ArrayList<String> thumbUrlList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageEntity image = images.get(i);
            // The two lists stay parallel by index: the full-size URL from imgOrgUrl and the
            // preview URL from getImgUrl.
            imgUrlList.add(image.imgOrgUrl);
            thumbUrlList.add(image.getImgUrl());
        }

        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(INTENT_URLS, imgUrlList);
        intent.putExtra(INTENT_THUMB_URLS, thumbUrlList);
        intent.putExtra(INTENT_POSITION, index);
        intent.putExtra(TOP, location[1]);
        intent.putExtra(LEFT, location[0]);
        intent.putExtra(WIDTH, view.getWidth());
        intent.putExtra(HEIGHT, view.getHeight());
        intent.putExtra(KEY_FROM, fromPage);
        context.startActivity(intent);
    }

    /**
     * 设置头标题、底部提示、右上角返回键
     *
     * @param context                -
     * @param view                   -
     * @param images
     * @param index
     * @param displayTopBackIconView -
     * @param bottomHintStr          -
     */
    public static void startSelf(Context context,
                                 View view,
                                 List<ImageEntity> images,
                                 int index,
                                 boolean displayTopBackIconView,
                                 String bottomHintStr,
                                 String brandId,
                                 String title) {
        // Delegates with loadOriginalImage set to true.
        startSelf(context, view, images, index, displayTopBackIconView, bottomHintStr, brandId, title, true);
    }

    public static void startSelf(Context context,
                                 View view,
                                 List<ImageEntity> images,
                                 int index,
                                 boolean displayTopBackIconView,
                                 String bottomHintStr,
                                 String brandId,
                                 String title,
                                 boolean loadOriginalImage) {

        if (images == null || images.isEmpty()) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        ArrayList<String> imgUrlList = new ArrayList<>();
        ArrayList<String> thumbUrlList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageEntity image = images.get(i);
            imgUrlList.add(image.imgOrgUrl);
            thumbUrlList.add(image.getImgUrl());
        }

        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(INTENT_URLS, imgUrlList);
        intent.putExtra(INTENT_THUMB_URLS, thumbUrlList);
        intent.putExtra(INTENT_POSITION, index);
        intent.putExtra(TOP, location[1]);
        intent.putExtra(LEFT, location[0]);
        intent.putExtra(WIDTH, view.getWidth());
        intent.putExtra(HEIGHT, view.getHeight());
        // Only this overload sends the back-icon flag, bottom hint, brand id, title and
        // load-original flag. Through the other entry points onCreate uses its defaults: false,
        // null, null, null, true.
        intent.putExtra(INTENT_DISPLAY_BACK_IV, displayTopBackIconView);
        intent.putExtra(INTENT_BOTTOM_HINT_STR, bottomHintStr);
        intent.putExtra(INTENT_EXTRA_BRAND, brandId);
        intent.putExtra(INTENT_EXTRA_TITLE, title);
        intent.putExtra(INTENT_LOAD_ORIGINAL_IMAGE, loadOriginalImage);
        context.startActivity(intent);
    }

    /**
     * Both URL lists come from getImgUrl. The ImageInfo list is also sent, so onCreate takes the
     * Pair form of setData and reads mediaCode from the first item.
     */
    public static void startSelfForImageInfo(Context context, View view, List<ImageInfo> images, int index) {

        if (images == null || images.isEmpty()) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        ArrayList<String> imgUrlList = new ArrayList<>();
        ArrayList<String> thumbUrlList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageInfo image = images.get(i);
            imgUrlList.add(image.getImgUrl());
            thumbUrlList.add(image.getImgUrl());
        }

        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(INTENT_URLS, imgUrlList);
        intent.putExtra(INTENT_THUMB_URLS, thumbUrlList);
        intent.putExtra(INTENT_POSITION, index);
        intent.putExtra(TOP, location[1]);
        intent.putExtra(LEFT, location[0]);
        intent.putExtra(WIDTH, view.getWidth());
        intent.putExtra(HEIGHT, view.getHeight());

        // putParcelableArrayListExtra takes an ArrayList, so the incoming List is copied into one.
        ArrayList<ImageInfo> tempImg = new ArrayList<>();
        tempImg.addAll(images);
        intent.putParcelableArrayListExtra(INTENT_IMAGE_MEDIA_INFO_LIST, tempImg);

        context.startActivity(intent);
    }

    /**
     * The pivot moves to the top-left so scaling keeps that corner in place, matching the
     * corner-to-corner translation. Example: tapped view at left 100, top 400, size 270x270, pager
     * at 0,0, size 1080x1920. It starts translated by (100, 400) at scale (0.25, 0.140625), then
     * grows to identity over 300 ms.
     */
    public void enterAnimation() {
        this.viewPager.setPivotX(0);
        this.viewPager.setPivotY(0);
        this.viewPager.setScaleX(targetScaleX);
        this.viewPager.setScaleY(targetScaleY);
        this.viewPager.setTranslationX(targetTranslationX);
        this.viewPager.setTranslationY(targetTranslationY);
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        this.viewPager.animate().setDuration(ANIMATION_DURATION_MS).scaleX(1).scaleY(1).translationX(0)
                .translationY(0).setInterpolator(interpolator);

        // ColorDrawable has setAlpha(int), so ObjectAnimator can drive the "alpha" property from
        // transparent to opaque alongside the pager.
        ObjectAnimator bgAnim = ObjectAnimator.ofInt(backgroundDrawable, "alpha", 0, 255);
        bgAnim.setDuration(ANIMATION_DURATION_MS);
        bgAnim.start();
    }

    /**
     * Runs the enter transform in reverse with acceleration and also fades the pager itself to
     * alpha 0. endAction runs when the pager animation ends; withEndAction needs API 16, hence the
     * annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void exitAnimation(final Runnable endAction) {
        AccelerateInterpolator interpolator = new AccelerateInterpolator();
        this.viewPager.animate().setDuration(ANIMATION_DURATION_MS).scaleX(targetScaleX).scaleY(targetScaleY)
                .translationX(targetTranslationX).translationY(targetTranslationY).alpha(0.0f).setInterpolator(interpolator)
                .withEndAction(endAction);

        // With a single value, ObjectAnimator reads the start value through getAlpha, so the fade
        // begins at the current alpha, normally 255.
        ObjectAnimator bgAnim = ObjectAnimator.ofInt(backgroundDrawable, "alpha", 0);
        bgAnim.setDuration(ANIMATION_DURATION_MS);
        bgAnim.start();

        // The buttons are hidden at once rather than animated, so only the image and backdrop take
        // part in the exit.
        shareButton.setVisibility(View.GONE);
        saveButton.setVisibility(View.GONE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results to the share SDK, which needs them to finish the share flow
        // started from onClickShare.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The overlays are hidden before the exit animation so only the shrinking image is
        // visible.
        indexText.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        backView.setVisibility(View.GONE);
        exitAnimation(new Runnable() {
            public void run() {
                // The zero transition stops the system window animation from playing on top of the
                // custom one that just ended.
                finish();
                overridePendingTransition(0, 0);
            }
        });

    }

    /**
     * Shares the current page's full URL, or ConstantUtil.SHARE_LOGO_URL when that entry is null
     * or empty.
     */
    public void onClickShare() {
        //分享
        String url = imageUrls.get(currentIndex);
        if(TextUtils.isEmpty(url)){
            url = ConstantUtil.SHARE_LOGO_URL;
        }

        More.ShareConfig config = new More.ShareConfig("","",url,"","other_detail",-1);
        More.of(config).show(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        // Every field is read only when extras exist; otherwise the activity is finished.
        if (getIntent().getExtras() != null) {
            fromPage = getIntent().getIntExtra(KEY_FROM, FROM_PAGE_DEF);
            imageUrls = getIntent().getExtras().getStringArrayList(INTENT_URLS);
            thumbUrls = getIntent().getExtras().getStringArrayList(INTENT_THUMB_URLS);
            position = getIntent().getIntExtra(INTENT_POSITION, 0);
            locationTop = getIntent().getIntExtra(TOP, 0);
            locationLeft = getIntent().getIntExtra(LEFT, 0);
            locationWidth = getIntent().getIntExtra(WIDTH, 0);
            locationHeight = getIntent().getIntExtra(HEIGHT, 0);
            sWidth = getIntent().getIntegerArrayListExtra(WIDTHs);
            sHeight = getIntent().getIntegerArrayListExtra(HEIGHTs);
            // Defaults to false, so the bottom bar is hidden unless the caller asked for it.
            boolean showBottomButton = getIntent().getBooleanExtra(INTENT_SHOW_BOTTOM_BUTTON, false);
            if (!showBottomButton) {
                findViewById(R.id.view_bottom).setVisibility(View.GONE);
            }
            ArrayList<ImageInfo> media = getIntent().getParcelableArrayListExtra(INTENT_IMAGE_MEDIA_INFO_LIST);
            // mediaCode is taken from the first item only, and every download in this session uses
            // it.
            if (media != null && media.size() > 0) {
                mediaImageList = media;
                mediaCode = media.get(0).getMediaCode();
            }
            showBackIcon = getIntent().getBooleanExtra(INTENT_DISPLAY_BACK_IV, false);
            bottomHint = getIntent().getStringExtra(INTENT_BOTTOM_HINT_STR);
            brandId = getIntent().getStringExtra(INTENT_EXTRA_BRAND);
            // Defaults to true when the extra is absent.
            loadOriginalImage = getIntent().getBooleanExtra(INTENT_LOAD_ORIGINAL_IMAGE, true);
        } else {
            finish();
        }
        rootView = findViewById(R.id.view_root);

        backgroundDrawable = new ColorDrawable(Color.BLACK);
        // The background starts transparent. enterAnimation brings it to opaque black, or it is set
        // opaque directly after a recreation.
        backgroundDrawable.setAlpha(0);
        rootView.setBackgroundDrawable(backgroundDrawable);

        // Logs the source rectangle used for the enter and exit transform.
        L.i("TAG", "left=" + locationLeft + "  top=" + locationTop + "  w=" + locationWidth + "  h=" + locationHeight);

        viewPager = findViewById(R.id.id_image_browse);
        indexText = findViewById(R.id.id_index);
        shareButton = findViewById(R.id.id_share);
        // Share starts visible whatever the launch extras say; exitAnimation hides it.
        shareButton.setVisibility(View.VISIBLE);
        saveButton = findViewById(R.id.id_save);
        titleText = findViewById(R.id.vTitleTV);

        viewPager.setFromPage(fromPage);
        viewPager.setLoadOriginalImage(loadOriginalImage);
        // A tap on an image closes the viewer the same way as Back. Long clicks and
        // background-alpha reports are ignored.
        viewPager.setCallback(new ImageBrowseViewPager2.Callback() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onItemClicked() {
                onBackPressed();
            }

            @Override
            public void onItemLongClicked() {

            }

            @Override
            public void onBackgroundAlpha(float alpha) {

            }
        });

        viewPager.setChange(new ImageBrowseViewPager2.Change() {
            @Override
            public void onScroll(int i, float positionOffset) {

            }

            @Override
            public void  onChange(int i) {
                // The label is 1-based: page i = 2 of 5 images shows "3/5".
                getIndexText().setText((i + 1) + "/" + getImageUrls().size());
                setCurrentIndex(i);

                // When both per-image lists were supplied, the exit target translation is
                // overwritten from their entries at index i. Both lists must then hold at least i
                // + 1 entries.
                if (sWidth != null && sHeight != null) {
                    setTargetTranslationY(sWidth.get(i));
                    setTargetTranslationX(sHeight.get(i));
                }

                // Lets listeners elsewhere follow which image and full URL are on screen.
                EventBus.getDefault().post( new ImagePagerEvent(getCurrentIndex(),getImageUrls().get(getCurrentIndex())));
            }
        });

        // 数据处理完，载入大图界面
        if (mediaImageList != null && mediaImageList.size() > 0) {
            // Data source by priority: ImageInfo list with URLs, then URLs with same-size
            // thumbnails, then URLs alone. Example: 4 URLs with 3 thumbnails falls to the URL-only
            // form.
            viewPager.setData(new Pair<List<String>, List<ImageInfo>>(imageUrls, mediaImageList), position);
        } else {
            // The size comparison calls imageUrls.size(), so imageUrls must be non-null here.
            if (thumbUrls != null && thumbUrls.size() == imageUrls.size()) {
                viewPager.setData(imageUrls, thumbUrls, position);
            } else {
                viewPager.setData(imageUrls, position);
            }
        }

        // The enter animation only runs on first creation. After a recreation the background is
        // set opaque at once, and the target transform is still derived for the exit animation.
        ViewTreeObserver observer = viewPager.getViewTreeObserver();

        // Pre-draw fires after layout, when the pager has its real size and screen position. The
        // listener removes itself so the transform is computed only once. Example: a 540x540 view
        // at (270, 690) over a 1080x1920 pager at (0, 0) gives translation (270, 690) and scale
        // (0.5, 0.28125). Returning true lets the frame draw.
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                getViewPager().getViewTreeObserver().removeOnPreDrawListener(this);

                int[] location = new int[2];
                getViewPager().getLocationOnScreen(location);

                setTargetTranslationX(getLocationLeft() - location[0]);
                setTargetTranslationY(getLocationTop() - location[1]);
                setTargetScaleX((float) getLocationWidth() / (float) getViewPager().getWidth());
                setTargetScaleY((float) getLocationHeight() / (float) getViewPager().getHeight());

                // savedInstanceState is non-null after a recreation, for example a configuration
                // change, so the enter animation is skipped there.
                if (savedInstanceState == null) {
                    enterAnimation();
                } else {
                    getViewPager().setPivotX(0);
                    getViewPager().setPivotY(0);
                    backgroundDrawable.setAlpha(255);
                }


                return true;
            }
        });

        // The first label comes from the start position, since it does not wait for onChange.
        indexText.setText((position + 1) + "/" + imageUrls.size());

        // Method references route both buttons to their handlers, which act on currentIndex.
        saveButton.setOnClickListener(ImageActivity.this::onDownloadClick);
        shareButton.setOnClickListener(ImageActivity.this::onShareClick);

        String title = getIntent().getStringExtra(INTENT_EXTRA_TITLE);
        backView = findViewById(R.id.vBackIV);
        // Back-icon mode swaps the index label for the back icon and logs a tracking event with
        // the brand id.
        if (showBackIcon) {
            backView.setVisibility(View.VISIBLE);
            getIndexText().setVisibility(View.GONE);
            MotorLogManager.track("P_40895", Pair.create("brand_id", brandId));
        } else {
            backView.setVisibility(View.GONE);
            getIndexText().setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }
        // The back icon finishes directly, without the exit animation that Back and taps use.
        backView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                finish();
            }
        });

        TextView bottomHintTV = findViewById(R.id.vBottomHintTV);
        // A null or empty hint hides the view; otherwise it shows the text.
        bottomHintTV.setVisibility(TextUtils.isEmpty(bottomHint) ? View.GONE : View.VISIBLE);
        bottomHintTV.setText(bottomHint);
    }

    /**
     * 下载
     *
     * @param v
     */
    public final void onDownloadClick(View v) {

        // 下载图片
        String imgUrl = imageUrls.get(currentIndex);
        // The suffix is the saved file's type and the folder name in the toast. It checks for
        // ".gif" anywhere in the URL, ignoring case.
        String suffix = imgUrl.toLowerCase().contains(".gif") ? "gif" : "jpg";

        // Downloads the current page's full URL with the session's mediaCode. Only success shows a
        // toast; the callback handles nothing else here.
        ImageDownloader.INSTANCE.downloadImage(imgUrl, mediaCode, new AsyncDownloadCallback(imgUrl, suffix) {
            @Override
            public void onSuccess(@NonNull Uri data) {
                Toast.makeText(ImageActivity.this, "图片已保存到手机根目录/moto/" + suffix + "文件夹", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 分享
     *
     * @param v
     */
    public final void onShareClick(View v) {
        // Delegates to onClickShare.
        onClickShare();
    }


    @Override
    public void onDestroy() {
        // rootView is assigned in onCreate, so the null check guards an early teardown. Detaching
        // the backdrop and releasing the share SDK both happen before super.onDestroy.
        if (rootView != null) {
            rootView.setBackgroundDrawable(null);
        }
        UMShareAPI.get(this).release();
        super.onDestroy();
    }
}
