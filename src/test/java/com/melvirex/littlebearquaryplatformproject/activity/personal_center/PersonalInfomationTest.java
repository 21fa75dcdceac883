/*
 * Walks the profile screen reached from the personal centre's head image. It waits for the name
 * and address from the server, then replaces the head image by feeding pick and crop results back
 * by hand. It renames the user through a dialog and saves. Finally it checks the stored account on
 * the server, downloads the uploaded file, and resumes the centre to see the new name and image
 * there.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.view.dialog.EditUserNameDialog;
import com.melvirex.littlebearquaryplatformproject.view.dialog.SelectPicDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import standin.Accounts;

/** The profile, opened with the personal centre's head image: a new picture from the gallery and a new name are saved. */
public class PersonalInfomationTest extends CentreTestBase {

    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The address a drawee view was last given (its controller names its image request). */
    private static String image(Activity screen, int id) {
        return String.valueOf(((SimpleDraweeView) screen.findViewById(id)).getController());
    }

    @Test
    public void pickedPictureAndNewNameAreSavedAndShownInTheCentre() throws Exception {
        login("13800000000", "123456");
        // The controller is kept so that the centre can be paused and resumed at the end.
        ActivityController<PersonalCenterActivity> centre = centreController();
        click(centre.get(), R.id.personal_user_head_img);
        PersonalInfomationActivity info = next(centre.get(), PersonalInfomationActivity.class);
        waitUntil(() -> "张明".equals(shown(info, R.id.item_personal_user_showname_tv)));
        waitUntil(() -> "北京市-北京市-朝阳区".equals(shown(info, R.id.item_pressent_address_tv)));

        click(info, R.id.item_head_img_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick_photo).performClick();
        // Choosing pick in the photo dialog starts a gallery pick for a result.
        IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/12");
        // The pick result carries a content uri; the profile answers by starting a crop of that
        // same uri, 320 pixels wide.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(photo, crop.intent.getData());
        assertEquals(320, crop.intent.getIntExtra("outputX", 0));
        // A plain 320 by 320 bitmap in the data extra plays the cropped image. The profile uploads
        // it, and its head image then points under /res/upload/.
        Bitmap cropped = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(Color.rgb(40, 120, 200));
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        waitUntil(() -> image(info, R.id.personal_user_head_img).contains("/res/upload/"));

        click(info, R.id.item_showname_layout);
        EditUserNameDialog name = (EditUserNameDialog) ShadowDialog.getLatestDialog();
        assertEquals("张明", name.username_et.getText().toString());
        // A single space is refused, so the name is trimmed before the empty check.
        name.username_et.setText(" ");
        name.findViewById(R.id.dialog_btn_ok).performClick();
        assertEquals("用户姓名不能为空", ShadowToast.getTextOfLatestToast());
        name.username_et.setText("张小明");
        name.findViewById(R.id.dialog_btn_ok).performClick();
        waitUntil(() -> "张小明".equals(shown(info, R.id.item_personal_user_showname_tv)));

        // Saving sends the name and image to the server and finishes the screen.
        click(info, R.id.item_save_btn);
        waitUntil(info::isFinishing);
        // user(1) is the account logged in here, and its img holds a path under upload/.
        Accounts.User user = server.accounts.user(1);
        assertEquals("张小明", user.trueName);
        assertTrue(user.img, user.img.startsWith("upload/"));
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + "/res/" + user.img).openStream()) {
            byte[] jpeg = in.readAllBytes();
            // The first two bytes, FF D8, are the JPEG start-of-image marker, so the bitmap was
            // stored as JPEG.
            assertEquals(0xFF, jpeg[0] & 0xFF);
            assertEquals(0xD8, jpeg[1] & 0xFF);
        }
        // Pausing and resuming the centre makes it show the saved name and image without opening
        // it anew.
        centre.pause().resume();
        assertEquals("张小明", shown(centre.get(), R.id.personal_user_name_tv));
        assertTrue(image(centre.get(), R.id.personal_user_head_img).contains("/res/" + user.img));
    }
}
