/*
 * A Room row of the wa_group table, with mutable fields that Java callers reach directly.
 */
package model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A group of the list, cached in Room. key and link both hold the group's database key, the bare
 * t.me name. A blank link marks a native ad row, whose ad is kept in nativeAd and never stored.
 */
@Entity(tableName = "wa_group")
class WaGroup(
    @PrimaryKey @JvmField var key: String,
    @JvmField var link: String,
    @JvmField var name: String,
    @JvmField var image: String,
    @JvmField var desc: String,
    @JvmField var category: Int
) {
    @Ignore
    @JvmField
    var nativeAd: NativeAd? = null
}
