/*
 * Filters edits so that the field only ever holds a positive integer without a leading zero. It
 * builds the text that would result and checks it against the pattern.
 */
package cn.sollator.com.kit.widgets;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class NoZeroStartFilter implements InputFilter {

    private StringBuilder sb = new StringBuilder();
    private Pattern pattern = Pattern.compile("[1-9][0-9]*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The builder is a reused field, so it is emptied on each call.
        sb.delete(0, sb.length());
        String toBeInserted = source.toString();
        String dict = dest.toString();
        // Blocks deleting the first character when the second is '0'. For "105", removing '1'
        // would leave "05". Returning "1" puts the first character back.
        if (!TextUtils.isEmpty(dict) && dict.length() >= 2 && TextUtils.isEmpty(toBeInserted) && dstart == 0 && dend == 1 && "0".equals(dict.substring(1, 2))) {
            return dict.substring(0, 1);
        } else {
            if (!TextUtils.isEmpty(dict)) {
                sb.append(dict);
                // The new text is inserted at dstart, but the dstart..dend range is not removed
                // from the candidate.
                sb.insert(dstart, toBeInserted);
                toBeInserted = sb.toString();
            }
            if (!pattern.matcher(toBeInserted).matches()) {
                // An empty return rejects the edit, which also covers typing "0" into an empty
                // field.
                return "";
            }
        }
        return null;
    }
}
