package com.baidu.swan.apps.adaptation.webview.impl;

/**
 * Stands in for the Swan runtime's web view paint timing record: the first paint times (0 until
 * seen), their time-to-interactive marks (-1 until seen) and which paint counts as the meaningful one.
 */
public class WebViewPaintTiming {
    public long fp;
    public long fcp;
    public long fmp;
    public long ftp;
    public long fip;
    public String fmpType = "";
    public long fmpTti = -1;
    public long fcpTti = -1;
    public long ftpTti = -1;
    public long fipTti = -1;

    /** The earliest of the first text, image and contentful paints that have been seen. */
    public long getMinTimeWithoutFmp() {
        long min = Long.MAX_VALUE;
        for (long t : new long[]{fcp, ftp, fip}) {
            if (t > 0 && t < min) {
                min = t;
            }
        }
        return min == Long.MAX_VALUE ? 0 : min;
    }

    /** "1" if the time is the contentful paint's, "2" the text paint's, "3" the image paint's, else "0". */
    public String getTypeByTimeStamp(long time) {
        if (time == fcp) {
            return "1";
        }
        if (time == ftp) {
            return "2";
        }
        if (time == fip) {
            return "3";
        }
        return "0";
    }
}
