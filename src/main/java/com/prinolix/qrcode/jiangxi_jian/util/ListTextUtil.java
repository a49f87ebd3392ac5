/*
 * Null-tolerant helpers. One treats a null list like an empty one, and the other sets a TextView's
 * text only when both the view and the text are present.
 */
package com.prinolix.qrcode.jiangxi_jian.util;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

/**
 * 集合与文本工具类：提供集合判空以及安全设置 TextView 文本的方法。
 */
public class ListTextUtil {

    /**
     * 判断集合是否为空（null 或元素数量为 0）。
     * @param listData 要判断的集合，可能为 null
     * @param <T> 集合元素类型
     * @return 如果集合为 null 或不包含元素则返回 true，否则返回 false
     */
    public static <T> boolean isListEmpty(List<T> listData) {
        return listData == null || listData.isEmpty();
    }

    /**
     * 如果文本不为空则设置 TextView 的内容（工具方法，避免 NPE）。
     * @param text 要显示的文本，可能为 null
     * @param tv   目标 TextView，可能为 null
     */
    public static void setTextIfNotEmpty(TextView tv, String text) {
        // Null or empty text leaves the view's current text in place rather than clearing it.
        if (tv != null && !TextUtils.isEmpty(text)) {
            tv.setText(text);
        }
    }
}
