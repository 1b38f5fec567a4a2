/*
 * Builds and shows AlertDialogs as RxJava Observables that emit no items and complete when the
 * dialog is answered or cancelled. The public overloads only fill in defaults. Resource ids become
 * strings through context.getString, missing button texts become R.string.ok and R.string.cancel,
 * and a missing title becomes an empty string. Every showX overload ends in one of two Observable
 * factories: showDialog wires a MultiButtonListener to an OK/Cancel pair, and showSimpleDialog
 * wires a SingleButtonListener to a single button. Both hand off to createDialog, which also
 * recolors the buttons and sizes the window once the dialog is shown.
 */
package com.solnevik.health.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solnevik.health.R;
import com.selmerix.log.Logger;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DialogUtils {
    /**
     * Tag passed to Logger when styling a shown dialog throws.
     */
    private static final String TAG = "a";

    public interface Callback {

        /**
         * The action run for a button or cancel event. It takes no arguments and returns nothing.
         */
        void invoke();

        final class CallbackInvoker {

            private final Callback callback;

            private CallbackInvoker(@Nullable Callback callback) {
                this.callback = callback;
            }

            private void invokeCallback() {
                invokeSafely(callback);
            }

            /* package */
            static void invokeSafely(Callback callback) {
                // A null callback is skipped, which is how an absent negative, neutral or cancel
                // action becomes a no-op. An exception thrown by invoke propagates to the listener
                // that called this.
                if (callback == null) {
                    return;
                }
                callback.invoke();
            }

        }

    }

    /**
     * The four resource-id forms that take only a message and button settings all feed the
     * six-argument resource form. They differ only in the defaults they fill: OK for the positive
     * text, Cancel for the negative text, and null for the negative callback.
     */
    @NonNull
    public static Observable<Void> showDialog(@NonNull Context context,
                                       @StringRes int message,
                                       @NonNull Callback positiveCallback) {
        return showDialog(context,
                message,
                R.string.ok,
                R.string.cancel,
                positiveCallback,
                null);
    }

    /**
     * Keeps Cancel as the negative button but lets the caller set the positive button's label.
     */
    @NonNull
    public static Observable<Void> showDialog(@NonNull Context context,
                                       @StringRes int message,
                                       @StringRes int positiveText,
                                       @NonNull Callback positiveCallback) {
        return showDialog(context,
                message,
                positiveText,
                R.string.cancel,
                positiveCallback,
                null);
    }

    /**
     * Lets the caller add an action for the Cancel button while keeping its default label.
     */
    @NonNull
    public static Observable<Void> showDialog(@NonNull Context context,
                                       @StringRes int message,
                                       @StringRes int positiveText,
                                       @NonNull Callback positiveCallback,
                                       @NonNull Callback negativeCallback) {
        return showDialog(context,
                message,
                positiveText,
                R.string.cancel,
                positiveCallback,
                negativeCallback);
    }

    @NonNull
    public static Observable<Void> showDialog(@NonNull Context context,
                                       @StringRes int message,
                                       @StringRes int positiveText,
                                       @StringRes int negativeText,
                                       @NonNull Callback positiveCallback) {
        return showDialog(context,
                message,
                positiveText,
                negativeText,
                positiveCallback,
                null);
    }

    /**
     * Converts every resource id to a string at call time and continues in the String form. An
     * unknown id makes getString throw Resources.NotFoundException before any Observable is built.
     */
    @NonNull
    public static Observable<Void> showDialog(@NonNull Context context,
                                       @StringRes int message,
                                       @StringRes int positiveText,
                                       @StringRes int negativeText,
                                       @NonNull Callback positiveCallback,
                                       @Nullable Callback negativeCallback) {
        return showDialog(context,
                context.getString(message),
                context.getString(positiveText),
                context.getString(negativeText),
                positiveCallback,
                negativeCallback);
    }

    /**
     * String-message counterpart of the resource forms. The default button texts are looked up
     * now, when the method is called, not when the Observable is subscribed.
     */
    @NonNull
    public static Observable<Void> showDialog(@NonNull Context context,
                                       @NonNull String message,
                                       @NonNull Callback positiveCallback) {
        return showDialog(context,
                message,
                context.getString(R.string.ok),
                context.getString(R.string.cancel),
                positiveCallback,
                null);
    }

    @NonNull
    public static Observable<Void> showDialog(@NonNull Context context,
                                       @NonNull String message,
                                       @NonNull String positiveText,
                                       @NonNull Callback positiveCallback) {
        // Same pattern as the resource form taking a positive text: the negative button keeps the
        // default Cancel label.
        return showDialog(context,
                message,
                positiveText,
                context.getString(R.string.cancel),
                positiveCallback,
                null);
    }

    @NonNull
    public static Observable<Void> showDialog(@NonNull Context context,
                                       @NonNull String message,
                                       @NonNull String positiveText,
                                       @NonNull Callback positiveCallback,
                                       @NonNull Callback negativeCallback) {
        return showDialog(context,
                message,
                positiveText,
                context.getString(R.string.cancel),
                positiveCallback,
                negativeCallback);
    }

    @NonNull
    public static Observable<Void> showDialog(@NonNull Context context,
                                       @NonNull String message,
                                       @NonNull String positiveText,
                                       @NonNull String negativeText,
                                       @NonNull Callback positiveCallback) {
        return showDialog(context,
                message,
                positiveText,
                negativeText,
                positiveCallback,
                null);
    }

    /**
     * Adds an empty title, which AlertDialog treats as no title, so the dialogs built from these
     * forms show only the message and the buttons.
     */
    @NonNull
    public static Observable<Void> showDialog(@NonNull Context context,
                                       @NonNull String message,
                                       @NonNull String positiveText,
                                       @NonNull String negativeText,
                                       @NonNull Callback positiveCallback,
                                       @Nullable Callback negativeCallback) {
        return showDialog(context,
                "",
                message,
                positiveText,
                negativeText,
                positiveCallback,
                negativeCallback);
    }

    @NonNull
    public static Observable<Void> showDialog(@NonNull Context context,
                                       @NonNull String title,
                                       @NonNull String message,
                                       @NonNull String positiveText,
                                       @NonNull String negativeText,
                                       @NonNull Callback positiveCallback) {
        return showDialog(context,
                title,
                message,
                positiveText,
                negativeText,
                positiveCallback,
                null);
    }

    @NonNull
    public static Observable<Void> showDialog(@NonNull final Context context,
                                       @NonNull final String title,
                                       @NonNull final String message,
                                       @NonNull final String positiveText,
                                       @NonNull final String negativeText,
                                       @NonNull final Callback positiveCallback,
                                       @Nullable final Callback negativeCallback) {
        // Nothing happens until subscription. Each subscribe builds a fresh listener and dialog
        // and shows it, so subscribing twice shows two dialogs. subscribeOn(mainThread) moves that
        // work onto the Android main thread. The neutral text is empty, so AlertDialog hides that
        // button. The listener receives null neutral and cancel callbacks, so cancelling only
        // completes the subscriber. The Observable never calls onNext or onError.
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(final Subscriber<? super Void> subscriber) {
                // callbacks
                final MultiButtonListener listener = new MultiButtonListener(subscriber,
                        positiveCallback,
                        negativeCallback,
                        null,
                        null);
                // Create the dialog
                final AlertDialog alertDialog = createDialog(context,
                        title,
                        message,
                        positiveText,
                        negativeText,
                        "",
                        listener,
                        listener,
                        listener,
                        listener,
                        true);
                // Show the dialog
                alertDialog.show();
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Titled OK/Cancel confirmation built from resource ids. It and the next two showConfirmDialog
     * forms feed the seven-argument resource showDialog.
     */
    @NonNull
    public static Observable<Void> showConfirmDialog(@NonNull Context context,
                                              @StringRes int title,
                                              @StringRes int message,
                                              @NonNull Callback positiveCallback) {
        return showDialog(context,
                title,
                message,
                R.string.ok,
                R.string.cancel,
                positiveCallback,
                null);
    }

    @NonNull
    public static Observable<Void> showConfirmDialog(@NonNull Context context,
                                              @StringRes int title,
                                              @StringRes int message,
                                              @StringRes int positiveText,
                                              @NonNull Callback positiveCallback) {
        return showDialog(context,
                title,
                message,
                positiveText,
                R.string.cancel,
                positiveCallback,
                null);
    }

    @NonNull
    public static Observable<Void> showConfirmDialog(@NonNull Context context,
                                              @StringRes int title,
                                              @StringRes int message,
                                              @StringRes int positiveText,
                                              @NonNull Callback positiveCallback,
                                              @NonNull Callback negativeCallback) {
        return showDialog(context,
                title,
                message,
                positiveText,
                R.string.cancel,
                positiveCallback,
                negativeCallback);
    }

    /**
     * Titled counterpart of the five-argument resource form; it has no negative callback.
     */
    @NonNull
    public static Observable<Void> showDialog(@NonNull Context context,
                                       @StringRes int title,
                                       @StringRes int message,
                                       @StringRes int positiveText,
                                       @StringRes int negativeText,
                                       @NonNull Callback positiveCallback) {
        return showDialog(context,
                title,
                message,
                positiveText,
                negativeText,
                positiveCallback,
                null);
    }

    /**
     * Resolves the title, message and both button texts from resources at call time, then hands
     * off to the String core.
     */
    @NonNull
    public static Observable<Void> showDialog(@NonNull Context context,
                                       @StringRes int title,
                                       @StringRes int message,
                                       @StringRes int positiveText,
                                       @StringRes int negativeText,
                                       @NonNull Callback positiveCallback,
                                       @Nullable Callback negativeCallback) {
        return showDialog(context,
                context.getString(title),
                context.getString(message),
                context.getString(positiveText),
                context.getString(negativeText),
                positiveCallback,
                negativeCallback);
    }

    /**
     * getResources().getString here is equivalent to context.getString for the default OK and
     * Cancel texts.
     */
    @NonNull
    public static Observable<Void> showConfirmDialog(@NonNull Context context,
                                              @NonNull String title,
                                              @NonNull String message,
                                              @NonNull Callback positiveCallback) {
        return showDialog(context, title, message,
                context.getResources().getString(R.string.ok),
                context.getResources().getString(R.string.cancel),
                positiveCallback, null);
    }

    @NonNull
    public static Observable<Void> showConfirmDialog(@NonNull Context context,
                                              @NonNull String title,
                                              @NonNull String message,
                                              @NonNull String positiveText,
                                              @NonNull Callback positiveCallback) {
        return showDialog(context, title, message,
                positiveText,
                context.getString(R.string.cancel),
                positiveCallback, null);
    }

    @NonNull
    public static Observable<Void> showConfirmDialog(@NonNull Context context,
                                              @NonNull String title,
                                              @NonNull String message,
                                              @NonNull String positiveText,
                                              @NonNull Callback positiveCallback,
                                              @NonNull Callback negativeCallback) {
        // Unlike the other titled String forms, this one forwards a negative callback to run when
        // Cancel is pressed.
        return showDialog(context, title, message,
                positiveText,
                context.getString(R.string.cancel),
                positiveCallback,
                negativeCallback);
    }

    /**
     * Despite its name, this form shows a single OK button through showSimpleDialog. The callback
     * runs when that button is pressed, not when the dialog is cancelled.
     */
    @NonNull
    public static Observable<Void> showConfirmDialog(@NonNull Context context,
                                              @StringRes int message,
                                              @NonNull Callback okCallback) {
        return showSimpleDialog(context, message, R.string.ok, okCallback);
    }

    /**
     * One-button notice with no callback. Pressing the button or cancelling the dialog just
     * completes the Observable.
     */
    @NonNull
    public static Observable<Void> showMessage(@NonNull Context context, @StringRes int message) {
        return showSimpleDialog(context, message, R.string.ok, null);
    }

    @NonNull
    public static Observable<Void> showMessage(@NonNull Context context, @StringRes int message, @StringRes int buttonText) {
        return showSimpleDialog(context, message, buttonText, null);
    }

    /**
     * Resolves the message and button text at call time, then continues in the String form with
     * the same callback.
     */
    @NonNull
    public static Observable<Void> showSimpleDialog(@NonNull Context context,
                                             @StringRes int message,
                                             @StringRes int buttonText,
                                             @Nullable Callback okCallback) {
        return showSimpleDialog(context,
                context.getString(message),
                context.getString(buttonText),
                okCallback);
    }

    @NonNull
    public static Observable<Void> showMessage(@NonNull Context context,
                                        @NonNull String message) {
        return showSimpleDialog(context,
                message,
                context.getString(R.string.ok),
                null);
    }

    /**
     * Like the resource-id form with the same name, this shows one OK button rather than a
     * confirm/cancel pair.
     */
    @NonNull
    public static Observable<Void> showConfirmDialog(@NonNull Context context,
                                              @NonNull String message,
                                              @NonNull Callback okCallback) {
        return showSimpleDialog(context, message, context.getString(R.string.ok), okCallback);
    }

    @NonNull
    public static Observable<Void> showMessage(@NonNull Context context,
                                        @NonNull String message,
                                        @NonNull String okText) {
        return showSimpleDialog(context, message, okText, null);
    }

    /**
     * Adds an empty title, so the dialog shows only the message and its one button.
     */
    @NonNull
    public static Observable<Void> showSimpleDialog(@NonNull Context context,
                                             @NonNull String message,
                                             @NonNull String okText,
                                             @Nullable Callback okCallback) {
        return showSimpleDialog(context, "", message, okText, okCallback);
    }

    /**
     * Single OK button with a title and no callback, despite being named a confirm dialog.
     */
    @NonNull
    public static Observable<Void> showConfirmDialog(@NonNull Context context,
                                              @StringRes int title,
                                              @StringRes int message) {
        return showSimpleDialog(context, title, message, R.string.ok, null);
    }

    /**
     * Titled one-button dialog whose callback runs when OK is pressed.
     */
    @NonNull
    public static Observable<Void> showOkDialog(@NonNull Context context,
                                         @StringRes int title,
                                         @StringRes int message,
                                         @NonNull Callback okCallback) {
        return showSimpleDialog(context, title, message, R.string.ok, okCallback);
    }

    @NonNull
    public static Observable<Void> showMessage(@NonNull Context context, @StringRes int title, @StringRes int message, @StringRes int buttonText) {
        return showSimpleDialog(context, title, message, buttonText, null);
    }

    /**
     * Resolves all three texts from resource ids before handing off to the five-argument String
     * core.
     */
    @NonNull
    public static Observable<Void> showSimpleDialog(@NonNull Context context,
                                             @StringRes int title,
                                             @StringRes int message,
                                             @StringRes int buttonText,
                                             @Nullable Callback okCallback) {
        return showSimpleDialog(context,
                context.getString(title),
                context.getString(message),
                context.getString(buttonText),
                okCallback);
    }

    /**
     * Titled single OK button with no callback, matching the resource form of the same shape.
     */
    @NonNull
    public static Observable<Void> showConfirmDialog(@NonNull Context context,
                                              @NonNull String title,
                                              @NonNull String message) {
        return showSimpleDialog(context, title, message, context.getString(R.string.ok), null);
    }

    @NonNull
    public static Observable<Void> showOkDialog(@NonNull Context context,
                                         @NonNull String title,
                                         @NonNull String message,
                                         @NonNull Callback okCallback) {
        // The OK label comes from R.string.ok, looked up when this method is called.
        return showSimpleDialog(context, title, message, context.getString(R.string.ok), okCallback);
    }

    @NonNull
    public static Observable<Void> showMessage(@NonNull Context context,
                                        @NonNull String title,
                                        @NonNull String message,
                                        @NonNull String buttonText) {
        // Titled one-button notice with a caller-chosen button label and no callback.
        return showSimpleDialog(context, title, message, buttonText, null);
    }

    /**
     * Most basic version of Reactive prompt functionality.
     *
     * @param context  - The Context in which to place the dialog
     * @param title    - The dialog title
     * @param message  - The dialog message
     * @param okText   - The Text to place OK button
     * @param okAction - A action to take when done is pressed
     * @return {@link Observable} that shows the dialog when subscribed
     */
    @NonNull
    public static Observable<Void> showSimpleDialog(@NonNull final Context context,
                                             @NonNull final String title,
                                             @NonNull final String message,
                                             @NonNull final String okText,
                                             @Nullable final Callback okAction) {
        // Follows the same per-subscription pattern as the two-button core. Only okText is
        // non-empty, so AlertDialog shows just the positive button. SingleButtonListener runs
        // okAction on that click and then completes. Cancelling completes without running
        // okAction.
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(final Subscriber<? super Void> subscriber) {
                // callbacks
                final SingleButtonListener listener = new SingleButtonListener(subscriber,
                        okAction);
                // Create the dialog
                final AlertDialog alertDialog = createDialog(context,
                        title,
                        message,
                        okText,
                        "",
                        "",
                        listener,
                        listener,
                        listener,
                        listener,
                        true);
                // Show the dialog
                alertDialog.show();
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the dialog but does not show it, using the ShowingAlertDialog theme. One listener
     * object serves the three buttons and cancel. Buttons given empty text are hidden by
     * AlertDialog. Both callers pass cancelable as true.
     */
    @NonNull
    private static AlertDialog createDialog(@NonNull final Context context,
                                            @NonNull final String title,
                                            @NonNull final String message,
                                            @NonNull final String positiveText,
                                            @NonNull final String negativeText,
                                            @NonNull final String neutralText,
                                            @NonNull final DialogInterface.OnClickListener positiveListener,
                                            @NonNull final DialogInterface.OnClickListener negativeListener,
                                            @NonNull final DialogInterface.OnClickListener neutralListener,
                                            @NonNull final DialogInterface.OnCancelListener cancelListener,
                                            final boolean cancelable) {
        // Create the alert dialog
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.ShowingAlertDialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .setNeutralButton(neutralText, neutralListener)
                .setOnCancelListener(cancelListener)
                .setCancelable(cancelable);
        // Create the dialog
        final AlertDialog dialog = alertDialogBuilder.create();
        // Touching outside the dialog cancels it. This calls cancelListener, which completes the
        // subscriber.
        dialog.setCanceledOnTouchOutside(true);

        // Styling waits for the show event because getButton returns the buttons only after the
        // dialog has been shown and its content created.
        dialog.setOnShowListener(dialog1 -> {
            try {
                final Resources resources = context.getResources();

                //noinspection deprecation
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.color_878787));
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.color_444444));

                final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                Window window = dialog.getWindow();
                // A null window ends styling here, after the button colors have already been set.
                if (window == null) {
                    return;
                }
                // The width is 75% of the screen width in portrait and 65% in landscape. For
                // example, a 1080 px wide portrait screen gives 810 px. intValue drops any
                // fraction.
                float ratio = 0.75f;
                int orientation = resources.getConfiguration().orientation;
                if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
                    ratio = 0.65f;
                }
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = Float.valueOf(metrics.widthPixels * ratio).intValue();
                window.setAttributes(params);

            } catch (Throwable t) {
                // A failure while styling is only logged with its message. The dialog stays shown
                // with whatever styling was already applied.
                Logger.tag(TAG).error(t.getMessage());
            }
        });

        return dialog;
    }

    /**
     * Builds, but does not show, a dialog whose whole content is the inflated layout. The view
     * with id confirmText dismisses it when clicked. That view must be in the layout; otherwise
     * findViewById returns null and setOnClickListener throws. cancelable is applied only to
     * touch-outside cancelling, and no Observable or callback is involved.
     */
    public static AlertDialog createLayoutDialog(Context context, @LayoutRes int layoutId, @IdRes int confirmText, @StyleRes int style, boolean cancelable) {
        // 通过inflate将视图直接生成
        View layout = LayoutInflater.from(context).inflate(layoutId, null);
        // 使用AlertDialog.Builder() 方法来生成对话框
        AlertDialog alertDialog = new AlertDialog.Builder(context, style)
                .setView(layout).create();
        // 点击对话框外部是否可以取消对话框
        alertDialog.setCanceledOnTouchOutside(cancelable);
        View confirm = layout.findViewById(confirmText);
        confirm.setOnClickListener(v -> alertDialog.dismiss());
        return alertDialog;
    }

    /**
     * {@link DialogInterface.OnClickListener} and
     * {@link DialogInterface.OnCancelListener} implementation
     * which supports 3 buttons and cancel and completes the {@link Subscriber}.
     */
    private static class MultiButtonListener implements
            DialogInterface.OnCancelListener,
            DialogInterface.OnClickListener {

        @NonNull
        private final Subscriber<? super Void> subscriber;

        @NonNull
        private final Callback positiveCallback;

        @Nullable
        private final Callback negativeCallback;

        /**
         * Run from onCancel. It is filled from the cancelCallback argument, which showDialog
         * passes as null.
         */
        @Nullable
        private final Callback dismissCallback;

        @Nullable
        private final Callback neutralCallback;

        private MultiButtonListener(@NonNull Subscriber<? super Void> subscriber,
                                    @NonNull Callback positiveCallback,
                                    @Nullable Callback negativeCallback,
                                    @Nullable Callback neutralCallback,
                                    @Nullable Callback cancelCallback) {

            this.subscriber = subscriber;
            this.positiveCallback = positiveCallback;
            this.negativeCallback = negativeCallback;
            this.neutralCallback = neutralCallback;
            this.dismissCallback = cancelCallback;
        }

        /**
         * AlertDialog dismisses itself after a button click without firing onCancel, and a cancel
         * does not fire onClick, so each dialog completes its subscriber once.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    Callback.CallbackInvoker.invokeSafely(positiveCallback);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    Callback.CallbackInvoker.invokeSafely(negativeCallback);
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    Callback.CallbackInvoker.invokeSafely(neutralCallback);
                    break;
            }

            // Completion follows the callback, so subscribers see onCompleted only after the
            // action has run. If the callback throws, onCompleted is not reached.
            subscriber.onCompleted();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // Runs the cancel action, if one was given, when the dialog is cancelled by back press
            // or an outside touch.
            Callback.CallbackInvoker.invokeSafely(dismissCallback);
            subscriber.onCompleted();
        }

    }

    /**
     * {@link DialogInterface.OnClickListener} and
     * {@link DialogInterface.OnCancelListener} implementation
     * which completes the {@link Subscriber}.
     */
    private static class SingleButtonListener implements
            DialogInterface.OnCancelListener,
            DialogInterface.OnClickListener {

        @NonNull
        private final Subscriber<? super Void> subscriber;

        /**
         * The callback to invoke.
         */
        @Nullable
        private final Callback callback;

        private SingleButtonListener(@NonNull Subscriber<? super Void> subscriber,
                                     @Nullable Callback okCallback) {
            this.subscriber = subscriber;
            this.callback = okCallback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Runs the callback for any which value. Only the positive button is visible in
            // dialogs from showSimpleDialog.
            Callback.CallbackInvoker.invokeSafely(callback);
            // complete
            subscriber.onCompleted();
        }

        /**
         * Cancelling completes the subscriber without running the OK callback.
         */
        @Override
        public void onCancel(DialogInterface dialog) {
            // complete
            subscriber.onCompleted();
        }

    }
}
