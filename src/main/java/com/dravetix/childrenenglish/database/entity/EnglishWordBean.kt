/*
 * Defines the Room row for one English word in table englishWord. It holds the word's text,
 * Chinese meaning, phonetic, audio and image names, type and number, plus its collection and
 * exam-error state. The same object passes between Android components as a Parcelable, so
 * writeToParcel and the Parcel constructor must handle all fourteen values in one fixed order.
 * Equality and hashing look only at the seven constructor values.
 */
package com.dravetix.childrenenglish.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "englishWord")
data class EnglishWordBean(
    @ColumnInfo var word: String,//单词
    @ColumnInfo var zh: String,//中文
    @ColumnInfo var spell: String,//音标
    @ColumnInfo var audio: String,//音频名称
    @ColumnInfo var image: String,//图片名称
    @ColumnInfo var type: String,//类型
    @ColumnInfo var no: Int,//编号
) : Parcelable {
    /**
     * Left at 0 for a new word so Room assigns the key on insert. It takes no part in equals or
     * hashCode, so two rows with the same word data compare equal.
     */
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo
    var isCollect: Boolean = false// 是否收藏

    @ColumnInfo
    var collectTime: Long = 0//收藏的时间

    @ColumnInfo
    var isExamError: Boolean = false//是否测试错误

    /**
     * The column default of an empty string matches the Kotlin default, so a row inserted without
     * this column gets empty text instead of null.
     */
    @ColumnInfo(defaultValue = "")
    var examErrorImage: String = ""//测试错误的答案

    @ColumnInfo
    var examErrorTime: Long = 0//测试错误的时间

    @Ignore
    var collectTag: String = ""

    /**
     * Reads values in exactly the order writeToParcel writes them: the seven constructor values
     * first, then the body properties. Each readString()!! throws if the parcel holds null at that
     * position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
        id = parcel.readInt()
        // Booleans travel as a byte, written as 1 for true and 0 for false. On reading, any
        // nonzero byte counts as true.
        isCollect = parcel.readByte() != 0.toByte()
        collectTime = parcel.readLong()
        isExamError = parcel.readByte() != 0.toByte()
        examErrorImage = parcel.readString()!!
        examErrorTime = parcel.readLong()

        collectTag = parcel.readString()!!
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares only the seven constructor values. A collected copy and an uncollected copy of the
     * same word, even with different ids, are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnglishWordBean) return false
        if (word != other.word) return false
        if (zh != other.zh) return false
        if (spell != other.spell) return false
        if (audio != other.audio) return false
        if (image != other.image) return false
        if (type != other.type) return false
        return no == other.no
    }

    /**
     * Folds the same seven values that equals checks with the usual 31 multiplier, which keeps
     * hashing consistent with equality. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = word.hashCode()
        result = 31 * result + zh.hashCode()
        result = 31 * result + spell.hashCode()
        result = 31 * result + audio.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + no
        return result
    }

    companion object CREATOR : Parcelable.Creator<EnglishWordBean> {
        override fun createFromParcel(parcel: Parcel): EnglishWordBean {
            return EnglishWordBean(parcel)
        }

        override fun newArray(size: Int): Array<EnglishWordBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Produces multi-line debug text with one labelled value per line, including collectTag, which
     * is not stored.
     */
    override fun toString(): String {
        val buffer = StringBuffer()
        buffer.append("\n").append("单词：").append(word).append("\n")
            .append("中文：").append(zh).append("\n")
            .append("音标：").append(spell).append("\n")
            .append("音频名：").append(audio).append("\n")
            .append("图片名：").append(image).append("\n")
            .append("类型：").append(type).append("\n")
            .append("编号：").append(no).append("\n")
            .append("ID：").append(id).append("\n")
            .append("是否收藏：").append(isCollect).append("\n")
            .append("收藏时间：").append(collectTime).append("\n")
            .append("收藏Tag：").append(collectTag).append("\n")
            .append("是否测试错误：").append(isExamError).append("\n")
            .append("测试错误图片名称：").append(examErrorImage).append("\n")
            .append("测试错误时间：").append(examErrorTime).append("\n")
        return buffer.toString()
    }

    /**
     * This order is the parcel format. A new field must be added at the same position here and in
     * the Parcel constructor, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(word)
        parcel.writeString(zh)
        parcel.writeString(spell)
        parcel.writeString(audio)
        parcel.writeString(image)
        parcel.writeString(type)
        parcel.writeInt(no)
        parcel.writeInt(id)
        parcel.writeByte(if (isCollect) 1 else 0)
        parcel.writeLong(collectTime)
        parcel.writeByte(if (isExamError) 1 else 0)
        parcel.writeString(examErrorImage)
        parcel.writeLong(examErrorTime)
        parcel.writeString(collectTag)
    }
}
