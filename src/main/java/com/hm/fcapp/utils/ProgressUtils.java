package com.hm.fcapp.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.ObservableTransformer;

/**
 * Shows a loading dialog on the given activity while a request runs.
 */
public class ProgressUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The dialog opens when the stream is subscribed and closes when it ends or is disposed. Both
     * steps run on the main thread, and are skipped when the activity is null, finishing or
     * destroyed.
     */
    public static <T> ObservableTransformer<T, T> applyProgressBar(final Activity activity) {
        return upstream -> {
            final Progress progress = new Progress(activity);
            return upstream
                    .doOnSubscribe(disposable -> runOnMain(progress::show))
                    .doFinally(() -> runOnMain(progress::dismiss));
        };
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    private static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private static class Progress {
        private final Activity activity;
        private ProgressDialog dialog;
        private boolean finished;

        Progress(Activity activity) {
            this.activity = activity;
        }

        void show() {
            // A request that already ended before the show ran gets no dialog.
            if (finished || !isAlive(activity)) {
                return;
            }
            dialog = new ProgressDialog(activity);
            dialog.setMessage("加载中...");
            dialog.setCancelable(false);
            dialog.show();
        }

        void dismiss() {
            finished = true;
            if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
