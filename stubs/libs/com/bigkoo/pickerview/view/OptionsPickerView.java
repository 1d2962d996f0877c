// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which is not served here.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Three linked NumberPickers in an AlertDialog: the second column lists options2[first], the
 * third options3[first][second]. Items show getPickerViewText() if they are IPickerViewData,
 * else their string form. OK reports the three positions.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title) {
        this.context = context;
        this.listener = listener;
        this.title = title;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
    }

    /**
     * In this stub the picker is an AlertDialog holding three platform NumberPickers with 确定 and
     * 取消 buttons, whereas the library draws its own wheel views.
     */
    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker first = addPicker(row);
        NumberPicker second = addPicker(row);
        NumberPicker third = addPicker(row);
        fill(first, options1);
        fill(second, at(options2, 0));
        fill(third, at(at(options3, 0), 0));
        first.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(second, at(options2, newVal));
            fill(third, at(at(options3, newVal), 0));
        });
        second.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(third, at(at(options3, first.getValue()), newVal)));
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setPositiveButton("确定", (dialog, which) -> listener.onOptionsSelect(first.getValue(),
                        second.getValue(), third.getValue(), ((AlertDialog) dialog).getButton(which)))
                .setNegativeButton("取消", null)
                .show();
    }

    private NumberPicker addPicker(LinearLayout row) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    /** Shows the items (one empty row if there are none) and selects the first. */
    private static void fill(NumberPicker picker, List<?> items) {
        int size = items == null || items.isEmpty() ? 1 : items.size();
        String[] texts = new String[size];
        texts[0] = "";
        for (int i = 0; items != null && i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(size - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
    }
}
