// Small stand-in for the chart library, written from the app's calls: the chart options.
// Legend, grid, zoom, y panning and automatic y labels are not drawn, so their setters do nothing.
package c.a.c;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class d {
    private final List<f> styles = new ArrayList<f>();
    private final Map<Double, String> xLabels = new TreeMap<Double, String>();
    private final Map<Double, String> yLabels = new TreeMap<Double, String>();
    private Long xMin;   // null when not set
    private Long xMax;   // null when not set
    private String title = "";
    private float titleTextSize = 12f;
    private float labelTextSize = 10f;
    private boolean panX = true;
    private boolean applyBackground;
    private int backgroundColor = Color.WHITE;
    private int marginsColor = Color.TRANSPARENT;
    private int axesColor = Color.GRAY;
    private int xLabelColor = Color.GRAY;
    private int yLabelColor = Color.GRAY;
    private Paint.Align yLabelAlign = Paint.Align.RIGHT;
    private int[] margins = {20, 30, 10, 20};
    private Typeface typeface;
    private int xLabelCount = 5;

    /** Removes all series styles. */
    public void c() { styles.clear(); }

    /** Adds a series style. */
    public void a(f style) { styles.add(style); }

    /** Returns the number of series styles. */
    public int d() { return styles.size(); }

    /** Removes all x text labels. */
    public void N() { xLabels.clear(); }

    /** Adds an x text label at x (a date's milliseconds). */
    public void a(double x, String text) { xLabels.put(x, text); }

    /** Adds a y text label at y. */
    public void b(double y, String text) { yLabels.put(y, text); }

    /** Sets the visible x minimum (milliseconds). */
    public void a(long min) { xMin = min; }

    /** Sets the visible x maximum (milliseconds). */
    public void b(long max) { xMax = max; }

    /** Sets the chart title. */
    public void a(String title) { this.title = title; }

    /** Sets the title text size in px. */
    public void a(float size) { titleTextSize = size; }

    /** Sets the label text size in px. */
    public void b(float size) { labelTextSize = size; }

    /** Enables panning along x / y (only x is supported). */
    public void a(boolean x, boolean y) { panX = x; }

    /** Enables zooming along x / y (not supported). */
    public void b(boolean x, boolean y) { }

    /** Shows the legend (not drawn). */
    public void c(boolean show) { }

    /** Shows the grid (not drawn). */
    public void b(boolean show) { }

    /** Fills the background with the background colour. */
    public void a(boolean apply) { applyBackground = apply; }

    /** Sets the background colour. */
    public void b(int color) { backgroundColor = color; }

    /** Sets the colour of the area around the plot. */
    public void r(int color) { marginsColor = color; }

    /** Sets the axes colour. */
    public void c(int color) { axesColor = color; }

    /** Sets the x label colour. */
    public void v(int color) { xLabelColor = color; }

    /** Sets the y label colour (one y scale only, so scale is ignored). */
    public void a(int scale, int color) { yLabelColor = color; }

    /** Sets the y label alignment. */
    public void a(Paint.Align align) { yLabelAlign = align; }

    /** Sets the margins: top, left, bottom, right in px. */
    public void a(int[] margins) { this.margins = margins; }

    /** Sets the label typeface. */
    public void a(Typeface typeface) { this.typeface = typeface; }

    /** Sets the number of automatic x labels. */
    public void q(int count) { xLabelCount = count; }

    /** Sets the number of automatic y labels (not drawn). */
    public void o(int count) { }

    public List<f> getStyles() { return styles; }
    public Map<Double, String> getXLabels() { return xLabels; }
    public Map<Double, String> getYLabels() { return yLabels; }
    public Long getXMin() { return xMin; }
    public Long getXMax() { return xMax; }
    public String getTitle() { return title; }
    public float getTitleTextSize() { return titleTextSize; }
    public float getLabelTextSize() { return labelTextSize; }
    public boolean isPanXEnabled() { return panX; }
    public boolean isApplyBackground() { return applyBackground; }
    public int getBackgroundColor() { return backgroundColor; }
    public int getMarginsColor() { return marginsColor; }
    public int getAxesColor() { return axesColor; }
    public int getXLabelColor() { return xLabelColor; }
    public int getYLabelColor() { return yLabelColor; }
    public Paint.Align getYLabelAlign() { return yLabelAlign; }
    public int[] getMargins() { return margins; }
    public Typeface getTypeface() { return typeface; }
    public int getXLabelCount() { return xLabelCount; }
}
