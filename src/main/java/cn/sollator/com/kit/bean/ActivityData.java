/*
 * Read-only model of an activity record: an id, an answer url, start and end times for the preheat
 * and activity phases, and a time value, all stored as longs. The class has no setters or
 * constructor arguments, so the fields are filled from outside, such as by deserialization.
 */
package cn.sollator.com.kit.bean;

public class ActivityData {
    private String id;
    private String answer_url;
    private long preheat_start_time;
    private long preheat_end_time;
    private long activity_start_time;
    private long activity_end_time;
    private long time;

    public String getId() {
        return id;
    }

    public String getAnswer_url() {
        return answer_url;
    }

    public long getPreheat_start_time() {
        return preheat_start_time;
    }

    public long getPreheat_end_time() {
        return preheat_end_time;
    }

    public long getActivity_start_time() {
        return activity_start_time;
    }

    public long getActivity_end_time() {
        return activity_end_time;
    }

    public long getTime() {
        return time;
    }
}
