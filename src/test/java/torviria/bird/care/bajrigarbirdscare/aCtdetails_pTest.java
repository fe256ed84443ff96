/*
 * Robolectric tests for the details screen, opened with intents that carry the `SKey` extra. The
 * intents come either from real taps on the list or from `withKey`. The tests check the title and
 * details text for every topic, the error text for an unknown key, and that a database already at
 * the app's database path is read instead of the bundled one. They also check the zoom buttons'
 * scaling.
 */
package torviria.bird.care.bajrigarbirdscare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class aCtdetails_pTest {

    static aCtdetails_p open(Intent intent) {
        return Robolectric.buildActivity(aCtdetails_p.class, intent).setup().get();
    }

    static Intent withKey(String key) {
        return new Intent("torviria.cabinbd.androlopers.bajrigarbirdscare.ACTDETAILS_P").putExtra("SKey", key);
    }

    @Test
    public void everyListedTopicOpensWithItsOwnDetails() throws Exception {
        aCt_p list = aCt_pTest.launch();
        Set<String> details = new HashSet<>();

        // One list activity serves all 15 taps. Each `tap` consumes its own started intent, so
        // positions never get each other's intents.
        for (int position = 0; position < 15; position++) {
            Intent started = aCt_pTest.tap(list, position);
            aCtdetails_p screen = open(started);

            assertEquals("~~ " + started.getStringExtra("SKey") + " ~~", screen.cttitle.getText().toString());
            String text = screen.output.getText().toString();
            assertNotEquals("ERROR_FINDING_DATA", text);
            details.add(text);
        }
        // Collecting the texts in a set proves that the 15 topics have 15 distinct details, not
        // one shared row.
        assertEquals(15, details.size());
    }

    @Test
    public void unknownTopicShowsError() {
        assertEquals("ERROR_FINDING_DATA", open(withKey("no such topic")).output.getText().toString());
    }

    @Test
    public void databaseAlreadyCopiedIsLeftAlone() {
        // The file is created before any details screen opens, so `createDataBase` finds it exists
        // and skips the asset copy. The screen must then answer from this one-row `ANDROTOPIC`
        // table.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("bajrigarbirdscare.db"), null);
        db.execSQL("create table ANDROTOPIC (TopicName text, TopicDetails text)");
        db.execSQL("insert into ANDROTOPIC values (?, ?)", new Object[]{"kept", "copy in place"});
        db.close();

        assertEquals("copy in place", open(withKey("kept")).output.getText().toString());
    }

    @Test
    public void zoomScalesTheDetailsText() {
        aCtdetails_p screen = open(withKey("no such topic"));
        ViewGroup zoom = screen.zoom;

        // Child 1 zooms in: one click from scale 1 gives 1.01 on X and 1.1 on Y. Clicking child 0
        // afterwards brings both axes back to 1.
        zoom.getChildAt(1).performClick();
        assertEquals(1.01f, screen.output.getScaleX(), 1e-5);
        assertEquals(1.1f, screen.output.getScaleY(), 1e-5);

        zoom.getChildAt(0).performClick();
        assertEquals(1f, screen.output.getScaleX(), 1e-5);
        assertEquals(1f, screen.output.getScaleY(), 1e-5);
    }
}
