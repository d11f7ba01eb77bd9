/*
 * Wraps a data list of DataInfo items, which declare no fields.
 */
package com.qualeria.culturalSuQian.entity;

import java.util.ArrayList;

public class KillListBean {
    private ArrayList<DataInfo> data;

    public static class DataInfo {
    }
}
