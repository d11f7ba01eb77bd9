package com.qualeria.culturalSuQian.mvc.view.Main;

import com.qualeria.culturalSuQian.base.BaseMvcActivity;

/** 分享: opened with a ShareInfoBean as its "bean" extra. */
public class ShareActivity extends BaseMvcActivity {
}
