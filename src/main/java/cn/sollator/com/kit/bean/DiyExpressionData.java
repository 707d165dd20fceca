/*
 * Holds one custom expression image: its id, url, pixel size and an int type. With Gson, the id
 * and url can each be read from either of two JSON key names. DiyExpressionDataDao stores every
 * field except type.
 */
package cn.sollator.com.kit.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 自定义表情包数据
 */
public class DiyExpressionData {
    /**
     * 表情id
     */
    @SerializedName(value = "expression_id", alternate = {"id"})//匹配多个json key
    private String expression_id;
    /**
     * 表情url
     */
    @SerializedName(value = "expression_url", alternate = {"url"})//匹配多个json key
    private String expression_url;
    /**
     * 表情宽
     */
    private int width;
    /**
     * 表情高
     */
    private int height;
    /**
     * 表情类型 0:表示自定义表情(默认) 1:添加表情
     */
    private int type;

    /**
     * Leaves type at 0; DiyExpressionDataDao.readEntity builds entities with this constructor, so
     * rows read from the database always have type 0.
     */
    public DiyExpressionData(String expression_id, String expression_url
            , int width, int height) {
        this.expression_id = expression_id;
        this.expression_url = expression_url;
        this.width = width;
        this.height = height;
    }

    public DiyExpressionData() {

    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns this so the type can be set in one expression, for example new
     * DiyExpressionData().setType(1).
     */
    public DiyExpressionData setType(int type) {
        this.type = type;
        return this;
    }

    public String getExpression_id() {
        return expression_id;
    }

    public void setExpression_id(String expression_id) {
        this.expression_id = expression_id;
    }

    public String getExpression_url() {
        return expression_url;
    }

    public void setExpression_url(String expression_url) {
        this.expression_url = expression_url;
    }
}
