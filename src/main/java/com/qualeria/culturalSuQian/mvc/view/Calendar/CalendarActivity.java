package com.qualeria.culturalSuQian.mvc.view.Calendar;

import com.qualeria.culturalSuQian.base.BaseMvcActivity;

/** 文化日历. */
public class CalendarActivity extends BaseMvcActivity {
}
