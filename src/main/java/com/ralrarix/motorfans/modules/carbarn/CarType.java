/*
 * Declares car category codes as String constants inside an annotation type, so parameters tagged
 * @CarType show which codes they expect. Helper.transferName turns a code into its Chinese display
 * label.
 */
package com.ralrarix.motorfans.modules.carbarn;

public @interface CarType {

    /**
     * Fields in an annotation type are implicitly public static final. That makes them
     * compile-time constants, which the switch below can use as case labels.
     */
    String TYPE_ALL = "";//全部
    String TYPE_KLC = "1";

    String TYPE_WANLIANG = "2";//弯梁
    String TYPE_TABANG = "3";//踏板
    String TYPE_TAIZI = "4";//巡航
    String TYPE_YUEYE = "5";//越野
    String TYPE_DIANDONG = "6";//电动

    String TYPE_XINCHE = "7";//新车
    String TYPE_JIECHE= "8";//街车
    String TYPE_PAOCHE = "9";//跑车
    String TYPE_LVXING = "10";//旅行
    String TYPE_LALI = "11";//拉力
    String TYPE_SANLUN = "12";//三轮
    String TYPE_FUGU = "13";//复古
    String TYPE_OTHER = "14";//其他
    String TYPE_MINI = "15";//MINI

    String TYPE_DSL = "16";
    String TYPE_ENERGY = "17";//新能源
    String TYPE_DM = "18";//电摩
    String TYPE_DQM = "19";//电轻摩
    String TYPE_DZ = "20";//电自

    class Helper {
        public static String transferName(@CarType String type) {
            // Null is answered up front, because switching on a null String would throw
            // NullPointerException.
            if (null == type) return "";

            switch (type) {
                case  TYPE_LALI:return "拉力";
                case  TYPE_WANLIANG:return "弯梁";
                case  TYPE_TABANG:return "踏板";
                case  TYPE_YUEYE:return "越野";
                case TYPE_JIECHE:return "街车";
                case TYPE_PAOCHE:return "跑车";
                case TYPE_FUGU:return "复古";
                case TYPE_TAIZI:return "巡航";
                case TYPE_DIANDONG:return "电动";
                case TYPE_ENERGY:return "新能源";
                case TYPE_LVXING:return "旅行";
                case TYPE_SANLUN:return "三轮";
                case TYPE_XINCHE:return "新车";
                case TYPE_OTHER:return "其他";
                case TYPE_MINI:return "MINI";
                case TYPE_DM:return "电摩";
                case TYPE_DQM:return "电轻摩";
                case TYPE_DZ:return "电自";
            }
            // Codes without a case, such as TYPE_KLC, TYPE_DSL or any unknown value, also come
            // back empty. For example, "11" gives 拉力 while "16" gives an empty string.
            return "";
        }
    }
}
