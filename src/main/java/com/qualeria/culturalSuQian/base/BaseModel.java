package com.qualeria.culturalSuQian.base;

public class BaseModel {
    /** Tells one model's answer from another's in loadDataSuccess; most models hide it with their own. */
    public String TAG;
    protected NetworkManager networkManager = new NetworkManager();
}
