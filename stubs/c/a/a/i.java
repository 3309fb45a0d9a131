// Small stand-in for the chart library, written from the app's calls: a line chart over time.
package c.a.a;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import c.a.b.b_2;
import c.a.b.c_2;
import c.a.c.d;
import c.a.c.f;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class i {
    private static final float LABEL_GAP = 4f;

    private final c_2 dataset;
    private final d renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);

    // Plot area and value ranges of the last draw; also used to convert a drag into millis.
    private final RectF plot = new RectF();
    private double minX, maxX, minY, maxY;

    public i(c_2 dataset, d renderer) {
        this.dataset = dataset;
        this.renderer = renderer;
    }

    /** Sets the date format of the automatic x labels. */
    public void a(String format) {
        dateFormat = new SimpleDateFormat(format);
    }

    public d getRenderer() {
        return renderer;
    }

    /** Shifts the visible dates by a drag of dx px; dragging right shows earlier dates. */
    public void pan(float dx) {
        if (plot.width() <= 0) {
            return;
        }
        long shift = Math.round(dx * (maxX - minX) / plot.width());
        renderer.a((long) minX - shift);
        renderer.b((long) maxX - shift);
    }

    public void draw(Canvas canvas, int width, int height) {
        int[] margins = renderer.getMargins();
        plot.set(margins[1], margins[0], width - margins[3], height - margins[2]);
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        computeRanges();

        if (renderer.isApplyBackground()) {
            canvas.drawColor(renderer.getBackgroundColor());
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(renderer.getMarginsColor());
        canvas.drawRect(0, 0, width, plot.top, paint);
        canvas.drawRect(0, plot.bottom, width, height, paint);
        canvas.drawRect(0, plot.top, plot.left, plot.bottom, paint);
        canvas.drawRect(plot.right, plot.top, width, plot.bottom, paint);

        paint.setTypeface(renderer.getTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(renderer.getTitleTextSize());
        paint.setColor(renderer.getAxesColor());
        canvas.drawText(renderer.getTitle(), width / 2f, renderer.getTitleTextSize(), paint);

        paint.setStrokeWidth(1f);
        canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);

        drawYLabels(canvas);
        drawXLabels(canvas);
        drawSeries(canvas);
    }

    /** Draws straight segments between the points (x0, y0, x1, y1, ...). */
    protected void a(Canvas canvas, List<Float> xyValues, Paint paint, boolean circular) {
        Path path = new Path();
        path.moveTo(xyValues.get(0), xyValues.get(1));
        for (int k = 2; k < xyValues.size(); k += 2) {
            path.lineTo(xyValues.get(k), xyValues.get(k + 1));
        }
        if (circular) {
            path.close();
        }
        canvas.drawPath(path, paint);
    }

    /** x range: the renderer's min / max when set, else the data's. y range: the data's. */
    private void computeRanges() {
        minX = Double.MAX_VALUE;
        maxX = -Double.MAX_VALUE;
        minY = Double.MAX_VALUE;
        maxY = -Double.MAX_VALUE;
        for (int s = 0; s < dataset.b(); s++) {
            b_2 series = dataset.getSeriesAt(s);
            for (int k = 0; k < series.getItemCount(); k++) {
                minX = Math.min(minX, series.getX(k));
                maxX = Math.max(maxX, series.getX(k));
                minY = Math.min(minY, series.getY(k));
                maxY = Math.max(maxY, series.getY(k));
            }
        }
        if (minX > maxX) {
            // No data at all.
            minX = 0;
            maxX = 1;
            minY = 0;
            maxY = 1;
        }
        if (renderer.getXMin() != null) {
            minX = renderer.getXMin();
        }
        if (renderer.getXMax() != null) {
            maxX = renderer.getXMax();
        }
        if (maxX <= minX) {
            maxX = minX + 1;
        }
        if (maxY <= minY) {
            minY -= 1;
            maxY += 1;
        }
    }

    private float toScreenX(double x) {
        return (float) (plot.left + (x - minX) * plot.width() / (maxX - minX));
    }

    private float toScreenY(double y) {
        return (float) (plot.bottom - (y - minY) * plot.height() / (maxY - minY));
    }

    private void drawYLabels(Canvas canvas) {
        float textSize = renderer.getLabelTextSize();
        Paint.Align align = renderer.getYLabelAlign();
        float x = plot.left;
        if (align == Paint.Align.RIGHT) {
            x -= LABEL_GAP;
        } else if (align == Paint.Align.LEFT) {
            x += LABEL_GAP;
        }
        paint.setTextSize(textSize);
        paint.setTextAlign(align);
        paint.setColor(renderer.getYLabelColor());
        for (Map.Entry<Double, String> label : renderer.getYLabels().entrySet()) {
            double y = label.getKey();
            if (y >= minY && y <= maxY) {
                canvas.drawText(label.getValue(), x, toScreenY(y) + textSize / 3, paint);
            }
        }
    }

    private void drawXLabels(Canvas canvas) {
        float y = plot.bottom + renderer.getLabelTextSize();
        paint.setTextSize(renderer.getLabelTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(renderer.getXLabelColor());
        for (Map.Entry<Double, String> label : renderer.getXLabels().entrySet()) {
            double x = label.getKey();
            if (x >= minX && x <= maxX) {
                canvas.drawText(label.getValue(), toScreenX(x), y, paint);
            }
        }
        int count = renderer.getXLabelCount();
        for (int k = 0; k < count; k++) {
            double x = count > 1 ? minX + (maxX - minX) * k / (count - 1) : minX;
            canvas.drawText(dateFormat.format(new Date((long) x)), toScreenX(x), y, paint);
        }
    }

    private void drawSeries(Canvas canvas) {
        List<f> styles = renderer.getStyles();
        canvas.save();
        canvas.clipRect(plot);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        for (int s = 0; s < dataset.b() && s < styles.size(); s++) {
            b_2 series = dataset.getSeriesAt(s);
            if (series.getItemCount() == 0) {
                continue;
            }
            List<Float> points = new ArrayList<Float>(series.getItemCount() * 2);
            for (int k = 0; k < series.getItemCount(); k++) {
                points.add(toScreenX(series.getX(k)));
                points.add(toScreenY(series.getY(k)));
            }
            paint.setColor(styles.get(s).getColor());
            paint.setStrokeWidth(styles.get(s).getLineWidth());
            a(canvas, points, paint, false);
        }
        canvas.restore();
    }
}
