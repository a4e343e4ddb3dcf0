/*
 * Fragment that shows the ABCD icon grid and reacts to taps. onCreateView inflates all_icons_main,
 * attaches an AbcdIconAdapter to its icon_grid, registers this fragment as the click listener and
 * sets baseUri. onItemClick builds a content URI for the tapped icon from that base, so it depends
 * on onCreateView having run first.
 */
package com.selvevo.theme.skulls.icons;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockFragment;
import com.selvevo.theme.skulls.R;
import com.selvevo.theme.skulls.util.RawImageProvider;

public class AbcdIconsFragment extends SherlockFragment implements AdapterView.OnItemClickListener {

    public Uri baseUri;
    private final static String action = null;

    /**
     * Inflates the icon grid and fills it with the icons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.all_icons_main, container, false);
        // load icons
        int iconSize = getResources().getDimensionPixelSize(R.dimen.allapps_icon_preview);
        GridView gridView = (GridView) view.findViewById(R.id.icon_grid);
        gridView.setAdapter(new AbcdIconAdapter(this, getActivity(), iconSize));
        gridView.setOnItemClickListener(this);

        // The authority is the fully qualified class name of RawImageProvider.
        baseUri = Uri.parse("content://" + RawImageProvider.class.getCanonicalName());
        return view;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // getItemAtPosition yields the adapter's Integer resource id, so this is its decimal text.
        // An id of 42 gives baseUri followed by /42.
        String drawableName = parent.getItemAtPosition(position).toString();
        Uri uri = Uri.withAppendedPath(baseUri, drawableName);
        Intent i = new Intent(null, uri);
        sendIntent(action, i);
        resetSelection();
    }

    private void sendIntent(String action, Intent i) {

    }

    private void resetSelection() {

    }
}
