/*
 * Room access to the cached categories table.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cynovia.freeapp.whatsapp.link.group.wagroup.bean.WaCategory

@Dao
interface CategoryDao {
    /**
     * A category whose id is already stored replaces the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(categories: List<WaCategory>)

    @Query("SELECT * FROM wa_category ORDER BY id")
    fun getAll(): List<WaCategory>
}
