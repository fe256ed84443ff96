/*
 * Shows a fixed list of topic titles with a banner ad; tapping one opens a details screen keyed by
 * that title and tries to show an interstitial ad. onCreate loads the banner, starts loading the
 * interstitial, fills the ListView through ctListView, then attaches the tap handler in
 * registerClickCallbacks. The tapped row's text travels in the SKey extra, so each title is also
 * the lookup key on the receiving side. The interstitial field is shared by the first load and the
 * click handler, which starts a new load whenever the ad was not ready.
 */
package torviria.bird.care.bajrigarbirdscare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class aCt_p extends AppCompatActivity {


    AdView mAdView;

    AdRequest adRequest3;
    /**
     * Interstitial shared by onCreate and the click handler; adRequest3 holds the most recent
     * request made for it.
     */
    InterstitialAd mInterstitialAd3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_page);

        //= = = = = Loading Ads
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mInterstitialAd3 = new InterstitialAd(this);
        mInterstitialAd3.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading starts here so an ad may be ready by the first tap; isLoaded() in the click
        // handler stays false until a request has completed.
        requestNewInterstitial3();



        // ctListView and registerClickCallbacks each look up the same ListView by id; one sets its
        // adapter and the other its listener.
        ctListView();

        registerClickCallbacks();


    }      //end OnCreate method




    /**
     * Binds the fixed titles to the list, one item_page row per string in array order, so position
     * 0 shows the first string.
     */
    private void ctListView() {

        // ...... Creating String Array for storing TOPIC names
        String[] myItems = {
                "\u09ac\u09be\u099c\u09cd\u09b0\u09bf\u0997\u09be\u09b0 \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995\u09c7 \u099c\u09be\u09a8\u09c1\u09a8",  //Topic-1    topic-1
                "\u09ac\u09be\u099c\u09b0\u09bf\u0997\u09be\u09b0\u09c7\u09b0 \u09a8\u09be\u09ae" ,//Topic-2  topic-2
                "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09b6\u0996 \u0995\u09b0\u09c7 \u09ac\u09be\u099c\u09b0\u09c0\u0997\u09be\u09b0 \u09aa\u09be\u09b2\u09a4\u09c7 \u099a\u09be\u09a8?",//Topic-3   topic-3
                "\u098f\u0995\u099c\u09a8\u09c7\u09b0 \u09ac\u09be\u099c\u09b0\u09bf\u0997\u09be\u09b0 \u09aa\u09be\u09b2\u09a8\u09c7\u09b0 \u0985\u09ad\u09bf\u099c\u09cd\u099e\u09a4\u09be",//Topic-4  topic-4
                "\u09ac\u09cd\u09b0\u09bf\u09a1\u09bf\u0982 \u098f\u09b0 \u09aa\u09b0",       //Topic-5     topic-5
                "\u0995\u09cd\u09b0\u09df \u0993 \u0985\u09a8\u09cd\u09af\u09be\u09a8\u09cd\u09af \u09ac\u09bf\u09b7\u09df\u09c7 \u09b8\u09a4\u09b0\u09cd\u0995",  //Topic-6   topic-6
                "\u09b8\u09cd\u09a4\u09cd\u09b0\u09c0 \u0993 \u09aa\u09c1\u09b0\u09c1\u09b7 \u098f\u09ac\u0982 \u099b\u09cb\u099f \u09ac\u09dc \u099a\u09c7\u09a8\u09be\u09b0 \u0989\u09aa\u09be\u09df",  //Topic-7   topic-7
                "\u09aa\u09cd\u09b0\u099c\u09a8\u09a8 \u09ac\u09df\u09b8, \u09a1\u09bf\u09ae \u0993 \u09ac\u09be\u099a\u09cd\u099a\u09be",     //Topic-8    topic-8
                "\u09b2\u09be\u09b2\u09a8 \u09aa\u09be\u09b2\u09a8",                //Topic-9     topic-9
                "\u0996\u09be\u09ac\u09be\u09b0 \u09ac\u09bf\u09b7\u09df\u09c7 \u0995\u09b0\u09cd\u09a4\u09ac\u09cd\u09af",     //Topic-10    topic-10
                "\u0996\u09be\u0981\u099a\u09be \u0995\u09cb\u09a5\u09be\u09df \u09b0\u09be\u0996\u09ac\u09c7\u09a8?",    //Topic-11   topic-11
                "\u09ac\u09cd\u09b0\u09bf\u09a1\u09bf\u0982 \u09b8\u0995\u09cd\u09b0\u09be\u09a8\u09cd\u09a4 \u09b8\u09ae\u09b8\u09cd\u09af\u09be",   //Topic-12    topic-12
                "\u09b6\u09c0\u09a4\u09c7 \u09aa\u09be\u0996\u09bf\u09b0 \u09af\u09a4\u09cd\u09a8",          //Topic-13    topic-13
                "\u09ac\u09bf\u0995\u09cd\u09b0\u09bf \u0995\u09b0\u09be\u09b0 \u0989\u09aa\u09af\u09cb\u0997\u09c0 \u09aa\u09be\u0996\u09bf",             //Topic-14    topic-14
                "\u09aa\u09be\u0996\u09bf\u09b0 \u0996\u09be\u09ac\u09be\u09b0" ,               //Topic-15   topic-15

        };


        // Each string is also the exact TopicName value the details screen queries for, so
        // changing a title here changes which database row it finds.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this,
                R.layout.item_page,
                myItems);

        ListView list = findViewById(R.id.actListViewMenu);
        list.setAdapter(adapter);
    }




    private void registerClickCallbacks() {

        ListView list = findViewById(R.id.actListViewMenu);

        list.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> arg0, View viewClicked,
                                            int position, long id) {

                        // Implicit intent by action string; the system resolves it to whatever
                        // activity declares that action, and startActivity throws
                        // ActivityNotFoundException if none does.
                        Intent i = new Intent("torviria.cabinbd.androlopers.bajrigarbirdscare.ACTDETAILS_P");

                        // The cast requires item_page to inflate a bare TextView as the row; any
                        // other row view makes this throw ClassCastException.
                        TextView textv = (TextView) viewClicked;
                        String listName = textv.getText().toString();
                        // SKey is the key the details screen reads; the value sent is the shown
                        // title, not the position or id.
                        i.putExtra("SKey", listName);

                        startActivity(i);


                        // The details screen is started first, so a ready interstitial appears
                        // over it; when not ready, nothing is shown for this tap and a new load
                        // begins for a later one.
                        if (mInterstitialAd3.isLoaded()) {
                            mInterstitialAd3.show();
                        } else {
                            requestNewInterstitial3();
                        }


                    }
                });
    }


    /**
     * Builds a fresh request on each call and loads it into the shared interstitial; the click
     * handler checks the outcome only through isLoaded().
     */
    private void requestNewInterstitial3() {

        adRequest3 = new AdRequest.Builder().build();
        mInterstitialAd3.loadAd(adRequest3);

    }


}
