/*
 * Holds one device as decoded from the server's JSON, with fields matched to JSON keys by name.
 * Only name and maintainState can change after decoding; every other field has a getter only.
 */
package com.hm.fcapp.ui.model;

/**
 * A device as the server reports it. electricity is in percent, temperature in °C and pressure in
 * MPa; activeState 0 is normal, 1 abnormal and 2 fault. maintainState is set by the app.
 */
public class ReceiveDevice {

    /**
     * The server's id; it has no setter, so it keeps the decoded value.
     */
    private int id;
    private String name;
    private String no;
    private int type;
    /**
     * typeStr is the server's text for type; nothing here derives one from the other.
     */
    private String typeStr;
    private double positionX;
    private double positionY;
    private String position;
    private String inputPosition;
    private String area;
    private int electricity;
    /**
     * Temperature is kept in whole degrees, while pressure keeps its fraction as a float.
     */
    private int temperature;
    private float pressure;
    private int activeState;
    private int temperatureFlag;
    private int pressureFlag;
    private String ownerName;
    /**
     * createTime and lastMaintainDate are plain strings, so Gson's date pattern is not applied and
     * they keep the server's text as sent.
     */
    private String createTime;
    private String imsi;
    private String operatorStr;
    private String iccid;
    private String lastMaintainDate;
    private String maintainCompany;
    private String maintainPerson;
    private String maintainPhone;
    /**
     * An int, so it is 0 when the key is absent from the JSON, until setMaintainState is called.
     */
    private int maintainState;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Changes only this object; it sends nothing to the server.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getNo() {
        return no;
    }

    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public double getPositionX() {
        return positionX;
    }

    public double getPositionY() {
        return positionY;
    }

    public String getPosition() {
        return position;
    }

    public String getInputPosition() {
        return inputPosition;
    }

    public String getArea() {
        return area;
    }

    public int getElectricity() {
        return electricity;
    }

    public int getTemperature() {
        return temperature;
    }

    public float getPressure() {
        return pressure;
    }

    public int getActiveState() {
        return activeState;
    }

    public int getTemperatureFlag() {
        return temperatureFlag;
    }

    public int getPressureFlag() {
        return pressureFlag;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImsi() {
        return imsi;
    }

    public String getOperatorStr() {
        return operatorStr;
    }

    public String getIccid() {
        return iccid;
    }

    public String getLastMaintainDate() {
        return lastMaintainDate;
    }

    public String getMaintainCompany() {
        return maintainCompany;
    }

    public String getMaintainPerson() {
        return maintainPerson;
    }

    public String getMaintainPhone() {
        return maintainPhone;
    }

    public int getMaintainState() {
        return maintainState;
    }

    public void setMaintainState(int maintainState) {
        this.maintainState = maintainState;
    }
}
