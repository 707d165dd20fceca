/*
 * Handles the server's reply to a request from ShowshopActivitytNew. A transport error shows the
 * exception message. A reply shows the server's message, and when its code is 1 it closes the
 * activity.
 */
package com.android.activity.uiview.mine.myshop;

import android.widget.Toast;

import com.android.activity.entitybean.Result;
import com.android.activity.entitybean.ResultDetailCallback;

import okhttp3.Call;

class ShowshopActivitytNewClosure10 extends ResultDetailCallback {
    final ShowshopActivitytNew activity;

    ShowshopActivitytNewClosure10(ShowshopActivitytNew activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception exception, int id) {

        Toast.makeText(this.activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Result result, int code) {
        if (result != null) {
            Toast.makeText(this.activity, result.getMessage(), Toast.LENGTH_LONG).show();
        }
        // A null result or any code other than 1 leaves the activity open so the user can retry.
        if ((result != null) && (result.getCode() == 1)) {
            this.activity.finish();
        }
    }
}
