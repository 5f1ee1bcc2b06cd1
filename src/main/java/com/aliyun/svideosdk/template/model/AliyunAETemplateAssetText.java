/*
 * Text asset that renders its string into a bitmap through SXTextUtils.drawText, driven by the
 * shared ui JSON, and draws that bitmap instead of the inherited text canvas. Each setter writes
 * its value into ui and then re-renders mBitmap, passing mOffset, which drawText later uses as a
 * translation. An optional frame path around the edit size is built once in the constructor.
 * Export holds only the replacement text and the ui "type".
 */
package com.aliyun.svideosdk.template.model;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.Pair;

import com.aliyun.Visible;
import com.aliyun.svideosdk.ae.SXTextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑json配置文件的文字
 */
@Visible
public class AliyunAETemplateAssetText extends BaseAssetText {

    private static final String TAG = "TemplateAssetText";
    /**
     * Passed to every SXTextUtils.drawText call, and applied as the first translation when
     * drawing; it starts at (0, 0).
     */
    private float[] mOffset = new float[]{0, 0};
    private String mStrokeColor;
    private float mStrokeWidth;
    private String mTextColor;
    private String mFont;
    private Path mFrame;
    private Matrix mDrawMatrix = new Matrix();//文字的视图矩阵

    private final JSONObject mJsonObj;
    private String mDefaultText;
    private String mReplaceText;


    public AliyunAETemplateAssetText(String unzipFolder, JSONObject jsonObject, TemplateModel templateModel
            , List<Pair<Double, Double>> timeRanges) throws JSONException {
        super(unzipFolder, jsonObject, templateModel, timeRanges);
        // "box_text" defaults to true when absent, and mEditSize is set by the superclass only
        // when ui has "editSize". The path is built in local edit-size coordinates and transformed
        // once by mMatrix, so it can be drawn without concatenating the canvas.
        if (mEditSize != null && ui.optBoolean("box_text", true)) {
            mFrame = new Path();
            mFrame.addRect(mEditSize.left, mEditSize.top, mEditSize.right, mEditSize.bottom, Path.Direction.CCW);
            mFrame.transform(mMatrix);
        }

        mJsonObj = new JSONObject();
        // "default" is required; getString throws when it is missing. mDefaultText keeps this
        // original value for restore.
        mDefaultText = ui.getString("default");
        mReplaceText = mDefaultText;
        ui.put("font_file", mFont);
        ui.put("strokeOverFill", false);//文字在描边上面
        mBitmap = SXTextUtils.drawText(ui.toString(), mFont, mOffset);
    }

    @Override
    public void drawText(Canvas canvas) {
         // Reset on each call because preTranslate and postConcat accumulate. The offset is
         // applied first and the asset matrix second, so the offset is in local space. For
         // example, offset (5, -3) followed by a pure translation of (100, 200) puts the bitmap's
         // origin at (105, 197).
         mDrawMatrix.reset();
        mDrawMatrix.preTranslate(mOffset[0], mOffset[1]);
        mDrawMatrix.postConcat(mMatrix);
        //绘制选框
        if (mFrame != null) {
            canvas.drawPath(mFrame, mRectPaint);
        }
        canvas.drawBitmap(mBitmap, mDrawMatrix, null);
    }

    @Override
    public JSONObject getJSONObj(String dir) throws JSONException {
        // mJsonObj is reused across calls, and only its "text" key is written, so each call
        // overwrites that key. "type" is required in ui.
        mJsonObj.put("text", mReplaceText);

        JSONObject param = new JSONObject();
        param.put("type", ui.getInt("type"));
        param.put("attr", mJsonObj);
        return param;
    }


    /**
     * On JSONException the exception is printed and swallowed: mFont is already updated, but
     * mBitmap keeps its previous rendering.
     */
    public void setFontFilePath(String font) {
        try {
            mFont = font;
            ui.put("font_file", mFont);
            mBitmap = SXTextUtils.drawText(ui.toString(), mFont, mOffset);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setReplaceText(String text) {
        // A null text is ignored, but an empty string is accepted and rendered.
        if (text == null) {
            return;
        }
        this.mReplaceText = text;
        try {
            // The renderer reads the text from ui "default", so the replacement is written there.
            // mDefaultText stays untouched so that restore can bring the original back.
            ui.put("default", this.mReplaceText);
            mBitmap = SXTextUtils.drawText(ui.toString(), mFont, mOffset);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setStrokeColor(int color) {
        // Only the RGB bits are kept; for example 0xFF112233 becomes "#112233" and alpha is
        // dropped.
        mStrokeColor = String.format("#%06X", (0xFFFFFF & color));
        try {
            ui.put("stroke", mStrokeColor);
            mBitmap = SXTextUtils.drawText(ui.toString(), mFont, mOffset);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        try {
            ui.put("width", strokeWidth);
            mBitmap = SXTextUtils.drawText(ui.toString(), mFont, mOffset);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setTextColor(int color) {
        mTextColor = String.format("#%06X", (0xFFFFFF & color));
        try {
            ui.put("fill", mTextColor);
            mBitmap = SXTextUtils.drawText(ui.toString(), mFont, mOffset);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Rect getEditRect() {
        // Returns the field itself, not a copy, and it is null when ui had no "editSize".
        return mEditSize;
    }

    @Override
    public String getReplaceText() {
        return mReplaceText;
    }

    /**
     * Returns the original default text, whereas getReplaceText returns the current replacement.
     */
    public String getText() {
        return mDefaultText;
    }

    @Override
    public Matrix getTransform() {
        return mMatrix;
    }

    @Override
    public void restore() {
        // Resets only the text, through setReplaceText, which also re-renders; colour, stroke and
        // font changes stay.
        setReplaceText(mDefaultText);
    }


}
