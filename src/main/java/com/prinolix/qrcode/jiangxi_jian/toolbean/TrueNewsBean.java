/*
 * Mutable record of one news row, all strings: content id, title, summary, image address and time.
 * TrueNewsRlAdapter binds title, info and time to text views and loads img through
 * ServerUrl.apply. That adapter does not read contentid; a tap reports the row's position instead.
 */
package com.prinolix.qrcode.jiangxi_jian.toolbean;

/**
 * One row of the home news list.
 */
public class TrueNewsBean {
    private String contentid;
    private String title;
    private String info;
    private String img;
    private String time;

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
