package com.nordaro.xlibrary.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.util.NetworkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Base of the app's screens. onCreate calls the hooks in this order: isTranslucent and
 * isFullScreen (window flags), readExtras (only when the intent has extras), getLayoutId (then the
 * views are bound with ButterKnife), createPresenter, isEventBusEnabled (registers on the
 * EventBus) and initViews. onResume calls onRetry while there is no network; onDestroy unregisters
 * and unbinds. Each screen sets up its own toolbar in initViews.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private BasePresenter presenter;
    private StatusViewHelper statusViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        if (isTranslucent() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            readExtras(extras);
        }
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        presenter = createPresenter();
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!NetworkUtil.isNetworkAvailable(this)) {
            onRetry();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
        statusViews = null;
        presenter = null;
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Reads the extras the screen was started with. Called only when the intent has extras.
     */
    protected abstract void readExtras(Bundle extras);

    /** The screen's layout resource. */
    protected abstract int getLayoutId();

    /**
     * The view that the empty, error and network-error messages replace (see toggleShowEmpty), or
     * null when the screen has none.
     */
    protected abstract View getContentView();

    /** Sets up the bound views, the toolbar and the screen's own presenters. */
    protected abstract void initViews();

    /**
     * The screen's presenter, kept by the base for the screen's lifetime, or null when the screen
     * keeps its presenters itself.
     */
    protected abstract BasePresenter createPresenter();

    /** Whether the screen registers on the EventBus to receive onEventComming. */
    protected abstract boolean isEventBusEnabled();

    /** Whether the status bar is translucent (from Android 4.4). */
    protected abstract boolean isTranslucent();

    /** Whether the window hides the status bar. */
    protected abstract boolean isFullScreen();

    /**
     * Data of a BaseData event, handed over by onEventComming unless the screen overrides that.
     */
    protected abstract void handleData(BaseData data);

    /**
     * Called each time the screen comes to the foreground without a network connection, so that
     * it can tell the user and offer to try again.
     */
    protected abstract void onRetry();

    /**
     * Receives the EventBus messages while the screen is registered (isEventBusEnabled). By
     * default hands the message's data to handleData when it is a BaseData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(EventMessage<?> eventMessage) {
        Object data = eventMessage.getData();
        if (data instanceof BaseData) {
            handleData((BaseData) data);
        }
    }

    /** Shows a short toast; does nothing for an empty message. Callable from any thread. */
    public void showToast(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Starts the given screen. Callable from any thread. */
    public void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    /** Starts the given screen with the bundle as its extras. Callable from any thread. */
    public void openActivity(final Class<?> clazz, final Bundle bundle) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(newIntent(clazz, bundle));
            }
        });
    }

    /** Starts the given screen and closes this one. Callable from any thread. */
    public void openActivityAndFinish(final Class<?> clazz) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(newIntent(clazz, null));
                finish();
            }
        });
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

    private Intent newIntent(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
