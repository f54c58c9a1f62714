/*
 * Opens songs.db at schema version 1 and creates the songs table on first use. Raising that
 * version runs onUpgrade, which drops the table with every row and favourite mark and recreates it
 * empty.
 */
package ringtone.sqLite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {
    public DbHelper(Context context) {
        super(context, "songs.db", null, 1);
    }

    /**
     * Column order matters: SongHelper.getAllSongs reads SELECT * by position.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE songs (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, "
                + "category TEXT, favourite TEXT, showName TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS songs");
        onCreate(db);
    }
}
