/*
 * Pairs the id that ProfileReportActivity sends as reason_id with the reason's name; id is 0 when
 * the server entry lacked one.
 */
package com.velderia.namdevsamajrishtey;

/**
 * One report reason from user/get_report_list.
 */
public class ReasonModel {
    int id;
    String name;

    public ReasonModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
