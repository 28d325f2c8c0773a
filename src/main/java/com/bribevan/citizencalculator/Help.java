/*
 * Shows the calculator's usage guide in a full-screen WebView built in code. The page is assembled
 * as one HTML string: a style block, then a head ending, then sections that each open with
 * headingStart plus a title from string resources. English example tables follow each title,
 * pairing results with key sequences. The fraction helper builds the stacked key labels, and the
 * finished page is Base64-encoded before loading. The frame is padded by the system bar insets, so
 * the page draws edge to edge without sitting under the bars.
 */
package com.bribevan.citizencalculator;

import android.os.Bundle;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

public class Help extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout frame = new FrameLayout(this);

        WebView webView = new WebView(this);

        frame.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Lets the window draw behind the status and navigation bars; the inset listener below
        // then pads the content back out of them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        ViewCompat.setOnApplyWindowInsetsListener(frame, (v, insets) -> {
            Insets padding = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(padding.left, padding.top, padding.right, padding.bottom);
            // Returning CONSUMED stops the insets from being passed on to the WebView, so the
            // padding is applied only once.
            return WindowInsetsCompat.CONSUMED;
        });

        setContentView(frame);

        // The style block is opened here without closing; headEnd closes it and the head, so style
        // must always come right before headEnd.
        String html, headEnd, style = "<style type=text/css>\n" +
                "body {padding:5px} \n" +
                "h2 {background:#999;color:#fff}\n" +
                "table {width:100%;border-collapse:collapse} \n" +
                "td {vertical-align:top;border:1px solid #ccc}\n";

        // These rules stack numerator over denominator: both inner spans become block lines, the
        // denominator's top border draws the bar, and the literal "/" span is hidden.
        style += "\n" +
                ".fraction {\n" +
                "    display: inline-block;\n" +
                "    vertical-align: middle; \n" +
                "    margin: 0 0.2em 0.4em;\n" +
                "    text-align: center;\n" +
                "}\n" +
                ".fraction >span {\n" +
                "    display: block;\n" +
                "    padding-top: 0.15em;\n" +
                "}\n" +
                ".fraction span.fdn {border-top: thin solid black;}\n" +
                ".fraction span.bar {display: none;}\n";

        headEnd = "</style>\n" +
                "</head>\n" +
                "<body>\n" +
                "                ";

        // Every section heading opens with headingStart, and its closing </h2> is written inline
        // after each title.
        final String headingStart = "<h2>";

        html = "<!DOCTYPE html>\n" +
                "<html lang=en>\n" +
                "<head>\n" +
                "<title>Help</title>\n\n" +
                "<meta charset=utf-8 />\n" +
                "<meta name=viewport content=width=device-width, initial-scale=1/>\n\n" +
                style + headEnd + headingStart + getString(R.string.title_calculations) + "</h2>\n" +

                // Calculations

                "                <p>Before performing each calculation, press the [AC] key.</p>\n" +
                "                <table><tr><td>(&minus;6) + 4 + 7.5 = 5.5</td><td>[&minus;] 6 [+] 4 [+] 7.5 [=]</td></tr>\n" +
                "                <tr><td>5<sup>4</sup> = 625</td><td>5 [&times;] [=] [=] [=]</td></tr>\n" +
                "                <tr><td>100 + 100 = 200</td><td>100 [+] [=] or<br/>100 [+] 100 [=]</td></tr>\n" +
                "                <tr><td>1 / 2 = 0.5</td><td>1 [&divide;] 2 [=] or<br/>2 [&divide;] [=]</td></tr>\n" +
                "                <tr><td><span class=\"fraction\"><span class=\"fup\">1</span><span class=\"bar\">/</span><span class=\"fdn\">(2 x 5 - 2)</span></span> = 0.125</td><td>2 [&times;] 5 [&minus;] 2 [&divide;] [=]</td></tr></table>\n";

        // Each row pairs a worked result with its keys; e.g. 300 [+] 40 [%] adds 40% of 300 to
        // give 420.
        html += "                " + headingStart + getString(R.string.title_mr_pm) + "</h2><table><tr><td>300 + (300&times;40%) = 420</td><td>300 [+] 40 [%]</td></tr>\n" +
                "                <tr><td>300 - (300&times;40%) = 180</td><td>300 [-] 40 [%]</td></tr>\n" +
                "                <tr><td>300 &times; 27% = 81</td><td>300 [&times;] 27 [%]</td></tr>\n" +
                "                <tr><td><span class=\"fraction\"><span class=\"fup\">11.2</span><span class=\"bar\">/</span><span class=\"fdn\">56</span></span>&times; 100% = 20%</td><td>11.2 [&divide;] 56 [%]</td></tr></table>\n" +

                // Memory calculation

                "                " + headingStart + getString(R.string.title_mc) + "</h2>\n" +
                "<table><tr><td>(12 &times; 4) - (20 &divide; 2) = 38</td><td>12 [&times;] 4 [M+=]<br/>20 [&divide;] 2 [M-=]<br/>[MRC]</td></tr><tr><td>Recall memory</td><td>[MRC]</td></tr><tr><td>Clear memory</td><td>[MRC] [MRC]</td></tr></table>\n";

        // The text block starts with the closing </h2> because headingStart supplies only the
        // opening tag; the closing quotes sit on the last line, so no trailing newline is added.
        html += headingStart + getString(R.string.title_gross_net) + """
                </h2><p>150 + TAX (3%) = 154.5; Tax amount = 4.5, Tax inclusive value = 154.5</p><p>212 - TAX (6%) = 200; Tax amount = 12, Tax excluded value = 200</p><p>Long press to edit tax rates.</p>""";

        html += headingStart + getString(R.string.title_margin_rewrite) + "</h2><table><tr><td>Markup 20%</td><td>100 [MU] 20 [%]<br/>[=]</td><td class=\"r\">125<br/>25</td></tr><tr><td>Markdown 25%</td><td>150 [MU] 25 [+/-] [%]<br/>[=]</td><td class=\"r\">120<br/>-30</td></tr></table>";

        String check = fraction("CHECK", "\u2192"); // RIGHTWARDS ARROW
        String correct = fraction("CORRECT", "\u232b 00\u21920"); // ERASE TO THE LEFT + RIGHTWARDS ARROW

        // Walks through correcting the second operand of a finished calculation; each row shows
        // the keys pressed and the three lines the screen then displays.
        html += headingStart + getString(R.string.title_ce) + "</h2><p>Change from <u>1 + 2 + 3 = 6</u> to <span style=\"background:#eee\">1 + <u>5 -</u> 3 = 3</span></p>"
                + "<table><tr><th>Key sequence</th><th>Screen</th></tr>"
                + "<tr><td>1 [+] 2 [+] 3 [=]</td><td class=\"r\">004<br/>6<br/>=</td></tr>"
                + "<tr><td>[" + check + "] [" + check + "]</td><td class=\"r\">002 REP<br/>2<br/>+</td></tr>"
                + "<tr><td>[" + correct + "]</td><td class=\"r\">002 REP CRT<br/>2<br/>+</td></tr>"
                + "<tr><td>5 [-] [" + correct + "]</td><td class=\"r\">002 REP<br/>5<br/>-</td></tr>"
                + "<tr><td>[" + check + "] [" + check + "]</td><td class=\"r\">004 REP<br/>3<br/>ANS</td></tr></table>";

        html += "                " + headingStart + getString(R.string.title_constant) + "</h2>\n" +
                "\t\t\t\t<table><tr><td><u>3</u> &times; 4 = 12<br/><u>3</u> &times; 6 = 18</td><td>3 [&times;] 4 [=]<br/>6 [=]</td></tr>\n" +
                "                <tr><td>12 &divide; <u>4</u> = 3<br/>24 &divide; <u>4</u> = 6</td><td>12 [&divide;] 4 [=]<br/>24 [=]</td></tr>\n" +
                "\t\t\t\t<tr><td>2 + <u>3</u> = 5<br/>4 + <u>3</u> = 7</td><td>2 [+] 3 [=]<br/>4 [=]</td></tr>\n" +
                "\t\t\t\t<tr><td>3 - <u>2</u> = 1<br/>2 - <u>2</u> = 0</td><td>3 [-] 2 [=]<br/>2 [=]</td></tr></table>\n" +
                "<h";

        // The "<h" left at the end of the previous string joins this "2>" to form the Gestures
        // heading; unlike the other headings, this title is fixed text rather than a string
        // resource.
        html += "2>Gestures</h2><p>Calculator display</p><ul><li>Tap -> view calculation history</li><li>Long press -> copy/ paste</ul><p>Calculation history</p><ul><li>Long press -> copy</ul>";

        final String url = "http://calculator.citizen-europe.com/en/calculator/ct-555n";

        // Adds the user-manual paragraph and closes the body and html elements, completing the
        // page.
        html += "<p>To make the most of this calculator, You can download the user manual of <a href=\"" + url + "\">Citizen CT-555N Calculator</a> for more instructions.</p></body>\n</html>";

        // Unencoded loadData content is read as a URL and needs '#' and '%' escaped, and this page
        // has both in its CSS colours and percentage examples; Base64 avoids that.
        webView.loadData(Base64.encodeToString(html.getBytes(), Base64.NO_PADDING), "text/html", "base64");
    }

    /**
     * Wraps two labels in the fraction span structure that the CSS draws as fup stacked over fdn.
     */
    private String fraction(String fup, String fdn) {
        return "<span class=\"fraction\"><span class=\"fup\">" + fup + "</span><span class=\"bar\">/</span><span class=\"fdn\">" + fdn + "</span></span>";
    }

}
