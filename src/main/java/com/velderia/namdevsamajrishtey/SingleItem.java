package com.velderia.namdevsamajrishtey;

/**
 * An id and name pair from the lookup lists, shown by DialogHandler.
 */
public class SingleItem implements DialogItem {
    int id;
    String name;

    public SingleItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getText() {
        return name;
    }
}
