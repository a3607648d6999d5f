/* Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): linked wheels in a bottom panel laid over the activity's content; 确定 reports the chosen indexes, 取消 or a tap outside closes it. */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final FrameLayout root;
    private final LinearLayout wheels;
    private final WheelView[] wheelViews = new WheelView[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText,
                             int dividerColor, int textColorCenter, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        int padding = dp(12);

        root = new FrameLayout(context);
        root.setBackgroundColor(0x80000000);
        root.setClickable(true);
        root.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(0xFF057DFF);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setText(titleText);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(0xFF057DFF);
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setOnClickListener(v -> {
            listener.onOptionsSelect(wheelViews[0].getCurrentItem(), wheelViews[1].getCurrentItem(),
                    wheelViews[2].getCurrentItem(), v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(confirm);
        panel.addView(bar);

        wheels = new LinearLayout(context);
        panel.addView(wheels);
        for (int i = 0; i < 3; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setDividerColor(dividerColor);
            wheel.setTextColorCenter(textColorCenter);
            wheel.setTextSize(contentTextSize);
            wheelViews[i] = wheel;
        }
        wheelViews[0].setOnItemSelectedListener(index -> {
            fillSecond(index);
            fillThird(index, 0);
        });
        wheelViews[1].setOnItemSelectedListener(index -> fillThird(wheelViews[0].getCurrentItem(), index));
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels.removeAllViews();
        int levels = options3Items != null ? 3 : 2;
        for (int i = 0; i < levels; i++) {
            wheels.addView(wheelViews[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheelViews[0].setAdapter(new ArrayWheelAdapter<>(options1Items));
        fillSecond(0);
        fillThird(0, 0);
    }

    /** Lays the picker over the activity's content, keeping the last chosen positions. */
    public void show() {
        // The picker appears at once, with no animation, while the library's picker slides in from
        // the bottom.
        if (root.getParent() != null) return;
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        if (root.getParent() != null) ((ViewGroup) root.getParent()).removeView(root);
    }

    private void fillSecond(int option1) {
        wheelViews[1].setAdapter(new ArrayWheelAdapter<>(
                option1 < options2Items.size() ? options2Items.get(option1) : new ArrayList<T>()));
    }

    private void fillThird(int option1, int option2) {
        if (options3Items == null) return;
        List<T> items = new ArrayList<>();
        if (option1 < options3Items.size() && option2 < options3Items.get(option1).size()) {
            items = options3Items.get(option1).get(option2);
        }
        wheelViews[2].setAdapter(new ArrayWheelAdapter<>(items));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
