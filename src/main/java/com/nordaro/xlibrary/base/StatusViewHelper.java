package com.nordaro.xlibrary.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows a message (empty list, load error, no network) in place of a screen's target view, and
 * puts the target view back. The message view takes the target's place and layout parameters in
 * its parent; tapping it calls the listener given with the message.
 */
final class StatusViewHelper {
    static final int EMPTY = 1;
    static final int ERROR = 2;
    static final int NETWORK_ERROR = 3;

    private final View target;
    private TextView statusView;
    private int shownKind;

    StatusViewHelper(View target) {
        this.target = target;
    }

    View getTarget() {
        return target;
    }

    /**
     * Shows the message of the given kind, or, when toggle is false, puts the target view back if
     * that kind is shown.
     */
    void toggle(int kind, boolean toggle, String message, View.OnClickListener onClickListener) {
        if (toggle) {
            show(kind, message, onClickListener);
        } else if (shownKind == kind) {
            restore();
        }
    }

    private void show(int kind, String message, View.OnClickListener onClickListener) {
        View shown = statusView != null && shownKind != 0 ? statusView : target;
        ViewGroup parent = (ViewGroup) shown.getParent();
        if (parent == null) {
            return;
        }
        if (statusView == null) {
            statusView = new TextView(target.getContext());
            statusView.setGravity(Gravity.CENTER);
            int padding = (int) (16 * target.getResources().getDisplayMetrics().density);
            statusView.setPadding(padding, padding, padding, padding);
        }
        statusView.setText(message);
        statusView.setOnClickListener(onClickListener);
        statusView.setClickable(onClickListener != null);
        if (shownKind == 0) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(statusView, index, params);
        }
        shownKind = kind;
    }

    private void restore() {
        ViewGroup parent = (ViewGroup) statusView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(statusView);
            ViewGroup.LayoutParams params = statusView.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(target, index, params);
        }
        shownKind = 0;
    }
}
