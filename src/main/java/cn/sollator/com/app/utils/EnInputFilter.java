/*
 * An InputFilter that accepts an inserted chunk only if every character is an ASCII letter, a
 * digit or '|'.
 */
package cn.sollator.com.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EnInputFilter implements InputFilter {

    private Pattern pattern;

    public EnInputFilter() {
        // Inside the brackets '|' is a literal character, so a pipe passes the filter too.
        pattern = Pattern.compile("[a-zA-Z|0-9]+");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        Matcher matcher = pattern.matcher(source.toString());
        if (!matcher.matches()) {
            // Returning "" discards the whole chunk, while null keeps it. A deletion has an empty
            // source, fails the '+', and replaces nothing with nothing, so deleting still works.
            return "";
        }
        return null;
    }
}
