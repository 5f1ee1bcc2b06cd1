/*
 * Settings screen with four selectable rows for the private-message setting, indexed 0 to 3.
 * initView puts the row layouts and their check images into two parallel lists and wires each
 * row's click to send its index through SettingMsgManager. It then asks the server for the current
 * value to mark the matching row. The check mark moves only after the server confirms an update,
 * through selectImage.
 */
package com.ralrarix.motorfans.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityUserMsgSettingBinding
import osp.leobert.android.tracker.BuryPointContextWrapper

class UserMsgSettingActivity : DataBindingActivity<ActivityUserMsgSettingBinding>() {
    var manager = SettingMsgManager()
    //选择框布局
    var viewList: MutableList<LinearLayout> = ArrayList()
    //选择框图标
    var imgList: MutableList<ImageView> = ArrayList()

    companion object {
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, UserMsgSettingActivity::class.java))
        }
    }

    /**
     * The row index is sent unchanged as messageType, so the order rows are added in initView
     * fixes the server values.
     */
    private fun updateMessageSetting(activity: UserMsgSettingActivity, position: Int, v: View) {
        activity.manager.settingMsgUpdate(position) {
            activity.selectImage(position)
        }
    }

    /**
     * Exactly one image gets the selected drawable and all others are reset. A position outside
     * the list leaves every row unselected.
     */
    fun selectImage(position: Int) {
        imgList.forEachIndexed { index: Int, img: ImageView ->
            if (index == position) {
                img.setImageResource(com.zennerel.emotofine.R.drawable.red_select_pre)//替换未选中的为选中
            } else {
                img.setImageResource(com.zennerel.emotofine.R.drawable.red_select_nor)//如果已经选中了则把上一次选中的替换为未选中
            }
        }
    }

    override fun initPresenter() {

    }

    override fun setContentViewId(): Int {
        return R.layout.activity_user_msg_setting
    }

    override fun initView() {
        // Clearing first keeps each list at four entries if initView runs again, so indices still
        // line up with rows.
        viewList.clear()
        imgList.clear()
        binding?.apply {
            viewList.add(linear1)
            viewList.add(linear2)
            viewList.add(linear3)
            viewList.add(linear4)
            imgList.add(img1)
            imgList.add(img2)
            imgList.add(img3)
            imgList.add(img4)
        }
        // position is captured per row, so clicking the third row sends 2.
        viewList.forEachIndexed { position: Int, v: LinearLayout ->
            v.setOnClickListener {
                updateMessageSetting(this, position, it)
            }
        }

        manager.settingMsgInfo {
            // This guards against server values with no matching row; for example, 4 or a null
            // body's 0 is handled as follows: 0 marks the first row, and 4 is ignored.
            if (it in 0 until viewList.size) {
                selectImage(it)
            }
        }
        initPresenter()
    }

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(p0: View?) {
                finish()
            }
        })
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    override fun initData(bundle: Bundle?) {
    }

}
