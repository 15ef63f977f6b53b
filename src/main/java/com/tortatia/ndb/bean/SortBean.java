/*
 * Category tree node: a top-level name and picture with a list of second-level entries, each
 * holding an id and a name. The outer class is read-only. SecondBean has a no-arg constructor with
 * setters as well as a full constructor, so it can be built by reflection or by hand.
 */
package com.tortatia.ndb.bean;

import java.util.List;

public class SortBean {
    private String tname;
    private String picture;
    private List<SecondBean> second;

    public String getTname() {
        return tname;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * Returns the held list itself, not a copy, and null when the field was never filled.
     */
    public List<SecondBean> getSecond() {
        return second;
    }

    public static class SecondBean {
        private String sid;
        private String sname;

        public SecondBean() {
        }

        public SecondBean(String sid, String sname) {
            this.sid = sid;
            this.sname = sname;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }
    }
}
