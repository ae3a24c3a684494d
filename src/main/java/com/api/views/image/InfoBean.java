/*
 * Mutable record of public fields: an id, four text fields and an array of URL strings.
 */
package com.api.views.image;

public class InfoBean {
    public int id;
    public String content;
    public String avator;
    public String name;
    public String[] urls;
    public String time;
}
