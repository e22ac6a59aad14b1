package com.calvodor.www.juhuimall.entity;

/**
 * A tab of a paged list: its title, the id its page filters by, and the group it belongs to.
 */
public class BaseTitle {

    private String title;
    private String id;
    private String groupId;

    public BaseTitle(String title, String id, String groupId) {
        this.title = title;
        this.id = id;
        this.groupId = groupId;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }
}
