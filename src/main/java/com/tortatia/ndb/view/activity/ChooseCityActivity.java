/*
 * Lets the user pick a city from a list sorted by pinyin, with a letter sidebar for jumping and a
 * text filter. initViews builds CityModel entries from the string array resource, tags each with
 * its first pinyin letter, sorts them and binds the adapter. Sidebar touches, item clicks and text
 * changes go to listener classes that receive this activity. filterCities rebuilds the shown list
 * from cityList for each query.
 */
package com.tortatia.ndb.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.li.views.citypicker.CityListAdapter;
import com.li.views.citypicker.CityModel;
import com.li.views.citypicker.ClearEditText;
import com.li.views.citypicker.PinyinComparator;
import com.li.views.citypicker.PinyinHelper;
import com.li.views.citypicker.SideBar;
import com.tortatia.ndb.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @desc 选择城市页
 */
public class ChooseCityActivity extends android.support.v7.app.AppCompatActivity {

	ListView listView;
	private SideBar sideBar;
	private TextView dialogText;

	private PinyinComparator pinyinComparator;

	private PinyinHelper pinyinHelper;
	CityListAdapter cityAdapter;
	private List<CityModel> cityList;

	ClearEditText filterEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_city);

		initViews();
	}

	/**
	 * 实现汉字城市转换成汉语拼音，将城市列表根据字母排序，右侧边栏显示，筛选城市的功能
	 */
	private void initViews() {
		// The pinyin helper must be set before buildCityList runs, since every name is converted
		// through it.
		pinyinHelper = PinyinHelper.getInstance();
		pinyinComparator = new PinyinComparator();
		sideBar = (SideBar) findViewById(R.id.sidebar);
		dialogText = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialogText);
		sideBar.setOnTouchingLetterChangedListener(new CityIndexListener(this));

		listView = (ListView) findViewById(R.id.country_lvcountry);
		listView.setOnItemClickListener(new CityItemClickListener(this));
		cityList = buildCityList(getResources().getStringArray(R.array.date));

		Collections.sort(cityList, pinyinComparator);
		cityAdapter = new CityListAdapter(this, cityList);

		listView.setAdapter(cityAdapter);

		filterEdit = (ClearEditText) findViewById(R.id.filter_edit);
		filterEdit.addTextChangedListener(new ChooseCityTextWatcher(this));
	}

	private List<CityModel> buildCityList(String[] names) {
		List<CityModel> cities = new ArrayList<CityModel>();
		CityModel city ;
		for (int i = 0; i < names.length; i++) {
			city = new CityModel();
			city.setName(names[i]);
			//set city first word
			String pinyin = pinyinHelper.toPinyin(names[i]).substring(0, 1).toUpperCase();

			// Example: a name whose pinyin begins with b gets the sort letter B, and one whose
			// first character is not a Latin letter gets #. Every name must yield non-empty
			// pinyin, or substring throws.
			if (pinyin.matches("[A-Z]")) {//通过正则表达式判断 pinyin字符串是不是有A-Z大写字母组合
				city.setSortLetters(pinyin.toUpperCase());
			}else{
				city.setSortLetters("#");
			}
			cities.add(city);
		}
		return cities;
	}

	void filterCities(String s) {
		List<CityModel> filteredCities = new ArrayList<CityModel>();
		// An empty query shows the full list. That list is cityList itself, so the sort below
		// reorders it in place.
		if (TextUtils.isEmpty(s)) {
			filteredCities = cityList;
		} else {
			filteredCities.clear();
			for (CityModel c : cityList) {
				String city = c.getName();
				// A city matches if its name contains the query anywhere or its pinyin starts with
				// the query.
				if (city.indexOf(s) != -1 || pinyinHelper.toPinyin(city).startsWith(s)) {
					filteredCities.add(c);
				}
			}
		}
		Collections.sort(filteredCities, pinyinComparator);
		cityAdapter.updateList(filteredCities);
	}
}
