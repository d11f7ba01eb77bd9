package com.qualeria.culturalSuQian.entity;

public class StaticBean {
    /** The tab HomeActivity checks when it opens: 0 首页, 1 广场, 2 活动, 3 场馆, 4 我的. */
    public int homeIndex;
}
