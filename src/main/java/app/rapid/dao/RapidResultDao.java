/*
 * Room DAO for rapid_result: a blocking read of all rows, newest start_time first, an observable
 * read of all rows, and an inherited replacing insert.
 */
package app.rapid.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.dn.monster.vo.RapidResult;

import java.util.List;

@Dao
public interface RapidResultDao extends GenericInsertDao<RapidResult> {
    @Query("SELECT * FROM rapid_result ORDER BY start_time DESC")
    List<RapidResult> getAllSortedByStartTime();

    @Query("SELECT * FROM rapid_result")
    LiveData<List<RapidResult>> observeAll();
}
