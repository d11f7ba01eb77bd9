package com.qualeria.culturalSuQian.mvc.view.Main;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.qualeria.culturalSuQian.R;
import com.qualeria.culturalSuQian.application.MyApplication;
import com.qualeria.culturalSuQian.base.BaseMvcActivity;

/** The home screen: a bar of five tabs, 首页, 广场, 活动, 场馆 and 我的. */
public class HomeActivity extends BaseMvcActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initialized() {
        RadioGroup tabs = (RadioGroup) findViewById(R.id.home_tabs);
        ((RadioButton) tabs.getChildAt(MyApplication.staticBean.homeIndex)).setChecked(true);
    }
}
