package torviria.bird.care.bajrigarbirdscare;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the topic database bundled in the assets to the app's database path and opens it.
 */
public class DataBaseHelper {

    private static final String DB_NAME = "bajrigarbirdscare.db";

    public static SQLiteDatabase sqliteDataBase;

    private final Context myContext;


    public DataBaseHelper(Context context) {
        this.myContext = context;
    }


    /**
     * Copies the bundled database the first time; a copy already there is left alone.
     */
    public void createDataBase() throws IOException {

        File dbFile = myContext.getDatabasePath(DB_NAME);
        if (dbFile.exists()) {
            return;
        }

        dbFile.getParentFile().mkdirs();
        InputStream in = myContext.getAssets().open(DB_NAME);
        OutputStream out = new FileOutputStream(dbFile);
        try {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } finally {
            in.close();
            out.close();
        }
    }


    public void openDataBase() throws SQLException {

        String path = myContext.getDatabasePath(DB_NAME).getPath();
        sqliteDataBase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
    }
}
