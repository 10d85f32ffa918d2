/*
 * Stand-in for the AMap search SDK's point of interest, as read from the POI data file of
 * PoiSearch (field names are the file's keys). Parcelable, as it travels in result Intents.
 */
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItem implements Parcelable {

    private String id;
    private String title;
    /** 地址 */
    private String snippet;
    private String typeDes;
    private LatLonPoint latLonPoint;
    private String cityName;
    private String adName;
    private String provinceName;
    /** Metres from the search centre; -1 when the search had no centre. */
    private int distance = -1;

    /** For Gson, so the field defaults above apply to items read from the data file. */
    private PoiItem() {
    }

    public PoiItem(String id, LatLonPoint latLonPoint, String title, String snippet) {
        this.id = id;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getCityName() {
        return cityName;
    }

    /** 区县名 */
    public String getAdName() {
        return adName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(typeDes);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(cityName);
        dest.writeString(adName);
        dest.writeString(provinceName);
        dest.writeInt(distance);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel source) {
            String id = source.readString();
            String title = source.readString();
            String snippet = source.readString();
            String typeDes = source.readString();
            LatLonPoint point = source.readParcelable(LatLonPoint.class.getClassLoader());
            PoiItem item = new PoiItem(id, point, title, snippet);
            item.typeDes = typeDes;
            item.cityName = source.readString();
            item.adName = source.readString();
            item.provinceName = source.readString();
            item.distance = source.readInt();
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
