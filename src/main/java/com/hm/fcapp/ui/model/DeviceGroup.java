package com.hm.fcapp.ui.model;

import java.util.List;

/**
 * A device group or a share group. power 0 means the user is its admin; profilePicture holds the
 * members' avatar URLs.
 */
public class DeviceGroup {

    private int id;
    private String name;
    private int deviceNum;
    private int type;
    private int power;
    private int groupNum;
    private List<String> profilePicture;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public int getType() {
        return type;
    }

    public int getPower() {
        return power;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public List<String> getProfilePicture() {
        return profilePicture;
    }
}
