package com.brivaza.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

class SpManager(private val ID: String,context: Context){
    val sp: SharedPreferences by lazy {
        // A null result from mmkvWithID throws here, on first access to sp.
        MMKV.mmkvWithID(ID,0,context.packageName)!!
    }

    fun support(key: String){
        // Removes the key and commits right away.
        sp.edit().remove(key).commit()
    }
}
