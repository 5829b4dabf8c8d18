/*
 * A plain data holder filled from the disciple list reply; DescInfoRecordAdapter shows one of
 * these per row.
 */
package com.evritro.klq.entity.been;

/**
 * One disciple in the disciple details list.
 */
public class DescInfoItemBeen {
    private String nickName;
    /**
     * Shown as the server sends it, without parsing.
     */
    private String createTime;
    /**
     * Shown as 有效 when true and as 未生效 when false.
     */
    private boolean valid;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
