/*
 * Carries ten text attributes of one branch and serializes them through Android's Parcel, so a
 * branch can travel in an Intent or Bundle. Only getters are exposed, so an instance does not
 * change after construction. CREATOR rebuilds an object through the protected Parcel constructor.
 * That constructor must read the strings in the same order writeToParcel writes them.
 */
package com.ellevio.mobilebankansar.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Branch implements Parcelable {
    public static final Creator<Branch> CREATOR = new Creator<Branch>() {
        @Override
        public Branch createFromParcel(Parcel in) {
            return new Branch(in);
        }

        @Override
        public Branch[] newArray(int size) {
            return new Branch[size];
        }
    };
    private String province;
    private String city;
    private String name;
    private String code;
    private String address;
    private String grade;
    private String tel;
    private String fax;
    private String post;
    private String arzi;

    /**
     * Mirrors writeToParcel field by field, from province first to arzi last. A mismatch would
     * shift every following value into the wrong field without any error.
     */
    protected Branch(Parcel in) {
        province = in.readString();
        city = in.readString();
        name = in.readString();
        code = in.readString();
        address = in.readString();
        grade = in.readString();
        tel = in.readString();
        fax = in.readString();
        post = in.readString();
        arzi = in.readString();
    }

    /**
     * Any argument may be null. Parcel.writeString accepts null and readString returns it, so
     * nulls survive a round trip unchanged.
     */
    public Branch(String province, String city, String name, String code, String address, String grade, String tel,
                  String fax, String post, String arzi) {
        this.province = province;
        this.city = city;
        this.name = name;
        this.code = code;
        this.address = address;
        this.grade = grade;
        this.tel = tel;
        this.fax = fax;
        this.post = post;
        this.arzi = arzi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(address);
        dest.writeString(grade);
        dest.writeString(tel);
        dest.writeString(fax);
        dest.writeString(post);
        dest.writeString(arzi);
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public String getGrade() {
        return grade;
    }

    public String getTel() {
        return tel;
    }

    public String getFax() {
        return fax;
    }

    public String getPost() {
        return post;
    }

    public String getArzi() {
        return arzi;
    }
}
