package com.qualeria.culturalSuQian.mvc.view.Event;

import com.qualeria.culturalSuQian.base.BaseMvcActivity;

/** 活动详情: opened with its "id" extra. */
public class EventDetailActivity extends BaseMvcActivity {
}
