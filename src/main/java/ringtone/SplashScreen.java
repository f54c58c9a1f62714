/*
 * Seeds the song table only when it has no rows, then hands over to MainActivity and closes, and
 * also offers a static network check callable with any Context.
 */
package ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import ringtone.sqLite.SongHelper;

/**
 * The launcher: fills the catalogue on the first start, then opens MainActivity.
 */
public class SplashScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SongHelper songHelper = new SongHelper(this);
        if (songHelper.getAllSongs().isEmpty()) {
            songHelper.insertSongs();
        }
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps Back in MainActivity from returning here.
        finish();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, hence false.
        return info != null && info.isConnected();
    }
}
