/*
 * Reply of the disciple list: the shared code and message, plus a nested data block.
 */
package com.evritro.klq.entity.result;

import com.evritro.klq.entity.been.DescInfoItemBeen;

import java.util.List;

/**
 * The user's disciples with their total and valid counts.
 */
public class DescInfoResult extends BaseResult {
    /**
     * Null when the reply carries no data block.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The list and its counts.
     */
    public static class Data {
        /**
         * Holds entries of the type that DescInfoRecordAdapter shows, one row each.
         */
        private List<DescInfoItemBeen> items;
        /**
         * Both counts are ints, so a value missing from the reply reads as 0.
         */
        private int totalDesc;
        private int validDesc;

        public List<DescInfoItemBeen> getItems() {
            return items;
        }

        public void setItems(List<DescInfoItemBeen> items) {
            this.items = items;
        }

        public int getTotalDesc() {
            return totalDesc;
        }

        public void setTotalDesc(int totalDesc) {
            this.totalDesc = totalDesc;
        }

        public int getValidDesc() {
            return validDesc;
        }

        public void setValidDesc(int validDesc) {
            this.validDesc = validDesc;
        }
    }
}
