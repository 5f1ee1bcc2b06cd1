/*
 * Decides which tabs a user's profile page shows and builds the fragment for each one. The init
 * block checks the profile's privacy flags, counts and remote config once. For each tab it appends
 * a type code and a title to two parallel lists, so index i in tabTypes and tabTitles always
 * describes the same tab. getCount, getItem, getPageTitle and getTypeList all read those lists by
 * position. userId and userName are copied from userEntity.user during init and passed to the tab
 * fragments.
 */
package com.ralrarix.motorfans.modules.mine.bio.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenrovio.base.ui.BaseFragment
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.mine.bio.UserPublishRecordFragment
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBioEntity
import com.ralrarix.motorfans.modules.mine.bio.bean.UserBriefEntity
import com.ralrarix.motorfans.modules.mine.record.RecordMotorScoreListFragment

class UserBioFragmentAdapter(fm: FragmentManager, val userEntity: UserBioEntity)
    : BaseFragmentPagerAdapter(fm, 1) {
    /**
     * Codes stored in tabTypes to tag each tab; getItem maps a code to its fragment.
     */
    private val tabPublish = 6 //发布
    private val tabZone = 2  //摩友圈
    private val tabContent = 9
    private val tabMedal = 3  //成就
    private val tabMotorList = 4  //车友证
    private val tabStore = 5
    private val tabUsedMotor = 7
    private val tabMotorScore = 8  //摩托分
    private val tabRefit = 10 //改装
    private val tabTypes = mutableListOf<Int>()
    private val tabTitles = mutableListOf<String>()
    /**
     * Stays 0 and stays empty when userEntity.user is null, and these values still go to every tab
     * fragment.
     */
    var userId = 0
    var userName = "";

    init {
        val userPrivacy = userEntity.privacyStatus
        /*发布*/
        if (!userPrivacy.contentStatusBoo() || userEntity.isMine) {
            if (userEntity.cnt.totalCnt <= 0) {
                if (userEntity.isMine) {
                    tabTypes.add(tabContent)
                    tabTitles.add("发布")
                }
            } else {
                tabTypes.add(tabContent)
                tabTitles.add("发布")
            }
        }

        /*摩友圈*/
        if (userEntity.hoopCount > 0 && (!userPrivacy.hoopStatusBoo() || userEntity.isMine)) {
            tabTypes.add(tabZone)
            tabTitles.add("摩友圈")
        }

        /*改装*/
        if (userEntity.haveModify > 0 && IConfigsHolder.sConfigs.getConf().hasPersonHomeTab()) {
            tabTypes.add(tabRefit)
            tabTitles.add("改装")
        }

        /*成就*/
        if (!userPrivacy.achievementStatusBoo()) {
            tabTypes.add(tabMedal)
            tabTitles.add("成就")
        }

        /*车友证*/
        val user = userEntity.user
        if (user != null) {
            // Requires a certified-vehicle bean for the user, plus certification privacy off or
            // the owner viewing.
            if (UserBriefEntity.getMotorCertifyBean(user) != null && (!userPrivacy.certifyStatusBoo() || userEntity.isMine)) {
                tabTypes.add(tabMotorList)
                tabTitles.add("认证车辆")
            }
            userId = user.userId
            userName = user.userName
        }

    }

    override fun getCount(): Int {
        return tabTypes.size
    }

    /**
     * Any code without its own branch falls through to the final else, which builds a
     * publish-record fragment with "1".
     */
    override fun getItem(position: Int): Fragment {
        val type = tabTypes[position]
        val fragment: BaseFragment
        fragment = if (type == tabContent) {
            UserContentWrapperFragment.newInstance(userId)
        } else if (type == tabPublish) {//发布
            UserPublishRecordFragment.newInstance("6", userId, tabTitles[position])
        } else if (type == tabZone) {//摩友圈
            PersonZoneListFragment.newInstance(userId, tabTitles[position])
        } else if (type == tabRefit) {//改装
            PersonRefitFragment.newInstance(userId.toString(), userName)
        } else if (type == tabMedal) {//成就
            PersonMedalFragment.newInstance(userId)
        } else if (type == tabMotorList) {//车友证
            PersonMotorListFragment.newInstance(userId)
        } else if (type == tabStore) {
            PersonStoreFragment.newInstance(userId)
        } else if (type == tabUsedMotor) {//二手车
            PersonUsedMotorFragment.newInstance(userId)
        } else if (type == tabMotorScore) {//摩托分
            RecordMotorScoreListFragment.startForUser(userId.toString())
        } else {//发表
            UserPublishRecordFragment.newInstance("1", userId, tabTitles[position])
        }


        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return this.tabTitles[position]
    }

    fun getTypeList(position: Int): Int {
        return tabTypes[position]
    }

    /**
     * True only when init added the content tab, which happens under the privacy and totalCnt
     * rules above.
     */
    fun hasPublishTab(): Boolean {
        return tabTypes.contains(tabContent)
    }
}
