/*
 * Feeds handmade replies straight into the address handlers and the pay callback, with no network
 * involved. A refused address reply must re-enable the save button and keep the screen open. A pay
 * reply holding no URL must show a failure toast and re-enable the confirm button.
 */
package com.tortatia.ndb.view.activity;

import android.content.Intent;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tortatia.ndb.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FailedRepliesTest extends AppTest {

    /** A reply that refuses the address, or that holds no pay URL, leaves its button to be tapped again. */
    @Test
    public void refusedRepliesLetTheUserTryAgain() {
        loggedIn("13800000005");
        EditAddressActivity edit = launch(EditAddressActivity.class, new Intent(context(), EditAddressActivity.class).putExtra("type", "add"));
        // Both handlers drive the same save button. onStart must disable it, and the fail result
        // must enable it again.
        for (AsyncHttpResponseHandler handler : new AsyncHttpResponseHandler[]{
                new EditAddressAddResponseHandler(edit), new EditAddressSaveResponseHandler(edit)}) {
            handler.onStart();
            assertFalse(edit.buttonSave.isEnabled());
            handler.onSuccess(200, null, "{\"result\":\"fail\"}".getBytes());
            // The handler's class name is the assertion message, so a failure tells which handler
            // left the button off.
            assertTrue(handler.getClass().getSimpleName(), edit.buttonSave.isEnabled());
        }
        assertFalse(edit.isFinishing());

        OrderDetailActivity order = launch(OrderDetailActivity.class, new Intent(context(), OrderDetailActivity.class)
                .putExtra("productId", "3").putExtra("pcount", 1));
        // The button is disabled by hand, as a tap would leave it, because the callback is called
        // directly without one.
        order.textConfirm.setEnabled(false);
        new OrderPayRequestCallback(order).onSuccess(200, null, "{}".getBytes());
        assertEquals("支付失败", toast());
        assertTrue(order.textConfirm.isEnabled());
    }
}
