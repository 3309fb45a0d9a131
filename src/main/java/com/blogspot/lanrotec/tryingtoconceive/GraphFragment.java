/*
 * Draws a conceive-probability chart from CycleData.cycles. onCreateView inflates the root and
 * calls setupGraph, which resets the chart, calls loadCycles, registers the two series, sets
 * styles, labels and sizes, and adds the created chart view to the root. loadCycles turns the
 * recorded cycles into dated percentage points: probabilitySeries gets the recorded points, and
 * dotSeries gets those plus twelve projected cycles. It also picks the visible date range from the
 * screen orientation. onResume calls refresh, which reloads the same series objects and then calls
 * e() on the chart view.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.a.a_2;
import c.a.b.b_2;
import c.a.b.c_2;
import c.a.c.d;
import c.a.c.f;

import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleData;
import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleEntry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class GraphFragment extends Fragment {
    /**
     * Holds both series. setupGraph resets it and adds dotSeries and then probabilitySeries.
     */
    private c_2 dataSeries = new c_2();
    private d chartOptions = new d();

    // probabilities around the events of recorded cycles
    private b_2 probabilitySeries = new b_2("Probability");

    // recorded events plus projected future events
    private b_2 dotSeries = new b_2("");

    private f primaryStyle = new f();
    private f secondaryStyle = new f();

    private View rootView;

    private a_2 chartView;

    /**
     * today is the start date of the first stored cycle, not the current date. All three are set
     * in loadCycles and keep their values between reloads.
     */
    private Date today, nextMonth, laterMonth;

    /**
     * Converts the Time to a Date through Calendar millis, then hands it to the Date overload.
     */
    private void addDate(ArrayList<Date> dates, Time time, boolean displayDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time.toMillis(false));

        Date date = calendar.getTime();
        addDate(dates, date, displayDate);

    }

    /**
     * Add date and, if displayDate is set, an x-axis label for it
     */
    private void addDate(ArrayList<Date> dates, Date date, boolean displayDate) {

        dates.add(date);

        if(displayDate) {

            String initialsDate = new SimpleDateFormat("dd-MMM-yyyy").format(date.getTime());

            chartOptions.a(date.getTime(), initialsDate);
        }
    }

    private void loadCycles() {
        // reset chart
        chartOptions.N();

        // Both series are cleared on each load. Without this, the load in setupGraph followed by
        // the one in onResume would add every point twice.
        probabilitySeries.d();
        dotSeries.d();

        // Collect all cycle data
        ArrayList<CycleEntry> cycles = new ArrayList<CycleEntry>();
        // The points are built from a copy of the static list.
        cycles.addAll(CycleData.cycles);

        if(cycles.size() > 0) {

            // Data series for conceive probability
            ArrayList<Date> probabilityDates = new ArrayList<Date>();
            ArrayList<Integer> probabilityPercentages = new ArrayList<Integer>();

            // Data series for projected future events
            ArrayList<Date> dotDates = new ArrayList<Date>();
            ArrayList<Integer> dotPercentages = new ArrayList<Integer>();

            // conceive probability for each of the five events
            int[] percentages = {2, 35, 100, 35, 2};

            // end day of the latest cycle with a known end; until one is known, the day before the
            // current cycle's start
            Time todayTime = new Time();
            // For example, if the last cycle starts on day 500, projections are based on day 499
            // until a cycle with an end replaces it.
            todayTime.setJulianDay(cycles.get(cycles.size() - 1).startDayJulian - 1);
            todayTime.normalize(false);

            // set once the first cycle has been loaded
            boolean inFirstCycle = false;

            // Load cycle data
            for(int entryIndex = 0; entryIndex < cycles.size(); entryIndex++) {

                // Add dots for the five key events of each cycle
                for(int eventIndex = 0; eventIndex < 5; eventIndex++) {

                    // inFirstCycle becomes true after the first entry, so only the first cycle
                    // contributes a start point. A later cycle's start is the day after the
                    // previous cycle's end, which is already plotted.
                    boolean followingCycle = inFirstCycle && eventIndex == 0;

                    // After the first cycle, skip the cycle start event
                    if(followingCycle) {
                        continue;
                    }

                    Time eventTime = new Time();
                    eventTime.setJulianDay(cycles.get(entryIndex).startDayJulian);
                    eventTime.normalize(false);

                    // Cycles without a recorded end (endDay 0 or below) add no probability points,
                    // and eventTime keeps the cycle start.
                    if(cycles.get(entryIndex).endDayJulian > 0) {
                        todayTime.setJulianDay((cycles.get(entryIndex)).endDayJulian);

                        // Quarter of the cycle length
                        int interval = (cycles.get(entryIndex).endDayJulian - cycles.get(entryIndex).startDayJulian + 1) / 4;

                        // Cycle start date
                        if(eventIndex == 0) {
                            if(cycles.get(entryIndex).startDayJulian > 0) {

                                eventTime.setJulianDay(cycles.get(entryIndex).startDayJulian);

                                probabilityPercentages.add(percentages[eventIndex]);
                                addDate(probabilityDates, eventTime, true);

                            }
                        }
                        else if(eventIndex == 1) {
                            // Quarter cycle before ovulation
                            if(cycles.get(entryIndex).ovulationDayJulian > 0) {

                                eventTime.setJulianDay(cycles.get(entryIndex).ovulationDayJulian - interval);

                                probabilityPercentages.add(percentages[eventIndex]);
                                addDate(probabilityDates, eventTime, false);

                            }
                        } else if(eventIndex == 2) {
                            // Ovulation day
                            if(cycles.get(entryIndex).ovulationDayJulian > 0) {

                                eventTime.setJulianDay(cycles.get(entryIndex).ovulationDayJulian);

                                probabilityPercentages.add(percentages[eventIndex]);
                                addDate(probabilityDates, eventTime, true);
                            }
                        } else if(eventIndex == 3) {
                            // Quarter cycle after ovulation
                            if(cycles.get(entryIndex).ovulationDayJulian > 0) {

                                eventTime.setJulianDay(cycles.get(entryIndex).ovulationDayJulian + interval);

                                probabilityPercentages.add(percentages[eventIndex]);
                                addDate(probabilityDates, eventTime, false);
                            }
                        } else if(eventIndex == 4) {
                            // Cycle end date
                            if(cycles.get(entryIndex).endDayJulian > 0) {

                                eventTime.setJulianDay(cycles.get(entryIndex).endDayJulian);

                                probabilityPercentages.add(percentages[eventIndex]);
                                addDate(probabilityDates, eventTime, true);
                            }
                        }
                    }

                    // When no branch above set a day, eventTime still holds the cycle start.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(eventTime.toMillis(false));

                    // Visible range starts at the first event of the first cycle
                    if(entryIndex == 0 && eventIndex == 0) {
                        // Entry 0, event 0 is never skipped, so this always captures the first
                        // cycle's start. The month additions build on each other: a start of 10
                        // January gives nextMonth 10 February and laterMonth 10 April.
                        today = calendar.getTime();

                        calendar.add(Calendar.MONTH, 1);
                        nextMonth = calendar.getTime();

                        calendar.add(Calendar.MONTH, 2);
                        laterMonth = calendar.getTime();
                    }

                }

                inFirstCycle = true;
            }

            // Project the events into twelve future cycles
            for(int futureCycleIndex = 0; futureCycleIndex < 12; futureCycleIndex++) {

                // Five future events
                for(int eventIndex = 0; eventIndex < 5; eventIndex++) {

                    // Skip the cycle start event
                    if(inFirstCycle && eventIndex == 0) {
                        continue;
                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(todayTime.toMillis(false));

                    // Add weeks: jump cycle length * future cycle index +
                    // seven days * event
                    calendar.add(Calendar.DATE, futureCycleIndex * CycleData.cycleLength + eventIndex * 7);

                    // Label only the start, middle and end events
                    if(eventIndex == 0 || eventIndex == 2 || eventIndex == 4) {
                        addDate(dotDates, calendar.getTime(), true);
                    } else {
                        addDate(dotDates, calendar.getTime(), false);
                    }

                    // Add the percentage corresponding to the event
                    dotPercentages.add(percentages[eventIndex]);
                }
            }

            // Fill the two series

            for(int i = 0; i < probabilityDates.size(); i++) {
                probabilitySeries.a(probabilityDates.get(i), probabilityPercentages.get(i));
                dotSeries.a(probabilityDates.get(i), probabilityPercentages.get(i));
            }

            for(int i = 0; i < dotDates.size(); i++) {
                dotSeries.a(dotDates.get(i), dotPercentages.get(i));
            }

            int orientation = getResources().getConfiguration().orientation;

            // Portrait shows one month from the first cycle's start and landscape shows three. Any
            // other orientation leaves the range unchanged.
            if(orientation == Configuration.ORIENTATION_PORTRAIT && nextMonth != null) {

                chartOptions.b(nextMonth.getTime());
                chartOptions.a(today.getTime());

            } else if(orientation == Configuration.ORIENTATION_LANDSCAPE && laterMonth != null) {

                chartOptions.b(laterMonth.getTime());
                chartOptions.a(today.getTime());

            }
        }
    }

    private void setupGraph() {

        // Reset chart
        dataSeries.a();

        chartOptions.c();

        // Load cycle data
        loadCycles();

        // loadCycles has already filled both series by this point.
        dataSeries.a(dotSeries);
        dataSeries.a(probabilitySeries);

        primaryStyle.a(Color.parseColor("#FFA0FB"));
        primaryStyle.a(2.0f);

        // This uses the same RGB as the primary colour with an alpha of 0x41, so it is a
        // translucent version of it.
        secondaryStyle.a(Color.parseColor("#41FFA0FB"));
        secondaryStyle.a(2.0f);

        // Name of chart
        chartOptions.a("Conceive Probability");

        chartOptions.c(false);
        chartOptions.b(false, false);
        chartOptions.a(true, false);

        chartOptions.c(Color.BLACK);
        chartOptions.a(0, Color.BLACK);

        chartOptions.v(Color.BLACK);

        chartOptions.a(secondaryStyle);
        // The styles are passed in the same order the series were added to dataSeries: secondary
        // first, then primary.
        chartOptions.a(primaryStyle);

        chartOptions.a(true);

        chartOptions.b(Color.parseColor("#fff3f3f3"));

        chartOptions.r(Color.parseColor("#fff3f3f3"));

        chartOptions.b(false);

        chartOptions.a(Paint.Align.RIGHT);

        // Text labels for probability levels
        chartOptions.b(10.0, "Low");

        chartOptions.b(50.0, "Average");
        chartOptions.b(90.0, "High");

        final Resources resources = getActivity().getResources();
        final DisplayMetrics metrics = resources.getDisplayMetrics();

        // Text sizes in sp
        float labelTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, metrics);

        chartOptions.b(labelTextSize);

        float axisTitleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, metrics);

        chartOptions.a(axisTitleTextSize);

        // Margins in dp
        final int topPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
            metrics);
        final int yLabelMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
            metrics);
        final int xLabelMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
            metrics);
        final int rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
            metrics);

        // The array order is top padding, y-label margin, x-label margin and right margin.
        int[] margins = {topPadding, yLabelMargin, xLabelMargin, rightMargin};

        chartOptions.a(margins);

        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(),
            "fonts/Roboto-Regular.ttf");

        chartOptions.a(typeface);

        chartOptions.q(0);

        chartOptions.o(0);

        chartView = com.blogspot.lanrotec.tryingtoconceive.chart.ChartFactory.createView(getActivity().getBaseContext(), dataSeries,
            chartOptions, "dd-MMM-yyyy", 0.5f);

        // The cast requires the root of fragment_graph to be a ViewGroup, and rootView must
        // already be inflated when setupGraph runs.
        ViewGroup viewGroup = (ViewGroup) rootView;
        viewGroup.addView(chartView);
    }

    // Reload cycle data and refresh view
    public void refresh() {
        // The series objects are already registered in dataSeries, so refilling them in place is
        // enough before e() is called on the existing chart view.
        loadCycles();

        // chartView is null until setupGraph has run.
        if(chartView != null) {
            chartView.e();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Assigned before setupGraph because that method adds the chart view into this root.
        rootView = inflater.inflate(R.layout.fragment_graph, container, false);

        setupGraph();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on each resume picks up cycle edits made elsewhere. On first display, data is
        // loaded both here and in setupGraph.
        refresh();
    }

}
