package com.qualeria.culturalSuQian.mvc.view.Space;

import com.qualeria.culturalSuQian.base.BaseMvcActivity;

/** 活动室详情: opened with its "id" extra. */
public class RoomDetailActivity extends BaseMvcActivity {
}
