/*
 * Abstract base for one replaceable asset of an unzipped template. The constructor reads one asset
 * JSON entry: it resolves the asset file under the folder's "assets" directory and decodes it,
 * then reads the required size and "ui" block, and decodes the optional foreground and background
 * overlays from the folder's "ui" directory. Subclasses supply drawing, transform, restore, edit
 * rect and export. Timeline entry and exit times are derived from the time-range list given to the
 * constructor on first request and cached after that.
 */
package com.aliyun.svideosdk.template.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Size;

import com.aliyun.Visible;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Visible
public abstract class AliyunAETemplateAsset {

    public final static int TYPE_MEDIA = 1;   //图片视频
    public final static int TYPE_TEXT = 2;    //文字
    public final static int TYPE_TEXT_ANIM = 3; //动画

    public String mDefaultAssetPath;  //源文件
    public String mAssetPath;     //用户要替换的asset
    private String mKey;
    public Bitmap mBitmap;
    /**
     * Overlay bitmaps decoded from the ui entries "f" and "b". Each is null when its entry is
     * missing or empty, or when decoding fails.
     */
    public final Bitmap f;
    public final Bitmap b;
    public JSONObject ui;

    private TemplateModel templateModel;
    private List<Pair<Double, Double>> mTimeRanges;
    private final Size size;
    private final int index;
    /**
     * -1 marks "not yet computed" for the lazy getters below.
     */
    private double mTimeIn = -1;
    private double mTimeOut = -1;


    public AliyunAETemplateAsset(String unzipFolder, JSONObject jsonObject, TemplateModel templateModel
            , List<Pair<Double, Double>> timeRanges) throws JSONException {
        this.mTimeRanges = timeRanges;

        this.templateModel = templateModel;
        // getString and getJSONArray throw JSONException when a key is missing, so "key", "name",
        // "size", "ui" and "ui.index" are required, while "f" and "b" are optional.
        mKey = jsonObject.getString("key");
        String assetName = jsonObject.getString("name");
        mDefaultAssetPath = unzipFolder + "/assets/" + assetName;
        mAssetPath = mDefaultAssetPath;   //默认在assets中
        // BitmapFactory.decodeFile returns null when the file is missing or undecodable, so
        // mBitmap may be null here.
        mBitmap = BitmapFactory.decodeFile(mAssetPath);

        JSONArray sizeJSONArray = jsonObject.getJSONArray("size");
        // "size" needs at least two numeric entries, read as width and height; a shorter array
        // throws.
        size = new Size(sizeJSONArray.getInt(0), sizeJSONArray.getInt(1));

        JSONObject uiJSONObject = jsonObject.getJSONObject("ui");
        index = uiJSONObject.getInt("index");
        ui = uiJSONObject;

        // optString yields "" for a missing key, so the isEmpty check covers both absent and empty
        // values.
        String foreground_url = uiJSONObject.optString("f");
        if (!TextUtils.isEmpty(foreground_url)) {
            f = BitmapFactory.decodeFile(unzipFolder + "/ui/" + foreground_url);
        } else {
            f = null;
        }

        String background_url = uiJSONObject.optString("b");
        if (!TextUtils.isEmpty(background_url)) {
            b = BitmapFactory.decodeFile(unzipFolder + "/ui/" + background_url);
        } else {
            b = null;
        }

    }

    /**
     * The result has the same length as the JSON array, and each element is read as a double and
     * narrowed to float; for example [1, 0.5] gives {1f, 0.5f}. A non-numeric element throws
     * JSONException.
     */
    public float[] getFloatArray(JSONArray jsonArray) throws JSONException {
        float[] data = new float[jsonArray.length()];
        for (int i = 0; i < jsonArray.length(); i++) {
            data[i] = (float) jsonArray.getDouble(i);
        }
        return data;
    }

    public int[] getIntArray(JSONArray jsonArray) throws JSONException {
        int[] data = new int[jsonArray.length()];
        for (int i = 0; i < jsonArray.length(); i++) {
            data[i] = jsonArray.getInt(i);
        }
        return data;
    }


    /**
     * 获取资源进入时间线
     *
     * @return
     */
    public double getTimelineIn() {
        // Computed once and cached. A null or empty list gives 0. For ranges [(1.5, 3.0), (4.0,
        // 6.2)] this returns 1.5, the start of the first pair.
        if (mTimeIn == -1) {
            if (mTimeRanges == null || mTimeRanges.size() == 0) {
                mTimeIn = 0;
            } else {
                mTimeIn = mTimeRanges.get(0).first;
            }
        }
        return mTimeIn;
    }

    /**
     * 获取资源退出时间戳
     *
     * @return
     */
    public double getTimelineOut() {
        if (mTimeOut == -1) {
            if (mTimeRanges == null || mTimeRanges.size() == 0) {
                mTimeOut = 0;
            } else {
                // This takes the end of the last pair, not the largest end; for the example ranges
                // above it returns 6.2.
                mTimeOut = mTimeRanges.get(mTimeRanges.size() - 1).second;
            }
        }
        return mTimeOut;
    }

    public abstract void draw(Canvas canvas, int index);

    public abstract Matrix getTransform();

    public abstract void restore();

    public abstract Rect getEditRect();

    /**
     * The argument is a directory. The text base class writes a snapshot PNG into it and returns
     * that file's path.
     */
    public abstract JSONObject getJSONObj(String dir) throws JSONException;


    public int getIndex() {
        return index;
    }

    public String getKey() {
        return mKey;
    }

    /**
     * 资源的进入退出时间戳
     *
     * @return
     */
    public List<Pair<Double, Double>> getTimeRanges() {
        return mTimeRanges;
    }

}
