package com.cyvidex.scenicstaff.service;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送消息服务
 */

public class MyJCommonService extends JCommonService {



}
