package ringtone.sqLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SongHelper {
    DbHelper mDbHelper;
    Context context;
    /**
     * Readers fetch columns by position in this array: 1 is name, 3 is favourite, 4 is showName.
     * Reordering it changes what every getString index returns.
     */
    String[] projection = new String[]{
            "id",
            "name",
            "category",
            "favourite",
            "showName"
    };
    public SongHelper(Context ctx){
        context = ctx;
        mDbHelper = new DbHelper(context);
    }

    /**
     * Every call inserts all rows again, and nothing here checks for existing ones. Category is
     * "1" or "2", and favourite starts at "0". Some show names repeat across rows ("Sencha",
     * "Radiate", "Silk"), so lookups and updates keyed on showName reach more than one row.
     */
    public void insertSongs(){
        insertData(new Songs("marimba","1","0","Marimba"));
        insertData(new Songs("xylophone","1","0","Xylophone"));
        insertData(new Songs("wouldjump","1","0","Would Jump"));
        insertData(new Songs("opening","1","0","Opening"));
        insertData(new Songs("sencha","2","0","Sencha"));
        insertData(new Songs("sencha","1","0","Sencha"));
        insertData(new Songs("silk","1","0","Silk"));
        insertData(new Songs("hillside","1","0","Hill Side"));
        insertData(new Songs("opening1","1","0","Opening Mix"));
        insertData(new Songs("uplift","1","0","Up Lift"));
        insertData(new Songs("strum","1","0","Strum"));
        insertData(new Songs("summit","1","0","Summit"));
        insertData(new Songs("cool","1","0","Cool"));
        insertData(new Songs("opening2","1","0","Opening Mixed"));
        insertData(new Songs("tiptip","2","0","Tip Tip"));
        insertData(new Songs("opening3","1","0","Opening Mixup"));
        insertData(new Songs("coldlife","1","0","Cold Life"));
        insertData(new Songs("openingmix","1","0","Opening Mixx"));
        insertData(new Songs("apex","1","0","Apex"));
        insertData(new Songs("bytheseaside","1","0","By The Sea Side"));
        insertData(new Songs("circuit","1","0","Circuit"));
        insertData(new Songs("coldpyano","1","0","Cold Pyano"));
        insertData(new Songs("constellation","1","0","Constellation"));
        insertData(new Songs("cosmic","1","0","Cosmic"));
        insertData(new Songs("crystals","1","0","Crystals"));
        insertData(new Songs("jaiho","1","0","Jaiho"));
        insertData(new Songs("jumppingdance","1","0","Jumpping Dance"));
        insertData(new Songs("marimba2","1","0","Marimba Mix"));
        insertData(new Songs("marimba3","1","0","Marimba Mixup"));
        insertData(new Songs("marimbamix","1","0","Marimba Mixed"));
        insertData(new Songs("nightowl","1","0","Night Owl"));
        insertData(new Songs("oldphone","1","0","Old Phone"));
        insertData(new Songs("oldsimple","1","0","Old Simple"));
        insertData(new Songs("playtime","1","0","Play Time"));
        insertData(new Songs("radiate","1","0","Radiate"));
        insertData(new Songs("stargaze","1","0","Stargaze"));
        insertData(new Songs("twinkle","1","0","Twinkle"));
        insertData(new Songs("waves","1","0","Waves"));
        insertData(new Songs("zigzag","1","0","Zigzag"));
        insertData(new Songs("brazil","2","0","Brazil"));
        insertData(new Songs("drump","2","0","Drump"));
        insertData(new Songs("fabtingtong","2","0","Fabting Tong"));
        insertData(new Songs("ripples","2","0","Ripples"));
        insertData(new Songs("abstracts","2","0","Abstracts"));
        insertData(new Songs("alarm","2","0","Alarm"));
        insertData(new Songs("ascending","2","0","Ascending"));
        insertData(new Songs("belltower","2","0","Bell Tower"));
        insertData(new Songs("blues","2","0","Blues"));
        insertData(new Songs("digitaltone","2","0","Digital Tone"));
        insertData(new Songs("doorbell","2","0","Door Bell"));
        insertData(new Songs("duck","2","0","Duck"));
        insertData(new Songs("harp","2","0","Harp"));
        insertData(new Songs("illuminate","2","0","Illuminate"));
        insertData(new Songs("mixup","2","0","Mix Up"));
        insertData(new Songs("motorcycle","2","0","Motor Cycle"));
        insertData(new Songs("oldcarhorn","2","0","Old Car Horn"));
        insertData(new Songs("pianoriff","2","0","Pianoriff"));
        insertData(new Songs("pinball","2","0","Pinball"));
        insertData(new Songs("popstar","2","0","Popstar"));
        insertData(new Songs("presto","2","0","Presto"));
        insertData(new Songs("radar","2","0","Radar"));
        insertData(new Songs("radiate","2","0","Radiate"));
        insertData(new Songs("robot","2","0","Robot"));
        insertData(new Songs("scifi","2","0","Sci Fi"));
        insertData(new Songs("silentmusic","2","0","Silent Music"));
        insertData(new Songs("silkremix","2","0","Silk"));
        insertData(new Songs("slowrise","2","0","Slow Rise"));
        insertData(new Songs("sonar","2","0","Sonar"));
        insertData(new Songs("summer","2","0","Summer"));
        insertData(new Songs("tictoc","2","0","Tic Toc"));
        insertData(new Songs("timba","2","0","Timba"));
        insertData(new Songs("timepassing","2","0","Time Passing"));
        insertData(new Songs("whistle","2","0","Whistle"));
    }
    /**
     * Opens and closes the database for each row. Returns the new row id, or -1 if
     * SQLiteDatabase.insert fails.
     */
    public long insertData(Songs songs){
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("name", songs.getName());
        values.put("category", songs.getCategory());
        values.put("favourite", songs.getFavourite());
        values.put("showName", songs.getShowName());
        long id = db.insert(
                "songs",
                null,
                values);
        db.close();
        return id;
    }
    /**
     * Returns names (column 1) for one category, or an empty list when none match. There is no
     * sort order, so rows come back in whatever order SQLite gives.
     */
    public ArrayList<String> getNameByCat(String cat){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String selection = "category" + "= ?";
        String[] selectionArgs = { cat };
        Cursor c = db.query(
                "songs",  // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        ArrayList<String> nameList = new ArrayList<>();
        if (c != null && c.moveToFirst()) {
            do {
                nameList.add(cursorToName(c));
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return nameList;
    }
    /**
     * Filters on favourite, not category: passing "1" lists the names of favourited rows.
     */
    public ArrayList<String> getNameByFavourites(String favourite){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String selection = "favourite" + "= ?";
        String[] selectionArgs = { favourite };
        Cursor c = db.query(
                "songs",  // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        ArrayList<String> nameList = new ArrayList<>();
        if (c != null && c.moveToFirst()) {
            do {
                nameList.add(cursorToName(c));
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return nameList;
    }
    /**
     * Uses the same filter as getNameByFavourites but returns show names (column 4).
     */
    public ArrayList<String> getShowNameByFavourites(String favourite){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String selection = "favourite" + "= ?";
        String[] selectionArgs = { favourite };
        Cursor c = db.query(
                "songs",  // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        ArrayList<String> nameList = new ArrayList<>();
        if (c != null && c.moveToFirst()) {
            do {
                nameList.add(cursorToShowName(c));
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return nameList;
    }
    /**
     * Returns the favourite flag ("0" or "1") of the first row with this name, or null when no row
     * matches.
     */
    public String getFavByName(String name){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String selection = "name" + "= ?";
        String[] selectionArgs = { name };
        Cursor c = db.query(
                "songs",  // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        String fav = null;
        if(c.getCount()>0) {
            c.moveToFirst();
            // Index 3 in projection is favourite.
            fav = c.getString(3);
        }
        c.close();
        db.close();
        return fav;
    }
    /**
     * Looks up the name for a show name. When a show name repeats, as "Silk" does, only the first
     * returned row counts.
     */
    public String getNameByShowName(String showName){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String selection = "showName" + "= ?";
        String[] selectionArgs = { showName };
        Cursor c = db.query(
                "songs",  // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        String name = null;
        if(c.getCount()>0) {
            c.moveToFirst();
            // Index 1 in projection is name.
            name = c.getString(1);
        }
        c.close();
        db.close();
        return name;
    }
    /**
     * Show-name counterpart of getNameByCat. The fragment pairs the two lists by index, so both
     * must keep the same filter.
     */
    public ArrayList<String> getShowNameByCat(String cat){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        String selection = "category" + "= ?";
        String[] selectionArgs = { cat };
        Cursor c = db.query(
                "songs",  // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        ArrayList<String> nameList = new ArrayList<>();
        if (c != null && c.moveToFirst()) {
            do {
                nameList.add(cursorToShowName(c));
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return nameList;
    }
    /**
     * Sets favourite to "1" on every row with this show name, so both "Sencha" rows change
     * together.
     */
    public void addFavourites(String showName){
        // New value for one column
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("favourite", "1");

        // Which row to update, based on the show name
        String selection = "showName" + " = ?";
        String[] selectionArgs = { showName };

        db.update(
                "songs",
                values,
                selection,
                selectionArgs);
        db.close();
    }
    /**
     * Reverses addFavourites, using the same show-name match.
     */
    public void removeFavourites(String showName){
        // New value for one column
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("favourite", "0");

        // Which row to update, based on the show name
        String selection = "showName" + " = ?";
        String[] selectionArgs = { showName };

        db.update(
                "songs",
                values,
                selection,
                selectionArgs);
        db.close();
    }
    String cursorToName(final Cursor c){
        return c.getString(1);
    }
    String cursorToShowName(final Cursor c){
        return c.getString(4);
    }
    /**
     * Same as getFavByName but matched on show name; the first matching row wins.
     */
    public String getFavByShowName(String showName){
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        String selection = "showName" + "= ?";
        String[] selectionArgs = { showName };
        Cursor c = db.query(
                "songs",  // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );
        String fav = null;
        if(c.getCount()>0) {
            c.moveToFirst();
            fav = c.getString(3);
        }
        c.close();
        db.close();
        return fav;
    }

    /**
     * SELECT * returns columns in table order, not projection order. cursorToSong reads
     * positions 0 to 3 as id, name, category and favourite.
     */
    public List<Songs> getAllSongs() {
        List<Songs> songList = new ArrayList<Songs>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + "songs";

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Songs song = cursorToSong(cursor);
                songList.add(song);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return songList;
    }
    /**
     * showName is never set on the returned object; only positions 0 to 3 are copied.
     */
    Songs cursorToSong(Cursor cursor) {
        Songs song = new Songs();
        song.setID(cursor.getString(0));
        song.setName(cursor.getString(1));
        song.setCategory(cursor.getString(2));
        song.setFavourite(cursor.getString(3));
        return song;
    }
}
