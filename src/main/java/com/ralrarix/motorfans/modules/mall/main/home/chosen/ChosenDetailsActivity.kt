/*
 * Shows a chosen-goods page for one of two types passed in through the launching Intent. When no
 * type is given it uses TAOBAO_TYPE. The type decides which page id is tracked in initData and
 * which is recorded in initView, and it also sets the title text. The type is then handed to a
 * ChosenDetailsFragment, which is placed into R.id.fragment_layout and does all list loading and
 * filtering.
 */
package com.ralrarix.motorfans.modules.mall.main.home.chosen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityChosenDetailsBinding
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.milero.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * @Description: 精选页面
 */
@TrackedPager(autoReport = false, pagerPoint = "P_SC0642") // 默认为淘宝精选
@RouterUri(path = ["/mall/jingxuan"], exported = true)
class ChosenDetailsActivity : DataBindingActivity<ActivityChosenDetailsBinding>() {

    companion object {
        /**
         * 淘宝精选
         */
        const val TAOBAO_TYPE = "1"

        /**
         * 京东精选
         */
        const val JD_TYPE = "2"

        /**
         * 精选类型
         */
        const val KEY_TYPE = "type"

        /**
         * Starts the page from any Context. The orderNum string is stored under KEY_TYPE and read
         * back as type. Any value other than TAOBAO_TYPE is handled the same way as JD_TYPE in
         * this class.
         */
        fun newInstance(context: Context, orderNum: String) {
            val intent = Intent(context, ChosenDetailsActivity::class.java)
            intent.putExtra(KEY_TYPE, orderNum)
            context.startActivity(intent)
        }

    }

    private var fragment: ChosenDetailsFragment? = null

    /**
     * Read once, on first access. A missing Intent or extra falls back to TAOBAO_TYPE, so every
     * later check sees the same value.
     */
    val type: String by lazy {
        intent?.getStringExtra(KEY_TYPE) ?: TAOBAO_TYPE
    }


    override fun initPresenter() = Unit
    override fun bindBuryPointContext() = Unit

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun setContentViewId(): Int = R.layout.activity_chosen_details

    /**
     * Only TAOBAO_TYPE reports the first page id. Any other string, not only JD_TYPE, reports the
     * second one.
     */
    override fun initData(bundle: Bundle?) {
        if (type == TAOBAO_TYPE){
            MotorLogManager.track("P_SC0642")
        }else{
            MotorLogManager.track("P_SC0643")
        }
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.vBackIV).setOnClickListener {
            onBackPressed()
        }
        binding?.run {

        }
    }

    override fun initView() {
        // Records a time point under the same page id that initData tracks.
        TimeDataManager.getInstance().setTimePointData(this,if (type == TAOBAO_TYPE) "P_SC0642" else "P_SC0643")
        binding?.run {
            vTitleTV.text = if (type == TAOBAO_TYPE) "淘宝精选" else "京东精选"
        }

        // Passing the same type keeps the fragment's tracking ids in line with this page. replace
        // removes any fragment already in the container.
        fragment = ChosenDetailsFragment().newInstance(type)
        fragment?.let {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_layout, it).commit()
        }
    }
}
