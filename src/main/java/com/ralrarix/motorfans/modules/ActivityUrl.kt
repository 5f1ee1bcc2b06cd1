/*
 * Holds the fixed route paths, base addresses and extra-key names that screens use to navigate,
 * grouped into nested classes by feature area. Callers read them as ActivityUrl.Group.NAME, or
 * ActivityUrl.Group.Sub.NAME for deeper groups, and only compare or join the strings. No value
 * here changes at run time. The only logic is the condition builders in UsedMotor.SearchResult,
 * which fill a list of search conditions one call after another. Values declared const are copied
 * into each caller when it is built, so changing one needs every caller rebuilt, while @JvmField
 * values are read at run time from a single static field.
 */
package com.ralrarix.motorfans.modules

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition

/**
 * Acts only as a namespace: it keeps no instance state, and every value sits in a companion or
 * nested object, so callers never need to create one.
 */
class ActivityUrl {
    companion object {
        /**
         * These two are bare key names with no leading slash, unlike the route paths in the nested
         * groups.
         */
        const val AD_POINT: String = "eventAd"
        const val A_POINT: String = "eventSource"
        /**
         * This is a complete absolute address with scheme and host, unlike the relative paths
         * elsewhere in this class.
         */
        const val PATH_AD_TITLE: String = "https://m.portal-a.example"
    }

    /**
     * The class is open, but Kotlin does not inherit companion members, so a subclass still has to
     * name Home to reach these constants.
     */
    open class Home {
        companion object {
            const val PATH_MAIN = "/home"
            /**
             * 申请回购单号
             */
            const val PATH_BUY_MOTO_DETAIL = "/buy-moto/detail"
            @JvmField
            val ENERGY_MALL = "/energy-mall"
            /**
             * This path, like most in this group, is led by a slash. A string comparison is exact,
             * so a value received without that slash would not match.
             */
            const val PATH_ROUTE_RIDE_DETAIL = "/cycling-route"
            const val VEHICLE_CERTIFICATION: String = "/VehicleCertification"
            /**
             * 第四状态:骑士荣誉
             */
            const val PATH_MEDAL: String = "/medal"
            /**
             * 第四状态：骑迹
             */
            const val PATH_DATE_RIDE_DETAIL: String = "/riding-party/.*"
            @JvmField
            val MOTOR_COLLEGE = "/MotorCollege"
            @JvmField
            val DRIVE_EXAM = "/DriveExam"
            @JvmField
            val ADD_OIL = "/AddOil"
            /**
             * 身份认证
             */
            const val PATH_ID_CARD_AUTH: String = "/idCardAuthention"
            /**
             * 车辆认证(在线认证)
             */
            const val VEHICLE_CERTIFICATION_ONLINE: String = "approve-mycar"


            @JvmField
            val COLLEGA_HOMR = "/college/college-home"
            @JvmField
            val RIDE_RANK = "/ride-rank"
            /**
             * 关于讨论区网页
             */
            const val PATH_COMMIT_REPORT: String = "/report"
            @JvmField
            val HOME_SHOP = "/home-shop"
            @JvmField
            val OIL_ONLINE = "/gas_station"
            @JvmField
            val DRIVING_TEST = "/driving-test"
            @JvmField
            val TEST_HOME = "/test-home"
            /**
             * It shares the /rentMoto root with RentalCar.RENTAL_CAR_DETAIL, so a prefix test on
             * "/rentMoto/" matches both.
             */
            @JvmField
            val RENTMOTO_HOME = "/rentMoto/home"
            @JvmField
            val LOW_BORROW = "/low-borrow"
            @JvmField
            val NEAR_PEOPLE = "/near-people"
            /**
             * 汽摩改装
             */
            const val PATH_REFITTING: String = "/static-refitting"
            /**
             * 汽摩改装跳转的详情页
             */
            const val PATH_REFITTING_DETAIL: String = "/static/refitting/"
            /**
             * 创意改装
             */
            const val PATH_REFITTING_RANK: String = "/refitting-rank"
            /**
             * 改装案例
             */
            const val PATH_REFITTING_CASE: String = "/refitting-case"
            /**
             * 选择车库
             */
            const val PATH_REFIT_CARPORT: String = "/refitting-choseCar"
            /**
             * 安全中心
             */
            const val PATH_ACCOUNT_SAFE: String = "/accountSafe"
            /**
             * It sits under /garage, the same root as Motor.MOTOR_DIRECTORY, so a prefix check on
             * "/garage/" also accepts this list path.
             */
            const val GARAGE_LIST: String = "/garage/list"
            const val PATH_FEEDBACK_DETAIL: String = "/feedback_detail"
            /**
             * 我的收藏
             */
            const val PATH_MY_COLLECT: String = "/myCollection"
            /**
             * 打点点的详情界面
             */
            @JvmField
            val PATH_PUNCH_POINT_DETAIL: String = "/punch-point"
            /**
             * 浏览历史
             */
            const val PATH_VIEW_HISTORY: String = "/viewHistory"
            /**
             * 第三方登录
             */
            const val PATH_THIRD_PARTY: String = "/thirdParty"
            @JvmField
            val TOTAL_FUNCTIONS = "/total-functions"
            @JvmField
            val HOME_USEDCAR = "/home-usedcar"
            @JvmField
            val HOME_NEWCAR = "/home-newcar"
            /**
             * A plain prefix test against PATH_MAIN also matches this entry and every other /home-
             * entry: "/home-garage".startsWith("/home") is true. Telling them apart needs an exact
             * comparison.
             */
            const val HOME_GARAGE: String = "/home-garage"
            /**
             * 车友论坛跳转到骑烈页面
             */
            const val HOME_HOOP: String = "/home-hoop"
            @JvmField
            val HOME_SERVICE = "/home-service"
            /**
             * 有品首页
             */
            const val HOME_RANK: String = "/home-rank"
            /**
             * 线上买车
             */
            @JvmField
            val USEMOTO_SHOPHOME: String = "/useMoto/shopHome"
            /**
             * 服务信息
             */
            const val USEMOTO_SERVER: String = "/useMoto/server"
            /**
             * 实体店列表
             */
            const val USEMOTO_DEALERL: String = "/useMoto/dealerList"
        }
    }

    /**
     * 商城
     */
    class Mall {
        /**
         * MALL_SINGLE_HOME below holds the same string as Home.USEMOTO_SHOPHOME. An equality test
         * cannot tell the two names apart.
         */
        companion object {

            /**
             * 商城首页
             */
            @JvmField
            val MALL_ACCOUNT = "/mall/account"

            /**
             * 分类
             */
            @JvmField
            val MALL_CATEGORY = "/mall/category"

            /**
             * Every route in this group starts with "/mall/". The EXTRA_ entries further down are
             * bare key names and carry no slash.
             */
            @JvmField
            val MALL_SHOPPING_CART = "/mall/shoppingCart"

            /**
             * 品牌详情
             */
            @JvmField
            val MALL_BRAND_DETAIL = "/mall/brand-result"

            /**
             * 搜索结果页
             */
            @JvmField
            val MALL_SEARCH_RESULT = "/mall/search-result"

            @JvmField
            val MALL_DETAIL = "/mall/detail"

            /**
             * 地址管理
             */
            @JvmField
            val MALL_ADDRESS_MANAGER = "/mall/address_manager"

            /**
             * 订单
             */
            @JvmField
            val MALL_ORDER = "/mall/order"

            /**
             * 单车建议零售价-地址选择(rn)
             */
            const val MALL_SINGLE_HOME: String = "/useMoto/shopHome"

            /**
             * 积分明细
             */
            @JvmField
            val MALL_BALANCE_DETAIL = "/mall/balance_detail"

            /**
             * 创作者积分明细
             */
            @JvmField
            val MALL_CREATOR_BALANCE_DETAIL = "/mall/creator_balance_detail"


            /**
             * 从二级分类到品牌详情页
             */
            @JvmField
            val EXTRA_CATEGORY_FIRST = "firstCategory"

            /**
             * From here down, the EXTRA_ entries are key names, not routes. A receiver finds a
             * value only by this exact, case-sensitive text.
             */
            @JvmField
            val EXTRA_CATEGORY_SECOND = "secondCategory"

            /**
             * The key text is just index, so it shares a slot with any other extra of that name
             * placed in the same bundle. Whichever value is written last is the one kept.
             */
            @JvmField
            val EXTRA_CATEGORY_INDEX = "index"

            /**
             * 商品详情的品牌id
             */
            @JvmField
            val EXTRA_BRAND_ID = "brandId"

            /**
             * 从一级分类跳转二级分类、订单列表
             */
            @JvmField
            val EXTRA_JUMP_TYPE = "jumpType"

            /**
             * 从一级分类跳转二级分类
             */
            @JvmField
            val EXTRA_JUMP_CategoryName = "categoryName"

            /**
             * 搜索页默认的查询关键字
             */
            @JvmField
            val EXTRA_DEFAULT_SEARCH_KEY = "defaultSearchKey"

            /**
             * 搜索结果页的搜索关键字
             */
            @JvmField
            val EXTRA_SEARCH_KEY = "searchKey"

            /**
             * This key and EXTRA_CHOOSE_IDS differ only by a trailing s. Mixing up the two
             * constants writes or reads a different key, and the lookup finds nothing.
             */
            @JvmField
            val EXTRA_CHOOSE_ID = "choopseProductDepotId"

            @JvmField
            val EXTRA_CHOOSE_IDS = "choopseProductDepotIds"


        }
    }

    open class Account {
        /**
         * Among the first five entries, PATH_FAST_LOGIN is the only route. EXTRA_TOKEN,
         * EXTRA_STR_TOKEN, EXTRA_MSG and EXTRA_ISENVELOP are key names that share the extra_
         * prefix.
         */
        companion object {
            /**
             * 快捷登陆界面的path
             */
            const val PATH_FAST_LOGIN: String = "/account/fastLogin"

            /**
             * 跳转的token
             */
            const val EXTRA_TOKEN: String = "extra_token"

            /**
             * 跳转的str——Token
             */
            const val EXTRA_STR_TOKEN: String = "extra_str_token"

            /**
             * 接口返回信息
             */
            const val EXTRA_MSG: String = "extra_msg"

            /**
             * 快捷登录是否开启信封
             */
            const val EXTRA_ISENVELOP: String = "extra_isenvelop"

            /**
             * Despite the EXTRA_ prefix, this value and EXTRA_SYSTEM_NEW are slash-led routes.
             * When matching, treat them as paths, not as bundle keys.
             */
            const val EXTRA_Traces: String = "/ride-my-list"

            /**
             * 消息通知--》新版
             */
            const val EXTRA_SYSTEM_NEW: String = "/system-list"
        }

        /**
         * Ride is nested in Account, so the full reference is
         * ActivityUrl.Account.Ride.PATH_DATE_RIDE.
         */
        open class Ride {
            companion object {
                /**
                 * 邀约骑行
                 */
                const val PATH_DATE_RIDE: String = "/date-ride"
                /**
                 * "/ride/mine" and Account's "/ride-my-list" share no prefix past the slash, so a
                 * test on "/ride/" matches only this one.
                 */
                const val PATH_MINE_RIDE: String = "/ride/mine"
            }
        }

        open class Service {
            companion object {
                /**
                 * 我的-车上优惠
                 */
                const val PATH_SERVICE_LIST: String = "/service/list"
            }
        }
    }

    /**
     * UsedMotor has no companion of its own, so every value is reached through a nested class,
     * e.g. ActivityUrl.UsedMotor.Detail.PATH_DETAIL.
     */
    open class UsedMotor {
        open class Common {
            companion object {
                /**
                 * 多选列表 选择自定义车款反馈结果
                 */
                const val PATH_CUSTOM_MOTOR_FEEDBACK: String = "/common/customMotorFeedback"

                /**
                 * 多选列表
                 */
                const val PATH_PATTEN_MULTI_SELECT: String = "/common/pattenMultiSelect"


                /**
                 * 二手车评估
                 */
                const val PATH_UM_EVALUATE: String = "/useMoto/evaluatePrice"

                /**
                 * 二手车优选商家
                 */
                const val PATH_UM_MERCHANT: String = "/highqualityShop"
            }
        }

        /**
         * Index, SearchResult and Publish each declare a PATH_INDEX with a different value.
         * Qualify it by class, or one import can hide the others.
         */
        open class Index {
            companion object {
                /**
                 * 首页
                 */
                const val PATH_INDEX: String = "/used-home"

                /**
                 * These are key names, kept next to the home route so the route and its location
                 * keys come from one class.
                 */
                const val EXTRA_PROVINCE_NAME: String = "provinceName"

                const val EXTRA_CITY_NAME: String = "cityName"
            }
        }

        open class Detail {
            companion object {
                /**
                 * 二手车详情
                 */
                const val PATH_DETAIL: String = "/used-car-detail"

                /**
                 * 用于标识谁的（目前只能是他的发布人）搜索请求
                 */
                const val EXTRA_Id: String = "id"

                /**
                 * 通知id
                 */
                const val EXTRA_noticeId: String = "id"

                /**
                 * EXTRA_Id and EXTRA_noticeId above both hold id, so writing both into one set of
                 * extras keeps only the last value. This flag's key text also differs in case from
                 * Publish's needUpdateFlag, so the two are distinct keys.
                 */
                const val EXTRA_NEED_UPDATE_FLAG: String = "needUpdateFLag"

                /**
                 * 埋点扩展字段
                 */
                const val EXTRA_CTR_CONTEXT: String = "ctrContext"
            }
        }

        open class SearchResult {

            companion object {
                /**
                 * 列表(搜索、翻页)(本来想和首页穿条件的,但是首页是选车款车型,列表只接受条件)
                 */
                const val PATH_INDEX: String = "/used-list"

                @Deprecated("客户端单方面弃用，h5需要再做处理")
                const val EXTRA_BRAND_NAME: String = "brandName"

                const val EXTRA_LIKE_UM_INDEX: String = "likeUmIndex"

                @Deprecated("客户端单方面弃用，h5需要再做处理")
                const val EXTRA_NAME: String = "name"


                /**
                 * This is the one keyword key in this group that carries no deprecation warning.
                 */
                const val EXTRA_KEYWORD: String = "keyword"
                @Deprecated("客户端单方面弃用，h5需要再做处理")
                const val TYPE_SCREEN: String = "screen"
                @Deprecated("客户端单方面弃用，h5需要再做处理")
                const val TYPE_NULL: String = "type"
                /**
                 * TYPE_NULL and EXTRA_TYPE hold the same text, type, so they name one and the same
                 * key.
                 */
                @Deprecated("客户端单方面弃用，h5需要再做处理")
                const val EXTRA_TYPE: String = "type"
                /**
                 * 一级城市id(表符意义,不是城市id)
                 * 二级城市id(如果一级是全国,二级可以是城市id)
                 */
                const val EXTRA_OWNER_PROVINCE: String = "ownerProvince"
                const val EXTRA_OWNER_CITY: String = "ownerCity"
                /**
                 * The value repeats the constant's own name, so the key text reads the same
                 * wherever it is written out.
                 */
                @JvmField
                val EXT_BOOL_ALL_COUNTRY: String = "EXT_BOOL_ALL_COUNTRY"

                /**
                 * 后台排序
                 */
                @JvmField
                val EXT_STR_ORDER_BY: String = "orderBy"

                /**
                 * Lookups on these four keys compare letter case exactly, so the mixed case in
                 * topID and extraClickFilterTabType must be kept as written.
                 */
                const val EXTRA_SOURCE: String = "source"
                const val EXTRA_SOURCE_OBJ_ID: String = "sourceObjectId"
                const val EXTRA_TOP_ID: String = "topID"
                const val EXTRA_CLICK_FILTER_TAB_TYPE: String = "extraClickFilterTabType"

                /**
                 * 品牌参数
                 */
                @JvmField
                val EXT_STRI_LIST_CONDITIONS: String = "EXT_STRI_LIST_CONDITIONS"
                /** 分期下的参数 */
                @JvmField
                val EXT_STRI_LIST_CONDITIONS2: String = "EXT_STRI_LIST_CONDITIONS2"

                /**
                 * Returns a new empty mutable list on each call, so separate searches never share
                 * conditions. The brand and carModel builders below then fill it in place.
                 */
                fun createConditions(): MutableList<BaseCondition> {
                    return mutableListOf()
                }

                  /**
                   * Builds one condition with IdCondition.brand, appends it to the receiver list
                   * and returns that same list, so calls can chain. Example:
                   * createConditions().brand(3, "A").carModel(7, "B") leaves two entries, the
                   * brand first and then the car model. Calling brand twice adds two entries,
                   * because nothing removes duplicates. Being declared inside the companion, this
                   * extension can only be called where that companion is in scope, such as within
                   * with(SearchResult) { ... }.
                   */
                  fun MutableList<BaseCondition>.brand(id:Int,name:String): MutableList<BaseCondition>{
                     // Inside apply, this refers to the new condition, while this@brand reaches
                     // the list that receives it.
                     IdCondition.brand(id, name).apply {
                         this@brand.add(this)
                     }
                     // apply returns the condition, not the list, so the list is returned
                     // explicitly to keep chaining on the same receiver.
                     return this@brand
                }

                /**
                 * Works like brand but builds the condition with IdCondition.carModel. The order
                 * of calls sets the order of entries in the list.
                 */
                fun MutableList<BaseCondition>.carModel(id:Int,name:String): MutableList<BaseCondition>{
                    IdCondition.carModel(id, name).apply {
                        this@carModel.add(this)
                    }
                    return this@carModel
                }

            }
        }

        open class Publish {

            companion object {
                /**
                 * 选择发布二手车品牌
                 */
                const val PATH_MOTOR_TYPE_SELECT: String = "/usedMotor/motorTypeSelect"

                /**
                 * This key keeps the extra_ prefix used by the Account keys, while most other keys
                 * in Publish are camel-case names.
                 */
                const val EXTRA_FROME: String = "extra_from"

                /**
                 * 编辑
                 */
                const val PATH_EDIT: String = "owner-vehicle-information"
                /**
                 * 发布
                 */
                const val PATH_PUBLISH: String = "/publishUsedMotoCar"

                /**
                 * 姿势提示
                 */
                const val PATH_INDEX: String = "fun_used_motor_index_fb_tips"

                /**
                 * 传入车款或者车系bean
                 */
                const val EXT_MOTOR_STYLE_MODEL_ENTITY: String = "motorStyleModelEntity"

                /**手动用此车 */
                const val EXT_BOOL_CIRCLE_STATUS: String = "circleStatus"

                /**
                 * 是否是标准车款
                 */
                const val EXT_PLACE_STATUS: String = "placeStatus"

                /**
                 * The key text is id, the same as Detail.EXTRA_Id, so the detail and publish
                 * entries refer to one key name.
                 */
                const val EXT_STR_USED_MOTOR_ID: String = "id"

                const val EXT_STR_USED_MOTOR_BEAN: String = "userMotorAuthenticationBean"

                /**
                 * The text is needUpdateFlag, while Detail uses needUpdateFLag. Exact comparison
                 * treats them as two keys, so each side must use the constant from the same group.
                 */
                const val EXT_STR_USED_MOTOR_NEED_UPDATE_FLAG: String = "needUpdateFlag"

                const val EXT_USED_MOTOR_DETAIL_ENTITY: String = "UsedMotorDetailEntity"

                const val EXT_ARR_LIST_INFO: String = "ext_ar_list_info"
            }
        }

        open class Order {
            companion object {

                /**
                 * 我的发布
                 */
                @JvmField
                val PATH_RELEASE: String = "/my-used-post"

                /**
                 * 二手车TAB  设置主界面
                 */
                @JvmField
                val PATH_USED_MOTOR_SETTING: String = "/used-motor-setting"

                /**
                 * 我的收藏
                 */
                const val PATH_COLLECTION: String = "/my-used-collect"

                /**
                 * 我的订单详情
                 */
                @JvmField
                val PATH_Detail: String = "/common/orderDetail"

                /**
                 * 订单详情号码
                 */
                @JvmField
                val EXTRA_ORDER_NUM: String = "orderNum"

                /**
                 * 订单详情订单id
                 */
                @JvmField
                val EXTRA_ORDER_Id: String = "orderId"
            }
        }
    }

    class Driving {
        /**
         * The notes below say the coupon routes take a type of 1 or 2. That value is not part of
         * these strings and is passed separately.
         */
        companion object {
            /**
             * 优惠券主页（type=1学车，type=2我的）
             */
            const val USER_COUPON_DETAIL: String = "/driving/userCouponDetail"

            /**
             * 学车抵用券列表页（type=1学车，type=2我的）
             */
            const val USER_COUPON_LIST: String = "/driving/userCouponList"

            /**
             * 真实考试指南
             */
            const val DRIVING_TRUE_TEST: String = "/driving/trueTest"

            /**
             * 考驾照VIP开通
             */
            const val EXAM_VIP_OPEN: String = "/driving/vip/open"

            /**
             * 学车抵用券领取
             */
            const val SCHOOL_GET_COUPON: String = "/driving/schoolGetCoupon"
        }
    }

    /**
     * "/live-room" does not start with "/live-list", so a prefix test on one never matches the
     * other.
     */
    class Live {
        companion object {
            const val LIVE_LIST: String = "/live-list"

            const val LIVE_ROOM: String = "/live-room"
        }
    }

    class RentalCar {
        companion object {
            /**
             * 租车详情
             */
            const val RENTAL_CAR_DETAIL: String = "/rentMoto/rent-detail"

            /**
             * This is a separate top-level route, not under /rentMoto like RENTAL_CAR_DETAIL
             * above.
             */
            const val RENTAL_CAR_DETAIL_M_WEB: String = "/rent-car"
        }
    }

    class Motor {
        object Index {
            const val PATH_MOTOR_RANK: String = "/garagelist-rank"
        }

        object Detail {
            /**
             * The path ends in a slash, so appending a segment needs no separator: appending 42
             * gives /garage/detail/42.
             */
            const val PATH_MOTOR_DETAIL: String = "/garage/detail/"
        }

        object Setting {
            /**
             * 设置车库属性（颜色，购买渠道）
             */
            @JvmField
            val PATH_MOTOR_STYLE_SETTING: String = "/garage/car-config"

            /**
             * "/garage/parameter" and the other setting paths start with MOTOR_DIRECTORY followed
             * by a slash.
             */
            const val PATH_MOTOR_SETTING: String = "/garage/parameter"

            /**
             * 车库设置-->解锁车款属性
             */
            @JvmField
            val PATH_MOTOR_PK: String = "/garage/car-pk"

            const val PATH_MOTOR_MEASURED: String = "/garage/moto-measured"

            const val PATH_MOTOR_MEASURED_VIDEO_DETAIL: String = "/garage/moto-measured-video-detail"
        }

        object Compare {
            const val PATH_MOTOR_COMPARE: String = "/garagegoods-compare"

            const val PATH_COMPARE_GOODS: String = "/compare_goods"
        }

        companion object {
            /**
             * "/garage" is a bare prefix of "/garagelist-rank" and "/garagegoods-compare" as well
             * as the "/garage/" paths. Testing startsWith("/garage/") keeps only the slash-led
             * children.
             */
            const val MOTOR_DIRECTORY: String = "/garage"

            /**
             * 车库新分页车款反馈
             */
            const val FEEDBACK_MOTOR_MODEL: String = "/feedbackModel"

            /**
             * 车款反馈-品牌
             */
            const val FEEDBACK_BRANDS: String = "/feedbackBrands"

            /**
             * 车款反馈-价格
             */
            const val FEEDBACK_MOTOR_PRICE: String = "/feedbackPrice"

            /**
             * 车库询价
             */
            const val MOTOR_ASK_PRICE: String = "moto/query_price"

            /**
             * This is the same text as MOTOR_ASK_PRICE with a leading slash added. The two strings
             * do not compare equal, so a match has to check the form actually received.
             */
            const val MOTOR_ASK_PRICE2: String = "/moto/query_price"
        }
    }

    class ReactNative {
        companion object {
            /**
             * RN_BASE_URL is the one absolute address in this group. Every other entry below is a
             * relative path.
             */
            const val RN_BASE_URL: String = "https://wap.portal-b.example" //rn基本路径,全路径

            //驾考模块
            const val RN_DRIVE: String = "/RN/driveTest"

            const val RN_RENT_CAR_ORDER_LIST: String = "/rent-order-list"

            const val RN_RENT_CAR_CONFIRM_ORDER: String = "/rent-order-confirm"

            const val RN_RENT_CAR_ORDER_DETAIL: String = "/my-order-rent-car"

            /**
             * The value equals Home.DRIVING_TEST, "/driving-test", so comparing a path cannot tell
             * these two names apart.
             */
            const val RN_DRIVING_TEST: String = "/driving-test"

            const val RN_DRIVING_ORDER_LIST: String = "/driving-list"

            const val RN_DRIVING_ORDER_DETAIL: String = "/my-driving-test-order"

            const val RN_DRIVING_DETAIL: String = "/driving-test-detail"

            /**
             * Used as a regular expression, the trailing .* matches any following segment, such as
             * an id. A literal comparison would match only text that ends in the characters .*
             * themselves. RN_DRIVING_DETAIL above does not match this pattern, because it lacks
             * the "/detail/" part.
             */
            const val RN_M_DRIVING_DETAIL: String = "/driving-test/detail/.*" //和上面的这个家考详情区别-->一个新版的驾考详情
        }
    }

    class NewMotor {
        companion object {
            /**
             * NC_DIRECTORY is a prefix of NC_MARKER_M_WEB and of the Detail and Index paths, but
             * not of this one: "/newcar-sale".startsWith("/new-car") is false.
             */
            const val NC_MARKER: String = "/newcar-sale"
            /**
             * 新车发售跳webview --> 加最新op
             */
            const val NC_MARKER_M_WEB: String = "/new-car/market"
            const val NC_DIRECTORY: String = "/new-car"
        }

        object Detail {
            /**
             * 车型详情
             */
            const val PATH_NC_DETAIL: String = "/new-car/detail"
            /**
             * "/new-car/detail/price".startsWith(PATH_NC_DETAIL) is true, so prefix checks must
             * try the longer detail paths first, or this path and PATH_NC_COUPON_DETAIL_2 fall
             * into the plain detail case.
             */
            const val PATH_NC_DETAIL_2: String = "/new-car/detail/price"
            const val PATH_NC_COUPON_DETAIL: String = "/new-car/coupon-detail"

            const val PATH_NC_COUPON_DETAIL_2: String = "/new-car/detail/coupon"
        }

        object Index {
            const val PATH_NC_HOME: String = "/new-car/home"
        }
    }

    class Parts {
        /**
         * Both setting paths start with PARTS_DIRECTORY followed by a slash. Matching is
         * case-sensitive, so the upper-case PK must be kept as written.
         */
        object Setting {
            /**
             * 配件PK
             */
            @JvmField
            val PATH_PARTS_PK: String = "/parts/PK"

            @JvmField
            val PATH_PARTS_SETTING: String = "/parts/parameter"
        }

        companion object {
            const val PARTS_DIRECTORY: String = "/parts"
        }
    }
}
