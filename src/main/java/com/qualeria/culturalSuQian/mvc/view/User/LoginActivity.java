package com.qualeria.culturalSuQian.mvc.view.User;

import com.qualeria.culturalSuQian.base.BaseMvcActivity;

/** 登录: sign-in is a service not rebuilt here, so this is a plain screen. */
public class LoginActivity extends BaseMvcActivity {
}
