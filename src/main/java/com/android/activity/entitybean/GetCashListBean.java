/*
 * Only the nested DataBean is declared and the outer class has no fields. Parsing a reply into
 * GetCashListBean itself keeps nothing, so parsing must target DataBean, or a list of it,
 * directly.
 */
package com.android.activity.entitybean;

/**
 * 提现记录
 */
public class GetCashListBean {
    public static class DataBean {
        private int cash_id;
        private int shop_id;
        private int account_type;
        private String account;
        private String money;
        private String add_time;

        public int getCash_id() {
            return cash_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public int getAccount_type() {
            return account_type;
        }

        public String getAccount() {
            return account;
        }

        public String getMoney() {
            return money;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
