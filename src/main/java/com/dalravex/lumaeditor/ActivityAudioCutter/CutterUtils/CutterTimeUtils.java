/*
 * Holds millisecond constants: one hour is 3,600,000 and one minute is 60,000.
 */
package com.dalravex.lumaeditor.ActivityAudioCutter.CutterUtils;

public class CutterTimeUtils {

    public class MilliSeconds {
        public static final int ONE_HOUR = 3600000;
        public static final int ONE_MINUTE = 60000;
    }
}
