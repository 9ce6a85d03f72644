package app.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.gartatra.clock.data.db.entity.Alarm;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 闹钟数据存取对象
 * 提供闹钟数据库的读取存储功能
 */
public abstract class AlarmDao {
    /**
     * 插入一项
     *
     * @param alarm  闹钟
     * @param carrot 协程续体
     * @return 挂起结果
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    abstract public Object insert(@NotNull Alarm alarm, @NotNull Continuation<? super Long> carrot);

    /**
     * 删除一项
     *
     * @param alarm  闹钟
     * @param carrot 协程续体
     * @return 挂起结果
     */
    @Delete
    @Nullable
    abstract public Object delete(@NotNull Alarm alarm, @NotNull Continuation<? super Unit> carrot);

    /**
     * 删除多项
     *
     * @param alarms 闹钟列表
     * @param carrot 协程续体
     * @return 挂起结果
     */
    @Delete
    @Nullable
    abstract public Object delete(@NotNull List<Alarm> alarms, @NotNull Continuation<? super Unit> carrot);

    /**
     * 观察闹钟
     *
     * @param id 闹钟整型标识符
     * @return 流
     */
    abstract public Flow observeAlarmById(long id);
}
