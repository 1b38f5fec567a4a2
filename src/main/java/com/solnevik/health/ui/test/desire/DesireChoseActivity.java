/*
 * Lets the user pick desires before the physical-condition questions. initWidgets builds a
 * horizontal, start-snapping RecyclerView backed by an empty ChoseAdapter and obtains a
 * DesireViewModel. setViewData then loads all desires, preselects some through
 * QuestionUtils.selectDesires and fills the list with groups of them. The button requires at least
 * one selection, stores it in QuestionRecorder as JSON and opens PhysicalConditionActivity with
 * the recorded gender.
 */
package com.solnevik.health.ui.test.desire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.solnevik.health.R;
import com.solnevik.health.arch.desire.DesireViewModel;
import com.solnevik.health.databinding.IncludeChoseDesireBinding;
import com.solnevik.health.models.DesireListModel;
import com.solnevik.health.models.DesireModel;
import com.solnevik.health.ui.test.question.PhysicalConditionActivity;
import com.solnevik.health.ui.test.question.QuestionRecorder;
import com.solnevik.health.ui.test.question.QuestionUtils;
import com.selmerix.core.arch.BaseBindingActivity;
import com.selmerix.http.arch.ApiObserver;
import com.selmerix.http.arch.ViewModelExtentionKt;
import com.selmerix.http.bean.BaseResponse;
import com.selmerix.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Deprecated
public class DesireChoseActivity extends BaseBindingActivity<IncludeChoseDesireBinding> {

    private ChoseAdapter adapter;
    private DesireViewModel viewModel;

    public static Intent createIntent(Context context) {
        return new Intent(context, DesireChoseActivity.class);
    }

    public static void start(@NonNull Context context) {
        context.startActivity(createIntent(context));
    }

    @Override
    protected void initWidgets(View rootView) {
        super.initWidgets(rootView);
        // adapter is assigned further down in this method; the listener reads it only when the
        // button is clicked.
        mBinding.button.setOnClickListener(v -> {
            if (!adapter.hasSelection()) {
                ToastUtils.show(getActivityContext(), R.string.test_chose_desire_disable_tip);
                return;
            }
            QuestionRecorder.getInstance().setDesires(adapter.getSelectedWishesJson());
            PhysicalConditionActivity.open(getActivityContext(), QuestionRecorder.getInstance().getRecordInfo().gender);
        });
        mBinding.genderView.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.genderView.setHasFixedSize(true);
        // Snaps each scrolled row to the start edge, so one group of desires lines up at a time.
        GravitySnapHelper helper = new GravitySnapHelper(Gravity.START, true);
        helper.attachToRecyclerView(mBinding.genderView);
        // Starts empty; rows arrive when the desire request succeeds.
        adapter = new ChoseAdapter(new ArrayList<>());
        mBinding.genderView.setAdapter(adapter);
        viewModel = ViewModelExtentionKt.getViewModel(this, DesireViewModel.class);
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        setTitle("");
        mBinding.leaveStepTv.setText(getString(R.string.test_leave_step_tip, "一"));
        viewModel.getAllDesires().subscribe(new ApiObserver() {
            @Override
            public void onSuccess(@NonNull Object model) {
                // The untyped observer passes an Object, cast here to the expected response type.
                handleResponse((BaseResponse<DesireListModel>) model);
            }

            public void handleResponse(@NonNull BaseResponse<DesireListModel> model) {
                // Gender code 1 counts as male, and missing record info counts as not male. This
                // flag, the full list and the user's saved list decide the preselected set.
                boolean isMale = QuestionRecorder.getInstance().getRecordInfo() != null
                        && QuestionRecorder.getInstance().getRecordInfo().gender == 1;
                List<DesireModel> desireModels = model.getData().getWishList();
                Set<DesireModel> selectedModel = QuestionUtils.selectDesires(desireModels, model.getData().getUserWishList(), isMale);
                // The selection set is handed over before the rows, so clicks on the new grids
                // update it.
                adapter.setSelectedWishes(selectedModel);
                adapter.setNewData(QuestionUtils.partitionByTwelve(desireModels));
            }

            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                // Falls back to a fixed message when the error has no text.
                ToastUtils.show(getActivityContext(), TextUtils.isEmpty(e.getMessage()) ? "获取数据失败" : e.getMessage());
            }
        });
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.include_chose_desire;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected void preDestroy() {

    }
}
