/*
 * Defines the Room row, in table planDate, for one day of a study plan. It records how many words
 * to learn (limit), the starting offset, the date text and weekday, a time value, and whether that
 * day's exam passed. It is Parcelable, so writeToParcel and the Parcel constructor share one fixed
 * field order. Equality, hashing and toString cover only the five constructor values.
 */
package com.dravetix.childrenenglish.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * <b>功能描述：</b> <br> 计划按天学习实体 <br>
 */
@Keep
@Entity(tableName = "planDate")
data class PlanExamLite(
    @ColumnInfo var limit: Int,//学习个数
    @ColumnInfo var offset: Int,//偏移值
    @ColumnInfo var dateNumber: String,//日期
    @ColumnInfo var dateWeek: String,// 日期周几：星期一
    @ColumnInfo var time: Long,// 学习时间
) : Parcelable {
    /**
     * Left at 0 for a new plan day so Room generates the key on insert.
     */
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * Pass flag, false until set. It is stored, but equals, hashCode and toString leave it out.
     */
    @ColumnInfo
    var isExamSucceed: Boolean = false

    /**
     * Reads limit, offset, dateNumber, dateWeek and time, then id and the flag as a byte, matching
     * writeToParcel. A null string in the parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    ) {
        id = parcel.readInt()
        isExamSucceed = parcel.readByte() != 0.toByte()
    }

    companion object CREATOR : Parcelable.Creator<PlanExamLite> {
        override fun createFromParcel(parcel: Parcel): PlanExamLite {
            return PlanExamLite(parcel)
        }

        override fun newArray(size: Int): Array<PlanExamLite?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(limit)
        parcel.writeInt(offset)
        parcel.writeString(dateNumber)
        parcel.writeString(dateWeek)
        parcel.writeLong(time)
        parcel.writeInt(id)
        parcel.writeByte(if (isExamSucceed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ignores id and isExamSucceed, so a plan day compares equal before and after it is saved or
     * marked as passed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanExamLite) return false
        if (limit != other.limit) return false
        if (offset != other.offset) return false
        if (dateNumber != other.dateNumber) return false
        if (dateWeek != other.dateWeek) return false
        return time == other.time
    }

    override fun hashCode(): Int {
        var result = limit
        result = 31 * result + offset
        result = 31 * result + dateNumber.hashCode()
        result = 31 * result + dateWeek.hashCode()
        // time is a Long, so its hashCode folds the high and low 32 bits into one Int.
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlanExamLite(limit=$limit, offset=$offset, dateNumber=$dateNumber, dateWeek=$dateWeek, time=$time)"
    }
}
