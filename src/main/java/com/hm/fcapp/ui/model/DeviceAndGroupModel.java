/*
 * Bundles a list of ReceiveDevice and a list of DeviceGroup into one bean with plain getters and
 * setters; either list stays null until it is set.
 */
package com.hm.fcapp.ui.model;

import java.util.List;

public class DeviceAndGroupModel {

    private List<ReceiveDevice> deviceList;
    private List<DeviceGroup> groupList;

    public List<ReceiveDevice> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<ReceiveDevice> deviceList) {
        this.deviceList = deviceList;
    }

    public List<DeviceGroup> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<DeviceGroup> groupList) {
        this.groupList = groupList;
    }
}
