/*
 * Supplies the label a list dialog shows and searches for each item.
 */
package com.velderia.namdevsamajrishtey;

public interface DialogItem {
    public String getText();
}
