package com.example.karlhendrix.tollrateinfo;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the bundled database from the assets where MainActivity opens it, the context's database path.
 */
public class DataBaseHelper {
    // the name of the database in the assets and in the database path
    private static final String DB_NAME = "expressway_toll_rate.db";

    private final Context myContext;

    public DataBaseHelper(Context context) {
        myContext = context;
    }

    /**
     * copies the bundled database to the database path when it is not there yet
     */
    public void createDataBase() throws IOException {
        // getDatabasePath gives the file under the app's databases directory, the same place
        // MainActivity opens.
        File db = myContext.getDatabasePath(DB_NAME);
        // An existing file is never replaced, so a changed asset reaches only installs that have
        // no copy yet.
        if (db.exists()) {
            return;
        }
        // The databases directory may not exist before the first open, and FileOutputStream needs
        // the parent.
        db.getParentFile().mkdirs();
        try (InputStream in = myContext.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(db)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the asset, which ends the loop.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }
}
