/*
 * Lists the desires a user can pick, preselects the ones the user chose before, and saves the
 * chosen set from a menu action. setViewData relies on the adapter and view model that initWidgets
 * creates. A full-page overlay shows while loading and then moves to an error, empty or hidden
 * state when the request ends; its retry runs the load again. The current selection lives in the
 * adapter's set, which each load replaces and the save reads.
 */
package com.solnevik.health.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.solnevik.health.R;
import com.solnevik.health.databinding.ActivityDesireBinding;
import com.solnevik.health.arch.desire.DesireViewModel;
import com.solnevik.health.models.DesireListModel;
import com.solnevik.health.models.DesireModel;
import com.solnevik.health.ui.setting.adapter.DesireAdapter;
import com.solnevik.health.ui.test.question.QuestionUtils;
import com.solnevik.health.utils.user.UserSession;
import com.solnevik.talkingdata.annotation.Page;
import com.selmerix.core.arch.BaseBindingActivity;
import com.selmerix.http.arch.ApiObserver;
import com.selmerix.http.arch.ViewModelExtentionKt;
import com.selmerix.http.bean.BaseResponse;
import com.selmerix.util.ToastUtils;
import com.solnevik.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

@Page(titleRes = R.string.activity_my_desire)
@Deprecated
public class MyDesireActivity extends BaseBindingActivity<ActivityDesireBinding> {

    private DesireAdapter adapter;
    private DesireViewModel viewModel;
    /**
     * Created lazily by errorView and then kept, so repeated loads reuse one overlay.
     */
    private EmptyLayout emptyLayout;

    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, MyDesireActivity.class));
    }

    @Override
    protected void initWidgets(View view) {
        super.initWidgets(view);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A fixed size lets the list skip measuring itself again when its rows change.
        mBinding.recyclerView.setHasFixedSize(true);
        adapter = new DesireAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(adapter);
        viewModel = ViewModelExtentionKt.getViewModel(this, DesireViewModel.class);
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        // The loading overlay stays up until updateErrorState runs on success or failure.
        errorView().setErrorType(EmptyLayout.NETWORK_LOADING);

        viewModel.getAllDesires().subscribe(new ApiObserver<BaseResponse<DesireListModel>>() {
            @Override
            public void onSuccess(@NonNull BaseResponse<DesireListModel> baseResponse) {
                handleDesires(baseResponse);
            }

            public void handleDesires(@NonNull BaseResponse<DesireListModel> baseResponse) {
                // The selection is worked out from the full list, the user's saved choices and the
                // user's sex. It is set before setNewData so that the rows bind with the right
                // checked state.
                List<DesireModel> wishList = baseResponse.getData().getWishList();
                Set<DesireModel> selected = QuestionUtils.selectDesires(wishList,
                        baseResponse.getData().getUserWishList(), UserSession.isMale());
                adapter.setSelectedDesires(selected);
                adapter.setNewData(wishList);
                // Runs after setNewData so the empty check sees the new list.
                updateErrorState(false);
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                // The overlay shows a network error; the toast uses a generic failure text when
                // the exception has no message.
                updateErrorState(true);
                ToastUtils.show(getActivityContext(), TextUtils.isEmpty(e.getMessage()) ? "获取数据失败" : e.getMessage());
            }
        });
    }

    /**
     * An error takes priority over emptiness, so a failed reload still shows the error even if
     * earlier data is in the list. With no error, an empty list shows the no-data state; otherwise
     * the overlay is hidden.
     */
    public void updateErrorState(boolean hasError) {
        boolean isEmpty = adapter.getData().isEmpty();
        if (hasError) {
            errorView().setErrorType(EmptyLayout.NETWORK_ERROR);
        } else if (isEmpty) {
            errorView().setErrorType(EmptyLayout.NODATA);
        } else {
            errorView().setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    /** Covers the page with the loading, error or empty state; retry loads again. */
    private EmptyLayout errorView() {
        if (emptyLayout == null) {
            emptyLayout = new EmptyLayout(this);
            // Retry calls setViewData with null, which only reloads, because setViewData does not
            // read its bundle.
            emptyLayout.setRetryListener(v -> setViewData(null));
            // Added to the base contentFrame at full size, so it covers the list beneath it.
            contentFrame.addView(emptyLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return emptyLayout;
    }

    @Override
    public int requestMenuId() {
        return R.menu.menu_my_desire_edit;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_desire_save) {
            saveDesires();
            return true;
        } else {
            return super.onMenuItemClick(item);
        }
    }

    private void saveDesires() {

        // At least one desire must be chosen; an empty set shows a tip and sends no request.
        if (adapter.getSelectedDesires().size() == 0) {
            ToastUtils.show(getActivityContext(), "至少选择一个愿望");
            return;
        }

        // Built from the adapter's live selection set at the moment of the tap.
        JSONArray jsonArray = QuestionUtils.desiresToJson(adapter.getSelectedDesires());
        viewModel.saveOwnDesires(jsonArray).subscribe(new ApiObserver<BaseResponse<String>>() {
            @Override
            public void onSuccess(@NonNull BaseResponse<String> baseResponse) {
                onSaved(baseResponse);
            }

            public void onSaved(@NonNull BaseResponse<String> baseResponse) {
                ToastUtils.show(getActivityContext(), "保存成功");
                // The page closes only after a successful save; on failure it stays open with its
                // current selection.
                finish();
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                ToastUtils.show(getActivityContext(), TextUtils.isEmpty(e.getMessage()) ? "保存失败" : e.getMessage());
            }
        });
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_desire;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

}
