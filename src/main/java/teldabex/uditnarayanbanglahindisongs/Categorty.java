/*
 * Shows a fixed list of six video categories and, on a tap, opens VideoItemActivity with the
 * tapped category's int id as the "id" extra. onCreate sets up the toolbar with an up arrow, loads
 * a banner ad and requests an interstitial, then fills the list and attaches the adapter. The
 * interstitial is requested again after each time it is closed, so a fresh one can be loaded for
 * the next show. A counter inside the click listener decides which taps also show the
 * interstitial.
 */
package teldabex.uditnarayanbanglahindisongs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import teldabex.uditnarayanbanglahindisongs.Adapter.CategoryItemAdapter;
import teldabex.uditnarayanbanglahindisongs.Model.Category;

public class Categorty extends AppCompatActivity {
    private RecyclerView rv;
    private List<Category> categoryList;
    Context context;
    private InterstitialAd mInterstitialAd;

    AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorty);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The title is a fixed string written as Unicode escapes, not a string resource.
        setTitle("\u09ad\u09bf\u09a1\u09bf\u0993 \u0995\u09cd\u09af\u09be\u099f\u09be\u0997\u09b0\u09bf");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The interstitial is created once per activity and reused: every later load and show goes
        // through this one instance.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        // Reload the interstitial after each time it is closed
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {

                requestNewInterstitial();

            }
        });

        // Load the interstitial
        requestNewInterstitial();
        rv = findViewById(R.id.rv);
        rv.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(context);
        rv.setLayoutManager(llm);
        // initializeData must run before initializeAdapter, because the adapter is built from
        // categoryList and would otherwise receive null.
        initializeData();
        initializeAdapter();


        rv.addOnItemTouchListener(new RecyclerItemClickListener(context, rv, new RecyclerItemClickListener.OnItemClickListener() {

            // Each counter value belongs to this one listener instance and is reset when the
            // activity is recreated. Trace: the first tap moves it from 0 to 1. The second tap
            // sees 1, and if an ad is loaded it shows the ad and resets to 0. If no ad is loaded,
            // counter stays 1, so every later tap tries again until one does show the ad.
            public int counter = 0;

            @Override
            public void onItemClick(View view, int position) {

                // Every second click also shows the interstitial, if one is loaded
                if(counter == 1) {
                    if (mInterstitialAd.isLoaded()) {
                        Intent intent = new Intent(Categorty.this, VideoItemActivity.class);
                        // position indexes the same categoryList the adapter displays, so the row
                        // tapped maps to its category.
                        intent.putExtra("id", categoryList.get(position).getId());
                        startActivity(intent);
                        mInterstitialAd.show();
                        counter = 0;

                    } else {
                        Intent intent = new Intent(Categorty.this, VideoItemActivity.class);
                        intent.putExtra("id", categoryList.get(position).getId());
                        startActivity(intent);
                    }
                }else{
                    counter = counter + 1;

                    Intent intent = new Intent(Categorty.this, VideoItemActivity.class);
                    intent.putExtra("id", categoryList.get( position ).getId());
                    startActivity(intent);
                }

            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

    }
    /**
     * Ids run 1 to 6 in display order, so the row at position p carries id p + 1, e.g. the first
     * row sends id 1.
     */
    private void initializeData(){
        categoryList = new ArrayList<>();
        categoryList.add(new Category("\u0989\u09a6\u09bf\u09a4 \u09a8\u09be\u09b0\u09be\u09df\u09a3\u09c7\u09b0 \u09ac\u09be\u0982\u09b2\u09be \u0997\u09be\u09a8",1));
        categoryList.add(new Category("\u0989\u09a6\u09bf\u09a4 \u09a8\u09be\u09b0\u09be\u09df\u09a3\u09c7\u09b0 \u09b9\u09bf\u09a8\u09cd\u09a6\u09bf \u0997\u09be\u09a8 \u09aa\u09be\u09b0\u09cd\u099f \u09e7", 2));
        categoryList.add(new Category("\u0989\u09a6\u09bf\u09a4 \u09a8\u09be\u09b0\u09be\u09df\u09a3\u09c7\u09b0 \u09b9\u09bf\u09a8\u09cd\u09a6\u09bf \u0997\u09be\u09a8 \u09aa\u09be\u09b0\u09cd\u099f \u09e8", 3));
        categoryList.add(new Category("\u0989\u09a6\u09bf\u09a4 \u09a8\u09be\u09b0\u09be\u09df\u09a3\u09c7\u09b0 \u09b9\u09bf\u09a8\u09cd\u09a6\u09bf \u0997\u09be\u09a8 \u09aa\u09be\u09b0\u09cd\u099f \u09e9", 4));
        categoryList.add(new Category("\u0989\u09a6\u09bf\u09a4 \u09a8\u09be\u09b0\u09be\u09df\u09a3\u09c7\u09b0 \u09b9\u09bf\u09a8\u09cd\u09a6\u09bf \u0997\u09be\u09a8 \u09aa\u09be\u09b0\u09cd\u099f \u09ea", 5));
        categoryList.add(new Category("\u0989\u09a6\u09bf\u09a4 \u09a8\u09be\u09b0\u09be\u09df\u09a3\u09c7\u09b0 \u09b9\u09bf\u09a8\u09cd\u09a6\u09bf \u0997\u09be\u09a8 \u09aa\u09be\u09b0\u09cd\u099f \u09eb", 6));



    }

    private void initializeAdapter(){
        CategoryItemAdapter adapter = new CategoryItemAdapter(categoryList);
        rv.setAdapter(adapter);
    }
    /**
     * loadAd returns at once and loading finishes in the background. Until it does, isLoaded is
     * false and taps only open the video screen.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()

                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();


        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * The home button is the up arrow enabled in onCreate, and it acts like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
