/* Stand-in for CalendarView (com.haibin.calendarview.CalendarView): a month of days with previous/next month buttons; a tapped day inside the range is selected and reported, one outside is reported as out of range. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView tvMonth;
    private final TextView vPre;
    private final TextView vNext;
    private final TextView[] dayViews = new TextView[42];
    private OnCalendarSelectListener listener;
    private Calendar minDate = new Calendar(1971, 1, 1);
    private Calendar maxDate = new Calendar(2055, 12, 31);
    private Calendar selected;
    private int shownYear;
    private int shownMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        // The library's view has no such header; here it holds the month title and the buttons
        // that page months.
        LinearLayout header = new LinearLayout(context);
        vPre = cell("<");
        vPre.setOnClickListener(v -> scrollToPre());
        tvMonth = cell("");
        vNext = cell(">");
        vNext.setOnClickListener(v -> scrollToNext());
        header.addView(vPre, weighted());
        header.addView(tvMonth, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 5));
        header.addView(vNext, weighted());
        addView(header);

        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK) {
            TextView tv = cell(name);
            tv.setTextColor(Color.GRAY);
            week.addView(tv, weighted());
        }
        addView(week);

        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView tv = cell("");
                int index = row * 7 + col;
                tv.setOnClickListener(v -> onDayClick(index));
                dayViews[index] = tv;
                line.addView(tv, weighted());
            }
            addView(line);
        }

        java.util.Calendar today = java.util.Calendar.getInstance();
        showMonth(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1);
    }

    /** One day at a time is selected, which is all this calendar does. */
    public void setSelectSingleMode() {
        selected = null;
        showMonth(shownYear, shownMonth);
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minDate = new Calendar(minYear, minYearMonth, minYearDay);
        maxDate = new Calendar(maxYear, maxYearMonth, maxYearDay);
        int shown = shownYear * 100 + shownMonth;
        if (shown < minYear * 100 + minYearMonth) {
            showMonth(minYear, minYearMonth);
        } else if (shown > maxYear * 100 + maxYearMonth) {
            showMonth(maxYear, maxYearMonth);
        } else {
            showMonth(shownYear, shownMonth);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Private here and reached only through the header's < button, while the library exposes
     * scrollToPre and scrollToNext as public methods.
     */
    private void scrollToPre() {
        if (shownYear * 100 + shownMonth <= minDate.getYear() * 100 + minDate.getMonth()) return;
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    private void scrollToNext() {
        if (shownYear * 100 + shownMonth >= maxDate.getYear() * 100 + maxDate.getMonth()) return;
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    private void onDayClick(int index) {
        int day = index - firstWeekday() + 1;
        if (day < 1 || day > daysInMonth()) return;
        Calendar calendar = new Calendar(shownYear, shownMonth, day);
        if (calendar.toKey() < minDate.toKey() || calendar.toKey() > maxDate.toKey()) {
            if (listener != null) listener.onCalendarOutOfRange(calendar);
            return;
        }
        selected = calendar;
        showMonth(shownYear, shownMonth);
        if (listener != null) listener.onCalendarSelect(calendar, true);
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        tvMonth.setText(year + "年" + month + "月");
        int first = firstWeekday();
        int days = daysInMonth();
        for (int i = 0; i < dayViews.length; i++) {
            TextView tv = dayViews[i];
            int day = i - first + 1;
            // Leading and trailing cells stay blank here, while the library's month view fills
            // them with the neighbouring months' days by default.
            if (day < 1 || day > days) {
                tv.setText("");
                tv.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            int key = new Calendar(year, month, day).toKey();
            boolean inRange = key >= minDate.toKey() && key <= maxDate.toKey();
            boolean isSelected = selected != null && selected.toKey() == key;
            tv.setText(String.valueOf(day));
            tv.setTextColor(isSelected ? Color.WHITE : inRange ? Color.BLACK : Color.LTGRAY);
            tv.setBackgroundColor(isSelected ? 0xFFFF9645 : Color.TRANSPARENT);
        }
    }

    /** Column of the month's first day, 0 for Sunday. */
    private int firstWeekday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, padding, 0, padding);
        return tv;
    }

    private static LayoutParams weighted() {
        return new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }
}
