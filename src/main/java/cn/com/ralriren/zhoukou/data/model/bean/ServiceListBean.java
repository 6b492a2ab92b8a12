/*
 * Holds one entry of a local listing (identifiers, names, links, region, author, contact,
 * coordinates and timestamps) as public mutable fields that callers read and assign directly. An
 * instance can be built empty, filled through the positional constructor, or read from a Parcel.
 * writeToParcel and the Parcel constructor share one fixed layout of thirty-eight strings and six
 * ints, and both CREATOR and the static createFromParcel route a Parcel to the protected Parcel
 * constructor.
 */
package cn.com.ralriren.zhoukou.data.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 服务 / 城市 / 社区条目（本地首页的城市、通知、服务分类）。
 * Java：调用方用 44 个位置参数构造，多数传 null，又直接读这些字段。
 */
public class ServiceListBean extends BaseCustomViewModel {
    /**
     * String fields start as empty strings, but the positional constructor and the Parcel
     * constructor overwrite them with whatever they receive, null included, so a reader cannot
     * count on non-null values.
     */
    public String id = "";
    public String name = "";
    public String app_id = "";
    /**
     * The int fields have no initializer, so they are zero when an instance comes from the
     * no-argument constructor.
     */
    public int type;
    public String poster = "";
    public String h5_url = "";
    public String reading_code = "";
    public String service_code = "";
    public String unique_code = "";
    public String region_code = "";
    public int sort;
    public int status;
    public int is_top;
    public int level;
    public String tv_unique_code = "";
    public String program_type = "";
    public String bd_app_key = "";
    public String parent_code = "";
    public String original_app_id = "";
    public String author_poster = "";
    public String app_url = "";
    public String title = "";
    public String instruction = "";
    public String content = "";
    public String author_unique_code = "";
    public String author_name = "";
    public String cate_name = "";
    public String region_name = "";
    public String address = "";
    public String phone = "";
    public String link_url = "";
    public String create_time = "";
    public String update_time = "";
    public String isShowAuthor = "";
    public String describes = "";
    public String other_code = "";
    public String is_share = "";
    public String icon = "";
    public String lng = "";
    public String lat = "";
    public String region_type = "";
    public String area_name = "";
    public String remark = "";
    public int isJoin;

    /**
     * Leaves every field at its declared default (empty strings and zero ints), ready to be filled
     * by direct assignment.
     */
    public ServiceListBean() {
    }

    /**
     * Copies each argument into the field of the same name, one to one in declaration order. With
     * forty-four parameters of only two types, a misplaced argument of the same type still
     * compiles and lands in the wrong field; for example, a title passed in the instruction slot
     * ends up in instruction.
     */
    public ServiceListBean(String id, String name, String app_id, int type, String poster, String h5_url, String reading_code, String service_code, String unique_code, String region_code, int sort, int status, int is_top, int level, String tv_unique_code, String program_type, String bd_app_key, String parent_code, String original_app_id, String author_poster, String app_url, String title, String instruction, String content, String author_unique_code, String author_name, String cate_name, String region_name, String address, String phone, String link_url, String create_time, String update_time, String isShowAuthor, String describes, String other_code, String is_share, String icon, String lng, String lat, String region_type, String area_name, String remark, int isJoin) {
        this.id = id;
        this.name = name;
        this.app_id = app_id;
        this.type = type;
        this.poster = poster;
        this.h5_url = h5_url;
        this.reading_code = reading_code;
        this.service_code = service_code;
        this.unique_code = unique_code;
        this.region_code = region_code;
        this.sort = sort;
        this.status = status;
        this.is_top = is_top;
        this.level = level;
        this.tv_unique_code = tv_unique_code;
        this.program_type = program_type;
        this.bd_app_key = bd_app_key;
        this.parent_code = parent_code;
        this.original_app_id = original_app_id;
        this.author_poster = author_poster;
        this.app_url = app_url;
        this.title = title;
        this.instruction = instruction;
        this.content = content;
        this.author_unique_code = author_unique_code;
        this.author_name = author_name;
        this.cate_name = cate_name;
        this.region_name = region_name;
        this.address = address;
        this.phone = phone;
        this.link_url = link_url;
        this.create_time = create_time;
        this.update_time = update_time;
        this.isShowAuthor = isShowAuthor;
        this.describes = describes;
        this.other_code = other_code;
        this.is_share = is_share;
        this.icon = icon;
        this.lng = lng;
        this.lat = lat;
        this.region_type = region_type;
        this.area_name = area_name;
        this.remark = remark;
        this.isJoin = isJoin;
    }

    /**
     * Reads the stream in the order writeToParcel wrote it: three strings, type as an int, six
     * strings, four ints (sort, status, is_top, level), twenty-nine strings and finally isJoin.
     * Each readString result is stored as is, so a field written as null is null here rather than
     * the empty-string default. Being protected, this constructor is reached from elsewhere only
     * through CREATOR or createFromParcel.
     */
    protected ServiceListBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        app_id = in.readString();
        type = in.readInt();
        poster = in.readString();
        h5_url = in.readString();
        reading_code = in.readString();
        service_code = in.readString();
        unique_code = in.readString();
        region_code = in.readString();
        sort = in.readInt();
        status = in.readInt();
        is_top = in.readInt();
        level = in.readInt();
        tv_unique_code = in.readString();
        program_type = in.readString();
        bd_app_key = in.readString();
        parent_code = in.readString();
        original_app_id = in.readString();
        author_poster = in.readString();
        app_url = in.readString();
        title = in.readString();
        instruction = in.readString();
        content = in.readString();
        author_unique_code = in.readString();
        author_name = in.readString();
        cate_name = in.readString();
        region_name = in.readString();
        address = in.readString();
        phone = in.readString();
        link_url = in.readString();
        create_time = in.readString();
        update_time = in.readString();
        isShowAuthor = in.readString();
        describes = in.readString();
        other_code = in.readString();
        is_share = in.readString();
        icon = in.readString();
        lng = in.readString();
        lat = in.readString();
        region_type = in.readString();
        area_name = in.readString();
        remark = in.readString();
        isJoin = in.readInt();
    }

    /**
     * Defines the wire layout. Any field added, removed or reordered here must be mirrored at the
     * same position in the Parcel constructor, or every value after the change is read into the
     * neighbouring field or misread as the wrong type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a field left null by the positional constructor parcels
        // without error and returns as null.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(app_id);
        dest.writeInt(type);
        dest.writeString(poster);
        dest.writeString(h5_url);
        dest.writeString(reading_code);
        dest.writeString(service_code);
        dest.writeString(unique_code);
        dest.writeString(region_code);
        dest.writeInt(sort);
        dest.writeInt(status);
        dest.writeInt(is_top);
        dest.writeInt(level);
        dest.writeString(tv_unique_code);
        dest.writeString(program_type);
        dest.writeString(bd_app_key);
        dest.writeString(parent_code);
        dest.writeString(original_app_id);
        dest.writeString(author_poster);
        dest.writeString(app_url);
        dest.writeString(title);
        dest.writeString(instruction);
        dest.writeString(content);
        dest.writeString(author_unique_code);
        dest.writeString(author_name);
        dest.writeString(cate_name);
        dest.writeString(region_name);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeString(link_url);
        dest.writeString(create_time);
        dest.writeString(update_time);
        dest.writeString(isShowAuthor);
        dest.writeString(describes);
        dest.writeString(other_code);
        dest.writeString(is_share);
        dest.writeString(icon);
        dest.writeString(lng);
        dest.writeString(lat);
        dest.writeString(region_type);
        dest.writeString(area_name);
        dest.writeString(remark);
        // isJoin closes the stream as the sixth int; the Parcel constructor reads it last, right
        // after remark.
        dest.writeInt(isJoin);
    }

    /**
     * Zero declares that the parcel holds no file descriptors needing special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds an instance exactly as CREATOR.createFromParcel does, by passing the Parcel to the
     * protected constructor.
     */
    public static ServiceListBean createFromParcel(Parcel in) {
        return new ServiceListBean(in);
    }

    /**
     * The framework looks up this public static CREATOR field by name when unparcelling, so it
     * must keep this name and stay public static final.
     */
    public static final Parcelable.Creator<ServiceListBean> CREATOR = new Parcelable.Creator<ServiceListBean>() {
        @Override
        public ServiceListBean createFromParcel(Parcel in) {
            return new ServiceListBean(in);
        }

        @Override
        public ServiceListBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new ServiceListBean[size];
        }
    };
}
