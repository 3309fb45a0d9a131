// Small stand-in for the chart library, written from the app's calls: a 2D point.
package c.a.b;

public class a_2 {
    private float x;
    private float y;

    /** Sets x. */
    public void a(float x) {
        this.x = x;
    }

    /** Sets y. */
    public void b(float y) {
        this.y = y;
    }

    /** Returns x. */
    public float a() {
        return x;
    }

    /** Returns y. */
    public float b() {
        return y;
    }
}
