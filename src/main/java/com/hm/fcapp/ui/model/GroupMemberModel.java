package com.hm.fcapp.ui.model;

/**
 * A member of a share group, or one of its emergency contacts. power 0 marks the admin.
 */
public class GroupMemberModel {

    private int id;
    private int power;
    private String userName;
    private String profilePicture;
    private int deviceNum;

    public int getId() {
        return id;
    }

    public int getPower() {
        return power;
    }

    public String getUserName() {
        return userName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public int getDeviceNum() {
        return deviceNum;
    }
}
