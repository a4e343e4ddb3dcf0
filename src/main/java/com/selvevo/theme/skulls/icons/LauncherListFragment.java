/*
 * Lists the launchers that the icon pack can be applied to, through LauncherAdapter. A row's
 * position is its launcher code, which is what LauncherClickListener switches on; the close button
 * finishes the host activity.
 */
package com.selvevo.theme.skulls.icons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragment;
import com.selvevo.theme.skulls.R;
import com.selvevo.theme.skulls.launcher.LauncherAdapter;

import java.util.ArrayList;
import java.util.List;

public class LauncherListFragment extends SherlockFragment {

	/**
	 * Codes 0 to 13, one for each launcher that LauncherAdapter and LauncherClickListener know.
	 */
	private static final int LAUNCHER_COUNT = 14;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.launcher_list, container, false);
		List<Integer> launchers = new ArrayList<Integer>();
		for (int code = 0; code < LAUNCHER_COUNT; code++) {
			launchers.add(code);
		}
		ListView list = (ListView) view.findViewById(R.id.launcher_list);
		list.setAdapter(new LauncherAdapter(getActivity(), launchers));
		list.setOnItemClickListener(new LauncherClickListener(this));
		view.findViewById(R.id.finish_button).setOnClickListener(new FinishClickListener(this));
		return view;
	}
}
