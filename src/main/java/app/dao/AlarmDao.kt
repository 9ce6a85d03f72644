package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import com.gartatra.clock.data.db.entity.Alarm

import kotlinx.coroutines.flow.Flow

/**
 * 闹钟数据存取对象
 * 提供闹钟数据库的读取存储功能
 */
@Dao
abstract class AlarmDao {
    /**
     * 插入一项
     *
     * @param alarm  闹钟
     * @return 挂起结果
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(alarm: Alarm): Long

    /**
     * 删除一项
     *
     * @param alarm  闹钟
     * @return 挂起结果
     */
    @Delete
    abstract suspend fun delete(alarm: Alarm)

    /**
     * 删除多项
     *
     * @param alarms 闹钟列表
     * @return 挂起结果
     */
    @Delete
    abstract suspend fun delete(alarms: List<Alarm>)

    /**
     * 观察闹钟
     *
     * @param id 闹钟整型标识符
     * @return 流
     */
    abstract fun observeAlarmById(id: Long): Flow<Alarm?>
}
