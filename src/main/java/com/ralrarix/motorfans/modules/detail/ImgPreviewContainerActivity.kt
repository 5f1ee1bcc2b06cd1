/*
 * Opens a portrait, full-screen image preview that hosts ImagePreviewFragment in a container
 * layout. Each of the four companion starters puts an AllImagesDto, a starting index and a set of
 * mode flags into intent extras. The activity passes those extras unchanged to the fragment as its
 * arguments. When the caller passes a source view and YcShareElement.isSafe() returns true, the
 * activity starts with a shared-element options bundle; otherwise it starts with a fade-in
 * override. Back presses go through finishAfterTransition, which asks YcShareElement for the
 * return transition and gets its shared elements from the fragment through getShareElements.
 */
package com.ralrarix.motorfans.modules.detail

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import com.zenderen.android.framework.BaseActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.FragmentUtil
import com.zenderen.android.util.setOrientationCompat
import com.hw.ycshareelement.YcShareElement
import com.hw.ycshareelement.transition.DefaultShareElementTransitionFactory
import com.hw.ycshareelement.transition.IShareElements
import com.hw.ycshareelement.transition.ShareElementInfo
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto

class ImgPreviewContainerActivity : BaseActivity(),IShareElements{

    companion object{

        /**
         * Always sets has_no_top to true and sets key_no_save from noSave, which defaults to
         * false. pos is read from dto.images only on the shared-element path, so there it must be
         * a valid index into dto.images. With no view, or when isSafe() is false, pos is only
         * stored as an extra.
         */
        fun startSimple(activity: Activity, dto:AllImagesDto, pos:Int, view:View?, noSave:Boolean=false){
            val intent:Intent = Intent(activity, ImgPreviewContainerActivity::class.java)
            intent.putExtra("key_no_save",noSave)
            intent.putExtra("args_item",dto)
            intent.putExtra("args_position",pos)
            intent.putExtra("has_no_top",true)
            intent.putExtra("EXT_BOOL_ENABLE_OP",false)
            if (null!=view){
                if (YcShareElement.isSafe()){
                    // StringUtil.ifNull chooses between the starting image's URL and a freshly
                    // generated name, and the result becomes the view's transition name.
                    ViewCompat.setTransitionName(view,
                            StringUtil.ifNull(dto.images[pos].imgUrl, YcShareElement.generateTransitionName()))
                    // The options-bundle lambda returns a single ShareElementInfo, so the tapped
                    // view is the only shared element.
                    YcShareElement.startActivity(activity as Activity, intent,
                            YcShareElement.buildOptionsBundle(activity as Activity) { return@buildOptionsBundle arrayOf<ShareElementInfo<*>>(ShareElementInfo(view)) })
                }else{
                    // Plain start: overridePendingTransition runs right after startActivity so the
                    // new screen fades in (activity_in_alpha_250) while the caller plays
                    // activity_fake.
                    activity.startActivity(intent)
                    (activity as? Activity)?.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_in_alpha_250,com.zennerel.emotofine.R.anim.activity_fake)
                }
            }else{
                activity.startActivity(intent)
                (activity as? Activity)?.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_in_alpha_250,com.zennerel.emotofine.R.anim.activity_fake)
            }
        }

        /**
         * Unlike startSimple, this sets args_simple to true, lets the caller choose has_no_top,
         * and puts no key_no_save extra.
         */
        fun startSimple1(activity: Activity, dto:AllImagesDto, pos:Int,hasNoTop:Boolean, view:View?){
            val intent:Intent = Intent(activity, ImgPreviewContainerActivity::class.java)
            intent.putExtra("args_item",dto)
            intent.putExtra("args_position",pos)
            intent.putExtra("args_simple",true)
            intent.putExtra("EXT_BOOL_ENABLE_OP",false)
            intent.putExtra("has_no_top",hasNoTop)
            if (null!=view){
                if (YcShareElement.isSafe()){
                    ViewCompat.setTransitionName(view,
                            StringUtil.ifNull(dto.images[pos].imgUrl, YcShareElement.generateTransitionName()))
                    YcShareElement.startActivity(activity as Activity, intent,
                            YcShareElement.buildOptionsBundle(activity as Activity) { return@buildOptionsBundle arrayOf<ShareElementInfo<*>>(ShareElementInfo(view)) })
                }else{
                    activity.startActivity(intent)
                    (activity as? Activity)?.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_in_alpha_250,com.zennerel.emotofine.R.anim.activity_fake)
                }
            }else{
                activity.startActivity(intent)
                (activity as? Activity)?.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_in_alpha_250,com.zennerel.emotofine.R.anim.activity_fake)
            }
        }


        /**
         * Sets args_simple like startSimple1 and also carries the used-motor entity, which may be
         * null, and its id. has_no_top is never put, so the fragment sees that key as absent.
         */
        fun startSimpleNew(activity: Activity, dto:AllImagesDto, pos:Int, view:View?,usedMotorDetailEntity: UsedMotorDetailEntity?,usedMotorId:String){
            val intent:Intent = Intent(activity, ImgPreviewContainerActivity::class.java)
            intent.putExtra("args_item",dto)
            intent.putExtra("args_position",pos)
            intent.putExtra("args_simple",true)
            intent.putExtra("EXT_BOOL_ENABLE_OP",false)
            intent.putExtra("usedMotorDetailEntity",usedMotorDetailEntity)
            intent.putExtra("usedMotorId",usedMotorId)
            if (null!=view){
                if (YcShareElement.isSafe()){
                    ViewCompat.setTransitionName(view,
                            StringUtil.ifNull(dto.images[pos].imgUrl, YcShareElement.generateTransitionName()))
                    YcShareElement.startActivity(activity as Activity, intent,
                            YcShareElement.buildOptionsBundle(activity as Activity) { return@buildOptionsBundle arrayOf<ShareElementInfo<*>>(ShareElementInfo(view)) })
                }else{
                    activity.startActivity(intent)
                    (activity as? Activity)?.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_in_alpha_250,com.zennerel.emotofine.R.anim.activity_fake)
                }
            }else{
                activity.startActivity(intent)
                (activity as? Activity)?.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_in_alpha_250,com.zennerel.emotofine.R.anim.activity_fake)
            }
        }

        /**
         * Marks share-and-download mode with args_share_download and stores onlyShareImage under
         * o_s_i. It has the same view and isSafe() branching as the other starters.
         */
        fun startShareAndDownload(activity: Activity, dto:AllImagesDto, onlyShareImage:Boolean, pos:Int, view:View?){
            val intent:Intent = Intent(activity, ImgPreviewContainerActivity::class.java)
            intent.putExtra("args_item",dto)
            intent.putExtra("args_position",pos)
            intent.putExtra("args_share_download",true)
            intent.putExtra("EXT_BOOL_ENABLE_OP",false)
            intent.putExtra("o_s_i",onlyShareImage)
            if (null!=view){
                if (YcShareElement.isSafe()){
                    ViewCompat.setTransitionName(view,
                            StringUtil.ifNull(dto.images[pos].imgUrl, YcShareElement.generateTransitionName()))
                    YcShareElement.startActivity(activity, intent,
                            YcShareElement.buildOptionsBundle(activity) { return@buildOptionsBundle arrayOf<ShareElementInfo<*>>(ShareElementInfo(view)) })
                }else{
                    activity.startActivity(intent)
                    activity.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_in_alpha_250,com.zennerel.emotofine.R.anim.activity_fake)
                }
            }else{
                activity.startActivity(intent)
                activity.overridePendingTransition(com.zennerel.emotofine.R.anim.activity_in_alpha_250,com.zennerel.emotofine.R.anim.activity_fake)
            }
        }
    }

    /**
     * The fragment is created on first access, from initView or getShareElements, whichever runs
     * first. Because its arguments are the activity's extras bundle, every key set by a starter
     * reaches the fragment.
     */
    private val previewFragment:ImagePreviewFragment by lazy {
        val fg:ImagePreviewFragment = ImagePreviewFragment()
        fg.arguments = intent.extras
        fg
    }

    /**
     * YcShareElement gets this activity both as the host and as the IShareElements source, and it
     * runs before the superclass finish.
     */
    override fun finishAfterTransition() {
        if (YcShareElement.isSafe()){
            YcShareElement.finishAfterTransition(this,this)
        }
        super.finishAfterTransition()
    }

    /**
     * Delegates to the fragment for the views used on return. Any exception is logged and turns
     * into null, and null is also returned when isSafe() is false.
     */
    override fun getShareElements(): Array<ShareElementInfo<*>>? {
        if (YcShareElement.isSafe()){
            try {
                return previewFragment.getShareElements()
            }catch (e:Exception){
                L.e(e)
            }
        }
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
    }

    override fun initView() {
        // Shows the lazily built fragment under the tag "ImagePreviewFragment" in fl_container,
        // which comes from the layout returned by setContentViewId.
        FragmentUtil.show(supportFragmentManager, R.id.fl_container,previewFragment,"ImagePreviewFragment")
    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_fragment_container
    }

    override fun onBackPressed() {
        // Routes back through finishAfterTransition instead of the default handling, so the
        // shared-element return runs.
        finishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Locks the screen to portrait before the superclass creates anything.
        setOrientationCompat(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // Android requires window features to be requested before content is set, so this call
        // comes before super.onCreate.
        activity.window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        if (YcShareElement.isSafe()){
            // Registers the enter transition with this activity as its share-element source, using
            // DefaultShareElementTransitionFactory. It is skipped entirely when isSafe() is false.
            YcShareElement.setEnterTransitions(this,this,true,
                    DefaultShareElementTransitionFactory())
        }
        super.onCreate(savedInstanceState)
    }

}
