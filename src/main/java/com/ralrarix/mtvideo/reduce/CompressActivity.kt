/*
 * Previews a video described by a CompressConfig intent extra and, when the compress button is
 * tapped, turns that video into a VideoBean returned as the activity result. The compress path
 * runs on an IO coroutine: resolveRealTarget gives a plain file path (copying content URIs to a
 * temp file), VideoCompress.checkNeed decides between failing, reusing the file or compressing it,
 * and createVideoBean reads size, duration and first frame from the chosen file. The realTarget
 * and copiedToTemp fields are written by that coroutine and read by deleteTempCopy in onDestroy,
 * which removes the temp copy only while copiedToTemp is true. UI changes from the background work
 * go through withContext(Dispatchers.Main) or runOnUiThread.
 */
package com.ralrarix.mtvideo.reduce

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import com.ralrarix.mtvideo.R
import com.ralrarix.mtvideo.patch.UtilityKT
import com.ralrarix.mtvideo.patch.exo.SimpleExoVideoView
import com.ralrarix.mtvideo.patch.videosdk.VideoBean

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompressActivity : AppCompatActivity() {

    var frameLayout: FrameLayout? = null
    var playIcon: AppCompatImageView? = null
    var topView: View? = null
    var videoView: SimpleExoVideoView? = null

    var loadingView: View? = null
    var loadingBar: ProgressBar? = null
    var loadingText: TextView? = null

    /**
     * Reads the Parcelable under key "d" and casts it to CompressConfig; lazy, so the first read
     * happens in initPlayer during onCreate.
     */
    val dataConfig by lazy { intent.getParcelableExtra<Parcelable>("d") as CompressConfig }

    /*
     *  1 如果target为一个uri，则压缩时必须使用文件路径，且压缩后必须删除该临时文件
     *
     *  生成第一帧
     */
    var copiedToTemp = false
    /**
     * Empty string means the URI copy failed; startCompress checks this before calling
     * VideoCompress.
     */
    var realTarget = ""

    val TAG = "CompressActivity"

    /**
     * Deletion runs on an IO coroutine that is not tied to the activity, so it can finish after
     * onDestroy returns.
     */
    fun deleteTempCopy() {
        if (copiedToTemp) {
            CoroutineScope(Dispatchers.IO).launch {
                val uriFile = File(realTarget)
                uriFile.delete()
            }
        }
    }

    /**
     * Must run off the main thread because it may copy a whole video. For a URI target and tmpDir
     * "/t", realTarget becomes "/t/copy_<millis>.mp4", for example "/t/copy_1234.mp4"; a plain
     * path is used as is.
     */
    fun resolveRealTarget() {
        if (UtilityKT.isUriPath(dataConfig.target)) {
            realTarget = dataConfig.tmpDir + File.separator + "copy_" + System.currentTimeMillis() + ".mp4"
            val uri: Uri = Uri.parse(dataConfig.target)
            // On a failed copy any partial file is removed and realTarget is cleared, so no
            // half-written copy is compressed or left behind.
            if (!copyUriToFile(uri, realTarget)) {
                val uriFile = File(realTarget)
                if (uriFile.exists()) {
                    uriFile.delete()
                }
                realTarget = ""
            } else {
                copiedToTemp = true
            }
        } else {
            realTarget = dataConfig.target
        }
    }

    /**
     * Returns true only when writeFile succeeds; a null stream from openInputStream, a directory
     * or file that cannot be created, or an IOException all give false. Each early return closes
     * the input stream first, because writeFile is the step that otherwise closes it.
     */
    fun copyUriToFile(uri: Uri, dstFilePath: String): Boolean {
        val dstFile = File(dstFilePath)
        try {
            contentResolver?.let {
                val srcInputStream: InputStream = it.openInputStream(uri) ?: return false

                val dstFileDir = dstFile.parentFile
                // /storage/emulated/0/.a/b.txt 父目录是 /storage/emulated/0/.a
                if (dstFileDir != null && !dstFileDir.exists() && !dstFileDir.mkdirs()) {
                    srcInputStream.close()
                    return false
                }
                // 在新文件路径下创建新文件
                if (!dstFile.exists()) {
                    if (!dstFile.createNewFile()) {
                        srcInputStream.close()
                        return false
                    }
                }

                return writeFile(dstFile, srcInputStream)
            }
        } catch (e: IOException) {
            UtilityKT.logE("copyFileWithUri", e)
        }

        return false
    }

    /**
     * The first item of the returned pair is an error message and the second is the bean. Success
     * gives ("", bean), and each failure gives (message, null). Every exit releases the retriever.
     */
    fun createVideoBean(path: String): Pair<String, VideoBean?> {
        val media = MediaMetadataRetriever()
        media.setDataSource(path)
        // Width, height and duration are parsed in nested lets, so the first missing or
        // non-numeric value decides which error is returned. For example, a missing height gives
        // the "height" message without reading the duration.
        media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()?.let { w ->
            media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()?.let { h ->
                media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()?.let { dur ->
                    UtilityKT.d(TAG, "createVideoBean : w = $w , h = $h , dur = $dur")
                    // OPTION_CLOSEST_SYNC takes the sync frame nearest to time 0, which is
                    // normally the first keyframe.
                    val bitmap = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                        ?: run {
                            media.release()
                            return Pair.create("无法获取压缩后第一帧", null)
                        }

                    var fos: FileOutputStream? = null
                    try {
                        // The frame is written as a JPEG at quality 100 to firstFramePath, which
                        // then becomes the bean's cover path.
                        fos = FileOutputStream(File(dataConfig.firstFramePath))
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    } catch (exception: Exception) {
                        media.release()
                        return Pair.create("第一帧存储：${exception.message}", null)
                    } finally {
                        if (fos != null) {
                            fos.flush()
                            fos.close()
                        }
                    }
                    media.release()
                    return Pair.create("", VideoBean.newBuilder().videoWidth(w)
                        .videoHeight(h)
                        .videoMSDuration(dur)
                        .mHomeOrientation(1) // 都默认竖屏展示
                        .videoPath(path)
                        .coverPath(dataConfig.firstFramePath).build().also {
                            UtilityKT.d(TAG, "final path = $path")
                        })
                } ?: run {
                    media.release()
                    return Pair.create("无法获取压缩后时长", null)
                }
            } ?: run {
                media.release()
                return Pair.create("无法获取压缩后高度", null)
            }
        } ?: run {
            media.release()
            return Pair.create("无法获取压缩后宽度", null)
        }
    }

    /**
     * The layout must be set before initViews looks up views, and initViews must run before
     * initPlayer, which uses videoView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.halo_lib_activity_play_video_exo)

        initViews()

        initPlayer()
    }

    override fun onDestroy() {
        // The temp copy is removed here, not after compression, so it stays on disk for the
        // activity's whole life.
        deleteTempCopy()
        videoView?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        videoView?.pause()
        super.onPause()
    }

    fun initPlayer() {
        videoView?.let {
            // The preview plays dataConfig.target, which may be the original URI string, not the
            // resolved realTarget.
            it.setDataSource(dataConfig.target)
            it.prepare()
            it.setLoop(true)
        }
        play()
    }

    fun play() {
        playIcon?.visibility = View.GONE
        videoView?.start()
    }

    fun initViews() {
        findViewById<AppCompatImageView>(R.id.iv_back).run {
            setOnClickListener {
                onBackPressed()
            }
        }
        findViewById<View>(R.id.textCompress).run {
            setOnClickListener {
                // Pauses the preview so playback does not compete with compression, then starts
                // the background work.
                pauseAndShowCover()
                startCompress()
            }
        }

        playIcon = findViewById(R.id.iv_play)
        topView = findViewById(R.id.view_top)
        videoView = findViewById<SimpleExoVideoView>(R.id.video_view)?.apply {
            setOnClickListener {
                // Tapping the video toggles it: a playing video pauses and shows the play icon,
                // otherwise playback resumes.
                if (videoView?.isPlaying() == true) {
                    pauseAndShowCover()
                }
                else {
                    play()
                }
            }
        }
        loadingView = findViewById(R.id.loadingView)
        loadingBar = findViewById<ProgressBar>(R.id.loading)?.apply {
            // 0xFFFFFFFF is opaque white in ARGB, used to tint the spinner.
            indeterminateDrawable?.setTint(0xFFFFFFFF.toInt())
        }
        loadingText = findViewById(R.id.loadingText)
    }

    fun pauseAndShowCover() {
        playIcon?.visibility = View.VISIBLE
        videoView?.pause()
    }

    fun startCompress() {
        loadingView?.visibility = View.VISIBLE
        showProgress(0)

        CoroutineScope(Dispatchers.IO).launch {

            resolveRealTarget()

            UtilityKT.d(TAG, "realTarget = $realTarget")

            // resultPath is a (success, path-or-message) pair. Each branch of the when yields one,
            // and compression returns the same shape.
            val resultPath = if (realTarget.isEmpty()) Pair(false, "拷贝相册失败")
            else {
                val result = VideoCompress().checkNeed(this@CompressActivity, realTarget)
                when (result.state) {
                    // State 0 passes checkNeed's error message through, and state 2 passes
                    // checkNeed's videoBean to the compressor.
                    0 -> Pair(false, result.errorMsg)
                    1 -> {
                        copiedToTemp = false // 不需要压缩，不删除该临时拷贝文件
                        Pair(true, realTarget)
                    }
                    2 -> {
                        val compress = VideoCompress()
                        compress.progressCallback = { i ->
                            showProgress(i)
                        }
                        compress.startCompress(realTarget, dataConfig.output, result.videoBean)
                    }
                    else -> Pair(false, "check 未知code：${result.state}")
                }
            }

            if (resultPath.first) {
                // createVideoBean stays on the IO thread because it decodes a frame and writes a
                // file. Only the result handling switches to Main.
                val outputPathBeanPair = createVideoBean(resultPath.second)
                withContext(Dispatchers.Main) {
                    outputPathBeanPair.second?.let {
                        val intent = Intent()
                        // The bean goes back under the same "d" key the config came in under, then
                        // the activity finishes.
                        intent.putExtra("d", outputPathBeanPair.second)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } ?: run {
                        loadingView?.visibility = View.GONE
                        Toast.makeText(this@CompressActivity, outputPathBeanPair.first, Toast.LENGTH_LONG).show()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    loadingView?.visibility = View.GONE
                    Toast.makeText(this@CompressActivity, resultPath.second, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Locks on the activity instance, so two copies cannot write at the same time.
     */
    @Synchronized
    fun writeFile(dstFile: File, srcInputStream: InputStream): Boolean {
        var out: OutputStream? = null
        try {
            // Repeats the directory and file checks from copyUriToFile so that writeFile also
            // works when called on its own.
            if (!dstFile.isDirectory) {
                val fileParent = dstFile.parentFile
                if (fileParent != null && !fileParent.exists()) {
                    if (!fileParent.mkdirs()) {
                        return false
                    }
                }
            }
            // 在新文件路径下创建新文件
            if (!dstFile.exists()) {
                if (!dstFile.createNewFile()) {
                    return false
                }
            }
            // Opens with append=false, so an existing file is overwritten. A 2500-byte stream is
            // copied as reads of 1024, 1024 and 452 bytes, then read returns -1.
            out = FileOutputStream(dstFile, false)
            val array = ByteArray(1024)
            var len: Int
            while (srcInputStream.read(array).also { len = it } != -1) {
                out.write(array, 0, len)
            }
            out.flush()
            return true
        } catch (e: IOException) {
            UtilityKT.e(e)
        } finally {
            if (out != null) {
                try {
                    out.close()
                } catch (exception: IOException) {
                    UtilityKT.e(exception)
                }
            }
            // The input stream is always closed here, whether the copy succeeded or failed.
            try {
                srcInputStream.close()
            } catch (exception: IOException) {
                UtilityKT.e(exception)
            }
        }
        return false
    }

    fun showProgress(pe: Int) {
        // Posted to the UI thread because it is called from the IO coroutine and from the
        // compressor's progress callback.
        runOnUiThread { loadingText?.text = "正在处理视频，请耐心等待：${pe}%" }
    }
}
