/*
 * Holds a group's name, id, deviceNum and type as ObservableFields for data binding; each holds
 * null until set.
 */
package com.hm.fcapp.ui.model;

import androidx.databinding.ObservableField;

import java.io.Serializable;

public class DeviceGroupItem implements Serializable {

    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<Integer> id = new ObservableField<>();

    public ObservableField<Integer> deviceNum = new ObservableField<>();

    public ObservableField<Integer> type = new ObservableField<>();

}
