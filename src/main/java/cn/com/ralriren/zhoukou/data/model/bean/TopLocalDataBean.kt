/*
 * Holds ten lists of ServiceListBean, one single ServiceListBean and a list of
 * AdvertisingResponse, and moves them through an Android Parcel by hand. writeToParcel writes each
 * list as an Int count followed by its elements, and writes city on its own between notices and
 * cityList. The CREATOR companion reads the same fields back in exactly that order and rebuilds
 * the object through the primary constructor. The two methods share no state, only this layout, so
 * adding, removing or reordering a field means changing both together; otherwise every later read
 * starts at the wrong place in the parcel.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is var and the lists are mutable, so the object can still be changed after
 * unparcelling; the data class equals and hashCode compare all twelve properties.
 */
data class TopLocalDataBean(
    var serviceList: MutableList<ServiceListBean>,
    var serviceCenterList: MutableList<ServiceListBean>,
    var notices: MutableList<ServiceListBean>,
    var city:ServiceListBean,
    var cityList:ArrayList<ServiceListBean>,
    var serviceMiddle:ArrayList<ServiceListBean>,
    var serviceTop:ArrayList<ServiceListBean>,
    var cates:ArrayList<ServiceListBean>,
    var epcServiceTop:ArrayList<ServiceListBean>,
    var epcServiceMiddle:ArrayList<ServiceListBean>,
    var epcServiceBottom:ArrayList<ServiceListBean>,
    var banners:MutableList<AdvertisingResponse>
):Parcelable {
    /**
     * The companion is named CREATOR so Android can find it as the static CREATOR field the
     * Parcelable contract needs when unparcelling this type.
     */
    companion object CREATOR: Parcelable.Creator<TopLocalDataBean> {
        override fun createFromParcel(parcel: Parcel): TopLocalDataBean {
            // Each block reads a count and then that many elements. For example, if serviceList
            // had 2 items and serviceCenterList was empty, the parcel holds 2, item, item, 0, and
            // the notices block starts right after that 0.
            val size1:Int = parcel.readInt()
            var serviceList: MutableList<ServiceListBean> = mutableListOf()
            (0 until size1).mapTo(serviceList){
                ServiceListBean.createFromParcel(parcel)
            }
            val size2:Int = parcel.readInt()
            var serviceCenterList: MutableList<ServiceListBean> = mutableListOf()
            (0 until size2).mapTo(serviceCenterList){
                ServiceListBean.createFromParcel(parcel)
            }
            val size3:Int = parcel.readInt()
            var notices: MutableList<ServiceListBean> = mutableListOf()
            (0 until size3).mapTo(notices){
                ServiceListBean.createFromParcel(parcel)
            }
            // No count comes before city, which matches the single write for it, so exactly one
            // element is read here, between notices and cityList.
            val city: ServiceListBean = ServiceListBean.createFromParcel(parcel)

            val size5:Int = parcel.readInt()
            var cityList: ArrayList<ServiceListBean> = arrayListOf()
            (0 until size5).mapTo(cityList){
                ServiceListBean.createFromParcel(parcel)
            }
            val size6:Int = parcel.readInt()
            var serviceMiddle: ArrayList<ServiceListBean> = arrayListOf()
            (0 until size6).mapTo(serviceMiddle){
                ServiceListBean.createFromParcel(parcel)
            }
            val size7:Int = parcel.readInt()
            var serviceTop: ArrayList<ServiceListBean> = arrayListOf()
            (0 until size7).mapTo(serviceTop){
                ServiceListBean.createFromParcel(parcel)
            }
            val size8:Int = parcel.readInt()
            var cates: ArrayList<ServiceListBean> = arrayListOf()
            (0 until size8).mapTo(cates){
                ServiceListBean.createFromParcel(parcel)
            }
            val size9:Int = parcel.readInt()
            var epcServiceTop: ArrayList<ServiceListBean> = arrayListOf()
            (0 until size9).mapTo(epcServiceTop){
                ServiceListBean.createFromParcel(parcel)
            }
            val size10:Int = parcel.readInt()
            var epcServiceMiddle: ArrayList<ServiceListBean> = arrayListOf()
            (0 until size10).mapTo(epcServiceMiddle){
                ServiceListBean.createFromParcel(parcel)
            }
            val size11:Int = parcel.readInt()
            var epcServiceBottom: ArrayList<ServiceListBean> = arrayListOf()
            (0 until size11).mapTo(epcServiceBottom){
                ServiceListBean.createFromParcel(parcel)
            }
            val size12:Int = parcel.readInt()
            var banners: MutableList<AdvertisingResponse> = mutableListOf()
            (0 until size12).mapTo(banners){
                // Banners are read through AdvertisingResponse.CREATOR. The non-null assertion
                // turns a null result into a NullPointerException, which stops the whole read.
                AdvertisingResponse.CREATOR.createFromParcel(parcel)!!
            }
            return TopLocalDataBean(
                serviceList,
                serviceCenterList,
                notices,
                city,
                cityList,
                serviceMiddle,
                serviceTop,
                cates,
                epcServiceTop,
                epcServiceMiddle,
                epcServiceBottom,
                banners)
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable contract
         * needs for typed array reads.
         */
        override fun newArray(size: Int): Array<TopLocalDataBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero says the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return  0
    }

    /**
     * Writes the layout the creator reads: a count and then the elements for each list, with city
     * written alone after notices. flags is passed unchanged to each element's writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(serviceList.size)
        for (service in serviceList) {
            service.writeToParcel(dest,flags)
        }
        dest.writeInt(serviceCenterList.size)
        for (center in serviceCenterList) {
            center.writeToParcel(dest,flags)
        }
        dest.writeInt(notices.size)
        for (notice in notices) {
            notice.writeToParcel(dest,flags)
        }
        // city is written without a count, and its type is non-null, so every parcel carries
        // exactly one city entry at this position.
        city.writeToParcel(dest,flags)
        dest.writeInt(cityList.size)
        for (cityItem in cityList) {
            cityItem.writeToParcel(dest,flags)
        }
        dest.writeInt(serviceMiddle.size)
        for (other in serviceMiddle) {
            other.writeToParcel(dest,flags)
        }
        dest.writeInt(serviceTop.size)
        for (dep in serviceTop) {
            dep.writeToParcel(dest,flags)
        }
        dest.writeInt(cates.size)
        for (dep in cates) {
            dep.writeToParcel(dest,flags)
        }

        dest.writeInt(epcServiceTop.size)
        for (dep in epcServiceTop) {
            dep.writeToParcel(dest,flags)
        }
        dest.writeInt(epcServiceMiddle.size)
        for (dep in epcServiceMiddle) {
            dep.writeToParcel(dest,flags)
        }
        dest.writeInt(epcServiceBottom.size)
        for (dep in epcServiceBottom) {
            dep.writeToParcel(dest,flags)
        }
        // banners are written last and read last, and each element uses AdvertisingResponse's own
        // writeToParcel.
        dest.writeInt(banners.size)
        for (dep in banners) {
            dep.writeToParcel(dest,flags)
        }

    }

}
