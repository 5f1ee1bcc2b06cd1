/*
 * Holds a rental vehicle's price and rental-terms payload as deserialized by Gson, and turns it
 * into display rows and text. Prices arrive as strings. The table builders parse them to Float,
 * with null becoming 0, and format them through formatRentalPrice, which multiplies by an optional
 * discount before calling decimalPointAccuracy(2). The flag fields normalConfig, festivalConfig,
 * deposit, sesame and free count as set only when they equal the string "1". Comma-separated code
 * fields are mapped to fixed labels, and discountDTOS feeds both the price table and a text
 * summary. No method changes state, so callers may use them in any order.
 */
package com.ralrarix.motorfans.modules.rentalmotor.api.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.common.utils.isZeroOrNull
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalFestivalPriceVO2
import com.ralrarix.motorfans.modules.rentalmotor.vh.RentalPriceItemVO2

/**
 * Every field is nullable, so each reader supplies its own fallback: 0 for prices, 1F for
 * discounts, and null or an empty string for text.
 */
data class RentalCarPriceDetailEntity(
  @SerializedName("mondayPrice")
  val mondayPrice : String?,
  @SerializedName("tuesdayPrice")
  val tuesdayPrice : String?,
  @SerializedName("wednesdayPrice")
  val wednesdayPrice : String?,
  @SerializedName("thursdayPrice")
  val thursdayPrice : String?,
  @SerializedName("fridayPrice")
  val fridayPrice : String?,
  @SerializedName("saturdayPrice")
  val saturdayPrice : String?,
  @SerializedName("sundayPrice")
  val sundayPrice : String?,

  // 特殊节假日价格
  @SerializedName("newYearPrice")
  val newYearPrice : String?,
  @SerializedName("springPrice")
  val springPrice : String?,
  @SerializedName("tombSweepingPrice")
  val tombSweepingPrice : String?,
  @SerializedName("labourPrice")
  val labourPrice : String?,
  @SerializedName("dragonBoatPrice")
  val dragonBoatPrice : String?,
  @SerializedName("midAutumnPrice")
  val midAutumnPrice : String?,
  @SerializedName("nationalPrice")
  val nationalPrice : String?,

  // 价格配置方式
  @SerializedName("normalConfig")
  val normalConfig : String?,
  @SerializedName("festivalConfig")
  val festivalConfig : String?,

  // 押金信息
  @SerializedName("deposit")
  val deposit : String?,
  @SerializedName("depositAmount")
  val depositAmount : String?,

  // 芝麻分
  @SerializedName("sesameScore")
  val sesameScore : String?,
  @SerializedName("sesame")
  val sesame : String?,

  @SerializedName("free")
  val free : String?,
  @SerializedName("brake")
  val brake : String?,
  @SerializedName("equipment")
  val equipment : String?,

  @SerializedName("insurance")
  val insurance : String?,
  @SerializedName("mileageRange")
  val mileageRange : String?,

  @SerializedName("discountDTOS")
  val discountDTOS : ArrayList<RentalDiscountEntity>?

) {

  // Null yields 0F. Any non-null value must be numeric text, because toFloat throws
  // NumberFormatException otherwise, and that aborts whichever table builder called it.
  fun floatRentalPrice(price: String?): Float {
    return price?.toFloat() ?: 0F
  }

  // The product is taken in Float before widening to Double, so Float rounding carries into the
  // value passed to decimalPointAccuracy(2). For example, 100F with discount 0.9F gives about 90,
  // and the default 1F leaves the price unchanged.
  fun formatRentalPrice(price: Float, discount: Float = 1F): String {
    return (price * discount).toDouble().decimalPointAccuracy(2)
  }

  // Builds the rent table as (row label, four cells) pairs, starting with a header row keyed by an
  // empty string. Each data row holds the undiscounted daily price, then that price under the
  // first, second and third discountDTOS entries, which line up with the header's 7-, 15- and
  // 30-day columns. Example: a price of "100" with discounts 0.9, 0.8 and 0.7 gives cells for 100,
  // 90, 80 and 70.
  fun generatorNormalPriceData(): ArrayList<Pair<String, ArrayList<RentalPriceItemVO2.Impl>>> {
    val formatRentalData = arrayListOf<Pair<String, ArrayList<RentalPriceItemVO2.Impl>>>()

    val firstTitle = arrayListOf<RentalPriceItemVO2.Impl>()
    firstTitle.add(RentalPriceItemVO2.Impl("租金"))
    firstTitle.add(RentalPriceItemVO2.Impl("租期\n达7天"))
    firstTitle.add(RentalPriceItemVO2.Impl("租期\n达15天"))
    firstTitle.add(RentalPriceItemVO2.Impl("租期\n达30天"))
    formatRentalData.add(Pair<String, ArrayList<RentalPriceItemVO2.Impl>>("", firstTitle))

    // When normalConfig is "1", only two rows follow: weekday from mondayPrice and weekend from
    // saturdayPrice. The other five day prices are then ignored. Otherwise seven rows follow,
    // Monday first.
    val isWeekDayEqualWeekEnd = "1" == normalConfig
    // Discounts apply only when discountDTOS has exactly three entries. With any other size, a
    // null list or a null discount, the factor stays 1F and the column repeats the base price. Two
    // entries, for instance, give no discount at all.
    val dayRentalDiscount = if (discountDTOS?.size == 3) discountDTOS?.getOrNull(0)?.discount?.toFloat() ?: 1F else 1F
    val sevenRentalDiscount = if (discountDTOS?.size == 3) discountDTOS?.getOrNull(1)?.discount?.toFloat() ?: 1F else 1F
    val fourteenRentalDiscount = if (discountDTOS?.size == 3) discountDTOS?.getOrNull(2)?.discount?.toFloat() ?: 1F else 1F

    if (isWeekDayEqualWeekEnd) {
      val monList = arrayListOf<RentalPriceItemVO2.Impl>()
      val monPrice = floatRentalPrice(mondayPrice)
      monList.add(RentalPriceItemVO2.Impl(formatRentalPrice(monPrice, 1F)))
      monList.add(RentalPriceItemVO2.Impl(formatRentalPrice(monPrice, dayRentalDiscount)))
      monList.add(RentalPriceItemVO2.Impl(formatRentalPrice(monPrice, sevenRentalDiscount)))
      monList.add(RentalPriceItemVO2.Impl(formatRentalPrice(monPrice, fourteenRentalDiscount)))
      formatRentalData.add(Pair<String, ArrayList<RentalPriceItemVO2.Impl>>("工作日", monList))

      val satList = arrayListOf<RentalPriceItemVO2.Impl>()
      val satPrice = floatRentalPrice(saturdayPrice)
      satList.add(RentalPriceItemVO2.Impl(formatRentalPrice(satPrice, 1F)))
      satList.add(RentalPriceItemVO2.Impl(formatRentalPrice(satPrice, dayRentalDiscount)))
      satList.add(RentalPriceItemVO2.Impl(formatRentalPrice(satPrice, sevenRentalDiscount)))
      satList.add(RentalPriceItemVO2.Impl(formatRentalPrice(satPrice, fourteenRentalDiscount)))
      formatRentalData.add(Pair<String, ArrayList<RentalPriceItemVO2.Impl>>("周末", satList))
    } else {
      val monList = arrayListOf<RentalPriceItemVO2.Impl>()
      monList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(mondayPrice))))
      monList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(mondayPrice), dayRentalDiscount)))
      monList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(mondayPrice), sevenRentalDiscount)))
      monList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(mondayPrice), fourteenRentalDiscount)))
      formatRentalData.add(Pair<String, ArrayList<RentalPriceItemVO2.Impl>>("周一", monList))

      val tueList = arrayListOf<RentalPriceItemVO2.Impl>()
      tueList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(tuesdayPrice))))
      tueList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(tuesdayPrice), dayRentalDiscount)))
      tueList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(tuesdayPrice), sevenRentalDiscount)))
      tueList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(tuesdayPrice), fourteenRentalDiscount)))
      formatRentalData.add(Pair<String, ArrayList<RentalPriceItemVO2.Impl>>("周二", tueList))

      val wedList = arrayListOf<RentalPriceItemVO2.Impl>()
      wedList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(wednesdayPrice))))
      wedList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(wednesdayPrice), dayRentalDiscount)))
      wedList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(wednesdayPrice), sevenRentalDiscount)))
      wedList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(wednesdayPrice), fourteenRentalDiscount)))
      formatRentalData.add(Pair<String, ArrayList<RentalPriceItemVO2.Impl>>("周三", wedList))

      val thuList = arrayListOf<RentalPriceItemVO2.Impl>()
      thuList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(thursdayPrice))))
      thuList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(thursdayPrice), dayRentalDiscount)))
      thuList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(thursdayPrice), sevenRentalDiscount)))
      thuList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(thursdayPrice), fourteenRentalDiscount)))
      formatRentalData.add(Pair<String, ArrayList<RentalPriceItemVO2.Impl>>("周四", thuList))

      val friList = arrayListOf<RentalPriceItemVO2.Impl>()
      friList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(fridayPrice))))
      friList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(fridayPrice), dayRentalDiscount)))
      friList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(fridayPrice), sevenRentalDiscount)))
      friList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(fridayPrice), fourteenRentalDiscount)))
      formatRentalData.add(Pair<String, ArrayList<RentalPriceItemVO2.Impl>>("周五", friList))

      val satList = arrayListOf<RentalPriceItemVO2.Impl>()
      satList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(saturdayPrice))))
      satList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(saturdayPrice), dayRentalDiscount)))
      satList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(saturdayPrice), sevenRentalDiscount)))
      satList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(saturdayPrice), fourteenRentalDiscount)))
      formatRentalData.add(Pair<String, ArrayList<RentalPriceItemVO2.Impl>>("周六", satList))

      val sunList = arrayListOf<RentalPriceItemVO2.Impl>()
      sunList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(sundayPrice))))
      sunList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(sundayPrice), dayRentalDiscount)))
      sunList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(sundayPrice), sevenRentalDiscount)))
      sunList.add(RentalPriceItemVO2.Impl(formatRentalPrice(floatRentalPrice(sundayPrice), fourteenRentalDiscount)))
      formatRentalData.add(Pair<String, ArrayList<RentalPriceItemVO2.Impl>>("周日", sunList))
    }
    return formatRentalData
  }

  // Produces a header pair and a single holiday row whose price comes only from springPrice; the
  // other holiday prices are not read here. Null gives 0, and non-numeric text throws.
  fun generatorFestivalData(): ArrayList<Pair<String, RentalPriceItemVO2.Impl>> {
    val formatRentalData = arrayListOf<Pair<String, RentalPriceItemVO2.Impl>>()
    formatRentalData.add(Pair("", RentalPriceItemVO2.Impl("租金")))
    val springPriceVal = springPrice?.toFloat() ?: 0F
    val springPriceInfo = RentalPriceItemVO2.Impl(formatRentalPrice(springPriceVal))
    formatRentalData.add(Pair<String, RentalPriceItemVO2.Impl>("节假日", springPriceInfo))
    return formatRentalData
  }

  // Lists seven holidays in a fixed order, each at its undiscounted price. They come after a
  // header item built with true as its second argument, while the holiday items use the
  // constructor's default for it. Missing prices are formatted from 0 rather than skipped.
  fun generatorSpecialFestivalPriceList(): ArrayList<RentalFestivalPriceVO2.Impl> {
    val specialFestivalPriceList = arrayListOf<RentalFestivalPriceVO2.Impl>()
    val allSpecialPriceMap = arrayListOf<Pair<String, String>>()
    allSpecialPriceMap.add(Pair("元旦", formatRentalPrice(floatRentalPrice(newYearPrice))))
    allSpecialPriceMap.add(Pair("春节", formatRentalPrice(floatRentalPrice(springPrice))))
    allSpecialPriceMap.add(Pair("清明节", formatRentalPrice(floatRentalPrice(tombSweepingPrice))))
    allSpecialPriceMap.add(Pair("劳动节", formatRentalPrice(floatRentalPrice(labourPrice))))
    allSpecialPriceMap.add(Pair("端午节", formatRentalPrice(floatRentalPrice(dragonBoatPrice))))
    allSpecialPriceMap.add(Pair("中秋节", formatRentalPrice(floatRentalPrice(midAutumnPrice))))
    allSpecialPriceMap.add(Pair("国庆节", formatRentalPrice(floatRentalPrice(nationalPrice))))
    specialFestivalPriceList.add(RentalFestivalPriceVO2.Impl(Pair("节假日", RentalPriceItemVO2.Impl("租金")), true))
    allSpecialPriceMap.forEach {
      specialFestivalPriceList.add(RentalFestivalPriceVO2.Impl(Pair(it.first, RentalPriceItemVO2.Impl(it.second))))
    }
    return specialFestivalPriceList
  }

  // Maps the comma-separated insurance codes to labels in the order given, so "1,3" yields the
  // labels for codes 1 and 3. A null field yields an empty string. Only "1", "2" and "3" have
  // labels, and split does not trim, so " 3" would not match "3".
  fun generatorInsuranceInfo(): String {
    val sBuilder = StringBuilder()
    val infoMap = mutableMapOf<String, String>()
    infoMap["1"] = "三者险"
    infoMap["2"] = "盗抢险"
    infoMap["3"] = "车损险"

    val insuranceList: List<String>? = insurance?.split(",")
    // The separator goes before every item except the first, so the result never starts or ends
    // with 、.
    insuranceList?.forEachIndexed { index, item ->
      if (index == 0) {
        sBuilder.append(infoMap[item])
      } else {
        sBuilder.append("、")
        sBuilder.append(infoMap[item])
      }
    }
    return sBuilder.toString()
  }

  val depositAmountInfo: String? get() {
    if (deposit != null && deposit == "1" && depositAmount != null ) {
      return depositAmount.toDouble().decimalPointAccuracy(2)
    }
    return null
  }

  // Returns the score text unformatted, and only when sesame is "1", the score is present and
  // isZeroOrNull() is false for it.
  val sesameInfo: String? get() {
    if (sesame != null && sesame == "1" && sesameScore != null && !sesameScore.isZeroOrNull()) {
      return sesameScore
    }
    return null
  }

  // True when either sesame or free is "1", regardless of sesameScore, so it can be true while
  // sesameInfo is null.
  fun isFreeSesame(): Boolean {
    return "1" == sesame || "1" == free
  }

  fun isFestivalNormalConfig(): Boolean {
    return "1" == festivalConfig
  }

  // Writes one line per discount entry in list order, with newlines between lines and none at the
  // end. Unlike generatorNormalPriceData, it accepts a list of any size, so two entries show two
  // lines here while the table applies no discount. A null or empty list gives an empty string.
  fun parseDiscountStrInfo(): String {
    val sBuilder = StringBuilder()
    discountDTOS?.forEachIndexed { index, item ->
      if (index == 0) {
        sBuilder.append("长租"+item.dayCnt+"天享"+item.parseDiscount()+"折")
      } else {
        sBuilder.append("\n")
        sBuilder.append("长租"+item.dayCnt+"天享"+item.parseDiscount()+"折")
      }
    }
    return sBuilder.toString()
  }

  // Uses the same join as generatorInsuranceInfo, mapping equipment codes "1" to "3" to labels
  // with 、 between them. A null field gives an empty string.
  fun generatorEquipmentInfo(): String {
    val sBuilder = StringBuilder()
    val infoMap = mutableMapOf<String, String>()
    infoMap["1"] = "头盔"
    infoMap["2"] = "骑行服"
    infoMap["3"] = "护具"

    val equipmentList: List<String>? = equipment?.split(",")
    equipmentList?.forEachIndexed { index, item ->
      if (index == 0) {
        sBuilder.append(infoMap[item])
      } else {
        sBuilder.append("、")
        sBuilder.append(infoMap[item])
      }
    }
    return sBuilder.toString()
  }
}
