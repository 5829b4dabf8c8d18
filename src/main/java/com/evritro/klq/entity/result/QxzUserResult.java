/*
 * Reply of the user info call, read by both tabs. MeFragment shows the account and earnings
 * figures, and DescDetailFragment shows the disciple counts, the income and the invite code. Int
 * fields are turned into text with + "", so a missing value shows as 0, while String fields are
 * shown as sent and may be null.
 */
package com.evritro.klq.entity.result;

/**
 * The signed-in user's figures.
 */
public class QxzUserResult extends BaseResult {
    /**
     * Null when the reply has no data; both screens read it only after ResultUtil.checkCode has
     * passed.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The values the me and recruit screens show.
     */
    public static class Data {
        /**
         * Shown by MeFragment as the nickname.
         */
        private String nickName;
        /**
         * MeFragment offers the bind-phone entry while this is null or empty and hides it
         * otherwise.
         */
        private String phone;
        /**
         * In the same way, an empty master id keeps the invite-code input visible in MeFragment,
         * which also shows this value as the master ID.
         */
        private String masterId;
        /**
         * Money values arrive as strings and are shown without any formatting or rounding, both
         * here and in the balance.
         */
        private String todayEarn;
        private String balance;
        /**
         * Shown by MeFragment as a count; 0 when absent.
         */
        private int withdrawCount;
        /**
         * Shown on both tabs; MeFragment puts it in its disciple count view.
         */
        private int validDesc;
        /**
         * Shown on both tabs next to validDesc.
         */
        private int totalDesc;
        /**
         * Also shown on both tabs.
         */
        private int descDescCount;
        /**
         * level is shown on both tabs, and shareLevel only by MeFragment.
         */
        private String level;
        private String shareLevel;
        /**
         * An int, so it shows as 0 when absent.
         */
        private int registerDay;
        /**
         * DescDetailFragment puts this in two views. copyCode and shareNormal read it back from
         * mtvCode, so they give an empty code until the first reply arrives.
         */
        private String inviteCode;
        /**
         * The three income strings are shown only by DescDetailFragment, each in its own view.
         */
        private String descIncome;
        private String incomeFromDesc;
        private String incomeFromDescDesc;
        /**
         * Feeds the share text: a value of "12.5" gives 我收徒已赚12.5元.
         */
        private String totalDescIncome;
        /**
         * An int shown on the recruit tab; 0 when absent.
         */
        private int todayDescNum;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMasterId() {
            return masterId;
        }

        public void setMasterId(String masterId) {
            this.masterId = masterId;
        }

        public String getTodayEarn() {
            return todayEarn;
        }

        public void setTodayEarn(String todayEarn) {
            this.todayEarn = todayEarn;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getWithdrawCount() {
            return withdrawCount;
        }

        public void setWithdrawCount(int withdrawCount) {
            this.withdrawCount = withdrawCount;
        }

        public int getValidDesc() {
            return validDesc;
        }

        public void setValidDesc(int validDesc) {
            this.validDesc = validDesc;
        }

        public int getTotalDesc() {
            return totalDesc;
        }

        public void setTotalDesc(int totalDesc) {
            this.totalDesc = totalDesc;
        }

        public int getDescDescCount() {
            return descDescCount;
        }

        public void setDescDescCount(int descDescCount) {
            this.descDescCount = descDescCount;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getShareLevel() {
            return shareLevel;
        }

        public void setShareLevel(String shareLevel) {
            this.shareLevel = shareLevel;
        }

        public int getRegisterDay() {
            return registerDay;
        }

        public void setRegisterDay(int registerDay) {
            this.registerDay = registerDay;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getDescIncome() {
            return descIncome;
        }

        public void setDescIncome(String descIncome) {
            this.descIncome = descIncome;
        }

        public String getIncomeFromDesc() {
            return incomeFromDesc;
        }

        public void setIncomeFromDesc(String incomeFromDesc) {
            this.incomeFromDesc = incomeFromDesc;
        }

        public String getIncomeFromDescDesc() {
            return incomeFromDescDesc;
        }

        public void setIncomeFromDescDesc(String incomeFromDescDesc) {
            this.incomeFromDescDesc = incomeFromDescDesc;
        }

        public String getTotalDescIncome() {
            return totalDescIncome;
        }

        public void setTotalDescIncome(String totalDescIncome) {
            this.totalDescIncome = totalDescIncome;
        }

        public int getTodayDescNum() {
            return todayDescNum;
        }

        public void setTodayDescNum(int todayDescNum) {
            this.todayDescNum = todayDescNum;
        }
    }
}
