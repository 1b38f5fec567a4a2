/*
 * Starts the test flow. The launch intent says whether to begin at once, and a gender/birth-date
 * panel is inflated from a ViewStub and kept hidden until startTest fades the start section out.
 * The panel's date field opens a year-month picker; the choice is formatted, shown and stored in
 * the QuestionRecorder singleton. The panel's button opens PhysicalConditionActivity with the
 * recorded gender. initWidgets must run before setViewData, because the stub is captured in the
 * first and inflated in the second.
 */
package com.solnevik.health.ui.test;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import com.solnevik.health.R;
import com.solnevik.health.databinding.ActivityTestBinding;
import com.solnevik.health.databinding.IncludeChoseGenderBinding;
import com.solnevik.health.ui.test.question.PhysicalConditionActivity;
import com.solnevik.health.ui.test.question.QuestionRecorder;
import com.solnevik.talkingdata.annotation.Page;
import com.selmerix.core.arch.BaseBindingActivity;
import com.selmerix.util.anim.AnimatorHelper;
import com.selmerix.util.text.SpanUtils;
import com.selmerix.util.picker.DatePicker;

import java.util.Calendar;

/**
 * 开始测试页
 * 询问性别和出生年月
 */
@Page(name = "开始测试")
public class StartTestActivity extends BaseBindingActivity<ActivityTestBinding> {
    /**
     * Intent extra key for the boolean that makes the screen start the test immediately.
     */
    private static final String EXTRA_START_TEST_TAG = ":start_test_tag";

    boolean autoStartTest;

    private ViewStub viewStub;
    private IncludeChoseGenderBinding binding;
    private ObjectAnimator alphaAnimator;

    public static void start(Context context, boolean startTest) {
        context.startActivity(createIntent(context, startTest));
    }

    public static void start(Context context) {
        context.startActivity(createIntent(context, false));
    }

    /**
     * Builds the launch intent; start(context) passes false, so the start section stays visible
     * until startTest is called.
     */
    public static Intent createIntent(Context context, boolean startTest) {
        Intent intent = new Intent(context, StartTestActivity.class);
        intent.putExtra(EXTRA_START_TEST_TAG, startTest);
        return intent;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        // A missing extra reads as false.
        this.autoStartTest = getIntent().getBooleanExtra(EXTRA_START_TEST_TAG, false);
        return true;
    }

    @Override
    protected void initWidgets(View root) {
        super.initWidgets(root);
        viewStub = mBinding.genderStub.getViewStub();
        setTitle("");
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        mBinding.titleTestTv.setText(getString(R.string.test_start_tips, getString(R.string.app_name_main)));
        // A ViewStub inflates only once, so this is the single place the panel is created;
        // startTest and the listeners all depend on binding being non-null.
        binding = DataBindingUtil.bind(viewStub.inflate());
        if (binding != null) {
            // 隐藏性别的view, 需要的时候可用打开
            binding.getRoot().setVisibility(View.GONE);
            bindViews();
        }
        // With the extra set, the fade runs immediately without a tap.
        if (autoStartTest) {
            startTest(null);
        }
        // The recorder's finished flag mirrors the launch extra.
        QuestionRecorder.getInstance().setFinished(autoStartTest);
    }

    private void bindViews() {
        binding.button.setOnClickListener(v -> {
            PhysicalConditionActivity.open(getActivityContext(), QuestionRecorder.getInstance().getRecordInfo().gender);
        });
        binding.title.setOnClickListener(v -> {
            if (!canPerformAction()) return;
            showDatePicker();
        });
        binding.genderLabel.setText(getString(R.string.test_leave_step_tip, "一"));
        // Seeds the field with a default year and month before any pick.
        showBirthDate("1990", "1", "1");
    }

    @SuppressLint("DefaultLocale")
    private void showBirthDate(String year, String month, String day) {
        // Builds text such as year 1990 and month 1 in dark colour, each followed by its label in
        // grey.
        CharSequence dateText = new SpanUtils.Builder(getActivityContext())
                .append(String.format("%s", year), R.color.color_333333).append("  年      ", R.color.color_808080)
                .append(String.format("%s", month), R.color.color_333333).append("  月 ", R.color.color_808080)
                .build();
        binding.title.setText(dateText);
        // The stored birth string is the displayed text, labels included, trimmed of outer spaces.
        QuestionRecorder.getInstance().setBirthStr(binding.title.getText().toString().trim());
    }

    private void showDatePicker() {
        // 年月模式
        DatePicker picker = new DatePicker(this, DatePicker.MODE_YEAR_MONTH);
        // Years run from 1970 to the current year, and the picker opens on year 2000, month 1.
        picker.setRange(1970, Calendar.getInstance().get(Calendar.YEAR));//年份范围
        picker.setSelectedItem(2000, 1);
        picker.setOnDatePickListener(showBirthDateBlock);
        picker.show();
    }

    private DatePicker.OnYearMonthPickListener showBirthDateBlock = new DatePicker.OnYearMonthPickListener() {
        @Override
        public void onDatePicked(String year, String month) {
            showBirthDate(year, month, "");
        }
    };

    /**
     * Fades the start section to transparent over 100 ms, then shows the hidden panel. The
     * animator is built on the first call; while it runs, further calls return, and a call after
     * it has ended plays it again.
     */
    public void startTest(View view) {
        if (binding == null) return;
        if (alphaAnimator == null) {
            alphaAnimator = AnimatorHelper.ofFloat(mBinding.startCl, "alpha", 1f, 0f).duration(100L).build();
            alphaAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.getRoot().setVisibility(View.VISIBLE);
                }

                // Pausing also reveals the panel, so it does not stay hidden behind a half-faded
                // section.
                @Override
                public void onAnimationPause(Animator animation) {
                    super.onAnimationPause(animation);
                    binding.getRoot().setVisibility(View.VISIBLE);
                }
            });
        }
        if (alphaAnimator.isStarted()) return;
        alphaAnimator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends a running fade when the screen is destroyed.
        if (alphaAnimator != null && alphaAnimator.isStarted()) {
            alphaAnimator.end();
        }
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void preDestroy() {

    }
}
