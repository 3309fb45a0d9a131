/*
 * Builds a SmoothLineChart from a checked dataset and renderer, passes type to its a method, and
 * wraps the chart with the context in a c.a.a_2.
 */
package com.blogspot.lanrotec.tryingtoconceive.chart;

import android.content.Context;

import c.a.b.c_2;
import c.a.c.d;

public class ChartFactory {
	
	public final static c.a.a_2 createView(Context context, c_2 dataset,
			d renderer, String type, float smoothness) {
		checkArguments(dataset, renderer);
		SmoothLineChart chart;
		chart = new SmoothLineChart(dataset, renderer, smoothness);
		chart.a(type);
		return new c.a.a_2(context, chart);
	}
	
	private static void checkArguments(c_2 dataset, d renderer) {
		// Rejects a null argument, or a dataset.b() that differs from renderer.d(), before any
		// chart is built.
		if (dataset == null || renderer == null
				|| dataset.b() != renderer.d()) {
			throw new IllegalArgumentException(
					"Dataset and renderer should be not null and should have the same number of series");
		}
	}
}
