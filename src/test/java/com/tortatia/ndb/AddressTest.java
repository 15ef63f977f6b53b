/*
 * Checks the delivery-address screens against the server. It covers listing, adding with an area
 * picked on the chooser screen, making an address the default, editing and deleting, and the
 * form's validation warnings. Each test logs in a new account with loggedIn and keeps its humanId
 * in human. stored uses that id to fetch the server's own record, so each screen change is also
 * checked where it is kept. The list activity is built with its controller kept, so reload can
 * pause and resume it as returning from the form would.
 */
package com.tortatia.ndb;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.tortatia.ndb.view.activity.DeliveryAddressActivity;
import com.tortatia.ndb.view.activity.EditAddressActivity;
import com.tortatia.ndb.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends AppTest {

    private static final String WS = "http://www.shop.example/app/ws/";
    /**
     * Set at the start of each test; stored reads it, so it must be set before any call to stored.
     */
    private int human;

    @Test
    public void addEditSetDefaultAndDelete() {
        human = loggedIn("13800000001");
        // Seeds one default address directly on the server before the list is opened.
        post(WS + "addAddress", "humanId=" + human + "&addresseeName=张三&addresseePhone=13800000002"
                + "&addresseeArea=江苏省南京市玄武区&detailAddress=中山路1号&isDefault=true");
        Activity main = launch(MainActivity.class);
        click(main, R.id.rb_mine);
        click(main, R.id.mine_address);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DeliveryAddressActivity.class.getName(), next.getComponent().getClassName());
        // The list is built here, not through follow, so its controller stays at hand for reload.
        ActivityController<DeliveryAddressActivity> controller = Robolectric.buildActivity(DeliveryAddressActivity.class, next).setup();
        final DeliveryAddressActivity list = controller.get();
        rows(list, 1);

        click(list, R.id.text_add_address);
        Activity edit = follow(list);
        type(edit, R.id.edit_address_name, "李四");
        type(edit, R.id.edit_address_phone, "13912345678");
        type(edit, R.id.edit_address_detail, "文三路100号");
        click(edit, R.id.edit_address_area);
        Activity choose = follow(edit);
        // Three taps on the chooser list, settling 50 ms after each so the list can refill before
        // the next tap; the list view is looked up again each time.
        for (int position : new int[]{1, 0, 2}) {
            ListView cities = (ListView) choose.findViewById(R.id.city_listview);
            cities.performItemClick(cities.getAdapter().getView(position, null, cities), position, position);
            settle(50);
        }
        assertTrue(choose.isFinishing());
        // Robolectric does not carry the chooser's result back by itself, so it is handed to the
        // form here.
        shadowOf(edit).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.edit_address_area));
        save(edit, "添加成功");
        reload(controller);
        View added = rows(list, 2).getChildAt(1);
        assertEquals("李四", field(added, R.id.item_delivery_name));
        assertEquals("浙江省杭州市西湖区文三路100号", field(added, R.id.item_delivery_address));
        // The added address is not the default, so it sits second and unchecked.
        assertFalse(((CheckBox) added.findViewById(R.id.item_delivery_checkbox)).isChecked());

        added.findViewById(R.id.item_delivery_checkbox).performClick();
        await("default set", () -> "修改成功".equals(toast()));
        // Setting the default reorders the list: the new default moves to the first row and is the
        // only one checked.
        View first = rows(list, 2).getChildAt(0);
        assertEquals("李四", field(first, R.id.item_delivery_name));
        assertTrue(((CheckBox) first.findViewById(R.id.item_delivery_checkbox)).isChecked());
        assertFalse(((CheckBox) rows(list, 2).getChildAt(1).findViewById(R.id.item_delivery_checkbox)).isChecked());
        // The pattern needs isDefault true inside the same JSON object as 李四's name, because [^}]*
        // cannot cross a closing brace.
        assertTrue(stored().matches(".*\"addresseeName\":\"李四\"[^}]*\"isDefault\":\"true\".*"));

        rows(list, 2).getChildAt(1).findViewById(R.id.item_delivery_edit).performClick();
        settle(50);
        // The edit button of the second row, now 张三's address, opens the form filled with that
        // address's current values.
        edit = follow(list);
        assertEquals("张三", text(edit, R.id.edit_address_name));
        assertEquals("江苏省南京市玄武区", text(edit, R.id.edit_address_area));
        type(edit, R.id.edit_address_detail, "中山路2号院");
        save(edit, "修改成功");
        reload(controller);
        View edited = rows(list, 2).getChildAt(1);
        assertEquals("江苏省南京市玄武区中山路2号院", field(edited, R.id.item_delivery_address));
        assertTrue(stored().contains("\"detailAddress\":\"中山路2号院\""));

        edited.findViewById(R.id.item_delivery_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("deleted", () -> "删除成功".equals(toast()));
        rows(list, 1);
        // Only the edited address is gone from the server; the default one stays.
        assertFalse(stored().contains("张三"));
        assertTrue(stored().contains("李四"));
    }

    @Test
    public void formRulesWarnAndSendNothing() {
        human = loggedIn("13800000001");
        Activity edit = launch(EditAddressActivity.class, new Intent(context(), EditAddressActivity.class).putExtra("type", "add"));
        // Every field is valid except the one-character name, so the first warning is the name's;
        // each later step fixes one field and breaks the next.
        type(edit, R.id.edit_address_name, "李");
        type(edit, R.id.edit_address_phone, "13912345678");
        type(edit, R.id.edit_address_area, "浙江省杭州市西湖区");
        type(edit, R.id.edit_address_detail, "文三路100号");
        assertEquals(edit.getString(R.string.warn_contacts_name), warning(edit));
        type(edit, R.id.edit_address_name, "李四");
        // A number beginning with 129 draws the phone warning.
        type(edit, R.id.edit_address_phone, "12912345678");
        assertEquals(edit.getString(R.string.warn_contacts_phone), warning(edit));
        type(edit, R.id.edit_address_phone, "13912345678");
        type(edit, R.id.edit_address_area, "");
        assertEquals(edit.getString(R.string.warn_contacts_area), warning(edit));
        type(edit, R.id.edit_address_area, "浙江省杭州市西湖区");
        // Shortening the detail to 文三路 draws the address warning.
        type(edit, R.id.edit_address_detail, "文三路");
        assertEquals(edit.getString(R.string.warn_contacts_address), warning(edit));
        settle(300);
        assertFalse(edit.isFinishing());
        // "[]" from the server shows that none of the rejected saves was sent.
        assertEquals("[]", stored());
    }

    /** Taps save and returns the warning dialog's message, dismissing it. */
    private static String warning(Activity edit) {
        click(edit, R.id.edit_address_save);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }

    private static void save(final Activity edit, final String message) {
        click(edit, R.id.edit_address_save);
        // Waits for both the finish and the expected toast, so a save that finishes with another
        // toast does not pass.
        await(message, () -> edit.isFinishing() && message.equals(toast()));
    }

    /** Returns to the list, as the finished form does, and waits for its new contents. */
    private static void reload(ActivityController<DeliveryAddressActivity> controller) {
        final ListView view = (ListView) controller.get().findViewById(R.id.lv_delivery_address);
        final Object before = view.getAdapter();
        // Pausing and resuming makes the list reload; a new adapter object marks that the reload
        // has landed.
        controller.pause().resume();
        await("reload", () -> view.getAdapter() != before);
    }

    /** Waits until the address list shows the given number of rows, and returns it. */
    private static ListView rows(final DeliveryAddressActivity list, final int count) {
        final ListView view = (ListView) list.findViewById(R.id.lv_delivery_address);
        // Visibility is checked as well as the row count, so a hidden list with matching children
        // does not count as loaded.
        await(count + " rows", () -> view.getVisibility() == View.VISIBLE && view.getChildCount() == count);
        return view;
    }

    private static String field(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String stored() {
        return post(WS + "showAddressByHumanId", "humanId=" + human);
    }
}
