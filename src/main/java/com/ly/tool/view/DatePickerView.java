/*
 * A vertical wheel drawn on a canvas. data holds the labels, selected the centred index, and
 * offset the pixel shift of the current drag. onTouchEvent turns finger movement into offset and
 * steps selected each time the drag passes half a row; onDraw paints the rows around selected,
 * moved by offset. On release or cancel the offset snaps back and the listener gets the centred
 * label.
 */
package com.ly.tool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单的滚轮选择控件：中间一行为选中项，上下各显示两行
 */
public class DatePickerView extends View {
    private static final int VISIBLE_ROWS = 5;

    public interface OnSelectListener {
        void onSelect(String text);
    }

    private final List<String> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectListener listener;
    private int selected;
    private float offset;
    private float lastY;
    private boolean loop = true;
    private boolean canScroll = true;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> list) {
        data.clear();
        data.addAll(list);
        // The index is clamped to the new list; on an empty list both bounds give 0, and drawing
        // and touch handling skip empty data anyway.
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        selected = Math.max(0, Math.min(index, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    private float rowHeight() {
        // Five equal rows fill the height, e.g. 200 px gives 40 px per row.
        return getHeight() / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float center = getHeight() / 2f;
        // Seven rows are drawn, one past each visible edge, so a row sliding in during a drag is
        // already painted.
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int index = selected + i;
            if (loop) {
                // Wraps negative indexes: with 12 items, selected 0 and i = -2 give index 10.
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = center + i * row + offset;
            // 离中心越远字越小、越淡
            float scale = Math.max(0f, 1f - Math.abs(y - center) / (row * 3f));
            // Text size runs from 0.35 of a row at three rows away to 0.55 at the centre, and
            // alpha from 80 to 255.
            paint.setTextSize(row * (0.35f + 0.2f * scale));
            paint.setColor(Color.argb((int) (80 + 175 * scale), 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Moving the baseline by half of ascent plus descent centres the glyphs vertically on
            // y.
            canvas.drawText(data.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps scrolling parents from taking over the following move events.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // 拖过半行就换到相邻一项
                while (offset > row / 2 && (loop || selected > 0)) {
                    // Dragging down shows earlier items: with 40 px rows, an offset of 50 moves
                    // selected back by one and leaves an offset of 10.
                    selected = loop ? (selected - 1 + data.size()) % data.size() : selected - 1;
                    offset -= row;
                }
                // An upward drag steps forward; without loop, both while-loops stop at the ends of
                // the list.
                while (offset < -row / 2 && (loop || selected < data.size() - 1)) {
                    selected = loop ? (selected + 1) % data.size() : selected + 1;
                    offset += row;
                }
                // At an end without loop the leftover drag is capped at half a row, so the edge
                // item cannot be pulled further.
                offset = Math.max(-row / 2, Math.min(row / 2, offset));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener fires on every release, including a tap with no movement and a
                // cancelled gesture.
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.onSelect(data.get(selected));
                }
                break;
        }
        return true;
    }
}
