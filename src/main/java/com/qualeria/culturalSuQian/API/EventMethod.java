/*
 * Converts raw event fields from the server into short display labels: a price text with a yuan
 * unit suffix, or a free or charged word, and a booking-status text. Codes are compared with the
 * constant on the left of equals, so a null code falls to the default branch instead of throwing.
 */
package com.qualeria.culturalSuQian.API;

import android.text.SpannableString;

import com.qualeria.culturalSuQian.entity.KillListBean;
import com.qualeria.culturalSuQian.util.MyUtil;

import java.util.ArrayList;

public class EventMethod {

    /** 判断活动价格是否收费*/
    public static String checkEventPrice(String eventType, String chargeType, String eventPrice, String minPrice) {
        String priceStr = "";

        SpannableString price;
        // For event type "3", a non-empty minimum price replaces eventPrice, so the label shows
        // the lowest price. For example, minPrice "20" with chargeType "0" gives "20元起".
        if ("3".equals(eventType) && minPrice != null && minPrice.length() > 0){
            eventPrice = minPrice;
        }
        // Concatenating the SpannableString with a String uses its toString, so the returned label
        // is plain text.
        price = new SpannableString(eventPrice);

        if ("2".equals(eventType) || "3".equals(eventType)) {
            // Only a non-empty numeric price gets a unit; types 2 and 3 with an empty or
            // non-numeric price get the generic charged label.
            if (eventPrice.length() > 0 && MyUtil.isNumeric(eventPrice)) {
                if ("0".equals(chargeType)) {
                    priceStr = price + "元起";
                } else if ("1".equals(chargeType)) {
                    priceStr = price + "元/人";
                }else if ("2".equals(chargeType)) {
                    priceStr = price + "元/张";
                }else if ("3".equals(chargeType)) {
                    priceStr = price + "元/份";
                }else {
                    // Any unrecognised chargeType uses the same per-ticket unit as code "2".
                    priceStr = price + "元/张";
                }
            } else {
                priceStr = "收费";
            }
        } else {
            priceStr = "免费";
        }
        return priceStr;
    }

    public static String checkEventPs(String eventType, String eventStartTimeStr, String killType, String residualTickets) {

        // This default remains when eventType is not "2" and eventStartTimeStr matches none of the
        // codes below.
        String eventPs = "无需预约";
        if ("2".equals(eventType)) {
            if ("1".equals(killType)) {
                eventPs = "限时秒杀";
            }else {
                // residualTickets is inserted as given; string concatenation turns a null into the
                // text "null".
                eventPs = "余票" + residualTickets + "张";
            }
        } else {
            if ("1".equals(eventStartTimeStr)) {
                eventPs = "不可预订";
            } else if ("2".equals(eventStartTimeStr)) {
                eventPs = "无需预约";
            } else if ("3".equals(eventStartTimeStr)) {
                eventPs = "电话预约";
            }
        }
        return eventPs;
    }

    public static String checkKillStatus(ArrayList<KillListBean.DataInfo> killList, int checkTicketCount){
        String costPic = null;

        return costPic;
    }
}
