/*
 * Mutable city entry: display name plus sortLetters, which CityListAdapter groups by and
 * PinyinComparator sorts by.
 */
package com.li.views.citypicker;

/**
 * @desc 城市列表项：城市名及其拼音首字母
 */
public class CityModel {
    private String name;
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
