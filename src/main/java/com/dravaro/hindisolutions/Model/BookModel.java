/*
 * ItemAdapter shows bookName in mode 1 and sends it to ChaptersActivity.
 */
package com.dravaro.hindisolutions.Model;

/**
 * One book on the home screen.
 */
public class BookModel {

    public String bookName;

    public BookModel(String bookName) {
        this.bookName = bookName;
    }
}
