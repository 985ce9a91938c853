/*
 * Runs MainActivity under Robolectric and checks three things: the grid lists sixteen named
 * channel tiles with distinct logos, the tiles sit below the ad banner, and a tap starts a view
 * intent for that channel's page.
 */
package com.quaviria.onlinetvid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets a freshly set-up
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final GridView grid = activity.findViewById(R.id.gvGridView1);

    @Test
    public void showsTheSixteenChannelsInOrderUnderTheBanner() {
        List<String> names = new ArrayList<>();
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < grid.getCount(); i++) {
            // Passing a null convertView makes the adapter build each tile anew, even ones the
            // grid has not laid out.
            View tile = grid.getAdapter().getView(i, null, grid);
            names.add(((TextView) tile.findViewById(R.id.item_text)).getText().toString());
            ImageView image = tile.findViewById(R.id.item_image);
            // The top-left pixel serves as a logo fingerprint: sixteen distinct values mean no two
            // tiles share an image.
            colours.add(((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
        }
        // Several expected names keep trailing spaces, so this pins the exact title strings.
        assertEquals(Arrays.asList("RCTI", "MNCTV", "SCTV", "TRANS7", "TRANS TV ", "INDOSIAR ", "GTV ",
                "iNews TV  ", "antv ", "tvOne ", "METRO TV ", "KOMPASTV ", "NET ", "rtv ", "O Channel ",
                "JakTV "), names);
        assertEquals(16, colours.size());
        AdView banner = activity.findViewById(R.id.adView);
        // Comparing edges checks that the banner lies wholly above the grid.
        assertTrue(banner.getBottom() <= grid.getTop());
    }

    @Test
    public void tappingATileOpensThatChannelsPage() {
        // The view argument is null, so the click handling must work from the position alone;
        // index 3 is the fourth tile, TRANS7.
        grid.performItemClick(null, 3, 3);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.streamhub.example/2016/03/trans7.html?m=1", intent.getDataString());
        // The activity also records the opened address in its url field.
        assertEquals(intent.getDataString(), activity.url);
    }

    @Test
    public void aPositionPastTheLastTileOpensTheFirstChannelsPage() {
        // Position 16 is one past the last index, 15, and the expected page is RCTI's, the first
        // tile.
        grid.performItemClick(null, 16, 16);
        assertEquals("http://www.streamhub.example/2016/03/rcti.html?m=1",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
