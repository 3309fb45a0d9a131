// Small stand-in for the chart library, written from the app's calls: the view showing a chart.
package c.a;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import c.a.a.i;

public class a_2 extends View {
    private final i chart;
    private float lastX;

    public a_2(Context context, i chart) {
        super(context);
        this.chart = chart;
    }

    /** Redraws the chart. */
    public void e() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        chart.draw(canvas, getWidth(), getHeight());
    }

    /** A sideways drag pans the dates when x panning is on. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!chart.getRenderer().isPanXEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Keep a parent (such as a ViewPager) from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                chart.pan(event.getX() - lastX);
                lastX = event.getX();
                e();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
