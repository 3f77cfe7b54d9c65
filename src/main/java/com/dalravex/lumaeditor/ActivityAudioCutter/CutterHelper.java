/*
 * Holds a font file name and a shared static Typeface slot.
 */
package com.dalravex.lumaeditor.ActivityAudioCutter;

import android.graphics.Typeface;

public class CutterHelper {
    public static String FontStyle = "AVENIRLTSTD-MEDIUM.OTF";
    public static Typeface txtface;
}
