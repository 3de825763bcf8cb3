/*
 * Parses the bank.json asset in initJsonData into a list and a map keyed by bankBin. Both readers
 * return empty or null results until it runs.
 */
package com.melnelia.base.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnelia.base.entity.BankEntity
import com.melnelia.base.util.ext.openAssert

object BankLoader {
    private const val cityData = "bank.json"
    private var bankEntitys: List<BankEntity> = emptyList()
    private var bankMap: HashMap<String,BankEntity> = hashMapOf()

    fun initJsonData(context: Context) {
        val type = object : TypeToken<List<BankEntity>>() {}.type
        Gson().fromJson<List<BankEntity>>(cityData.openAssert(context),type).run {
            bankEntitys = this
        }
        bankEntitys.forEach {
            // A later record with the same bankBin replaces the earlier one.
            bankMap[it.bankBin] = it
        }
    }

    fun getBankList(): List<BankEntity> = bankEntitys.map {
        BankEntity("",it.bankCode, it.bankName)
    }.distinct()

    /**
     * Only the first six characters are used as the key, e.g. 6228480012345678 looks up 622848;
     * shorter input returns null.
     */
    fun getBank(bankBin: String) = if (bankBin.length >= 6) {
        bankMap[bankBin.substring(0..5)]
    } else null
}
