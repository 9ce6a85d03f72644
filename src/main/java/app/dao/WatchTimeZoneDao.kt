package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import app.watch.WatchTimeZone

/**
 * 时区数据存取对象
 * 提供时区数据库的插入删除功能
 */
@Dao
abstract class WatchTimeZoneDao {
    /**
     * 插入
     *
     * @param timeZone 时区
     * @return 行标识
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(timeZone: WatchTimeZone): Long

    /**
     * 删除
     *
     * @param timeZone 时区
     * @return 挂起结果
     */
    @Delete
    abstract suspend fun delete(timeZone: WatchTimeZone)
}
