/*
 * Reply for the float icon. MeFragment keeps its link and shows the icon only when the code check
 * passes and data is present.
 */
package com.evritro.klq.entity.result;

/**
 * The float icon's activity; its link opens on a tap.
 */
public class FloatIconResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The activity's link.
     */
    public static class Data {
        /**
         * Opened through MeFragment.openUrl, which ignores a null or empty link.
         */
        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
