/*
 * Keeps a grid of chosen media (uploaded images, uploaded videos and a trailing add tile) in an
 * observable data set bound to a RecyclerView. init must run first: it registers a view creator
 * per item type, binds the adapter, can enable drag reordering and seeds the add tile. Tapping the
 * add tile opens an image-only picker or a mixed picker, depending on config.selectType and the
 * current counts. Picked files are uploaded behind a progress dialog, and only on success do
 * addImage or addVideo insert the returned URLs, keeping the add tile last while below
 * maxSelectCount. Removal, dragging and setChildRoutePointList change the same data set, and
 * getSelectedMedia and getChildRoutePointList read it back in display order.
 */
package com.ralrarix.motorfans.util.media

import android.os.Build
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.ui.CustomProgressBar
import com.zenderen.android.ui.dialog.LoadingProgressDialog2
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.selectimg.ImageItem
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.ui.widget.imgbrowse.ImageBrowseActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.ride.route.bean.PublishRideRouteBean
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.VideoHandlerListener
import com.ralrarix.motorfans.util.VideoUploadHandler
import com.ralrarix.motorfans.util.media.vo.MediaSelectAddItemInteract
import com.ralrarix.motorfans.util.media.vo.MediaSelectAddVHCreator
import com.ralrarix.motorfans.util.media.vo.MediaSelectAddVO2
import com.ralrarix.motorfans.util.media.vo.MediaSelectItemInteract
import com.ralrarix.motorfans.util.media.vo.MediaSelectVHCreator
import com.ralrarix.motorfans.util.media.vo.MediaSelectVO2
import com.ralrarix.motorfans.util.media.vo.MediaSelectVideoItemInteract
import com.ralrarix.motorfans.util.media.vo.MediaSelectVideoVHCreator
import com.ralrarix.motorfans.util.media.vo.MediaSelectVideoVO2
import com.ralrarix.motorfans.util.upload.VideoUploadType
import com.ralrarix.mtvideo.activity.SimpleVideoPlayActivity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import java.io.File

/**
 * config supplies the limits, span, spacing, picker mode and upload types; bridge supplies the
 * context, and every picker, browser or dialog action is skipped while that context is null.
 */
class MediaSelectManager(
    private val config: MediaSelectConfig,
    private val bridge: MediaSelectManagerBridge,
) {


    /**
     * Holds the grid items in display order, the add tile included, so its count is one more than
     * the selected media whenever the add tile is present.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * A single shared add tile, so remove(addItem) and the lastOrNull comparison in the remove
     * methods refer to this same object.
     */
    private val addItem = MediaSelectAddVO2.Impl(config.addImageRes)

    /**
     * Expected to run once per manager, since each call registers the creators again and appends
     * another add tile; drag is enabled only when dd is exactly true, so null behaves like false.
     */
    fun init(
        recyclerView: RecyclerView, dd: Boolean? = false
    ) {
        this.mRechkerView = recyclerView

        dataSet.registerDVRelation(MediaSelectVO2.Impl::class.java, MediaSelectVHCreator(object :
            MediaSelectItemInteract {
            // Opens the browser on a one-element list at index 0, showing only the tapped image.
            override fun onItemClick(position: Int, vo: MediaSelectVO2) {
                bridge.context?.let { context ->
                    val item = ImageItem().apply {
                        this.path = vo.imageUrl
                    }
                    ImageBrowseActivity.startActivity(
                        context, 0, arrayListOf(
                            item
                        ), false
                    )
                }
            }

            // Removal uses the adapter position handed over by the view holder.
            override fun onDeleteClick(position: Int, vo: MediaSelectVO2) {
                removeImage(position, vo)
            }
        }))


        dataSet.registerDVRelation(
            MediaSelectVideoVO2.Impl::class.java, MediaSelectVideoVHCreator(object :
                MediaSelectVideoItemInteract {
                override fun onItemClick(position: Int, vo: MediaSelectVideoVO2) {
                   bridge.context ?.let {
                       SimpleVideoPlayActivity.start(it, vo.videoUrl, vo.coverUrl)
                   }
                }

                override fun onDeleteClick(position: Int, vo: MediaSelectVideoVO2) {
                    removeVideo(position,vo)
                }

            })
        )

        dataSet.registerDVRelation(
            MediaSelectAddVO2.Impl::class.java,
            MediaSelectAddVHCreator(object : MediaSelectAddItemInteract {
                override fun onItemClick(position: Int, vo: MediaSelectAddVO2) {
                    // In mode "3" the count includes the add tile, so a count of 1 means nothing
                    // is selected yet and the mixed picker is offered; with one image plus the add
                    // tile the count is 2 and only images can be picked, so a video can only be
                    // the first pick.
                    if (config.selectType == "3") {
                        if (dataSet.count >= 2) {
                            pickMedia()
                        } else {
                            pickAllMedia()
                        }
                    } else if (config.selectType == "4") {
                        // In mode "4" a negative maxVideoCnt lifts the video cap; otherwise the
                        // current video items are counted, e.g. maxVideoCnt 1 with one video
                        // already present falls through to the image-only picker.
                        if (config.maxVideoCnt < 0) {
                            pickAllMedia()
                        } else {
                            var videoCnt = mutableListOf<Any>()
                            for (data in dataSet.dataSet) {
                                if (data is MediaSelectVideoVO2.Impl) {
                                    videoCnt.add(data)
                                }
                            }
                            if (videoCnt.size < config.maxVideoCnt) {
                                pickAllMedia()
                            } else {
                                pickMedia()
                            }
                        }
                    } else {
                        // Every other selectType only allows images.
                        pickMedia()
                    }
                }
            })
        )

        val adapter = RvAdapter2(dataSet)

        // Binds the underlying real data set to the adapter, so data set changes and notifications
        // reach the adapter.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        // Lays items out in a grid with config.spanCount columns.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, config.spanCount)
        recyclerView.adapter = adapter

        val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Counts the non-add items; below maxSelectCount the add tile sits last, so that
                // last position gets no movement flags. Example: maxSelectCount 9 with 3 images
                // plus the add tile gives size 3, and position 3 cannot be dragged.
                val position = viewHolder.bindingAdapterPosition

                var videoCnt = mutableListOf<Any>()
                for (data in dataSet.dataSet) {
                    if (data !is MediaSelectAddVO2.Impl) {
                        videoCnt.add(data)
                    }
                }

                // 未选满时最后一项是Add项，不允许拖动
                return if (videoCnt.size < config.maxSelectCount && position >= dataSet.dataSet.count() - 1) {
                    0
                } else {
                    // Allows dragging in all four directions; swipe flags are 0, so onSwiped is
                    // never reached by a swipe.
                    makeMovementFlags(
                        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                        0
                    )
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition

                var videoCnt = mutableListOf<Any>()
                for (data in dataSet.dataSet) {
                    if (data !is MediaSelectAddVO2.Impl) {
                        videoCnt.add(data)
                    }
                }

                // Uses the same rule as getMovementFlags: while not full, refuses a move from or
                // onto the last slot, so nothing can be dropped past the add tile.
                if (videoCnt.size < config.maxSelectCount) {
                    if (
                        from >= dataSet.dataSet.count() - 1
                        || to >= dataSet.dataSet.count() - 1
                    ) {
                        return false
                    }
                }


                // 执行数据交换
                swapData(from, to)
                // Returning true tells ItemTouchHelper the move was applied, so the drag goes on
                // from the new position.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }
        })
        // Without this attach, the callback above is never used and the grid cannot be reordered.
        if (dd == true) itemTouchHelper.attachToRecyclerView(recyclerView)


        // Uses hSpace for both spacing arguments, so horizontal and vertical gaps are equal.
        recyclerView.addItemDecoration(
            Divider.generalGridSpace(config.spanCount, config.hSpace, config.hSpace, false)
        )

        // The add tile is added after all creators are registered, leaving it as the only item in
        // a fresh grid.
        dataSet.add(addItem)
    }

    /**
     * Joins image URLs with commas in display order, e.g. "a.jpg,b.jpg"; videos and the add tile
     * are skipped, and no images give an empty string.
     */
    fun getSelectedMedia(): String {
        var res = StringBuilder()
        dataSet.realDataSet.forEach {
            if (it is MediaSelectVO2){
                if (res.isEmpty()) {
                    res.append(it.imageUrl)
                } else {
                    res.append(",").append(it.imageUrl)
                }
            }
        }

        return res.toString()
    }

    /**
     * Returns the first video item in display order, or null when there is none.
     */
    fun isVideo() : MediaSelectVideoVO2.Impl ?{
        dataSet.realDataSet.forEach {
            if (it is MediaSelectVideoVO2.Impl) {
                return it
            }
        }
        return null
    }

    /**
     * The +1 offsets the add tile counted in dataSet.count. Example: maxSelectCount 9 with 3
     * images plus the add tile gives 9 + 1 - 4 = 6 more picks.
     */
    private fun pickAllMedia() {
        bridge.context?.let { ctx ->
            var limit = (config.maxSelectCount + 1 - dataSet.count)
            // A limit of zero or below shows a toast instead of opening the picker.
            if (limit > 0) {
                SelectImgResultManager.selectAllMediaStart(
                    ctx,
                    limit,
                    2,
                ) { data ->
                    data?.takeIf { it.isNotEmpty() }?.let { _data ->
                        if (SelectImgResultManager.isVideo(_data[0])){
                            // If the first picked item is a video, only that item is uploaded;
                            // otherwise the whole list goes to the image upload.
                            uploadVideo(_data[0])
                        }else{
                            uploadImages(_data)
                        }
                    }
                }
            } else {
                CenterToast.showToast("无效的数量：" + limit)
            }
        }
    }

    /**
     * Image-only picker with the same limit arithmetic as pickAllMedia; a null result is ignored.
     */
    private fun pickMedia() {
        bridge.context?.let { ctx ->
            var limit = (config.maxSelectCount + 1 - dataSet.count)
            if (limit > 0) {
                SelectImgResultManager.selectMediaStart(
                    ctx,
                    limit,
                ) { data ->
                    data?.let { uploadImages(it) }
                }
            } else {
                CenterToast.showToast("无效的数量：" + limit)
            }
        }

    }

    /**
     * Created lazily on the first showProgressDialog and reused for later uploads.
     */
    var progressDialog : LoadingProgressDialog2? = null
    /**
     * Invoked after addImage, addVideo, removeImage and removeVideo commit; setChildRoutePointList
     * and swapData do not invoke it.
     */
    var dataChangeListener: (() -> Unit)? = null

    /**
     * Builds the dialog only once a context is available and makes it non-cancelable, so the user
     * cannot close it while an upload runs; each call resets the bar to 0 of 100.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            bridge.context?.let {
                progressDialog = LoadingProgressDialog2(it)
                progressDialog?.setContent("正在上传...")
                progressDialog?.setCanceledOnTouchOutside(false)
                progressDialog?.setCancelable(false)
                progressDialog?.progressBar?.setBarTextGenerator { bar, currentValue, maxValue ->
                    formatProgressText(bar, currentValue, maxValue)
                }
            }
        }
        progressDialog?.let {
            it.progressBar?.setProgress(0)
            it.progressBar?.setMaxValue(100)
        }
        progressDialog?.show()
    }



    /**
     * Does nothing until the dialog has been created.
     */
    fun updateProgress(current: Long, max: Long = 100) {
        progressDialog?.let {
            it.progressBar?.setProgress(current)
            it.progressBar?.setMaxValue(max)
        }
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }
    /**
     * Integer percentage of the bar value, e.g. 512 of 2048 gives 51200 / 2048 = 25, shown as
     * "25%".
     */
    private fun formatProgressText(bar: CustomProgressBar?, currentValue: Long, maxValue: Long): String {
        return ((currentValue * 100) / maxValue).toString() + "%"
    }



    /**
     * The JvmName keeps this function's JVM name apart from the setter generated for the
     * dataChangeListener property, which has the same signature.
     */
    @JvmName("setDataChangeListenerOf")
    fun setDataChangeListener(dataChangeListener: () -> Unit) {
        this.dataChangeListener = dataChangeListener
    }


    /**
     * All edits run in one transaction: the add tile is removed, the images are appended, and the
     * add tile is restored only if count, now without it, is below maxSelectCount. Example: with a
     * max of 9, 8 images get the add tile back and 9 do not.
     */
    fun addImage(list: List<String>) {
        dataSet.startTransaction()
        //清除 add
        dataSet.remove(addItem)

        //添加
        list.forEach {
            dataSet.add(
                MediaSelectVO2.Impl(it)
            )
        }

        //添加 add
        // 显示add条件
        if (dataSet.count < config.maxSelectCount) {
            dataSet.add(addItem)
        }
        dataSet.endTransaction()

        dataChangeListener?.invoke()
    }

    /**
     * Same pattern as addImage for one video, except that in selectType "3" the add tile is never
     * restored, so no more media can be picked after a video.
     */
    fun addVideo(list: MediaContentBean) {
        dataSet.startTransaction()
        //清除 add
        dataSet.remove(addItem)

        dataSet.add(
            MediaSelectVideoVO2.Impl(
                list
            )
        )

        //添加 add
        // 显示add条件
        if (config.selectType != "3") {
            if (dataSet.count < config.maxSelectCount) {
                dataSet.add(addItem)
            }
        }
        dataSet.endTransaction()
        dataChangeListener?.invoke()
    }

    /**
     * Removes by adapter position. If the grid was full, the add tile is missing, so it is
     * appended again to keep it last. The transaction is committed silently and then followed by a
     * full notifyChanged.
     */
    fun removeImage(position: Int, vo: MediaSelectVO2) {
        dataSet.startTransaction()
        //清除 add
        dataSet.removeAtPos(position)

        val data = dataSet.realDataSet
        if (data.lastOrNull() != addItem) {
            dataSet.add(addItem)
        }


        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
        dataChangeListener?.invoke()
    }


    /**
     * Same steps as removeImage for a video item.
     */
    fun removeVideo(position: Int, vo: MediaSelectVideoVO2) {
        dataSet.startTransaction()
        //清除 add
        dataSet.removeAtPos(position)

        val data = dataSet.realDataSet
        if (data.lastOrNull() != addItem) {
            dataSet.add(addItem)
        }
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
        dataChangeListener?.invoke()
    }

    private var mRechkerView: RecyclerView? = null

    /** ============= 视频上传 ============= */

    private fun uploadVideo(videoBean: MediaContentBean) {
        // Uploads one video and its cover. The progress callback is empty, so the dialog stays at
        // the fixed 15 set below until success or failure closes it.
        showProgressDialog()
        val handler = VideoUploadHandler(
            videoBean.link,
            videoBean.img,
            config.videoUploadType ?: VideoUploadType.CONTENT,
            config.picUploadType,
            object : VideoHandlerListener {
                override fun uploadFailed(errMsg: String) {
                    CenterToast.showToast("视频上传失败")
                    dismissProgressDialog()
                }

                override fun uploadSuccess(id: String, url: String, cover: String) {
                    dismissProgressDialog()

                    // File.delete reports failure by returning false; the catch only logs
                    // exceptions such as a refused access.
                    File(videoBean.img).let {
                        try {
                            it.delete()
                        } catch (e: Exception) {
                            L.e(e)
                        }
                    }

                    // The local video file is deleted only on API levels above P, i.e. Android 10
                    // and later.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        try {
                            File(videoBean.link).let {
                                it.delete()
                            }
                        } catch (e: Exception) {
                            L.e(e)
                        }
                    }

                    // Overwrites the picked bean in place with the server id, URL and cover, so
                    // the grid item refers to the uploaded copy.
                    videoBean.let {
                        it.id = id
                        it.link = url
                        it.img = cover
                    }
                    addVideo(videoBean)
                }

                override fun uploadProgress(current: Long, max: Long) {
                }

            })

        updateProgress(15,100)
        // fromSource is set before startUpload, so the upload runs with this value.
        handler.fromSource = "usedCar"
        handler.startUpload()
    }

    /**
     * Collects the local image paths, skipping entries whose img is null. On success the returned
     * URL list is added in one batch, and progress callbacks move the dialog bar as a percentage
     * out of 100.
     */
    fun uploadImages(data: List<MediaContentBean>) {
        showProgressDialog()
        val imgs = ArrayList<String>()
        data.forEach {
            it.img?.let { it1 -> imgs.add(it1) }
        }

        PictureUploadHandler(
            imgs,
            object : PictureHandlerListener {
                override fun uploadFailed(list: ArrayList<String>, errMsg: String) {
                    dismissProgressDialog()
                    CenterToast.showToast("图片上传失败：" + errMsg)
                }

                override fun uploadSuccess(list: ArrayList<String>) {
                    dismissProgressDialog()
                    addImage(list)
                }

                override fun uploadProgress(current: Int) {
                    updateProgress(current.toLong(),100)
                }

            },
            config.picUploadType
        ).startUpload()
    }

    /**
     * Converts the grid in display order into route point beans, skipping the add tile; missing
     * video duration, vodType or vodSize become empty strings.
     */
    fun getChildRoutePointList(): MutableList<PublishRideRouteBean.ChildRoutePointContentBean> {
        val result = mutableListOf<PublishRideRouteBean.ChildRoutePointContentBean>()
        dataSet.dataSet.forEach {
            if (it is MediaSelectVideoVO2.Impl) {
                val videoBean = PublishRideRouteBean.ChildRoutePointContentBean()
                videoBean.img = it.coverUrl
                videoBean.duration = it.contentBean.duration ?: ""
                videoBean.vodType = it.contentBean.vodType ?: ""
                videoBean.vodSize = it.contentBean.vodSize ?: ""
                videoBean.id = it.videoId
                videoBean.link = it.videoUrl
                videoBean.setVideoType()
                result.add(videoBean)
            } else if (it is MediaSelectVO2.Impl) {
                val imgBean = PublishRideRouteBean.ChildRoutePointContentBean()
                imgBean.img = it.imageUrl
                imgBean.setImageType()
                result.add(imgBean)
            }
        }

        return result
    }

    /**
     * Rebuilds the grid from route point beans, dropping beans that are neither image nor video,
     * and appends the add tile when count is below maxSelectCount. A single notifyChanged
     * refreshes the view, and dataChangeListener is not invoked.
     */
    fun setChildRoutePointList(listBean: List<PublishRideRouteBean.ChildRoutePointContentBean>) {
        dataSet.dataSet.clearAllData()
        listBean.forEach {
            if (it.isImageType()) {
                dataSet.add(MediaSelectVO2.Impl(it.img))
            } else if (it.isVideoType()) {
                dataSet.add(
                    MediaSelectVideoVO2.Impl(
                        MediaContentBean().apply {
                            this.type = it.type
                            this.vodType = it.vodType
                            this.duration = it.duration
                            this.link = it.link
                            this.id = it.id
                            this.vodSize = it.vodSize
                            this.img = it.img
                        }
                    )
                )
            }
        }

        if (dataSet.count < config.maxSelectCount) {
            dataSet.add(addItem)
        }

        dataSet.notifyChanged()
    }


    /**
     * Performs a move rather than a swap: the item is removed at from and inserted at to, shifting
     * the items in between, e.g. [A,B,C,D] with from 0 and to 2 becomes [B,C,A,D]. Equal or
     * out-of-range indexes are ignored. The silent commit followed by notifyItemMoved lets the
     * adapter animate one move instead of redrawing everything.
     */
    fun swapData(from: Int, to: Int) {
        // 避免无效操作
        if (from == to) return

        // 确保索引有效
        if (from >= dataSet.dataSet.count() ||
            to >= dataSet.dataSet.count() ||
            from < 0 || to < 0
        ) return

        // 开启事务，批量处理数据变更
        dataSet.startTransaction()

        // 获取要移动的数据项
        val movedItem = dataSet.getDataByIndex(from)

        // 移除原位置的数据项
        dataSet.removeAtPos(from)

        // 在新位置插入数据项
        dataSet.add(to, movedItem)

        // 提交事务（静默模式，可根据需要改为普通提交）
        dataSet.endTransactionSilently()

        // 通知适配器数据项已移动，更新UI
        dataSet.notifyItemMoved(from, to)
    }

}
