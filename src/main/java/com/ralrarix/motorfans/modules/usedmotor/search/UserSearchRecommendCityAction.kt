package com.ralrarix.motorfans.modules.usedmotor.search

import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchRecommendCityVHCreator

/**
 * The recommend-city row's callback on the used-motor search page. Like the one the used-motor
 * index passes, it does nothing on the tap.
 */
class UserSearchRecommendCityAction : UserSearchRecommendCityVHCreator.Interact {
    override fun onRedictCityClick() {
    }
}
