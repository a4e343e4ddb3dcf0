/*
 * Turns the drawable names in the QRST string-array into a grid of icons. The constructor resolves
 * each name against the app's package once and keeps the ids that exist. getCount, getItem and
 * getView all read that list by position. Each cell is a 144-by-144 pixel ImageView, created only
 * when the grid offers none to reuse.
 */
package com.selvevo.theme.skulls.icons;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selvevo.theme.skulls.R;

import java.util.ArrayList;

class QrstIconAdapter extends BaseAdapter {
	final QrstIconsFragment fragment;
	private ArrayList icons;

	private Context context;

	public QrstIconAdapter(QrstIconsFragment fragment, Context mContext,
			int ideal_size) {
		super();
		this.fragment = fragment;
		this.context = mContext;
		// Loading reads the activity's package name, so the fragment must already be attached to
		// an activity when the adapter is built.
		loadIcons();
	}

	private void loadIcons() {
		this.icons = new ArrayList();

		loadDrawables(fragment.getResources(), fragment.getActivity()
				.getApplication().getPackageName(), R.array.QRST);

	}

	private void loadDrawables(Resources resources, String packageName,
			int drawableArray) {
		String[] array = resources.getStringArray(drawableArray);

		// A name with no drawable resolves to 0 and is dropped, so an array of [a, missing, b]
		// gives two items, at positions 0 and 1.
		for (String file : array) {
			if (resources.getIdentifier(file, "drawable", packageName) != 0) {
				int id = resources.getIdentifier(file, "drawable", packageName);
				if (id != 0)
					icons.add(id);
			}
		}
	}

	@Override
	public int getCount() {
		return icons.size();
	}

	@Override
	public Object getItem(int position) {
		return icons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ImageView icon_im = null;

		if (view == null) {
			icon_im = new ImageView(context);
			AbsListView.LayoutParams layoutParam = new AbsListView.LayoutParams(
					144, 144);
			icon_im.setLayoutParams(layoutParam);
		} else {
			icon_im = (ImageView) view;
		}

		icon_im.setImageResource((Integer) icons.get(position));

		return icon_im;

	}
}
