/*
 * Robolectric checks of seeding, page contents, header expansion, the ad banner and playback
 * across the activity lifecycle; each test gets a fresh application, so the database starts empty.
 */
package ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import iphone8.ringtone.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import ringtone.sqLite.SongHelper;
import ringtone.utils.SeparatorDecoration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final SongHelper songs = new SongHelper(RuntimeEnvironment.getApplication());

    @Test
    public void startSeedsTheCatalogueOnceThenOpensMainActivity() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // 73 rows is the full catalogue that insertSongs adds.
        assertEquals(73, songs.getAllSongs().size());

        // A second launch finds rows and skips seeding, so the count stays 73.
        Robolectric.buildActivity(SplashScreen.class).setup();
        assertEquals(73, songs.getAllSongs().size());
    }

    @Test
    public void mainScreenShowsCategoryOneThenCategoryTwo() {
        List<Fragment> pages = StartApp.launch().getSupportFragmentManager().getFragments();
        assertEquals(2, pages.size());
        // Each page lists one row per show name of its category, in the query's order.
        assertEquals(songs.getShowNameByCat("1"), StartApp.rows(StartApp.list(pages.get(0))));
        assertEquals(songs.getShowNameByCat("2"), StartApp.rows(StartApp.list(pages.get(1))));
    }

    @Test
    public void tappingAHeaderShowsThenHidesItsChild() {
        RecyclerView list = StartApp.list(StartApp.launch().getSupportFragmentManager().getFragments().get(0));
        RecyclerView.Adapter adapter = list.getAdapter();
        assertTrue(list.getItemDecorationAt(0) instanceof SeparatorDecoration);
        // All rows start as headers, so every child begins hidden.
        int headers = adapter.getItemCount();
        for (int i = 0; i < headers; i++) {
            assertEquals(0, adapter.getItemViewType(i));
        }

        // findViewHolderForAdapterPosition needs the list laid out, which launch's setup provides.
        View header = list.findViewHolderForAdapterPosition(1).itemView;
        header.performClick();
        // Expanding the header at 1 inserts one child at 2 whose text repeats the header's, with
        // the next header at 3.
        assertEquals(headers + 1, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(2));
        assertEquals(StartApp.rows(list).get(1), StartApp.rows(list).get(2));
        assertEquals(0, adapter.getItemViewType(3));

        // The same view clicked again collapses, since the listener finds its position afresh.
        header.performClick();
        assertEquals(headers, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(2));
    }

    @Test
    public void adLoadsOnlyWithANetwork() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, the first page's ad banner is hidden.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(View.GONE, adView(StartApp.launch()).getVisibility());

        // A connected Wi-Fi network makes the next launch show it.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(View.VISIBLE, adView(StartApp.launch()).getVisibility());
    }

    private static View adView(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.adView);
    }

    @Test
    public void playbackFollowsTheTab() throws Exception {
        // Only create runs, so the player exists but is not started; the source is set before
        // resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Registers tone with a 1000 ms duration and no preparation delay, so prepare succeeds at
        // once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("tone"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity.mediaPlayer.setDataSource("tone");
        MainActivity.mediaPlayer.prepare();

        controller.start().resume().visible();
        // Resuming the page starts the prepared player and sets it looping; pausing stops it.
        assertTrue(MainActivity.mediaPlayer.isPlaying());
        assertTrue(MainActivity.mediaPlayer.isLooping());

        controller.pause();
        assertFalse(MainActivity.mediaPlayer.isPlaying());
    }
}
