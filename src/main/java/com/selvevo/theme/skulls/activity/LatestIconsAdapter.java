/*
 * Grid adapter for a list of recent icons. At construction it reads the string array
 * R.array.latesticons from the Icons resources. It keeps only the names that resolve to a drawable
 * in the app package. getView shows each icon by resource id in a square ImageView of iconSize
 * pixels, while getItem decodes a fresh full Bitmap of the same resource.
 */
package com.selvevo.theme.skulls.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selvevo.theme.skulls.R;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
class LatestIconsAdapter extends BaseAdapter {
    private Context context;
    private int iconSize;
    /**
     * Boxed Integer resource ids in array order; positions index this list, not the string array.
     * If the array holds "a", "missing", "b" and only "a" and "b" resolve, the list has two ids
     * and position 1 is "b".
     */
    private ArrayList drawableIds;

    final Icons icons;

    public LatestIconsAdapter(Icons icons, Context c, int iconSize) {
        this.icons = icons;
        context = c;
        this.iconSize = iconSize;
        loadIcons();
    }

    private void loadIcons() {
        drawableIds = new ArrayList();
        String pkgName = icons.getApplication().getPackageName();
        addDrawableIds(icons.getResources(), pkgName, R.array.latesticons);
    }

    private void addDrawableIds(Resources res, String pkgName, int arrayId) {
        for (String drawable : res.getStringArray(arrayId)) {
            // A result of 0 means the name has no drawable in the package, so that name is skipped
            // rather than stored.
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
        // Each call decodes a new ARGB_8888 bitmap through the context's resources, so the caller
        // holds the only reference to the result and repeated calls return separate bitmaps.
        BitmapFactory.Options bitmap = new BitmapFactory.Options();
        bitmap.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeResource(context.getResources(), (Integer) drawableIds.get(position), bitmap);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            // create a new ImageView for each item referenced by the Adapter
            imageView = new ImageView(context);
            // Only newly created views get the iconSize by iconSize params; recycled views already
            // carry them.
            imageView.setLayoutParams(new AbsListView.LayoutParams(iconSize, iconSize));
        } else {
            // reuse the recycled ImageView
            imageView = (ImageView) convertView;
        }

        imageView.setImageResource((Integer) drawableIds.get(position));
        return imageView;
    }
}
