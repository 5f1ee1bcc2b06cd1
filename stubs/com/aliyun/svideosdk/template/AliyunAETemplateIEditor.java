/* Stand-in for the short-video SDK template engine (com.aliyun.svideosdk): the native engine is not
 * rebuilt. The template editor. */
package com.aliyun.svideosdk.template;

import com.aliyun.svideosdk.template.view.AliyunAETemplatePlayView;

public interface AliyunAETemplateIEditor {
    void cancelRender();

    void commit();

    AliyunAETemplateIPlayer getPreviewPlayer();

    void mute();

    void release();

    void replaceAudio(String audioPath);

    void restoreAudio();

    void setTemplate(AliyunAEITemplate template);

    void startRender(AliyunTemplateRenderListener callback);

    AliyunAEITemplate getTemplate();

    void setBitrateFactor(float bitrateFactor);

    void setFontFolder(String fontFolder);

    void setOutputPath(String path);

    void setPlayView(AliyunAETemplatePlayView playView);
}
