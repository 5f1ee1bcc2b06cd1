/*
 * Exposes a template folder's parsed model (assets, duration, fps, path, config JSON) and locates
 * where an asset is drawn in the current preview template. The constructor loads a TemplateModel
 * from the folder. The editor then pushes in the live SXTemplate through updateTemplate and the
 * chosen audio through replaceAudio. fetchAssetDrawingVertexs reads layer properties from that
 * pushed SXTemplate, so updateTemplate must run before it.
 */
package com.aliyun.svideosdk.template.impl;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;

import com.aliyun.svideosdk.ae.SXCatchEditable;
import com.aliyun.svideosdk.ae.SXTemplate;
import com.aliyun.svideosdk.template.AliyunAEITemplate;
import com.aliyun.svideosdk.template.model.AliyunAETemplateAsset;
import com.aliyun.svideosdk.template.model.TemplateModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AliyunAETemplateImpl implements AliyunAEITemplate {
    private TemplateModel mModel;
    private SXTemplate mSxTemplate;
    private String mReplaceAudio;
    private Context mCtx;


    public AliyunAETemplateImpl(Context ctx, String folder) throws IOException, JSONException {
        this(ctx, folder, null);
    }


    /**
     * Builds the config JSON through the model using the given output folder, and returns null
     * rather than throwing when the model raises JSONException.
     */
    public String getConfigJson(String outputFolder) {
        try {
            return mModel.geAssetsJson(outputFolder);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Any IOException or JSONException from building the TemplateModel propagates. The
     * two-argument constructor passes a null packageName.
     */
    public AliyunAETemplateImpl(Context ctx, String folder, String packageName)throws IOException, JSONException {
        mCtx = ctx;
        mModel = new TemplateModel(folder, packageName);
    }

    @Override
    public List<AliyunAETemplateAsset> getAssets() {
        return mModel.getAssets();
    }

    @Override
    public List<List<PointF>> fetchAssetDrawingVertexs(AliyunAETemplateAsset asset) {
        // Gathers the vertex lists of every layer whose assetJson "key" equals the asset's key.
        // For example, two matching layers holding 1 and 2 vertex lists give 3 lists in the
        // result.
        List<SXCatchEditable.SXCatchLayerProperty> datas = mSxTemplate.getCatchEditable().getCurrentAVLayersProperty();
        List<List<PointF>> ret= new ArrayList<>();
        for (SXCatchEditable.SXCatchLayerProperty data : datas){
            // Layers with no asset JSON cannot match a key, so they are skipped.
            if (TextUtils.isEmpty(data.assetJson)){
                continue;
            }
            try {
                JSONObject json = new JSONObject(data.assetJson);
                if (asset.getKey().equals(json.optString("key"))){
                    for(List<PointF> vertexes : data.multiVertexes) {
                        List<PointF> vertexesCopy = new ArrayList<>();
                        for (PointF v : vertexes) {
                            // Each point is copied into a new PointF, so a caller changing the
                            // returned points leaves the layer property's own lists untouched.
                            vertexesCopy.add(new PointF(v.x, v.y));
                        }
                        ret.add(vertexesCopy);
                    }
                }
            }catch (JSONException e){
                // A malformed assetJson only drops that one layer; the loop carries on with the
                // rest.
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public String getConfig() {
        // Uses the app's external cache directory as the output folder for the config.
        return getConfigJson(mCtx.getExternalCacheDir().getPath());
    }

    @Override
    public float getDuration() {
        return mModel.getDuration();
    }

    @Override
    public float getFps() {
        return mModel.getFps();
    }

    @Override
    public String getPath() {
        return mModel.getTemplateFolder();
    }

    @Override
    public String getReplaceAudio() {
        return mReplaceAudio;
    }

    public void replaceAudio(String audio){
        // Only stores the path. The editor passes an empty string here when audio is muted or
        // absent.
        mReplaceAudio = audio;
    }

    public void updateTemplate(SXTemplate sxTemplate) {
        mSxTemplate = sxTemplate;
    }

}
