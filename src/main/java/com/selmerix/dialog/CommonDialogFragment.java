/*
 * A DialogFragment whose content lives inside a single root ViewGroup. Builder writes the dialog's
 * settings into the fragment arguments, and onCreate reads them back into config. The show methods
 * first show the dialog, then hold the content step (adding a view or placing a child fragment) in
 * a PendingAction. That step runs once, on rootView's first global layout. Removing a child from
 * rootView dismisses the dialog. Dismissal drops the pending step and empties rootView.
 */
package com.selmerix.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

public class CommonDialogFragment extends DialogFragment {


    private ViewGroup rootView;
    private String tag = CommonDialogFragment.class.getSimpleName();
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnShowListener showListener;
    private DialogInterface.OnCancelListener cancelListener;
    /**
     * Rebuilt from the arguments in onCreate and read by every later lifecycle step.
     */
    private Builder config;
    /**
     * Holds at most one deferred content step. onDismiss sets it to null, so the show methods
     * recreate it when a dismissed instance is shown again.
     */
    private PendingAction pendingAction = new PendingAction();
    private LayoutInflater inflater;

    public CommonDialogFragment() {
        // A retained instance keeps its fields, such as the listeners, config and pending step,
        // when the host activity is recreated.
        setRetainInstance(true);
    }

    public static void removeFromParent(@NonNull View v) {
        if (v.getParent() == null) {
            return;
        }
        ((ViewGroup) v.getParent()).removeView(v);
    }


    public static void dismissDialogFragment(@NonNull Fragment fragment) {
        // The content fragment of a dialog sits in its child fragment manager. Walking up the
        // parents therefore reaches the dialog: content fragment, then its parent
        // CommonDialogFragment, which is dismissed. A fragment with no such ancestor is left
        // alone.
        Fragment dialogAncestor = findDialogAncestor(fragment);
        if (dialogAncestor != null && dialogAncestor instanceof CommonDialogFragment) {
            CommonDialogFragment dialogFragment = (CommonDialogFragment) dialogAncestor;
            // After state is saved, a plain dismiss would be refused by the fragment manager, so
            // the state-loss variant is used.
            if (dialogFragment.isStateSaved()) {
                dialogFragment.dismissAllowingStateLoss();
            } else {
                dialogFragment.dismiss();
            }
        }
    }

    private static Fragment findDialogAncestor(@NonNull Fragment src) {
        Fragment parent = src.getParentFragment();
        // Stops at the first CommonDialogFragment ancestor, or returns null once the top of the
        // chain is passed.
        if (parent == null || parent instanceof CommonDialogFragment) {
            return parent;
        } else {
            return findDialogAncestor(parent);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        showListener = listener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        cancelListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments as set by Builder.build(). Each read falls back to Builder's default
        // when its key is absent, and the keys must match those written in build().
        Bundle bundle = getArguments();
        config = new Builder();
        config.setStyle(bundle.getInt("style", config.style));
        config.setGravity(bundle.getInt("gravity", config.gravity));
        config.setFullScreen(bundle.getBoolean("isFullScreen", config.fullScreen));
        config.setRootLayout(bundle.getInt("rootLayout", config.rootLayout));
        config.setCancelOnTouchOutside(bundle.getBoolean("cancelOnTouchOutside", config.cancelOnTouchOutside));
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog's theme is the configured style, DialogTranslucentDialog by default.
        return new Dialog(getActivity(), config.style);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;

        // Content is later added to this view or used as a fragment container, so anything other
        // than a ViewGroup is rejected.
        View view = inflater.inflate(config.rootLayout, container, false);
        if (!(view instanceof ViewGroup)) {
            throw new RuntimeException("the rootLayout must be viewGroup");
        }
        rootView = (ViewGroup) view;//最外层用于装填各种布局
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCanceledOnTouchOutside(config.cancelOnTouchOutside);
        // The wrapper reads showListener when the dialog shows, not when the wrapper is made. A
        // listener set after this point still fires.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (showListener != null) {
                    showListener.onShow(dialog);
                }
            }
        });
        if (rootView != null) {
            // Content is held back until rootView has been laid out once. Both inflater and
            // rootView are set by then, and the removal below keeps later layouts from running the
            // step again.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //首次布局完成后只执行一次待处理的操作
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (pendingAction != null) {
                        pendingAction.runAction();
                    }
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Full screen overrides gravity-based sizing. Otherwise CENTER wraps both dimensions,
            // and every other gravity, TOP and BOTTOM included, fills the width and wraps the
            // height. Gravity.LEFT (3) does not equal Gravity.START, so it takes that last branch.
            if (config.fullScreen) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                if (config.gravity == Gravity.CENTER) {
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else if (config.gravity == Gravity.START || config.gravity == Gravity.END) {//左右弹窗：宽度自适应，高度满屏
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
            WindowManager.LayoutParams params = window.getAttributes();
            // Gravity sets where the sized window sits, and the animation below is picked from the
            // same value.
            params.gravity = config.gravity;
            window.setAttributes(params);
            window.setWindowAnimations(getAnimationStyle());
        }
    }


    @StyleRes
    protected int getAnimationStyle() {
        int style;
        // Only the four exact gravity values get their own animation. CENTER and combined values
        // such as TOP|CENTER_HORIZONTAL fall through to the bottom animation.
        switch (config.gravity) {
            case Gravity.TOP: {
                style = R.style.DialogTopAnim;
                break;
            }
            case Gravity.BOTTOM: {
                style = R.style.DialogBottomAnim;
                break;
            }
            case Gravity.START: {
                style = R.style.DialogLeftAnim;
                break;
            }
            case Gravity.END: {
                style = R.style.DialogRightAnim;
                break;
            }
            default: {
                style = R.style.DialogBottomAnim;
                break;
            }
        }

        return style;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Listeners run before cleanup, so they still see the content in place.
        super.onDismiss(dialog);
        Log.i(tag, "onDismiss");
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        if (pendingAction != null) {
            // Dropping the step keeps a queued add or fragment replace from running after the
            // dialog is gone.
            pendingAction.clearAction();
            pendingAction = null;
        }
        if (rootView != null) {
            // dismiss() and dismissAllowingStateLoss() clear the hierarchy listener first, so
            // removing the views here does not trigger another dismissal on those paths.
            rootView.removeAllViews();
        }
    }


    @Override
    public void onDestroyView() {
        // The base class dismisses the dialog here only to hide it (a rotation recreates the
        // view of this retained fragment), so its dismissal must not reach onDismiss.
        if (getDialog() != null) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
        Log.i(tag, "onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i(tag, "onDetach");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(tag, "onDestroy");
    }

    public CommonDialogFragment showDialog(FragmentManager fragmentManager) {
        // show() only commits a transaction. The view does not exist yet, which is why every show
        // method defers its content.
        super.show(fragmentManager, "dialogfragment_" + getClass().getSimpleName());
        return this;
    }

    public CommonDialogFragment showLayout(FragmentManager fragmentManager, @LayoutRes int layoutId) {
        // The tag includes the layout id, so different layouts shown through separate instances
        // get distinct tags.
        super.show(fragmentManager, "dialogfragment_layoutid_" + layoutId);
        if (pendingAction == null) {
            pendingAction = new PendingAction();
        }
        pendingAction.setAction(new Action() {
            @Override
            public void run() {
                // Runs after onCreateView, so the inflater is set. With a null parent, the
                // inflated root gets no layout params from its XML, and addView gives it
                // rootView's defaults.
                View view = inflater.inflate(layoutId, null);
                attachView(true, view);
            }
        });
        return this;
    }

    public CommonDialogFragment showView(FragmentManager fragmentManager, View view) {
        super.show(fragmentManager, "dialogfragment_viewid_" + view.getId());
        // Despite the flag name, false queues the add until first layout, and true adds at once.
        attachView(false, view);
        return this;
    }

    private void attachView(boolean isAddNow, View view) {
        if (isAddNow) {
            addViewToRoot(view);
        } else {
            if (pendingAction == null) {
                pendingAction = new PendingAction();
            }
            pendingAction.setAction(new Action() {
                @Override
                public void run() {
                    addViewToRoot(view);
                }
            });
        }
    }

    private void addViewToRoot(View view) {
        // A queued step can run after the fragment is detached; in that case nothing is added.
        if (!isAdded()) {
            return;
        }
        // A view can have only one parent, and addView throws if it already has one, so it is
        // detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        rootView.addView(view);
        // Set after the add, so only later removals count. Content that takes itself out of
        // rootView, for example through removeFromParent, closes the dialog.
        rootView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (parent == rootView) {
                    if (isStateSaved()) {
                        dismissAllowingStateLoss();
                    } else {
                        dismiss();
                    }
                }
            }
        });
    }

    public CommonDialogFragment showFragment(FragmentManager fragmentManager, Fragment fragment) {
        super.show(fragmentManager, "dialogfragment_fragment_" + fragment.getClass().getName());
        if (pendingAction == null) {
            pendingAction = new PendingAction();
        }
        pendingAction.setAction(new Action() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                FragmentManager childFragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                // The container is rootView's id, so the root layout must declare one. Showing the
                // same fragment class again replaces the child that has the same tag.
                transaction.replace(rootView.getId(), fragment, fragment.getClass().getSimpleName());
                transaction.commit();
            }
        });
        return this;
    }

    public CommonDialogFragment showFragmentAllowingStateLoss(FragmentManager fragmentManager, Fragment fragment) {
        super.show(fragmentManager, "dialogfragment_fragment_" + fragment.getClass().getName());
        if (pendingAction == null) {
            pendingAction = new PendingAction();
        }
        pendingAction.setAction(new Action() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                FragmentManager childFragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.replace(rootView.getId(), fragment, fragment.getClass().getSimpleName());
                // Unlike showFragment, a commit after the state has been saved is allowed here and
                // may be lost on restore.
                transaction.commitAllowingStateLoss();
            }
        });
        return this;
    }


    @Override
    public void dismiss() {
        if (rootView != null) {
            // Detaching the listener first lets onDismiss empty rootView without re-entering
            // dismiss.
            rootView.setOnHierarchyChangeListener(null);
        }
        super.dismiss();
    }


    @Override
    public void dismissAllowingStateLoss() {
        if (rootView != null) {
            rootView.setOnHierarchyChangeListener(null);
        }
        super.dismissAllowingStateLoss();
    }

    private interface Action {
        void run();
    }


    private static class PendingAction {
        /**
         * setAction replaces any earlier step without running it. After running, the step stays
         * set until clearAction.
         */
        private Action action;

        void setAction(Action action) {
            this.action = action;
        }

        void runAction() {
            if (action != null) {
                action.run();
            }
        }

        void clearAction() {
            action = null;
        }
    }

    public static class Builder {
        /**
         * Defaults come from the constructor and are overwritten only through the setters before
         * build().
         */
        int style;
        int gravity;
        boolean fullScreen;
        int rootLayout;
        boolean cancelOnTouchOutside;

        public Builder() {
            style = R.style.DialogTranslucentDialog;
            gravity = Gravity.CENTER;
            fullScreen = false;
            rootLayout = R.layout.dialog_layout_common;
            cancelOnTouchOutside = true;
        }

        public Builder setStyle(@StyleRes int style) {
            this.style = style;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder setRootLayout(int rootLayout) {
            this.rootLayout = rootLayout;
            return this;
        }

        public Builder setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        public CommonDialogFragment build() {
            // These keys are the ones onCreate reads. A renamed key silently falls back to the
            // default.
            Bundle bundle = new Bundle();
            bundle.putInt("gravity", gravity);
            bundle.putInt("style", style);
            bundle.putBoolean("isFullScreen", fullScreen);
            bundle.putInt("rootLayout", rootLayout);
            bundle.putBoolean("cancelOnTouchOutside", cancelOnTouchOutside);
            // Each build() call creates a new instance carrying its own copy of the settings.
            CommonDialogFragment dialog = new CommonDialogFragment();
            dialog.setArguments(bundle);
            return dialog;
        }
    }


}
