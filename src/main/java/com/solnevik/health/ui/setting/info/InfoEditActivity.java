/*
 * Runs a single-field text editor that is opened for a result and returns the edited text to its
 * caller. `start` passes a title, the initial text and a length limit as extras, and `checkData`
 * reads them back into fields. `setViewData` fills the field and attaches two input filters, one
 * for pattern-matched symbols and one for weighted length. Save returns the trimmed text under
 * `RESULT_KEY` with `RESULT_OK`.
 */
package com.solnevik.health.ui.setting.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.solnevik.health.R;
import com.solnevik.health.databinding.InfoEditActivityBinding;
import com.solnevik.health.utils.user.UserSession;
import com.solnevik.talkingdata.annotation.Page;
import com.selmerix.core.arch.BaseBindingActivity;
import com.selmerix.util.KeyboardUtils;
import com.selmerix.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Page(titleRes = R.string.activity_info_edit_title)
public class InfoEditActivity extends BaseBindingActivity<InfoEditActivityBinding> {

    /**
     * Extra keys exist only to carry `start`'s arguments to `checkData`.
     */
    private static final String TITLE_KEY = "InfoEditActivity:title";

    private static final String TEXT_KEY = "InfoEditActivity:text";
    private static final String LENGTH_KEY = "InfoEditActivity:length";

    /**
     * The caller reads the edited text from its result Intent under this key.
     */
    public static final String RESULT_KEY = "InfoEditActivity:RESULT_KEY";

    private int maxLength;
    private String initialText;
    private String title;

    /**
     * The length argument is the limit in weighted units, as counted by `CharLengthFilter`, not in
     * chars.
     */
    public static void start(Activity context, String title, String text, int length, int requestCode) {
        Intent intent = new Intent(context, InfoEditActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(TEXT_KEY, text);
        intent.putExtra(LENGTH_KEY, length);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.activity_info_edit;
    }

    @Override
    protected boolean checkData(Bundle args) {
        // When no length extra is present, the limit falls back to 16 units.
        maxLength = getIntent().getIntExtra(LENGTH_KEY, 16);
        initialText = getIntent().getStringExtra(TEXT_KEY);
        title = getIntent().getStringExtra(TITLE_KEY);
        // The data check always passes, even when the title or text extras are missing.
        return true;
    }

    @Override
    protected void initWidgets(View toolbar) {
        super.initWidgets(toolbar);
        setTitle(title);
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        mBinding.editText.setText(initialText);
        mBinding.bottomClearButton.setOnClickListener(view -> {
            mBinding.editText.setText("");
        });
        // The symbol filter comes before the length filter, so text it rejects is never counted
        // against the limit.
        mBinding.editText.setFilters(new InputFilter[]{emojiFilter, new CharLengthFilter(maxLength)});
        mBinding.editText.requestFocus();
        KeyboardUtils.showSoftInput(mBinding.editText);

    }


    InputFilter emojiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // If the pattern is found anywhere in the inserted text, the whole insertion is
            // dropped, not only the matching part; returning null keeps the inserted text as
            // typed.
            Matcher matcher = EMOJI_PATTERN.matcher(source);
            if (matcher.find()) {
                ToastUtils.show(getActivity(), "不支持表情，应该是支持16个符号");
                return "";
            }
            return null;
        }
    };

    private static Pattern EMOJI_PATTERN =
            Pattern.compile(
                    "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    /**
     * 中文字符计为2个长度，其他字符计为1个长度
     */
    public class CharLengthFilter implements InputFilter {

        // 可接受的字符串长度
        int maxLength;
        String CHINESE_REGEX = "[\\u4e00-\\u9fa5]";

        public CharLengthFilter(int maxLength) {
            this.maxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 已有内容的长度 (the range being replaced, dstart to dend, no longer counts)
            String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length());
            // The range being replaced is cut out first, so on a selection replacement the old
            // selected text no longer uses up room.
            int destlen = kept.length() + countChineseChars(kept);
            // Each CJK char counts once through `length()` and once more through
            // `countChineseChars`, so it weighs 2. For example, with a limit of 16 and 14 Latin
            // chars already present, typing two CJK chars gives 4 + 14 = 18, which is over the
            // limit.
            if (source.toString().length() + countChineseChars(source.toString()) + destlen > maxLength) {
                if (destlen < maxLength) {
                    int keepLen = 0;
                    int keep = 0;
                    // 逐个增加截取的字符数，直到达到限制长度
                    while (keepLen + destlen < maxLength) {
                        keep++;
                        String sub = source.subSequence(0, keep).toString();
                        int length = sub.length();
                        keepLen = countChineseChars(sub) + length;
                        if (destlen + keepLen > maxLength) {
                            keep--;
                        }
                    }
                    return keep == 0 ? "" : source.subSequence(0, keep).toString();
                }
                // 已达到限制长度，不再接受输入
                return "";
            }
            // Input that fits is accepted unchanged.
            return source;
        }

        /**
         * <获取字符串中的中文个数>
         *
         * @param temp
         * @return
         */
        private int countChineseChars(String temp) {
            // The pattern is compiled on every call, and each non-overlapping match adds 1.
            Matcher m = Pattern.compile(CHINESE_REGEX).matcher(temp);
            int count = 0;
            while (m.find()) {
                count++;
            }
            return count;
        }
    }


    @Override
    public int requestMenuId() {
        return R.menu.menu_my_info_edit;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_info_save) {
            // Surrounding whitespace is trimmed, so a value of only spaces counts as empty.
            String text = mBinding.editText.getText().toString().trim();
            // Empty text is refused only when the session user also has no nickname; otherwise an
            // empty string is returned as the result.
            if (TextUtils.isEmpty(text) && TextUtils.isEmpty(UserSession.getCurrentUser().getNickName())) {
                ToastUtils.show(getActivity(), "请输入昵称");
                return true;
            }

            finishWithResult(text);
            return true;
        }
        return super.onMenuItemClick(item);
    }

    private void finishWithResult(String text) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_KEY, text);
        // The result is set before `finish`, so the caller receives `RESULT_OK` together with the
        // text.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
