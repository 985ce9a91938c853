/*
 * Shows a title-less screen with a banner ad above a grid of sixteen channel tiles, and opens a
 * web page for the tapped tile in whichever app handles it. onCreate decodes one logo per tile
 * from drawable resources, pairs each with a caption in gridArray, and hands that list to
 * CustomGridViewAdapter with the row_grid layout. The click listener maps the tapped position to a
 * fixed address and passes it to openWebsite, which starts an ACTION_VIEW intent. The ad view is
 * paused, resumed and destroyed in step with the activity lifecycle.
 */
package com.quaviria.onlinetvid;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Banner ad view, looked up in onCreate and checked for null before each lifecycle call.
     */
    private AdView mAdView;
    GridView gridView;
    /**
     * Tiles in display order; an entry's index is the position the click listener switches on, so
     * reordering this list means reordering the switch cases too.
     */
    ArrayList<Item> gridArray = new ArrayList<Item>();
    CustomGridViewAdapter customGridAdapter;
    /**
     * Written by the click listener just before openWebsite is called; openWebsite reads its own
     * parameter, not this field.
     */
    String url = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this runs first to drop the
        // title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mAdView = findViewById(R.id.adView);
        // The ad request uses default options and is sent as soon as the layout exists.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // All sixteen logos are decoded at resource size up front and stay referenced by gridArray
        // while the activity lives.
        Bitmap rcti = BitmapFactory.decodeResource(getResources(), R.drawable.rcti);
        Bitmap mnctv = BitmapFactory.decodeResource(getResources(), R.drawable.mnctv);
        Bitmap sctv = BitmapFactory.decodeResource(getResources(), R.drawable.sctv);
        Bitmap trans7 = BitmapFactory.decodeResource(getResources(), R.drawable.trans7);
        Bitmap transtv = BitmapFactory.decodeResource(getResources(), R.drawable.transtv);
        Bitmap indosiar = BitmapFactory.decodeResource(getResources(), R.drawable.indosiar);
        Bitmap gtv = BitmapFactory.decodeResource(getResources(), R.drawable.gtv);
        Bitmap inews = BitmapFactory.decodeResource(getResources(), R.drawable.inews);
        Bitmap antv = BitmapFactory.decodeResource(getResources(), R.drawable.antv);
        Bitmap tvone = BitmapFactory.decodeResource(getResources(), R.drawable.tvone);
        Bitmap metro = BitmapFactory.decodeResource(getResources(), R.drawable.metro);
        Bitmap kompas = BitmapFactory.decodeResource(getResources(), R.drawable.kompas);
        Bitmap net = BitmapFactory.decodeResource(getResources(), R.drawable.net);
        Bitmap rtv = BitmapFactory.decodeResource(getResources(), R.drawable.rtv);
        Bitmap ochannel = BitmapFactory.decodeResource(getResources(), R.drawable.ochannel);
        Bitmap jak = BitmapFactory.decodeResource(getResources(), R.drawable.jak);

        // Insertion order fixes grid position: this first entry is position 0 and the sixteenth is
        // position 15, matching cases 0 and 15 in the listener.
        gridArray.add(new Item(rcti, "RCTI"));
        gridArray.add(new Item(mnctv, "MNCTV"));
        gridArray.add(new Item(sctv, "SCTV"));
        gridArray.add(new Item(trans7, "TRANS7"));
        gridArray.add(new Item(transtv, "TRANS TV "));
        gridArray.add(new Item(indosiar, "INDOSIAR "));
        gridArray.add(new Item(gtv, "GTV "));
        gridArray.add(new Item(inews, "iNews TV  "));
        gridArray.add(new Item(antv, "antv "));
        gridArray.add(new Item(tvone, "tvOne "));
        gridArray.add(new Item(metro, "METRO TV "));
        gridArray.add(new Item(kompas, "KOMPASTV "));
        gridArray.add(new Item(net, "NET "));
        gridArray.add(new Item(rtv, "rtv "));
        gridArray.add(new Item(ochannel, "O Channel "));
        gridArray.add(new Item(jak, "JakTV "));



        gridView = findViewById(R.id.gvGridView1);
        // Binds gridArray to the grid, with this activity as context and row_grid as the per-tile
        // layout resource.
        customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid, gridArray);
        gridView.setAdapter(customGridAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // position is the zero-based index into gridArray; for example, tapping the third
                // tile gives 2, so case 2 builds that channel's address and opens it. Cases 0 to
                // 13 share one site, while 14 and 15 point at another.
                switch (position) {
                    case 0:
                        url="http://www.streamhub.example/2016/03/rcti.html?m=1";
                        openWebsite(url);
                        break;
                    case 1:
                        url="http://www.streamhub.example/2016/03/mnctv.html?m=1";
                        openWebsite(url);
                        break;
                    case 2:
                        url="http://www.streamhub.example/2016/03/sctv.html?m=1";
                        openWebsite(url);
                        break;
                    case 3:
                        url="http://www.streamhub.example/2016/03/trans7.html?m=1";
                        openWebsite(url);
                        break;
                    case 4:
                        url="http://www.streamhub.example/2016/03/transtv.html?m=1";
                        openWebsite(url);
                        break;
                    case 5:
                        url="http://www.streamhub.example/2016/03/indosiar.html?m=1";
                        openWebsite(url);
                        break;
                    case 6:
                        url="http://www.streamhub.example/2016/03/globaltv.html?m=1";
                        openWebsite(url);
                        break;
                    case 7:
                        url="http://www.streamhub.example/2016/03/inewstv.html?m=1";
                        openWebsite(url);
                        break;
                    case 8:
                        url="http://www.streamhub.example/2016/03/antv.html?m=1";
                        openWebsite(url);
                        break;
                    case 9:
                        url="http://www.streamhub.example/2016/03/tvone.html?m=1";
                        openWebsite(url);
                        break;
                    case 10:
                        url="http://www.streamhub.example/2016/03/metrotv.html?m=1";
                        openWebsite(url);
                        break;
                    case 11:
                        url="http://www.streamhub.example/2016/03/kompastv.html?m=1";
                        openWebsite(url);
                        break;
                    case 12:
                        url="http://www.streamhub.example/2016/03/nettv.html?m=1";
                        openWebsite(url);
                        break;
                    case 13:
                        url="http://www.streamhub.example/2016/03/rtv.html?m=1";
                        openWebsite(url);
                        break;
                    case 14:
                        url="https://www.vidio.com/live/206-ochannel-tv-stream ";
                        openWebsite(url);
                        break;
                    case 15:
                        url="https://www.vidio.com/live/5415-jaktv-tv-stream";
                        openWebsite(url);
                        break;
                    // Any position outside 0 to 15 falls back to the same address as case 0.
                    default:
                        url="http://www.streamhub.example/2016/03/rcti.html?m=1";
                        openWebsite(url);
                        break;
                }
            }
        });

    }

    /**
     * Parses the string into a Uri and starts an ACTION_VIEW intent for it; startActivity throws
     * ActivityNotFoundException if no installed app can handle the URI, and nothing here catches
     * it.
     */
    private void openWebsite(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        // Pausing the ad before super.onPause stops its activity while the screen is hidden;
        // onResume restarts it only after super.onResume has run.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Destroying the ad view before super.onDestroy releases its resources while the activity
        // is still valid.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
