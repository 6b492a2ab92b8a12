/*
 * Records touch gestures and serializes them into a JSON report. onTouchEvent stores the time and
 * raw screen position of each down and up. On up, it counts a swipe when the pointer moved more
 * than 10 px. buildReport reads the latest down/up pair and the swipe totals and adds a checksum
 * derived from an environment tag.
 */
package com.baidu.poly.touch;

import android.text.TextUtils;
import android.view.MotionEvent;

import org.json.JSONObject;

public class TouchTracker {

    private long downTime;

    private long upTime;

    private int[] downPosition = new int[2];

    private int[] upPosition = new int[2];

    // UP和DOWN之间的距离超过指定常量，则认为发生了滑动
    private static final int MAX_MOVE_DISTANCE = 10; // 10个像素

    private long firstDownTime = 0;

    private long clickCount;

    private long totalClickDuration;

    public String buildReport(String envTag) {
        JSONObject json = new JSONObject();
        try {
            // abs keeps the duration non-negative even if up was recorded before the latest down.
            long eventDuration = Math.abs(upTime - downTime);
            int xPosition = downPosition[0];
            json.put("", computeChecksum(envTag, eventDuration, xPosition, upTime));
            // 计算时间差
            json.put("", eventDuration);
            json.put("", xPosition);
            json.put("", downPosition[1]);
            // 滑动次数
            json.put("", clickCount);
            // 所有滑动事件耗时 ms
            json.put("", totalClickDuration);
            // 距离现在多久触发 ms
            json.put("", Math.abs(System.currentTimeMillis() - upTime));
            json.put("", upPosition[0]);
            json.put("", upPosition[1]);
            json.put("", upTime);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return json.toString();
    }

    public int computeChecksum(String envTag, long eventDuration, int xPosition, long timestamp) {
        // An empty tag returns 0 early, which also prevents the modulo by a zero tag length below.
        if (TextUtils.isEmpty(envTag)) {
            return 0;
        }
        int tagLen = envTag.length();
        int checksum = 0;
        // The number of characters summed ranges from 9 to 107 when the inputs are non-negative.
        // Example: duration 5 and timestamp 1000 give 5000 % 99 = 50, so 59 iterations.
        long tagIndex = (eventDuration * timestamp) % 99 + 9;
        for (int i = 0; i < tagIndex; i++) {
            // Steps through the tag in multiples of xPosition. Example: for "abc" with x = 2, the
            // positions are 0, 2, 1, 0, 2… With x = 0, only the first character is summed.
            int position = (xPosition * i) % tagLen;
            checksum += envTag.charAt(position);
        }
        return checksum;
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                // Set only on the first down event and never reset.
                if (firstDownTime == 0) {
                    firstDownTime = downTime;
                }
                downPosition[0] = (int) event.getRawX();
                downPosition[1] = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                upTime = System.currentTimeMillis();
                upPosition[0] = (int) event.getRawX();
                upPosition[1] = (int) event.getRawY();
                // 计算距离
                int moveDistance = Math.max(Math.abs(upPosition[0] - downPosition[0]),
                        Math.abs(upPosition[1] - downPosition[1]));
                // The distance is the larger of the x and y offsets. Example: moving from (100,
                // 200) to (105, 215) gives max(5, 15) = 15 > 10, which counts as a swipe.
                if (moveDistance > MAX_MOVE_DISTANCE) {
                    // 计为一次滑动
                    clickCount++;
                    long duration = upTime - downTime;
                    // A negative duration, from the clock moving backwards, adds 0 instead of
                    // lowering the total.
                    totalClickDuration += (duration > 0 ? duration : 0);
                }
                break;
            default:
                break;
        }
    }
}
