/*
 * Drives the shopping cart screen under Robolectric against the shop's web service. Each test
 * seeds a server-side cart through openCart, taps row controls, and checks both what the screen
 * shows and what the server's cart reports. The first test covers selection, totals and quantity
 * steps. The second covers deletion in edit mode, checkout through the address prompt into
 * ConfirmProductsActivity, and the cart screen after it is stopped and restarted. humanId,
 * controller and cart are set by openCart and read by the helpers, so openCart must run first in
 * each test.
 */
package com.tortatia.ndb;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tortatia.ndb.view.activity.ConfirmProductsActivity;
import com.tortatia.ndb.view.activity.ShoppingCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartTest extends AppTest {

    /**
     * Account id from loggedIn, sent with every cart request so that seeding and serverCart read
     * the same cart.
     */
    private int humanId;
    /**
     * Kept so the second test can stop the cart screen and later restart and resume it.
     */
    private ActivityController<ShoppingCarActivity> controller;
    private Activity cart;

    /** A cart of 1 x goods 1 (59.90) and 2 x goods 4 (88.00) on the server, shown by the cart screen. */
    private void openCart() {
        humanId = loggedIn("13800000005");
        post("http://www.shop.example/app/ws/addCartForApp", "humanId=" + humanId + "&productId=1&count=1");
        post("http://www.shop.example/app/ws/addCartForApp", "humanId=" + humanId + "&productId=4&count=2");
        // setup() takes the activity through create, start, resume and visible before the test
        // touches it.
        controller = Robolectric.buildActivity(ShoppingCarActivity.class).setup();
        cart = controller.get();
        // The rows arrive asynchronously, so later lookups by child index wait until both seeded
        // goods are laid out.
        await("cart rows", () -> rows().getChildCount() == 2);
    }

    private RecyclerView rows() {
        return (RecyclerView) cart.findViewById(R.id.recycler_view_goods);
    }

    /**
     * i is the child index among laid-out rows, which matches the adapter position only while
     * every row is on screen, as with these small carts.
     */
    private View row(int i, int id) {
        return rows().getChildAt(i).findViewById(id);
    }

    /**
     * Settles briefly after the click so the row's handlers have run before the caller checks the
     * result.
     */
    private void tap(int i, int id) {
        row(i, id).performClick();
        settle(50);
    }

    /**
     * The server's raw reply for this account's cart; the tests match it as text, and after
     * checkout it reads "[]".
     */
    private String serverCart() {
        return post("http://www.shop.example/app/ws/selectCartForApp", "humanId=" + humanId);
    }

    @Test
    public void cartChecksTotalsAndChangesQuantityWithAFloorOfOne() {
        openCart();
        assertEquals("五常稻花香大米 5kg", ((TextView) row(0, R.id.text_goods_description)).getText());
        assertEquals("2", ((TextView) row(1, R.id.text_number)).getText());
        // Nothing starts selected, so the total is zero until rows are checked.
        assertEquals("¥0.00", text(cart, R.id.text_total_price));
        tap(0, R.id.check_box_select);
        assertEquals("¥59.90", text(cart, R.id.text_total_price));
        click(cart, R.id.checkbox_select_all);
        // Select-all adds row 1: 59.90 + 2 x 88.00 = 235.90.
        assertEquals("¥235.90", text(cart, R.id.text_total_price));

        tap(0, R.id.image_add);
        await("count up", () -> "2".equals(((TextView) row(0, R.id.text_number)).getText().toString()));
        assertEquals("修改成功", toast());
        // Row 0 now counts 2: 2 x 59.90 + 176.00 = 295.80.
        assertEquals("¥295.80", text(cart, R.id.text_total_price));
        assertTrue(serverCart().matches(".*五常稻花香大米 5kg\",\"bazaarPrice\":\"59.90\",\"count\":\"2\".*"));
        tap(0, R.id.image_decrease);
        await("count down", () -> "1".equals(((TextView) row(0, R.id.text_number)).getText().toString()));
        // A second decrease from 1 must be refused: the count stays at 1, the server still holds
        // 1, and the total returns to 235.90.
        tap(0, R.id.image_decrease);
        settle(300);
        assertEquals("1", ((TextView) row(0, R.id.text_number)).getText());
        assertEquals("修改成功", toast());
        assertTrue(serverCart().matches(".*五常稻花香大米 5kg\",\"bazaarPrice\":\"59.90\",\"count\":\"1\".*"));
        assertEquals("¥235.90", text(cart, R.id.text_total_price));

        // Unchecking one row clears select-all and drops row 1's 176.00, leaving 59.90.
        tap(1, R.id.check_box_select);
        assertFalse(((CheckBox) cart.findViewById(R.id.checkbox_select_all)).isChecked());
        assertEquals("¥59.90", text(cart, R.id.text_total_price));
    }

    @Test
    public void cartDeletesAndChecksOutToConfirmProductsAndPay() {
        openCart();
        // Enters edit mode, where rows offer their delete control and the button reads 完成.
        click(cart, R.id.text_shopping_car_edit_complete);
        assertEquals("完成", text(cart, R.id.text_shopping_car_edit_complete));
        tap(1, R.id.image_delete);
        AlertDialog delete = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除商品", OrderTest.message(delete));
        // Confirms deleting row 1, the 88.00 goods, which must leave one row and remove productId
        // 4 from the server.
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("row deleted", () -> rows().getChildCount() == 1 && "删除成功".equals(toast()));
        assertFalse(serverCart().contains("\"productId\":\"4\""));
        click(cart, R.id.text_shopping_car_edit_complete);
        assertEquals("编辑", text(cart, R.id.text_shopping_car_edit_complete));

        tap(0, R.id.check_box_select);
        View confirm = cart.findViewById(R.id.text_confirm_order);
        click(cart, R.id.text_confirm_order);
        // The delete dialog stays the latest until a new one opens, so waiting for a different
        // dialog catches the address prompt.
        await("no-address dialog", () -> ShadowDialog.getLatestDialog() != delete);
        AlertDialog noAddress = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还未有收货地址是否前往添加?", OrderTest.message(noAddress));
        // Confirm stays disabled while the prompt is up, and declining the prompt re-enables it.
        assertFalse(confirm.isEnabled());
        noAddress.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(50);
        assertTrue(confirm.isEnabled());

        // With an address on the server, the same tap goes on to the confirm screen with only the
        // checked 59.90 goods.
        OrderTest.address(humanId, "张三");
        click(cart, R.id.text_confirm_order);
        await("confirm products", () -> shadowOf(cart).peekNextStartedActivity() != null);
        Activity products = follow(cart);
        // Stopping the cart now, as leaving it would, lets restart().start().resume() below show
        // whether it reflects the server's cart on return.
        controller.pause().stop();
        assertTrue(products instanceof ConfirmProductsActivity);
        await("cart order", () -> products.findViewById(R.id.text_confirm).isShown());
        assertEquals("收货人：张三", text(products, R.id.text_contact));
        assertEquals("¥59.90", text(products, R.id.text_total_price));
        click(products, R.id.text_confirm);
        await("pay answer", () -> "支付失败".equals(toast()));
        assertTrue(products.isFinishing());
        // Checking out empties the server cart even though the payment answer is 支付失败.
        assertEquals("[]", serverCart());

        post("http://www.shop.example/app/ws/addCartForApp", "humanId=" + humanId + "&productId=4&count=1");
        controller.restart().start().resume();
        await("cart as the server holds it", () -> rows().getChildCount() == 1
                && "高山绿茶 250g".equals(((TextView) row(0, R.id.text_goods_description)).getText().toString()));
        assertFalse(((CheckBox) row(0, R.id.check_box_select)).isChecked());
        assertFalse(((CheckBox) cart.findViewById(R.id.checkbox_select_all)).isChecked());
        assertEquals("¥0.00", text(cart, R.id.text_total_price));
        // The restart must not stack another divider on the list: exactly one item decoration
        // remains.
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.recycler_view_goods)).getItemDecorationCount());
        click(cart, R.id.text_confirm_order);
        // With no row checked, confirming only shows 请选择商品.
        assertEquals("请选择商品", toast());
    }
}
