/*
 * Click handler that closes the activity hosting the given LauncherListFragment; it dereferences
 * getActivity(), so the fragment must still be attached when the click arrives.
 */
package com.selvevo.theme.skulls.icons;

import android.view.View;

class FinishClickListener implements android.view.View.OnClickListener {
    
    final LauncherListFragment fragment;
    
    FinishClickListener(LauncherListFragment fragment) {
        this.fragment = fragment;
    }
    
    public void onClick(View view) {
        fragment.getActivity().finish();
    }
}
