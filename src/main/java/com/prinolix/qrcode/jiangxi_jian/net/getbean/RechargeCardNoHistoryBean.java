/*
 * Wraps a single public list of strings, with no other members or logic.
 */
package com.prinolix.qrcode.jiangxi_jian.net.getbean;

import java.util.List;

/**
 * @ClassName RechargeCardNoHistoryBean
 * @Description 解析查询实体卡号充值记录列表
 **/
public class RechargeCardNoHistoryBean {
    public List<String> entityChargeHistory;
}
