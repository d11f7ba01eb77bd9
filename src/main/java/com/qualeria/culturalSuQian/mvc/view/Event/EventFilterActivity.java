package com.qualeria.culturalSuQian.mvc.view.Event;

import com.qualeria.culturalSuQian.base.BaseMvcActivity;

/** 活动筛选: opened with its "id" and "title" extras. */
public class EventFilterActivity extends BaseMvcActivity {
}
