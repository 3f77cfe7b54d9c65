/*
 * Builds an output path in the ActivityVideoCutter folder on external storage for a file named
 * "mp3-NNN-" plus the input's file name. It lists the folder's existing names that start with
 * "mp3-" and end in the input's base name plus ".mp3", then counts NNN up from 000 until that .mp3
 * name is free. For example, for "/x/song.wav" with "mp3-000-song.mp3" present, 000 is taken and
 * the result is ".../ActivityVideoCutter/mp3-001-song.wav". The loop always ends, because the
 * listed names are finite.
 */
package com.dalravex.lumaeditor.ActivityAudioCutter.CutterUtils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.List;

public class CutterFileUtils {
    public static Context context;

    public static String getTargetFileName(String path) {
        String name = new File(path).getAbsoluteFile().getName();
        String storageDir = String.valueOf(Environment.getExternalStorageDirectory());
        // list() returns null when the folder is missing, e.g. on first use: then no name exists.
        String[] names = new File(storageDir + "/ActivityVideoCutter").getAbsoluteFile().list(new Mp3NameFilter(name));
        List<String> existing = Arrays.asList(names == null ? new String[0] : names);
        int i = 0;

        // Find the first numbered "mp3-NNN-" name not yet present in the output folder
        while (true) {
            try {
                // The returned name keeps the input's own extension, while the free check below
                // uses the base name plus ".mp3".
                String candidate = "mp3-" + String.format("%03d", i) + "-" + name;
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append("mp3-");
                    sb.append(String.format("%03d", i));
                    sb.append("-");
                    sb.append(baseName(name));
                    sb.append(".mp3");
                    // The index is zero-padded to three digits, so it matches names such as
                    // "mp3-007-song.mp3"; from 1000 on it simply grows to four digits.
                    if (!existing.contains(sb.toString())) {
                        try {
                            return new File(storageDir + "/ActivityVideoCutter", candidate).getPath();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    i++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** The name without its extension; a name with no dot is its own base name. */
    private static String baseName(String name) {
        int dot = name.lastIndexOf(".");
        return dot < 0 ? name : name.substring(0, dot);
    }

    static class Mp3NameFilter implements FilenameFilter {
        private final String name;

        Mp3NameFilter(String name) {
            this.name = name;
        }

        @Override
        public boolean accept(File file, String fileName) {
            // Names must start with "mp3-" and end with the base name plus ".mp3", so both
            // "mp3-000-song.mp3" and "mp3-abc-song.mp3" are accepted.
            if (fileName == null || !fileName.startsWith("mp3-")) {
                return false;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(baseName(name));
            sb.append(".mp3");
            return fileName.endsWith(sb.toString());
        }
    }
}
