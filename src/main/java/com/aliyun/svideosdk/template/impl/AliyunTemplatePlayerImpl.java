/*
 * Wraps the SXTemplatePlayer that the play view creates for an SXTemplate. It keeps the chosen
 * audio path so the path carries over to each new player when the template is swapped. The
 * playback methods delegate directly to mPlayer, which exists only after updateTemplate.
 */
package com.aliyun.svideosdk.template.impl;

import android.text.TextUtils;

import com.aliyun.svideosdk.ae.SXTemplate;
import com.aliyun.svideosdk.ae.SXTemplatePlayer;
import com.aliyun.svideosdk.template.AliyunAETemplateIPlayer;
import com.aliyun.svideosdk.template.view.AliyunAETemplatePlayView;

public class AliyunTemplatePlayerImpl implements AliyunAETemplateIPlayer {

    private AliyunAETemplatePlayView mPlayView;
    private SXTemplatePlayer mPlayer;
    private SXTemplate mSxTemplate;
    private String mAudioPath;

    public AliyunTemplatePlayerImpl(AliyunAETemplatePlayView playView) {
        mPlayView = playView;
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    public void replaceAudio(String audio){
        // Repeating the same path is ignored; TextUtils.equals also treats two nulls as equal.
        if (TextUtils.equals(mAudioPath, audio)) return;
        mAudioPath = audio;
        // Before any template is set, the path is only stored; updateTemplate applies it later.
        if (mPlayer != null) {
            mPlayer.replaceAudio(audio);
        }
    }

    public void updateTemplate(SXTemplate sxTemplate) {
        // The playing state is read from the old player before the view replaces it, so playback
        // resumes on the new player.
        boolean isPlaying = false;
        if (mPlayer != null) {
            isPlaying = mPlayer.isPlaying();
        }
        mSxTemplate = sxTemplate;
        mPlayer = mPlayView.setTemplate(mSxTemplate);
        // A null or empty audio path is passed on as an empty string.
        if (!TextUtils.isEmpty(mAudioPath)) {
            mPlayer.replaceAudio(mAudioPath);
        } else {
            mPlayer.replaceAudio("");
        }
        if (isPlaying) {
            mPlayer.start();
        }
    }

    @Override
    public void pause() {
        mPlayer.pause();
    }

    @Override
    public void seek(int pos) {
        mPlayer.seek(pos);
    }

    @Override
    public void start() {
        mPlayer.start();
    }

    @Override
    public void stop() {
        mPlayer.stop();
    }
}
