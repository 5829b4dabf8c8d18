/*
 * Reply holding the notice list; each Notice becomes one text view in MeFragment's flipper.
 */
package com.evritro.klq.entity.result;

import java.util.List;

/**
 * The notices shown in the me screen's flipper.
 */
public class MainNotificationResult extends BaseResult {
    /**
     * When null, MeFragment skips the update; an empty list clears the flipper.
     */
    private List<Notice> data;

    public List<Notice> getData() {
        return data;
    }

    public void setData(List<Notice> data) {
        this.data = data;
    }

    /**
     * One notice.
     */
    public static class Notice {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
