/*
 * List adapter over CityModel rows that shows each city's name and, above the first row of each
 * initial-letter group, a letter header. A row gets a header only when it is the earliest row
 * whose sortLetters starts with the same character, so one header per group needs a list already
 * sorted by letter. getPositionForSection is public so an index bar can jump to a letter's first
 * row.
 */
package com.li.views.citypicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortatia.ndb.R;

import java.util.List;

/**
 * @desc 城市列表适配器，每个字母的第一个城市上方显示该字母
 */
public class CityListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference and replaced whole by updateList.
     */
    private List<CityModel> cities;

    public CityListAdapter(Context context, List<CityModel> cities) {
        this.context = context;
        this.cities = cities;
    }

    /**
     * Swaps in the new list and makes the attached list view rebind its rows.
     */
    public void updateList(List<CityModel> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids are not stable across updateList.
        return position;
    }

    /**
     * Reuses the row view and its ViewHolder when the list recycles one, so findViewById runs only
     * for new rows.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city_list, parent, false);
            holder = new ViewHolder();
            holder.letterText = (TextView) convertView.findViewById(R.id.tv_city_letter);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_city_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CityModel city = cities.get(position);
        // Example: for sortLetters B, B, C, rows 0 and 2 get headers and row 1 does not. A null or
        // empty sortLetters gives section -1, which no position matches, so that row never shows a
        // header.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            holder.letterText.setVisibility(View.VISIBLE);
            // The header shows the whole sortLetters string, not just its first character.
            holder.letterText.setText(city.getSortLetters());
        } else {
            holder.letterText.setVisibility(View.GONE);
        }
        holder.nameText.setText(city.getName());
        return convertView;
    }

    /**
     * 某位置城市的首字母
     */
    private int getSectionForPosition(int position) {
        String letters = cities.get(position).getSortLetters();
        return letters == null || letters.isEmpty() ? -1 : letters.charAt(0);
    }

    /**
     * 首字母为 section 的第一个城市的位置，没有则返回 -1
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < cities.size(); i++) {
            String letters = cities.get(i).getSortLetters();
            if (letters != null && !letters.isEmpty() && letters.charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    private static class ViewHolder {
        TextView letterText;
        TextView nameText;
    }
}
