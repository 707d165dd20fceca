// Stand-in for PanelSwitchHelper (com.effective.android.panel), not served: switches between the soft keyboard and the
// fragment's PanelViews (a panel's trigger view toggles it), hides all on back, and tells its listeners.
package com.effective.android.panel;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches between the soft keyboard and the PanelViews it finds anywhere under the fragment's
 * view, with no animation and no measuring of the keyboard's height; keyboard listeners always get
 * a height of 0, unlike the library, which passes the measured keyboard height.
 */
public class PanelSwitchHelper {
    private final Builder mBuilder;
    private final View mRoot;
    private final List<PanelView> mPanels = new ArrayList<>();
    private EditText mEditText;
    private PanelView mShownPanel;
    private boolean mKeyboardShown;
    private boolean mKeyboardUp;

    private PanelSwitchHelper(Builder builder) {
        mBuilder = builder;
        mRoot = builder.fragment.requireView();
        collect(mRoot);
        for (PanelView panel : mPanels) {
            panel.setVisibility(View.GONE);
            View trigger = mRoot.findViewById(panel.getBindingTriggerViewId());
            if (trigger != null) {
                trigger.setOnClickListener(v -> {
                    if (mShownPanel == panel) {
                        showKeyboard();
                    } else {
                        showPanel(panel);
                    }
                });
            }
            panel.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
                if (r - l != oldR - oldL || b - t != oldB - oldT) {
                    boolean portrait = v.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
                    for (OnPanelChangeListener listener : mBuilder.panelChangeListeners) {
                        listener.onPanelSizeChange(panel, portrait, oldR - oldL, oldB - oldT, r - l, b - t);
                    }
                }
            });
        }
        mRoot.getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> {
            for (View.OnFocusChangeListener listener : mBuilder.editFocusChangeListeners) {
                if (oldFocus instanceof EditText) {
                    listener.onFocusChange(oldFocus, false);
                }
                if (newFocus instanceof EditText) {
                    listener.onFocusChange(newFocus, true);
                }
            }
            if (newFocus != null && newFocus == mEditText && mShownPanel != null) {
                showKeyboard();
            }
        });
        // the keyboard opened or closed by itself (a tap on the input, the keyboard's own back key)
        mRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect frame = new Rect();
            mRoot.getWindowVisibleDisplayFrame(frame);
            View screen = mRoot.getRootView();
            boolean up = screen.getHeight() - frame.bottom > screen.getHeight() / 5;
            if (up == mKeyboardUp) {
                return;
            }
            mKeyboardUp = up;
            if (up && !mKeyboardShown) {
                showKeyboard();
            } else if (!up && mKeyboardShown) {
                hookSystemBackByPanelSwitcher();
            }
        });
    }

    private void collect(View view) {
        if (view instanceof PanelView) {
            mPanels.add((PanelView) view);
        } else if (view instanceof EditText && mEditText == null) {
            mEditText = (EditText) view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private InputMethodManager imm() {
        return (InputMethodManager) mRoot.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void setKeyboardShown(boolean shown) {
        if (mKeyboardShown != shown) {
            mKeyboardShown = shown;
            if (shown && mEditText != null) {
                mEditText.requestFocus();
                imm().showSoftInput(mEditText, 0);
            } else if (!shown) {
                imm().hideSoftInputFromWindow(mRoot.getWindowToken(), 0);
            }
            for (OnKeyboardStateListener listener : mBuilder.keyboardStateListeners) {
                listener.onKeyboardChange(shown, 0);
            }
        }
    }

    private void setShownPanel(PanelView shown) {
        mShownPanel = shown;
        for (PanelView panel : mPanels) {
            panel.setVisibility(panel == shown ? View.VISIBLE : View.GONE);
        }
    }

    private void showKeyboard() {
        setShownPanel(null);
        setKeyboardShown(true);
        for (OnPanelChangeListener listener : mBuilder.panelChangeListeners) {
            listener.onKeyboard();
        }
    }

    private void showPanel(PanelView panel) {
        setKeyboardShown(false);
        setShownPanel(panel);
        for (OnPanelChangeListener listener : mBuilder.panelChangeListeners) {
            listener.onPanel(panel);
        }
    }

    /**
     * Closes the keyboard or the shown panel.
     *
     * @return true if something was closed (the back press is used up)
     */
    public boolean hookSystemBackByPanelSwitcher() {
        if (mShownPanel == null && !mKeyboardShown) {
            return false;
        }
        setKeyboardShown(false);
        setShownPanel(null);
        for (OnPanelChangeListener listener : mBuilder.panelChangeListeners) {
            listener.onNone();
        }
        return true;
    }

    public static class Builder {
        private final Fragment fragment;
        private final List<OnKeyboardStateListener> keyboardStateListeners = new ArrayList<>();
        private final List<View.OnFocusChangeListener> editFocusChangeListeners = new ArrayList<>();
        private final List<OnPanelChangeListener> panelChangeListeners = new ArrayList<>();

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder addKeyboardStateListener(OnKeyboardStateListener listener) {
            keyboardStateListeners.add(listener);
            return this;
        }

        public Builder addEditTextFocusChangeListener(View.OnFocusChangeListener listener) {
            editFocusChangeListeners.add(listener);
            return this;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            panelChangeListeners.add(listener);
            return this;
        }

        /** Panels push the content up here, so the content is never scrolled. */
        public Builder contentScrollOutsideEnable(boolean enable) {
            return this;
        }

        /**
         * The measurer is dropped here, whereas the library asks its measurers how far to scroll
         * the content.
         */
        public Builder addContentScrollMeasurer(ContentScrollMeasurer measurer) {
            return this;
        }

        /**
         * Ignored here; in the library it turns on its log output.
         */
        public Builder logTrack(boolean log) {
            return this;
        }

        public PanelSwitchHelper build() {
            return new PanelSwitchHelper(this);
        }
    }
}
