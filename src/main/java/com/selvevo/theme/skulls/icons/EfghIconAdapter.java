/*
 * Grid adapter for the icons named in R.array.EFGH. It works the same way as the ABCD adapter: the
 * constructor keeps the names that resolve to drawables in the app package, and getView shows them
 * at a fixed 144 by 144 pixels. getItem hands EfghIconsFragment the Integer id that it turns into
 * a URI.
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

@SuppressWarnings("unchecked")
class EfghIconAdapter extends BaseAdapter {
    private Context context;
    private ArrayList drawableIds;

    final EfghIconsFragment fragment;

    public EfghIconAdapter(EfghIconsFragment fragment, Context c, int iconSize) {
        this.fragment = fragment;
        context = c;
        loadIcons();
    }

    private void loadIcons() {
        drawableIds = new ArrayList();
        // getActivity() is dereferenced here, so the adapter can only be built while the fragment
        // is attached, as it is inside onCreateView.
        String pkgName = fragment.getActivity().getApplication().getPackageName();
        Resources res = fragment.getResources();

        loadDrawables(res, pkgName, R.array.EFGH);
    }

    private void loadDrawables(Resources res, String pkgName, int drawableArray) {
        // Unresolved names are skipped, so position n is the n-th name that resolved, not the n-th
        // entry of the array.
        for (String drawable : res.getStringArray(drawableArray)) {
            if (res.getIdentifier(drawable, "drawable", pkgName) != 0) {
                int id = res.getIdentifier(drawable, "drawable", pkgName);
                if (id != 0) {
                    drawableIds.add(id);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return drawableIds.size();
    }

    @Override
    public Object getItem(int position) {
        // The boxed id is returned unchanged; its toString becomes the last URI segment in the
        // fragment.
        return drawableIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            // if it's not recycled, initialize some attributes
            imageView = new ImageView(context);
            // Layout params are applied only to new views; convertView already has them from its
            // first use.
            imageView.setLayoutParams(new AbsListView.LayoutParams(144, 144));
        } else {
            imageView = (ImageView) convertView;
        }

        imageView.setImageResource((Integer) drawableIds.get(i));
        return imageView;
    }

}
