/*
 * ItemAdapter shows title in mode 2 and passes both fields to PdfActivity as the pdfName and
 * pdfUrl extras.
 */
package com.dravaro.hindisolutions.Model;

/**
 * One chapter of a book: its title and the asset path of its PDF.
 */
public class MyModel {

    public String title;
    public String pdfUrl;

    public MyModel(String title, String pdfUrl) {
        this.title = title;
        this.pdfUrl = pdfUrl;
    }
}
