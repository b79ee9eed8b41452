package app.rapid.dao;

import androidx.room.Dao;
import androidx.room.Insert;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * onConflict = 1 is Room's REPLACE strategy, so inserting a row whose key already exists
 * overwrites that row instead of failing.
 */
@Dao
public interface GenericInsertDao<T> {
    @Insert(onConflict = 1)
    Object insert(T obj, Continuation<? super Unit> continuation);
}
