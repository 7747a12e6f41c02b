/*
 * Photo record stored by Realm with a primary-key id, a required name, a type, an image URL and
 * base64 image data. It also implements Parcelable so it can travel inside Android Parcels. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them: name, id,
 * imageUrl, imageBase64, type. Adding a field means changing both in the same position.
 */
package com.bravonia.alrbea.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bravonia.alrbea.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class PhotoAlrabeeaTimes extends RealmObject implements Parcelable {

    public static String getTAG() {
        return TAG;
    }

    private static final String TAG = "PhotoAlrabeeaTimes";
    private String imageUrl, imageBase64;

    /**
     * Realm keys objects by this id, so two records with the same id are the same stored object.
     */
    @PrimaryKey
    private long id;
    /**
     * Realm refuses to store this object while name is null.
     */
    @Required
    private String name;
    private int type;


    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public PhotoAlrabeeaTimes() {
    }

    public String getName() {
        return Utils.getValueWithoutNull(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Returns the int type widened to long.
     */
    public  long getType() {
        return type;
    }

    /**
     * Despite the parameter's name, the value is stored in type.
     */
    public void setType(int name) {
        this.type = name;
    }

    public String getImageUrl() {
        return Utils.getValueWithoutNull(imageUrl);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageBase64() {

        return Utils.getValueWithoutNull(imageBase64);
    }

    public void setImageBase64(String imageBase64) {

        this.imageBase64 = imageBase64;
    }

    /**
     * Leaves type out and prints the full base64 string.
     */
    @Override
    public String toString() {
        return "PhotoAlrabeeaTimes{" +
                "name='" + name + '\'' +
                ", id=" + id +
                ", imageUrl='" + imageUrl + '\'' +
                ", imageBase64='" + imageBase64 + '\'' +
                '}';
    }

    // Parcelling part
    public PhotoAlrabeeaTimes(Parcel in) {
        // The read order must mirror writeToParcel, or values land in the wrong fields.
        this.name = in.readString();
        this.id = in.readLong();
        this.imageUrl = in.readString();
        this.imageBase64 = in.readString();
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeLong(this.id);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageBase64);
        dest.writeInt(this.type);
    }

    /**
     * Android uses CREATOR to rebuild objects, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<PhotoAlrabeeaTimes> CREATOR = new Parcelable.Creator<PhotoAlrabeeaTimes>() {
        @Override
        public PhotoAlrabeeaTimes createFromParcel(Parcel in) {
            return new PhotoAlrabeeaTimes(in);
        }

        @Override
        public PhotoAlrabeeaTimes[] newArray(int size) {
            return new PhotoAlrabeeaTimes[size];
        }
    };

}
