/*
 * Finds rides that have location points in LocationData but no matching row in RideData, and can
 * rebuild a summary for each one from its points. Each database query runs on the IO dispatcher.
 * queryAllRideDataListFromLocationData groups points by rideId and returns one placeholder
 * RideData per ride, with startTime parsed from the rideId. launchLocalErrorQuery keeps the
 * placeholders whose startTime matches no stored RideData. It can return them as they are, or pass
 * each one through obtainTrueRideData, which walks the ride's time-ordered points to sum distance
 * and find maximum and average speed.
 */
package com.ralrarix.motorfans.modules.ride.debug

import android.database.Cursor
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.zenderen.android.log.L
import com.ralrarix.motorfans.locationservice.LocationData
import com.ralrarix.motorfans.locationservice.RideData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

/**
 * @Description: 行程调试数据
 */
class RideDebugUtils(
    val lifecycle: LifecycleOwner
) {

    /**
     * 协程查询RideData表，返回List<RideData>
     *     在IO线程中执行耗时任务
     */
    suspend fun queryAllRideDataList(): List<RideData> {
        return withContext(Dispatchers.IO) {
            LitePal.findAll(RideData::class.java)
        }
    }

    //根据rideId取出所有的locationData
    suspend fun queryLocationDataByRideId(rideId:String): List<LocationData> {
        // Ascending time order is required, because obtainTrueRideData measures distance only
        // between consecutive points in this list.
        return withContext(Dispatchers.IO) {
            LitePal
                .where("rideId = ?",rideId)
                .order("time ASC") // 按 time 列从最小到最大排序
                .find(LocationData::class.java)
        }
    }


    //根据定位点重新计算行程数据，总距离不足200米的按0距离返回
    suspend fun obtainTrueRideData(rideId:String): RideData {

        return withContext(Dispatchers.IO) {
            val locationDataTmp=queryLocationDataByRideId(rideId)

            // A ride with two or fewer points returns a zero-distance result, and startTime falls
            // back to 0 when rideId is not numeric.
            if(locationDataTmp.size<=2){
               return@withContext  RideData().run {
                   startTime=rideId.toLongOrNull()?:0
                   distance=0F
                   return@run this
               }
            }

            // 根据相邻定位点累计距离和最大速度
            var totalDistance = 0f  //单位米
            var totalContinueTime = 0L  //单位毫秒
            var maxSpeedTmp = 0.0  //最大速度单位是km/h
            var averageSpeedTmp = 0.0  //平均速度单位是km/h
            var startTimeTmp : Long=0 // 第一个定位点的时间


            startTimeTmp=locationDataTmp.first().time
            // Duration is the span from the first to the last point, so any pauses inside the ride
            // count as riding time.
            totalContinueTime = Math.abs( locationDataTmp.last().time-startTimeTmp)


            // Walks the n-1 adjacent pairs. A pair whose timestamps are equal or going backwards
            // adds neither distance nor speed.
            for (i in 0 until locationDataTmp.size - 1) {
                val currentLocation  = locationDataTmp[i]
                val nextLocation  = locationDataTmp[i + 1]

                val timeDiff = nextLocation.time - currentLocation.time
                //这个if应该都是满足的，单位是毫秒
                if (timeDiff > 0) {
                    //计算距离 单位是米
                    val distance=DistanceUtil.getDistance(LatLng(currentLocation.lat,currentLocation.lon), LatLng(nextLocation.lat,nextLocation.lon))
                    //计算最大的速度 正常是从小到大排序的，只要后面的比前面的大，max就给他 当然实际可能不是这样，先莽着
                    totalDistance +=distance.toFloat()
                    // Speed is read only from the later point of each counted pair, so the first
                    // point's speed never affects the maximum.
                    if(nextLocation.speed.toDouble()>maxSpeedTmp){
                        maxSpeedTmp=nextLocation.speed.toDouble()
                    }
                }

            }

            //计算平均速度 总距离（转路公里）/总时长（转换为小时）
            averageSpeedTmp=(totalContinueTime/1000.0/3600).let { if(it==0.0)0.0 else totalDistance/1000.0/it }

            /*
            * 这里设置200米的标准，总距离没有达到200米的按0距离处理
            * */
            if(totalDistance<200){
                // Below 200 m the computed distance, speeds and duration are all dropped, and the
                // result matches the short-ride case.
                return@withContext  RideData().run {
                    startTime=rideId.toLongOrNull()?:0
                    distance=0F
                    return@run this
                }
            }


           // Average speed is km divided by hours. For example, 5000 m over 1,800,000 ms is 5 km
           // in 0.5 h, which gives 10 km/h, and a zero duration gives 0.
           return@withContext  RideData().run {
                startTime=rideId.toLongOrNull()?:0
                continueTime=totalContinueTime
                pauseTime=0
                maxSpeed=maxSpeedTmp
                isEnd=1
                distance=totalDistance
                averageSpeed=averageSpeedTmp
                return@run this
            }
        }
    }



    //通过group by对LocationData聚合查询 比较耗时
    suspend fun queryAllRideDataListFromLocationData(): List<RideData> {
        return withContext(Dispatchers.IO){
            val allRideDataList = arrayListOf<RideData>()

            // If the SQL throws, the error is logged and the cursor is null, so the method returns
            // an empty list.
            val cursor: Cursor? = try {
                LitePal.findBySQL("""
            SELECT rideId, MAX(time) AS latestTime 
            FROM LocationData 
            GROUP BY rideId
            """)
            } catch (e: Exception) {
                L.e("xjw", "SQL执行失败", e)
                null
            }

            cursor?.use { cur ->
                // 看下列名
                cur.columnNames.forEach { columnName->
                    L.d("xjw", "列名=$columnName")
                }

                // The column is looked up as "rideid". If either index is -1, no rows are read and
                // the list stays empty.
                val rideIdIndex = cur.getColumnIndex("rideid")  //注意这里的名称是id不是Id
                val timeIndex = cur.getColumnIndex("latestTime")

                if(rideIdIndex==-1||timeIndex==-1){
                    L.d("xjw", "rideId 或 latestTime 列不存在")
                }else{
                    while (cur.moveToNext()) {
                        val rideIdTmp=cur.getString(rideIdIndex)
                        // latestTime is only logged, and nothing but the rideId reaches the
                        // result.
                        val timeTmp=cur.getLong(timeIndex)
                        L.d("xjw", "rideId=$rideIdTmp, time=$timeTmp")
                        // Null or empty rideIds are skipped, while non-numeric ones still get
                        // added with startTime 0.
                        if (!rideIdTmp.isNullOrEmpty()) {
                            val rideData=RideData()
                            rideData.startTime= rideIdTmp.toLongOrNull() ?:0
                            allRideDataList.add(rideData)
                        }
                    }
                }
            }?: run {
            L.d("xjw", "LitePal.findBySQL 返回了 null")
        }

            return@withContext allRideDataList
        }
    }


    /**
     * The coroutine runs in lifecycleScope, so the callback is never called if the owner is
     * destroyed before the queries finish.
     */
    fun launchLocalErrorQuery(querySumOnly: Boolean, callback: (List<RideData>) -> Unit) {
        //1查出来 RideData 表里面所有的先
        //2查出来 LocationData 表里面所有的 group by
        //3取出来2的 rideId （相当于取的是表1的startTime）
        //4 展示
        lifecycle.lifecycleScope.launch {
            val allRideDataListType1 = queryAllRideDataList()
            val allRideDataListType2 = queryAllRideDataListFromLocationData()

            //筛选出RideData表中不存在的行程
            val allRideDataListType3 = allRideDataListType2.filter { rideData2 ->
                allRideDataListType1.none { rideData1 ->
                    rideData1.startTime == rideData2.startTime
                }
            }
            // The filtered list holds grouped rides with no RideData row of the same startTime. In
            // sum-only mode, these placeholders are returned with only startTime set.
            if (querySumOnly) {
                callback(allRideDataListType3)
                return@launch
            }
            val rltList = mutableListOf<RideData>()
            // Rides are recomputed one after another, and each one re-queries its own points.
            allRideDataListType3.forEach {
                //查一下详细的数据
                val trueRideData = obtainTrueRideData(it.startTime.toString())
                rltList.add(trueRideData)
            }
            L.d("xjw", rltList.toString())
            // The callback gets the results in reverse of the order the grouped query returned
            // them.
            callback(rltList.reversed())
        }
    }

    fun queryLocalErrorList(callback: (List<RideData>) -> Unit) {
        launchLocalErrorQuery(false, callback)
    }

    fun queryLocalErrorSum(callback: (List<RideData>) -> Unit) {
        launchLocalErrorQuery(true, callback)
    }

}
