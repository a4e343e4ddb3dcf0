package com.selvevo.theme.skulls.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

public class DocksProvider extends ContentProvider {

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
    }

    @Override
    public String getType(Uri uri) {
            return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
            return null;
    }

    @Override
    public boolean onCreate() {
            return false;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri,String mode) {
            AssetFileDescriptor descriptor = null;
            // A URI with no path segments returns null without trying to open anything.
            if (uri.getPathSegments().size() > 0) {
                    try {
                            // Integer.valueOf throws on a non-numeric segment, and
                            // openRawResourceFd throws if the id is unknown. The catch turns
                            // either failure, or any other throwable, into a null result.
                            int id = Integer.valueOf(uri.getPathSegments().get(0));
                            descriptor = getContext().getResources().openRawResourceFd(id);
                    } catch (Throwable t) {
                    }
            }
            return descriptor;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
    }

}
