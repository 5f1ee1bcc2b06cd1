/*
 * Drives a full-screen preview of highlight images together with a horizontal strip of category
 * tabs, keeping the two in step. setImageData flattens the content entities into originImgList,
 * whose order matches the URL list handed to the image pager, so a pager position indexes straight
 * into it. Paging updates currentIndex, the bottom title, the "n/total" counter and the selected
 * tab, while clicking a tab scrolls the pager to the first image of that tab's category.
 * prepareDownload asks for storage permission, then saves the image at currentIndex or offers to
 * open the app settings. initImageBrowseViewPager must run before setImageData, or the images
 * never reach the pager.
 */
package com.ralrarix.motorfans.modules.carbarn.config.highlights.privew

import android.net.Uri
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.fenrovio.base.download.AsyncDownloadCallback
import com.fenrovio.base.download.DownloadException
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.widget.ImageBrowseViewPager2
import com.ralrarix.motorfans.common.utils.UiUtil
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHighlightsContentEntity
import com.ralrarix.motorfans.modules.carbarn.config.highlights.vh.MotorHighlightsTabVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.util.ImageDownloader
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.ralrarix.motorfans.view.CenterLayoutManager
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import okhttp3.ResponseBody
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import retrofit2.Call

internal class MotorHighlightsPreviewPresenter(view: MotorHighlightsPreviewContract.View) : BasePresenter<MotorHighlightsPreviewContract.View>(view), MotorHighlightsPreviewContract.Presenter {
    var mImageBrowseViewPager2: ImageBrowseViewPager2? = null
    /**
     * Pager position of the image shown; it is set by setImageData and by every page change, and
     * it is the index callDownload reads from originImgList.
     */
    private var currentIndex = 0
    val REQUEST_PERMISSION_STORAGE = 101
    /**
     * Flipped on each single tap on an image; the new value is passed to the view to show or hide
     * the controls.
     */
    var isDisplayOperateArea = true
    val mTabDataSet = PandoraRealRvDataSet<MHighlightsPreviewTabVO2.Impl>(Pandora.real())

    /**
     * 裸数据，非 data set
     */
    private val originImgList = ArrayList<ImageInfo>()


    /**
     * Registers the tab view holder, binds the data set to an adapter and lays the tabs out
     * horizontally with a centering layout manager.
     */
    override fun bindRvData(recyclerView: RecyclerView) {
        mTabDataSet.registerDVRelation(MHighlightsPreviewTabVO2.Impl::class.java, MHighlightsPreviewTabVHCreator(object : MHighlightsPreviewTabItemInteract {
            override fun onItemClick(position: Int, vo: MHighlightsPreviewTabVO2) {
                // 找到skuId 匹配的 images 中的 index
                val skuId = vo.categoryId

                // Images are matched to the tab by the categoryId copied into fartherNameType in
                // buildImageLists; indexOfFirst gives the first image of that category, or -1 when
                // none matches, and that value is passed to the pager unchanged.
                val index = originImgList.indexOfFirst { it.fartherNameType == skuId }

                recyclerView.smoothScrollToPosition(position)
                mImageBrowseViewPager2?.scrollToPosition(index)
            }
        }))
        val adapter = RvAdapter2(mTabDataSet)
        // Binding lets notifyChanged on the data set refresh this adapter.
        Pandora.bind2RecyclerViewAdapter(mTabDataSet.dataSet, adapter)

        recyclerView.layoutManager = CenterLayoutManager(view.attachedContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter

        // Spacing of 8dp between tabs plus 15dp of horizontal padding on the list; the lambda
        // returns true only for positions at or past the current tab count.
        recyclerView.addItemDecoration(Divider
            .space(UiUtil.dip2px(8f)) { position ->
                position >= mTabDataSet.count
            }
            .setPadding(recyclerView, 0, 0, UiUtil.dip2px(15f), UiUtil.dip2px(15f))
        )
    }


    /**
     * Saves the image at currentIndex; a null URL or media code is turned into an empty string
     * first, so the checks below never see null.
     */
    private fun callDownload() {
        val info = ImageInfo()
        var imgUrl: String? = originImgList[currentIndex].imgUrl
        if (imgUrl == null) {
            imgUrl = ""
        }
        info.imgUrl = imgUrl
        var mediaCode: String? = originImgList[currentIndex].mediaCode
        if (null == mediaCode) {
            mediaCode = ""
        }
        // An empty media code falls back to the DEFAULT upload type code.
        info.mediaCode = if (TextUtils.isEmpty(mediaCode)) PicUploadType.DEFAULT.code.toString() else mediaCode
        // Nothing is downloaded when the image has no URL.
        if (TextUtils.isEmpty(imgUrl)) return

        ImageDownloader.downloadImage(imgUrl, info.mediaCode, object : AsyncDownloadCallback(imgUrl, "jpg") {
            override fun onFail(call: Call<ResponseBody>?, exception: DownloadException) {
                super.onFail(call, exception)
                CenterToast.showToast("图片保存失败！")
            }

            // The success toast is shown only while a view is still attached.
            override fun onSuccess(uri: Uri) {
                if (null != view) CenterToast.showToastPicHook("图片已保存到相册！")
            }
        })

    }


    /**
     * Walks every entity and each of its images, skipping images whose detail URL is null, so the
     * URL list and originImgList grow together and keep the same indexes. For example, an entity
     * with two images, one of them without a URL, plus an entity with one image gives two URLs and
     * two ImageInfo entries.
     */
    private fun buildImageLists(list: List<MotorHighlightsContentEntity>): Pair<List<String>?, List<ImageInfo>?> {
        val imgUrls = ArrayList<String>()
        // Cleared first, so calling setImageData again replaces the images instead of adding to
        // them.
        originImgList.clear()
        for (i in list) {
            val imgLightList = i.imgLightList
            if (imgLightList != null) {
                for (info in imgLightList) {
                    val imgDetailUrl = info.imgDetailUrl
                    if (null != imgDetailUrl) {
                        imgUrls.add(imgDetailUrl)

                        val t = ImageInfo()
                        t.imgUrl = info.imgDetailUrl
                        t.content = i.title
                        // The category id is kept on each image so that tabs and images can be
                        // matched both ways.
                        t.fartherNameType = i.categoryId
                        info.mediaCode?.let { t.mediaCode = it }
                        originImgList.add(t)
                    }
                }
            }
        }

        // The second half of the pair is the originImgList field itself, not a copy.
        return Pair.create(imgUrls, originImgList)
    }


    /**
     * Keeps the pager so setImageData and tab clicks can reach it, and wires its tap, fade and
     * page-change events to the view.
     */
    override fun initImageBrowseViewPager(imageBrowseViewPager: ImageBrowseViewPager2) {
        mImageBrowseViewPager2 = imageBrowseViewPager
        imageBrowseViewPager.setDefaultMaxScale(8f)
        imageBrowseViewPager.setCallback(object : ImageBrowseViewPager2.Callback {
            override fun onBackgroundAlpha(alpha: Float) {
                view.onBackgroundAlpha(alpha)
            }

            override fun onItemClicked() {
                this@MotorHighlightsPreviewPresenter.isDisplayOperateArea = !this@MotorHighlightsPreviewPresenter.isDisplayOperateArea
                if (null != view) {
                    view.switchOperateAreaDisplay(this@MotorHighlightsPreviewPresenter.isDisplayOperateArea)
                }
            }

            override fun onItemLongClicked() {}
        })
        imageBrowseViewPager.setChange(object : ImageBrowseViewPager2.Change {
            override fun onChange(position: Int) {
                currentIndex = position

                // currentIndex is already updated, but with no matching entry the title, counter
                // and tab stay as they were.
                if (originImgList.isEmpty() || originImgList.size <= position) {
                    return
                }

                val o = originImgList[position]
                view.displayBottomTitle(o)
                selectTab(o.fartherNameType)
                // Position is zero-based, so page 2 of 5 images shows "3/5".
                view.displayTitleIndex((currentIndex + 1).toString() + "/" + originImgList.size)
            }

            override fun onScroll(position: Int, offset: Float) {

            }
        })

    }


    /**
     * Marks only the tabs whose categoryId equals the image's category and scrolls the tab list to
     * the last such tab, or to tab 0 when none matches.
     */
    private fun selectTab(categoryId: String?) {
        mTabDataSet.startTransaction()
        var position = 0
        mTabDataSet.dataSet.forEachIndexed { index, data ->
            data.isSelect = data.categoryId == categoryId
            if (data.isSelect) position = index
        }

        mTabDataSet.dataSet.forEach { }
        mTabDataSet.endTransaction()
        mTabDataSet.notifyChanged()
        val tabRv = view.useTabRv()
        tabRv?.smoothScrollToPosition(position)
    }


    /**
     * Returns early without a view or context; if permission is granted the current image is
     * downloaded, if refused the settings dialog is shown.
     */
    override fun prepareDownload() {
        if (view == null || view.attachedContext == null) return
        AndPermission.with(view.attachedContext)
            .runtime()
            .permission(*Permission.Group.STORAGE) //申请WRITE_EXTERNAL_STORAGE权限
            .onGranted { permissions ->
                callDownload()
            }
            .onDenied { permissions -> showSettingDialog(permissions) }
            .start()
    }

    /**
     * Sets currentIndex before the pager gets the data, so a download right after opening targets
     * the starting image.
     */
    override fun setImageData(list: List<MotorHighlightsContentEntity>, position: Int) {
        currentIndex = position
        val pair = buildImageLists(list)
        if (null != mImageBrowseViewPager2) mImageBrowseViewPager2!!.setData(pair, position)
        // An out-of-range position throws on the list lookup and is caught here, leaving the title
        // and counter unset.
        try {
            val o = originImgList[position]
            view.displayBottomTitle(o)
            view.displayTitleIndex((currentIndex + 1).toString() + "/" + originImgList.size)
        } catch (e: Exception) {

        }
    }

    /**
     * Rebuilds the tab data set from the given items, keeps their selection flags, and remembers
     * the last selected index.
     */
    override fun setTabData(list: List<MotorHighlightsTabVO2.Impl>) {
        var position = 0
        mTabDataSet.startTransaction()
        mTabDataSet.clearAllData()
        list.forEachIndexed { index, impl ->
            if (impl.isSelect) position = index

            mTabDataSet.add(
                MHighlightsPreviewTabVO2.Impl(
                    impl.isSelect,
                    impl.carTypeAliasName,
                    impl.carTypeName,
                    impl.categoryId))

        }
        mTabDataSet.endTransaction()
        mTabDataSet.notifyChanged()
        // The scroll is posted to the tab list so it runs after the new data has been laid out.
        view.useTabRv()?.post {
            scrollToSelectedTab(position)
        }
    }

    private fun ignoreSettingDialog(view: View) {

    }

    /**
     * Offers to open the app settings after storage permission is refused; the left button runs
     * the empty ignoreSettingDialog.
     */
    private fun showSettingDialog(permissions: List<String>) {
        if (view == null || view.attachedContext == null) return
        val dialog = CommonDialog(view.attachedContext, null,
                "保存图片需要存储权限，前去设置？", "不了", "设置",
                View.OnClickListener { view -> ignoreSettingDialog(view) },
                View.OnClickListener { view -> openAppSettings(view) })
        dialog.showDialog()
    }

    /**
     * Opens the permission settings page through the activity context, using
     * REQUEST_PERMISSION_STORAGE as the request code.
     */
    private fun openAppSettings(view: View) {
        AndPermission.with(ApplicationContext.getActivityContext(this.view.attachedContext))
                .runtime()
                .setting()
                .start(REQUEST_PERMISSION_STORAGE)
    }

    private fun scrollToSelectedTab(selectPosition: Int) {
        view.useTabRv()?.smoothScrollToPosition(selectPosition)
    }
}
