/*
 * List-row bean for group search results that extends a background-holder type. Every field has a
 * setter. setTotalCount, setItemTypes and setNoData return this and can be chained; the others
 * return void.
 */
package cn.brimetec.chat.kit.bean;

public class FindGroupData extends ListItemBackground {
    private String gid;
    private String name;
    private String portrait;
    private int member_count;
    private int status;
    /**
     * Per-row copy of a keyword string that callers set and read; this class attaches no meaning
     * to it.
     */
    private String keyword;
    /**
     * Settable by chaining, for example new FindGroupData().setTotalCount(5).setItemTypes(2).
     */
    private int totalCount;
    private int itemTypes;
    /**
     * Plain flag whose setter returns void, so it cannot join the chained setter calls.
     */
    private boolean lastPosition;
    /**
     * Row flag that is set through a chaining setter, usually together with itemTypes.
     */
    private boolean noData;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getMember_count() {
        return member_count;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public FindGroupData setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public int getItemTypes() {
        return itemTypes;
    }

    public FindGroupData setItemTypes(int itemTypes) {
        this.itemTypes = itemTypes;
        return this;
    }

    public boolean isLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(boolean lastPosition) {
        this.lastPosition = lastPosition;
    }

    public boolean isNoData() {
        return noData;
    }

    public FindGroupData setNoData(boolean noData) {
        this.noData = noData;
        return this;
    }
}
