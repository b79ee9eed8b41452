package app.rapid.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Inserting a row whose key already exists overwrites that row instead of failing.
 */
@Dao
public interface GenericInsertDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(T obj, Continuation<? super Unit> continuation);
}
