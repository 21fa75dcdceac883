/*
 * Checks the personal centre's follows screen. Follows are created with direct posts on a second
 * session of the same seed user before the app logs in, so the screen's first load already shows
 * them. The follows helper opens the screen and waits for its first answer. names reads every item
 * through the adapter, so rows out of sight count too. One test checks that designers and workers
 * are listed apart and that calling a worker dials his number and raises his consult count. The
 * other unfollows two checked rows of three.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.dialog.CallupDialog;
import com.melvirex.littlebearquaryplatformproject.view.dialog.DeleteDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The followed designers and workers of the personal centre: the two lists, calling one, unfollowing the checked ones. */
public class MyAttentionTest extends CentreTestBase {

    /**
     * Reads the items through the wrapped adapter rather than the shown rows, so the list is
     * complete whatever the scroll position.
     */
    private static List<String> names(PullToRefreshListView view) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count(view); i++) {
            names.add(((TextView) item(view, i).findViewById(R.id.my_attention_designer_name_tv)).getText().toString());
        }
        return names;
    }

    /** The follows screen opened from the personal centre, with its designer list arrived. */
    private static MyAttentionActivity follows() throws Exception {
        PersonalCenterActivity centre = centre();
        click(centre, R.id.personal_center_my_attention_layout);
        MyAttentionActivity screen = next(centre, MyAttentionActivity.class);
        // count is -1 until the first answer sets the adapter, so a result of 0 or more also
        // accepts an empty list.
        waitUntil(() -> count(view(screen)) >= 0);
        return screen;
    }

    private static PullToRefreshListView view(MyAttentionActivity screen) {
        return (PullToRefreshListView) screen.findViewById(R.id.attention_list_lv);
    }

    @Test
    public void designersAndWorkersAreListedApartAndAWorkerIsCalled() throws Exception {
        String session = session("13900000000");
        for (String id : new String[]{"5001", "6003", "5002"}) {
            // Three ids are followed. The designer list shows two names and the worker tab shows
            // one, so the two kinds are kept apart.
            seed(session, "/home/follow/clickToFollow/" + id, "{}");
        }
        login("13900000000", "123456");
        MyAttentionActivity screen = follows();
        assertEquals(List.of("周然", "林晓"), names(view(screen)));

        click(screen, R.id.worker_rb);
        waitUntil(() -> names(view(screen)).equals(List.of("张立")));
        // The consult count is read before the call so the wait can expect a value exactly one
        // higher.
        int consulted = server.budgets.person(6003).get("consultNum").getAsInt();
        row(view(screen), 0).findViewById(R.id.my_attention_call_up_fl).performClick();
        CallupDialog call = (CallupDialog) ShadowDialog.getLatestDialog();
        assertEquals("张立", ((TextView) call.findViewById(R.id.callup_dialog_username_tv)).getText().toString());
        assertEquals("泥瓦工", ((TextView) call.findViewById(R.id.callup_dialog_worktype_tv)).getText().toString());
        call.findViewById(R.id.callup_dialog_call_btn).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13600006003", dial.getDataString());
        waitUntil(() -> server.budgets.person(6003).get("consultNum").getAsInt() == consulted + 1);
    }

    @Test
    public void onlyTheCheckedFollowsAreCancelled() throws Exception {
        String session = session("13800000000");
        for (String id : new String[]{"5003", "5004", "5005"}) {
            seed(session, "/home/follow/clickToFollow/" + id, "{}");
        }
        login("13800000000", "123456");
        MyAttentionActivity screen = follows();
        List<String> after = names(view(screen));
        // The title's right button lets rows be checked. Deleting with nothing checked is refused
        // with a toast.
        click(screen, R.id.title_right_layout_tv);
        click(screen, R.id.my_attention_delete_layout);
        assertEquals("请选择要删除的的内容", ShadowToast.getTextOfLatestToast());

        // List positions count the pull header, so row 0 is position 1 and row 2 is position 3:
        // the first and third follows are checked.
        list(view(screen)).performItemClick(row(view(screen), 0), 1, 1);
        list(view(screen)).performItemClick(row(view(screen), 2), 3, 3);
        click(screen, R.id.my_attention_delete_layout);
        ((DeleteDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.delete_layout_confirm_btn).performClick();
        // Index 2 is removed before index 0, so the first removal does not shift the other index.
        after.remove(2);
        after.remove(0);
        waitUntil(() -> names(view(screen)).equals(after));
        // Reopening the screen loads the follows from the server again, so the cancelled ones must
        // be gone there too.
        assertEquals(after, names(view(follows())));
    }
}
