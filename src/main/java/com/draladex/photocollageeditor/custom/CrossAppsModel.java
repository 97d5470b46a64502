/*
 * Holds one cross-promoted app entry as three strings: a label, a package name and an image
 * reference, each with its own getter and setter. The getters and setters capitalize Label and
 * Package, while the fields themselves are lowercase.
 */
package com.draladex.photocollageeditor.custom;

public class CrossAppsModel {

    private String crosslabel;
    private String crosspackage;
    private String crossImage;

    public String getCrossImage() {
        return crossImage;
    }

    public void setCrossImage(String crossImage) {
        this.crossImage = crossImage;
    }

    public String getCrossLabel() {
        return crosslabel;
    }

    public void setCrossLabel(String crosslabel) {
        this.crosslabel = crosslabel;
    }

    public String getCrossPackage() {
        return crosspackage;
    }

    public void setCrossPackage(String crosspackage) {
        this.crosspackage = crosspackage;
    }

    /**
     * Each field is wrapped in single quotes, and a null field prints as the text null inside
     * those quotes.
     */
    @Override
    public String toString() {
        return "CrossAppsModel{" +
                "crosslabel='" + crosslabel + '\'' +
                ", crosspackage='" + crosspackage + '\'' +
                ", crossImage='" + crossImage + '\'' +
                '}';
    }
}
