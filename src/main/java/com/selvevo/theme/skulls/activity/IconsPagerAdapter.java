/*
 * Feeds the AllIcons pager eight pages: a latest page, six alphabetical ranges and an unknown
 * page, each a separate fragment class with its own title string. Position drives everything, so
 * the order of tabTitles, the getItem switch and the getPageTitle switch must stay in step. The
 * array itself is used only for its length.
 */
package com.selvevo.theme.skulls.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selvevo.theme.skulls.R;
import com.selvevo.theme.skulls.icons.AbcdIconsFragment;
import com.selvevo.theme.skulls.icons.EfghIconsFragment;
import com.selvevo.theme.skulls.icons.IjklIconsFragment;
import com.selvevo.theme.skulls.icons.LatestIconsFragment;
import com.selvevo.theme.skulls.icons.MnopIconsFragment;
import com.selvevo.theme.skulls.icons.QrstIconsFragment;
import com.selvevo.theme.skulls.icons.UnknownIconsFragment;
import com.selvevo.theme.skulls.icons.UvwxyzIconsFragment;

import java.util.Locale;

public class IconsPagerAdapter extends FragmentPagerAdapter {
	
    /**
     * Its length alone sets getCount. A new tab means extending this array and both switches;
     * otherwise the new position gets an empty fragment and a null title.
     */
    private final int[] tabTitles = new int[] { R.string.icons_latest, R.string.icons_abcd, R.string.icons_efgh, R.string.icons_ijkl, R.string.icons_mnop, R.string.icons_qrst, R.string.icons_uvwxyz, R.string.icons_unknown};
    /**
     * Used only to look up title strings in getPageTitle.
     */
    final AllIcons allIcons;
    
	public IconsPagerAdapter(AllIcons icons, FragmentManager fm) {
		super(fm);
		allIcons = icons;
	}
	
	@Override
	public int getCount() {
		return tabTitles.length;
	}
	
	@Override
	public Fragment getItem(int position) {
		// Fallback for a position with no case: an empty Fragment, so getItem never returns null.
		// FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so
		// each page fragment is normally created once.
		Fragment f  = new Fragment();
		switch(position){
			case 0:
				f = new LatestIconsFragment();
				break;  
			case 1:
				f = new AbcdIconsFragment();
				break;   
			case 2:
				f = new EfghIconsFragment();
				break;  
			case 3:
				f = new IjklIconsFragment();
				break;  
			case 4:
				f = new MnopIconsFragment();
				break; 
			case 5:
				f = new QrstIconsFragment();
				break;
			case 6:
				f = new UvwxyzIconsFragment();
				break;
			case 7:
				f = new UnknownIconsFragment();
				break;
		}
		return f;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		// Titles are uppercased with the device's default locale; a position outside 0 to 7
		// returns null.
		Locale l = Locale.getDefault();
		String s = null;
        switch (position) {
            case 0:
                    s = allIcons.getString(R.string.icons_latest).toUpperCase(l);
                    break;
            case 1:
                    s = allIcons.getString(R.string.icons_abcd).toUpperCase(l);
                    break;
            case 2:
                    s = allIcons.getString(R.string.icons_efgh).toUpperCase(l);
                    break;
            case 3:
                    s = allIcons.getString(R.string.icons_ijkl).toUpperCase(l);
                    break;
            case 4:
                    s = allIcons.getString(R.string.icons_mnop).toUpperCase(l);
                    break;
            case 5:
                    s = allIcons.getString(R.string.icons_qrst).toUpperCase(l);
                    break;
            case 6:
            		s = allIcons.getString(R.string.icons_uvwxyz).toUpperCase(l);
            		break;
            case 7:
            		s = allIcons.getString(R.string.icons_unknown).toUpperCase(l);
            		break;
        }
        return s;
	}
   
}
