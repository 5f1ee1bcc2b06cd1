/*
 * Hosts the praise screen as tabs over a ViewPager2 whose pages come from MinePraisePagerAdapter.
 * start opens the screen only for a logged-in user and otherwise starts the login flow. initView
 * builds the pager and tabs. initListener changes how far a finger must move before a page swipe
 * starts and wires the back button.
 */
package com.ralrarix.motorfans.modules.mine.praise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.zenderen.android.framework.BaseActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.OnSingleClickListener
import com.flyco.tablayout.MotorSlidingTabLayout
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

class MinePraiseListActivity : BaseActivity() {

    private var viewPager : ViewPager2? = null
    private var tabLayout : MotorSlidingTabLayout? = null
    companion object{
        fun start(context : Context){
            /**
             * 如果没有登录=》登录
             */
            if (IUserInfoHolder.userInfo.hasLogin()){
                val intent = Intent(context,MinePraiseListActivity::class.java)
                context.startActivity(intent)
            }else {
                //启动登录
                Utility.startLogin(context)
            }
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.hm_mine_praise_activity
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Reads ViewPager2's private inner RecyclerView by reflection and triples its touch slop. A
     * finger must then move three times as far before that RecyclerView starts scrolling between
     * pages. viewPager is set in initView; while it is null this block does nothing, and a missing
     * field is only logged.
     */
    override fun initListener() {
        try {
            viewPager?.let {
                val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
                field.isAccessible = true
                val mRecycler = field.get(it) as RecyclerView
                val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
                touchSlopField.isAccessible = true
                val touchSlop = touchSlopField[mRecycler] as Int
                touchSlopField[mRecycler] = touchSlop * 3
            }

        }catch (e :Exception ){
            L.e(e)
        }
        // The back arrow behaves like the system back key.
        findViewById<View>(R.id.imageBack)?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(view: View?) {
                onBackPressed()
            }
        })

    }

    override fun initView() {
        tabLayout = findViewById<MotorSlidingTabLayout>(R.id.tabLayout)
        viewPager = findViewById<ViewPager2>(R.id.viewPager)

        viewPager?.adapter = MinePraisePagerAdapter(this)
        /**
         * 评论 ,内容tab
         */
        tabLayout?.setViewPager2(viewPager,arrayOf("内容","评论"))
    }


}
