package com.tortatia.ndb;

public final class Styleables {
    public static final int[] LayoutBackRemind = R.styleable.LayoutBackRemind;
    public static final int[] LayoutHeadTitle = R.styleable.LayoutHeadTitle;

    private Styleables() {
    }
}
