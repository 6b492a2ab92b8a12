/*
 * Carries a list position, an item id, a follow-status string and a top flag as a mutable Java
 * bean.
 */
package cn.com.ralriren.zhoukou.data.model.bean;

/**
 * 关注状态事件（LiveDataBus 载荷）：列表位置、条目 id、关注状态（"1" / "2"）、是否置顶列表。
 * Java，因为调用方既读写 isShowAuthor，也读写 showAuthor / setShowAuthor()。
 */
public class Mediation {
    private int position;
    private String id = "";
    private String isShowAuthor = "";
    private boolean isTop;

    public int getPosition() { return position; }

    public void setPosition(int position) { this.position = position; }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getIsShowAuthor() { return isShowAuthor; }

    public void setIsShowAuthor(String isShowAuthor) { this.isShowAuthor = isShowAuthor; }

    /**
     * These alias accessors work on the same isShowAuthor field, so a value set through either
     * getter and setter pair is seen through the other.
     */
    public String getShowAuthor() { return isShowAuthor; }

    public void setShowAuthor(String showAuthor) { this.isShowAuthor = showAuthor; }

    public boolean isTop() { return isTop; }

    public void setTop(boolean top) { this.isTop = top; }
}
