package com.selvevo.theme.skulls.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

public class RawImageProvider extends ContentProvider {

	@Override
	public boolean onCreate() {
		return false;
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
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}

	@Override
	public AssetFileDescriptor openAssetFile(Uri uri, String mode) {
		AssetFileDescriptor ret = null;
		if (uri.getPathSegments().size() > 0) {
			try {
				// A first segment of "123" opens raw resource 123; a non-numeric segment or
				// missing resource is swallowed and null returned.
				int resource = Integer.valueOf(uri.getPathSegments().get(0));
				ret = getContext().getResources().openRawResourceFd(resource);

			} catch (Throwable e) {
			}
		}
		return ret;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		return null;
	}

}
