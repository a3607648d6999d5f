/* Stand-in for WheelView (com.contrarywind.view.WheelView): the wheel is a short ListView of the adapter's items with the current one checked; a tapped row becomes current and is reported. */
package com.contrarywind.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;

public class WheelView extends ListView {
    private static final int VISIBLE_ROWS = 5;

    private WheelAdapter<?> wheelAdapter;
    // Named in full: inside a ListView the simple name means AdapterView's own listener.
    private com.contrarywind.listener.OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    // Every item can be reached in the list directly, so wrapping round has nothing to do here.
    private boolean cyclic;
    private int textColorCenter = Color.BLACK;
    private static final int TEXT_COLOR_OUT = Color.GRAY;
    private float textSizeSp = 16;
    private final int rowHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        setChoiceMode(CHOICE_MODE_SINGLE);
        setVerticalScrollBarEnabled(false);
        setOnItemClickListener((parent, view, position, id) -> select(position));
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        wheelAdapter = adapter;
        currentItem = 0;
        setAdapter(new Rows());
        setCurrentItem(0);
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        if (wheelAdapter == null || index >= wheelAdapter.getItemsCount()) return;
        setItemChecked(index, true);
        setSelectionFromTop(index, rowHeight * (VISIBLE_ROWS / 2));
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * The flag is stored but never read, so this list never loops, unlike the library's wheel,
     * which wraps round when cyclic.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnItemSelectedListener(com.contrarywind.listener.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Reports the current index to the listener. */
    public void onItemSelected() {
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidateViews();
    }

    public void setTextSize(float sp) {
        textSizeSp = sp;
        invalidateViews();
    }

    public void setDividerColor(int color) {
        setDivider(new ColorDrawable(color));
        setDividerHeight(1);
    }

    /**
     * A tapped row becomes current and is reported at once, while the library's wheel reports its
     * index when scrolling settles.
     */
    private void select(int position) {
        setCurrentItem(position);
        onItemSelected();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = rowHeight * VISIBLE_ROWS;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private class Rows extends BaseAdapter {
        @Override
        public int getCount() {
            return wheelAdapter == null ? 0 : wheelAdapter.getItemsCount();
        }

        @Override
        public Object getItem(int position) {
            return wheelAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckedTextView row = (CheckedTextView) convertView;
            if (row == null) {
                row = new CheckedTextView(parent.getContext());
                row.setGravity(Gravity.CENTER);
                row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
            }
            Object item = getItem(position);
            row.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            row.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                    new int[]{textColorCenter, TEXT_COLOR_OUT}));
            row.setOnClickListener(v -> select(position));
            return row;
        }
    }
}
