/*
 * Stand-in for the dialog library that the app imports under its shortened names, written from
 * the app's calls: the listener that a dialog's buttons report to.
 */
package a.a.a.a.a;

public interface e {
    /** The positive button was pressed in the dialog with this request code. */
    void a(int requestCode);

    /** The negative button was pressed in the dialog with this request code. */
    void b(int requestCode);
}
