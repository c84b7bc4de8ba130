/*
 * Shows a list of 20 physics chapters with a banner ad and a preloaded interstitial ad, and opens
 * the chosen chapter's address in activity_listdata. onCreate sets up both ads, then binds
 * CustomAdapter, which reads row i from four parallel arrays, and a click listener that passes
 * url[i] as the "url" extra. Back presses, and the action bar's up arrow through
 * onOptionsItemSelected, go through Intertialshow, which shows the interstitial if it has finished
 * loading and otherwise calls finish(). onDestroy releases both ad objects.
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

public class MainList extends AppCompatActivity {
    /**
     * Assigned from R.id.listview in onCreate, where it also receives the adapter and the click
     * listener.
     */
    ListView listView;
     Ad adfacebook;
    /**
     * Created and loaded in onCreate. Intertialshow checks whether it has loaded on each back
     * press, and onDestroy releases it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Banner placed inside R.id.banner_container in onCreate and destroyed in onDestroy.
     */
    private com.facebook.ads.AdView adView;
    /**
     * Entry i of chapterNames, sName, number and url all belong to the same row. getCount uses
     * chapterNames.length, so each of the other arrays needs at least as many entries (20 here).
     * Otherwise getView or the click handler throws ArrayIndexOutOfBoundsException. "Work, Power
     * and" + " Energy" counts as one entry.
     */
    String chapterNames[]={"Units, Measurements and Errors","Motion","Force and Laws of Motion","Gravitation","Work, Power and" +
            " Energy","Centre of Mass and Rotational Motion","Mechanical Properties of Solids","Mechanical Properties of Fluids",
            "Simple Harmonic Motion (SHM)","Heat, Temperature and Thermodynamics","Wave Motion and Sound","Optics","Electrostatics","Current Electricity and its Effects","Magnetic Effect of Current and Magnetism","Nuclear Physics and Radioactivity",
            "Semiconductors","Communication","Nanotechnology","Our Universe"};
    /**
     * Subtitle that getView shows under each chapter name. Every entry holds the same subject
     * label.
     */
    String sName[]={"PHYSICS","PHYSICS","PHYSICS","PHYSICS","PHYSICS","PHYSICS","PHYSICS","PHYSICS","PHYSICS","PHYSICS","PHYSICS","PHYSICS"
            ,"PHYSICS","PHYSICS","PHYSICS","PHYSICS","PHYSICS","PHYSICS","PHYSICS","PHYSICS"};
    /**
     * Row number shown by getView. Entry i holds i + 1 as text, so row 0 shows "1".
     */
    String number[]={"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20"};
    /**
     * A tap on row i opens url[i], so reordering chapterNames without reordering this array opens
     * the wrong chapter.
     */
    private String url[]=new String[]{
            "https://books-host.example/airhant_general_science/physics/1/",
            "https://books-host.example/airhant_general_science/physics/2/",
            "https://books-host.example/airhant_general_science/physics/3/",
            "https://books-host.example/airhant_general_science/physics/4/",
            "https://books-host.example/airhant_general_science/physics/5/",
            "https://books-host.example/airhant_general_science/physics/6/",
            "https://books-host.example/airhant_general_science/physics/7/",
            "https://books-host.example/airhant_general_science/physics/8/",
            "https://books-host.example/airhant_general_science/physics/9/",
            "https://books-host.example/airhant_general_science/physics/10/",
            "https://books-host.example/airhant_general_science/physics/11/",
            "https://books-host.example/airhant_general_science/physics/12/",
            "https://books-host.example/airhant_general_science/physics/13/",
            "https://books-host.example/airhant_general_science/physics/14/",
            "https://books-host.example/airhant_general_science/physics/15/",
            "https://books-host.example/airhant_general_science/physics/16/",
            "https://books-host.example/airhant_general_science/physics/17/",
            "https://books-host.example/airhant_general_science/physics/18/",
            "https://books-host.example/airhant_general_science/physics/19/",
            "https://books-host.example/airhant_general_science/physics/20/"

    };

    /**
     * The layout must be set before findViewById can find banner_container and listview. The ads
     * SDK is initialized before either ad object is built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_list);
        AudienceNetworkAds.initialize(this);
        // The placement id comes from the string resource facebook_intisial. Every callback of the
        // listener below is empty, so the activity only learns whether loading succeeded by
        // calling isAdLoaded later.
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
        // Loading starts now, in the background, so the ad can be ready by the time the user
        // leaves. If it never loads, isAdLoaded reports false and Intertialshow finishes the
        // activity instead.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        AudienceNetworkAds.initialize(this);
        // A 50 dp banner using the placement id from facebok_banner. It is added to the container
        // before loadAd is called.
        adView = new AdView(this, getResources().getString(R.string.facebok_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        adView.loadAd();

        listView=findViewById(R.id.listview);
        CustomAdapter customAdapter=new CustomAdapter();
        listView.setAdapter(customAdapter);
        // The list position indexes the arrays directly. For example, tapping the third row toasts
        // "Force and Laws of Motion" and sends url[2].
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Toast.makeText(getApplicationContext(),chapterNames[i], Toast.LENGTH_LONG).show();
                Intent intent=new Intent(getApplicationContext(),activity_listdata.class);
                // The receiving activity has to look up the address under this same "url" key.
                intent.putExtra("url",url[i]);
                startActivity(intent);

            }
        });
        // Shows the up arrow. Its press reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    /**
     * An up-arrow press takes the same path as the back key, so it too may show the interstitial.
     * After onBackPressed returns, control still reaches the super call, because the single case
     * has no return.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Intertialshow runs first and either shows the interstitial or calls finish().
     * super.onBackPressed then runs in both cases.
     */
    public void onBackPressed() {
        Intertialshow();
        super.onBackPressed();
    }

    /**
     * Serves rows straight from the parallel arrays. The click listener indexes the arrays itself,
     * so getItem returning null and getItemId returning 0 do not affect it.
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
         * convertView. It then fills the title, subtitle and number TextViews from entry i.
         */
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            View view= getLayoutInflater().inflate(R.layout.row_data,null);
            TextView chapterName=view.findViewById(R.id.fruits);
            TextView subtilte=view.findViewById(R.id.subtilte);
            TextView number=view.findViewById(R.id.number);
            chapterName.setText(chapterNames[i]);
            subtilte.setText(sName[i]);
            // MainList.this is needed because the local TextView named number hides the outer
            // number array.
            number.setText(MainList.this.number[i]);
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
     * Relies on onCreate having assigned interstitialAd. A loaded ad is shown; otherwise the
     * activity finishes at once.
     */
    public void Intertialshow() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }
}
