/*
 * Opens BenefitDetailActivity for a tapped news row, passing that row's news id and news source,
 * read from the fragment's newsList, as extras.
 */
package com.tortatia.ndb.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tortatia.ndb.view.activity.BenefitDetailActivity;

class BenefitItemClickListener implements AdapterView.OnItemClickListener {
  final BenefitFragment fragment;
  BenefitItemClickListener(BenefitFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.intent = new Intent(fragment.getActivity(), BenefitDetailActivity.class);
    // Row positions run one ahead of newsList indexes, so a tap at position 1 reads newsList entry
    // 0.
    fragment.intent.putExtra("newsId", fragment.newsList.get(position - 1).getNewsId());
    fragment.intent.putExtra("newsSource", fragment.newsList.get(position - 1)
        .getNewsResource());
    fragment.startActivity(fragment.intent);
  }
}
