// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which is not served here.
package com.bigkoo.pickerview.model;

/** An item that gives its own text for the options picker. */
public interface IPickerViewData {
    String getPickerViewText();
}
