/*
 * Runs a media picker screen. The static launchers put selection options into Intent extras.
 * onCreate inflates the layout, binds the views, builds the presenter and the grid adapter, then
 * feeds the extras to presenter.init and starts the permission check. The permission callback
 * stores the access level in permissionType and asks the presenter to load media; onResume checks
 * again whenever access is not ALL. The activity also serves as the presenter's view: the
 * presenter sets the title, count tip, complete button, loading dialog and toasts through the
 * overridden view methods, and gets first say over activity results, while compressed videos come
 * back through compressLauncher.
 */
package com.ralrarix.motorfans.common.ui.selectimg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.MediaPermissionType;
import com.ralrarix.motorfans.common.MediaSelectorConfig;
import com.ralrarix.motorfans.common.patch.PermissionsTimeStampManager;
import com.ralrarix.motorfans.common.patch.Utility;
import com.ralrarix.motorfans.common.patch.UtilityKT;
import com.zenderen.android.ui.dialog.LoadingProgressDialog;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet;
import com.ralrarix.motorfans.common.patch.toast.CenterToast;
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaPresenter.SelectType;
import com.ralrarix.motorfans.mediaselector.R;
import com.ralrarix.mtvideo.patch.videosdk.VideoBean;
import com.ralrarix.mtvideo.reduce.CompressActivityResultContracts;
import com.ralrarix.mtvideo.reduce.CompressConfig;
import com.yanzhenjie.permission.patch.PermissionCheckCallback;

import osp.leobert.android.pandora.Pandora;

public class SelectMediaActivity extends AppCompatActivity implements SelectMediaContract.View{
    /**
     * These are extra keys read back by initData. KEY_RESULT_TYPE and KEY_TYPE hold the same
     * string "t", so in any one Intent they name a single extra.
     */
    public static final String KEY_RESULT_DATA="d";
    public static final String KEY_RESULT_TYPE="t";
    public static final String KEY_TYPE = "t";
    public static final String KEY_FreeStyle = "style";
    /**
     * initData reads this with a default of -1, and a value of 1 hides the bottom layout.
     */
    public static final String KEY_CAMERA_STATE = "s";
    public final static String KEY_IMAGE_COUNT = "c";
    public static final String KEY_VIDEO_MAX_TIME = "m";
    public static final String KEY_POINT = "p";
    public static final String KEY_IS_PUBLISH_VIDEO = "isPublishVideo";

    /**
     * The count initData falls back to when KEY_IMAGE_COUNT is absent.
     */
    public static final int MAX_IMAGE_COUNT = 9;

    /**
     * Created by initPresenter during initView, which runs before initData calls presenter.init.
     * onDestroy and onResume check it for null before use.
     */
    public SelectMediaPresenter presenter;

    /**
     * Built on the first toggleFolderPopup call and reused after that, so its size is fixed from
     * the recycler's dimensions at that moment.
     */
    public ListPopupWindow folderPopup;

    /**
     * Registered in onCreate, because an activity-result launcher must be registered before the
     * activity reaches STARTED. The presenter reaches it through getCompressLauncher.
     */
    @Nullable
    public ActivityResultLauncher<CompressConfig> compressLauncher;



    /**
     * Starts the picker without expecting a result. imageExtraData travels under
     * KEY_VIDEO_MAX_TIME.
     */
    public static void newInstance(Context context,
                                         @SelectType int type,
                                         int imgCount,
                                         @SelectType int selectType,
                                         int imageExtraData) {

        Intent intent = new Intent(context, SelectMediaActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_IMAGE_COUNT, imgCount);
        intent.putExtra(KEY_CAMERA_STATE, selectType);
        intent.putExtra(KEY_VIDEO_MAX_TIME, imageExtraData);
        context.startActivity(intent);
    }

    /**
     * Same extras as the Context overload, but the resultCode argument is used as the request code
     * for startActivityForResult.
     */
    public static void newInstance(Activity activity,
                                         @SelectType int type,
                                         int imgCount,
                                         @SelectType int selectType,
                                         int imageExtraData,
                                         int resultCode) {


        Intent intent = new Intent(activity, SelectMediaActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_IMAGE_COUNT, imgCount);
        intent.putExtra(KEY_CAMERA_STATE, selectType);
        intent.putExtra(KEY_VIDEO_MAX_TIME, imageExtraData);
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * The Intent is built from the fragment's activity, but the result is delivered back to the
     * fragment itself.
     */
    public static void newInstance(Fragment fragment,
                                         @SelectType int type,
                                         int imgCount,
                                         @SelectType int selectType,
                                         int imageExtraData,
                                         int resultCode) {


        Intent intent = new Intent(fragment.getActivity(), SelectMediaActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_IMAGE_COUNT, imgCount);
        intent.putExtra(KEY_CAMERA_STATE, selectType);
        intent.putExtra(KEY_VIDEO_MAX_TIME, imageExtraData);
        fragment.startActivityForResult(intent, resultCode);
    }

    /**
     * Fixes type 0, count 1 and camera state 0, and passes the Point on to presenter.init.
     * KEY_VIDEO_MAX_TIME is not set, so initData falls back to MediaSelectorConfig's motion max
     * time.
     */
    public static void newInstanceForClip(@NonNull Activity activity,int requestCode,@NonNull Point point){
        Intent intent = new Intent(activity, SelectMediaActivity.class);
        intent.putExtra(KEY_TYPE, 0);
        intent.putExtra(KEY_IMAGE_COUNT, 1);
        intent.putExtra(KEY_CAMERA_STATE, 0);
        intent.putExtra(KEY_POINT,point);
        activity.startActivityForResult(intent,requestCode);
    }

    public static void newInstanceForClip(@NonNull Activity activity, @NonNull Point point){
        Intent intent = new Intent(activity, SelectMediaActivity.class);
        intent.putExtra(KEY_TYPE, 0);
        intent.putExtra(KEY_IMAGE_COUNT, 1);
        intent.putExtra(KEY_CAMERA_STATE, 0);
        intent.putExtra(KEY_POINT,point);
        activity.startActivity(intent);
    }

    /**
     * Same as newInstanceForClip without a result, plus KEY_FreeStyle set to true, which initData
     * passes to the presenter as its last argument.
     */
    public static void newInstanceForClipFreeStyle(@NonNull Activity activity, @NonNull Point point){
        Intent intent = new Intent(activity, SelectMediaActivity.class);
        intent.putExtra(KEY_TYPE, 0);
        intent.putExtra(KEY_IMAGE_COUNT, 1);
        intent.putExtra(KEY_FreeStyle,true);
        intent.putExtra(KEY_CAMERA_STATE, 0);
        intent.putExtra(KEY_POINT,point);
        activity.startActivity(intent);
    }

    /**
     * When isPublishVideo is true, initData shows useFirstText, and tapping it returns at once
     * through finishWithResult.
     */
    public static void newInstanceForClipPublishVideo(@NonNull Activity activity, int requestCode, @NonNull Point point, boolean isPublishVideo) {
        Intent intent = new Intent(activity, SelectMediaActivity.class);
        intent.putExtra(KEY_TYPE, 0);
        intent.putExtra(KEY_IMAGE_COUNT, 1);
        intent.putExtra(KEY_CAMERA_STATE, 0);
        intent.putExtra(KEY_POINT, point);
        intent.putExtra(KEY_IS_PUBLISH_VIDEO,isPublishVideo);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * minCount is sent as the image count extra, with type and camera state both 0.
     */
    public static void newInstanceForImage(@NonNull Activity activity, int requestCode,int minCount) {
        newInstanceForResult(activity,requestCode,0,minCount,0,MediaSelectorConfig.Companion.getMotionMaxSecondTime());
    }

    public static void newInstanceForImage(@NonNull Fragment fragment, int resultCode,int minCount) {
        newInstanceForResult(fragment,resultCode,0,minCount, 0, MediaSelectorConfig.Companion.getMotionMaxSecondTime());
    }

    public static void newInstanceForResult(Activity activity, int resultCode,
                                            @SelectType int type,
                                            int imgCount,
                                            @SelectType int selectType,
                                            int imageExtraData) {


        Intent intent = new Intent(activity, SelectMediaActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_IMAGE_COUNT, imgCount);
        intent.putExtra(KEY_CAMERA_STATE, selectType);
        intent.putExtra(KEY_VIDEO_MAX_TIME, imageExtraData);
        activity.startActivityForResult(intent, resultCode);
    }


    /**
     * The Intent is built from fragment.getContext(), unlike newInstance(Fragment…), which uses
     * getActivity().
     */
    public static void newInstanceForResult(Fragment fragment, int resultCode,
                                                  @SelectType int type,
                                                  int imgCount,
                                                  @SelectType int selectType,
                                                  int imageExtraData) {
        Intent intent = new Intent(fragment.getContext(), SelectMediaActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_IMAGE_COUNT, imgCount);
        intent.putExtra(KEY_CAMERA_STATE, selectType);
        intent.putExtra(KEY_VIDEO_MAX_TIME, imageExtraData);
        fragment.startActivityForResult(intent,resultCode);
    }

    /**
     * Uses type 0, camera state 0 and MediaSelectorConfig's motion max time, and expects no
     * result.
     */
    public static void newInstanceImage(@NonNull Context context, int imgCount) {
        newInstance(context,0,imgCount,0,MediaSelectorConfig.Companion.getMotionMaxSecondTime());
    }

    public static void newInstanceImage(@NonNull Activity activity, int imgCount,
                                        int requestCode) {
        newInstance(activity,0,imgCount,0,MediaSelectorConfig.Companion.getMotionMaxSecondTime(),requestCode);
    }

    public static void newInstanceImage(@NonNull Fragment fragment, int imgCount,
                                        int requestCode) {
        newInstance(fragment,0,imgCount,0,MediaSelectorConfig.Companion.getMotionMaxSecondTime(),requestCode);
    }

    /**
     * Same as the two-argument Context overload except the caller picks the type.
     */
    public static void newInstanceImage(@NonNull Context context, int imgCount,
                                         @SelectType int type) {
        newInstance(context,type,imgCount,0,MediaSelectorConfig.Companion.getMotionMaxSecondTime());

    }

    /**
     * All of these are bound in butterKnife2FindViewById before initView uses recyclerView.
     */
    public RecyclerView recyclerView;
    public TextView countTipText;
    public TextView useFirstText;
    public FrameLayout bottomLayout;
    public AppCompatTextView permissionSelectStateDesc;
    public AppCompatTextView permissionDeniedStateDesc;
    public TextView toolbarTitle;
    public TextView completeText;
    public RelativeLayout toolBarView;
    public View shadeView;
    public AppCompatTextView toSettingText;
    public LinearLayout permissionDeniedLayout;
    public LinearLayout permissionSectorLayout;

    /**
     * Created in initPermission and handed to PermissionsTimeStampManager on each onResume that
     * rechecks permissions.
     */
    public SelectMediaUtil mediaUtil;

    /**
     * Replaced with a new dialog on each showLoadingDialog call made while none is showing.
     */
    public LoadingProgressDialog loadingDialog;

    public boolean publishVideo = false;

    /**
     * Stays NULL until the permission callback fires. Any value other than ALL makes onResume
     * check again.
     */
    public MediaPermissionType permissionType = MediaPermissionType.NULL;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_select);

        // The field starts out null, so this registers once per activity instance and routes
        // results to onVideoCompressed.
        if (compressLauncher == null) {
            compressLauncher = registerForActivityResult(new CompressActivityResultContracts(), this::onVideoCompressed);
        }

        // Order matters. Views must be found first because initView sets the recycler's adapter,
        // and initView creates the presenter that initData then initializes.
        butterKnife2FindViewById();
        initView();
        initData(savedInstanceState);
    }

    public final void butterKnife2FindViewById() {
        permissionSelectStateDesc = findViewById(R.id.tvPermissionSelectStateDesc);
        permissionDeniedStateDesc = findViewById(R.id.tvPermissionDeniedStateDesc);
        String appName = MediaSelectorConfig.Companion.getAppName();
        // Both notices put the app name from MediaSelectorConfig into fixed Chinese text.
        permissionSelectStateDesc.setText("你已设置" + appName + "只能访问相册部分照片，建议设为「允许访问所有照片」");
        permissionDeniedStateDesc.setText("未允许" + appName + "获取图片和视频权限，\n无法访问相册中的图片或视频");
        toSettingText = findViewById(R.id.tvToSetting);
        permissionDeniedLayout = findViewById(R.id.llPermissionDenied);
        permissionSectorLayout = findViewById(R.id.llPermissionSector);
        toolbarTitle = findViewById(R.id.tv_toolbar_title);
        recyclerView = findViewById(R.id.recyclerView);
        countTipText = findViewById(R.id.tv_count_tip);
        useFirstText = findViewById(R.id.tvUseFirst);
        bottomLayout = findViewById(R.id.bottom_layout);
        toolBarView = findViewById(R.id.view_tool_bar);
        shadeView = findViewById(R.id.view_shade);
        completeText = findViewById(R.id.tv_complete);

        // Back, folder chooser, cancel and complete all go through onViewClicked, which branches
        // on the view id.
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.view_choose_folder).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_complete).setOnClickListener(this::onViewClicked);
    }

    public final void initData(Bundle savedInstanceState) {
        publishVideo = getIntent().getBooleanExtra(KEY_IS_PUBLISH_VIDEO, false);
        // Defaults when an extra is missing: type 0, count MAX_IMAGE_COUNT (9), camera state -1,
        // max time from config, point null, free style false.
        presenter.init(
                getIntent().getIntExtra(KEY_TYPE, 0),
                getIntent().getIntExtra(KEY_IMAGE_COUNT, MAX_IMAGE_COUNT),
                getIntent().getIntExtra(KEY_CAMERA_STATE, -1),
                getIntent().getIntExtra(KEY_VIDEO_MAX_TIME, MediaSelectorConfig.Companion.getMotionMaxSecondTime()),
                (Point) getIntent().getParcelableExtra(KEY_POINT),
                publishVideo,
                getIntent().getBooleanExtra(KEY_FreeStyle,false));

        // Only camera state 1 hides the bottom bar. Any other value, including the missing-extra
        // default of -1, shows it.
        if (getIntent().getIntExtra(KEY_CAMERA_STATE, -1) == 1) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
        }

        if (publishVideo) {
            useFirstText.setVisibility(View.VISIBLE);
            useFirstText.setOnClickListener(this::finishWithResult);
        }

        // Runs last so that presenter.init has already happened when the permission callback calls
        // loadMedias.
        initPermission();
    }

    public final void initPermission() {
        // Both outcomes store the access level and update the banners before asking the presenter
        // to load. Media are loaded even when access is denied.
        mediaUtil = new SelectMediaUtil(this, new PermissionCheckCallback() {

            @Override
            public void onDenied() {
                permissionType = MediaPermissionType.DENIED;
                showPermissionsDenied();
                presenter.loadMedias();
            }

            @Override
            public void onGranted(boolean all) {
                // all=true maps to ALL and hides both banners. all=false maps to SELECTED and
                // shows the partial-access banner.
                permissionType = all ? MediaPermissionType.ALL : MediaPermissionType.SELECTED;
                showPermissionsGranted(all);
                presenter.loadMedias();
            }
        });

        // The partial-access banner and the settings link both open the app's info page.
        permissionSectorLayout.setOnClickListener(this::onSectorClick);

        toSettingText.setOnClickListener(this::onSettingClick);
    }

    @Override
    public MediaPermissionType obtainMediaPermissionType() {
        return permissionType;
    }

    private void onSectorClick(View v) {
        Utility.openAppInfoActivity(this);
    }

    private void onSettingClick(View v) {
        Utility.openAppInfoActivity(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter returns true when it handles the result. Otherwise the normal activity
        // handling runs.
        if (!presenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void onVideoCompressed(VideoBean bean) {
        // A null bean is ignored. Otherwise it is converted by UtilityKT before reaching the
        // presenter.
        if( bean != null) {
            presenter.videoCompressSuccess(UtilityKT.INSTANCE.toVideoBean(bean));
        }
    }

    public final void initView() {
        // Forces the day theme for this activity only, through its AppCompat delegate.
        setNightMode(false);

        initPresenter();

        RvAdapter2<PandoraRealRvDataSet<ISelectMediaVO>> adapter =
                new RvAdapter2<>(presenter.getDataSet());

        // Binds the real data set to the adapter, so that the presenter's changes to it reach the
        // grid.
        Pandora.bind2RecyclerViewAdapter(presenter.getDataSet().getRealDataSet(), adapter);

        recyclerView.setLayoutManager(presenter.getGridLayoutManager());

        this.recyclerView.setAdapter(adapter);
    }

    @Override
    public AppCompatActivity getAttachedActivity(){
        return this;
    }

    @Override
    @Nullable
    public ActivityResultLauncher<CompressConfig> getCompressLauncher() {
        return compressLauncher;
    }

    @Override
    public void setCompleteEnable(boolean enable) {
        completeText.setEnabled(enable);
    }

    @Override
    public void setCountTipText(String text) {
        countTipText.setText(text);
    }

    @Override
    public void setToolbarTitle(String text) {
        toolbarTitle.setText(text);
    }

    public final void initPresenter() {
        presenter = new SelectMediaPresenter(this);
    }

    public final void setNightMode(boolean isNightMode) {
        if (isNightMode) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    }

    @Override
    public void showLoadingDialog(String tip, boolean cancelable) {
        // Only one dialog at a time. A call made while one is showing is dropped, even if its tip
        // is different.
        if (isLoadingDialogShowing()) {
            return;
        }
        // No dialog is opened once onPause has marked the activity as finishing or onDestroy has
        // run.
        if (!isFinishing() && !destroyed) {
            loadingDialog = new LoadingProgressDialog(this,tip, cancelable);
            loadingDialog.show();
        }
    }

    public final boolean isLoadingDialogShowing() {
        if (loadingDialog == null) {
            return false;
        }

        return loadingDialog.isShowing();
    }

    @Override
    public void dismissLoadingDialog() {
        // loadingDialog is null until the first successful showLoadingDialog, so this guard makes
        // dismissing harmless when nothing was ever shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String tip) {
        CenterToast.showToast(this, tip);
    }

    /**
     * 展示没有权限时的布局
     */
    @Override
    public void showPermissionsDenied() {
        permissionDeniedLayout.setVisibility(View.VISIBLE);
        permissionSectorLayout.setVisibility(View.GONE);
    }

    /**
     * 展示拥有权限时的布局
     *
     * @param isGranted 是否
     */
    @Override
    public void showPermissionsGranted(boolean isGranted) {
        // true hides both banners. false shows only the partial-access banner and hides the denied
        // one.
        if (isGranted) {
            permissionDeniedLayout.setVisibility(View.GONE);
            permissionSectorLayout.setVisibility(View.GONE);
        } else {
            permissionSectorLayout.setVisibility(View.VISIBLE);
            permissionDeniedLayout.setVisibility(View.GONE);
        }
    }


    public final void toggleFolderPopup() {
        // The popup width and the height base come from the recycler's size at the first open
        // only.
        if (folderPopup == null) {
            initFolderPopup(recyclerView.getWidth(), recyclerView.getHeight());
        }

        if (folderPopup.isShowing()) {
            folderPopup.dismiss();
        } else {
            // The shade is shown before the popup opens and is hidden again by the dismiss
            // listener, whatever closes the popup.
            shadeView.setVisibility(View.VISIBLE);
            folderPopup.show();
        }
        // ListPopupWindow creates its list view only once shown, so the divider is applied after
        // show and skipped when the popup was just dismissed.
        ListView listView = folderPopup.getListView();
        if (listView != null) {
            listView.setDivider(ContextCompat.getDrawable(this, R.drawable.listview_divider));
            listView.setDividerHeight(1);
        }
    }

    public final void initFolderPopup(int width, int height) {
        folderPopup = new ListPopupWindow(this);
        folderPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.white)));

        folderPopup.setAdapter(presenter.getFolderAdapter());
        folderPopup.setWidth(width);
        // Integer arithmetic, so for example a 1600-pixel recycler gives a 1400-pixel popup.
        folderPopup.setHeight(height * 7 / 8);
        // Anchored to the toolbar so that the list drops down under it. Being modal, it takes
        // touches until dismissed.
        folderPopup.setAnchorView(toolBarView);
        folderPopup.setModal(true);

        folderPopup.setOnDismissListener(this::hideShade);
        folderPopup.setOnItemClickListener(this::onFolderItemClick);
    }


    private void hideShade() {
        shadeView.setVisibility(View.GONE);
    }
    private void onFolderItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Switches folders before dismissing. The dismiss then fires hideShade.
        presenter.switchFolder(position);
            folderPopup.dismiss();
    }

    /**
     * Set in onPause when finishing and again in onDestroy. showLoadingDialog reads it.
     */
    public boolean destroyed = false;
    private void finishWithResult(View v){
        Intent intent = getIntent();
        // Reachable only as the listener set when publishVideo is true, so it returns true under
        // KEY_RESULT_DATA, added to the launching Intent along with all of that Intent's original
        // extras.
        intent.putExtra(KEY_RESULT_DATA, publishVideo);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Marked before the presenter is torn down, so a loading dialog requested during teardown
        // is not shown.
        destroyed = true;
        if (presenter != null) {
            presenter.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Marks the activity destroyed early when it is leaving, before onDestroy arrives.
        if (isFinishing()) {
            destroyed = true;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks media access on each return unless full access was already granted, for example
        // after the user comes back from the app info page.
        if (permissionType != MediaPermissionType.ALL && presenter != null) {
            PermissionsTimeStampManager.INSTANCE.checkPermissionShow4Media(this, presenter.obtainPermissionArray(), mediaUtil);
        }
    }

    @Override
    public void finish() {
        // Clears SelectImgResultManager's listener on every finish path, including back and
        // cancel.
        SelectImgResultManager.INSTANCE.setResultListener(null);
        super.finish();
    }

    public void onViewClicked(View view) {
        int viewId=view.getId();
        // Cancel and the back arrow both go through onBackPressed, which ends in finish.
        if (viewId == R.id.tv_cancel || viewId == R.id.iv_back) {
            onBackPressed();
        } else if (viewId == R.id.view_choose_folder) {
            // The folder list opens only after the presenter reports that loading has finished.
            // Taps before that are ignored.
            if (presenter.isLoadFinish()) {
                toggleFolderPopup();
            }
        } else if (viewId == R.id.tv_complete) {
            presenter.onCompleteClick();
        }
    }
}
