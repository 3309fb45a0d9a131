/*
 * Renders the graph page's chart into bitmaps with native graphics and counts pixels near the
 * curve colour to tell whether cycle data was drawn. It also checks where the chart's x range
 * starts, and that labels fall inside it, when the only cycle is still open.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;

import c.a.c.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphFragmentTest {

    /**
     * Needs a view that has been laid out, because the width and height come from the last layout.
     */
    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Pixels of the probability curve's pink (#FFA0FB), not of the paler projected dots. */
    private static int curvePixels(Bitmap bitmap) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                // Red and blue above 0xE0 with green below 0xC0 accept a band around the curve
                // colour, so antialiased edge pixels close to it still count.
                if (Color.red(pixel) > 0xE0 && Color.green(pixel) < 0xC0 && Color.blue(pixel) > 0xE0) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void chartShowsTheRecordedCyclesAndPansSideways() {
        TestApp.newProcess();
        MainActivity activity = TestApp.launch();
        View chart = TestApp.find(TestApp.page(activity, 1).getView(), c.a.a_2.class);
        // With no cycles yet, no curve pixels are drawn.
        assertEquals(0, curvePixels(draw(chart)));

        TestApp.firstTimeSetup(activity, 10, "28");
        Bitmap before = draw(chart);
        // More than 20 matching pixels counts as a drawn curve.
        assertTrue(curvePixels(before) > 20);

        // A 150-pixel drag to the left, from x 200 to x 50 at the same height, must change the
        // rendered image.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 100, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 100, 0));
        assertFalse(draw(chart).sameAs(before));
    }

    @Test
    public void aFirstCycleStillInProgressAnchorsTheViewAndTheProjectedCycles() throws Exception {
        TestApp.newProcess();
        // Inserted before launch, so the first load already sees one open cycle that started ten
        // days ago, with its other three values set to -1.
        TestApp.insertCycle(TestApp.today() - 10, -1, -1, -1);
        MainActivity activity = TestApp.launch();
        // The page's chart settings are read by reflection.
        Field field = GraphFragment.class.getDeclaredField("chartOptions");
        field.setAccessible(true);
        d options = (d) field.get(TestApp.page(activity, 1));
        long start = System.currentTimeMillis() - 10 * DateUtils.DAY_IN_MILLIS;
        // The left edge of the view must fall within one day of the cycle start, ten days before
        // now; the one-day tolerance absorbs the time of day.
        assertTrue(Math.abs(options.getXMin() - start) < DateUtils.DAY_IN_MILLIS);
        int labelsInView = 0;
        // At least one x label must lie inside the visible range.
        for (double x : options.getXLabels().keySet()) {
            labelsInView += x >= options.getXMin() && x <= options.getXMax() ? 1 : 0;
        }
        assertTrue(labelsInView > 0);
    }
}
