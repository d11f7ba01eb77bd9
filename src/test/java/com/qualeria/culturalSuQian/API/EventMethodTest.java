/*
 * Pins the price and booking labels that EventMethod returns for events, run under Robolectric.
 */
package com.qualeria.culturalSuQian.API;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventMethodTest {

    @Test
    public void priceLabelTellsFreeFromChargedAndNamesTheUnit() {
        // A first argument of "1" or null means free, whatever the price.
        assertEquals("免费", EventMethod.checkEventPrice("1", "1", "20", ""));
        assertEquals("免费", EventMethod.checkEventPrice(null, "1", "20", null));
        // With "2" the second argument picks the unit: 0 a starting price, 1 per person, 2 per
        // ticket, 3 per portion, unknown codes per ticket.
        assertEquals("20元起", EventMethod.checkEventPrice("2", "0", "20", ""));
        assertEquals("20元/人", EventMethod.checkEventPrice("2", "1", "20", ""));
        assertEquals("19.9元/张", EventMethod.checkEventPrice("2", "2", "19.9", ""));
        assertEquals("20元/份", EventMethod.checkEventPrice("2", "3", "20", ""));
        assertEquals("20元/张", EventMethod.checkEventPrice("2", "7", "20", ""));
        // With "3" a numeric fourth argument wins over the third; with "2", as the "15" case
        // shows, the fourth is ignored.
        assertEquals("15元/人", EventMethod.checkEventPrice("3", "1", "20", "15"));
        assertEquals("20元/人", EventMethod.checkEventPrice("3", "1", "20", ""));
        assertEquals("15元/人", EventMethod.checkEventPrice("2", "1", "15", "10"));
        // A price that is not a plain decimal, such as "20." with no digit after the point, gives
        // 收费.
        assertEquals("收费", EventMethod.checkEventPrice("2", "1", "面议", ""));
        assertEquals("收费", EventMethod.checkEventPrice("2", "1", "20.", ""));
        assertEquals("收费", EventMethod.checkEventPrice("3", "1", "", null));
    }

    @Test
    public void bookingLabelFollowsTheTypeAndTheBookingCode() {
        // Type "2" shows a flash sale when the third argument is "1", otherwise the ticket count
        // from the fourth.
        assertEquals("限时秒杀", EventMethod.checkEventPs("2", "1", "1", "5"));
        assertEquals("余票5张", EventMethod.checkEventPs("2", "1", "0", "5"));
        assertEquals("不可预订", EventMethod.checkEventPs("1", "1", "1", "5"));
        assertEquals("无需预约", EventMethod.checkEventPs("1", "2", "1", "5"));
        assertEquals("电话预约", EventMethod.checkEventPs("1", "3", "1", "5"));
        assertEquals("无需预约", EventMethod.checkEventPs(null, "4", null, null));
    }
}
