/*
 * A reply holding a status and its data as one plain string.
 */
package com.qualeria.culturalSuQian.entity;

public class ResultBean {
    private String status;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
