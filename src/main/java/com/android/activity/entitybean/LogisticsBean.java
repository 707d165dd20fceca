/*
 * The outer class is empty. DataBeanX wraps a state string and a list of tracking entries, each
 * with a time, context text and a location. The X suffix is needed because Java forbids a nested
 * class from sharing its name with an enclosing class.
 */
package com.android.activity.entitybean;

import java.util.List;

/**
 * 物流信息
 */
public class LogisticsBean {
    public static class DataBeanX {
        private String state;
        private List<DataBean> data;

        public String getState() {
            return state;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String time;
            private String context;
            private String location;

            public String getTime() {
                return time;
            }

            public String getContext() {
                return context;
            }

            public String getLocation() {
                return location;
            }
        }
    }
}
