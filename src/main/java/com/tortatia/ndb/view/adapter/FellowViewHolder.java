/*
 * Caches the single image view of a grid cell; it is stored as the cell's tag.
 */
package com.tortatia.ndb.view.adapter;

import android.widget.ImageView;

class FellowViewHolder {
    ImageView imageView;
}
