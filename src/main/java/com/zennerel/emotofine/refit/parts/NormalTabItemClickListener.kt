/*
 * Handles a tap on an image in the photo grid by opening a preview fragment for it. First it
 * builds the merged image list from the presenter's original groups. When a colour category is
 * active, it re-derives the tapped image's overall index from this tab's list. It then records a
 * tracking event and shows the preview fragment with fades and shared-element transitions. The
 * presenter supplies the lists and page data, the fragment supplies the selected model, and the
 * view supplies the context and is told to show the big image last.
 */
package com.zennerel.emotofine.refit.parts

import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.TransitionSet
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.FragmentUtil
import com.ralrarix.motorfans.cars.MotorBarnImageExtraEntity
import com.ralrarix.motorfans.cars.po.MotorBarnBuryPoint
import com.ralrarix.motorfans.cars.vo.ImageList
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import com.ralrarix.motorfans.modules.global.api.CarColor
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.parts.photo.PartsPhotoGridFragment
import com.zennerel.emotofine.refit.parts.preview.PartsImagePreviewFragment

/** 普通分类页中图片点击的处理：埋点并打开大图预览。 */
internal class NormalTabItemClickListener(
    private val presenter: PartsPhotosPagerPresenter,
    private val imageList: ArrayList<ImageList>,
    private val fragment: PartsPhotoGridFragment,
    private val view: PartsPhotosContract.View
) : PartsPhotoGridFragment.DelegateItemClickListener {
    override fun onItemClick(clickedView: View?, data: BigImageVO2Impl, carColor: CarColor?) {
        // 跳转到预览界面
        val excludeList = presenter.excludeSpecialGroups(presenter.originalList)
        // Runs between exclusion and merging, and its return value is unused.
        presenter.insertLiveShootImage(excludeList)
        val mergeAllList = presenter.transferMergeAllList(excludeList)
        // With a colour chosen, the same exclude, insert and merge steps run on imageList, and the
        // inner excludeList shadows the outer one. If the match in that list has totalIndex 7,
        // data.totalIndex becomes 7. With no match the value stays as it was, and with several
        // matches the last one wins.
        if (carColor != null) { // 点击颜色分类单独计算图片位置
            val excludeList = presenter.excludeSpecialGroups(imageList)
            presenter.insertLiveShootImage(excludeList)
            for (imageGroup in presenter.transferMergeAllList(excludeList)) {
                imageGroup.imgList.forEach {
                    if (it.imgId == data.imgId) {
                        data.totalIndex = it.totalIndex
                    }
                }
            }
        }
        // A null imgId is tracked as an empty string.
        MotorLogManager.track(
            "A_GZ0010000051",
            Pair.create("model_id", presenter.goodId),
            Pair.create("material_id", presenter.carStyleId),
            Pair.create("img_id", data.imgId ?: "")
        )
        val contentBean = presenter.contentBean
        // This sets the id on the bean the presenter returns; nothing happens when it is null.
        contentBean?.id = presenter.carStyleId
        val motorBarnImageExtraEntity = MotorBarnImageExtraEntity(mergeAllList, data, contentBean,
            presenter.carBrand, presenter.isOnSale, presenter.mColorList, carColor, fragment.selectModel)
        // If create returns null, the method stops before any transition is set, but the tracking
        // event is already sent.
        val previewFragment = PartsImagePreviewFragment.create(
            view.getAttachedContext(),
            MotorBarnBuryPoint.createMotorPoint(presenter.goodId.toInt()),
            motorBarnImageExtraEntity) ?: return
        // The method also stops when there is no attached context or the resolved activity is not
        // an AppCompatActivity.
        val activity: AppCompatActivity = ApplicationContext.getActivityContext(
            view.getAttachedContext() ?: return) as? AppCompatActivity ?: return
        if (null != clickedView) {
            // Only a non-null tapped view gets the shared-element name; a null one is still passed
            // on to showWithAnim.
            ViewCompat.setTransitionName(clickedView, "img_preview_share")
        }
        previewFragment.exitTransition = Fade()
        previewFragment.enterTransition = Fade()
        // The enter and return sets are identical, so bounds, transform and image-matrix changes
        // play together both ways.
        previewFragment.setSharedElementEnterTransition(TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(ChangeBounds())
            addTransition(ChangeTransform())
            addTransition(ChangeImageTransform())
        })
        previewFragment.setSharedElementReturnTransition(TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(ChangeBounds())
            addTransition(ChangeTransform())
            addTransition(ChangeImageTransform())
        })
        previewFragment.onViewDestroyCallBack = {
            L.d("llmsg", "车辆大图的Fragment关闭了")
        }
        // The fragment goes into fl_preview_fg under a fixed tag before the view is told to show
        // the big image.
        FragmentUtil.showWithAnim(activity.supportFragmentManager, clickedView, R.id.fl_preview_fg, previewFragment, "PartsImagePreviewFragment")
        view.showBigImage()
    }
}
