package com.nordaro.xlibrary.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.nordaro.xlibrary.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Base of the home screen's tab pages. The view is inflated from getLayoutId and bound with
 * ButterKnife; then isBindEventBus (registers on the EventBus) and initViewsAndData are called.
 * While a pager shows and hides the page, it gets onFirstVisible the first time it is shown and
 * onVisible after that, and onInvisible when hidden. onDestroyView unregisters and unbinds.
 */
public abstract class BaseFragment extends Fragment {

    private boolean viewReady;
    private boolean shownBefore;
    private StatusViewHelper statusViews;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        if (isBindEventBus()) {
            EventBus.getDefault().register(this);
        }
        initViewsAndData();
        viewReady = true;
        if (getUserVisibleHint()) {
            dispatchVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!viewReady) {
            return;
        }
        if (isVisibleToUser) {
            dispatchVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
        statusViews = null;
        super.onDestroyView();
    }

    private void dispatchVisible() {
        if (shownBefore) {
            onVisible();
        } else {
            shownBefore = true;
            onFirstVisible();
        }
    }

    /** The page's layout resource. */
    protected abstract int getLayoutId();

    /**
     * The view that the empty and network-error messages replace (see toggleShowEmpty), or null.
     */
    protected abstract View getContentView();

    /** Sets up the bound views and starts loading the page's data. */
    protected abstract void initViewsAndData();

    /** Whether the page registers on the EventBus to receive onEventComming. */
    protected abstract boolean isBindEventBus();

    /** The page is shown for the first time, after initViewsAndData. */
    protected abstract void onFirstVisible();

    /** The page is shown again. */
    protected abstract void onVisible();

    /** The page is hidden. */
    protected abstract void onInvisible();

    /** Receives the EventBus messages while the page is registered (isBindEventBus). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(EventMessage<?> eventMessage) {
    }

    /** Shows a short message; a page may show it its own way. */
    public void showTip(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /** Starts the given screen. */
    public void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    /** Starts the given screen with the bundle as its extras. */
    public void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Shows the message in place of getContentView() (an empty list), or puts the view back when
     * toggle is false. Tapping the message calls the listener, if any.
     */
    public void toggleShowEmpty(boolean toggle, String msg,
                                View.OnClickListener onClickListener) {
        toggleStatus(StatusViewHelper.EMPTY, toggle, msg, onClickListener);
    }

    /** Like toggleShowEmpty, for a failed load. */
    public void toggleShowError(boolean toggle, String msg,
                                View.OnClickListener onClickListener) {
        toggleStatus(StatusViewHelper.ERROR, toggle, msg, onClickListener);
    }

    /** Like toggleShowEmpty, with a fixed message saying that there is no network. */
    public void toggleNetworkError(boolean toggle, View.OnClickListener onClickListener) {
        toggleStatus(StatusViewHelper.NETWORK_ERROR, toggle,
                onClickListener != null ? "网络不可用，点击重试" : "网络不可用", onClickListener);
    }

    private void toggleStatus(int kind, boolean toggle, String msg,
                              View.OnClickListener onClickListener) {
        View target = getContentView();
        if (target == null) {
            return;
        }
        if (statusViews == null || statusViews.getTarget() != target) {
            statusViews = new StatusViewHelper(target);
        }
        statusViews.toggle(kind, toggle, msg, onClickListener);
    }
}
