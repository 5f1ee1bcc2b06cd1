/*
 * Defines the splash contract: the view adds ad-page navigation to BaseSplashContract.View, and
 * the presenter follows onCreate/onDestroy.
 */
package com.ralrarix.motorfans.modules.splash.contract

interface SplashContract{
    interface View: BaseSplashContract.View{

        /**
         * 跳转至广告页
         */
        public fun navigate2AdPage()
    }


    interface Presenter{
        /**
         * @param is2MainWhenJump true 强制跳转到主页
         */
        fun onCreate(is2MainWhenJump: Boolean)
        fun onDestroy()
    }

}
