/*
 * Launches CalcMenu from the launcher intent under Robolectric and checks its SettingsFragment:
 * summaries, a formatter built from stored choices, a mirror preference present under
 * right-to-left layout and absent in the default one, a restart when a preference changes while
 * resumed, and the links it opens.
 */
package com.bribevan.citizencalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CalcMenuTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    /**
     * Kept so tests can pause, resume and reach the activity after launch.
     */
    private ActivityController<CalcMenu> controller;

    private CalcMenu.SettingsFragment launch() {
        // Starting from the launcher intent also proves the manifest sends launches to CalcMenu.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(CalcMenu.class.getName(), launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(CalcMenu.class, launch).setup();
        // Idling the main looper lets pending fragment work finish, so the SettingsFragment is in
        // R.id.settings when looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (CalcMenu.SettingsFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.settings);
    }

    @Test
    public void launchIntentOpensSettingsWithSummaries() {
        CalcMenu.SettingsFragment fragment = launch();

        assertEquals("Device locale", fragment.findPreference("format").getSummary());
        assertEquals("Light", fragment.findPreference("theme").getSummary());
        assertEquals("Automatic", fragment.findPreference("decimal_place").getSummary());
        assertEquals("Calculator 1.0", fragment.findPreference("about").getSummary());
        // promo, cat2 and mirror are absent in the default layout.
        assertNull(fragment.findPreference("promo"));
        assertNull(fragment.findPreference("cat2"));
        assertNull(fragment.findPreference("mirror"));
        // The Automatic decimal setting stands as 6.
        assertEquals(6, fragment.decimalPlaces);
        assertNotNull(fragment.formatter);
    }

    @Test
    @Config(qualifiers = "ar-ldrtl")
    public void storedChoicesMakeTheFormatterAndRightToLeftKeepsMirror() {
        // commit writes synchronously, so the choices are stored before launch reads them.
        prefs.edit().putString("format", "1").putString("decimal_place", "2").commit();
        CalcMenu.SettingsFragment fragment = launch();

        assertEquals("India (en-IN)", fragment.findPreference("format").getSummary());
        // Two decimals round 1234.5678 to 1,234.57.
        assertEquals("1,234.57", fragment.formatter.formatDisplay(1234.5678).toString());
        // Under the ar-ldrtl qualifiers the mirror preference is shown.
        assertNotNull(fragment.findPreference("mirror"));
    }

    @Test
    public void changeWhileResumedRestartsTheApp() {
        CalcMenu.SettingsFragment fragment = launch();
        ShadowActivity activity = shadowOf(controller.get());

        // While paused, a preference change starts nothing.
        controller.pause();
        prefs.edit().putBoolean("mirror", true).commit();
        assertNull(activity.getNextStartedActivity());

        controller.resume();
        ListPreference format = fragment.findPreference("format");
        // Once resumed, changing format updates its summary to US, finishes the activity and
        // starts CalcMenu again with FLAG_ACTIVITY_CLEAR_TOP.
        format.setValue("2");
        assertEquals("US", format.getSummary());
        assertTrue(controller.get().isFinishing());
        Intent restart = activity.getNextStartedActivity();
        assertEquals(CalcMenu.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // The activity is finishing but still resumed, so another change triggers another restart.
        prefs.edit().putBoolean("mirror", false).commit();
        assertNotNull(activity.getNextStartedActivity());
    }

    @Test
    public void linksOpenStoreHelpAndShare() {
        CalcMenu.SettingsFragment fragment = launch();
        ShadowActivity activity = shadowOf(controller.get());

        // About opens a VIEW intent aimed at the store app's package.
        fragment.findPreference("about").performClick();
        Intent store = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());

        // Help starts the Help activity.
        fragment.findPreference("help").performClick();
        assertEquals(Help.class.getName(), activity.getNextStartedActivity().getComponent().getClassName());

        // Share wraps a plain-text SEND intent that mentions citizencalculator in a chooser titled
        // Share with.
        fragment.findPreference("share_app").performClick();
        Intent chooser = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("citizencalculator"));
    }

    @Test
    public void upFinishes() {
        launch();
        assertFalse(controller.get().isFinishing());
        // Up is handled and finishes the activity.
        assertTrue(controller.get().onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(controller.get().isFinishing());
    }
}
