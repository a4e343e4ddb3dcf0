/*
 * Background loader for one wallpaper image. doInBackground decodes the resource at the given
 * index of wallpaper.wallpaperIds off the UI thread, and onPostExecute installs it in
 * wallpaper.wallpaperView on the UI thread. cancelDecode and the shared options object let the
 * owner stop a decode in flight, and a result that arrives after cancellation is recycled instead
 * of shown.
 */
package com.selvevo.theme.skulls.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

class WallpaperLoadTask extends AsyncTask {
	
    final Wallpaper wallpaper;
    BitmapFactory.Options options;
    
    WallpaperLoadTask(Wallpaper wallpaper) {
        super();
        options = new BitmapFactory.Options();
    	this.wallpaper = wallpaper;

		options.inDither = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
    }
    
    protected Bitmap decodeWallpaper(Integer[] params)
    {
        Bitmap resource = null;
        
        if(!isCancelled())
            try
            {
                // Only params[0] is read, as an index into wallpaperIds. Running out of memory
                // while decoding yields null instead of an error.
                resource = BitmapFactory.decodeResource(wallpaper.getResources(), (Integer) wallpaper.wallpaperIds.get(params[0]), options);
            }
            catch(OutOfMemoryError ex) { }
                
        return resource;
    }

    void cancelDecode()
    {
        options.requestCancelDecode();
        super.cancel(true);
    }

    protected void applyBitmap(Bitmap bitmap)
    {
        if(bitmap != null)
            if(isCancelled() || options.mCancel)
            {
                bitmap.recycle();
            } else
            {
                // The previous bitmap is recycled before it is replaced, so only one decoded
                // wallpaper stays in memory.
                if(wallpaper.currentBitmap != null)
                    wallpaper.currentBitmap.recycle();
                ImageView imageView = wallpaper.wallpaperView;
                imageView.setImageBitmap(bitmap);
                wallpaper.currentBitmap = bitmap;
                Drawable drawable = imageView.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                imageView.postInvalidate();
                // Clearing loadTask marks the load as finished on the Wallpaper side.
                wallpaper.loadTask = null;
            }
    }
    protected Object doInBackground(Object[] params) {
        return decodeWallpaper((Integer[]) params);
    }    
    protected void onPostExecute(Object obj) {
        applyBitmap((Bitmap)obj);
    }
}
