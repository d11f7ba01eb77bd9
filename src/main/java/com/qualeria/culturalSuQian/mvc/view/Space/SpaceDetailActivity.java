package com.qualeria.culturalSuQian.mvc.view.Space;

import com.qualeria.culturalSuQian.base.BaseMvcActivity;

/** 场馆详情: opened with its "id" extra. */
public class SpaceDetailActivity extends BaseMvcActivity {
}
