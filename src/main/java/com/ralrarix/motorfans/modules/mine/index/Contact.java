/*
 * Declares the navigation contract for the main page. Each NavigationDelegate method opens one
 * destination reached from that page, so the page can trigger these hooks without knowing how each
 * screen is launched. Implementations decide whether a route needs login and what it tracks.
 */
package com.ralrarix.motorfans.modules.mine.index;

public interface Contact {
    interface NavigationDelegate {

        /**
         * 由主页导航至认证页面
         */
        void navigate2Identify();

        /**
         * 由主页导航至登录页面
         */
        void navigate2Login();

        /**
         * 由主页导航至我我的奖牌
         */
        void navigate2MedalCenter();

        /**
         * 由主页导航至设置页面
         */
        void navigate2Setting();

        /**
         * 由主页导航至我的采集页面
         */
        void navigate2MyCollections();

        /**
         * 由主页导航至优惠券列表
         */
        void navigate2MyCoupon();

        /**
         * 由主页导航至我的粉丝列表
         */
        void navigate2MyFans();

        /**
         * 由主页导航至个人口味
         */
        void navigate2MyFlavor();

        /**
         * 由主页导航至我的二维码
         */
        void navigate2MyQrCode();

        /**
         * 由主页导航至浏览历史页面
         */
        void navigate2ViewHistory();

        /**
         * 由主页导航至我的参与活动页面
         */
        void navigate2Activities();

        /**
         * 由主页导航至我的摩友证
         */
        void navigate2MotorCertify();

        /**
         * 由主页导航至扫描二维码页面
         */
        void navigate2QrCodeScanActivity();

        /**
         * The methods from here down have no doc comment, but like those above, each is a
         * navigation hook with no arguments and no result.
         */
        void navigate2MyPublish();

        void navigate2H5Certifies();

        void navigate2RideNotes();

        void navigate2MyShops();

        void navigate2MyOrder();

        void navigate2MyBag();

        void navigate2AccountSecurity();
    }
}
