package com.qualeria.culturalSuQian.mvc.view.Main;

import com.qualeria.culturalSuQian.base.BaseMvcActivity;

/** 活动搜索: opened with its "keyword" extra. */
public class SearchEventActivity extends BaseMvcActivity {
}
