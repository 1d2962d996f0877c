/*
 * Holds one device's display values as public ObservableFields, so a layout binds to them directly
 * and refreshes when set(...) changes one; each starts out holding null.
 */
package com.hm.fcapp.ui.model;

import androidx.databinding.ObservableField;

import java.io.Serializable;

public class DeviceModel implements Serializable {

    public ObservableField<Integer> id = new ObservableField<>();//id
    public ObservableField<String> no = new ObservableField<>();//no
    public ObservableField<String> deviceName = new ObservableField<>();//名称
    public ObservableField<Integer> deviceStatus = new ObservableField<>();//状态
    public ObservableField<String> address = new ObservableField<>();//设备地址
    public ObservableField<Double> deviceX = new ObservableField<>();//x坐标
    public ObservableField<Double> deviceY = new ObservableField<>();//y坐标
    public ObservableField<String> deviceTypeName = new ObservableField<>();//类型名称
    /**
     * Boxed Integer, so a reading that was never set stays null rather than 0.
     */
    public ObservableField<Integer> deviceElectricity = new ObservableField<>();//电量
    public ObservableField<Integer> deviceTemperature = new ObservableField<>();//温度
    /**
     * A Float, unlike the Integer readings above, so this value keeps a fractional part.
     */
    public ObservableField<Float> devicePM = new ObservableField<>();
    public ObservableField<Integer> activeState = new ObservableField<>();//在线状态
    public ObservableField<Integer> itemImageUrl = new ObservableField<>();

}
