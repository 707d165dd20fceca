/*
 * Shows a full-width dialog at the bottom of the screen that lists text rows in a height-capped
 * RecyclerView above a cancel row. showDialog builds a fresh adapter from the SimpleDialogData2
 * list and item listener and passes the dialog itself as the adapter's SucceedCallBackListener.
 * Tapping a row first closes the dialog through succeedCallBack, then reports the position to the
 * item listener. The cancel row, back and outside touches also close it.
 */
package cn.sollator.com.kit.mydialogkit;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.DialogCommBase;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.SimpleDialogData2;
import cn.sollator.com.kit.bean.SimpleDialogData2Bean;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.widgets.MyMaxHeightRecyclerView;

import java.util.List;

public class SimpleDialog2 extends DialogCommBase implements View.OnClickListener, SucceedCallBackListener {
    private MyMaxHeightRecyclerView recyclerView;

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public SimpleDialog2(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        setView(R.layout.dialog_simple2);
        recyclerView = (MyMaxHeightRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.closeDefaultAnimator();
        recyclerView.setLayoutManager(new LinearLayoutManager(getMyContext()));
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected int getWindowManagerWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void showDialog(SimpleDialogData2 data) {
        if (data != null) {
            // A new adapter per call means the rows always match the latest list.
            SimpleDialog2Adapter adapter = new SimpleDialog2Adapter(getMyContext(), data.list, data.listener, this);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            show();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            close();
        }
    }

    /**
     * The isShowing guard makes repeated closes from a row and cancel harmless.
     */
    private void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void succeedCallBack(@Nullable Object t) {
        close();
    }

    /**
     * Being static, the adapter holds no hidden reference to the dialog and reaches it only
     * through callBackListener.
     */
    private static class SimpleDialog2Adapter extends SimpleAdapter3<SimpleDialogData2Bean> {
        private SucceedCallBackListener callBackListener;

        private SimpleDialog2Adapter(Context context, List<SimpleDialogData2Bean> list, OnItemClickListener listener, SucceedCallBackListener callBackListener) {
            super(context, list, R.layout.itmes_simple_dialog2, listener);
            this.callBackListener = callBackListener;
        }

        @Override
        public void convert(ViewHolder viewHolder, SimpleDialogData2Bean data, int position) {
            viewHolder.setText(R.id.tv_text, data.text);
            viewHolder.setTextColor(R.id.tv_text, data.textColor);
            // The divider is hidden under the last row only, e.g. with three rows the lines show
            // under rows 0 and 1.
            viewHolder.setVisible(R.id.view_line, position != mData.size() - 1);
            // The position is captured at bind time, and the dialog closes before the inherited
            // item listener runs.
            viewHolder.setOnClickListener(R.id.tv_text, view -> {
                if (callBackListener != null) {
                    callBackListener.succeedCallBack(null);
                }
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            });
        }
    }

}
