/* Stand-in for the short-video SDK template engine (com.aliyun.svideosdk): the native engine is not
 * rebuilt. The template folder's model: with no engine to read the template, it holds no
 * assets, and a duration and frame rate of 0. */
package com.aliyun.svideosdk.template.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class TemplateModel {
    private final String folder;
    private final String packageName;
    private final List<AliyunAETemplateAsset> assets = new ArrayList<>();

    public TemplateModel(String folder, String packageName) throws java.io.IOException, JSONException {
        if (folder == null || !new File(folder).isDirectory()) throw new FileNotFoundException("no template folder " + folder);
        this.folder = folder;
        this.packageName = packageName;
    }

    public List<AliyunAETemplateAsset> getAssets() {
        return assets;
    }

    public float getDuration() {
        return 0f;
    }

    public float getFps() {
        return 0f;
    }

    public String getTemplateFolder() {
        return folder;
    }

    /** The assets as JSON ({"assets": [...]}); outputFolder is where their files would go. */
    public String geAssetsJson(String outputFolder) throws JSONException {
        return new JSONObject().put("assets", new JSONArray()).toString();
    }
}
