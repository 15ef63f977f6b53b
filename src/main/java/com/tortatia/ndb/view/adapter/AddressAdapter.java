/*
 * Binds a list of AddressBean records to rows of the item_delivery layout, each showing name,
 * phone, full address and a default-address checkbox. Every getView call attaches new listener
 * objects that capture this adapter and the row position. Those listeners read the package-visible
 * context and actionListener fields. The list is kept by reference, so later changes to it show up
 * the next time rows are bound.
 */
package com.tortatia.ndb.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tortatia.ndb.R;
import com.tortatia.ndb.bean.AddressBean;

import java.util.List;

public class AddressAdapter extends BaseAdapter {

    /**
     * Package-visible so that DeleteClickListener can build its confirmation dialog from it.
     */
    Context context;
    private List<AddressBean> addresses;
    /**
     * Package-visible because the edit, delete-confirm and set-default listeners call it directly,
     * so it must be set through setActionListener before any of those taps happen.
     */
    AddressItemActionListener actionListener;
    private LayoutInflater inflater;

    public AddressAdapter(Context context, List<AddressBean> addresses) {
        this.context = context;
        this.addresses = addresses;
        this.inflater = LayoutInflater.from(context);
    }

    public void setActionListener(AddressItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means no recycled row is available, so one is inflated and its child
        // views are cached in a holder kept as the view's tag; recycled rows then skip the
        // findViewById calls.
        AddressViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_delivery, null);
            holder = new AddressViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.item_delivery_name);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.item_delivery_phone);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.item_delivery_address);
            holder.cbDefault = (CheckBox) convertView.findViewById(R.id.item_delivery_checkbox);
            holder.tvEdit = (TextView) convertView.findViewById(R.id.item_delivery_edit);
            holder.tvDelete = (TextView) convertView.findViewById(R.id.item_delivery_delete);
            convertView.setTag(holder);
        } else {
            holder = (AddressViewHolder) convertView.getTag();
        }

        AddressBean address = addresses.get(position);
        holder.tvName.setText(address.getAddresseeName());
        holder.tvPhone.setText(address.getAddresseePhone());
        holder.tvAddress.setText(address.getAddresseeArea() + address.getDetailAddress());
        // Only the exact string "true" marks the default, so "True" or any other value leaves the
        // box unchecked, and a null value throws. On a recycled row the previous
        // AddressCheckedListener is still attached and may fire here, but it targets this same
        // holder.
        holder.cbDefault.setChecked(address.getIsDefault().equals("true"));
        // The label is set explicitly because a checked-change listener only runs on a state
        // change, and a freshly inflated row has no listener yet.
        if (holder.cbDefault.isChecked()) {
            holder.cbDefault.setText(R.string.address_default);
        } else {
            holder.cbDefault.setText(R.string.address_not_default);
        }
        // This is attached after setChecked so that binding the stored state does not go through
        // it; from here on, user toggles keep the label in step.
        holder.cbDefault.setOnCheckedChangeListener(new AddressCheckedListener(this, holder));
        // New listeners are made on every bind so that a recycled row reports the position it now
        // shows, not the one it was first built for.
        holder.tvDelete.setOnClickListener(new DeleteClickListener(this, position));
        holder.tvEdit.setOnClickListener(new EditClickListener(this, position));
        // The checkbox has two listeners: the checked-change one only swaps the label, and this
        // click one reports the row to actionListener.onSetDefault.
        holder.cbDefault.setOnClickListener(new SetDefaultClickListener(this, position));
        return convertView;
    }
}
