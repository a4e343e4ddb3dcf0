/*
 * Applies this icon theme to a launcher app chosen by list position. Each handled position from 0
 * to 13 uses one of three patterns. The first sends the launcher's own apply intent with
 * startActivity and, on ActivityNotFoundException, opens that launcher's store URI from a string
 * resource. The second checks getLaunchIntentForPackage: if the launcher is installed it
 * broadcasts the launcher's theme action and starts it, otherwise it opens the store URI. Position
 * 4 puts the icon pack extra on the launch intent itself. Every store fallback shows the
 * all_market toast.
 */
package com.selvevo.theme.skulls.icons;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.selvevo.theme.skulls.R;

class LauncherClickListener implements android.widget.AdapterView.OnItemClickListener {
    
    final LauncherListFragment fragment;
    
    LauncherClickListener(LauncherListFragment fragment) {
        this.fragment = fragment;
    }    
    /**
     * Every handled position reads fragment.getActivity() and fragment.getResources(), so the
     * fragment must be attached when a row is clicked.
     */
    public void onItemClick(AdapterView adapterview, View view, int position, long l) {
        Intent intent;
        Intent launchIntent;
        // Case labels are list positions and appear out of numeric order, so find a position by
        // its label. Some cases name this package through getActivity().getPackageName() and
        // others through the package_name string resource.
        switch(position) {
        
            // Position 10: the icontheme extra carries getActivity().getPackageName(). The
            // finish_apply toast is shown only when startActivity returns without throwing,
            // because a throw jumps straight to the catch.
            case 10:
                intent = new Intent("com.powerpoint45.action.APPLY_THEME",null);
                intent.putExtra("icontheme", fragment.getActivity().getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try
                {
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.finish_apply), Toast.LENGTH_LONG).show();
                }
                catch (ActivityNotFoundException e) {
                    // Fallback when no activity handles the apply action: view the URI in
                    // launcher_lucid_market and show the short all_market toast instead of the
                    // success one.
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(fragment.getResources().getString(R.string.launcher_lucid_market)));
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.all_market), Toast.LENGTH_SHORT).show();
                }
                break;

            // Position 8: sends the package_name and app_name string resources as the package and
            // display name extras. No success toast is shown; only a failure shows the store
            // fallback toast.
            case 8:
                intent = new Intent("com.kk.launcher.APPLY_ICON_THEME");
                intent.putExtra("com.kk.launcher.theme.EXTRA_PKG", fragment.getResources().getString(R.string.package_name));
                intent.putExtra("com.kk.launcher.theme.EXTRA_NAME", fragment.getResources().getString(R.string.app_name));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try
                {
                    fragment.startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(fragment.getResources().getString(R.string.launcher_kk_market)));
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.all_market), Toast.LENGTH_SHORT).show();
                }
                break;

            // Position 3 is one of the two try/catch cases without FLAG_ACTIVITY_NEW_TASK
            // (position 0 is the other). It is also the only case that finishes the host activity
            // afterwards.
            case 3:
                intent = new Intent("org.adw.launcher.SET_THEME");
                intent.putExtra("org.adw.launcher.theme.NAME", fragment.getResources().getString(R.string.package_name));
                try
                {
                    fragment.startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(fragment.getResources().getString(R.string.launcher_adw_market)));
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.all_market), Toast.LENGTH_SHORT).show();
                }
                // This runs after either path, so the screen closes whether the apply intent or
                // the store page was started.
                fragment.getActivity().finish();
                break;

            // Position 2: THEME_PACKAGE carries the package_name resource. If no activity handles
            // the action, launcher_aviate_market is opened.
            case 2:
                intent = new Intent("com.tul.aviate.SET_THEME");
                intent.putExtra("THEME_PACKAGE", fragment.getResources().getString(R.string.package_name));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try
                {
                    fragment.startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(fragment.getResources().getString(R.string.launcher_aviate_market)));
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.all_market), Toast.LENGTH_SHORT).show();
                }
                break;

            // Position 0: setPackage limits resolution to the single package named in the code, so
            // only that app can receive it. The extras give the theme type GO and this package
            // from package_name.
            case 0:
                intent = new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME");
                intent.setPackage("com.teslacoilsw.launcher");
                intent.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO");
                intent.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", fragment.getResources().getString(R.string.package_name));
                try
                {
                    fragment.startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(fragment.getResources().getString(R.string.launcher_nova_market)));
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.all_market), Toast.LENGTH_SHORT).show();
                }                        
                break;
               
            // Position 1 follows the installed-check pattern: getLaunchIntentForPackage returns
            // null when the package is absent, and that selects the store branch.
            case 1:
                launchIntent = fragment.getActivity().getPackageManager().getLaunchIntentForPackage("com.tsf.shell");
                if(launchIntent != null)
                {
                    // A broadcast with ACTION_MAIN and an explicit component is sent first, then
                    // the success toast is shown, and only then is the launcher started from its
                    // launch intent.
                    intent = new Intent("android.intent.action.MAIN");
                    intent.setComponent(new ComponentName("com.tsf.shell", "com.tsf.shell.ShellActivity"));
                    fragment.getActivity().sendBroadcast(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.finish_apply), Toast.LENGTH_LONG).show();
                    fragment.startActivity(launchIntent);
                } else
                {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(fragment.getResources().getString(R.string.launcher_tsf_market)));
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.all_market), Toast.LENGTH_SHORT).show();
                }
                break;

            // Position 4: the launch intent itself carries the apply_icon_pack extra, so starting
            // the launcher is the whole apply step. There is no broadcast and no success toast,
            // and a null launch intent means the app is missing.
            case 4:
                intent = fragment.getActivity().getPackageManager().getLaunchIntentForPackage("com.actionlauncher.playstore");
                if(intent != null)
                {
                    intent.putExtra("apply_icon_pack", fragment.getResources().getString(R.string.package_name));
                    fragment.startActivity(intent);
                } else
                {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(fragment.getResources().getString(R.string.launcher_al_market)));
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.all_market), Toast.LENGTH_SHORT).show();
                }
                break;
                       
           // Position 6 follows the installed-check pattern. The broadcast carries type 1 and the
           // package_name resource as pkgname before the launcher is started.
           case 6:
                launchIntent = fragment.getActivity().getPackageManager().getLaunchIntentForPackage("com.gau.go.launcherex");
                if(launchIntent != null) {
                    intent = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction");
                    intent.putExtra("type", 1);
                    intent.putExtra("pkgname", fragment.getResources().getString(R.string.package_name));
                    fragment.getActivity().sendBroadcast(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.finish_apply), Toast.LENGTH_LONG).show();
                    fragment.startActivity(launchIntent);
                } else {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(fragment.getResources().getString(R.string.launcher_go_market)));
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.all_market), Toast.LENGTH_SHORT).show();
                }
                break;

            // Position 13 works like position 10: the package comes from
            // getActivity().getPackageName(), and the success toast follows only a start that did
            // not throw.
            case 13:
                intent = new Intent("com.anddoes.launcher.SET_THEME");
                intent.putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", fragment.getActivity().getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try
                {
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.finish_apply), Toast.LENGTH_LONG).show();
                }
                catch (ActivityNotFoundException e) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(fragment.getResources().getString(R.string.launcher_apex_market)));
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.all_market), Toast.LENGTH_SHORT).show();
                }
                break;
                    
            // Position 9 has the same shape as position 13, with the package in the EXTRA_PKG
            // extra and a null data URI given to the constructor.
            case 9:
                intent = new Intent("com.l.launcher.APPLY_ICON_THEME", null);
                intent.putExtra("com.l.launcher.theme.EXTRA_PKG", fragment.getActivity().getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try
                {
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.finish_apply), Toast.LENGTH_LONG).show();
                }
                catch (ActivityNotFoundException e) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(fragment.getResources().getString(R.string.launcher_ll_market)));
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.all_market), Toast.LENGTH_SHORT).show();
                }
                break;
                
              // Position 12 follows the installed-check pattern. The broadcast names both
              // package_name and app_name. The success toast is shown right after sending, before
              // the launcher starts, whatever the receiver does with the broadcast.
              case 12:
                launchIntent = fragment.getActivity().getPackageManager().getLaunchIntentForPackage("home.solo.launcher.free");
                if(launchIntent != null) {
                    intent = new Intent("home.solo.launcher.free.APPLY_THEME");
                    intent.putExtra("EXTRA_PACKAGENAME", fragment.getResources().getString(R.string.package_name));
                    intent.putExtra("EXTRA_THEMENAME", fragment.getResources().getString(R.string.app_name));
                    fragment.getActivity().sendBroadcast(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.finish_apply), Toast.LENGTH_LONG).show();
                    fragment.startActivity(launchIntent);
                } else {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(fragment.getResources().getString(R.string.launcher_solo_market)));
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.all_market), Toast.LENGTH_SHORT).show();
                }
                break;
              
            // Position 11 has the same shape as position 8: package and name extras under that
            // launcher's own keys, and no success toast.
            case 11:
                intent = new Intent("com.s.launcher.APPLY_ICON_THEME");
                intent.putExtra("com.s.launcher.theme.EXTRA_PKG", fragment.getResources().getString(R.string.package_name));
                intent.putExtra("com.s.launcher.theme.EXTRA_NAME", fragment.getResources().getString(R.string.app_name));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try
                {
                    fragment.startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(fragment.getResources().getString(R.string.launcher_sl_market)));
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.all_market), Toast.LENGTH_SHORT).show();
                }
                break;
                
            // Position 5: the package extra carries package_name. An ActivityNotFoundException
            // opens launcher_smart_market.
            case 5:
                intent = new Intent("ginlemon.smartlauncher.setGSLTHEME");
                intent.putExtra("package", fragment.getResources().getString(R.string.package_name));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try
                {
                    fragment.startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(fragment.getResources().getString(R.string.launcher_smart_market)));
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.all_market), Toast.LENGTH_SHORT).show();
                }
                break;
           
            // Position 7: setPackage pins the target to one package. The theme is passed under the
            // same extra key that position 3 uses, with the package_name resource as its value.
            case 7:
                intent = new Intent("com.dlto.atom.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS");
                intent.setPackage("com.dlto.atom.launcher");
                intent.putExtra("org.adw.launcher.theme.NAME", fragment.getResources().getString(R.string.package_name));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try
                {
                    fragment.startActivity(intent);
                }
                catch (ActivityNotFoundException e) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(fragment.getResources().getString(R.string.launcher_atom_market)));
                    fragment.startActivity(intent);
                    Toast.makeText(fragment.getActivity().getBaseContext(), fragment.getResources().getString(R.string.all_market), Toast.LENGTH_SHORT).show();
                }
                break;
               
            // Any position without a case, including negative ones or those above 13, does
            // nothing.
            default:
                break;
        }
    }
}
