/*
 * Starts the editor through InfoEditActivity.start from a bare activity, then builds the editor
 * from the intent that start produced. Input goes straight into the EditText's text, so the
 * field's own filters decide what is kept. The limit counts CJK characters as two, and emoji are
 * refused with a toast. Saving through the menu item finishes with RESULT_OK and the text under
 * RESULT_KEY.
 */
package com.solnevik.health.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.solnevik.health.AppTestBase;
import com.solnevik.health.R;
import com.solnevik.health.ui.setting.info.InfoEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The nickname editor: CJK counts double against the limit, emoji are refused, the text comes back as the result. */
@RunWith(RobolectricTestRunner.class)
public class InfoEditActivityTest extends AppTestBase {

    @Test
    public void overLongNicknameIsCutAndEmojiRefused() throws Exception {
        guestUser();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // 16 is the length limit that the counting below is measured against.
        InfoEditActivity.start(host, "昵称", "ab", 16, 7);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        InfoEditActivity screen = Robolectric.buildActivity(InfoEditActivity.class, started).setup().get();
        EditText edit = screen.findViewById(R.id.edit_text);
        assertEquals("ab", edit.getText().toString());

        // "ab" counts 2 and each CJK character counts 2, so seven of them reach 2 + 7 × 2 = 16
        // exactly; an eighth would make 18.
        edit.append("一二三四五六七八");   // 2 + 16 > 16: only seven of them fit
        assertEquals("ab一二三四五六七", edit.getText().toString());
        // Swapping one CJK character for another keeps the total at 16, so the replacement is
        // accepted even though the field is full.
        edit.getText().replace(2, 3, "八");   // a selected character typed over in the full field
        assertEquals("ab八二三四五六七", edit.getText().toString());
        edit.setText("");
        edit.append("名😀");
        // The whole append is refused, including the 名 before the emoji, so the field stays empty.
        assertEquals("", edit.getText().toString());
        assertEquals("不支持表情，应该是支持16个符号", ShadowToast.getTextOfLatestToast());

        edit.append("新名字");
        // Save is triggered by calling the menu handler directly, without a toolbar.
        screen.onMenuItemClick(new RoboMenuItem(R.id.action_info_save));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("新名字", shadowOf(screen).getResultIntent().getStringExtra(InfoEditActivity.RESULT_KEY));
    }
}
