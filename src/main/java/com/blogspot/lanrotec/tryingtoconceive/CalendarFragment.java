/*
 * Draws one month of cycle days as a grid and turns taps on those days into the cycle options
 * dialog. showMonth rebuilds the cells list and the firstDay anchor. DayAdapter reads both,
 * together with CycleData.cycles, each time the grid asks for a view, so refresh only has to tell
 * the adapter that its data changed. Item ids carry the Julian day, which onItemClick compares
 * with the last, current cycle to decide which options to offer.
 */
package com.blogspot.lanrotec.tryingtoconceive;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleData;
import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleEntry;
import com.blogspot.lanrotec.tryingtoconceivecalendar.CycleOption;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * A month grid of the cycles: period days (start to period end) and ovulation days in the colours
 * that the legend explains. A tap on a day of the current cycle opens the cycle options.
 */
public class CalendarFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Sunday comes first to match Time.weekDay, where 0 is Sunday, so the blank count in showMonth
     * puts the 1st under its own column.
     */
    private static final String[] DAY_NAMES = { "S", "M", "T", "W", "T", "F", "S" };

    /**
     * After each showMonth call this holds the first day of the shown month, and the previous and
     * next buttons move on from it.
     */
    private final Time shownMonth = new Time(Time.getCurrentTimezone());
    private final DayAdapter adapter = new DayAdapter();
    // Julian day of each grid cell after the day names; 0 for the blanks before the first day.
    private final ArrayList<Integer> cells = new ArrayList<Integer>();
    /**
     * Julian day of the 1st of the shown month; getView subtracts it to print day numbers.
     */
    private int firstDay;
    private TextView monthView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        monthView = (TextView) view.findViewById(R.id.textView_month);
        GridView grid = (GridView) view.findViewById(R.id.gridView_calendar);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        view.findViewById(R.id.buttonPreviousMonth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(-1);
            }
        });
        view.findViewById(R.id.buttonNextMonth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(1);
            }
        });
        // Seeds the current date so that showMonth(0) can snap to the first of this month.
        shownMonth.set(Calendar.getInstance().getTimeInMillis());
        showMonth(0);
        return view;
    }

    /** Moves the grid by the given number of months. */
    private void showMonth(int months) {
        // Adding months can push the month field below 0 or above 11, and normalize carries it
        // into the year, so month 11 plus 1 becomes January of the next year. Day 1 is set first,
        // so the carry never lands on a day that the target month lacks.
        shownMonth.set(1, shownMonth.month + months, shownMonth.year);
        // normalize also fills in weekDay, which the blank-cell loop below needs.
        shownMonth.normalize(true);
        firstDay = Time.getJulianDay(shownMonth.toMillis(false), shownMonth.gmtoff);
        cells.clear();
        // One blank with id 0 goes in for each weekday before the 1st. A month that starts on a
        // Wednesday (weekDay 3) and has 30 days gets three blanks, and getCount then returns 7 + 3
        // + 30 = 40.
        for (int i = 0; i < shownMonth.weekDay; i++) {
            cells.add(0);
        }
        for (int i = 0; i < shownMonth.getActualMaximum(Time.MONTH_DAY); i++) {
            cells.add(firstDay + i);
        }
        // Month name and year, formatted in the device's default locale.
        monthView.setText(new SimpleDateFormat("MMMM yyyy").format(new Date(shownMonth.toMillis(false))));
        refresh();
    }

    /** Redraws the grid with the current CycleData. */
    public void refresh() {
        // The grid calls getView again, and getView reads CycleData.cycles directly, so a reloaded
        // list shows without rebuilding the cells.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<CycleEntry> cycles = CycleData.cycles;
        // getItemId put the Julian day into id, so day-name and blank cells arrive as 0 and open
        // nothing.
        int day = (int) id;
        if (day <= 0 || cycles.isEmpty()) {
            return;
        }
        // CycleData keeps the cycles ordered by start, so the last one is the current cycle, and
        // taps on days before its start are ignored.
        CycleEntry current = cycles.get(cycles.size() - 1);
        if (day < current.startDayJulian) {
            return;
        }
        ArrayList<CycleOption> options = new ArrayList<CycleOption>();
        // A new period can only start after the current cycle's first day. Tapping the start day
        // itself therefore offers three options, and tapping any later day offers four.
        if (day > current.startDayJulian) {
            options.add(new CycleOption("Start Period"));
        }
        options.add(new CycleOption("End Period"));
        options.add(new CycleOption("Set Ovulation Day"));
        options.add(new CycleOption("Clear Current Cycle"));
        // The chosen option is handled with the current cycle and the tapped Julian day passed
        // here.
        ChoiceDialog.show(this, "choice_dialog", options, current, day);
    }

    /** Day names first, then one cell a day; an item's id is its Julian day (0 where none). */
    private class DayAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return DAY_NAMES.length + cells.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The seven name cells get 0, and position 7 is the first entry of cells. In the
            // Wednesday example, position 10 is the 1st of the month.
            return position < DAY_NAMES.length ? 0 : cells.get(position - DAY_NAMES.length);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused as it is, so every property is set again below.
            TextView view = convertView != null ? (TextView) convertView : new TextView(getActivity());
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 24, 0, 24);
            int day = (int) getItemId(position);
            int colour = Color.TRANSPARENT;
            // Every cycle is checked, and a later match replaces the colour from an earlier one.
            // Within a cycle, the ovulation day wins over the period days. The day > 0 test keeps
            // name and blank cells from matching a cycle whose ovulation day is 0.
            for (CycleEntry cycle : CycleData.cycles) {
                if (day > 0 && day == cycle.ovulationDayJulian) {
                    colour = getResources().getColor(R.color.ovulation_day);
                } else if (day >= cycle.startDayJulian && day <= Math.max(cycle.startDayJulian, cycle.mensesEndDayJulian)) {
                    colour = getResources().getColor(R.color.period_day);
                }
            }
            view.setBackgroundColor(colour);
            // White text on the coloured cells, black text on the plain ones.
            view.setTextColor(colour == Color.TRANSPARENT ? Color.BLACK : Color.WHITE);
            if (position < DAY_NAMES.length) {
                view.setText(DAY_NAMES[position]);
            } else {
                // The day of the month comes from the Julian day: with the 1st at firstDay,
                // firstDay + 4 prints 5, and blank cells stay empty.
                view.setText(day > 0 ? String.valueOf(day - firstDay + 1) : "");
            }
            return view;
        }
    }
}
