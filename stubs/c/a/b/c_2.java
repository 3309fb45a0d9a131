// Small stand-in for the chart library, written from the app's calls: a set of series.
package c.a.b;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private final List<b_2> series = new ArrayList<b_2>();

    /** Adds a series. */
    public void a(b_2 s) {
        series.add(s);
    }

    /** Removes all series. */
    public void a() {
        series.clear();
    }

    /** Returns the number of series. */
    public int b() {
        return series.size();
    }

    public b_2 getSeriesAt(int index) {
        return series.get(index);
    }
}
