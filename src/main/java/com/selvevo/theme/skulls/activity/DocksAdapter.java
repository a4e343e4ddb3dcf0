/*
 * Builds the list of dock drawables once, when the adapter is constructed, by resolving each name
 * in the dock_pack string array against the app's drawable resources. Each one is shown as a
 * full-width ImageView. Items are Integer resource ids, which Docks turns into provider URIs.
 */
package com.selvevo.theme.skulls.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selvevo.theme.skulls.R;

import java.util.ArrayList;

class DocksAdapter extends BaseAdapter {

    private ArrayList items;
    final Docks docks;

	public DocksAdapter(Docks docks, Context ctx) {
		this.docks = docks;
		loadDocks();
	}
	
	/**
	 * Called only from the constructor, so the list stays fixed for the adapter's lifetime; a new
	 * ArrayList replaces any earlier contents.
	 */
	private void loadDocks() {
        items = new ArrayList();
        collectDrawables(docks.getResources(), docks.getApplication().getPackageName(), R.array.dock_pack); 
	}
	
	private void collectDrawables(Resources res, String pkg, int arrayId) {
		// Names keep the array's order. A name with no matching drawable resolves to 0 and is
		// skipped, and a name listed twice appears twice.
		for (String dock : res.getStringArray(arrayId)) {
			if (res.getIdentifier(dock, "drawable", pkg) == 0) {
				continue;
			}
			int id = res.getIdentifier(dock, "drawable", pkg);
			if (id != 0) {
				items.add(id);
			}
		}
	}

    @Override
    public int getCount() {
            return items.size();
    }

    @Override
    public Object getItem(int position) {
            return items.get(position);
    }

    @Override
    public long getItemId(int position) {
            return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            ImageView v;
            if (convertView == null) {
                    v = new ImageView(docks);
                    // Fills the list's width and wraps the drawable's height, so each row's height
                    // follows its image.
                    v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            } else {
                    // Recycled rows are always ImageViews created in this method, so the cast
                    // holds.
                    v = (ImageView) convertView;
            }
            v.setImageResource((Integer)items.get(position));
            return v;
    }
	
}
