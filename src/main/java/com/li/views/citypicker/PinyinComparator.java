/*
 * Orders cities with the "#" group after every other group, then by sortLetters as text, then by
 * the full pinyin of the name within the same letters.
 */
package com.li.views.citypicker;

import java.util.Comparator;

/**
 * @desc 按拼音首字母排序，"#" 排在最后，同字母的按拼音排序
 */
public class PinyinComparator implements Comparator<CityModel> {

    @Override
    public int compare(CityModel o1, CityModel o2) {
        boolean other1 = "#".equals(o1.getSortLetters());
        boolean other2 = "#".equals(o2.getSortLetters());
        // When exactly one side is "#", that side goes last.
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        // String.valueOf turns a null sortLetters into the text "null" rather than throwing, and
        // that text sorts like any other string.
        int byLetter = String.valueOf(o1.getSortLetters()).compareTo(String.valueOf(o2.getSortLetters()));
        if (byLetter != 0) {
            return byLetter;
        }
        // A null name converts to "" and so sorts first within its letter.
        PinyinHelper pinyinHelper = PinyinHelper.getInstance();
        return pinyinHelper.toPinyin(o1.getName()).compareTo(pinyinHelper.toPinyin(o2.getName()));
    }
}
