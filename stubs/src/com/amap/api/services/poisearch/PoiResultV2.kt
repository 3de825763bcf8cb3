/*
 * Stand-in for AMap's POI search result (com.amap.api:search): the places found for a query.
 */
package com.amap.api.services.poisearch

import com.amap.api.services.core.PoiItemV2

class PoiResultV2(val query: PoiSearchV2.Query, val pois: ArrayList<PoiItemV2>)
