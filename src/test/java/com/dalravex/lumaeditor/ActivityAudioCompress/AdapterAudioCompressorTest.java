/*
 * Checks the audio-format adapter under Robolectric. With two strings it reports two rows and puts
 * the string at each position into the row's textFormat view. When given a convertView, it hands
 * that same view back rather than inflating a new row.
 */
package com.dalravex.lumaeditor.ActivityAudioCompress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalravex.lumaeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterAudioCompressorTest {

    @Test
    public void showsOneStringPerRowAndReusesRecycledRows() {
        // List.of gives an unmodifiable list, so wrapping it in an ArrayList gives the adapter a
        // modifiable list.
        AdapterAudioCompressor adapter = new AdapterAudioCompressor(RuntimeEnvironment.getApplication(),
                new ArrayList<>(List.of("mp3", "wav")), 0);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(2, adapter.getCount());
        View first = adapter.getView(0, null, parent);
        assertEquals("mp3", ((TextView) first.findViewById(R.id.textFormat)).getText().toString());
        View recycled = adapter.getView(1, first, parent);
        // assertSame proves the row was reused: the same View object comes back, with only its
        // text bound again for position 1.
        assertSame(first, recycled);
        assertEquals("wav", ((TextView) recycled.findViewById(R.id.textFormat)).getText().toString());
    }
}
