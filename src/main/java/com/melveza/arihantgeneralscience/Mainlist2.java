/*
 * Shows a list of 17 chemistry chapters with a banner ad and a preloaded interstitial ad, and
 * opens the chosen chapter's address in activity_listdata. onCreate initializes both ads, then
 * attaches CustomAdapter, which fills row i from four parallel arrays, and a click listener that
 * sends url[i] as the "url" extra. The back key and the up arrow both lead to Intertialshow, which
 * shows the interstitial when it has loaded and otherwise calls finish(). onDestroy releases both
 * ad objects.
 */
package com.melveza.arihantgeneralscience;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Mainlist2 extends AppCompatActivity {
    /**
     * Assigned from R.id.listview2 in onCreate, where it also gets the adapter and the click
     * listener.
     */
    ListView listView;
    Ad adfacebook;
    /**
     * Built and loaded in onCreate. Intertialshow checks its loaded state on each back press, and
     * onDestroy releases it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Banner added to R.id.banner_container in onCreate and destroyed in onDestroy.
     */
    private com.facebook.ads.AdView adView;
    /**
     * Entry i of chapterNames, sName, number and url all belong to the same row. getCount uses
     * chapterNames.length, so every other array needs at least as many entries (17 here). Otherwise
     * getView or the click handler throws ArrayIndexOutOfBoundsException.
     */
    String chapterNames[]={"Matter and its States","Atomic Structure","Bonding and Chemical Reactions","Acids, Bases and Salts",
            "Solutions and Colloids","Gaseous State","Chemical Kinetics and Equilibrium","Electrochemistry","Classification of Elements",
            "Hydrogen and its Compounds","Metals and Their Compounds","Extraction of Solids","Non-Metals and Their Compounds","Fuels, Combustion and Flames","Organic Compounds","Food Chemistry","Chemistry in Everyday Life"
    };
    /**
     * The + "" joins two literals into one string and adds no entry. This array holds 17 entries,
     * the same as chapterNames.
     */
    String sName[]={"CHEMISTRY","CHEMISTRY","CHEMISTRY","CHEMISTRY","CHEMISTRY" +
            "","CHEMISTRY","CHEMISTRY","CHEMISTRY","CHEMISTRY","CHEMISTRY","CHEMISTRY" +
            "","CHEMISTRY","CHEMISTRY","CHEMISTRY","CHEMISTRY","CHEMISTRY","CHEMISTRY"   };
    /**
     * Row number shown by getView. Entry i holds i + 1 as text, so row 16 shows "17".
     */
    String number[]={"1" ,
            "2" ,
            "3" ,
            "4" ,
            "5" ,
            "6" ,
            "7" ,
            "8" ,
            "9" ,
            "10","11","12","13","14","15","16","17" };

    /**
     * A tap on row i opens url[i], so reordering chapterNames without reordering this array opens
     * the wrong chapter.
     */
    private String url[]=new String[]{
            "https://books-host.example/airhant_general_science/chemistry/1/",
            "https://books-host.example/airhant_general_science/chemistry/2/",
            "https://books-host.example/airhant_general_science/chemistry/3/",
            "https://books-host.example/airhant_general_science/chemistry/4/",
            "https://books-host.example/airhant_general_science/chemistry/5/",
            "https://books-host.example/airhant_general_science/chemistry/6/",
            "https://books-host.example/airhant_general_science/chemistry/7/",
            "https://books-host.example/airhant_general_science/chemistry/8/",
            "https://books-host.example/airhant_general_science/chemistry/9/",
            "https://books-host.example/airhant_general_science/chemistry/10/",
            "https://books-host.example/airhant_general_science/chemistry/11/",
            "https://books-host.example/airhant_general_science/chemistry/12/",
            "https://books-host.example/airhant_general_science/chemistry/13/",
            "https://books-host.example/airhant_general_science/chemistry/14/",
            "https://books-host.example/airhant_general_science/chemistry/15/",
            "https://books-host.example/airhant_general_science/chemistry/16/",
            "https://books-host.example/airhant_general_science/chemistry/17/"
    };


    /**
     * setContentView must come first so findViewById can find banner_container and listview2. The
     * ads SDK is initialized before either ad object is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainlist2);
        AudienceNetworkAds.initialize(this);
        // The placement id comes from facebook_intisial. Every callback of the listener below is
        // empty, so whether loading succeeded is known only through isAdLoaded.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_intisial));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // Starts loading early so the ad can be ready when the user goes back. If loading fails,
        // isAdLoaded reports false and Intertialshow finishes the activity instead.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        AudienceNetworkAds.initialize(this);
        // A 50 dp banner using the placement id from facebok_banner. It is added to the container
        // before loadAd runs.
        adView = new AdView(this, getResources().getString(R.string.facebok_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        adView.loadAd();
        listView=findViewById(R.id.listview2);
        CustomAdapter customAdapter=new CustomAdapter();
        listView.setAdapter(customAdapter);
        // The tapped position indexes the arrays directly. For example, the fifth row toasts
        // "Solutions and Colloids" and sends url[4].
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Toast.makeText(getApplicationContext(),chapterNames[i], Toast.LENGTH_LONG).show();
                Intent intent=new Intent(getApplicationContext(),activity_listdata.class);
                // The receiving activity has to read the address under this same "url" key.
                intent.putExtra("url",url[i]);
                startActivity(intent);

            }
        });
        // Shows the up arrow. Its press reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The up arrow is routed to onBackPressed, so it may show the interstitial too. Control still
     * reaches the super call afterwards, because the single case has no return.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Intertialshow either shows the interstitial or calls finish(). super.onBackPressed runs
     * after it in both cases.
     */
    public void onBackPressed() {
        Intertialshow();
        super.onBackPressed();
    }
    /**
     * Rows come straight from the parallel arrays. Clicks index those arrays themselves, so
     * getItem returning null and getItemId returning 0 do not change what opens.
     */
    private class CustomAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return chapterNames.length;
        }
        public Object getItem(int i) {
            return null;
        }
        public long getItemId(int i) {
            return 0;
        }
        /**
         * Inflates a new row_data view on each call, with no parent and without reusing
         * convertView. It sets the title, subtitle and number from entry i.
         */
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            View view= getLayoutInflater().inflate(R.layout.row_data,null);
            TextView chapterName=view.findViewById(R.id.fruits);
            TextView subtilte=view.findViewById(R.id.subtilte);
            TextView number=view.findViewById(R.id.number);
            chapterName.setText(chapterNames[i]);
            subtilte.setText(sName[i]);
            // Mainlist2.this is needed because the local TextView named number hides the outer
            // number array.
            number.setText(Mainlist2.this.number[i]);
            return view;
        }
    }
    @Override
    protected void onDestroy() {
        // interstitialAd and adView are null here only if onCreate stopped before assigning them.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Relies on onCreate having assigned interstitialAd. It shows the ad if it has loaded;
     * otherwise it finishes the activity immediately.
     */
    public void Intertialshow() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }
}
