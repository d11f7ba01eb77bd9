/*
 * The reply of a version check: a status plus a data object with the update type, a description
 * and the download link. There are only getters, so JSON parsing fills the fields.
 */
package com.qualeria.culturalSuQian.entity;

public class AppVersionBean {
    private String status;
    private DataInfo data;

    public String getStatus() {
        return status;
    }

    public DataInfo getData() {
        return data;
    }

    public static class DataInfo {
        /** "2" forced update, "1" recommended update, anything else none. */
        private String updateType;
        private String updateDescription;
        private String updateLink;

        public String getUpdateType() {
            return updateType;
        }

        public String getUpdateDescription() {
            return updateDescription;
        }

        public String getUpdateLink() {
            return updateLink;
        }
    }
}
