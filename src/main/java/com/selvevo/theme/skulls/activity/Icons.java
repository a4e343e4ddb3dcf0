/*
 * Shows the icon grid through LatestIconsAdapter and, when started with the pick-icon action,
 * returns the tapped icon as a Bitmap in the result intent. Started any other way, the grid is
 * view-only: taps are ignored and the activity stays open.
 */
package com.selvevo.theme.skulls.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockActivity;
import com.selvevo.theme.skulls.R;

public class Icons extends SherlockActivity implements AdapterView.OnItemClickListener {
    
	private boolean pickMode = false;
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The system launcher icon size in pixels sets both the column width and the spacing,
            // so the grid matches home-screen icon size on each density.
            int iconSize = getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
      
    		setContentView(R.layout.icon_picker);
    		GridView gridview = (GridView) findViewById(R.id.icon_grid);

    		gridview.setNumColumns(GridView.AUTO_FIT);
    		gridview.setColumnWidth(iconSize);
    		gridview.setStretchMode(GridView.STRETCH_SPACING_UNIFORM);
    		// Rows are a quarter icon apart; a 48 px icon gives 12 px of vertical spacing, and
    		// integer division drops any remainder.
    		gridview.setVerticalSpacing(iconSize/4); 
    		gridview.setOnItemClickListener(this);
        LatestIconsAdapter iconsAdapter = new LatestIconsAdapter(this,this,iconSize);
    		gridview.setAdapter(iconsAdapter);
            // Checked after the adapter is set but before any tap can arrive, so onItemClick
            // always sees the final mode.
            if ("org.adw.launcher.icons.ACTION_PICK_ICON".equals(getIntent().getAction())) {
                    pickMode = true;
            }
    }
    
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (pickMode) {
                    Bitmap bitmap;
                    Intent result = new Intent();
                    try {
                            // Any failure in getItem or the cast, including an item that is not a
                            // Bitmap, is caught and treated as no icon.
                            bitmap = (Bitmap) adapterView.getAdapter().getItem(position);
                    } catch (Exception e) {
                            bitmap = null;
                    }

                    if (bitmap != null) {
                            result.putExtra("icon",bitmap);
                            setResult(RESULT_OK, result);
                    } else {
                            // Without an icon the caller gets RESULT_CANCELED with an empty
                            // intent, and the activity still finishes.
                            setResult(RESULT_CANCELED, result);
                    }
                    finish();
            } 
    }
    
}
