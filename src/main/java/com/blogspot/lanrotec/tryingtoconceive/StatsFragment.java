/*
 * Shows summary statistics over recorded cycles: how many were tracked, and the max, min and
 * rounded average of cycle length, menses length, luteal length and ovulation day.
 * computeAndShowStats scans the shared CycleData.cycles list, keeps only completed cycles inside
 * the chosen range, and writes the results into text views that bindViews looks up once
 * onCreateView has produced the layout. The range label holds the current choice:
 * computeAndShowStats writes it, and refreshForSelectedRange reads it back on resume to recompute
 * the same range, using customStart and customEnd for a custom range.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleData;
import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleEntry;

import java.util.ArrayList;
import java.util.Calendar;

public class StatsFragment extends Fragment {
    // Active menstrual cycle is indicated when endDayJulian is -1
    private int customStart, customEnd;

    /**
     * Output views, all filled by bindViews; dateRangeTypeView also records which range is
     * selected, since refreshForSelectedRange matches on its text.
     */
    private TextView      dateRangeTypeView, cyclesTrackedView, cycleLengthMaxView,
            cycleLengthMinView, cycleLengthAvgView, mensesLengthMaxView, mensesLengthMinView,
            mensesLengthAvgView, lutealLengthMaxView, lutealLengthMinView, lutealLengthAvgView,
            ovulationDayMaxView, ovulationDayMinView, ovulationDayAvgView;
    /**
     * Wired in bindViews to a ChangeDateClickListener, which passes this fragment and its activity
     * to ChangeDateDialog.show.
     */
    private Button changeDateButton;

    /**
     * Looks up every output view in the inflated layout and wires the button. It must run after
     * onCreateView, because getView returns the view that method returned, and before any call to
     * computeAndShowStats or refreshForSelectedRange, which write to these fields.
     */
    private void bindViews()
    // assumes that oncreateview has been called to set this.getView ()
    {
        View view = getView();
        dateRangeTypeView      = view.findViewById( R.id.textView_dateRangeType );
        cyclesTrackedView      = view.findViewById( R.id.textView_ovulationCyclesTracked );
        cycleLengthMaxView     = view.findViewById( R.id.textView_cycleLength_max );
        cycleLengthMinView     = view.findViewById( R.id.textView_cycleLength_min );
        cycleLengthAvgView     = view.findViewById( R.id.textView_cycleLength_avg );
        mensesLengthMaxView    = view.findViewById( R.id.textView_mensesLength_max );
        mensesLengthMinView    = view.findViewById( R.id.textView_mensesLength_min );
        mensesLengthAvgView    = view.findViewById( R.id.textView_mensesLength_avg );
        lutealLengthMaxView    = view.findViewById( R.id.textView_lutealLength_max );
        lutealLengthMinView    = view.findViewById( R.id.textView_lutealLength_min );
        lutealLengthAvgView    = view.findViewById( R.id.textView_lutealLength_avg );
        ovulationDayMaxView    = view.findViewById( R.id.textView_ovulationDay_max );
        ovulationDayMinView    = view.findViewById( R.id.textView_ovulationDay_min );
        ovulationDayAvgView    = view.findViewById( R.id.textView_ovulationDay_avg );
        changeDateButton       = view.findViewById( R.id.buttonChangeDate );

        // A new listener is made on each call, holding this fragment so it can pass it to
        // ChangeDateDialog.show.
        changeDateButton.setOnClickListener(new ChangeDateClickListener(this));
    }

    /**
     * Recomputes stats for the range named by the current label. The strings must match exactly
     * the ones computeAndShowStats writes; any other text, an empty label included, falls back to
     * All Time (type 2).
     */
    public void refreshForSelectedRange()
    {
        // The label text is the only record of the chosen range, so it is read back here instead
        // of being kept in a field.
        String selectedDateRange = dateRangeTypeView.getText().toString();
        if (selectedDateRange.equals("Last 3 Months"))
        {
            computeAndShowStats( 0, 0, 0 );
        }
        else if (selectedDateRange.equals("Last Year"))
        {
            computeAndShowStats( 1, 0, 0 );
        }
        else if (selectedDateRange.equals("All Time"))
        {
            computeAndShowStats( 2, 0, 0 );
        }
        else if (selectedDateRange.equals("Custom"))
        {
            // Case 3 saves these bounds each time it sets the Custom label, so this replays the
            // last custom range.
            computeAndShowStats( 3, customStart, customEnd );
        }
        else // default case
        {
            computeAndShowStats( 2, 0, 0 );
        }
    }

    /**
     * Filters the cycles by range type and shows the stats: 0 is the last 90 days, 1 the last 365
     * days, 2 all time, 3 custom from startDayJulian to endDayJulian, both inclusive Julian day
     * numbers. Only type 3 reads the start and end arguments. Any other type shows zero cycles and
     * N/A and leaves the label unchanged.
     */
    public void computeAndShowStats( int dateRangeType, int startDayJulian, int endDayJulian ) {
        ArrayList<CycleEntry> cycles;
        int today;

        // The static list is read on each call, so cycles added elsewhere show up on the next
        // refresh.
        cycles = CycleData.cycles;
        // Builds today's Julian day number in the device's current time zone. Time.getJulianDay
        // takes the UTC millis and the zone offset, so the result is the local calendar day and
        // can be compared with the stored start and end days.
        long currentTime = Calendar.getInstance ().getTimeInMillis ();
        Time todayTime = new Time (Time.getCurrentTimezone ());
        todayTime.set (currentTime);
        todayTime.normalize (true);
        today = Time.getJulianDay (todayTime.toMillis (false), todayTime.gmtoff);
        int startDay, endDay;
        boolean isValid;
        int totalCyclesTracked, cycleLength, mensesLength, lutealLength, ovulationDay;
        int cycleLengthMax, cycleLengthMin, cycleLengthSum;
        int mensesLengthMax, mensesLengthMin, mensesLengthSum;
        int lutealLengthMax, lutealLengthMin, lutealLengthSum;
        int ovulationDayMax, ovulationDayMin, ovulationDaySum;

        // Each case resets every accumulator before its loop. Java requires them to be definitely
        // assigned on every path, default included, before the summary below reads them.
        switch (dateRangeType)
        {
            case 0: // last three months
            {
                dateRangeTypeView.setText("Last 3 Months");
                // Example: if today is day 2460100, startDay is 2460010, and a cycle must start on
                // or after that day to count.
                startDay = today - 90; // inclusive
                totalCyclesTracked = 0;
                cycleLengthMax = 0;
                // Every minimum starts at 999, so the first counted value below 999 replaces it;
                // every maximum starts at 0.
                cycleLengthMin = 999;
                cycleLengthSum = 0;
                mensesLengthMax = 0;
                mensesLengthMin = 999;
                mensesLengthSum = 0;
                lutealLengthMax = 0;
                lutealLengthMin = 999;
                lutealLengthSum = 0;
                ovulationDayMax = 0;
                ovulationDayMin = 999;
                ovulationDaySum = 0;

                for (CycleEntry e : cycles) {
                    // A value of -1 marks a cycle still in progress; -1 would pass the <= today
                    // test, so the != -1 check is what excludes it. A cycle counts only if it
                    // starts inside the window and ends by today, so one that began before the
                    // window is skipped even if it ends inside it.
                    isValid = (e.endDayJulian <= today) && (e.endDayJulian != -1) && (e.startDayJulian >= startDay);
                    if (isValid) {
                        totalCyclesTracked++;

                        // compute cycle length statistics
                        cycleLength = e.endDayJulian - e.startDayJulian + 1;
                        // Example: a cycle from day 100 to day 127 gives 127 - 100 + 1 = 28,
                        // because both ends are counted.
                        cycleLengthMax = (cycleLength > cycleLengthMax) ? cycleLength : cycleLengthMax;
                        cycleLengthMin = (cycleLength < cycleLengthMin) ? cycleLength : cycleLengthMin;
                        cycleLengthSum += cycleLength;

                        // compute menses length statistics
                        mensesLength = e.mensesEndDayJulian - e.startDayJulian + 1;
                        // Menses length also counts both ends: menses ending on day 104 of a cycle
                        // that starts on day 100 gives 5.
                        mensesLengthMax = (mensesLength > mensesLengthMax) ? mensesLength : mensesLengthMax;
                        mensesLengthMin = (mensesLength < mensesLengthMin) ? mensesLength : mensesLengthMin;
                        mensesLengthSum += mensesLength;

                        // compute luteal length statistics
                        lutealLength = e.endDayJulian - e.ovulationDayJulian;
                        // Luteal length counts only the days after ovulation: ovulation on day 114
                        // and an end on day 127 gives 13, with no + 1.
                        lutealLengthMax = (lutealLength > lutealLengthMax) ? lutealLength : lutealLengthMax;
                        lutealLengthMin = (lutealLength < lutealLengthMin) ? lutealLength : lutealLengthMin;
                        lutealLengthSum += lutealLength;

                        // compute ovulation day statistics
                        ovulationDay = e.ovulationDayJulian - e.startDayJulian + 1;
                        // Ovulation day is the 1-based day within the cycle: ovulation on day 114
                        // of a cycle starting on day 100 is day 15.
                        ovulationDayMax = (ovulationDay > ovulationDayMax) ? ovulationDay : ovulationDayMax;
                        ovulationDayMin = (ovulationDay < ovulationDayMin) ? ovulationDay : ovulationDayMin;
                        ovulationDaySum += ovulationDay;
                    }
                }

                break;
            }
            case 1: // last year
            {
                dateRangeTypeView.setText("Last Year");
                // Same filter as case 0, but the window reaches back 365 days.
                startDay = today - 365; // inclusive
                totalCyclesTracked = 0;
                cycleLengthMax = 0;
                cycleLengthMin = 999;
                cycleLengthSum = 0;
                mensesLengthMax = 0;
                mensesLengthMin = 999;
                mensesLengthSum = 0;
                lutealLengthMax = 0;
                lutealLengthMin = 999;
                lutealLengthSum = 0;
                ovulationDayMax = 0;
                ovulationDayMin = 999;
                ovulationDaySum = 0;

                for (CycleEntry e : cycles) {
                    // Same test as case 0: the cycle is completed, it starts no earlier than
                    // startDay, and it ends no later than today.
                    isValid = (e.endDayJulian <= today) && (e.endDayJulian != -1) && (e.startDayJulian >= startDay);
                    if (isValid) {
                        totalCyclesTracked++;

                        // compute cycle length statistics
                        cycleLength = e.endDayJulian - e.startDayJulian + 1;
                        cycleLengthMax = (cycleLength > cycleLengthMax) ? cycleLength : cycleLengthMax;
                        cycleLengthMin = (cycleLength < cycleLengthMin) ? cycleLength : cycleLengthMin;
                        cycleLengthSum += cycleLength;

                        // compute menses length statistics
                        mensesLength = e.mensesEndDayJulian - e.startDayJulian + 1;
                        mensesLengthMax = (mensesLength > mensesLengthMax) ? mensesLength : mensesLengthMax;
                        mensesLengthMin = (mensesLength < mensesLengthMin) ? mensesLength : mensesLengthMin;
                        mensesLengthSum += mensesLength;

                        // compute luteal length statistics
                        lutealLength = e.endDayJulian - e.ovulationDayJulian;
                        lutealLengthMax = (lutealLength > lutealLengthMax) ? lutealLength : lutealLengthMax;
                        lutealLengthMin = (lutealLength < lutealLengthMin) ? lutealLength : lutealLengthMin;
                        lutealLengthSum += lutealLength;

                        // compute ovulation day statistics
                        ovulationDay = e.ovulationDayJulian - e.startDayJulian + 1;
                        ovulationDayMax = (ovulationDay > ovulationDayMax) ? ovulationDay : ovulationDayMax;
                        ovulationDayMin = (ovulationDay < ovulationDayMin) ? ovulationDay : ovulationDayMin;
                        ovulationDaySum += ovulationDay;
                    }
                }

                break;
            }
            case 2: // all time
            {
                // All Time sets no date bounds, so every completed cycle counts, including one
                // whose end day is after today.
                dateRangeTypeView.setText("All Time");
                totalCyclesTracked = 0;
                cycleLengthMax = 0;
                cycleLengthMin = 999;
                cycleLengthSum = 0;
                mensesLengthMax = 0;
                mensesLengthMin = 999;
                mensesLengthSum = 0;
                lutealLengthMax = 0;
                lutealLengthMin = 999;
                lutealLengthSum = 0;
                ovulationDayMax = 0;
                ovulationDayMin = 999;
                ovulationDaySum = 0;

                for (CycleEntry e : cycles) {
                    isValid = (e.endDayJulian != -1);
                    if (isValid) {
                        totalCyclesTracked++;

                        // compute cycle length statistics
                        cycleLength = e.endDayJulian - e.startDayJulian + 1;
                        cycleLengthMax = (cycleLength > cycleLengthMax) ? cycleLength : cycleLengthMax;
                        cycleLengthMin = (cycleLength < cycleLengthMin) ? cycleLength : cycleLengthMin;
                        cycleLengthSum += cycleLength;

                        // compute menses length statistics
                        mensesLength = e.mensesEndDayJulian - e.startDayJulian + 1;
                        mensesLengthMax = (mensesLength > mensesLengthMax) ? mensesLength : mensesLengthMax;
                        mensesLengthMin = (mensesLength < mensesLengthMin) ? mensesLength : mensesLengthMin;
                        mensesLengthSum += mensesLength;

                        // compute luteal length statistics
                        lutealLength = e.endDayJulian - e.ovulationDayJulian;
                        lutealLengthMax = (lutealLength > lutealLengthMax) ? lutealLength : lutealLengthMax;
                        lutealLengthMin = (lutealLength < lutealLengthMin) ? lutealLength : lutealLengthMin;
                        lutealLengthSum += lutealLength;

                        // compute ovulation day statistics
                        ovulationDay = e.ovulationDayJulian - e.startDayJulian + 1;
                        ovulationDayMax = (ovulationDay > ovulationDayMax) ? ovulationDay : ovulationDayMax;
                        ovulationDayMin = (ovulationDay < ovulationDayMin) ? ovulationDay : ovulationDayMin;
                        ovulationDaySum += ovulationDay;
                    }
                }

                break;
            }
            case 3: // custom
            {
                dateRangeTypeView.setText("Custom");
                startDay = startDayJulian; // inclusive
                endDay = endDayJulian; // inclusive
                // These are saved so refreshForSelectedRange can replay this range when the
                // fragment resumes.
                customStart = startDayJulian;
                customEnd = endDayJulian;
                totalCyclesTracked = 0;
                cycleLengthMax = 0;
                cycleLengthMin = 999;
                cycleLengthSum = 0;
                mensesLengthMax = 0;
                mensesLengthMin = 999;
                mensesLengthSum = 0;
                lutealLengthMax = 0;
                lutealLengthMin = 999;
                lutealLengthSum = 0;
                ovulationDayMax = 0;
                ovulationDayMin = 999;
                ovulationDaySum = 0;

                for (CycleEntry e : cycles) {
                    // Unlike cases 0 and 1, the upper bound is the given endDay rather than today;
                    // a cycle must lie wholly within startDay to endDay. If endDay is before
                    // startDay, no cycle passes and the fields show N/A.
                    isValid = (e.endDayJulian != -1) && (e.startDayJulian >= startDay) && (e.endDayJulian <= endDay);
                    if (isValid) {
                        totalCyclesTracked++;

                        // compute cycle length statistics
                        cycleLength = e.endDayJulian - e.startDayJulian + 1;
                        cycleLengthMax = (cycleLength > cycleLengthMax) ? cycleLength : cycleLengthMax;
                        cycleLengthMin = (cycleLength < cycleLengthMin) ? cycleLength : cycleLengthMin;
                        cycleLengthSum += cycleLength;

                        // compute menses length statistics
                        mensesLength = e.mensesEndDayJulian - e.startDayJulian + 1;
                        mensesLengthMax = (mensesLength > mensesLengthMax) ? mensesLength : mensesLengthMax;
                        mensesLengthMin = (mensesLength < mensesLengthMin) ? mensesLength : mensesLengthMin;
                        mensesLengthSum += mensesLength;

                        // compute luteal length statistics
                        lutealLength = e.endDayJulian - e.ovulationDayJulian;
                        lutealLengthMax = (lutealLength > lutealLengthMax) ? lutealLength : lutealLengthMax;
                        lutealLengthMin = (lutealLength < lutealLengthMin) ? lutealLength : lutealLengthMin;
                        lutealLengthSum += lutealLength;

                        // compute ovulation day statistics
                        ovulationDay = e.ovulationDayJulian - e.startDayJulian + 1;
                        ovulationDayMax = (ovulationDay > ovulationDayMax) ? ovulationDay : ovulationDayMax;
                        ovulationDayMin = (ovulationDay < ovulationDayMin) ? ovulationDay : ovulationDayMin;
                        ovulationDaySum += ovulationDay;
                    }
                }
                break;
            }
            default: // unknown range type: no cycles counted
            {
                // No label text is set here, so the label keeps its prior text.
                totalCyclesTracked = 0;
                cycleLengthMax = 0;
                cycleLengthMin = 999;
                cycleLengthSum = 0;
                mensesLengthMax = 0;
                mensesLengthMin = 999;
                mensesLengthSum = 0;
                lutealLengthMax = 0;
                lutealLengthMin = 999;
                lutealLengthSum = 0;
                ovulationDayMax = 0;
                ovulationDayMin = 999;
                ovulationDaySum = 0;
            }
        }
        // With no cycles, the averages below would divide by zero and the minimum fields would
        // still hold 999, so the empty case shows N/A instead.
        if (totalCyclesTracked > 0) {
            // The float cast keeps the fraction before rounding to the nearest whole day: a sum of
            // 85 over 3 cycles gives 28.33, shown as 28.
            int cycleLengthAvg = Math.round ((float)cycleLengthSum / totalCyclesTracked);
            int mensesLengthAvg = Math.round ((float)mensesLengthSum / totalCyclesTracked);
            int lutealLengthAvg = Math.round ((float)lutealLengthSum / totalCyclesTracked);
            int ovulationDayAvg = Math.round ((float)ovulationDaySum / totalCyclesTracked);
            cyclesTrackedView.setText (String.valueOf (totalCyclesTracked));
            cycleLengthMaxView.setText (String.valueOf (cycleLengthMax));
            cycleLengthMinView.setText (String.valueOf (cycleLengthMin));
            cycleLengthAvgView.setText (String.valueOf (cycleLengthAvg));
            mensesLengthMaxView.setText (String.valueOf (mensesLengthMax));
            mensesLengthMinView.setText (String.valueOf (mensesLengthMin));
            mensesLengthAvgView.setText (String.valueOf (mensesLengthAvg));
            lutealLengthMaxView.setText (String.valueOf (lutealLengthMax));
            lutealLengthMinView.setText (String.valueOf (lutealLengthMin));
            lutealLengthAvgView.setText (String.valueOf (lutealLengthAvg));
            ovulationDayMaxView.setText (String.valueOf (ovulationDayMax));
            ovulationDayMinView.setText (String.valueOf (ovulationDayMin));
            ovulationDayAvgView.setText (String.valueOf (ovulationDayAvg));
        }
        else {
            // The count is still shown, as 0, while every statistic reads N/A.
            cyclesTrackedView.setText (String.valueOf (totalCyclesTracked));
            cycleLengthMaxView.setText ("N/A");
            cycleLengthMinView.setText ("N/A");
            cycleLengthAvgView.setText ("N/A");
            mensesLengthMaxView.setText ("N/A");
            mensesLengthMinView.setText ("N/A");
            mensesLengthAvgView.setText ("N/A");
            lutealLengthMaxView.setText ("N/A");
            lutealLengthMinView.setText ("N/A");
            lutealLengthAvgView.setText ("N/A");
            ovulationDayMaxView.setText ("N/A");
            ovulationDayMinView.setText ("N/A");
            ovulationDayAvgView.setText ("N/A");
        }
    }

    /**
     * Runs after onCreateView, so getView is already set for bindViews. The All Time pass also
     * sets the label that onResume then reads.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViews (); // assumes that oncreateview has been called to set this.getView ()
        computeAndShowStats( 2, 0, 0 );
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override public View onCreateView( LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState ) {
        return inflater.inflate( R.layout.fragment_stats, container, false );
    }

    /**
     * On first show this follows onActivityCreated, so the stats are computed twice then; later
     * resumes reread CycleData.cycles for the range shown on the label.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshForSelectedRange();
    }
}
