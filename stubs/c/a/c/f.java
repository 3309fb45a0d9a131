// Small stand-in for the chart library, written from the app's calls: the style of one series.
package c.a.c;

import android.graphics.Color;

public class f {
    private int color = Color.BLUE;
    private float lineWidth = 1f;

    /** Sets the line colour. */
    public void a(int color) {
        this.color = color;
    }

    /** Sets the line width in px. */
    public void a(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getColor() {
        return color;
    }

    public float getLineWidth() {
        return lineWidth;
    }
}
