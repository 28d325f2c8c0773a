/*
 * Drives HistoryViewer through Robolectric with history stored in the calc_history preferences:
 * listing stored lines as rows, clearing them and restarting, and closing on Up.
 */
package com.bribevan.citizencalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HistoryViewerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Robolectric creates, starts and resumes the activity before returning it.
     */
    private HistoryViewer start(Intent intent) {
        return Robolectric.buildActivity(HistoryViewer.class, intent).setup().get();
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }

    @Test
    public void listsEachStoredLine() {
        // h_entry holds one calculation per line; the expression is the part before the equals
        // sign and the result keeps it, so 1 + 2 = 3 gives 1 + 2 and = 3.
        context.getSharedPreferences("calc_history", Context.MODE_PRIVATE).edit()
                .putString("h_entry", "1 + 2 = 3\n<b>4</b> - 1 = 3").commit();
        ListView list = start(null).findViewById(R.id.history);

        // Two lines give two rows.
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("1 + 2", text(first, R.id.expression).toString());
        assertEquals("= 3", text(first, R.id.result).toString());
        CharSequence second = text(list.getAdapter().getView(1, null, list), R.id.expression);
        assertEquals("4 - 1", second.toString());
        // The line is read as HTML: the bold tag shows as a plain 4 carrying a StyleSpan over its
        // first character.
        assertEquals(1, ((Spanned) second).getSpans(0, 1, StyleSpan.class).length);
    }

    @Test
    public void clearEmptiesAndRestarts() {
        context.getSharedPreferences("calc_history", Context.MODE_PRIVATE).edit()
                .putString("h_entry", "1 + 2 = 3").commit();
        HistoryViewer viewer = start(new Intent(context, HistoryViewer.class));

        RoboMenu menu = new RoboMenu(viewer);
        viewer.onCreateOptionsMenu(menu);
        // Clearing removes the h_entry key, finishes the viewer and starts a fresh HistoryViewer.
        assertTrue(viewer.onOptionsItemSelected(menu.findItem(R.id.action_clear)));
        assertTrue(viewer.isFinishing());
        assertNull(context.getSharedPreferences("calc_history", Context.MODE_PRIVATE).getString("h_entry", null));
        Intent restart = shadowOf(viewer).getNextStartedActivity();
        assertEquals(HistoryViewer.class.getName(), restart.getComponent().getClassName());
        // With no history left, the restarted viewer sets no adapter on the list.
        assertNull(((ListView) start(restart).findViewById(R.id.history)).getAdapter());
    }

    @Test
    public void upFinishes() {
        HistoryViewer viewer = start(null);
        // Up is handled and closes the viewer.
        assertTrue(viewer.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(viewer.isFinishing());
    }
}
