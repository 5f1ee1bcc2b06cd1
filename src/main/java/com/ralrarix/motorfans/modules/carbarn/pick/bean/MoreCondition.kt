/*
 * Represents one selectable condition in a group, with a string id and a display name. It is
 * Parcelable and accepts popup filter visitors. equals adds idValue and name to the base class
 * check, and hashCode mixes the same two fields in the same way. It writes groupIndex, idValue and
 * name to the parcel in that order, and the parcel constructor reads them back in that order.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.bean

import android.os.Parcel
import android.os.Parcelable
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import com.ralrarix.motorfans.modules.carbarn.pick.vo.MoreConditionVO2

class MoreCondition(
        val mGroupIndex: Int,
        private val idValue: String,
        val name: String
) : BaseCondition(mGroupIndex, idValue), MoreConditionVO2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MoreCondition

        if (idValue != other.idValue) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + idValue.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
    /**
     * Parses the stored id, so "12" gives 12; an id that is not a decimal integer, such as "",
     * makes toInt throw NumberFormatException.
     */
    override fun getId(): Int {
        return idValue.toInt()
    }

    /**
     * Returns the raw id string, which cannot fail the way getId can.
     */
    fun getId_2(): String {
        return idValue
    }

    override fun getDisplayText(): String {
        return name
    }

    /**
     * A null string read from the parcel becomes an empty string, which getId would then fail to
     * parse.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "")

    override fun accept(visitor: PopupFilterRbItemVO.Visitor) {
        visitor.visit(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(groupIndex)
        parcel.writeString(idValue)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MoreCondition> {
        override fun createFromParcel(parcel: Parcel): MoreCondition {
            return MoreCondition(parcel)
        }

        override fun newArray(size: Int): Array<MoreCondition?> {
            return arrayOfNulls(size)
        }
    }
}
