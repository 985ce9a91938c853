package com.quaviria.onlinetvid;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Does the phone's part: starts MainActivity, prints its tiles, taps the positions given as
 * -Dtap=3,14 and prints the page each tap opens, then leaves the app. Run it with
 * mvn -q test -Dtest=Launcher -Dtap=0,3,15
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        GridView grid = activity.findViewById(R.id.gvGridView1);
        for (int i = 0; i < grid.getCount(); i++) {
            TextView name = grid.getAdapter().getView(i, null, grid).findViewById(R.id.item_text);
            System.out.println("tile " + i + ": " + name.getText());
        }
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            int position = Integer.parseInt(tap.trim());
            grid.performItemClick(grid.getChildAt(position), position, position);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            System.out.println("tap " + position + ": " + intent.getAction() + " " + intent.getData());
        }
        controller.pause().stop().destroy();
    }
}
