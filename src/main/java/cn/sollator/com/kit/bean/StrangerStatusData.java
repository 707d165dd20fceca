/*
 * Holds three integer status codes about a stranger, matching the sample JSON below. The code
 * gives the values no meaning; it only stores and returns them, and each stays 0 when not set.
 */
package cn.sollator.com.kit.bean;

/*
 * {
 *     "send_status": 2,
 *     "news_status": 3,
 *     "friend_status": 4
 * }
 * */
public class StrangerStatusData {

    int send_status;
    int news_status;
    int friend_status;

    public int getSend_status() {
        return send_status;
    }

    public void setSend_status(int send_status) {
        this.send_status = send_status;
    }

    public int getNews_status() {
        return news_status;
    }

    public void setNews_status(int news_status) {
        this.news_status = news_status;
    }

    public int getFriend_status() {
        return friend_status;
    }

    public void setFriend_status(int friend_status) {
        this.friend_status = friend_status;
    }
}
