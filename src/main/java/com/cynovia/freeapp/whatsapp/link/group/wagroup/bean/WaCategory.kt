package com.cynovia.freeapp.whatsapp.link.group.wagroup.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A category of wa_category, cached in Room and passed to CategoryActivity as an extra.
 */
@Entity(tableName = "wa_category")
class WaCategory(@PrimaryKey val id: Int, val category: String, val image: String) : Serializable
