/*
 * Creates the shared player, then fills the layout's ViewPager with a fixed count of two pages,
 * each built on demand and given its position as index.
 */
package ringtone;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import iphone8.ringtone.R;

import ringtone.fragments.GenralFragment;

/**
 * Two GenralFragment pages: page 0 lists category "1", page 1 category "2". Both share one
 * MediaPlayer, which each page pauses and restarts as it pauses and resumes.
 */
public class MainActivity extends FragmentActivity {
    public static MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the field is ready when fragments restored there are
        // created.
        mediaPlayer = new MediaPlayer();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Runs only for a page the FragmentManager does not already hold; a restored page
                // skips setIndex here.
                GenralFragment fragment = new GenralFragment();
                fragment.setIndex(position);
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }
}
