/*
 * Gson target for a list of option entries. Each entry has an id, a name and a value, plus a
 * checked flag with a setter, so a screen can mark selections directly on the parsed objects.
 */
package com.android.activity.entitybean;

import java.util.List;

/**
 * 原因、类型等选项列表
 */
public class FunctionBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String dataName;
        /**
         * dataVal has no setter; unlike id and dataName, it is set only when Gson parses the
         * reply.
         */
        private int dataVal;
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public int getDataVal() {
            return dataVal;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
