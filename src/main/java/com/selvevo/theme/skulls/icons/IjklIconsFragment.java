/*
 * Inflates the shared icon-grid layout, attaches an adapter over the IJKL set and registers itself
 * for taps. onCreateView also sets baseUri, so it has to run before any click arrives. onItemClick
 * then passes the built intent to sendIntent and calls resetSelection, in that order.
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

/**
 * Shows the IJKL icon set in a grid and turns a tapped icon into a content URI under
 * RawImageProvider's authority.
 */
public class IjklIconsFragment extends SherlockFragment implements
		AdapterView.OnItemClickListener {

	private static final String action = null;

	private void sendIntent(String string, Intent resultIntent) {
	}

	private void resetSelection() {
	}

	public Uri baseUri;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.all_icons_main, container, false);
		int ideal_size = getResources().getDimensionPixelSize(
				R.dimen.allapps_icon_preview);
		GridView grid = (GridView) v.findViewById(R.id.icon_grid);
		grid.setAdapter(new IjklIconAdapter(this, getActivity(), ideal_size));
		grid.setOnItemClickListener(this);
		baseUri = Uri.parse("content://" + RawImageProvider.class.getCanonicalName());
		return v;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The item is the adapter's boxed drawable id, so a tapped id of 42 becomes the path
		// segment "42" after the base URI.
		String resource = parent.getItemAtPosition(position).toString();

		Intent result = new Intent(null, Uri.withAppendedPath(baseUri,
				resource));
		sendIntent(action, result);
		resetSelection();
	}
}
