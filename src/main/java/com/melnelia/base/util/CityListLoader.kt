/*
 * Parses the city.json asset into provinces and maps each province name to its child cities.
 * initJsonData must run first; after that the two list methods build CityEntity rows with a
 * selected flag for the given name.
 */
package com.melnelia.base.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnelia.base.entity.CityEntity
import com.melnelia.base.entity.CityInfoBean
import com.melnelia.base.util.ext.openAssert

object CityListLoader {
    private const val cityData = "city.json"
    private var provinceData: List<CityInfoBean> = emptyList()
    private var provinceCityMap: HashMap<String,List<CityInfoBean>> = hashMapOf()

    fun initJsonData(context: Context) {
        val type = object : TypeToken<List<CityInfoBean>>() {}.type
        Gson().fromJson<List<CityInfoBean>>(cityData.openAssert(context),
                type).run {
            provinceData = this
        }
        provinceData.forEach {
            // Duplicate province names keep only the last one's children.
            provinceCityMap[it.name] = it.children
        }
    }

    fun getProvinceList(provinceName: String) = provinceData.map {
        // Marks the province whose name equals provinceName, so at most one row per name match is
        // flagged.
        CityEntity(it.name, it.name == provinceName)
    }

    /**
     * An unknown or missing province returns an empty list rather than null.
     */
    fun getCityList(provinceName: String, cityName: String = "") = provinceCityMap[provinceName]
            ?.map {
                CityEntity(it.name, it.name == cityName)
            }
            ?: emptyList()
}
