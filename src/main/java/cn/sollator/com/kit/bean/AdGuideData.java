/*
 * Holds a start-up guide response: an over_status value plus a list of entries, each carrying an
 * image address, a link address, a display time, a url, a link type, a status and an optional
 * local File. The entry type exposes image, img_link_url and show_time under two accessor names
 * each, and both names read and write the same field, so a value set through one is seen through
 * the other. Entries can be shallow-copied with clone.
 */
package cn.sollator.com.kit.bean;

import java.io.File;
import java.util.List;

public class AdGuideData {
    /**
     * Guide-wide integer status; nothing here checks its range, and it reads 0 when the source
     * omits it.
     */
    private int over_status;
    /**
     * Null until set, so callers that iterate it must check for null first.
     */
    private List<AdGuideDataList> start_list;

    public int getOver_status() {
        return over_status;
    }

    public void setOver_status(int over_status) {
        this.over_status = over_status;
    }

    public List<AdGuideDataList> getStart_list() {
        return start_list;
    }

    public void setStart_list(List<AdGuideDataList> start_list) {
        this.start_list = start_list;
    }

    public static class AdGuideDataList implements Cloneable {
        private int status;
        private String image;
        private String img_link_url;
        private int show_time;
        private String url;
        private int link_type;

        /**
         * Local File with no alias accessor; clone copies this reference, so an entry and its copy
         * point at the same File object.
         */
        private File file;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImg_link_url() {
            return img_link_url;
        }

        public void setImg_link_url(String img_link_url) {
            this.img_link_url = img_link_url;
        }

        public int getShow_time() {
            return show_time;
        }

        public void setShow_time(int show_time) {
            this.show_time = show_time;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getLink_type() {
            return link_type;
        }

        public void setLink_type(int link_type) {
            this.link_type = link_type;
        }

        public String getImageUrl() {
            return image;
        }

        public void setImageUrl(String imageUrl) {
            this.image = imageUrl;
        }

        public String getLinkUrl() {
            return img_link_url;
        }

        public void setLinkUrl(String linkUrl) {
            this.img_link_url = linkUrl;
        }

        /**
         * getTime and setTime share show_time with getShow_time and setShow_time, so setTime(5)
         * makes getShow_time() return 5.
         */
        public int getTime() {
            return show_time;
        }

        public void setTime(int time) {
            this.show_time = time;
        }


        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }

        @Override
        public AdGuideDataList clone() {
            // super.clone copies each field's value, so the copy shares the same String and File
            // references. Because the class implements Cloneable, the catch is not expected to
            // run; if it did, the method would return null.
            AdGuideDataList adGuideDataList = null;
            try {
                adGuideDataList = (AdGuideDataList) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return adGuideDataList;
        }
    }
}
