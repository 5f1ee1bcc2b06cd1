/*
 * Drives editing, preview and export of one template at a time, after the constructor has passed
 * the license check. setTemplate builds an uncommitted preview SXTemplate and picks default audio.
 * commit snapshots the template's config JSON into a committed preview template. startRender
 * builds a separate render-usage SXTemplate from that same snapshot. Audio state (mAudioPath,
 * mIsMute, mDefaultAudioPath) is copied into both the template and the player whenever it changes.
 * The expected order is setTemplate and setPlayView before getPreviewPlayer, then commit and
 * setOutputPath before startRender.
 */
package com.aliyun.svideosdk.template.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.svideosdk.ae.SXRenderListener;
import com.aliyun.svideosdk.ae.SXTemplate;
import com.aliyun.svideosdk.ae.SXTemplateRender;
import com.aliyun.svideosdk.template.AliyunAEITemplate;
import com.aliyun.svideosdk.template.AliyunAETemplateIEditor;
import com.aliyun.svideosdk.template.AliyunAETemplateIPlayer;
import com.aliyun.svideosdk.template.AliyunAETemplateManager;
import com.aliyun.svideosdk.template.AliyunTemplateRenderListener;
import com.aliyun.svideosdk.template.view.AliyunAETemplatePlayView;

import java.io.File;

public class AliyunTemplateEditorImpl implements AliyunAETemplateIEditor {
    /**
     * Used only to deliver the no-commit error on the main thread, asynchronously.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    private AliyunAEITemplate mTemplate;
    private Context mCtx;
    /**
     * Set by mute and cleared by replaceAudio and restoreAudio. While set, setTemplate and
     * startRender use empty audio.
     */
    private boolean mIsMute = false;
    private AliyunAETemplateIPlayer mPlayer;
    private AliyunAETemplatePlayView mPlayView;
    /**
     * Null until commit, and reset to null by setTemplate and release. startRender refuses to
     * render while it is null.
     */
    private String mCommitConfigJson;
    private static final String DEFULAT_AUDIO_NAME = "music.mp3";
    private SXTemplate mSxPreviewTemplate;
    private SXTemplateRender mSxRender;
    private String mOutputPath;
    private String mAudioPath;
    /**
     * Applied to each new render; defaults to 0.25.
     */
    private float mBitrateFactor = DEFAULT_BITRATE_FACTOR;
    private static final float DEFAULT_BITRATE_FACTOR = 0.25f;

    private final String ERROR_MSG_EMPTY_CHANGE = "empty config, please commit fist";

    private String mDefaultAudioPath;
    private final String TAG = "TemplateEditor";

    /**
     * A nonzero state from AliyunAETemplateManager.init aborts construction with that code in the
     * message.
     */
    public AliyunTemplateEditorImpl(Context ctx) throws IllegalStateException{
        mCtx = ctx;
        int licenseState = AliyunAETemplateManager.init(ctx);
        if (licenseState != 0) {
            throw new IllegalStateException("license error, please check license state! error code " + licenseState);
        }
    }

    /**
     * player must be intialize after setPlayView and setTemplate
     */
    private void initPlayer() {
        // Returns the existing player, so repeated getPreviewPlayer calls share one instance.
        if (mPlayer != null) return;
        if (mPlayView == null) {
            throw new RuntimeException("you should call setPlayView first");
        }
        if (mSxPreviewTemplate == null) {
            throw new RuntimeException("you should call setTemplate first");
        }

        // A new player starts from the current preview template and audio path.
        mPlayer = new AliyunTemplatePlayerImpl(mPlayView);
        ((AliyunTemplatePlayerImpl)mPlayer).updateTemplate(mSxPreviewTemplate);
        ((AliyunTemplatePlayerImpl)mPlayer).replaceAudio(mAudioPath);
    }

    @Override
    public void cancelRender() {
        if (mSxRender != null) {
            mSxRender.cancel();
        }
    }

    @Override
    public void commit() {
        // Requires setTemplate first. The template must be an AliyunAETemplateImpl, or the cast
        // throws ClassCastException.
        mCommitConfigJson = ((AliyunAETemplateImpl)mTemplate).getConfigJson(mCtx.getExternalCacheDir().getPath());
        // A fresh preview template replaces the one from setTemplate. This one has the replaceable
        // JSON applied and is committed.
        mSxPreviewTemplate = new SXTemplate(mTemplate.getPath(), SXTemplate.TemplateUsage.kForPreview);
        mSxPreviewTemplate.setReplaceableJson(mCommitConfigJson);
        mSxPreviewTemplate.setDrawTextCacheDir(mCtx.getExternalCacheDir().getPath());
        mSxPreviewTemplate.enableSourcePrepare();
        mSxPreviewTemplate.commit();
        // The player and the template both receive the committed template, so preview and vertex
        // lookups reflect the committed edits.
        if (mPlayer != null) {
            ((AliyunTemplatePlayerImpl)mPlayer).updateTemplate(mSxPreviewTemplate);
        }
        if (mTemplate != null) {
            ((AliyunAETemplateImpl)mTemplate).updateTemplate(mSxPreviewTemplate);
        }
    }

    @Override
    public AliyunAETemplateIPlayer getPreviewPlayer() {
        initPlayer();
        return mPlayer;
    }

    @Override
    public void mute() {
        // The flag is set after replaceAudio because replaceAudio clears mIsMute.
        replaceAudio("");
        mIsMute = true;
    }

    @Override
    public void release() {
        // Cancels any running render before dropping references; the editor needs a new
        // context-bearing instance afterwards.
        if (mSxRender != null) {
            mSxRender.cancel();
            mSxRender = null;
        }
        mPlayer = null;
        mCommitConfigJson = null;
        mTemplate = null;
        mPlayView = null;
        mCtx = null;

    }

    @Override
    public void replaceAudio(String audioPath) {
        // A null or empty path skips the existence check and means no audio. A non-empty path to a
        // missing file throws.
        if (!TextUtils.isEmpty(audioPath) && !new File(audioPath).exists()) {
            throw new RuntimeException("replaceAudio file not exits " + audioPath);
        }
        mIsMute = false;
        mAudioPath = audioPath;
        if (mPlayer != null) {
            ((AliyunTemplatePlayerImpl)mPlayer).replaceAudio(mAudioPath);
        }
        if (mTemplate != null) {
            ((AliyunAETemplateImpl)mTemplate).replaceAudio(mAudioPath);
        }
    }

    @Override
    public void restoreAudio() {
        mIsMute = false;
        // mDefaultAudioPath is empty when the template folder has no music.mp3, so restoring then
        // means silence.
        replaceAudio(mDefaultAudioPath);
    }

    @Override
    public void setTemplate(AliyunAEITemplate template) {
        // Setting the same instance again is ignored, keeping the existing preview and commit
        // state.
        if (template == mTemplate){
            return;
        }
        // The default audio is music.mp3 in the template folder when that file exists.
        if (new File(template.getPath(), DEFULAT_AUDIO_NAME).exists()) {
            mDefaultAudioPath = new File(template.getPath(), DEFULAT_AUDIO_NAME).getPath();
        }else {
            mDefaultAudioPath = "";
        }
        // Mute survives a template change.
        if (mIsMute) {
            mAudioPath = "";
        }else{
            mAudioPath = mDefaultAudioPath;
        }
        mTemplate = template;
        // Clears the previous commit, so startRender reports an error until commit is called for
        // this template.
        mCommitConfigJson = null;
        ((AliyunAETemplateImpl)mTemplate).replaceAudio(mAudioPath);

        // This preview template has no replaceable JSON and is not committed until commit runs.
        mSxPreviewTemplate = new SXTemplate(mTemplate.getPath(), SXTemplate.TemplateUsage.kForPreview);
        mSxPreviewTemplate.setDrawTextCacheDir(mCtx.getExternalCacheDir().getPath());
        mSxPreviewTemplate.enableSourcePrepare();
        ((AliyunAETemplateImpl)mTemplate).updateTemplate(mSxPreviewTemplate);
        if (mPlayer != null) {
            ((AliyunTemplatePlayerImpl)mPlayer).updateTemplate(mSxPreviewTemplate);
            ((AliyunTemplatePlayerImpl)mPlayer).replaceAudio(mAudioPath);
        }
    }

    @Override
    public void startRender(final AliyunTemplateRenderListener callback) {
        // Without a commit, the error is posted to the main thread and no render starts.
        if (mCommitConfigJson == null) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ERROR_MSG_EMPTY_CHANGE);
                }
            });
            return;
        }

        String audio = mAudioPath;
        if (mIsMute) {
            audio = "";
        }

        // The render uses its own render-usage template, separate from the preview template.
        SXTemplate template = new SXTemplate(mTemplate.getPath(), SXTemplate.TemplateUsage.kForRender);
        template.setReplaceableJson(mCommitConfigJson);
        template.setDrawTextCacheDir(mCtx.getExternalCacheDir().getPath());
        template.enableSourcePrepare();
        template.commit();
        // Cancels the previous render so only one render object is kept.
        if (mSxRender != null) {
            mSxRender.cancel();
            mSxRender = null;
        }

        // This check runs only after the render template is built and committed and any earlier
        // render is cancelled.
        if (TextUtils.isEmpty(mOutputPath)) {
            throw new RuntimeException("render output file path could not be null");
        }
        mSxRender = new SXTemplateRender(template, audio, mOutputPath);
        mSxRender.setAddDefaultMusic(false);
        mSxRender.setBitrateFactor(mBitrateFactor);
        // Forwards render events to the caller. onFinish maps a true result to onSuccess and a
        // false one to onError with the message.
        mSxRender.setRenderListener(new SXRenderListener() {
            @Override
            public void onCancel() {
                Log.e(TAG, "onCancel");
                callback.onCancel();
            }

            @Override
            public void onFinish(boolean result, String message) {
                Log.e(TAG, "onFinish " + result + " | " + message);
                if (result) {
                    callback.onSuccess();
                } else {
                    callback.onError(message);
                }
            }

            @Override
            public void onStart() {
                Log.e(TAG, "onStart");
                callback.onStart();
            }

            @Override
            public void onUpdate(int i) {
                callback.onProgress(i);
            }
        });
        mSxRender.start();

    }

    @Override
    public AliyunAEITemplate getTemplate() {
        return mTemplate;
    }

    @Override
    public void setBitrateFactor(float bitrateFactor) {
        mBitrateFactor = bitrateFactor;
    }

    @Override
    public void setFontFolder(String fontFolder) {
        // A static setter on SXTemplate, so it is not tied to this editor instance.
        SXTemplate.setFontFolder(fontFolder);
    }

    @Override
    public void setOutputPath(String path) {
        mOutputPath = path;
    }

    @Override
    public void setPlayView(AliyunAETemplatePlayView playView) {
        mPlayView = playView;
    }
}
