/*
 * Caches a row's banner and title views as a view tag, so recycled rows skip findViewById.
 */
package com.selvevo.theme.skulls.launcher;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	public ImageView image;
	public TextView title;
	final LauncherAdapter adapter;
	
	ViewHolder(LauncherAdapter launchAdapter) {
		adapter = launchAdapter;
	} 
}
