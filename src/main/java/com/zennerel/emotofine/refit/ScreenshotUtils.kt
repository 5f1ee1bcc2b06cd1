/*
 * Renders views into ARGB_8888 bitmaps, crops them and saves them to the gallery.
 * captureNestedScrollView moves to the main thread, then queues a post on the scroll view itself.
 * That post draws the first child at full height, capped at 10000 px, and reports the result or an
 * error through OnScreenshotCaptured. Saving uses MediaStore on Android Q and later and a public
 * Pictures file below that, with result toasts posted to the main thread.
 */
package com.zennerel.emotofine.refit

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.View.MeasureSpec
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.widget.NestedScrollView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ScreenshotUtils {

    /**
     * Returns null on any exception; for example, a zero width or height makes createBitmap throw.
     */
    fun captureEntireLayout(parentView: View): Bitmap? {
        var bitmap: Bitmap?
        try {
            parentView.measure(
                MeasureSpec.makeMeasureSpec(
                    parentView.getWidth(),
                    MeasureSpec.EXACTLY
                ),
                MeasureSpec.makeMeasureSpec( 0, MeasureSpec.UNSPECIFIED)
            )
            // Lays out again with the view's existing bounds, so the bitmap size comes from the
            // current width and height, not from the measured size.
            parentView.layout(
                parentView.left,
                parentView.top,
                parentView.right,
                parentView.bottom
            )
            bitmap = Bitmap.createBitmap(
                parentView.width,
                parentView.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            parentView.draw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap = null
        }
        return bitmap
    }

    /**
     * 截取NestedScrollView的整个内容（从顶部到底部全部内容）
     *
     * @param scrollView 要截图的NestedScrollView
     * @param callback 截图完成后的回调（在主线程）
     */
    fun captureNestedScrollView(
        scrollView: NestedScrollView,
        callback: OnScreenshotCaptured
    ) {
        // On the main thread the call goes straight through; otherwise it is posted to the main
        // looper first.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            postCapture(scrollView, callback)
        } else {
            Handler(Looper.getMainLooper()).post { postCapture(scrollView, callback) }
        }
    }

    /**
     * 切换到主线程执行好了。
     */
    private fun postCapture(
        scrollView: NestedScrollView,
        callback: OnScreenshotCaptured
    ) {
        try {
            // Queued on the view's own message queue, so the capture runs after any pending
            // layout; the callback is then called on the main thread.
            scrollView.post { captureAndDeliver(scrollView, callback) }
        } catch (e: Exception) {
            // A missing exception message falls back to a fixed error text.
            callback.onError(if (e.message != null) e.message!! else "生成图片失败")
        }
    }

    private fun captureAndDeliver(
        scrollView: NestedScrollView,
        callback: OnScreenshotCaptured
    ) {
        try {
            // A null result, meaning no child or empty size, goes to onCaptured, not onError.
            val bitmap = captureScrollContent(scrollView)
            callback.onCaptured(bitmap)
        } catch (e: Exception) {
            callback.onError(if (e.message != null) e.message!! else "生成图片失败")
        }
    }

    private fun captureScrollContent(scrollView: NestedScrollView): Bitmap? {
        // Only the first child is drawn, as a NestedScrollView holds a single direct child.
        if (scrollView.getChildCount() == 0) {
            return null
        }

        val contentView = scrollView.getChildAt(0)

        // 测量内容的全高度（从顶部到底部）
        contentView.measure(
            MeasureSpec.makeMeasureSpec(scrollView.getWidth(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // Measured with the scroll view's exact width and unbounded height, so this is the full
        // content height rather than the visible part.
        val contentHeight = contentView.getMeasuredHeight()

        // 创建完整的Bitmap
        val bitmap: Bitmap?
        if (scrollView.getWidth() <= 0 || contentHeight <= 0) {
            bitmap = null
        } else {
            // 限制最大尺寸，防止OOM
            val maxHeight = 10000
            // Content 15000 px tall gives a 10000 px bitmap and cuts off the rest; 1080 px wide
            // that is 1080*10000*4 = 43,200,000 bytes.
            val bitmapHeight = if (contentHeight > maxHeight) maxHeight else contentHeight

            bitmap = Bitmap.createBitmap(
                scrollView.getWidth(),
                bitmapHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)

            // 保存当前滚动位置
            val currentScrollY = scrollView.getScrollY()

            // 临时滚动到顶部以绘制完整内容
            scrollView.scrollTo(0, 0)
            // Drawn while the scroll position is 0, and the saved offset is put back right after.
            contentView.draw(canvas)

            // 恢复原来的滚动位置
            scrollView.scrollTo(0, currentScrollY)
        }

        return bitmap
    }

    /**
     * 截图完成后的回调接口
     */
    interface OnScreenshotCaptured {
        fun onCaptured(bitmap: Bitmap?)

        fun onError(error: String)
    }


    /**
     * 将子view的bound箱子转成父布局的像素箱子
     */
    fun getChildViewRectInParent(parentView: View, childView: View): Rect {
        // 获取父View和子View的显示位置
        val parentLocation = IntArray(2) // [左, 上]
        val childLocation = IntArray(2) // [左, 上]

        // 获取坐标（getLocationInWindow 统一窗口坐标系，getLocationOnScreen 统一屏幕坐标系）
        parentView.getLocationInWindow(parentLocation)
        childView.getLocationInWindow(childLocation)

        // 计算子View相对于父View的左和上
        val relativeLeft = childLocation[0] - parentLocation[0]
        // Both views use window coordinates, so any descendant works. Example: parent at (0,200),
        // child at (40,260), 100x50 gives Rect(40,60,140,110).
        val relativeTop = childLocation[1] - parentLocation[1]

        // 宽高
        val childWidth = childView.width
        val childHeight = childView.height

        // 构建矩形（左，上，右，下）
        return Rect(
            relativeLeft,
            relativeTop,
            relativeLeft + childWidth,
            relativeTop + childHeight
        )
    }

    /**
     * 截取Bitmap的矩形区域
     * @param originalBitmap 原始Bitmap
     * @param left 截取区域的左边（像素或比例）
     * @param top 截取区域的上边（像素或比例）
     * @param right 截取区域的右边（像素或比例）
     * @param bottom 截取区域的下边（像素或比例）
     * @param isPercentage 为true时坐标按宽高比例计算
     * @return 截取的局部Bitmap
     */
    fun cropBitmap(
        originalBitmap: Bitmap,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        isPercentage: Boolean = true
    ): Bitmap? {
        try {
            // 原始Bitmap的宽高（像素）
            val bmpWidth: Int = originalBitmap.width
            val bmpHeight: Int = originalBitmap.height
            // With a 1000x500 bitmap and fractions 0.1, 0.2, 0.6, 0.8, the pixel edges are left
            // 100, top 100, right 600, bottom 400, giving a 500x300 crop.
            val right = (if (isPercentage) right * bmpWidth else right).toInt()
            val bottom = (if (isPercentage) bottom * bmpHeight else bottom).toInt()
            val left = (if (isPercentage) left * bmpWidth else left).toInt()
            val top = (if (isPercentage) top * bmpHeight else top).toInt()
            // 1. 将坐标限制在Bitmap范围内
            // 保证左上角（left/top）在Bitmap范围内（最大为宽高-1，确保有内容）
            val validLeft = left.coerceIn(0, bmpWidth - 1)
            val validTop = top.coerceIn(0, bmpHeight - 1)
            // 右下角确保≥左上角+1（保证至少有1像素宽高，避免空Bitmap）
            val validRight = right.coerceIn(validLeft + 1, bmpWidth)
            val validBottom = bottom.coerceIn(validTop + 1, bmpHeight)
            // 2. 计算截取的最终宽高
            val cropWidth = validRight - validLeft
            val cropHeight = validBottom - validTop
            // 3. 验证宽高有效性
            if (cropWidth <= 0 || cropHeight <= 0) {
                return null // 避免创建空Bitmap或负数Bitmap
            }
            // 4. 生成局部Bitmap
            return Bitmap.createBitmap(
                originalBitmap,  // 原始Bitmap
                validLeft,      // 截取起点X（左边）
                validTop,       // 截取起点Y（上边）
                cropWidth,      // 截取宽度
                cropHeight      // 截取高度
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null // 异常时返回null，避免崩溃
        }
    }

    /**
     * 保存Bitmap到相册（适配所有版本）
     */
    fun saveBitmapToGallery(
        context: Context,
        bitmap: Bitmap?,
        fileName: String
    ) {
        // A null bitmap returns quietly, with no toast.
        if (bitmap == null) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用MediaStore保存
            saveBitmapToMediaStore(context, bitmap, fileName)
        } else {
            // Android 10以下保存到公共Pictures目录
            saveBitmapToFile(context, bitmap, fileName)
        }
    }

    /**
     * 保存Bitmap到公共文件目录（Android 10以下）
     */
    private fun saveBitmapToFile(
        context: Context,
        bitmap: Bitmap,
        fileName: String
    ) {
        // Below Android Q this writes straight to the shared Pictures folder, which needs storage
        // write permission; an existing file with the same name is overwritten.
        val picturesDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(picturesDir, fileName)

        try {
            // If compress returns false, the file is not scanned and no toast is shown.
            FileOutputStream(file).use { fos ->
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    // 通知媒体库更新
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf<String>(file.absolutePath),
                        arrayOf<String>("image/png"),
                        null
                    )
                    // The scan is started before the toast, so the gallery picks up the new file.
                    showToastOnMain(context, "图片已保存到相册")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            showToastOnMain(context, "保存失败")
        }
    }

    /**
     * 保存Bitmap到MediaStore（Android 10+）
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private fun saveBitmapToMediaStore(
        context: Context,
        bitmap: Bitmap,
        fileName: String
    ) {
        // DISPLAY_NAME and RELATIVE_PATH put the image under Pictures without file-path access.
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }

        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )

        // A failed insert gives a null uri, which is reported with the failure toast.
        if (uri == null) {
            showToastOnMain(context, "保存失败")
            return
        }

        try {
            // openOutputStream may return null; use still closes the stream when one is given.
            context.contentResolver.openOutputStream(uri).use { outputStream ->
                if (outputStream != null) {
                    if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                        showToastOnMain(context, "图片已保存到相册")
                    }
                } else {
                    showToastOnMain(context, "保存失败")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            showToastOnMain(context, "保存失败")
        }
    }

    private fun showToastOnMain(context: Context, message: String) {
        // Posted to the main looper, so the save methods can be called from a worker thread.
        Handler(Looper.getMainLooper()).post { showToast(context, message) }
    }

    private fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
