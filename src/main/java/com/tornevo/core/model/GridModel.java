package com.tornevo.core.model;

public class GridModel {
    private String name;
    private int image;
    private int itemID;
    private int backgroundColor;
    private int padding;

    /**
     * Parameter order is name, image, backgroundColor, padding, itemID, which differs from the
     * field order; the last int is the id.
     */
    public GridModel(String name, int image, int backgroundColor, int padding, int itemID) {
        this.name = name;
        this.image = image;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.itemID = itemID;
    }

    /**
     * Leaves name null and every int at 0 until the setters are called.
     */
    public GridModel() {
    }

    /**
     * Prints the raw ints as decimal numbers, including image and backgroundColor.
     */
    @Override
    public String toString() {
        return "GridModel{" +
                "name='" + name + '\'' +
                ", image=" + image +
                ", backgroundColor=" + backgroundColor +
                ", padding=" + padding +
                ", itemID=" + itemID +
                '}';
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getItemID() {
        return itemID;
    }

    public void setItemID(int itemID) {
        this.itemID = itemID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }
}
