/*
 * A GridView of emotion icons that inserts the tapped emotion into an EditText as an image span.
 * calSizeForContainEmotion must run first: it sets the static column count and item size that
 * buildEmotions reads. buildEmotions appends one row of blank cells, binds EmotionAdapter and
 * installs the click handler.
 */
package cn.sollator.com.kit.widgets.emotion;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class EmotionView extends GridView {

    private EditText mEditText;
    /**
     * Static, so it is shared by every EmotionView and set only by calSizeForContainEmotion.
     */
    private static int sNumColumns;
    private static int sNumRows = 1000;
    private static int sEmotionSize;

    /**
     * Columns come from the width divided by the face_items dimension. For example, 1080px width
     * and 120px items give 9 columns and a capacity of 9 × 1000 = 9000. A width smaller than one
     * item gives 0 columns.
     */
    public static int calSizeForContainEmotion(Context context, int width , int height) {
        sEmotionSize = (int) context.getResources().getDimension(R.dimen.face_items);
        sNumColumns = width / sEmotionSize;
        return sNumColumns * sNumRows;
    }

    public EmotionView(Context context, EditText editText) {
        super(context);
        mEditText = editText;
    }

    /**
     * Blank cells carry empty text and resource 0. getView clears the image for resource 0. With 0
     * columns, none are added.
     */
    private List<Emotion> getEmpty() {
        List<Emotion> empty = new ArrayList<>();
        if (sNumColumns != 0)
            for (int i = 0; i < sNumColumns; i++)
                empty.add(new Emotion("", 0));
        return empty;
    }

    public void buildEmotions(List<Emotion> data) {
        setVerticalScrollBarEnabled(false);
        setNumColumns(sNumColumns);
        setPadding(UIUtils.dip2px(16), UIUtils.dip2px(9), UIUtils.dip2px(16), 0);
        setClipToPadding(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setSelector(new ColorDrawable(0));
        // This mutates the caller's list. The click handler below reads the same list, so
        // positions match the adapter.
        data.addAll(getEmpty());
        setAdapter(new EmotionAdapter(getContext(), data));
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Emotion emotion = data.get(position);
                if (!CommonUtils.StringNotNull(emotion.text)) return;
                // The insert happens at the cursor and passes -999, so no colour span is added.
                // The image is 1.2 times the edit text size in dp. Nothing is inserted when no
                // Activity is found for the view's context.
                int index = mEditText.getSelectionStart();
                Editable editable = mEditText.getEditableText();
                Activity context;
                if((context = CommonUtils.getActivityFromContext(getContext()))!=null)
                    editable.insert(index, EmojiSpanBuilder.buildEmotionSpannable(context,emotion.text,-999,UIUtils.px2dip(mEditText.getTextSize()) * 1.2f, 1.0f));
            }
        });
    }

    public static class EmotionAdapter extends BaseAdapter {

        public List<Emotion> mEmotions;
        private Context mContext;

        public EmotionAdapter(Context context, List<Emotion> emotions) {
            // A null list is replaced by an empty one, so getCount returns 0 instead of failing.
            mEmotions = emotions == null ? new ArrayList<Emotion>() : emotions;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return mEmotions.size();
        }

        @Override
        public Object getItem(int position) {
            return mEmotions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.vh_emotion_item_layout, parent, false);
            }
            ImageView imageView = convertView.findViewById(com.lqr.emoji.R.id.image);
            Emotion emotion = (Emotion) getItem(position);
            // Recycled views keep their previous image, so resource 0 must clear it explicitly.
            if (emotion.drawableRes != 0) {
                imageView.setImageResource(emotion.drawableRes);
            } else {
                imageView.setImageDrawable(null);
            }
            return convertView;
        }
    }


}
