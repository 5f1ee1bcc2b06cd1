/*
 * Shows one short video, taken from a serialized moment passed in the launching intent, in a
 * vertically snapping RecyclerView backed by a one-item data set. The page also has a seek bar, a
 * time label and a "more" sheet that saves the video to the gallery. initData reads the extras,
 * seeds the data set and starts playback through playAt(0, 3). From then on, the view holder
 * callbacks report start, pause, stop and progress, which bind the single lifecycle delegate, keep
 * or release the screen, and move the seek bar. playingPosition, playingVo and videoDelegate are
 * the shared playback state, switched by playAt and bindLifecycleDelegate, while downloads run
 * through the presenter and its callbacks drive one lazily created progress dialog.
 */
package com.ralrarix.motorfans.modules.video.list2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.zenderen.android.http.DownloadState;
import com.zenderen.android.log.L;
import com.zenderen.android.ui.CustomProgressBar;
import com.zenderen.android.ui.dialog.LoadingProgressDialog2;
import com.zenderen.android.util.ApplicationContext;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.NetworkManager;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.burylog.BP_MiniVideoListPage;
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.common.utils.SafeExternalStorageUtil;
import com.ralrarix.motorfans.modules.global.notify.NotifyManager;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.video.AbsVideoInteractActivity;
import com.ralrarix.motorfans.modules.video.VideoPriority;
import com.ralrarix.motorfans.modules.video.list2.vh.DyMiniMomentVoImpl;
import com.ralrarix.motorfans.modules.video.list2.vh.DyMiniVideoVH;
import com.ralrarix.motorfans.modules.video.list2.vh.DyMiniVideoVO;
import com.ralrarix.motorfans.modules.video.mini.AbsMiniVideoViewLifecycleDelegate;
import com.ralrarix.motorfans.modules.video.mini.IMiniVideoView;
import com.ralrarix.motorfans.modules.video.mini.MiniVideoView2;
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet;
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2;
import com.ralrarix.motorfans.view.medialist.InteractiveFloatBean;
import com.ralrarix.motorfans.view.medialist.VideoInteractiveFloatController;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import osp.leobert.android.magicbox.annotations.KeepSuperState;
import osp.leobert.android.pandora.Pandora;

import minivideo.MiniVideoDataSet;

/**
 * 单条小视频展示页面
 */
@BP_MiniVideoListPage
@KeepSuperState
public class MiniSingleVideoListActivity extends AbsVideoInteractActivity implements Contract.View {

    /**
     * Intent key for the serializable DyMiniMomentVoImpl to play; initData finishes the activity
     * at once when this extra is missing.
     */
    public static final String EXTRA_SERI_PLAY_TARGET = "extra_seri_play_target";
    /**
     * Optional caption text; it is written into descView only when not empty, otherwise the
     * layout's own text stays.
     */
    public static final String EXTRA_CARNAME = "extra_carname";
    /**
     * Optional tag text; it is written into tagView only when not empty.
     */
    public static final String EXTRA_VIDEO_TAG = "extra_video_tag";
    
    public RecyclerView recyclerView;
    public ImageView backButton;
    public View moreButton;
    public TextView descView;
    public TextView tagView;
    public SeekBar seekBar;
    public TextView timeView;
    public Contract.Presenter presenter;

    public String carName, videoTag;

    /**
     * Item the view holder last reported as playing; playAt clears it before switching, and
     * notifyVideoPlaying sets it again, so it can be null between a switch and the next start.
     */
    @Nullable public DyMiniVideoVO playingVo;
    /**
     * One delegate that forwards activity pause, resume and destroy to whichever video view is
     * currently bound; bindLifecycleDelegate creates it on first use and retargets it afterwards.
     */
    @Nullable public AbsMiniVideoViewLifecycleDelegate<MiniVideoView2> videoDelegate;

    public DyMiniMomentVoImpl momentVo;
    public ActionSheet actionSheet;
    public LoadingProgressDialog2 progressDialog;
    /**
     * Request code handed to the AndPermission settings screen opened when the user is sent to
     * settings after storage permission is refused.
     */
    public final int requestCode=113;


    /**
     * Data set behind the list; initData adds only momentVo, so its count is 1 and playAt rejects
     * any position other than 0.
     */
    public final MiniVideoDataSet momentAdapter = new MiniVideoDataSet();
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Index last accepted by playAt; the starting value -1 lets the first playAt(0, ...) pass its
     * "different position" check.
     */
    public int playingPosition = -1;
    // 这个变量只在Wifi下才更新
    public int wantPlayPos = -1;


    @Override
    public void butterKnife2FindViewById() {
        super.butterKnife2FindViewById();
        recyclerView = findViewById(R.id.mini_video_list_rv);
        backButton = findViewById(R.id.mini_video_list_back);
        moreButton = findViewById(R.id.mini_video_list_more);
        descView = findViewById(R.id.tv_desc);
        tagView = findViewById(R.id.tv_tag);
        seekBar = findViewById(R.id.item_video_tiny_progress);
        timeView = findViewById(R.id.mtvideo_controller_p_tv_progress_time);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        dismissProgressDialog(null);
    }

    /**
     * Destroys and nulls the delegate right after finishing, so the later onDestroy finds it null
     * and does not destroy it a second time.
     */
    @Override
    public void finish() {
        super.finish();
        if (null != videoDelegate) {
            videoDelegate.onDestroy(this);
            videoDelegate = null;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra yields null and finishes the page; a present extra of another type would
        // fail this cast.
        momentVo = (DyMiniMomentVoImpl) intent.getSerializableExtra(EXTRA_SERI_PLAY_TARGET);
        carName = intent.getStringExtra(EXTRA_CARNAME);
        videoTag = intent.getStringExtra(EXTRA_VIDEO_TAG);

        if (null == momentVo) {
            finish();
            return;
        }

        if (!TextUtils.isEmpty(carName)) {
            descView.setText(carName);
        }

        if (!TextUtils.isEmpty(videoTag)) {
            tagView.setText(videoTag);
        }

        // 主动请求播放
        momentVo.setPlayTarget(true);
        // Priority 3 marks an explicit play request; playAt(0, 3) below sets the same priority
        // again after switching.
        momentVo.setPriority(3);

        momentAdapter.add(momentVo);

        initPresenter();

        // Succeeds on entry because playingPosition is still -1 and the data set now holds exactly
        // one item.
        playAt(0, 3);

        MotorLogManager.track("P_40280", Pair.create("id", "" + momentVo.id));
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_video_book_single;
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this::onBackClick);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Remembers whether the video was playing when the drag began, so releasing the bar
            // resumes only a video that the drag itself paused.
            public boolean wasPlaying = false;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // step 1 valid
                    if (null == videoDelegate) return;

                    MiniVideoView2 videoView = videoDelegate.getVideoView();
                    if (null == videoView) return;

                    if (null == playingVo) return;

                    // Seeks to progress out of max (100, set in initView) and stays paused while
                    // the finger is down.
                    videoView.seekThenPause(progress, seekBar.getMax());

                    int totalSeconds = (int) videoView.getDuration();
                    // Duration is treated as seconds; e.g. progress 50, duration 90, max 100 gives
                    // 50*90/100 = 45, capped at 90, shown as "00:45/01:30".
                    int current = Math.min((int) ((progress * totalSeconds / seekBar.getMax()) + 0.5f), totalSeconds);
                    timeView.setText(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d",
                            current / 60, current % 60,
                            totalSeconds / 60, totalSeconds % 60));


                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                wasPlaying = false;
                if (null == videoDelegate) return;

                MiniVideoView2 videoView = videoDelegate.getVideoView();
                if (null == videoView) return;

                // The assignment records the playing state and, when it is true, pauses for the
                // length of the drag.
                if (wasPlaying = videoView.isPlaying()) {
                    videoView.pause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (null == videoDelegate) return;

                MiniVideoView2 videoView = videoDelegate.getVideoView();
                if (null == videoView) return;

                if (wasPlaying) {
                    videoView.resume();
                }
            }
        });
        moreButton.setOnClickListener(this::showMoreSheet);
    }

    @Override
    public NotifyManager notifyManager() {
        return notifyManager;
    }

    @Override
    public void initView() {
        // A maximum of 100 makes seek bar progress a percentage, which both the drag handler and
        // the progress callback rely on.
        seekBar.setMax(100);
        momentAdapter.registerDVRelation(
                DyMiniMomentVoImpl.class,
                new DyMiniVideoVH.Creator(new DyMiniVideoVH.ItemInteract() {
                    @Override
                    public boolean needIntercept(MiniVideoView2 videoView, int pos, @VideoPriority int priority) {
                        wantPlayPos = pos;
                        // Whether this holder may start is decided by the base activity's
                        // interception rule, using the priority the holder supplied.
                        return MiniSingleVideoListActivity.this.needIntercept(Playable.MiniVideoPlayable.of(videoView), priority);
                    }

                    @Override
                    public void decorFloatingViewBean(@NonNull InteractiveFloatBean bean) {

                    }

                    @Override
                    public void decorFloatingViewController(@NonNull VideoInteractiveFloatController controller) {

                    }

                    @Override
                    public void collectDisposable(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public boolean isFrontend() {
                        // Playback counts as frontend only when both this activity and the whole
                        // application are in the foreground.
                        return isFrontendActivity()
                                && MainApplication.MotorActivityLifecycleCallbacks.isFrontedApplication();
                    }

                    @Override
                    public void notifyVideoPlaying(int pos, DyMiniVideoVO item, MiniVideoView2 videoView) {
                        MiniSingleVideoListActivity.this.keepScreenOn();
                        playingVo = item;
                        playingVo.setPlayTarget(true);
                        // Binds the lifecycle delegate to the view that actually started, so later
                        // pause, resume and destroy reach it.
                        bindLifecycleDelegate(videoView);
                    }

                    @Override
                    public void notifyVideoResume(int pos, DyMiniVideoVO item, MiniVideoView2 videoView) {
                        MiniSingleVideoListActivity.this.keepScreenOn();
                    }

                    @Override
                    public void notifyVideoPause(int pos, DyMiniVideoVO item, MiniVideoView2 videoView) {
                        MiniSingleVideoListActivity.this.releaseScreenOn();
                        // Pause and stop report the same playback statistics under the "动态" label,
                        // so every interruption is tracked.
                        trackVideo("动态", item.getEssayId(), item.getVideoId(),
                                item.getPlaybackTimes(), item.getRawDuration());
                    }

                    @Override
                    public void notifyVideoStop(int pos, DyMiniVideoVO item, MiniVideoView2 videoView) {
                        MiniSingleVideoListActivity.this.releaseScreenOn();
                        trackVideo("动态", item.getEssayId(), item.getVideoId(),
                                item.getPlaybackTimes(), item.getRawDuration());
                    }

                    @Override
                    public void delegateItemVideoProgressChanged(int current, int total, MiniVideoView2 videoView) {
                        // Guards the case where the seek bar is null before any update is
                        // attempted.
                        SeekBar s = seekBar;
                        if (null == s) return;

                        if (null != videoView) {
                            int totalSeconds = (int) videoView.getDuration();
                            // A zero duration returns early, which prevents a division by zero in
                            // the percentage below.
                            if (totalSeconds == 0) return;

                            // Rounds the current time to the nearest second and caps it at the
                            // duration; e.g. 29.6 of 60 gives 30, progress 50, "00:30/01:00".
                            int currentPlaybackPosition = (int) (videoView.getCurrentPlaybackTime() + 0.5f);

                            currentPlaybackPosition = Math.min(currentPlaybackPosition, totalSeconds);

                            seekBar.setProgress(Math.min(100, currentPlaybackPosition * 100 / totalSeconds));
                            timeView.setText(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d",
                                    currentPlaybackPosition / 60, currentPlaybackPosition % 60,
                                    totalSeconds / 60, totalSeconds % 60));
                        } else {
                            // Falls back on the callback's own values when no view is given; e.g.
                            // current 15 of total 60 gives progress 25 and "00:15/01:00".
                            s.setProgress((int) ((current * 1.0) / total * 100.0));
                            timeView.setText(String.format(Locale.CHINA, "%02d:%02d/%02d:%02d",
                                    current / 60, current % 60,
                                    total / 60, total % 60));
                        }
                    }
                }
                ));

        RvAdapter2 rvAdapter2 = new RvAdapter2<>(momentAdapter);
        // Binding the Pandora data set to the adapter lets changes in momentAdapter reach the
        // RecyclerView without manual notify calls.
        Pandora.bind2RecyclerViewAdapter(momentAdapter.getDataSet(), rvAdapter2);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setItemPrefetchEnabled(true);
        recyclerView.setAdapter(rvAdapter2);

        // Every snap target found after a fling also starts playback there; playAt ignores the
        // current position and any position out of range, including a negative one.
        new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int pos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                playAt(pos, 0);
                return pos;
            }
        }.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The bottom-out animation pairs with the bottom-in transition that startActivity applies
        // on entry.
        overridePendingTransition(com.zennerel.emotofine.R.anim.activity_fake, com.zennerel.emotofine.R.anim.activity_bottom_out);
    }

    // Wi-Fi 下且页面在前台时，恢复自动播放
    @Override
    public void onChanged(@NonNull String network, @NonNull String type) {
        if (!NetworkManager.Companion.getInstance().isWifi()) {
            return;
        }
        if (!isFrontendActivity()) return;
        // runAutoPlay replays wantPlayPos, the position a holder last asked to play.
        runAutoPlay();
    }

    @Override
    public void onDestroy() {
        // The delegate may already be null here when finish has destroyed it.
        if (null != videoDelegate) {
            videoDelegate.onDestroy(this);
        }
        // Disposes the subscriptions collected from view holders through collectDisposable.
        if (null != disposables) disposables.clear();
        if (null != presenter) presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDownloadFailure() {
        dismissProgressDialog("视频下载失败");
    }

    @Override
    public void onDownloadSuccess() {
        dismissProgressDialog("保存成功，请到系统相册查看");
    }

    @Override
    public void onDownloading(DownloadState downloadState) {
        // The dialog is built on the first progress callback and reused until
        // dismissProgressDialog nulls it; it cannot be cancelled by touch or back.
        if (null == progressDialog) {
            progressDialog = new LoadingProgressDialog2(this);
            progressDialog.setContent("正在保存到本地");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.getProgressBar().setBarTextGenerator(MiniSingleVideoListActivity::progressText);
        }

        // A failure while setting sizes is only logged, and the dialog is still shown.
        try {
            progressDialog.getProgressBar().setMaxValue(downloadState.getTotalSize());
            progressDialog.getProgressBar().setProgress(downloadState.getDownloadSize());
        } catch (Exception e) {
            L.e(e);
        }

        if (!progressDialog.isShowing()) progressDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause to the presenter and, when a delegate exists, to the bound video view.
        presenter.onPause();
        if (null != videoDelegate) {
            videoDelegate.onPause(context);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume the same way; the delegate's onContextResume then triggers auto play.
        presenter.onResume();
        if (null != videoDelegate) {
            videoDelegate.onResume(context);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onOrientationChanged(int orientationType) {

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Integer percentage of progress over max; e.g. 512 of 2048 gives "25%", and a max of 0 gives
     * "0%".
     */
    public static String progressText(CustomProgressBar progressBar, long progress, long max) {
        long k = 0;
        if (max == 0) k = 0;
        else {
            k = (progress * 100);
            k = k / max;
        }
        return k + "%";
    }

    public final void runAutoPlay() {
        // Hops to the UI thread so autoPlayIfWifi can touch the adapter and views.
        runOnUiThread(this::autoPlayIfWifi);
    }

    private void onMoreSheetAction(ActionSheet actionSheet, int position, SheetActionVO2 vo) {
        actionSheet.dismiss();
        // The sheet has one action, so only index 0 ("保存到相册") is handled.
        switch (position) {
            case 0:
                MotorLogManager.track("A_60165000920");
                checkStoragePermissionAndSave();
                break;
        }
    }

    private void showMoreSheet(View view) {
        actionSheet = ActionSheet
                .newBuilder(this)
                .actions(SheetActionVO2.Impl.of("保存到相册"))
                .actionListener(this::onMoreSheetAction)
                .build();
        actionSheet.enableBroken();
        actionSheet.show();
    }

    public final void checkStoragePermissionAndSave() {
        // The callback gets the permission result: granted starts the download, refused offers a
        // dialog that leads to the app settings.
        SafeExternalStorageUtil.INSTANCE.checkExternalStoragePermission(this, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean) {
                if (aBoolean) {
                    downloadCurrent();
                } else {
                    CommonDialog dialog = new CommonDialog(MiniSingleVideoListActivity.this, null, "保存视频需要存储权限，前去设置？", "不了", "设置",
                            this::ignoreClick,
                            this::openAppSettings);
                    dialog.showDialog();
                }
                return null;
            }

            private void openAppSettings(View view) {
                AndPermission
                        .with(MiniSingleVideoListActivity.this)
                        .runtime()
                        .setting()
                        .start(requestCode);
            }

            private void ignoreClick(View v) {

            }
        });

    }

    /**
     * Saves the item that is currently playing, falls back to the launching moment, and does
     * nothing if both or the presenter are missing.
     */
    public final void downloadCurrent() {
        DyMiniVideoVO video;
        if (null != playingVo) {
            video = playingVo;
        } else if (null != momentVo) {
            video = momentVo;
        } else return;

        if (null == presenter) return;
        presenter.download(video);
    }

    /**
     * Nulling after dismiss makes the next onDownloading build a fresh dialog; a toast appears
     * only for a non-empty notice, and dismissLoadingDialog passes null.
     */
    public final void dismissProgressDialog(@Nullable String notice) {
        if (null != progressDialog) progressDialog.dismiss();
        progressDialog = null;
        if (!TextUtils.isEmpty(notice)) {
            CenterToast.showToast2(notice);
        }
    }

    /**
     * bind at start-play
     *
     * @param videoView target video view
     */
    public final void bindLifecycleDelegate(MiniVideoView2 videoView) {
        // The first call wraps the given view in a new delegate; later calls stop a different view
        // that is still playing and then retarget the same delegate.
        if (null == videoDelegate) {
            videoDelegate = new AbsMiniVideoViewLifecycleDelegate<MiniVideoView2>(videoView) {
                @Override
                public void onContextPause(Context context, AliPlayer player) {
                }

                @Override
                public void onContextResume(Context context, AliPlayer player) {
                    if (null != player) {
                        runAutoPlay();
                    }
                }
            };
        } else {
            MiniVideoView2 delegated = videoDelegate.getVideoView();
            // When the delegate holds no view, or holds this same view, nothing is stopped before
            // retargeting.
            if (null != delegated && !delegated.equals(videoView)) {
                if (delegated.isPlaying()) delegated.stopPlay(true);
            }
            videoDelegate.delegate(videoView);
        }

    }

    // wifi 自动播放
    private void autoPlayIfWifi() {
        // Runs only on Wi-Fi and while the activity is neither destroyed nor finishing.
        if (NetworkManager.Companion.getInstance().isWifi()
                && !isDestroyed() && !isFinishing()) {
            if (wantPlayPos >= 0 && wantPlayPos < momentAdapter.getCount()) {
                momentAdapter.markPlaying(wantPlayPos);
                playAt(wantPlayPos, 0);
                // This holds both when playAt just switched and when it skipped because the
                // position was already current, so the item is notified to rebind either way.
                if (playingPosition == wantPlayPos) {
                    try {
                        DyMiniMomentVoImpl vo = momentAdapter.getItem(playingPosition);
                        if (null != vo) vo.notifyVideoPropChanged();
                    } catch (Exception e) {
                        L.e(e);
                    }

                }
            } else {
                L.d(TAG, "wantPlayPos is negative");
            }
        }
    }

    /**
     * Switches playback to pos; it does nothing for out-of-range positions or the one already
     * playing.
     */
    public final void playAt(int pos, @VideoPriority int priority) {
        if (pos < momentAdapter.getCount() && pos >= 0 && playingPosition != pos) {

            MotorLogManager.track("A_60165000735");

            // Clamped to 0, so on the first call (playingPosition -1) item 0 is reported before it
            // has played.
            int last = Math.max(playingPosition, 0);

            try {
                DyMiniMomentVoImpl momentVoImpl = momentAdapter.getDataByIndex(last);
                if (null != momentVoImpl) {
                    trackVideo("动态", momentVoImpl.getEssayId(), momentVoImpl.getVideoId(), momentVoImpl.getPlaybackTimes(), momentVoImpl.getRawDuration());
                }

            } catch (Exception e) {
                L.e(e);
            }

            // The new position is stored before markPlaying, which receives it next.
            playingPosition = pos;

            // 释放老对象
            if (null != playingVo) {
                playingVo.setPlayTarget(false);
            }

            momentAdapter.markPlaying(playingPosition);

            // Stays null until the holder's notifyVideoPlaying reports the new item.
            playingVo = null;

            if (null != videoDelegate) {
                IMiniVideoView videoView = videoDelegate.getVideoView();
                if (null != videoView) {
                    videoView.clearStateListener();
                    videoView.stopPlay(true);
                }
            }

            // With a delegate this retargets it to no view after the old one was stopped; without
            // one it creates a delegate around a null view.
            bindLifecycleDelegate(null);

            // 替换新的播放
            DyMiniMomentVoImpl momentVoImpl = momentAdapter.getDataByIndex(pos);
            if (null != recyclerView) recyclerView.smoothScrollToPosition(pos);
            if (null != momentVoImpl) {
                momentVoImpl.setPlayTarget(true);
                momentVoImpl.setPriority(priority);
                // Asks the bound holder to re-read its play target and priority so it can start
                // the new item.
                momentVoImpl.notifyVideoPropChanged();
            }
        }
    }

    /**
     * Launches the page for one moment; a null moment shows a toast and starts nothing.
     */
    public static void startActivity(Context context, DyMiniMomentVoImpl momentVO, String carName, String videoTag) {
        if (null == momentVO) {
            CenterToast.showToast("缺少视频数据信息");
            return;
        }
        Intent intent = new Intent(context, MiniSingleVideoListActivity.class);
        intent.putExtra(EXTRA_SERI_PLAY_TARGET, momentVO);
        intent.putExtra(EXTRA_CARNAME, carName);
        intent.putExtra(EXTRA_VIDEO_TAG, videoTag);
        context.startActivity(intent);
        // The bottom-in transition is applied only when the context resolves to an Activity.
        Activity activity = ApplicationContext.getActivityContext(context);
        if (null != activity) {
            activity.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_bottom_in, com.zennerel.emotofine.R.anim.activity_fake);
        }
    }

    @Override
    public void initPresenter() {
        // The presenter reports download progress and results back through this view's
        // onDownloading, onDownloadSuccess and onDownloadFailure.
        presenter = new DyMiniVideoDownloadPresenter(this);
    }

    @Override
    public ViewGroup getRootView() {
        // The window's decor view serves as the root container for the base class.
        return (ViewGroup) getWindow().getDecorView();
    }
}
