/*
 * Holds the detail of one live room (stream urls, title and description, status flags, anchor and
 * match info, manager ids, a notice list, fan and group fields and betting settings) and makes it
 * Parcelable so it can be passed between Android components. Writing and reading go field by field
 * in one fixed order: writeToParcel emits the values, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in the same sequence. That constructor is the only one,
 * so code outside this package and its subclasses obtains instances through CREATOR.
 */
package cn.sollator.com.kit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveRoomDetailData implements Parcelable {

	int fans_grade;
	int heed_status;
	int heed_num;
	long heat_number;
	String screenshot_url;
	String pull_url;
	String pull_rtmp_url;
	String video_url;
	String room_id;
	String room_title;
	int room_status;
	int desc_status;
	int silent;
	String room_desc;

	AnchorDataForLive anchor_info;
	MatchDataForLive match_info;

	String welcome;

	List<String> room_manage;

	List<OriginalNoticeData> sound;
	String fans_name;
	int wear_grade;
	int is_fans;
	String group_id;
	String plan_name;
	int betting_switch;
	String betting_url;
	/**
	 * Reads each value in exactly the order writeToParcel writes it; a Parcel stores no field
	 * names, so moving, adding or dropping a field on one side only shifts every later read. For
	 * example, if a String were written before heat_number, readLong would consume that String's
	 * bytes and every field after it would be misread.
	 */
	protected LiveRoomDetailData(Parcel in) {
		fans_grade = in.readInt();
		heed_status = in.readInt();
		heed_num = in.readInt();
		// readLong pairs with writeLong; reading this value with readInt would take only half of
		// its 8 bytes and misalign everything after it.
		heat_number = in.readLong();
		screenshot_url = in.readString();
		pull_url = in.readString();
		pull_rtmp_url = in.readString();
		video_url = in.readString();
		room_id = in.readString();
		room_title = in.readString();
		room_status = in.readInt();
		desc_status = in.readInt();
		silent = in.readInt();
		room_desc = in.readString();
		// Uses the nested type's own class loader so the Parcel can find that class when
		// rebuilding it; a null written by writeParcelable reads back as null.
		anchor_info = in.readParcelable(AnchorDataForLive.class.getClassLoader());
		match_info = in.readParcelable(MatchDataForLive.class.getClassLoader());
		welcome = in.readString();
		// createStringArrayList and createTypedArrayList return null when a null list was written,
		// so room_manage and sound may be null after unparceling.
		room_manage = in.createStringArrayList();
		sound = in.createTypedArrayList(OriginalNoticeData.CREATOR);
		fans_name = in.readString();
		wear_grade = in.readInt();
		is_fans = in.readInt();
		group_id = in.readString();
		plan_name = in.readString();
		betting_switch = in.readInt();
		betting_url = in.readString();
	}

	/**
	 * Android looks up this static CREATOR field to rebuild instances; newArray only allocates an
	 * array of nulls of the requested size.
	 */
	public static final Creator<LiveRoomDetailData> CREATOR = new Creator<LiveRoomDetailData>() {
		@Override
		public LiveRoomDetailData createFromParcel(Parcel in) {
			return new LiveRoomDetailData(in);
		}

		@Override
		public LiveRoomDetailData[] newArray(int size) {
			return new LiveRoomDetailData[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(fans_grade);
		dest.writeInt(heed_status);
		dest.writeInt(heed_num);
		dest.writeLong(heat_number);
		dest.writeString(screenshot_url);
		dest.writeString(pull_url);
		dest.writeString(pull_rtmp_url);
		dest.writeString(video_url);
		dest.writeString(room_id);
		dest.writeString(room_title);
		dest.writeInt(room_status);
		dest.writeInt(desc_status);
		dest.writeInt(silent);
		dest.writeString(room_desc);
		// The flags are passed on so the nested Parcelables see the same write context as this
		// object.
		dest.writeParcelable(anchor_info, flags);
		dest.writeParcelable(match_info, flags);
		dest.writeString(welcome);
		dest.writeStringList(room_manage);
		// writeTypedList writes each OriginalNoticeData through its own writeToParcel without
		// class names, which is why the read side must supply OriginalNoticeData.CREATOR.
		dest.writeTypedList(sound);
		dest.writeString(fans_name);
		dest.writeInt(wear_grade);
		dest.writeInt(is_fans);
		dest.writeString(group_id);
		dest.writeString(plan_name);
		dest.writeInt(betting_switch);
		dest.writeString(betting_url);
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Returns the stored list itself; changes made through it alter this object and are included
	 * in the next writeToParcel.
	 */
	public List<OriginalNoticeData> getSound() {
		return sound;
	}

	public void setSound(List<OriginalNoticeData> sound) {
		this.sound = sound;
	}

	public List<String> getRoom_manage() {
		return room_manage;
	}

	public void setRoom_manage(List<String> room_manage) {
		this.room_manage = room_manage;
	}

	public int getHeed_status() {
		return heed_status;
	}

	public void setHeed_status(int heed_status) {
		this.heed_status = heed_status;
	}

	public int getHeed_num() {
		return heed_num;
	}

	public void setHeed_num(int heed_num) {
		this.heed_num = heed_num;
	}

	public long getHeat_number() {
		return heat_number;
	}

	public void setHeat_number(long heat_number) {
		this.heat_number = heat_number;
	}

	public String getScreenshot_url() {
		return screenshot_url;
	}

	public void setScreenshot_url(String screenshot_url) {
		this.screenshot_url = screenshot_url;
	}

	public String getPull_url() {
		return pull_url;
	}

	public void setPull_url(String pull_url) {
		this.pull_url = pull_url;
	}

	public String getPull_rtmp_url() {
		return pull_rtmp_url;
	}

	public void setPull_rtmp_url(String pull_rtmp_url) {
		this.pull_rtmp_url = pull_rtmp_url;
	}

	public String getVideo_url() {
		return video_url;
	}

	public void setVideo_url(String video_url) {
		this.video_url = video_url;
	}

	public String getRoom_id() {
		return room_id;
	}

	public void setRoom_id(String room_id) {
		this.room_id = room_id;
	}

	public String getRoom_title() {
		return room_title;
	}

	public void setRoom_title(String room_title) {
		this.room_title = room_title;
	}

	public int getRoom_status() {
		return room_status;
	}

	public void setRoom_status(int room_status) {
		this.room_status = room_status;
	}

	public int getDesc_status() {
		return desc_status;
	}

	public void setDesc_status(int desc_status) {
		this.desc_status = desc_status;
	}

	public int getSilent() {
		return silent;
	}

	public void setSilent(int silent) {
		this.silent = silent;
	}

	public String getRoom_desc() {
		return room_desc;
	}

	public void setRoom_desc(String room_desc) {
		this.room_desc = room_desc;
	}

	public AnchorDataForLive getAnchor_info() {
		return anchor_info;
	}

	public void setAnchor_info(AnchorDataForLive anchor_info) {
		this.anchor_info = anchor_info;
	}

	public MatchDataForLive getMatch_info() {
		return match_info;
	}

	public void setMatch_info(MatchDataForLive match_info) {
		this.match_info = match_info;
	}

	public String getWelcome() {
		return welcome;
	}

	public void setWelcome(String welcome) {
		this.welcome = welcome;
	}

	public int getFans_grade() {
		return fans_grade;
	}

	public void setFans_grade(int fans_grade) {
		this.fans_grade = fans_grade;
	}

	public String getFans_name() {
		return fans_name;
	}

	public void setFans_name(String fans_name) {
		this.fans_name = fans_name;
	}

	public int getWear_grade() {
		return wear_grade;
	}

	public void setWear_grade(int wear_grade) {
		this.wear_grade = wear_grade;
	}

	public int getIs_fans() {
		return is_fans;
	}

	public void setIs_fans(int is_fans) {
		this.is_fans = is_fans;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getPlan_name() {
		return plan_name;
	}

	public void setPlan_name(String plan_name) {
		this.plan_name = plan_name;
	}

	public int getBetting_switch() {
		return betting_switch;
	}

	public void setBetting_switch(int betting_switch) {
		this.betting_switch = betting_switch;
	}

	public String getBetting_url() {
		return betting_url;
	}

	public void setBetting_url(String betting_url) {
		this.betting_url = betting_url;
	}
}
