/*
 * Only the nested DataBean carries fields; the outer class is an empty holder. DataBean implements
 * Serializable so a whole invoice can go into an Intent or Bundle extra. Every field is a String
 * or int, so nothing else is needed for that.
 */
package com.android.activity.entitybean;

import java.io.Serializable;

/**
 * 发票
 */
public class InvoiceBean {
    public static class DataBean implements Serializable {
        private int id;
        /**
         * invoiceType is a raw int; nothing here maps it to a kind of invoice.
         */
        private int invoiceType;
        private String invoiceHead;
        private String invoiceCode;
        private String invoiceAddr;
        private String invoicePhoneNumber;
        private String invoiceBankName;
        private String invoiceBankNo;

        public int getId() {
            return id;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public String getInvoiceHead() {
            return invoiceHead;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public String getInvoiceAddr() {
            return invoiceAddr;
        }

        public String getInvoicePhoneNumber() {
            return invoicePhoneNumber;
        }

        public String getInvoiceBankName() {
            return invoiceBankName;
        }

        public String getInvoiceBankNo() {
            return invoiceBankNo;
        }
    }
}
