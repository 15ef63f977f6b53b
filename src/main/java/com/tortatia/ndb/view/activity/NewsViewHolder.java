package com.tortatia.ndb.view.activity;

import android.widget.TextView;

/**
 * Holds the four text views of one news row so a recycled row view need not look them up again.
 */
class NewsViewHolder {
    TextView titleText;
    TextView contentText;
    TextView sourceText;
    TextView timeText;
    /**
     * Adapter this holder was created for; set once and never changed.
     */
    final AddressAdapter owner;

    NewsViewHolder(AddressAdapter adapter) {
        owner = adapter;
    }
}
