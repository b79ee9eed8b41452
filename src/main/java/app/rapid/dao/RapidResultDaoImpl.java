/*
 * Implements RapidResultDao on a RoomDatabase for the rapid_result table. Inserts go through
 * insertionAdapter inside a transaction that CoroutinesRoom.execute runs for the suspending
 * caller. Both reads map each cursor row to a RapidResult after looking up the seven columns by
 * name. getAllSortedByStartTime blocks and returns a list ordered newest start_time first.
 * observeAll returns LiveData whose query Room reruns when rapid_result is invalidated while the
 * LiveData is observed.
 */
package app.rapid.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dn.monster.vo.RapidResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RapidResultDaoImpl implements RapidResultDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused for every insert.
     */
    public final EntityInsertionAdapter<RapidResult> insertionAdapter;

    public RapidResultDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<RapidResult>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RapidResult rapidResult) {
                // Placeholders are bound by position, 1 to 7, in the column order of createQuery;
                // int fields are widened to long.
                supportSQLiteStatement.bindLong(1, (long) rapidResult.getId());
                supportSQLiteStatement.bindLong(2, (long) rapidResult.getRapidCount());
                supportSQLiteStatement.bindLong(3, (long) rapidResult.getRewardPoints());
                supportSQLiteStatement.bindLong(4, (long) rapidResult.getSuccessCount());
                supportSQLiteStatement.bindLong(5, (long) rapidResult.getErrorCount());
                supportSQLiteStatement.bindLong(6, (long) rapidResult.getTime());
                supportSQLiteStatement.bindLong(7, rapidResult.getStartTime());
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL for an id of 0 and any other id as given; OR REPLACE
                // overwrites a row that clashes on a key instead of failing.
                return "INSERT OR REPLACE INTO `rapid_result` (`id`,`rapid_count`,`reward_points`,`success_count`,`error_count`,`time`,`start_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        new EntityDeletionOrUpdateAdapter<RapidResult>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RapidResult rapidResult) {
                supportSQLiteStatement.bindLong(1, (long) rapidResult.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `rapid_result` WHERE `id` = ?";
            }
        };
        new EntityDeletionOrUpdateAdapter<RapidResult>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RapidResult rapidResult) {
                supportSQLiteStatement.bindLong(1, (long) rapidResult.getId());
                supportSQLiteStatement.bindLong(2, (long) rapidResult.getRapidCount());
                supportSQLiteStatement.bindLong(3, (long) rapidResult.getRewardPoints());
                supportSQLiteStatement.bindLong(4, (long) rapidResult.getSuccessCount());
                supportSQLiteStatement.bindLong(5, (long) rapidResult.getErrorCount());
                supportSQLiteStatement.bindLong(6, (long) rapidResult.getTime());
                supportSQLiteStatement.bindLong(7, rapidResult.getStartTime());
                supportSQLiteStatement.bindLong(8, (long) rapidResult.getId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `rapid_result` SET `id` = ?,`rapid_count` = ?,`reward_points` = ?,`success_count` = ?,`error_count` = ?,`time` = ?,`start_time` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public List<RapidResult> getAllSortedByStartTime() {
        // The query takes zero bind arguments; the pooled query object is returned in the finally
        // block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM rapid_result ORDER BY start_time DESC", 0);
        // Room checks that this blocking read is not being made from inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Columns are located by name once, before the loop, so the table's column order does
            // not matter; a missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "rapid_count");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "reward_points");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "success_count");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "error_count");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "start_time");
            // The list is presized to the row count; an empty table gives an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Constructor arguments follow the column order id, rapid_count, reward_points,
                // success_count, error_count, time, start_time, with time and start_time read as
                // long.
                arrayList.add(new RapidResult(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public LiveData<List<RapidResult>> observeAll() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM rapid_result", 0);
        InvalidationTracker invalidationTracker = this.database.getInvalidationTracker();
        // Only invalidations of rapid_result rerun this query.
        String[] strArr = {"rapid_result"};
        // false means Room runs each rerun of the query outside a transaction.
        return invalidationTracker.createLiveData(strArr, false, new Callable<List<RapidResult>>() {
            @Override
            public void finalize() {
                // The same query object is reused for every rerun, so it is released only when the
                // callable is finalized rather than after each call.
                acquire.release();
            }

            @Override
            public List<RapidResult> call() {
                Cursor query = DBUtil.query(RapidResultDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "rapid_count");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "reward_points");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "success_count");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "error_count");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "start_time");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new RapidResult(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, because the query must stay valid for later
                    // reruns.
                    query.close();
                }
            }
        });
    }

    @Override
    public Object insert(final RapidResult rapidResult, Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the callable as a transaction for the suspending caller;
        // the result comes back through the continuation.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RapidResultDaoImpl.this.database.beginTransaction();
                try {
                    RapidResultDaoImpl.this.insertionAdapter.insert(rapidResult);
                    // If insert throws, this line is skipped and endTransaction rolls the insert
                    // back.
                    RapidResultDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RapidResultDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
