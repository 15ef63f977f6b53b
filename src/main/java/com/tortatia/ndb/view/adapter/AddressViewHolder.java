/*
 * Caches the child views of one address row so that a recycled row is rebound without looking them
 * up again.
 */
package com.tortatia.ndb.view.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

class AddressViewHolder {
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    CheckBox cbDefault;
    TextView tvEdit;
    TextView tvDelete;
}
