/*
 * Supplies the rows of a launcher list. Each entry in items is an Integer code from 0 to 13, and
 * getView maps that code to a banner image and a package-name string resource. A row's banner is
 * drawn in grayscale when PackageChecker.isPackageInstalled returns false for that package, and in
 * full color otherwise. Rows are recycled through ViewHolder, so every getView call must reset the
 * image, its color filter and the title color instead of relying on a fresh inflation.
 */
package com.selvevo.theme.skulls.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvevo.theme.skulls.R;
import com.selvevo.theme.skulls.util.PackageChecker;

import java.util.List;

public class LauncherAdapter extends BaseAdapter {
	
	/**
	 * Raw list whose elements must be Integer codes; getIdAt and getView cast each one and throw
	 * ClassCastException on anything else.
	 */
	private List items;
	private Context context;
	private Resources resources;
	/**
	 * Built once in the constructor and shared by every row, so getView never allocates a filter
	 * per call.
	 */
	private ColorMatrixColorFilter grayFilter; 
	
	public LauncherAdapter(Context context, List items) {
    	// The list is stored as given, not copied, so later changes to it show up once the adapter
    	// is told its data changed.
    	this.items = items;
    	this.context = context;
    	this.resources = context.getResources();
    	ColorMatrix colorMatrix = new ColorMatrix();
    	// Saturation 0 reduces each pixel to its luminance, so the banner turns gray but keeps its
    	// shapes and contrast.
    	colorMatrix.setSaturation(0);
    	grayFilter = new ColorMatrixColorFilter(colorMatrix);
    } 
	   
    /**
     * Both branches are needed because row views are reused: without clearColorFilter, a row that
     * once showed an uninstalled launcher would stay gray after scrolling onto an installed one.
     * The install check runs on every bind, so a package installed while the list is open shows in
     * color the next time its row is drawn.
     */
    private void applyFilter(ViewHolder holder,String packageName){
    	if(PackageChecker.isPackageInstalled(packageName, context)){
    		holder.image.clearColorFilter();
    	}else{
    		holder.image.setColorFilter(grayFilter);
    	}
    }
    
    /**
     * Returns the code at position as an Integer; getItem delegates here, so both share the same
     * cast and bounds rules.
     */
    public Integer getIdAt(int position) {
        return (Integer) items.get(position);
    }
    
    @Override
    public int getCount() {
        return items.size();
    }
 
    @Override
    public Object getItem(int position) {
		return getIdAt(position);
    }
 
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // Read before the holder is resolved, so a non-Integer element fails here before any view
        // work is done.
        int id = (Integer) items.get(position);
 
        // Inflation and the two findViewById lookups happen only for new rows; a recycled row gets
        // its holder back from the tag set below.
        if (view == null) {
        	 LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        	 // With a null root, the layout_ attributes on the row layout's root element are not
        	 // turned into layout params, so the ListView applies its defaults.
        	 view = vi.inflate(R.layout.apply_launcher_layout, null);
             holder = new ViewHolder(this);
             holder.title = (TextView) view.findViewById(R.id.title);
             holder.image = (ImageView) view.findViewById(R.id.list_image);
             view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        
        // Codes 0 to 13 each choose one package string and one banner, and the title color is the
        // same in every case. A code outside that range matches no case, so a recycled row keeps
        // its previous banner and filter. The title's text is never set here, only its color. A
        // new launcher needs both a new case here and its code in the list given to the
        // constructor.
        switch(id){
        	case 0:
        		applyFilter(holder,resources.getString(R.string.launcher_nova_package));
        		holder.title.setTextColor(resources.getColor(R.color.apply_launcher_text));
        		holder.image.setImageResource(R.mipmap.banner_nova);
        		break;
        	case 1:
        		applyFilter(holder,resources.getString(R.string.launcher_tsf_package));
        		holder.title.setTextColor(resources.getColor(R.color.apply_launcher_text));
        		holder.image.setImageResource(R.mipmap.banner_tsf);
        		break;
        	case 2:
        		applyFilter(holder,resources.getString(R.string.launcher_aviate_package));
        		holder.title.setTextColor(resources.getColor(R.color.apply_launcher_text));
        		holder.image.setImageResource(R.mipmap.banner_aviate);
        		break;
        	case 3:
        		applyFilter(holder,resources.getString(R.string.launcher_adw_package));
        		holder.title.setTextColor(resources.getColor(R.color.apply_launcher_text));
        		holder.image.setImageResource(R.mipmap.banner_adw);
        		break;
        	case 4:
        		applyFilter(holder,resources.getString(R.string.launcher_al_package));
        		holder.title.setTextColor(resources.getColor(R.color.apply_launcher_text));
        		holder.image.setImageResource(R.mipmap.banner_al);
        		break;
        	case 5:
        		applyFilter(holder,resources.getString(R.string.launcher_smart_package));
        		holder.title.setTextColor(resources.getColor(R.color.apply_launcher_text));
        		holder.image.setImageResource(R.mipmap.banner_smart);
        		break;
        	case 6:
        		applyFilter(holder,resources.getString(R.string.launcher_go_package));
        		holder.title.setTextColor(resources.getColor(R.color.apply_launcher_text));
        		holder.image.setImageResource(R.mipmap.banner_go);
        		break;
        	case 7:
        		applyFilter(holder,resources.getString(R.string.launcher_atom_package));
        		holder.title.setTextColor(resources.getColor(R.color.apply_launcher_text));
        		holder.image.setImageResource(R.mipmap.banner_atom);
        		break;
        	case 8:
        		applyFilter(holder,resources.getString(R.string.launcher_kk_package));
        		holder.title.setTextColor(resources.getColor(R.color.apply_launcher_text));
        		holder.image.setImageResource(R.mipmap.banner_kk);
        		break;
        	case 9:
        		applyFilter(holder,resources.getString(R.string.launcher_ll_package));
        		holder.title.setTextColor(resources.getColor(R.color.apply_launcher_text));
        		holder.image.setImageResource(R.mipmap.banner_ll);
        		break;
        	case 10:
        		applyFilter(holder,resources.getString(R.string.launcher_lucid_package));
        		holder.title.setTextColor(resources.getColor(R.color.apply_launcher_text));
        		holder.image.setImageResource(R.mipmap.banner_lucid);
        		break;
        	case 11:
        		applyFilter(holder,resources.getString(R.string.launcher_sl_package));
        		holder.title.setTextColor(resources.getColor(R.color.apply_launcher_text));
        		holder.image.setImageResource(R.mipmap.banner_sl);
        		break;
        	case 12:
        		applyFilter(holder,resources.getString(R.string.launcher_solo_package));
        		holder.title.setTextColor(resources.getColor(R.color.apply_launcher_text));
        		holder.image.setImageResource(R.mipmap.banner_solo);
        		break;
        	case 13:
        		applyFilter(holder,resources.getString(R.string.launcher_apex_package));
        		holder.title.setTextColor(resources.getColor(R.color.apply_launcher_text));
        		holder.image.setImageResource(R.mipmap.banner_apex);
        		break;
        }
        
        return view;
    }
}
