/*
 * Declares the contract between the used-motor publish screen and its presenter. View lists what
 * the presenter may drive on the screen: dialogs, error and success callbacks, change notices for
 * dates, plate and phone, draft handling, and access to the host activity, FragmentManager and
 * Lifecycle. View2 extends View with click handlers, a tracking context and a bindable brand text.
 * Presenter keeps the publish DTO, detail caches and display flags as mutable properties, and
 * exposes requests for posting, updating, verification, OCR, date picking and media selection.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.present

import android.content.Intent
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorAuthenticationBean
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UsedMotorPublishDto
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.UserLicenseDetailBean
import com.ralrarix.motorfans.modules.usedmotor.publish.certificate.CertificateConfig

import java.io.File
import java.util.ArrayList

import osp.leobert.android.tracker.BuryPointContextWrapper

interface UserMotOldPublishContact {
    /**
     * Implementations must also satisfy ICommonView; the listeners in this package call
     * isNewPublish, onError, onCheckPhone and attachActivity on the presenter's view.
     */
    interface View : ICommonView {
        /**
         * 获取用户车辆认证信息
         */
        fun obtainUserMotorAuthenticationBean(): UserMotorAuthenticationBean?

        /**
         * 校验手机验证码
         */
        fun onCheckPhone()

        /**
         * 出错时回调
         */
        fun onError()

        /**
         * 获取FragmentManager
         */
        val uIFragmentManager: FragmentManager

        /**
         * 获取ui生命周期
         *
         * @return 获取ui生命周期
         */
        val uILifecycle: Lifecycle

        /*照片返回*/
        fun onImageSelected(list: ArrayList<ContentBean>, type: Int)

        fun moveScrollView()

        fun showFlatPriceDialog()

        /*验证码已发送*/
        fun onSendYzm()

        /*发布成功*/
        fun onSuccess(type: Boolean)

        /**
         * JumpAndFinishListener calls finish on this right after starting the complaint screen, so
         * it must return the activity hosting this view.
         */
        val attachActivity: AppCompatActivity

        fun updateCarType(carTypeId: Int)

        fun showCarTypeWarningDia()

        /**
         * 注册时间改变
         */
        fun regTimeChanged()

        /**
         * Sibling of regTimeChanged for the scrap date; scrapTimeError, Presenter.checkScrapValid
         * and scrapLimitMax concern the same field.
         */
        fun scrapTimeChanged()

        /**
         * 提示报废时间不合法
         */
        fun scrapTimeError()

        fun showLowPriceDialog()

        /**
         * 开始拖动
         *
         * @param holder holder
         */
        fun startDrag(holder: RecyclerView.ViewHolder?)

        /**
         * JumpAndFinishListener does not go through this: it calls onError and then
         * attachActivity.finish() directly, so close-time work placed only here is skipped on that
         * path.
         */
        fun finishActivity()

        /**
         * 显示示例图片弹窗
         */
        fun showImageExampleDialog(forMotorPicture: Boolean, i: Int = 12)

        /**
         * Takes a non-null entity, unlike obtainLocalUsedMotorDetailEntity and showDraftUseDialog,
         * which allow null.
         */
        fun displayUsedMotorDetail(usedMotorDetailEntity: UsedMotorDetailEntity)

        /**
         * Both complaint listeners forward this to SecondCarPublishComplaintActivity together with
         * the presenter's dto.
         */
        fun isNewPublish(): Boolean

        /**
         * 二手车id
         */
        fun obtainUsedMotorId(): String

        /**
         * 从哪里跳过来的
         */
        fun obtainStrFrom(): String

        /**
         * Returns a String rather than a Boolean; its accepted values are not defined here.
         */
        fun obtainUpdateFlag(): String

        /**
         * 获取车型信息
         */
        fun obtainMotorStyleModelEntity(): MotorStyleModelEntity?

        /**
         * 车牌号改变
         */
        fun licenseNumChanged()

        /**
         * 更新电话号码
         *
         * @param newPhone 电话号码
         * @param wechat 微信
         */
        fun updateMobile(newPhone: String ,wechat:Boolean)


        /**
         * 获取该界面存在的二手车详情
         */
        fun obtainLocalUsedMotorDetailEntity():UsedMotorDetailEntity?

        /**
         * 删除草稿
         */
        fun deleteDraft()

        /**
         * 展示草稿使用弹窗
         *
         * @param entity 草稿
         */
        fun showDraftUseDialog(entity: UsedMotorDetailEntity?)

        /**
         * 显示证件认证被禁用的状态
         *
         * @param desc 描述
         */
        fun showUserLicenseDisabledState(desc: String)

        /**
         * 将协议状态置为选中
         */
        fun changeAgreementState2Selected()

        /**
         * 显示审核失败原因
         */
        fun showVerifyFailedDesc(entity: UsedMotorDetailEntity)

        /**
         * 显示车牌号不可发布弹窗
         */
        fun showPublishPlateNumberDisableDialog(detail: UserLicenseDetailBean)
    }

    /**
     * Extends View, so a View2 implementation must provide every View member too; inside this
     * contract the name View means the interface above, which is why click parameters spell out
     * android.view.View.
     */
    interface View2 : View {

        /**
         * The view argument is nullable, so implementations must cope with a call that has no
         * clicked widget.
         */
        fun onServiceClicked(view: android.view.View?)

        /**
         * 车品牌型号选择
         */
        fun onChooseBrandClicked()

        fun onPlaceTimeClicked(view: android.view.View?)

        /**
         * 弃养时间选择触发
         */
        fun onDiscardTimeClicked(view: android.view.View?)

        /**
         * 电话号码右侧i-icon点击
         */
        fun onPhoneRightIconClick()

        /**
         * 车详情右侧i-icon点击
         */
        fun onMotorRightIconClick()

        /**
         * 添加证件图片
         */
        fun onAddLicPicClicked()

        /**
         * 点击示例图
         */
        fun onSampleImageClicked(view: android.view.View, @DrawableRes imgId: Int)

        /**
         * 获取验证码点击
         */
        fun onYZMClicked()

        /**
         * 展示协议
         */
        fun onXieYiClick()

        /**
         * 发布按钮点击
         */
        fun onPostClicked()

        fun onWechatClicked()

        /**
         * 开始发布
         */
        fun startPublish()

        /**
         * 埋点上下文
         */
        val buryPointContext: BuryPointContextWrapper

        /**
         * 车品牌型号改变
         */
        val onBrandChangedObservable: ObservableField<CharSequence>
        fun onDanBaoClick()

        fun onPushClick()

        /**
         * 审核
         */
        fun onShenHeClick()
        /**
         * Paired with onPushDisAgreeClick; neither takes arguments, so the chosen side is known
         * only from which method runs.
         */
        fun onPushAgreeClick()
        fun onPushDisAgreeClick()

        /**
         * Redeclares View.showFlatPriceDialog without a body, so it stays abstract and one
         * implementation satisfies both interfaces.
         */
        override fun showFlatPriceDialog()

        /**
         * Declared only on View2, so code holding a plain View cannot call it.
         */
        fun showMaxMinDialog()
    }

    /**
     * Parameterised with View rather than View2, so View2-only members are out of reach through
     * that type parameter.
     */
    interface Presenter : IBasePresenter<View> {
        /**
         * 识别行驶证
         */
        fun ocrLicense()

        /**
         * Takes the same three arguments as Activity.onActivityResult but returns a Boolean whose
         * meaning is left to the implementation.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

        /**
         * Both the RecyclerView and the clicked view may be null; only position is always given.
         */
        fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: android.view.View?)

        /**
         * 恢复已选媒体
         */
        fun restoreSelectedMedia1(mInstanceBean: UsedMotorDetailEntity)

        /**
         * 更新二手车信息
         */
        fun putUsedMotor(isPre: Boolean)

        /**
         * 发布二手车
         */
        fun postUsedMotor(isPre: Boolean)

        /**
         * 日期选择
         * @param textview 回显文本框
         */
        fun pickDate(textview: TextView)

        /**
         * 报废日期选择
         * @param textview 回显文本框
         */
        fun pickDiscardDate(textview: TextView)

        /**
         * @return 时间分隔符
         */
        fun getTimeSplit(): String

        /**
         * 选图返回
         */
        fun onImagesSelected(imgLic: ArrayList<ContentBean>, type: Int, isFromOCR: Boolean = true, imageView: ContentBean? = null)

        /**
         * 查询二手车详情
         */
        fun queryUsedMotorDetailInfo()


        /**
         * 发布数据
         */
        var dto: UsedMotorPublishDto?

        /**
         * 车辆详情是否展示
         */
        var isMotorDetailsShow: Boolean

        /**
         * 修改价格
         */
        fun changePrice(price_daodian: String, type: Int, index: Int?, success1: () -> Unit)

        /**
         * 发送验证码
         */

        fun sendVerifyCode(phoneLastFour: String)

        /**
         * 是否可拖动
         */
        fun canDragMove(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder, recyclerView: RecyclerView): Boolean

        /**
         * 电话详情是否展示
         */
        var isPhoneDetailsShow: Boolean

        /**
         * Third display flag alongside isMotorDetailsShow and isPhoneDetailsShow; all three are
         * vars that either side can set.
         */
        var isServerDetailsShow: Boolean

        /**
         * 图片适配器
         */
        var mAdapter: SecondMotorPublishPicAdapter?

        fun initImageAdapter()

        /**
         * 证件配置
         */
        var certificateConfig: CertificateConfig

        /**
         * 详情缓存
         */
        var usedMotorDetailEntityCache: UsedMotorDetailEntity?

        var dtoCache: UsedMotorPublishDto?

        /**
         * 跳转选图
         */
        fun toSelectMediaActivity(requestCode: Int, maxSelectCount: Int)

        fun onCreate()

        /**
         * 校验报废时间是否有效
         */
        fun checkScrapValid(): Boolean

        /**
         * 报废时间上限
         */
        var scrapLimitMax: Int

        /**
         * Takes phone and code explicitly, while MobileCodeCallback stores its code in
         * dto.mobileCode and then calls View.onCheckPhone.
         */
        fun checkPhone(phone: String, yzm: String)

        /**
         * Accepts a null file; View.showDraftUseDialog and deleteDraft are the screen-side
         * counterparts for drafts.
         */
        fun getLocalDraft(file: File?)

        /**
         * 请求证件配置
         */
        fun requestLicenseConfig()

        fun showFirstInPublishDialog()

        /**
         * Declared without a getter, so each implementation supplies the value and callers read it
         * from the instance; BIZ_IMG_MOTORS below works the same way.
         */
        val BIZ_IMG_LIC: Int

        val BIZ_IMG_MOTORS: Int

        fun requestMotorExtInfo()

        var flagCarType: Boolean

        /**
         * 处理证件禁用描述的点击
         */
        fun processLicenseDisableDescClickAction()

        /**
         * 补充二手车信息
         */
        fun replenishUsedCar(usedMotorId:String)
    }
}
