/*
 * The home banner reply, a data list of items whose fields only JSON parsing sets. In the jump
 * tests, advertLink picks a web page or a native screen, and advertLinkType picks which screen.
 */
package com.qualeria.culturalSuQian.entity;

import java.util.List;

public class HomeBannerBean {
    private List<DataInfo> data;

    /** A banner item. */
    public static class DataInfo {
        private String advertLinkType;
        private String advertLink;
        private String advertUrl;
        private String advertTitle;

        public String getAdvertLinkType() {
            return advertLinkType;
        }

        public String getAdvertLink() {
            return advertLink;
        }

        public String getAdvertUrl() {
            return advertUrl;
        }

        public String getAdvertTitle() {
            return advertTitle;
        }
    }
}
