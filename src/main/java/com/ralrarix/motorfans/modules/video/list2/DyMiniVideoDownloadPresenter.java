/*
 * Downloads a mini-video for the attached view and reports progress, failure and success back to
 * it. download picks the route: a url on the VOD host with a usable video id is first resolved
 * through the publish API to a source url, while any other case, or a failed or empty lookup, uses
 * the item's own url. Both routes end in startDownload, which hands the url to DownloadUtil with a
 * callback that forwards events to the view. The presenter also ties the notify manager and the
 * audio-focus listener to the resume, pause and destroy lifecycle.
 */
package com.ralrarix.motorfans.modules.video.list2;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.zenderen.android.http.DownloadState;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.http.TaskStateDTO;
import com.zenderen.android.mvp.BasePresenter;
import com.zenderen.android.mvp.IBaseView;
import com.zenderen.android.util.ApplicationContext;
import com.fenrovio.base.download.AsyncDownloadCallback;
import com.fenrovio.base.download.DownloadException;
import com.fenrovio.base.download.DownloadUtil;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.edit.api.PublishApiManager;
import com.ralrarix.motorfans.edit.api.bean.AliVideoUrlBean;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.global.notify.NormalTaskNotifyController;
import com.ralrarix.motorfans.modules.global.notify.NotifyManager;
import com.ralrarix.motorfans.modules.global.notify.ZoneForbidNotifyController;
import com.ralrarix.motorfans.modules.video.AudioFocusChangeHandler;
import com.ralrarix.motorfans.modules.video.list2.vh.DyMiniVideoVO;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public final class DyMiniVideoDownloadPresenter extends BasePresenter<Contract.View> implements Contract.Presenter {

    /**
     * Built from the view's attached context; it listens for audio focus only between onResume and
     * onPause, and is released in onDestroy.
     */
    public final AudioFocusChangeHandler audioFocusHandler;
    /**
     * 通知管理器
     */
    public final NotifyManager notifyManager;

    public DyMiniVideoDownloadPresenter(Contract.View view) {
        super(view);
        // Both displayers below are registered on the manager taken from the view; that manager is
        // only added to the global NotifyManager list in onResume.
        notifyManager = view.notifyManager();
        audioFocusHandler = new AudioFocusChangeHandler(view.getAttachedContext());
        // The root view is passed as a method reference, so it is looked up each time the
        // controller calls it rather than captured now.
        notifyManager.registerDisplayer(new NormalTaskNotifyController(this::obtainRootView) {
            @Override
            public void onGoClicked(@NotNull TaskStateDTO stateDTO) {

            }
        });
        notifyManager.registerDisplayer(new ZoneForbidNotifyController(() -> getActivity(view)));
    }

    /**
     * When no view is attached, this returns a new RelativeLayout on the application context, so
     * the caller gets a ViewGroup instead of null.
     */
    private ViewGroup obtainRootView() {
        Contract.View vi = viewInterface();
        return vi == null ? new RelativeLayout(MainApplication.getInstance()) : vi.getRootView();
    }

    /**
     * Returns null once viewInterface() reports no view. Otherwise it resolves the Activity from
     * the context of the view captured at construction.
     */
    private Activity getActivity(Contract.View view) {
        Contract.View vi = viewInterface();
        return vi == null ? null : ApplicationContext.getActivityContext(view.getAttachedContext());
    }

    @Override
    public void download(DyMiniVideoVO vo) {
        // A url without the VOD host goes straight to downloadDirect. A VOD url whose video id is
        // empty or "0" also goes direct, since there is no id to look up.
        if (!isVodHostVideo(vo)) {
            downloadDirect(vo);
            return;
        }

        // Videos on the VOD host are resolved to their source url first
        if (!TextUtils.isEmpty(vo.getVideoId()) && !"0".equals(vo.getVideoId())) {
            addDisposable(PublishApiManager.getApi()
                    .getAliVideoInfo(vo.getVideoId(), null, vo.getVideoUrl(), "1")
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<AliVideoUrlBean>() {
                        @Override
                        public void onFailure(RetrofitException re) {
                            super.onFailure(re);
                            // A failed lookup does not fail the download; it retries with the
                            // item's original url.
                            fallbackDownload(DyMiniVideoDownloadPresenter.this, vo);
                        }

                        @Override
                        public void onTokenInvalid() {
                            super.onTokenInvalid();
                            // An invalid token, unlike other failures, reports failure to the view
                            // and starts no download.
                            if (checkTokenView(DyMiniVideoDownloadPresenter.this) != null) {
                                ((Contract.View) getTokenView(DyMiniVideoDownloadPresenter.this)).onDownloadFailure();
                            }
                        }

                        @Override
                        public void onSuccess(AliVideoUrlBean aliVideoUrlBean) {
                            // A null bean, a null source url and an empty source url all count as
                            // an unresolved lookup and fall back to the original url.
                            if (aliVideoUrlBean == null || aliVideoUrlBean.getSourceVideoUrl() == null || aliVideoUrlBean.getSourceVideoUrl().isEmpty()) {
                                fallbackDownload(DyMiniVideoDownloadPresenter.this, vo);
                            } else {
                                delegateDownloadUrl(DyMiniVideoDownloadPresenter.this, aliVideoUrlBean.getSourceVideoUrl());
                            }
                        }

                        @Override
                        public boolean needInterceptFailureMsg(int errorCode) {
                            // Returns true for every error code, with no case distinction.
                            return true;
                        }
                    })
            );
        } else {
            downloadDirect(vo);
        }
    }

    public final boolean isVodHostVideo(DyMiniVideoVO vo) {
        String videoUrl = vo.getVideoUrl();
        // This is a plain substring match, so the host text anywhere in the url, query included,
        // counts; null or empty urls return false.
        return !TextUtils.isEmpty(videoUrl) && videoUrl.contains("vod.media-cdn.example");
    }

    @Override
    public void onDestroy() {
        // The handler is fully destroyed here, not just unregistered as in onPause, and all
        // cleanup runs before super.onDestroy.
        NotifyManager.Companion.remove(notifyManager);
        audioFocusHandler.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // This reverses onResume's order, unregistering before super, so the manager and listener
        // are active only while resumed.
        NotifyManager.Companion.remove(notifyManager);
        audioFocusHandler.unregisterAudioChangeListener();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        audioFocusHandler.registerAudioChangeListener();
        NotifyManager.Companion.add(notifyManager);
    }


    public final void downloadDirect(DyMiniVideoVO vo) {
        // Downloads the item's own url with no lookup; it serves both as the direct path and as
        // the fallback path.
        startDownload(vo.getVideoUrl());
    }

    public final void startDownload(@NonNull String url) {
        // Each callback reads the view field and skips the call when it is null, and casts it to
        // Contract.View because the field is typed IBaseView.
        AsyncDownloadCallback cb = new AsyncDownloadCallback(url, "mp4") {

            @Override
            public void downloadProgress(long currentBytes, long totalBytes) {
                if (checkProgressView(DyMiniVideoDownloadPresenter.this) != null) {
                    ((Contract.View) getProgressView(DyMiniVideoDownloadPresenter.this)).onDownloading(new DownloadState(currentBytes, totalBytes));
                }
            }

            @Override
            public void onFail(@Nullable Call<ResponseBody> call, @NotNull DownloadException exception) {
                if (checkFailureView(DyMiniVideoDownloadPresenter.this) != null) {
                    ((Contract.View) getFailureView(DyMiniVideoDownloadPresenter.this)).onDownloadFailure();
                }
            }

            @Override
            public void onSuccess(@NotNull Uri uri) {
                if (checkSuccessView(DyMiniVideoDownloadPresenter.this) != null) {
                    ((Contract.View) getSuccessView(DyMiniVideoDownloadPresenter.this)).onDownloadSuccess();
                }
            }
        };
        // The download starts only after the callback is built, and that callback is the only way
        // results reach the view.
        DownloadUtil.INSTANCE.download(url, cb);
    }

    /**
     * These are static bridges used by the anonymous subscriber. fallbackDownload keeps the item's
     * url, while delegateDownloadUrl takes the resolved one.
     */
    public static void fallbackDownload(DyMiniVideoDownloadPresenter presenter, DyMiniVideoVO vo) {
        presenter.downloadDirect(vo);
    }

    public static void delegateDownloadUrl(DyMiniVideoDownloadPresenter presenter, String url) {
        presenter.startDownload(url);
    }

    /**
     * Each check/get pair returns the same view field: check serves the null test and get the
     * call, so the field is read twice.
     */
    public static IBaseView checkSuccessView(DyMiniVideoDownloadPresenter presenter) {
        return presenter.view;
    }

    public static IBaseView getSuccessView(DyMiniVideoDownloadPresenter presenter) {
        return presenter.view;
    }

    public static IBaseView checkProgressView(DyMiniVideoDownloadPresenter presenter) {
        return presenter.view;
    }

    public static IBaseView getProgressView(DyMiniVideoDownloadPresenter presenter) {
        return presenter.view;
    }

    public static IBaseView checkFailureView(DyMiniVideoDownloadPresenter presenter) {
        return presenter.view;
    }

    public static IBaseView getFailureView(DyMiniVideoDownloadPresenter presenter) {
        return presenter.view;
    }

    public static IBaseView checkTokenView(DyMiniVideoDownloadPresenter presenter) {
        return presenter.view;
    }

    public static IBaseView getTokenView(DyMiniVideoDownloadPresenter presenter) {
        return presenter.view;
    }
}
