package com.qualeria.culturalSuQian.mvc.view.Me;

import com.qualeria.culturalSuQian.base.BaseMvcActivity;

/** 我的订单. */
public class MyOrderListActivity extends BaseMvcActivity {
}
