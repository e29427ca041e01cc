/*
 * Room access to the cached groups: batch writes, single deletes and a name search. In that search
 * an empty name matches every group whose name is not null.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import model.WaGroup

@Dao
interface GroupDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(groups: List<WaGroup>)

    @Delete
    fun delete(group: WaGroup)

    /** Groups whose name contains name. */
    @Query("SELECT * FROM wa_group WHERE name LIKE '%' || :name || '%'")
    fun searchGroups(name: String): List<WaGroup>
}
