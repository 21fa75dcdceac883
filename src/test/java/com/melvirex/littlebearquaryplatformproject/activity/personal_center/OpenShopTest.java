/*
 * Tests the open-shop form. Without a login, the centre's open-shop entry leads to the login
 * screen; after login it opens the form. fill sets all four fields and submits at once, so each
 * call tests one rule by the toast it leaves. Only a form that passes every check swaps to the
 * success layout.
 */
package com.melvirex.littlebearquaryplatformproject.activity.personal_center;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.activity.loginandresigner.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Opening a shop from the personal centre (behind the login gate): the form's checks, then the sent application. */
public class OpenShopTest extends CentreTestBase {

    private static void fill(OpenShopActivity shop, String company, String brand, String contact, String person) {
        ((EditText) shop.findViewById(R.id.company_name_edt)).setText(company);
        ((EditText) shop.findViewById(R.id.brand_name_edt)).setText(brand);
        ((EditText) shop.findViewById(R.id.contact_way_edt)).setText(contact);
        ((EditText) shop.findViewById(R.id.contact_username_edt)).setText(person);
        click(shop, R.id.submit_btn);
    }

    @Test
    public void loggedInUserSendsTheCheckedForm() throws Exception {
        PersonalCenterActivity centre = centre();
        click(centre, R.id.personal_center_open_shop_layout);
        // Not logged in yet, so the entry starts the login screen instead of the form.
        next(centre, LoginActivity.class);

        login("13800000000", "123456");
        // The centre is opened again after login so that its gate sees the new session.
        centre = centre();
        click(centre, R.id.personal_center_open_shop_layout);
        OpenShopActivity shop = next(centre, OpenShopActivity.class);
        // A single space counts as empty, so the company name is trimmed before the check.
        fill(shop, " ", "马可波罗", "020-88886666", "陈先生");
        assertEquals("公司名称不能为空", ShadowToast.getTextOfLatestToast());
        fill(shop, "广州瓷砖有限公司", "", "020-88886666", "陈先生");
        assertEquals("供应品牌不能为空", ShadowToast.getTextOfLatestToast());
        fill(shop, "广州瓷砖有限公司", "马可波罗", "", "陈先生");
        assertEquals("联系方式不能为空", ShadowToast.getTextOfLatestToast());
        fill(shop, "广州瓷砖有限公司", "马可波罗", "020-88886666", "");
        assertEquals("联系人姓名不能为空", ShadowToast.getTextOfLatestToast());
        // A refused form stays on the submit layout.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.submit_layout).getVisibility());

        fill(shop, "广州瓷砖有限公司", "马可波罗", "020-88886666", "陈先生");
        View done = shop.findViewById(R.id.success_layout);
        // Success swaps the submit layout for the success layout once the server answers.
        waitUntil(() -> done.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, shop.findViewById(R.id.submit_layout).getVisibility());
    }
}
