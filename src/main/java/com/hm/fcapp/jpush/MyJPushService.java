package com.hm.fcapp.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 激光推送接收服务 需要实现自带的JCommonService
 */
public class MyJPushService extends JCommonService {

}
