/*
 * Draws chart points from a flat list of alternating x and y values as one path of cubic curves.
 * Smoothness sets where each curve's control and end points fall between neighbouring points, and
 * these are computed into three reused point fields. Circular mode adds a straight-line tail that
 * closes back to the first point.
 */
package com.blogspot.lanrotec.tryingtoconceive.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import c.a.a.i;
import c.a.b.c_2;
import c.a.c.d;

import java.util.List;

public class SmoothLineChart extends i {
	
	private float smoothness;
	private float inverseSmoothness;
	private c.a.b.a_2 controlPoint1 = new c.a.b.a_2();
	private c.a.b.a_2 controlPoint2 = new c.a.b.a_2();
	private c.a.b.a_2 endPoint = new c.a.b.a_2();
	
	public SmoothLineChart(c_2 dataset, d renderer, float smoothness) {
		super(dataset, renderer);
		this.smoothness = smoothness;
		inverseSmoothness = 1 - this.smoothness;
	}
	
	private void interpolate(List<Float> xyValues, c.a.b.a_2 point, int index1,	int index2, float amount) {
		float x1, x2, y1, y2;
		x1 = xyValues.get(index1);
		y1 = xyValues.get(index1 + 1);
		x2 = xyValues.get(index2);
		y2 = xyValues.get(index2 + 1);
		// Blends from the first pair toward the second by amount, so (0,0) to (10,10) at 0.5 gives
		// 5,5.
		point.a(x1 + (x2 - x1) * amount);
		point.b(y1 + (y2 - y1) * amount);
	}
	
	@Override
    protected void a(Canvas canvas, List<Float> xyValues, Paint paint, boolean circular) {
		int length = xyValues.size();
		Path path = new Path();
		path.moveTo(xyValues.get(0), xyValues.get(1));
		// Circular mode keeps the last four entries (two points) for the straight tail, so it
		// needs at least four entries.
		int lengthWithoutLastPoint = circular ? length - 4 : length;
		int index, prevIndex, nextIndex;
		for (int i = 0; i < lengthWithoutLastPoint; i += 2) {
			index = i;
			// Neighbours clamp to the last in-range point. With smoothness 0.5 and points
			// (0,0),(10,10),(20,0), the first curve has controls 5,5 and 10,10 and ends at 15,5.
			prevIndex = index + 2 < lengthWithoutLastPoint ? index + 2 : index;
			nextIndex = index + 4 < lengthWithoutLastPoint ? index + 4
					: prevIndex;
			interpolate(xyValues, controlPoint1, index, prevIndex, inverseSmoothness);
			controlPoint2.a(xyValues.get(prevIndex));
			controlPoint2.b(xyValues.get(prevIndex + 1));
			interpolate(xyValues, endPoint, prevIndex, nextIndex, smoothness);
			path.cubicTo(controlPoint1.a(), controlPoint1.b(), 
					controlPoint2.a(), controlPoint2.b(), 
					endPoint.a(), endPoint.b());
		}
		if (circular) {
			for (int i = lengthWithoutLastPoint; i < lengthWithoutLastPoint + 4; i += 2) {
				path.lineTo(xyValues.get(i), xyValues.get(i + 1));
			}
			path.lineTo(xyValues.get(0), xyValues.get(1));
		}
		canvas.drawPath(path, paint);
	}
}
