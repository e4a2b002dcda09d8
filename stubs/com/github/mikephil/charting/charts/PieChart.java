/*
 * Stand-in for MPAndroidChart v2's PieChart (the chart library is not served): a plain pie view
 * that keeps its data, draws one slice an entry in its data set's colour with the formatted value
 * (a percentage of the whole with setUsePercentValues), and tells its listener which slice a tap
 * selects. No animation, legend, hole or description is drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final float[] offsets = new float[4];
    private PieData data;
    private boolean usePercentValues;
    private boolean highlightPerTap = true;
    private OnChartValueSelectedListener listener;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsets[0] = left;
        offsets[1] = top;
        offsets[2] = right;
        offsets[3] = bottom;
    }

    /**
     * No description or hole is drawn, so these change nothing.
     */
    public void setDescription(String description) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    /**
     * Draws the chart at once.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    private RectF pie() {
        RectF area = new RectF(offsets[0], offsets[1], getWidth() - offsets[2], getHeight() - offsets[3]);
        float size = Math.min(area.width(), area.height());
        return new RectF(area.centerX() - size / 2, area.centerY() - size / 2, area.centerX() + size / 2, area.centerY() + size / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getYValueSum() <= 0) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<Entry> entries = set.getEntries();
        RectF pie = pie();
        // Slices start at 0°, three o'clock, and run clockwise here; MPAndroidChart's PieChart
        // starts them at its rotation angle, 270° or the top, by default.
        float start = 0;
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            float sweep = 360f * entry.getVal() / data.getYValueSum();
            paint.setColor(set.getColor(i));
            canvas.drawArc(pie, start, sweep, true, paint);
            if (set.drawValues) {
                float value = usePercentValues ? 100f * entry.getVal() / data.getYValueSum() : entry.getVal();
                String text = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(value, entry, 0, viewPortHandler) : String.valueOf(value);
                double middle = Math.toRadians(start + sweep / 2);
                Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                textPaint.setColor(set.valueTextColor);
                textPaint.setTextSize(set.valueTextSize * getResources().getDisplayMetrics().scaledDensity);
                textPaint.setTypeface(set.valueTypeface);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, pie.centerX() + (float) Math.cos(middle) * pie.width() / 3, pie.centerY() + (float) Math.sin(middle) * pie.height() / 3, textPaint);
            }
            start += sweep;
        }
    }

    /**
     * A tap inside the pie selects the slice under it; elsewhere, nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || !highlightPerTap || listener == null) {
            return true;
        }
        RectF pie = pie();
        float dx = event.getX() - pie.centerX(), dy = event.getY() - pie.centerY();
        if (data == null || data.getYValueSum() <= 0 || Math.hypot(dx, dy) > pie.width() / 2) {
            listener.onNothingSelected();
            return true;
        }
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
        float start = 0;
        List<Entry> entries = data.getDataSet().getEntries();
        for (Entry entry : entries) {
            start += 360f * entry.getVal() / data.getYValueSum();
            if (angle <= start) {
                // The chosen slice is only reported here, with an empty Highlight; MPAndroidChart
                // also draws that slice pushed out and gives a Highlight holding its index.
                listener.onValueSelected(entry, 0, new Highlight());
                return true;
            }
        }
        listener.onNothingSelected();
        return true;
    }
}
