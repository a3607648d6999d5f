/*
 * Shows a bottom sheet where the user picks a day from a calendar and then a time, either a preset
 * slot or an exact hour and minute. Picking a day fills tvDate and reports it through
 * onDateSelect. Once setTimeCodeData is called, it swaps the calendar for the time panel and loads
 * the slot wheel. The isTiming and bean fields carry the chosen mode and slot between click
 * handlers until confirm sends them, with the date text, to onResult and closes the sheet.
 */
package com.app.huadaxia.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.huadaxia.R;
import com.app.huadaxia.bean.TimeCodeBean;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.coorchice.library.SuperTextView;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PopupCalendar extends BottomPopupView {

    /**
     * onDateSelect fires on every calendar pick. onResult fires once on confirm with the mode
     * flag, the text in tvDate, and either the chosen slot or a bean holding only an HH:mm value.
     */
    public interface OnTimeSelectListener {
        void onResult(boolean isTiming, String date, TimeCodeBean bean);

        void onDateSelect(String date);
    }

    private CalendarView mCalendarView;
    private TextView tvDate;
    private WheelView wvTimeCode;
    private WheelView wvTimeHour;
    private WheelView wvTimeMinute;
    private View vSelectTime;
    private SuperTextView vSetTimeCode;
    private SuperTextView vSetTimeHM;
    private View vTimeCode;
    private View vTimeHourMinute;
    private View vConfirm;
    private OnTimeSelectListener selectListener;
    /**
     * Read once when the popup is built, and initPopupContent derives the selectable range from
     * it, so the range starts at the construction day.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * False means preset-slot mode and true means exact hour/minute mode; the two toggle buttons
     * flip it and confirm reads it.
     */
    private boolean isTiming = false;
    /**
     * Slot sent in preset mode. setTimeCodeData sets it to the first slot and the wheel listener
     * replaces it on each selection; with no slots loaded it keeps the bean created here or
     * whatever was set before.
     */
    private TimeCodeBean bean = new TimeCodeBean();

    public PopupCalendar(Context context, OnTimeSelectListener onTimeSelectListener) {
        super(context);
        this.selectListener = onTimeSelectListener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mCalendarView = findViewById(R.id.calendarView);
        tvDate = findViewById(R.id.tvDate);
        wvTimeCode = findViewById(R.id.wvTimeCode);
        wvTimeHour = findViewById(R.id.wvTimeHour);
        wvTimeMinute = findViewById(R.id.wvTimeMinute);
        vSelectTime = findViewById(R.id.vSelectTime);
        vSetTimeCode = findViewById(R.id.vSetTimeCode);
        vSetTimeHM = findViewById(R.id.vSetTimeHM);
        vTimeCode = findViewById(R.id.vTimeCode);
        vTimeHourMinute = findViewById(R.id.vTimeHourMinute);
        vConfirm = findViewById(R.id.vConfirm);

        // Fills the hour and minute wheels before any handler can read their positions.
        setTimeHMData();// 初始化时分滚轮

        findViewById(R.id.vClose).setOnClickListener(v -> dismissPop());

        // Switches to preset-slot mode: shows the slot wheel, hides the hour/minute wheels and
        // swaps fill and text colors to mark the active button.
        vSetTimeCode.setOnClickListener(v -> {
            isTiming = false;
            vTimeCode.setVisibility(View.VISIBLE);
            vTimeHourMinute.setVisibility(View.GONE);
            vSetTimeCode.setSolid(getResources().getColor(R.color.colorPrimary));
            vSetTimeCode.setTextColor(getResources().getColor(R.color.white));
            vSetTimeHM.setSolid(getResources().getColor(R.color.white));
            vSetTimeHM.setTextColor(getResources().getColor(R.color.colorPrimary));
        });

        // Mirror of the handler above for exact hour/minute mode.
        vSetTimeHM.setOnClickListener(v -> {
            isTiming = true;
            vTimeCode.setVisibility(View.GONE);
            vTimeHourMinute.setVisibility(View.VISIBLE);
            vSetTimeHM.setSolid(getResources().getColor(R.color.colorPrimary));
            vSetTimeHM.setTextColor(getResources().getColor(R.color.white));
            vSetTimeCode.setSolid(getResources().getColor(R.color.white));
            vSetTimeCode.setTextColor(getResources().getColor(R.color.colorPrimary));
        });

        // Goes back to the calendar and hides the time panel. Resetting the slot wheel to its
        // first item and notifying its listener puts bean back on the first slot; any exception
        // from these wheel calls is printed and ignored.
        tvDate.setOnClickListener(v -> {
            mCalendarView.setVisibility(View.VISIBLE);
            tvDate.setVisibility(View.GONE);
            vSelectTime.setVisibility(View.GONE);
            try {
                wvTimeCode.setCurrentItem(0);
                wvTimeCode.onItemSelected();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // In exact-time mode the fresh bean carries only the time value; otherwise the slot held
        // in the bean field is sent. The sheet closes after the listener returns.
        vConfirm.setOnClickListener(v -> {
            TimeCodeBean bean = new TimeCodeBean();
            if (isTiming) {
                bean = new TimeCodeBean();
                int hour = wvTimeHour.getCurrentItem();
                int minute = wvTimeMinute.getCurrentItem();
                // Wheel positions equal the values because setTimeHMData lists 0 to 23 and 0 to 59
                // in order, so hour 9 and minute 5 give "09:05".
                bean.setTimeIntervalValue((hour < 10 ? "0" : "") + hour + ":" + (minute < 10 ? "0" : "") + minute);
            }

            selectListener.onResult(isTiming, tvDate.getText().toString(), isTiming ? bean : this.bean);
            dismissPop();
        });

        mCalendarView.setSelectSingleMode();
        // Allows today through the same day one year later. Calendar.MONTH counts from 0, so 1 is
        // added to match the calendar view's 1-based months; picks outside reach
        // onCalendarOutOfRange, which only shows a snackbar.
        mCalendarView.setRange(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.YEAR) + 1, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
                ArmsUtils.snackbarText("无效日期");
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Pads month and day to two digits, so month 3 and day 12 become "-03-12" after
                // the year.
                String date = calendar.getYear() + "-" + (calendar.getMonth() < 10 ? "0" : "") + calendar.getMonth() + "-" + (calendar.getDay() < 10 ? "0" : "") + calendar.getDay();
                tvDate.setText(date);
                // The calendar itself stays visible until setTimeCodeData hides it.
                tvDate.setVisibility(View.VISIBLE);


                selectListener.onDateSelect(date);
            }
        });
    }

    /**
     * Switches to the time panel and loads slot labels into the wheel. A null or empty list shows
     * a snackbar asking for a specific time, but the panel still opens with an empty wheel and
     * bean unchanged.
     */
    public void setTimeCodeData(List<TimeCodeBean> strings) {
        if (strings == null || strings.size() == 0) {
            ArmsUtils.snackbarText("暂无配送时段,请指定时间");
        }
        wvTimeCode.setCyclic(false);
        mCalendarView.setVisibility(View.GONE);
        vSelectTime.setVisibility(View.VISIBLE);
        List<String> ss = new ArrayList<>();
        // The null check sits in the loop condition, so a null list yields an empty label list.
        for (int i = 0; strings != null && i < strings.size(); i++) {
            ss.add(strings.get(i).getTimeIntervalValue());
            if (i == 0)
                bean = strings.get(0);
        }
        wvTimeCode.setAdapter(new ArrayWheelAdapter<>(ss));
        try {
            // Keeps bean in step with the wheel. An index that cannot be read from the list is
            // caught and printed, leaving bean as it was.
            wvTimeCode.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    try {
                        bean = strings.get(index);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Resets to the first slot and notifies the listener so bean matches what the wheel
            // shows.
            wvTimeCode.setCurrentItem(0);
            wvTimeCode.onItemSelected();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads zero-padded labels 00–23 and 00–59 into cyclic wheels that wrap from the last value to
     * the first; each label's index equals its value.
     */
    private void setTimeHMData() {
        wvTimeHour.setCyclic(true);
        wvTimeMinute.setCyclic(true);
        List<String> listH = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            listH.add((i < 10 ? "0" : "") + i);
        }
        wvTimeHour.setAdapter(new ArrayWheelAdapter<>(listH));
        List<String> listM = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            listM.add((i < 10 ? "0" : "") + i);
        }
        wvTimeMinute.setAdapter(new ArrayWheelAdapter<>(listM));
    }


    /**
     * Closes after a 100 ms delay, and only when the popup's autoDismiss option is set; otherwise
     * the sheet stays open.
     */
    private void dismissPop() {
        postDelayed(() -> {
            if (popupInfo.autoDismiss) dismiss();
        }, 100);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_calendar;
    }

}
