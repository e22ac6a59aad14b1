/*
 * Describes one home page group entry: id, name, number, cover image, organization, sort order and
 * status. It implements Serializable, so the whole object can be passed where that is required.
 * Its setters take lowercase parameters that assign straight to the capitalized fields.
 */
package com.calvodor.www.juhuimall.entity;

import java.io.Serializable;

public class HomeTypeVo implements Serializable {
    /**
     * 分组id
     */
    private String GroupID;
    /**
     * 分组名称
     */
    private String GroupName;
    /**
     * 分组编号
     */
    private String GroupNo;
    /**
     * 分组封面
     */
    private String ImageUrl;
    /**
     * Stored separately from ImageUrl; nothing here derives one from the other.
     */
    private String ImageUrl_ShowValue;
    /**
     * 所属组织ID
     */
    private int OrganizationID;
    /**
     * 显示顺序
     */
    private int SortNum;
    /**
     * 分组状态
     */
    private int Status;
    /**
     * Paired with the int Status, which reads 0 when unset; the two are set apart and not kept in
     * step.
     */
    private String Status_ShowValue;

    public String getGroupID() {
        return GroupID;
    }

    /**
     * The parameter differs only in case, so the bare GroupID refers to the field; a parameter
     * named GroupID would shadow it and the field would stay unchanged.
     */
    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getGroupNo() {
        return GroupNo;
    }

    public void setGroupNo(String groupNo) {
        GroupNo = groupNo;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getImageUrl_ShowValue() {
        return ImageUrl_ShowValue;
    }

    public void setImageUrl_ShowValue(String imageUrlShowValue) {
        ImageUrl_ShowValue = imageUrlShowValue;
    }

    public int getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(int organizationID) {
        OrganizationID = organizationID;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int sortNum) {
        SortNum = sortNum;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getStatus_ShowValue() {
        return Status_ShowValue;
    }

    public void setStatus_ShowValue(String statusShowValue) {
        Status_ShowValue = statusShowValue;
    }
}
