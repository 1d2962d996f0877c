/*
 * Collects the fields for a device to be created, checks with isComplete that the required ones
 * are filled, and flattens them with getMap into a string map for a request. The operator is the
 * only field whose setter also raises a flag, because its int value alone cannot show whether it
 * was chosen. isComplete covers the required strings that getMap would otherwise send as null.
 */
package com.hm.fcapp.ui.model;

import java.util.HashMap;
import java.util.Map;

public class DeviceCreateEntity {

    //用户手机号
    private String userPhone;

    //设备编号
    private String no;

    //设备名称
    private String name;

    //设备类型
    private int type;

    /**
     * An int defaults to 0, so 0 here cannot tell an unchosen operator from a chosen one;
     * isSetOperator records that instead.
     */
    private int operator;

    //设备位置经度
    private Double inputPositionX;
    //设备位置纬度
    private Double inputPositionY;
    //设备位置
    private String inputPosition;
    private String area;
    private String deliveryTime;

    /**
     * Only setOperator turns this on in this class, but the field is public, so other code can
     * also set or clear it.
     */
    public boolean isSetOperator = false;

    /**
     * Requires userPhone, no and area to be non-null and non-empty, type to be non-zero and
     * setOperator to have been called; name, the coordinates, inputPosition and deliveryTime are
     * optional. Example: type 3 and every string filled, but setOperator never called, returns
     * false.
     */
    public boolean isComplete(){
        if(userPhone == null||userPhone.isEmpty()) return false;
        if(no == null||no.isEmpty()) return false;
        if(area == null||area.isEmpty()) return false;
        if(type==0) return false;
        if(!isSetOperator) return false;
        return true;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOperator() {
        return operator;
    }

    /**
     * Any value, 0 included, marks the operator as chosen.
     */
    public void setOperator(int operator) {
        this.operator = operator;
        isSetOperator = true;
    }

    public Double getInputPositionX() {
        return inputPositionX;
    }

    public void setInputPositionX(Double inputPositionX) {
        this.inputPositionX = inputPositionX;
    }

    public Double getInputPositionY() {
        return inputPositionY;
    }

    public void setInputPositionY(Double inputPositionY) {
        this.inputPositionY = inputPositionY;
    }

    public String getInputPosition() {
        return inputPosition;
    }

    public void setInputPosition(String inputPosition) {
        this.inputPosition = inputPosition;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * String.valueOf turns a null coordinate into the text "null". Retrofit refuses a null field,
     * so an address never given is left out. The operator goes under the key "operators".
     */
    public Map<String,String> getMap(){
        Map<String,String> createMap = new HashMap<>();
        createMap.put("userPhone",this.userPhone);
        createMap.put("no", this.no);
        createMap.put("name",this.name);
        // Both ints always go in as decimal text, so a type never set is sent as "0".
        createMap.put("type",String.valueOf(this.type));
        createMap.put("operators",String.valueOf(this.operator));
        createMap.put("inputPositionX",String.valueOf(this.inputPositionX));
        createMap.put("inputPositionY",String.valueOf(this.inputPositionY));
        if(inputPosition!=null){
            createMap.put("inputPosition",this.inputPosition);
        }
        // area goes in even when null; a true result from isComplete guarantees it is non-empty.
        createMap.put("area",this.area);
        if(deliveryTime!=null){
            createMap.put("deliveryTime",deliveryTime);
        }
        return createMap;
    }
}
