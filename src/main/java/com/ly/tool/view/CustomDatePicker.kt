/*
 * Builds a bottom dialog of five DatePickerView wheels for year, month, day, hour and minute,
 * bounded by a start and an end time. The values array matches the wheels by index. Picking on
 * wheel i stores that number and refreshes the wheels below it, narrowing each range to what the
 * bounds still allow. show seeds values from a string and refreshes all wheels. Confirming builds
 * a Calendar from values and passes both the formatted text and the epoch millis to the callback.
 */
package com.ly.tool.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ly.tool.R
import com.ly.tool.databinding.CustomDatePickerBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期时间选择框：在 startDate 与 endDate（"yyyy-MM-dd HH:mm"）之间选择，
 * 确认后回调选中的 "yyyy-MM-dd HH:mm" 和它的毫秒时间。
 */
class CustomDatePicker(
    context: Context?,
    private val callback: (String, Long) -> Unit,
    startDate: String,
    endDate: String
) {
    /**
     * Must stay declared above startValues and endValues, because their initializers call
     * toValues, which uses it.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    private val startValues = toValues(startDate)
    private val endValues = toValues(endDate)

    /** 年、月(1-12)、日、时、分 */
    private val values = startValues.copyOf()
    private var specificTime = true
    private val root = CustomDatePickerBinding.inflate(LayoutInflater.from(context!!)).root
    private val wheels = listOf(R.id.year_pv, R.id.month_pv, R.id.day_pv, R.id.hour_pv, R.id.minute_pv)
        .map { root.findViewById<DatePickerView>(it) }
    private val dialog = Dialog(root.context, R.style.mDialog).apply {
        setCancelable(true)
        setContentView(root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    init {
        wheels.forEachIndexed { i, wheel ->
            wheel.setOnSelectListener { text ->
                values[i] = text.toInt()
                refresh(i + 1)
            }
        }
        root.findViewById<View>(R.id.tv_cancle).setOnClickListener { dialog.dismiss() }
        root.findViewById<View>(R.id.tv_select).setOnClickListener {
            val cal = Calendar.getInstance()
            // Calendar months are 0-based, hence values[1] - 1. Seconds and millis are zeroed so
            // the same pick always gives the same millis.
            cal.set(values[0], values[1] - 1, values[2], values[3], values[4], 0)
            cal.set(Calendar.MILLISECOND, 0)
            callback(format.format(cal.time), cal.timeInMillis)
            dialog.dismiss()
        }
    }

    private fun toValues(time: String): IntArray {
        val cal = Calendar.getInstance()
        // parse throws ParseException for text that does not fit the pattern, so a bad bound fails
        // construction. The month is then shifted to 1-12.
        cal.time = format.parse(time)!!
        return intArrayOf(
            cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH),
            cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE)
        )
    }

    private fun sameAs(ref: IntArray, count: Int) = (0 until count).all { values[it] == ref[it] }

    private fun naturalMax(i: Int): Int = when (i) {
        1 -> 12
        // The number of days in the selected month, e.g. February 2024 gives 29.
        2 -> Calendar.getInstance().apply { set(values[0], values[1] - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        3 -> 23
        else -> 59
    }

    /**
     * 从第 from 个滚轮起，按上级已选值重算可选范围并把选中值限制在范围内
     */
    private fun refresh(from: Int) {
        for (i in from until wheels.size) {
            // A lower wheel keeps the start's lower bound only while every wheel above it equals
            // the start. With a start of 2024-03-15 and an end of 2024-05-10, March offers days
            // 15..31, April 1..30 and May 1..10.
            val min = if (i == 0 || sameAs(startValues, i)) startValues[i] else if (i <= 2) 1 else 0
            val max = if (i == 0 || sameAs(endValues, i)) endValues[i] else naturalMax(i)
            values[i] = values[i].coerceIn(min, max)
            // Year labels are plain; the other wheels are zero-padded, so 5 shows as "05".
            wheels[i].setData((min..max).map { if (i == 0) it.toString() else String.format(Locale.CHINA, "%02d", it) })
            // The wheel position is the value's offset within min..max, e.g. day 20 with min 15 is
            // index 5.
            wheels[i].setSelected(values[i] - min)
            // A range with a single item locks the wheel.
            wheels[i].setCanScroll(max > min)
        }
    }

    /**
     * 是否显示时、分
     */
    fun showSpecificTime(show: Boolean) {
        specificTime = show
        val visibility = if (show) View.VISIBLE else View.GONE
        listOf(R.id.hour_pv, R.id.hour_text, R.id.minute_pv, R.id.minute_text)
            .forEach { root.findViewById<View>(it).visibility = visibility }
    }

    fun setIsLoop(isLoop: Boolean) {
        wheels.forEach { it.setIsLoop(isLoop) }
    }

    /**
     * 显示选择框，time 中依次出现的数字作为年、月、日、时、分的初始选中值，缺少的取范围起点
     */
    fun show(time: String?) {
        val numbers = Regex("\\d+").findAll(time ?: "").map { it.value.toInt() }.toList()
        for (i in values.indices) {
            // Numbers found in order fill the fields: "2024-04-09 08:05" gives 2024, 4, 9, 8, 5.
            // Without specific time only the first three are used. A missing day becomes 1, any
            // other missing field takes the start's value, and refresh(0) then clamps everything
            // into range.
            values[i] = if (i < numbers.size && (specificTime || i < 3)) numbers[i] else if (i == 2) 1 else startValues[i]
        }
        // A string with no digits at all restores the whole start time, overriding the day of 1
        // set above.
        if (numbers.isEmpty()) startValues.copyInto(values)
        refresh(0)
        dialog.show()
    }
}
