/*
 * Stand-in for PageIndicatorView (com.rd), a library that is not served: a row of dots, one a page
 * of the ViewPager it follows, the current page's filled.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The color is fixed here and layout attributes are ignored, unlike the library, which
        // reads its dot colors and sizes from them.
        paint.setColor(0xFF0D47A1);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    private int getCount() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    private int getSelection() {
        return pager == null ? 0 : pager.getCurrentItem();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float start = (getWidth() - (getCount() * 3 - 1) * radius * 2) / 2 + radius;
        for (int i = 0; i < getCount(); i++) {
            paint.setStyle(i == getSelection() ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(start + i * radius * 6, getHeight() / 2f, radius, paint);
        }
    }
}
