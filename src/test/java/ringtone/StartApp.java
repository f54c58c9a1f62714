/*
 * Shared launch helpers: launch drives the splash screen, takes the intent it fired and builds
 * MainActivity from it; list finds a page's RecyclerView; rows reads the adapter directly rather
 * than the laid-out children.
 */
package ringtone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import iphone8.ringtone.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as its users do: `mvn -q test -Dtest=StartApp` launches the manifest's launcher
 * activity in Robolectric, follows it to MainActivity and prints what each page lists.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity main = launch();
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        for (int i = 0; i < pages.size(); i++) {
            System.out.println("page " + i + ": " + rows(list(pages.get(i))));
        }
    }

    /** The launcher activity of the manifest, followed to the activity it opens. */
    static MainActivity launch() {
        // A device only reports an error when a player with no sound starts; Robolectric throws.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // setup runs the full start-up, so onCreate seeds the catalogue and starts MainActivity.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    static RecyclerView list(Fragment page) {
        // getView is non-null only after the page's view exists, which setup in launch ensures for
        // both pages.
        return page.getView().findViewById(R.id.recyclerView);
    }

    /** The text of every row of the list, as its adapter binds it. */
    static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Builds and binds a fresh holder per position, so every row counts, not only those on
            // screen; the holders are never attached, and the rows reflect the data's current
            // expanded state.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView).getText().toString());
        }
        return rows;
    }
}
