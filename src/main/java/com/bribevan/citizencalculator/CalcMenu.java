/*
 * Hosts the settings screen: the activity only swaps a SettingsFragment into its layout and maps
 * the toolbar's home button to back. The fragment inflates the preference tree, removes entries
 * that should not be shown, wires click handlers for about, help and share, and fills each list
 * preference's summary with its chosen label. While resumed it listens to the default shared
 * preferences. A change to mirror, format, theme or decimal_place finishes the activity and
 * relaunches the app's entry activity, so the new setting is read from scratch.
 */
package com.bribevan.citizencalculator;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import java.util.Locale;

public class CalcMenu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // replace removes whatever fragment already sits in R.id.settings before adding the new
        // SettingsFragment.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.settings, new SettingsFragment())
                .commit();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

// Handle item selection
        switch (item.getItemId()) {

            // The toolbar's up arrow behaves like the system back button and returns to the
            // previous screen.
            case android.R.id.home:

                onBackPressed();

                return true;

            default:

                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Preference UI over the default SharedPreferences; it reads the number format and decimal
     * places once in onCreatePreferences to build a DisplayFormatter.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat
            implements SharedPreferences.OnSharedPreferenceChangeListener {
        SharedPreferences settingsPrefs;
        SharedPreferences savedPrefs;
        DisplayFormatter formatter;
        int decimalPlaces;

        /**
         * Undoes the registration made in onResume; keep the two in step so no stale fragment
         * receives change callbacks.
         */
        @Override
        public void onPause() {
            super.onPause();

            getPreferenceScreen().getSharedPreferences()
                    .unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onResume() {
            super.onResume();

            // Registering here pairs with the unregister in onPause, so preference changes are
            // handled only while this screen is in front.
            getPreferenceScreen().getSharedPreferences()
                    .registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);

            savedPrefs = requireActivity().getSharedPreferences("saved_data", Context.MODE_PRIVATE);

            settingsPrefs = PreferenceManager.getDefaultSharedPreferences(requireActivity().getApplicationContext());

            // The default "6" is the value DisplayFormatter treats as automatic precision, not six
            // fixed places; parseInt throws NumberFormatException if the stored string is not an
            // integer.
            String dp = settingsPrefs.getString("decimal_place", "6");

            decimalPlaces = Integer.parseInt(dp);

            String f = settingsPrefs.getString("format", "0");

            // Maps the stored format code to a locale: "0" uses the device default, "1" English
            // for India and "2" the US.
            switch (f) {

                case "0":

                    formatter = new DisplayFormatter(decimalPlaces);

                    break;

                case "1":

                    formatter = new DisplayFormatter(
                            new Locale("en", "in"), decimalPlaces);

                    break;

                case "2":

                    formatter = new DisplayFormatter(
                            Locale.US, decimalPlaces);

                    break;
            }

            // findPreference returns null for a key that is absent from R.xml.preferences, so
            // every key looked up below must exist there or the next call throws
            // NullPointerException.
            Preference about = findPreference("about");

            // The summary joins the app name and the version, both read from string resources.
            about.setSummary(getString(R.string.app_name) + " " + getString(R.string.app_version));

            about.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(final Preference preference) {
                    Intent viewUpdate = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.bribevan.citizencalculator.pro"));

                    // setPackage limits resolution to that one package, so only the store app
                    // handles this listing link.
                    viewUpdate.setPackage("com.android.vending");

                    startActivity(viewUpdate);

                    return true;

                }

            });

            Preference help = findPreference("help");

            help.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(final Preference preference) {
                    // Opens the Help activity, which renders the usage guide in a WebView.
                    Intent i = new Intent(requireActivity(), Help.class);

                    startActivity(i);

                    return true;

                }

            });

            Preference shareAppPref = findPreference("share_app");

            shareAppPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(final Preference preference) {

                    // shareApp returns true on every path, which marks the click as handled.
                    return shareApp();

                }

            });

            ListPreference formatPref = findPreference("format");

            // getEntry gives the human-readable label of the current value, so the summary shows
            // the chosen option's name rather than its stored code.
            formatPref.setSummary(formatPref.getEntry());

            ListPreference themePref = findPreference("theme");

            themePref.setSummary(themePref.getEntry());

            ListPreference decimalPref = findPreference("decimal_place");

            decimalPref.setSummary(decimalPref.getEntry());

            // The promo entry and the whole cat2 category are removed on every run, so they never
            // appear in the list.
            PreferenceCategory promoCat = findPreference("cat4");

            Preference promoPref = findPreference("promo");

            promoCat.removePreference(promoPref);

            PreferenceCategory cat2 = findPreference("cat2");

            getPreferenceScreen().removePreference(cat2);

            // For left-to-right layouts the mirror entry is dropped from cat3; only right-to-left
            // layouts keep it visible.
            if (getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL) {

                PreferenceCategory cat3 = findPreference("cat3");

                Preference mirrorPref = findPreference("mirror");

                cat3.removePreference(mirrorPref);

            }


        }

        /**
         * Sends the app's store link as plain text through a chooser titled with
         * R.string.share_title, so the user picks any app that handles ACTION_SEND.
         */
        private boolean shareApp() {
            Intent sendIntent = new Intent();

            sendIntent.setAction(Intent.ACTION_SEND);

            sendIntent.setType("text/plain");

            sendIntent.putExtra(Intent.EXTRA_TEXT, " http://play.google.com/store/apps/details?id=com.bribevan.citizencalculator ");

            this.startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.share_title)));

            return true;

        }

        /**
         * Only these four keys cause a restart, and changes to any other key are ignored; apart
         * from mirror, each branch first refreshes its list summary.
         */
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                              String key) {

            if (key.equals("mirror")) {
                // finish only schedules the activity's end, so requireActivity still returns it
                // while the relaunch intent is built below.
                requireActivity().finish();

                Intent launchIntent = requireActivity().getApplicationContext().getPackageManager()
                        .getLaunchIntentForPackage(requireActivity().getApplicationContext().getPackageName());

                // FLAG_ACTIVITY_CLEAR_TOP closes any activities above a running instance of the
                // launch activity, so the relaunch lands straight on it.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                this.startActivity(launchIntent);
            } else if (key.equals("format")) {
                // This branch and the two after it repeat one sequence: refresh the summary,
                // finish, then relaunch the app.
                ListPreference formatPref = findPreference(key);

                formatPref.setSummary(formatPref.getEntry());

                requireActivity().finish();

                Intent launchIntent = requireActivity().getApplicationContext().getPackageManager()
                        .getLaunchIntentForPackage(requireActivity().getApplicationContext().getPackageName());

                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                this.startActivity(launchIntent);
            } else if (key.equals("theme")) {
                ListPreference themePref = findPreference(key);

                themePref.setSummary(themePref.getEntry());

                requireActivity().finish();

                Intent launchIntent = requireActivity().getApplicationContext().getPackageManager()
                        .getLaunchIntentForPackage(requireActivity().getApplicationContext().getPackageName());

                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                this.startActivity(launchIntent);
            } else if (key.equals("decimal_place")) {
                ListPreference decimalPref = findPreference(key);

                decimalPref.setSummary(decimalPref.getEntry());

                requireActivity().finish();

                Intent launchIntent = requireActivity().getApplicationContext().getPackageManager()
                        .getLaunchIntentForPackage(requireActivity().getApplicationContext().getPackageName());

                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                this.startActivity(launchIntent);
            }
        }
    }
}
