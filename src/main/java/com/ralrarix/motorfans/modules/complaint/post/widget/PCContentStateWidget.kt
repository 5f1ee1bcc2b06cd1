/*
 * Runs the complaint-content form: it inflates the layout, binds the view and presenter, and keeps
 * the picture grid, presenter.dto and the picture upload in step. A pick result arrives in
 * onActivityResult, or a delete arrives through the adapter callback. appendImages then re-uploads
 * the whole selection, and uploadSuccess rewrites dto.contentImgs, dto.mSelectedImages and the
 * adapter together. check() runs allLegalChecker and turns a NotChecked failure into a toast,
 * while hasInput() runs inputChecker. presenter.mAdapter is set in init and read from there by
 * every later step.
 */
package com.ralrarix.motorfans.modules.complaint.post.widget

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.ui.CustomProgressBar
import com.zenderen.android.ui.dialog.LoadingProgressDialog2
import com.zenderen.android.util.CenterToast
import com.zenderen.base.RecyclerViewItemClickSupport
import com.fenrovio.base.ui.StatefulWidget
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.IdName
import com.ralrarix.motorfans.common.ui.selectimg.ImageItem
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.ui.widget.imgbrowse.ImageBrowseActivity
import com.ralrarix.motorfans.databinding.ComplaintWidgetContentBinding
import com.ralrarix.motorfans.edit.adapter.QuickPubPicAdapter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.chaos.BasicChecker
import com.ralrarix.motorfans.modules.base.chaos.ComposeChecker
import com.ralrarix.motorfans.modules.base.chaos.Nonnull
import com.ralrarix.motorfans.modules.base.chaos.NotEmpty
import com.ralrarix.motorfans.modules.base.chaos.Null
import com.ralrarix.motorfans.modules.base.chaos.Range
import com.ralrarix.motorfans.modules.base.chaos.andOf
import com.ralrarix.motorfans.modules.base.chaos.orOf
import com.ralrarix.motorfans.modules.complaint.post.ComplaintPicAdapter
import com.ralrarix.motorfans.modules.complaint.post.Contract
import com.ralrarix.motorfans.modules.complaint.post.dto.ComplaintPostDto
import com.ralrarix.motorfans.modules.complaint.post.type.TypeSelectActivity
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.usedmotor.publish.NotChecked
import com.ralrarix.motorfans.modules.usedmotor.publish.TextNotChecked
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.ralrarix.mtvideo.activity.SimpleVideoPlayActivity
import osp.leobert.android.tracker.LayoutInflaterWrapper

class PCContentStateWidget(
        val view: Contract.View,
        val presenter: Contract.Presenter,
        val activity: Activity)
    : StatefulWidget<ComplaintWidgetContentBinding>(
        DataBindingUtil.inflate(LayoutInflaterWrapper.from(activity),
                R.layout.complaint_widget_content, null, false)
), Contract.Widget, Contract.IState2 {

    /** Both StatefulWidget (Widget's default) and Contract.Widget declare mergeInto; the default is used. */
    override fun mergeInto(vg: android.view.ViewGroup) {
        super<StatefulWidget>.mergeInto(vg)
    }
    /**
     * Built in init; check() runs it and reports the first failing rule to the user.
     */
    private val allLegalChecker: BasicChecker<ComplaintPostDto>
    /**
     * Built in init from the *2 field checkers; hasInput() uses it, and any throw from it counts
     * as no input.
     */
    private val inputChecker: BasicChecker<ComplaintPostDto>
    /**
     * Upper limit of pictures. It caps the picker's allowance and decides whether the trailing add
     * slot is shown.
     */
    private val maxImageCount = 9

    companion object {
        private fun formatProgressText(bar: CustomProgressBar?, p: Long, m: Long): String {
            // Integer percent of p over m, truncated; for example p=45 and m=150 gives 4500/150 =
            // 30, shown as "30%".
            return "${((p * 100) / m).toString()}%"
        }
    }

    private fun onContentTouch(v: View, event: MotionEvent): Boolean {//禁止scrollView滑动
        if (v.id == R.id.et_content) {
            // Only while the text itself can scroll does the parent stop intercepting, so drags
            // move the text instead of the outer scroll view.
            if (canVerticalScroll(binding.etContent)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    // On finger-up the parent may intercept again, so later gestures outside the
                    // text still scroll the page.
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Returning false leaves the EditText's own touch handling, such as cursor placement and
        // scrolling, intact.
        return false
    }

    /**
     * EditText竖直方向是否可以滚动
     * @param editText　需要判断的EditText
     * *
     * @return true：可以滚动   false：不可以滚动
     */
    fun canVerticalScroll(editText: EditText): Boolean {
        val scrollY = editText.scrollY
        // Range is the text layout height minus the visible text area, which is the view height
        // less the top and bottom compound padding. For example, a layout of 900, a height of 400
        // and paddings of 20 and 20 give 900 - 360 = 540.
        val scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() -
                        editText.getCompoundPaddingBottom())
        // A range of 0 means no scrolling. With a range of 540 and scrollY 0, 0 < 539 gives true.
        // Short text gives a negative range, such as -160, and with scrollY 0 both tests fail,
        // giving false.
        return if (scrollRange == 0) false else scrollY > 0 || scrollY < scrollRange - 1
    }

    override fun check(): Boolean {
        try {
            return allLegalChecker.check(presenter.dto)
        } catch (e: Throwable) {
            var tt = e
            L.e(e)
            // When the thrown error carries suppressed exceptions, the first one is examined
            // instead of the outer error.
            tt = tt.suppressed.firstOrNull() ?: tt
            if (tt is NotChecked) {
                // A NotChecked failure carries the user-facing prompt set up in init, such as the
                // type or picture-count message.
                CenterToast.showToast((tt as NotChecked).msg)
            } else {
                Log.e("xxxx", "", tt)
            }
            // Any failure, shown to the user or only logged, makes the form count as not valid.
            return false
        }

    }

    override fun hasInput(): Boolean {
        return try {
            inputChecker.check(presenter.dto)
        } catch (e: Throwable) {
            L.e(e)
            false
        }
    }

    private var progressDialog: LoadingProgressDialog2? = null

    private fun dismissProgressDialog() {
        // Nulling the field after dismiss lets showUploadDialog and the upload callbacks call this
        // repeatedly without touching a dismissed dialog.
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun toImageItems(): ArrayList<ImageItem> {
        // Entries with a null or empty img, such as the add slot, are dropped. Each remaining
        // image becomes an ImageItem already marked selected for the browser.
        val result = ArrayList(presenter.dto.mSelectedImages
                .map {contentBean: ContentBean ->
                    val ii: ImageItem? = if (contentBean.img.isNullOrEmpty()) {
                        null
                    } else {
                        ImageItem().apply {
                            path = contentBean.img
                            isSelect = true
                        }
                    }
                    ii
                }
                .filterNotNull())
          // 再转化一次
        return ArrayList(result)
    }

    private fun openImageAt(pos: Int) {
        val adapter = presenter.mAdapter ?: return
        // Positions past the adapter's end are ignored rather than read.
        if (pos >= adapter.itemCount) return
        val dat = adapter.getItem(pos)
        val type = dat.type ?: return
        when (type) {
            "6", "7" -> {
                SimpleVideoPlayActivity.start(activity, dat.link, dat.img)
            }
            "2", "3" -> {
                // An empty img marks the add slot, which opens the picker with request code 3.
                // That is the code handled in onActivityResult.
                if (TextUtils.isEmpty(dat.img)) {
                    // Without a sample item the add slot is counted in itemCount, hence the +1.
                    // For example, 4 pictures plus the slot give 9 - 5 + 1 = 5 more allowed.
                    SelectMediaActivity.newInstanceForResult(activity, 3, 0, if (!adapter.hasSimple()) maxImageCount - adapter.itemCount + 1 else maxImageCount, 0, IUserInfoHolder.userInfo.videoDuration)
                } else {
                    ImageBrowseActivity.startActivity(activity, pos, toImageItems(), false)
                }
            }
        }

    }


    init {
        binding.vi = view
        binding.presenter = presenter
        binding.rvImages.bringToFront()
        // Three-column grid for the picture thumbnails.
        binding.rvImages.layoutManager = GridLayoutManager(activity, 3)
        val adapter = ComplaintPicAdapter(object : QuickPubPicAdapter.OnChildViewClickListener {
            override fun onAdapterDeleteClick(data: ContentBean?) {
                data ?: return
                // The deleted bean leaves dto.mSelectedImages, the adapter copy and
                // dto.contentImgs (by its img value), so all three stay consistent.
                presenter.dto.mSelectedImages.remove(data)
                presenter.mAdapter?.data?.let { dat ->
                    val desArray = ArrayList<ContentBean>(dat)
                    desArray.remove(data)

                    // A full grid of 9 pictures has no add slot. After deleting one, 8 remain with
                    // a real image last, so an empty bean is appended to bring the add slot back.
                    if (desArray.size == maxImageCount - 1) {
                        val lastItem = desArray[desArray.size - 1]
                        if (!lastItem.img.isNullOrEmpty()) {
                            desArray.add(ContentBean.createImageBean(""))
                        }
                    }
                    presenter.dto.contentImgs.removeValue(data.img)
                    presenter.mAdapter?.replaceAll(desArray)
                }
            }

            override fun onLongPressed(holder: RecyclerView.ViewHolder?, data: ContentBean?) {}

        })
        binding.rvImages.setAdapter(adapter)
        presenter.mAdapter = adapter
        // Only the clicked position is used; it is routed to openImageAt.
        RecyclerViewItemClickSupport.addTo(binding.rvImages).setOnItemClickListener { v, pos, f -> onItemClicked(v, pos, f) }
        binding.etContent.setOnTouchListener { v, event -> onContentTouch(v, event) }

        // Rules for a submittable complaint. The DTO must pass Nonnull, then the type and content
        // must pass NotEmpty, the content length is capped at 1000 with no minimum, and the
        // picture count must be in 1 to 9. Each factory's second argument ties its prompt to a
        // view id.
        allLegalChecker = ComposeChecker<ComplaintPostDto>().andOf(
                Nonnull {
                    TextNotChecked("reserve", 1)
                }
        ).andOf(
                GeneratedTypeFieldChecker(NotEmpty {
                    TextNotChecked("选择需要投诉的类型", R.id.tv_complaint_type)
                }),
                RequireContentFieldChecker(NotEmpty {
                    TextNotChecked("请输入投诉内容", R.id.et_content)
                }),
                RequireContentLengthFieldChecker(Range<Int>(minimum = null, maximum = 1000) {
                    TextNotChecked("至多输入1000字", binding.etContent.id)
                }),
                ContentImgCountFieldChecker(Range(minimum = 1, maximum = 9) {
                    TextNotChecked("请上传1至9张图", binding.rvImages.id)
                })
        )

        // Combines Null() with orOf over the message-less type, content and picture-count checks,
        // which read the same fields as the full check.
        inputChecker = ComposeChecker<ComplaintPostDto>().andOf(
                Null()
        ).orOf(
                GeneratedTypeFieldChecker2(NotEmpty()),
                RequireContentFieldChecker2(NotEmpty()),
                ContentImgCountFieldChecker2(Range(minimum = 1, maximum = 9))
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // A cancelled or failed result is left unhandled (false) for other handlers, whatever its
        // request code.
        if (resultCode != Activity.RESULT_OK) return false
        when (requestCode) {
            3 -> {
                // The result is still reported as handled when no Intent came back.
                if (data == null) return true
                val objs = data.getParcelableArrayListExtra<MediaContentBean>("d")
                if (objs != null && objs.isNotEmpty()) {
                    // Picked media under extra "d" are converted and then uploaded together with
                    // the current selection; an empty pick changes nothing.
                    val adds = ContentBean.toContentBeanList(objs)
                    appendImages(adds)
                }
                return true
            }
            2346 -> {
                // With a null Intent, messageType becomes null and selectIds null, so the type
                // lists end up cleared and empty.
                val messageType = data?.getIntExtra("ext_int_type", 1)
                val selectIds = data?.getSerializableExtra("ext_list_selected") as? ArrayList<IdName>

                // The type and typeName lists are cleared before refilling, so the result replaces
                // the earlier selection rather than adding to it.
                presenter.dto.type.clear()
                presenter.dto.typeName.clear()
                presenter.dto.messageType = messageType

                selectIds?.forEach { idn ->
                    presenter.dto.type.addValue(idn.id)
                    presenter.dto.typeName.addValue(idn.name)
                }

                view.getBuryPointContext().track(
                        "A_60581003132", Pair("tab", presenter.dto.typeName.toString())
                )

                view.getBuryPointContext().track(
                        "A_60581003133", Pair("tab", presenter.dto.typeName.toString())
                )

                // Re-assigning the presenter in setState refreshes the bound views with the new
                // type names.
                setState {
                    it.presenter = presenter
                }
                return true
            }
        }
        return false
    }

    override fun onComplaintType2Clicked() {
        view.getBuryPointContext().track(
                "A_60581003131"
        )

        val messageType = presenter.dto.messageType
        val selectIds = ArrayList(presenter.dto.type.values.map {
            IdName().apply {
                // Ids stored as Int pass through. Any other value is parsed from its string, so
                // "12" becomes 12 and an unparseable value becomes 0. Names are not copied.
                id = when (it) {
                    is Int -> it
                    else -> {
                        it.toString().toIntOrNull() ?: 0
                    }
                }
            }
        })

        TypeSelectActivity.start(
                activity,
                messageType,
                selectIds
        )
    }

    override fun onRestoreViewWithData() {
        binding.presenter = presenter
        // Refills the grid from dto.mSelectedImages after the view is rebuilt.
        presenter.mAdapter?.replaceAll(presenter.dto.mSelectedImages)
    }

    private fun appendImages(newPaths: List<ContentBean>, doNotifyRedraw: Boolean = true) {
        // With doNotifyRedraw false, nothing is uploaded or changed.
        if (doNotifyRedraw) {
            val toUploads = ArrayList<ContentBean>()
            val adapter = presenter.mAdapter ?: return
            presenter.dto.mSelectedImages.forEach {
                // Sample items with a blank img are skipped. Every other current bean is kept, so
                // the whole selection, old plus new, is uploaded again.
                if (!(adapter.isSample(it) && it.img?.isNotBlank() != true)) toUploads.add(it)
            }
            toUploads.addAll(newPaths)
            uploadSelectedImages(toUploads, doNotifyRedraw)
        }
    }

    private var uploadHandler: PictureUploadHandler? = null

    private fun uploadSelectedImages(infos: ArrayList<ContentBean>, doNotifyRedraw: Boolean) {
        if (doNotifyRedraw) {
            showUploadDialog()
        }
        val paths = ArrayList<String>()
        infos.forEach {
            val path = it.img
            // Beans with a null or empty img contribute no path.
            if (!path.isNullOrEmpty()) {
                paths.add(path)
            }
        }
        startPictureUpload(paths)
    }


    private fun showUploadDialog() {
        // Any earlier dialog is closed first, so only one upload dialog is held at a time.
        dismissProgressDialog()
        progressDialog = LoadingProgressDialog2(activity)

        progressDialog?.setContent("正在上传...")
        progressDialog?.setCanceledOnTouchOutside(false)
        // The dialog cannot be dismissed by the user; only the success or failure callback closes
        // it.
        progressDialog?.setCancelable(false)

        progressDialog?.progressBar?.setBarTextGenerator { bar: CustomProgressBar?, p: Long, m: Long -> formatProgressText(bar, p, m) }
        progressDialog!!.progressBar?.setProgress(0)
        progressDialog!!.progressBar?.setMaxValue(100)

        progressDialog?.show()
    }

    /**
     * The total defaults to 100, matching the maximum set when the dialog opens.
     */
    private fun updateUploadProgress(current: Long, total: Long = 100) {
        if (progressDialog != null && progressDialog!!.progressBar != null) {
            progressDialog!!.progressBar!!.setProgress(current)
            progressDialog!!.progressBar!!.setMaxValue(total)
        }
    }

    private fun startPictureUpload(paths: List<String>) {
        if (uploadHandler != null) {
            // A running handler is destroyed before a new one starts, so only the newest upload
            // reports back.
            uploadHandler!!.onDestroy()
        }
        uploadHandler = PictureUploadHandler(paths, object : PictureHandlerListener {

            override fun uploadSuccess(data: ArrayList<String>) {
                dismissProgressDialog()

                // The returned strings replace contentImgs and mSelectedImages wholesale, one
                // image bean per string, in the order returned.
                presenter.dto.contentImgs.clear()
                val beans = ArrayList(
                        data.map {
                            presenter.dto.contentImgs.addValue(it)
                            ContentBean.createImageBean(it)
                        }
                )
                presenter.dto.mSelectedImages.clear()
                presenter.dto.mSelectedImages.addAll(beans)

                presenter.mAdapter?.replaceAll(beans)
                // Fewer than 9 pictures leave room for more, so the add slot is appended after
                // them.
                if (beans.size < maxImageCount) {
                    presenter.mAdapter?.add(ComplaintPicAdapter.addItem)
                }
            }

            override fun uploadProgress(progress: Int) {
                // A single-path upload always shows a fixed 30; several paths show the reported
                // progress value.
                if (paths.size == 1) {
                    updateUploadProgress(30L)
                } else {
                    updateUploadProgress(progress.toLong())
                }
            }

            // On failure contentImgs and mSelectedImages are left unchanged; only the dialog and
            // handler are torn down before the error toast is shown.
            override fun uploadFailed(paths: ArrayList<String>, err: String) {
                dismissProgressDialog()
                uploadHandler?.onDestroy()
                uploadHandler = null
                CenterToast.showToast(err)
            }
        }, PicUploadType.FEED_BACK)
        uploadHandler?.startUpload()
    }

    private fun onItemClicked(v: RecyclerView, pos: Int, f: View?) {
        openImageAt(pos)
    }
}
