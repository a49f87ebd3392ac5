/*
 * Rejects a repeat of the same id within an interval, using one process-wide record of the last
 * accepted click.
 */
package com.prinolix.qrcode.jiangxi_jian.util;

import android.util.Log;

/**
 * 快速点击/重复触发检测（例如按钮防抖、短时间内重复触发保护）
 * 使用场景：在防止按钮被多次快速触发时调用 isFastClick(id, interval)。
 *
 * 注意事项：
 * - 该方法基于最后一次点击的时间戳与点击 id，若传入的 interval 为 0 或传入负值，将不会视为重复点击（但仍会更新记录）。
 * - 该实现在静态字段上共享状态，适用于同一进程内的短时防抖保护。
 */
public class FastClickChecker {
    private static long lastClickTime;
    private static int lastClickId = -1;

    /**
     * 判断点击是否为短时间内的重复点击。
     * @param id 触发者标识（例如按钮 id 或唯一命令标识）
     * @param interval 时间间隔（毫秒），当上一次点击在此时间内且 id 相同则认为是重复点击
     * @return 如果是快速重复点击则返回 true，否则返回 false（并更新最后点击记录）
     */
    public static boolean isFastClick(int id, long interval) {
        //在指定时间间隔内重复触发
        long now = System.currentTimeMillis();
        boolean isFastClick = false;
        // A rejected click does not refresh the record, so the window runs from the last accepted
        // click. With interval 500, id 5 at 1000 ms, 1300 ms and 1600 ms is accepted, rejected,
        // then accepted. A different id always replaces the record.
        if (lastClickId == id && lastClickTime > 0 && (now - lastClickTime) < interval) {
            Log.v("isFastDoubleClick", "短时间内按钮多次触发");
            isFastClick = true;
        } else {
            lastClickTime = now;
            lastClickId = id;
        }
        return isFastClick;
    }
}
