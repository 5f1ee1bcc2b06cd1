/* Stand-in for the short-video SDK template engine (com.aliyun.svideosdk): the native engine is not
 * rebuilt. A template: its assets, timing and replacement audio. */
package com.aliyun.svideosdk.template;

import android.graphics.PointF;

import com.aliyun.svideosdk.template.model.AliyunAETemplateAsset;

import java.util.List;

public interface AliyunAEITemplate {
    List<AliyunAETemplateAsset> getAssets();

    List<List<PointF>> fetchAssetDrawingVertexs(AliyunAETemplateAsset asset);

    String getConfig();

    float getDuration();

    float getFps();

    String getPath();

    String getReplaceAudio();
}
