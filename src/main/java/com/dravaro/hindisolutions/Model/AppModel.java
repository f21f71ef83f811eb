/*
 * Plain holder whose public fields ItemAdapter reads in mode 0: icon goes to setImageResource,
 * link to Uri.parse.
 */
package com.dravaro.hindisolutions.Model;

/**
 * One entry on the Apps screen: an icon resource, a title and a store link.
 */
public class AppModel {

    public int icon;
    public String title;
    public String link;

    public AppModel(int icon, String title, String link) {
        this.icon = icon;
        this.title = title;
        this.link = link;
    }
}
