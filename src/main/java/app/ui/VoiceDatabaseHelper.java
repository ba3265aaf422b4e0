/*
 * Opens a version 1 SQLite database named DBPackageName with one table, FilesTable, holding an
 * autoincrement id and file name and value text columns. Creating the table also inserts one seed
 * row.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class VoiceDatabaseHelper extends SQLiteOpenHelper {

    public VoiceDatabaseHelper(Context context) {
        super(context, "DBPackageName", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATING_TABLE = "CREATE TABLE IF NOT EXISTS FilesTable(id INTEGER PRIMARY KEY AUTOINCREMENT,file_name VARCHAR, file_value VARCHAR);";
        db.execSQL(CREATING_TABLE);

        // Passing NULL for the id lets SQLite assign the next key.
        String INSERT_ROW = "INSERT INTO FilesTable VALUES(NULL,'file0','value0');";
        db.execSQL(INSERT_ROW);

        Log.e("Message", "table created");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and all its rows, then rebuilds it with only the seed
        // row.
        db.execSQL("DROP TABLE IF EXISTS FilesTable");
        onCreate(db);
    }
}
