/*
 * Holds a user's profile (head picture path, nickname, sex and signature) as strings. It has
 * getters only, so the fields can only be filled by reflection, as Gson does by field name.
 */
package com.tortatia.ndb.bean;

public class HumanBean {
    private String human_head_path;
    private String human_nickname;
    private String human_sex;
    private String human_signature;

    public String getHuman_head_path() {
        return human_head_path;
    }

    public String getHuman_nickname() {
        return human_nickname;
    }

    public String getHuman_sex() {
        return human_sex;
    }

    public String getHuman_signature() {
        return human_signature;
    }
}
