/*
 * Lets the user pick a dock image from a plain ListView backed by DocksAdapter and returns the
 * choice as a content URI that DocksProvider can open. The activity ends as soon as an item is
 * tapped.
 */
package com.selvevo.theme.skulls.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;

public class Docks extends SherlockActivity implements AdapterView.OnItemClickListener {

    private Uri providerUri;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            
                    ListView view = new ListView(this);
                    view.setAdapter(new DocksAdapter(this, this));
                    view.setOnItemClickListener(this);
                    setContentView(view);
                    // The authority is DocksProvider's fully qualified class name; openAssetFile
                    // there expects the drawable id as the first path segment.
                    providerUri = Uri.parse("content://"+DocksProvider.class.getCanonicalName());
    }
    
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Object o = adapterView.getItemAtPosition(position);
            // The item is an Integer drawable id from DocksAdapter, so toString gives its decimal
            // form; an id of 42 yields providerUri with /42 appended.
            String text = o.toString();
            setResult(RESULT_OK, new Intent(null,Uri.withAppendedPath(providerUri,text)));
            finish();
    }
}
