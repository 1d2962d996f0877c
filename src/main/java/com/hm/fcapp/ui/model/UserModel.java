/*
 * Holds the profile as the server sends it. Name, sex, birth date and picture can be edited
 * through setters, while the password and the three emergency contact phones are read-only here.
 */
package com.hm.fcapp.ui.model;

import java.io.Serializable;

/**
 * The user's profile. sex 0 is male; birthDate is in epoch milliseconds.
 */
public class UserModel implements Serializable {

    private String userName;
    /**
     * When the JSON lacks a key, Gson leaves a primitive at 0, so sex reads as male and birthDate
     * as the epoch start.
     */
    private int sex;
    private long birthDate;
    /**
     * Stored as given; no format is checked.
     */
    private String profilePicture;
    private String password;
    private String contactsOnePhone;
    private String contactsTwoPhone;
    private String contactsThreePhone;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(long birthDate) {
        this.birthDate = birthDate;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getPassword() {
        return password;
    }

    public String getContactsOnePhone() {
        return contactsOnePhone;
    }

    public String getContactsTwoPhone() {
        return contactsTwoPhone;
    }

    public String getContactsThreePhone() {
        return contactsThreePhone;
    }
}
