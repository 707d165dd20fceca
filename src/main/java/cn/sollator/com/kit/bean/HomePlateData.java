/*
 * Holds one home-page block as plain data: its identity, image, link and display settings, plus
 * the list of room entries shown in it, each a nested RoomsBean. Neither class has any logic;
 * every field has a plain getter and setter with no checks, so unset strings stay null, unset
 * numbers stay 0 and the room list stays null. Getters and setters pass references straight
 * through, so a list handed to setRooms stays shared with the caller.
 */
package cn.sollator.com.kit.bean;

import java.util.List;

public class HomePlateData {
    private String id;
    private String name;
    private String img;

    /**
     * Stored as a raw int with no range check; an unset value reads back as 0, so callers cannot
     * tell it apart from an explicit 0.
     */
    private int channel_id;
    private int link_type;

    private String button;
    private String url;

    /**
     * Display settings kept as raw ints; none is validated or tied to the size of rooms, so
     * exhibits_number may differ from rooms.size().
     */
    private int style;
    private int exhibits_number;
    private int is_page;



    /**
     * Null until setRooms is called, so callers that iterate it must check for null first.
     */
    private List<RoomsBean> rooms;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getExhibits_number() {
        return exhibits_number;
    }

    public void setExhibits_number(int exhibits_number) {
        this.exhibits_number = exhibits_number;
    }

    public int getIs_page() {
        return is_page;
    }

    public void setIs_page(int is_page) {
        this.is_page = is_page;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<RoomsBean> getRooms() {
        return rooms;
    }

    public void setRooms(List<RoomsBean> rooms) {
        this.rooms = rooms;
    }

    /**
     * One room entry inside a block; it keeps no link back to its HomePlateData and is filled only
     * through its setters.
     */
    public static class RoomsBean {

        private String sport_id;
        private String match_id;
        private String chatroom_id;
        private String room_title;
        private int status;
        /**
         * A long rather than an int, so values past 2147483647 fit here; LiveRoomInfo keeps its
         * own heat_number as an int.
         */
        private long heat_number;
        private String user_nickname;
        private String screenshot_url;
        private String user_id;
        /**
         * Kept exactly as given; nothing in this class sorts rooms by it.
         */
        private int sort1;
        private String match_screenshot_url;

        public String getSport_id() {
            return sport_id;
        }

        public void setSport_id(String sport_id) {
            this.sport_id = sport_id;
        }

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public String getChatroom_id() {
            return chatroom_id;
        }

        public void setChatroom_id(String chatroom_id) {
            this.chatroom_id = chatroom_id;
        }

        public String getRoom_title() {
            return room_title;
        }

        public void setRoom_title(String room_title) {
            this.room_title = room_title;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getHeat_number() {
            return heat_number;
        }

        public void setHeat_number(long heat_number) {
            this.heat_number = heat_number;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getScreenshot_url() {
            return screenshot_url;
        }

        public void setScreenshot_url(String screenshot_url) {
            this.screenshot_url = screenshot_url;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getSort1() {
            return sort1;
        }

        public void setSort1(int sort1) {
            this.sort1 = sort1;
        }

        public String getMatch_screenshot_url() {
            return match_screenshot_url;
        }

        public void setMatch_screenshot_url(String match_screenshot_url) {
            this.match_screenshot_url = match_screenshot_url;
        }
    }
}
