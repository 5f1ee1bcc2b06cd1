/*
 * Shows a user's follow list and fans list as two swipeable tabs. actionStart packs the type and
 * uid extras, and initView reads them back. initView then builds one FollowsListFragment per list
 * for that uid, hands both to KFollowFansPageAdapter, links the pager to the sliding tab strip and
 * picks the starting tab. The back icon finishes the activity.
 */
package com.ralrarix.motorfans.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.framework.CommonActivity
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.mine.follow.FollowsListFragment

class KFollowFansPageActivity : CommonActivity() {

    companion object Starter {
        /**
         * The extra keys "type" and "uid" must match the ones initView reads. Pass type 0 to open
         * on the follow tab; any other value opens the fans tab.
         */
        fun actionStart(context: Context, type: Int, uId: Int) {
            Intent(context, KFollowFansPageActivity::class.java).apply {
                putExtra("type", type)
                putExtra("uid", uId)
            }.run {
                context.startActivity(this)
            }
        }
    }

    var viewPager: ViewPager? = null
    var ivBack: ImageView? = null
    var tabLayout: MotorSlidingTabLayout? = null
    override fun setContentViewId(): Int = R.layout.activity_follow_fans
    override fun getIntentInfo() {
        super.getIntentInfo()

    }

    override fun initView() {
        tabLayout = findViewById(R.id.tabContent)
        viewPager = findViewById(R.id.viewpager)
        ivBack = findViewById(R.id.iv_back)

        // A missing type extra defaults to 1, which falls into the else branch below and opens the
        // second (fans) tab.
        var type = intent.getIntExtra("type", 1)//打开是关注还是粉丝
        var uId = intent.getIntExtra("uid",0)
        var fragment1 = FollowsListFragment.newInstance("type_user",uId.toString())
        var fragment2 = FollowsListFragment.newInstance("type_fans",uId.toString())

        var items = arrayOf(
            KFollowFansPageAdapter.ItemInfo("关注", fragment1),
            KFollowFansPageAdapter.ItemInfo("粉丝", fragment2)
        )
        var list = items.toList()
        var adapter: KFollowFansPageAdapter = KFollowFansPageAdapter(supportFragmentManager, list)
        viewPager?.adapter = adapter
        // Setting the limit to the page count (2 here) keeps both list fragments alive while
        // swiping instead of recreating the off-screen one.
        viewPager?.offscreenPageLimit = adapter.count
        tabLayout?.setViewPager(viewPager)

        if (type == 0) {
            viewPager?.currentItem = 0
        } else {
            viewPager?.currentItem = 1
        }
    }

    override fun initPresenter() {

    }

    override fun initListener() {
        ivBack?.setOnClickListener { onBackClick(it) }
    }

    fun onBackClick(v: View) {
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
