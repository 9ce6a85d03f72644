package app.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import app.watch.WatchTimeZone;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 时区数据存取对象
 * 提供时区数据库的插入删除功能
 */
public abstract class AlarmAltDao {
    /**
     * 插入
     *
     * @param timeZone 时区
     * @param carrot   协程续体
     * @return 行标识
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    abstract public Object insert(@NotNull WatchTimeZone timeZone, @NotNull Continuation<? super Long> carrot);

    /**
     * 删除
     *
     * @param timeZone 时区
     * @param carrot   协程续体
     * @return 挂起结果
     */
    @Delete
    @Nullable
    abstract public Object delete(@NotNull WatchTimeZone timeZone, @NotNull Continuation<? super Unit> carrot);
}
