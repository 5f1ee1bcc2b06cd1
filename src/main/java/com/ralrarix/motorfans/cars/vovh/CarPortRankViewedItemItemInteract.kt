package com.ralrarix.motorfans.cars.vovh

interface CarPortRankViewedItemItemInteract {
    fun navigate2DetailActivity(carId: String)
    /**
     * @param carId  车辆id
     * @param rankHint 排名说明
     * */
    fun onRankTagClick(carId: String, rankHint: String) {}
}
