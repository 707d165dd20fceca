// Stand-in for XToast (com.hjq.xtoast), not served: click listener of a view inside the toast.
package com.hjq.xtoast;

import android.view.View;

public interface OnClickListener<V extends View> {

    void onClick(XToast toast, V view);
}
