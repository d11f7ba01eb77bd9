package com.qualeria.culturalSuQian.mvc.view.User;

import com.qualeria.culturalSuQian.base.BaseMvcActivity;

/** 订单详情: opened with its "id" extra and "type" 0 for an event order, 1 for a room order. */
public class OrderDetailActivity extends BaseMvcActivity {
}
