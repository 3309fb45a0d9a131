// Small stand-in for the chart library, written from the app's calls: a time series.
package c.a.b;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class b_2 {
    /** Kept for a legend, which this stand-in does not draw. */
    private final String title;
    private final List<Long> xs = new ArrayList<Long>();
    private final List<Double> ys = new ArrayList<Double>();

    public b_2(String title) {
        this.title = title;
    }

    /** Adds a point at the date's milliseconds. */
    public void a(Date date, double value) {
        xs.add(date.getTime());
        ys.add(value);
    }

    /** Removes all points. */
    public void d() {
        xs.clear();
        ys.clear();
    }

    public int getItemCount() {
        return xs.size();
    }

    public long getX(int index) {
        return xs.get(index);
    }

    public double getY(int index) {
        return ys.get(index);
    }
}
