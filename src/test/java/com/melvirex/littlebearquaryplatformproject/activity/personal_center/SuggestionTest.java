/*
 * Tests the suggestion form from the personal centre. The type is checked before the description,
 * so a filled description alone still fails on the type. The type comes from a five-row dialog, a
 * description of spaces is refused, and a full form is sent, which finishes the screen with a
 * toast.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.dialog.SelectSkillDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sending a suggestion from the personal centre: a type from the dialog and a description are required. */
public class SuggestionTest extends CentreTestBase {

    @Test
    public void typeAndDescriptionAreCheckedThenTheSuggestionIsSent() throws Exception {
        login("13800000000", "123456");
        PersonalCenterActivity centre = centre();
        click(centre, R.id.personal_center_suggestion_layout);
        SuggestionActivity s = next(centre, SuggestionActivity.class);
        ((EditText) s.findViewById(R.id.suggestion_content_msg_edt)).setText("希望能导出预算表");
        click(s, R.id.suggestion_submit_btn);
        assertEquals("问题类型不能为空", ShadowToast.getTextOfLatestToast());

        click(s, R.id.suggestion_style_btn);
        SelectSkillDialog types = (SelectSkillDialog) ShadowDialog.getLatestDialog();
        ListView list = (ListView) types.findViewById(R.id.skill_list);
        assertEquals(5, list.getAdapter().getCount());
        // The label of row 3 becomes the type button's text.
        list.performItemClick(list.getChildAt(3), 3, 3);
        assertEquals("新的需求", ((Button) s.findViewById(R.id.suggestion_style_btn)).getText().toString());
        ((EditText) s.findViewById(R.id.suggestion_content_msg_edt)).setText("  ");
        click(s, R.id.suggestion_submit_btn);
        assertEquals("问题描述不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) s.findViewById(R.id.suggestion_content_msg_edt)).setText("希望能导出预算表");
        click(s, R.id.suggestion_submit_btn);
        // The screen finishes only after the server accepts the suggestion; the toast confirms it.
        waitUntil(s::isFinishing);
        assertEquals("您的建议我们已经收到", ShadowToast.getTextOfLatestToast());
    }
}
