package com.qualeria.culturalSuQian.mvc.view.Main;

import com.qualeria.culturalSuQian.base.BaseMvcActivity;

/** 场馆搜索: opened with its "keyword" extra. */
public class SearchSpaceActivity extends BaseMvcActivity {
}
