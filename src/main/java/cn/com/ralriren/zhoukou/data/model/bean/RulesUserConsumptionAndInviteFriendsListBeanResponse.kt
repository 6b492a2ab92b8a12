/*
 * Holds one points-rule record as the backend returns it, and lets it pass between Android
 * components inside a Parcel. writeToParcel writes all 21 constructor properties in declaration
 * order. It uses writeString for text and writeInt for numbers. CREATOR.createFromParcel reads
 * them back in that same order and passes them to the constructor by position. The only link
 * between the two sides is the Parcel's read position. Any property that is added, removed or
 * reordered must therefore change both lists together.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 积分规则 后端返回bean
 */
data class RulesUserConsumptionAndInviteFriendsListBeanResponse(
        /**
         * 积分记录唯一码
         */
        private var unique_code: String? = null,
        /**
         * 积分规则名字
         */
        val rules_name: String,
        /**
         * 积分
         */
        val rules_integral: Int = 0,
        /**
         * 比例
         */
        val rules_ratio: Int = 0,
        /**
         * 积分封顶
         */
        val rules_price_ceiling: Int = 0,
        /**
         * 积分规则描述
         */
        val describe: String,
        /**
         * 关联模块
         */
        val rules_module: Int = 0,
        /**
         * 关联类型
         */
        val rules_type: Int = 0,
        /**
         * 阅读时长小时
         */
        val reading_hour: Int = 0,
        /**
         * 阅读时长分钟
         */
        val reading_minute: Int = 0,
        /**
         * 阅读时长秒
         */
        val reading_seconde: Int = 0,
        /**
         * 阅读上限
         */
        val reading_ceiling: Int = 0,
        /**
         * 类型
         */
        val type: Int = 0,
        /**
         * 是否启用
         */
        val is_enable: Int = 0,
        /**
         * 排序号
         */
        val torder: Int = 0,
        /**
         * 创建者
         */
        val partner_id: String,
        /**
         * 所属圈id
         */
        val partner_pid: String,
        /**
         * 创建时间
         */
        val create_time: String,
        /**
         * 最近修改时间
         */
        val update_time: String,
        /**
         * 用来区别该用户是否已参与该积分规则
         * 0 代表没参与
         * 1 代表完成
         */
        val is_participate: Int = 0,
        /**
         * 用户积分规则唯一码
         */
        val user_unique_code: String? = null

) : Parcelable {
    /**
     * Returns 0 because no property holds a file descriptor, so the Parcel needs no
     * special-content flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only unique_code and user_unique_code can be null here. writeString records that null, so
     * the reader gets null back for them. flags is not used, because no nested Parcelable is
     * written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(unique_code)
        dest.writeString(rules_name)
        dest.writeInt(rules_integral)
        dest.writeInt(rules_ratio)
        dest.writeInt(rules_price_ceiling)
        dest.writeString(describe)
        dest.writeInt(rules_module)
        dest.writeInt(rules_type)
        dest.writeInt(reading_hour)
        dest.writeInt(reading_minute)
        dest.writeInt(reading_seconde)
        dest.writeInt(reading_ceiling)
        dest.writeInt(type)
        dest.writeInt(is_enable)
        dest.writeInt(torder)
        dest.writeString(partner_id)
        dest.writeString(partner_pid)
        dest.writeString(create_time)
        dest.writeString(update_time)
        dest.writeInt(is_participate)
        dest.writeString(user_unique_code)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RulesUserConsumptionAndInviteFriendsListBeanResponse> = object : Parcelable.Creator<RulesUserConsumptionAndInviteFriendsListBeanResponse> {
            // Arguments are matched by position, so two swapped Int reads would still compile and
            // quietly fill the wrong properties. For example, the sixth value read is describe and
            // the third readInt is rules_price_ceiling. The !! calls assume the writer stored no
            // null for the non-null strings; if one reads back null, a NullPointerException is
            // thrown.
            override fun createFromParcel(parcel: Parcel): RulesUserConsumptionAndInviteFriendsListBeanResponse {
                return RulesUserConsumptionAndInviteFriendsListBeanResponse(
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()
                )
            }

            // The framework uses this to build typed arrays. Every slot starts as null and is
            // filled later.
            override fun newArray(size: Int): Array<RulesUserConsumptionAndInviteFriendsListBeanResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
