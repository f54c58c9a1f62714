/*
 * Builds a ringtone list for one category. setIndex picks the category, and onCreateView reads
 * that category's show names through SongHelper. Each show name becomes a header with one child,
 * and the list goes to a new ExpandableRecyclerView adapter kept in static fields. Pausing and
 * resuming the fragment pauses and restarts the shared MainActivity player in looping mode. A
 * banner ad is loaded only when SplashScreen reports a network.
 */
package ringtone.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import iphone8.ringtone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ringtone.MainActivity;
import ringtone.SplashScreen;
import ringtone.adapter.ExpandableRecyclerView;
import ringtone.sqLite.SongHelper;
import ringtone.utils.SeparatorDecoration;

public class GenralFragment extends Fragment {
    SongHelper songHelper;
    int category = 0;
    public static RecyclerView recyclerview;
    public static ExpandableRecyclerView recycleAdapterRegular;
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
    /**
     * Categories are stored 1-based, so index 0 queries category "1". Call this before
     * onCreateView, or category stays 0.
     */
    public void setIndex(int index) {
        category = index + 1;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        View view = inflater.inflate(R.layout.recycler_list_view, container, false);

        if(SplashScreen.isNetworkAvailable(getActivity().getApplicationContext())){
            AdView mAdView = view.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setVisibility(View.VISIBLE);
        }

        recyclerview = view.findViewById(R.id.recyclerView);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Must run before setAdapter below, because it is what creates recycleAdapterRegular.
        getListRecycleData();
        recyclerview.setAdapter(recycleAdapterRegular);
        recycleAdapterRegular.notifyDataSetChanged();
        recyclerview.addItemDecoration(new SeparatorDecoration(Color.LTGRAY, 1f));

        return view;
    }
    @Override
    public void onPause() {
        super.onPause();
        MainActivity.mediaPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, and the player loops until
        // the next pause.
        MainActivity.mediaPlayer.start();
        MainActivity.mediaPlayer.setLooping(true);
    }
    private void getListRecycleData(){
        songHelper = new SongHelper(getContext());
        listDataHeader = songHelper.getShowNameByCat(category + "");
        List<String> child = new ArrayList<String>();
        child.add("child");

        listDataChild = new HashMap<String, List<String>>();

        // Pairs the i-th stored name with the i-th header from the same category filter. Every key
        // shares the one child list.
        for (int i = 0; i < listDataHeader.size(); i++) {
            List<String> names = songHelper.getNameByCat(category + "");
            String key = names.get(i);
            listDataChild.put(key, child);
        }

        final List<ExpandableRecyclerView.Item> data = new ArrayList<>();
        for (int i = 0; i < listDataHeader.size(); i++) {
            ExpandableRecyclerView.Item header = new ExpandableRecyclerView.Item(ExpandableRecyclerView.HEADER, listDataHeader.get(i));
            header.invisibleChildren = new ArrayList<>();
            // The header's only child repeats its show name and is held in invisibleChildren.
            header.invisibleChildren.add(new ExpandableRecyclerView.Item(ExpandableRecyclerView.CHILD, listDataHeader.get(i)));

            data.add(header);
        }
        recycleAdapterRegular = new ExpandableRecyclerView(getContext(), data);
    }
}
