// Stand-in for MultiImageSelector (me.nereo.multi_image_selector), not served: there is no gallery here, so the picker answers at once with the pictures it was given (none picked).
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> selected = getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, selected != null ? selected : new ArrayList<String>());
        setResult(RESULT_OK, data);
        finish();
    }
}
