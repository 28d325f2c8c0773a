/*
 * Lists past calculations stored as one newline-separated string under "h_entry" in the
 * calc_history preferences. onCreate parses that string into HistoryItem expression/result pairs
 * and gives them to a HistoryAdapter. The clear action removes the key and restarts the activity,
 * which then finds nothing stored and shows no rows.
 */
package com.bribevan.citizencalculator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import history.HistoryAdapter;
import history.HistoryItem;

public class HistoryViewer extends AppCompatActivity {
    SharedPreferences prefs;
    private LinearLayout emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyLayout.setVisibility(LinearLayout.GONE);
        ListView historyView = this.findViewById(R.id.history);
        prefs = getSharedPreferences("calc_history", MODE_PRIVATE);
        String str = prefs.getString("h_entry", null);
        // With nothing stored, no adapter is set and the list stays empty.
        if (str != null) {
            ArrayList<HistoryItem> calcList = parseEntries(str);
            historyView.setAdapter(new HistoryAdapter(this, calcList));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_history, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        if (id == R.id.action_clear) {
            clearHistory();
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void clearHistory() {
        SharedPreferences.Editor editor = prefs.edit();
        // Putting null removes the key, and commit writes synchronously, so the restarted screen
        // reads no history.
        editor.putString("h_entry", null);
        editor.commit();
        // Finishing and then starting the same intent recreates this screen, which rebuilds the
        // list from the now empty preferences.
        finish();
        startActivity(getIntent());
    }

    /**
     * Each line must contain '=', or substring(0, -1) throws; e.g. "2 + 3 = 5" gives expression "2
     * + 3" and result "= 5".
     */
    private ArrayList<HistoryItem> parseEntries(String str) {
        ArrayList<HistoryItem> calcList = new ArrayList<HistoryItem>();

        String[] lines = str.split("\n");

        for (int i = 0; i < lines.length; i++) {
            HistoryItem item = new HistoryItem();

            // each line is split at '='; the result part keeps the '=' sign
            int delimiter = lines[i].indexOf('=');

            item.setExpression(fromHtml(lines[i].substring(0, delimiter).trim()));
            item.setResult(fromHtml(lines[i].substring(delimiter).trim()));

            calcList.add(item);
        }

        return calcList;
    }

    @SuppressWarnings("deprecation")
    private CharSequence fromHtml(String str) {
        return Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
    }
}
