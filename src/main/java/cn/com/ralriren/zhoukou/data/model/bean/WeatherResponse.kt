/*
 * Carries one weather report across Android Parcels. writeToParcel writes the nested yesterday
 * record, the city, a count-prefixed forecast list and then the remaining strings in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order. Both methods must change
 * together, because one mismatch shifts every later field.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class WeatherResponse(
    var yesterday: YesterdayResponse,
    var city: String,
    var forecast: ArrayList<YesterdayResponse>,
    var ganmao: String,
    var province: String,
    var adcode: String,
    var weather: String,
    var temperature: String,
    var winddirection: String,
    var windpower: String,
    var humidity: String,
    var reporttime: String,
    var wendu: String
) : Parcelable {
    /**
     * Naming the companion CREATOR gives the Parcelable framework the static creator field it
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<WeatherResponse> {
        override fun createFromParcel(parcel: Parcel): WeatherResponse {
            // This is read first because writeToParcel writes it first, and YesterdayResponse's
            // creator must consume exactly what its own writer produced.
            val yesterday = YesterdayResponse.CREATOR.createFromParcel(parcel)
            // The !! throws if the parcel holds a null string, since every string property is
            // non-null.
            val city =parcel.readString()!!
            val forecast = ArrayList<YesterdayResponse>()
            // This reads the count written before the entries, so three forecasts give size 3 and
            // three nested reads, and zero gives an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                forecast.add(YesterdayResponse.CREATOR.createFromParcel(parcel))
            }
            val ganmao = parcel.readString()!!
            val province = parcel.readString()!!
            val adcode = parcel.readString()!!
            val weather = parcel.readString()!!
            val temperature = parcel.readString()!!
            val winddirection = parcel.readString()!!
            val windpower = parcel.readString()!!
            val humidity = parcel.readString()!!
            val reportTime = parcel.readString()!!
            val wendu = parcel.readString()!!
            return WeatherResponse(
                yesterday,
                city,
                forecast,
                ganmao,
                province,
                adcode,
                weather,
                temperature,
                winddirection,
                windpower,
                humidity,
                reportTime,
                wendu
            )
        }

        override fun newArray(size: Int): Array<WeatherResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are flattened.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        yesterday.writeToParcel(parcel, flags)
        parcel.writeString(city)
        // The size must precede the entries so the reader knows how many records to read.
        parcel.writeInt(forecast.size)
        forecast.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(ganmao)
        parcel.writeString(province)
        parcel.writeString(adcode)
        parcel.writeString(weather)
        parcel.writeString(temperature)
        parcel.writeString(winddirection)
        parcel.writeString(windpower)
        parcel.writeString(humidity)
        parcel.writeString(reporttime)
        parcel.writeString(wendu)
    }
}
