// Stand-in for MultiImageSelector (me.nereo.multi_image_selector), not served: the picker answers at once, picking the device's newest pictures (its media store), up to the count.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No grid appears: the newest images up to the count come back at once and the default
        // list is ignored; the real activity lets the user pick.
        ArrayList<String> selected = new ArrayList<>();
        int count = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        while (cursor != null && cursor.moveToNext() && selected.size() < count) {
            selected.add(cursor.getString(0));
        }
        if (cursor != null) {
            cursor.close();
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, selected);
        setResult(RESULT_OK, data);
        finish();
    }
}
