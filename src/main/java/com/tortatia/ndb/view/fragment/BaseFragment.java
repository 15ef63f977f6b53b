package com.tortatia.ndb.view.fragment;

import android.app.Fragment;

/**
 * @desc 首页各标签页的基类
 */
public class BaseFragment extends Fragment {
}
