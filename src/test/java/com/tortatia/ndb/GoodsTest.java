/*
 * Opens the detail screen for product 1 as a logged-in account and checks its pager and image-text
 * pictures, name, price and description. It then adds the product to the cart, checking the badge,
 * the toast and the server cart. Finally it confirms the help dialog and checks the dial intent.
 * loaded and badge are static so other tests can reuse them.
 */
package com.tortatia.ndb;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jauker.widget.BadgeView;
import com.tortatia.ndb.view.activity.GoodDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsTest extends AppTest {

    @Test
    public void detailShowsGoodsAddsToCartAndDialsHelp() {
        int humanId = loggedIn("13800000001");
        GoodDetailActivity detail = launch(GoodDetailActivity.class,
                new Intent(context(), GoodDetailActivity.class).putExtra("productId", 1));
        // The pager's first child holds the carousel pages, so pictures are looked for inside it.
        ViewGroup pager = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.goods_detail_view_pager)).getChildAt(0);
        ViewGroup imageText = (ViewGroup) detail.findViewById(R.id.layout_image_text);
        // Three image-text children are expected, and the third must carry a fetched picture
        // rather than a placeholder.
        await("details and pictures", () -> imageText.getChildCount() == 3 && pager.getChildCount() > 0
                && loaded(pager.getChildAt(0)) && loaded(imageText.getChildAt(2).findViewById(R.id.image_goods)));
        assertEquals("五常稻花香大米 5kg", text(detail, R.id.goods_detail_name));
        TextView price = (TextView) detail.findViewById(R.id.goods_detail_price);
        assertEquals("¥59.90", price.getText().toString());
        // The price must be the first view in its row.
        assertEquals(price, ((ViewGroup) price.getParent()).getChildAt(0));
        assertEquals(0xffdf3031, price.getCurrentTextColor());
        assertEquals("颗粒饱满，米香浓郁。", ((TextView) imageText.getChildAt(1).findViewById(R.id.text_goods)).getText());

        BadgeView badge = badge(detail.findViewById(R.id.iv_car));
        assertEquals(View.GONE, badge.getVisibility());
        click(detail, R.id.tv_car);
        // The badge beside the cart icon starts hidden and shows 1 after a single add.
        await("cart badge", () -> badge.isShown() && "1".equals(badge.getText().toString()));
        assertEquals("已成功添加至购物车", toast());
        assertTrue(post("http://www.shop.example/app/ws/selectCartForApp", "humanId=" + humanId)
                .matches(".*\"productId\":\"1\".*\"count\":\"1\".*"));

        click(detail, R.id.layout_help);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
        // Confirming the help dialog must start a dial intent for the number held in the
        // mine_text_phone string.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + detail.getString(R.string.mine_text_phone), dial.getDataString());
    }

    /** True once Picasso has put a fetched picture in place of the layout's or its own placeholder. */
    static boolean loaded(View image) {
        Drawable d = ((ImageView) image).getDrawable();
        // Robolectric reports -1 for a drawable not created from a resource id, which is how a
        // downloaded bitmap is told apart from a resource placeholder.
        return d != null && shadowOf(d).getCreatedFromResId() == -1;
    }

    /**
     * Finds the BadgeView among target's siblings, where it sits next to the cart icon; fails the
     * test if there is none.
     */
    static BadgeView badge(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof BadgeView) return (BadgeView) parent.getChildAt(i);
        }
        throw new AssertionError("no badge on the cart");
    }
}
