/*
 * Stand-in for ColorSeekBar (com.divyanshu.colorseekbar, not served): a bar of the hues from red
 * round to red; touching or dragging along it picks the colour under the finger, which getColor
 * gives (red until then).
 */
package com.divyanshu.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float position;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static int colorAt(float position) {
        return Color.HSVToColor(new float[]{360f * position, 1f, 1f});
    }

    public int getColor() {
        return colorAt(position);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int x = 0; x < getWidth(); x++) {
            paint.setColor(colorAt((float) x / getWidth()));
            canvas.drawLine(x, getHeight() / 4f, x, getHeight() * 3 / 4f, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(position * getWidth(), getHeight() / 2f, getHeight() / 2f, paint);
        paint.setColor(getColor());
        canvas.drawCircle(position * getWidth(), getHeight() / 2f, getHeight() / 3f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0) {
            position = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
            invalidate();
        }
        return true;
    }
}
