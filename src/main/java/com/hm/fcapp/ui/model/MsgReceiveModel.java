/*
 * Carries one device message between the server's JSON, push handling and the screens. Its fields
 * are filled by the Gson converter or through the setters, and Serializable lets a whole message
 * go into a Bundle or Intent extra.
 */
package com.hm.fcapp.ui.model;

import java.io.Serializable;
import java.util.Date;

/**
 * An alarm or state message of a device, from the server or from a push. createTime is sent as
 * "yyyy-MM-dd HH:mm:ss".
 */
public class MsgReceiveModel implements Serializable {

    private int id;
    private String no;
    private int messageType;
    private String messageDesc;
    private String content;
    /**
     * Gson can fill this Date because RetrofitUtils gives it the same yyyy-MM-dd HH:mm:ss pattern.
     */
    private Date createTime;
    /**
     * deviceName and userPhone have setters but no getters, so nothing in this class reads them
     * back.
     */
    private String deviceName;
    private String userPhone;

    public int getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMessageDesc() {
        return messageDesc;
    }

    public void setMessageDesc(String messageDesc) {
        this.messageDesc = messageDesc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
