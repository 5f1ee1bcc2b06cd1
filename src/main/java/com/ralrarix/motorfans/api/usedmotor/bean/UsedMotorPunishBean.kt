/*
 * Holds a punishment record for the used-motor business, filled by Gson through the SerializedName
 * keys, and builds a notice text from it. getPunishTitle first calls getFreezeFunctionValue to
 * turn the frozen-function keys into display words, adds the all-vehicles label when freezeAll is
 * "1", and then picks one of two sentence forms by operationType 2 or 0. Within each form,
 * punishEndTime chooses between the permanent wording and a formatted restore time.
 * isPunishOrClose tests the same two operationType values, so it is true exactly when
 * getPunishTitle adds a punishment sentence.
 */
package com.ralrarix.motorfans.api.usedmotor.bean

import com.zenderen.android.util.TimeUtil
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import java.io.Serializable

class UsedMotorPunishBean : Serializable{

    @SerializedName("isPunish")
    var isPunish:String?=null;

    @SerializedName("punishEndTime")
    var punishEndTime:Long?=null
    @SerializedName("updateMsg")
    var updateMsg:String?=null
        /**
         * The setter is private, so outside code can only read this value; Gson writes the field
         * directly by reflection.
         */
        private set

    @SerializedName("freezeFunctions")
    var freezeFunctions:String?=null;

    @SerializedName("freezeAll")
    var freezeAll:String?=null;
    @SerializedName("operationType")
    @JsonAdapter(IntegerTypeAdapter::class)
    var operationType:Int?=null;
    @SerializedName("publishMsg")
    var publishMsg:String?=null
        private set
    @SerializedName("isFreeze")
    var isFreeze:Int?=null;

    @SerializedName("businessType")
    @JsonAdapter(IntegerTypeAdapter::class)
    var businessType:Int?=null
    // 永久时间标识
    private val permanentTime: Long=4102415999000;

    fun getFreezeFunctionValue():String?{
        var freezeFunctionValue:String?=null
        if(freezeFunctions!=null){
            // Plain substring replacements in fixed order: "publish,stick" becomes the two display
            // words joined by 、, and unknown keys pass through unchanged.
            freezeFunctionValue=freezeFunctions!!.replace("publish","发布");
            freezeFunctionValue=freezeFunctionValue!!.replace("refresh","刷新");
            freezeFunctionValue=freezeFunctionValue!!.replace("stick","置顶");
            freezeFunctionValue=freezeFunctionValue!!.replace(",","、")
        }
        return freezeFunctionValue;
    }
   fun getPunishTitle():String{
        var freezeFunctionValue:String?=  getFreezeFunctionValue()
       // freezeAll must equal "1"; the 、 separator is added only when frozen-function words come
       // before the label.
       if(freezeAll!=null&&freezeAll!!.isNotEmpty()&&"1"==freezeAll){
           if(freezeFunctionValue!=null&&freezeFunctionValue!!.isNotEmpty()){
               freezeFunctionValue+="、所有车辆";
           }else{
               freezeFunctionValue=(freezeFunctionValue ?: "")+"所有车辆"
           }
       }
       var title=""
       var punishDate:String?=null
        if(operationType!=null&&operationType==2){
            title+="你的二手车功能因处罚受到限制，"

            // A punishEndTime equal to permanentTime gets the dateless permanent wording, any
            // other non-null value is formatted as the restore time, and null adds nothing.
            if(punishEndTime!=null&&punishEndTime==permanentTime){
                punishDate="永久冻结:"+(freezeFunctionValue ?: "");
            }else if(punishEndTime!=null){


                punishDate="已冻结:"+(freezeFunctionValue ?: "")+"。"+TimeUtil.formatTimeStyle16(punishEndTime!!)+"后恢复"

            }
            title+=punishDate ?: ""
        }else if(operationType!=null&&operationType==0){
            title+="你的二手车业务因处罚"
            if(punishEndTime!=null&&punishEndTime==permanentTime){
                punishDate= "已永久关闭";
            }else if(punishEndTime!=null){
                punishDate="已关闭，"+TimeUtil.formatTimeStyle16(punishEndTime!!)+"后恢复";
            }
            title+=punishDate ?: ""
        }

        // This clause is appended for every operationType, so any value other than 0 or 2 yields
        // only this clause.
        title+="，如有疑问请联系客服"
        return title;
    }
    fun isPunishOrClose():Boolean{
        return operationType!=null&&operationType==0||operationType!=null&&operationType==2
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class BusinessPunishType {}
    companion object {
        const val TYPE_USED_MOTOR = 6
    }
}
