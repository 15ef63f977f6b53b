/*
 * Checks the profile screen opened from the Mine tab. It covers nickname and signature edits
 * through the edit screen, a sex choice from a list dialog, and an avatar picked from the gallery
 * and cropped. All of these must be stored on the server and shown again when the profile is
 * reopened. row, openDetail, edit and pick are static helpers; edit and the avatar steps pass each
 * screen's result back with receiveResult.
 */
package com.tortatia.ndb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalDetailTest extends AppTest {

    /**
     * Each profile row is an included layout, so its value is read from its item_tv_content child.
     */
    static String row(Activity detail, int id) {
        return ((TextView) detail.findViewById(id).findViewById(R.id.item_tv_content)).getText().toString();
    }

    /**
     * Returns once the nickname row has text, which the test treats as the profile having loaded.
     */
    static Activity openDetail(Activity main) {
        click(main, R.id.mine_info);
        final Activity detail = follow(main);
        await("profile", () -> !row(detail, R.id.detail_nick_name).isEmpty());
        return detail;
    }

    /** Edits a row in EditPersonalInfoActivity and hands its result back as the platform does. */
    static void edit(Activity detail, int row, String value) {
        click(detail, row);
        Activity edit = follow(detail);
        type(edit, R.id.edit_text_personal_info, value);
        click(edit, R.id.text_save_personal_info);
        // Saving must finish the edit screen; its result is then delivered by hand, and the row is
        // awaited until it shows value.
        assertTrue(edit.isFinishing());
        shadowOf(detail).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        await(value, () -> row(detail, row).equals(value));
    }

    /**
     * Clicks the list item at index item in the latest AlertDialog, passing no view, only the
     * position and id.
     */
    static void pick(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        settle(50);
    }

    @Test
    public void profileEditsAndAvatarAreStoredAndShownOnReload() {
        final int humanId = loggedIn("13800002222");
        final Activity main = AccountTest.mineTab();
        final Activity detail = openDetail(main);
        // A new account's nickname shows its phone number, and its avatar shows the icon_circle
        // drawable.
        assertEquals("13800002222", row(detail, R.id.detail_nick_name));
        assertEquals(R.drawable.icon_circle, shadowOf(((ImageView) detail.findViewById(R.id.iv_head)).getDrawable()).getCreatedFromResId());

        edit(detail, R.id.detail_nick_name, "LiSi");
        edit(detail, R.id.detail_signature, "FreshEveryDay");
        click(detail, R.id.detail_sex);
        // Item 1 of the sex dialog sets 女.
        pick(1);
        await("sex", () -> row(detail, R.id.detail_sex).equals("女"));

        click(detail, R.id.auto_relative_layout_head_img);
        // Item 0 of the avatar dialog opens the gallery; the picked URI leads to a crop request,
        // and the crop's 16x16 bitmap is what gets stored.
        pick(0);
        Intent gallery = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(detail).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(detail).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)));
        // The stored avatar path containing /head/ shows that the upload reached the server.
        await("avatar stored", () -> post("http://www.shop.example/app/ws/getPersonInformationForApp", "humanId=" + humanId).contains("/head/"));

        // Reopening from the same main screen fetches the profile again, so each value checked
        // below comes from the server.
        Activity reloaded = openDetail(main);
        assertEquals("LiSi", row(reloaded, R.id.detail_nick_name));
        assertEquals("FreshEveryDay", row(reloaded, R.id.detail_signature));
        assertEquals("女", row(reloaded, R.id.detail_sex));
        final ImageView head = (ImageView) reloaded.findViewById(R.id.iv_head);
        await("avatar shown", () -> shadowOf(head.getDrawable()).getCreatedFromResId() != R.drawable.icon_circle);
        await("nickname on Mine tab", () -> text(main, R.id.tv_user_name).equals("LiSi"));
    }
}
