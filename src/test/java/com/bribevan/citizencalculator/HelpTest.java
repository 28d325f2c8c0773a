/*
 * Builds the Help activity and checks its WebView page and how its frame answers window insets.
 */
package com.bribevan.citizencalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Test
    public void loadsThePageAndPadsForSystemBars() {
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        // The content view's first child is a frame whose first child is the WebView.
        ViewGroup frame = (ViewGroup) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);

        ShadowWebView.LoadData load = shadowOf((WebView) frame.getChildAt(0)).getLastLoadData();
        assertEquals("text/html", load.mimeType);
        assertEquals("base64", load.encoding);
        // The page was loaded as base64 text/html, so it is decoded before searching.
        String page = new String(Base64.decode(load.data, Base64.DEFAULT));
        int at = 0;
        for (int id : new int[] {R.string.title_calculations, R.string.title_mr_pm, R.string.title_mc,
                R.string.title_gross_net, R.string.title_margin_rewrite, R.string.title_ce, R.string.title_constant}) {
            // Each heading must appear strictly after the previous one, so all seven sections are
            // present and in this order.
            int next = page.indexOf("<h2>" + help.getString(id) + "</h2>", at);
            assertTrue(help.getString(id), next > at);
            at = next;
        }
        // The page must be a whole document.
        assertTrue(page.startsWith("<!DOCTYPE html>") && page.endsWith("</html>"));

        // System bar insets of 1, 2, 3 and 4 must become the frame's left, top, right and bottom
        // padding.
        ViewCompat.dispatchApplyWindowInsets(frame, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
        assertEquals(1, frame.getPaddingLeft());
        assertEquals(2, frame.getPaddingTop());
        assertEquals(3, frame.getPaddingRight());
        assertEquals(4, frame.getPaddingBottom());
    }
}
