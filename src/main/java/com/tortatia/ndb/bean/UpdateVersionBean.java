package com.tortatia.ndb.bean;

/**
 * Describes an app edition by its number, name, remark and URL. All four are strings with getters
 * only.
 */
public class UpdateVersionBean {
    private String editionNum;
    private String editionName;
    private String editionRemark;
    private String editionUrl;

    public String getEditionNum() {
        return editionNum;
    }

    public String getEditionName() {
        return editionName;
    }

    public String getEditionRemark() {
        return editionRemark;
    }

    public String getEditionUrl() {
        return editionUrl;
    }
}
