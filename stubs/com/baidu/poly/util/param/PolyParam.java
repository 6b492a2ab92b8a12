// Stand-in for the cashier SDK's request parameters: the user's parameters in a Bundle (parcelable).
package com.baidu.poly.util.param;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class PolyParam implements Parcelable {
    private final Bundle mUserParams;

    public PolyParam(Bundle userParams) {
        mUserParams = userParams == null ? new Bundle() : userParams;
    }

    public Bundle getUserParams() {
        return mUserParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(mUserParams);
    }

    public static final Creator<PolyParam> CREATOR = new Creator<PolyParam>() {
        @Override
        public PolyParam createFromParcel(Parcel in) {
            return new PolyParam(in.readBundle(PolyParam.class.getClassLoader()));
        }

        @Override
        public PolyParam[] newArray(int size) {
            return new PolyParam[size];
        }
    };
}
