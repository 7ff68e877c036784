/*
 * Draws a ring chart from a single stored fraction. setProgressPercentage saves the fraction and
 * invalidates the view. onDraw then recomputes size, stroke and bounds from the current width and
 * height on every pass, reusing the two paints and the oval.
 */
package com.dravetix.childrenenglish.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Ring showing the share of correct answers: a grey track, a green arc from the top and the
 * percentage in the middle. The value is a fraction, 0.8 draws 80%.
 */
class DataBoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var percentage = 0.0
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(51, 51, 51)
        textAlign = Paint.Align.CENTER
    }
    private val oval = RectF()

    fun setProgressPercentage(percentage: Double) {
        this.percentage = percentage
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A centred square of side min(width, height), pulled in by half the stroke so the ring
        // stays inside the view: a 200x100 view gives size 100, stroke 10 and an oval from (55,5)
        // to (145,95).
        val size = min(width, height).toFloat()
        val stroke = size / 10
        ringPaint.strokeWidth = stroke
        oval.set((width - size + stroke) / 2, (height - size + stroke) / 2,
            (width + size - stroke) / 2, (height + size - stroke) / 2)
        ringPaint.color = Color.rgb(224, 224, 224)
        canvas.drawArc(oval, 0f, 360f, false, ringPaint)
        ringPaint.color = Color.rgb(76, 175, 80)
        // Starting at -90 degrees puts the arc's start at twelve o'clock; 0.25 sweeps 90 degrees
        // clockwise.
        canvas.drawArc(oval, -90f, (360 * percentage).toFloat(), false, ringPaint)
        textPaint.textSize = size / 5
        // Subtracting half of descent plus ascent centres the digits vertically on the view's
        // middle.
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
        // Rounds to whole percent: 0.756 shows 76%.
        canvas.drawText("${(percentage * 100).roundToInt()}%", width / 2f, baseline, textPaint)
    }
}
