/*
 * Abstract text asset. From the ui block it reads the edit-area geometry, and it builds a
 * placement matrix from the anchor, position, scale and rotation; an SXTextCanvas stores and draws
 * the text content. Drawing composites the background overlay, then the text under the matrix,
 * then the foreground overlay. The text and style setters and getReplaceText delegate to the text
 * canvas, while the fill and stroke colour getters read the ui JSON. Export saves a PNG snapshot
 * of the text canvas under a random file name.
 */
package com.aliyun.svideosdk.template.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Pair;

import com.aliyun.svideosdk.ae.SXTextCanvas;
import com.aliyun.svideosdk.template.utils.AffineTransform;

import java.io.File;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑json配置文件的文字
 */
public abstract class BaseAssetText extends AliyunAETemplateAsset {

    public SXTextCanvas mTextCanvas;
    /**
     * Read from ui "max" and exposed through getMaxLength; nothing in this class checks it against
     * the text length.
     */
    private final int mMax;//最大输入数
    private final int[] mArea;//[x, y, w, h] 文字编辑区域
    public Matrix mMatrix;//文字的矩阵
    public Rect mEditSize;
    private final Rect mRect;//文字编辑矩形
    public Paint mRectPaint;
    private Matrix mInverseMatrix;//逆矩阵

    public BaseAssetText(String unzipFolder, JSONObject jsonObject, TemplateModel templateModel
            , List<Pair<Double, Double>> timeRanges) throws JSONException {
        super(unzipFolder, jsonObject, templateModel, timeRanges);
        this.mMax = ui.getInt("max");
        this.mArea = getIntArray(ui.getJSONArray("area"));
        // The area is read as [x, y, w, h] and turned into edges; for example [10, 20, 300, 80]
        // gives Rect(10, 20, 310, 100).
        this.mRect = new Rect(mArea[0], mArea[1], mArea[0] + mArea[2], mArea[1] + mArea[3]);

        mRectPaint = new Paint();
        mRectPaint.setStrokeWidth(2);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setColor(Color.YELLOW);

        //最终位置
        int[] postion = getIntArray(ui.getJSONArray("p"));
        //锚点
        int[] anchor = getIntArray(ui.getJSONArray("a"));
        int rotation = ui.getInt("r");// rotation：旋转角度
        //默认的缩放比例
        float[] scale = getFloatArray(ui.getJSONArray("s"));
        // getDouble makes "t" a required ui key; a missing value throws JSONException.
        double time = ui.getDouble("t");
        // The rotation is read in degrees and converted to radians before being passed; for
        // example 90 becomes about 1.5708.
        AffineTransform affineTransform = new AffineTransform();
        affineTransform.set(new PointF(anchor[0], anchor[1]),
                new PointF(postion[0], postion[1]),
                new PointF(scale[0], scale[1]),
                (float) Math.toRadians(rotation)
        );
        mMatrix = affineTransform.getMatrix();
        mInverseMatrix = new Matrix();
        // When mMatrix is not invertible (for example with a zero scale), invert returns false and
        // leaves mInverseMatrix as the identity.
        mMatrix.invert(mInverseMatrix);

        if (ui.has("editSize")) {
            int[] editSize = getIntArray(ui.getJSONArray("editSize"));
            // Only width and height are given, so the rectangle sits at (0, 0) in the text's local
            // space and is drawn under mMatrix.
            mEditSize = new Rect(0, 0, editSize[0], editSize[1]);
        }
        // Built from the whole asset JSON, not only the ui block.
        mTextCanvas = new SXTextCanvas(jsonObject.toString(), 2);
    }

    /**
     * 保存当前编辑文字的镜头
     */
    private String getSnapPath(String savePath) {
        // A random UUID name keeps repeated exports into the same directory from overwriting each
        // other.
        String fileName = UUID.randomUUID() + ".png";
        String target = savePath + File.separator + fileName;
        //保存镜头快照
        mTextCanvas.saveToPath(target);

        return target;
    }

    /**
     * The order sets the layering: the background goes first and the foreground last, so the
     * foreground overlay covers the text.
     */
    @Override
    public void draw(Canvas canvas, int index) {
        //绘制背景
        drawBackground(canvas);
        //绘制text图像
        drawText(canvas);
        drawForeground(canvas);

    }

    public void drawText(Canvas canvas) {
        // save/restore scopes the concat to the text, so the overlays drawn afterwards at (0, 0)
        // are untransformed.
        canvas.save();
        canvas.concat(mMatrix);
        mTextCanvas.draw(canvas);
        if (mEditSize != null) {
            // Drawn after the concat, so the outline follows the text's rotation and scale.
            canvas.drawRect(mEditSize, mRectPaint);
        }
        canvas.restore();
    }

    /**
     * 保存镜头编辑帧
     */
    @Override
    public JSONObject getJSONObj(String savePath) throws JSONException {
        // The snapshot file is written before the JSON is built, and the returned object holds
        // only "main_file".
        String path = getSnapPath(savePath);
        return new JSONObject().put("main_file", path);
    }

    public void drawBackground(Canvas canvas) {
        drawBitmap(canvas, b);
    }

    public void drawBitmap(Canvas canvas, Bitmap bitmap) {
        // Null overlays are skipped; non-null ones are drawn at the canvas origin at their own
        // size.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    public void drawForeground(Canvas canvas) {
        drawBitmap(canvas, f);
    }

    public String getFillColor() {
        try {
            // Returns null when ui has no "fill" entry; the stroke getter below behaves the same
            // for "stroke".
            return ui.getString("fill");
        } catch (JSONException e) {
            return null;
        }
    }

    public int getMaxLength() {
        return mMax;
    }

    /**
     * Reads from the text canvas, not from ui; the subclass overrides this with its own field.
     */
    public String getReplaceText() {
        return mTextCanvas.getContent();
    }

    public String getStrokeColor() {
        try {
            return ui.getString("stroke");
        } catch (JSONException e) {
            return null;
        }
    }


    public void setReplaceText(String text) {
        mTextCanvas.setContent(text);
    }



    public void setStrokeColor(int color) {
        mTextCanvas.setStrokeColor(color);
    }

    public void setStrokeWidth(int strokeWidth) {
        mTextCanvas.setStrokeWidth(strokeWidth);
    }

    public void setTextColor(int color) {
        mTextCanvas.setFillColor(color);
    }


    public void setTypeface(Typeface typeface) {
        mTextCanvas.setFont(typeface);
    }



}
