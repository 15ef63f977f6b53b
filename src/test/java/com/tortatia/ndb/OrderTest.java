/*
 * Checks buying under Robolectric against the shop service. It covers buy-now from a goods detail
 * screen with and without a saved address, changing the order's address through the address list,
 * and the answer shown for each payment status. address and detail prepare server data and
 * screens, and message reads an AlertDialog's text; CartTest reuses address and message.
 * PayTask.setNextResultStatus chooses the status the next payment reports, so it must be called
 * before the confirm tap it is meant for.
 */
package com.tortatia.ndb;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tortatia.ndb.bean.ShoppingCarGoodsBean;
import com.tortatia.ndb.view.activity.AddressListActivity;
import com.tortatia.ndb.view.activity.ConfirmProductsActivity;
import com.tortatia.ndb.view.activity.EditAddressActivity;
import com.tortatia.ndb.view.activity.GoodDetailActivity;
import com.tortatia.ndb.view.activity.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends AppTest {

    /** Stores a delivery address on the server for the account, as the address form does. */
    static void address(int humanId, String name) {
        // The name also builds the street, so name 李四 gives detailAddress 李四路1号, and the order
        // later shows 江苏省苏州市姑苏区李四路1号.
        post("http://www.shop.example/app/ws/addAddress", "humanId=" + humanId + "&addresseeName=" + name
                + "&addresseePhone=13900000000&addresseeArea=江苏省苏州市姑苏区&detailAddress=" + name + "路1号");
    }

    /**
     * Launches the detail screen for productId and returns once its buy button is shown, which the
     * tests take as the details having loaded.
     */
    static GoodDetailActivity detail(int productId) {
        GoodDetailActivity detail = launch(GoodDetailActivity.class,
                new Intent(context(), GoodDetailActivity.class).putExtra("productId", productId));
        await("details", () -> detail.findViewById(R.id.text_buy).isShown());
        return detail;
    }

    /**
     * Reads the dialog's text from the platform's android.R.id.message view.
     */
    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void buyNowWithoutAddressOffersToAddOne() {
        // This account has no address saved, so buying brings up the no-address dialog.
        loggedIn("13800000002");
        GoodDetailActivity detail = detail(2);
        click(detail, R.id.text_buy);
        await("no-address dialog", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还未有收货地址是否前往添加?", message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
        Intent add = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditAddressActivity.class.getName(), add.getComponent().getClassName());
        // Accepting opens EditAddressActivity in add mode, while the buy button stays enabled.
        assertEquals("add", add.getStringExtra("type"));
        assertTrue(detail.findViewById(R.id.text_buy).isEnabled());
    }

    @Test
    public void buyNowCreatesOrderChangesItsAddressAndPaysUnpaid() {
        int humanId = loggedIn("13800000003");
        address(humanId, "张三");
        GoodDetailActivity detail = detail(1);
        click(detail, R.id.text_buy);
        // Waiting with peek leaves the started intent in place for follow to take.
        await("order screen", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity order = follow(detail);
        assertTrue(order instanceof OrderDetailActivity);
        await("order", () -> order.findViewById(R.id.text_confirm).isShown());
        assertEquals("收货人：张三", text(order, R.id.text_contact));
        assertEquals("五常稻花香大米 5kg", text(order, R.id.text_description));
        assertEquals("合计：¥59.90", text(order, R.id.text_sum_price));

        // A second address is saved after the order opened, so the list fetched below holds two
        // rows and row 1 is 李四.
        address(humanId, "李四");
        click(order, R.id.layout_address);
        ShadowActivity.IntentForResult request = shadowOf(order).peekNextStartedActivityForResult();
        Activity list = follow(order);
        assertTrue(list instanceof AddressListActivity);
        ListView rows = (ListView) list.findViewById(R.id.list_view_address);
        await("addresses", () -> rows.isShown() && rows.getCount() == 2);
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        await("address chosen", list::isFinishing);
        // Robolectric does not pass the list's result back by itself, so the test hands it to the
        // order screen along with the original request intent.
        shadowOf(order).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("收货人：李四", text(order, R.id.text_contact));
        assertEquals("收货地址：江苏省苏州市姑苏区李四路1号", text(order, R.id.text_address));

        click(order, R.id.text_confirm);
        // The payment here answers 支付失败, and the order screen closes anyway.
        await("pay answer", () -> "支付失败".equals(toast()));
        assertTrue(order.isFinishing());
        // Placing the order counts toward product 1's sales, which the goods detail service then
        // reports as 513.
        assertTrue(post("http://www.shop.example/app/ws/goodsDetailForApp", "productId=1").contains("\"salesCount\":\"513\""));
    }

    @Test
    public void payResultStatusesEachGetTheirAnswer() {
        int humanId = loggedIn("13800000004");
        address(humanId, "张三");
        // Opens an order for product 3 directly, with productId given as a string and pcount as an
        // int.
        Activity order = launch(OrderDetailActivity.class, new Intent(context(), OrderDetailActivity.class)
                .putExtra("productId", "3").putExtra("pcount", 1));
        TextView confirm = (TextView) order.findViewById(R.id.text_confirm);
        await("order", confirm::isShown);
        // Status 6002 must show the network dialog and leave the order open with confirm enabled,
        // so the payment can be retried.
        PayTask.setNextResultStatus("6002");
        click(order, R.id.text_confirm);
        await("network dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("请检查网络连接", message((AlertDialog) ShadowDialog.getLatestDialog()));
        assertTrue(confirm.isEnabled());
        assertFalse(order.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();
        // After the dialog is dismissed, status 9000 pays: the toast reads 支付成功 and the screen
        // closes.
        PayTask.setNextResultStatus("9000");
        click(order, R.id.text_confirm);
        await("paid", () -> "支付成功".equals(toast()));
        assertTrue(order.isFinishing());

        // The cart checkout screen takes its goods as a Gson array in the products extra; one bean
        // gives one list row.
        String products = new Gson().toJson(new ShoppingCarGoodsBean[]{new ShoppingCarGoodsBean("" + humanId, "3", "2")});
        Intent cart = new Intent(context(), ConfirmProductsActivity.class).putExtra("products", products);
        // The same intent launches a fresh screen for each status: 8000 answers 支付结果确认中 and keeps
        // the screen open, while 4000 answers 支付失败 and closes it.
        for (String status : new String[]{"8000", "4000"}) {
            Activity confirmProducts = launch(ConfirmProductsActivity.class, cart);
            await("cart order", () -> confirmProducts.findViewById(R.id.text_confirm).isShown());
            assertEquals(1, ((ListView) confirmProducts.findViewById(R.id.lv_products)).getCount());
            // The progress bar must be gone once the goods are shown.
            assertFalse(confirmProducts.findViewById(R.id.progress_bar).isShown());
            PayTask.setNextResultStatus(status);
            click(confirmProducts, R.id.text_confirm);
            String answer = status.equals("8000") ? "支付结果确认中" : "支付失败";
            await(answer, () -> answer.equals(toast()));
            assertEquals(!status.equals("8000"), confirmProducts.isFinishing());
        }
    }
}
