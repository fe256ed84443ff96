/*
 * Displays the stored details for one topic whose name arrives in the SKey extra, with a banner ad
 * and on-screen zoom buttons. onCreate runs everything in order: load the banner, add zoom
 * controls to the l1 layout, prepare the database through DataBaseHelper, and run a parameterised
 * query on the shared static connection. It then closes the cursor and the connection and shows
 * either the text or an error string. The zoom listeners change only the output view's scale, not
 * its font size.
 */
package torviria.bird.care.bajrigarbirdscare;

import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ZoomControls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class aCtdetails_p extends AppCompatActivity {

    /**
     * Read-only text area for the topic details; it is also the view the zoom buttons scale.
     */
    EditText output;
    EditText cttitle;

    String searchKey;
    Cursor cr;

    RelativeLayout l1;

    ZoomControls zoom;

    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //= = = = Loading Ads
        setContentView(R.layout.acdetails_page);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        l1 = findViewById(R.id.l1);
        output = findViewById(R.id.output);


        // The controls are built in code and pinned bottom-centre of l1, which this code treats as
        // a RelativeLayout.
        zoom = new ZoomControls(this);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        zoom.setLayoutParams(params2);

        l1.addView(zoom);

        zoom.setOnZoomInClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each zoom-in adds 0.01 to width scale and 0.1 to height scale, so from 1.0 one
                // tap gives 1.01 by 1.1 and the text grows mostly taller.
                float x = output.getScaleX();
                float y = output.getScaleY();
                output.setScaleX((float) (x + 0.01));
                output.setScaleY((float) (y + 0.1));
            }
        });

        zoom.setOnZoomOutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float x = output.getScaleX();
                float y = output.getScaleY();
                // Stops at the smallest step, before the height scale reaches zero and the text
                // vanishes or draws flipped.
                if (y <= 0.15) {
                    return;
                }
                // Mirrors zoom-in; from 1.0, eight taps reach height 0.2, a ninth reaches about
                // 0.1, and the guard then blocks any further taps.
                output.setScaleX((float) (x - 0.01));
                output.setScaleY((float) (y - 0.1));
            }
        });



       //------ Receiving Intent -----
        searchKey = getIntent().getStringExtra("SKey");

        output = findViewById(R.id.output);
        cttitle = findViewById(R.id.acttitle);



        //--------------- Opening database table for searching ----------------
        DataBaseHelper myDbHelper = new DataBaseHelper(this);

        try {

            // An IOException becomes an unchecked Error, so a failure here stops onCreate instead
            // of reaching the error text below.
            myDbHelper.createDataBase();

        } catch (IOException ioe) {

            throw new Error("ERROR_CREATE_DATABASE");
        }

        try {

            // The query below uses the static DataBaseHelper.sqliteDataBase, so this open must
            // come first; a SQLException is passed on unchanged.
            myDbHelper.openDataBase();

        } catch (SQLException sqle) {

            throw sqle;

        }

        //---------- Searching Part ------------

        output.setEnabled(false);
        cttitle.setEnabled(false);
        output.setTextColor(Color.BLACK);
        cttitle.setTextColor(Color.BLACK);

        // Requires the SKey extra; without it searchKey is null and this line throws before any
        // query runs.
        String topicName = searchKey.toString();
        cttitle.setText("~~ "+ topicName + " ~~");

        // The title is bound to the placeholder, so quotes or other SQL characters in it are
        // matched literally.
        String query = "select TopicDetails from ANDROTOPIC where TopicName=?;";


        cr = DataBaseHelper.sqliteDataBase.rawQuery(query, new String[]{topicName});
        cr.moveToFirst();

        String details = null;
        // Keeps the last matching row; with no rows details stays null and the error text is shown.
        while (cr.isAfterLast() == false) {

            int index = cr.getColumnIndex("TopicDetails");
            details = cr.getString(index);

            cr.moveToNext();

        }
        cr.close();
        // The connection is static and shared, and is closed once the cursor is done, so each
        // onCreate opens it again through openDataBase.
        DataBaseHelper.sqliteDataBase.close();
        if (details == null) {
            output.setText("ERROR_FINDING_DATA");
        } else {
            output.setText(details);
        }




    } // end OnCreate method



} // end Activity class
