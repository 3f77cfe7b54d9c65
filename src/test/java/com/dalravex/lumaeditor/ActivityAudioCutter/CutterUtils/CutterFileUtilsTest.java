/*
 * Checks how CutterFileUtils.getTargetFileName builds an output path in the ActivityVideoCutter
 * folder on external storage. The path is mp3-, a three-digit counter, a dash and the source's
 * file name. The counter is the first one for which the .mp3 file with the source's base name is
 * absent.
 */
package com.dalravex.lumaeditor.ActivityAudioCutter.CutterUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CutterFileUtilsTest {

    @Test
    public void picksFirstNumberWhoseMp3IsAbsent() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "ActivityVideoCutter");
        // On first use the folder is not there yet; a name without a dot is its own base name.
        assertEquals(new File(folder, "mp3-000-track").getPath(), CutterFileUtils.getTargetFileName("/music/track"));
        // mkdirs must succeed here, which also shows that the earlier call did not create the
        // folder.
        assertTrue(folder.mkdirs());
        assertEquals(new File(folder, "mp3-000-song.wav").getPath(), CutterFileUtils.getTargetFileName("/music/song.wav"));
        assertTrue(new File(folder, "mp3-000-song.mp3").createNewFile() && new File(folder, "mp3-001-song.mp3").createNewFile());
        // mp3-000-song.mp3 and mp3-001-song.mp3 now exist, so 000 and 001 are taken and 002 is the
        // first free number. The returned name still ends in .wav, the source's own name.
        assertEquals(new File(folder, "mp3-002-song.wav").getPath(), CutterFileUtils.getTargetFileName("/music/song.wav"));
        assertTrue(new File(folder, "mp3-000-track.mp3").createNewFile());
        // Files made for song do not count against track: only mp3-000-track.mp3 blocks here, so
        // the counter stops at 001.
        assertEquals(new File(folder, "mp3-001-track").getPath(), CutterFileUtils.getTargetFileName("/music/track"));
    }
}
